/*
 * Full-screen popup that shows one of two activity introductions in a WebView, with a title that
 * opens a menu for switching between them. The constructor stores the chosen type. onCreate fills
 * parallel arrays indexed by enum ordinal, sets the matching title and loads the matching local
 * HTML asset. Picking a menu item reuses the same index to change both title and page.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;

public class ActivityIntroPop extends FullScreenPopupView {

    private TextView mTitleTextView;
    private WebView mWebView;

    private String[] mInfos;

    /**
     * Indexed by ActivityIntroType ordinal, so its order and length must match the enum.
     */
    private String[] mTitles = new String[]{"健体塑形","轻食"};

    /**
     * Asset URLs, one per enum value, filled by fillupData.
     */
    private String[] mFiles;

    private Context mContext;

    private ActivityIntroType mCurType;

    public ActivityIntroPop(Context context,ActivityIntroType type) {
        super(context);
        mContext = context;
        mCurType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTitleTextView = findViewById(R.id.titleTextView);
        mWebView = findViewById(R.id.webView);

        // Must run before loadHtml, which reads mFiles.
        fillupData();

        mTitleTextView.setText(mTitles[mCurType.ordinal()]);
        loadHtml(mCurType.ordinal());

        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built once on the first tap and then reused; each item's order is
                // its title index, which the click handler reads back via getOrder.
                if (mPopupMenu == null){
                    mPopupMenu = new PopupMenu(mContext,v);
                    for (int i=0; i<mTitles.length; ++i){
                        mPopupMenu.getMenu().add(0,0,i,mTitles[i]);
                    }
                    mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            int index = item.getOrder();
                            mTitleTextView.setText(mTitles[index]);
                            loadHtml(index);
                            return true;
                        }
                    });
                }
                mPopupMenu.show();
            }
        });
    }

    private PopupMenu mPopupMenu;

    /**
     * Shows the page at the given index; the index must lie within both arrays.
     */
    private void loadHtml(int index){
        String info = mInfos[index];
        mWebView.loadUrl(mFiles[index]);
    }

    private void fillupData(){
        // Array sizes follow the enum, so adding a type needs new entries here and in mTitles.
        mInfos = new String[ActivityIntroType.values().length];

        StringBuilder stringBuilder = new StringBuilder();
        mFiles = new String[ActivityIntroType.values().length];

        // Joins the intro text and the three-, five- and seven-day texts into one string per type.
        stringBuilder.append(mContext.getString(R.string.activity_exercise_shaping_intro));
        stringBuilder.append(mContext.getString(R.string.activity_exercise_shaping_three_day));
        stringBuilder.append(mContext.getString(R.string.activity_exercise_shaping_five_day));
        stringBuilder.append(mContext.getString(R.string.activity_exercise_shaping_seven_day));
        mInfos[ActivityIntroType.INTRO_SHAPE_EXERCISE.ordinal()] = stringBuilder.toString();
        mFiles[ActivityIntroType.INTRO_SHAPE_EXERCISE.ordinal()] = "file:///android_asset/html/jtsx.html";


        // Clears the builder so the diet text does not start with the shaping text.
        stringBuilder.setLength(0);
        stringBuilder.append(mContext.getString(R.string.activity_fast_diet_intro));
        stringBuilder.append(mContext.getString(R.string.activity_fast_diet_three_day));
        stringBuilder.append(mContext.getString(R.string.activity_fast_diet_five_day));
        stringBuilder.append(mContext.getString(R.string.activity_fast_diet_seven_day));
        mInfos[ActivityIntroType.INTRO_FAST_DIET.ordinal()] = stringBuilder.toString();
        mFiles[ActivityIntroType.INTRO_FAST_DIET.ordinal()] = "file:///android_asset/html/qds.html";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_activity_intro;
    }

    public enum ActivityIntroType{
        INTRO_SHAPE_EXERCISE,
        INTRO_FAST_DIET
    }

    @Override
    protected int getMaxWidth() {
        // The width limit comes from the popup's configured maxWidth rather than the base default.
        return popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }
}
