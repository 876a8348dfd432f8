/*
 * Centered popup that explains one customer topic, chosen by the type passed to the constructor.
 * On creation the type picks a title and a layout, and that layout is inflated into the content
 * area below the title. The close icon and the acknowledge button both just dismiss it. Its height
 * is capped at the screen height minus 100dp.
 */
package com.lanreren.jianyi.ui.customer.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.jianyi.jelibrary.util.ScreenUtil;

public class PopExplain extends CenterPopupView implements View.OnClickListener{
    public final static int TYPE_CRS_CLASSIFY = 1;
    public final static int TYPE_CRS_ATTITUDE =2;
    public final static int TYPE_CRS_STEP_GROW = 3;
    public final static int TYPE_CRS_TRACK = 4;


    private Context mContext;
    private TextView mTitleTextView;
    private Button mKnowButton;
    private ImageView mCloseImageView;
    private ViewStub mViewStub;

    /**
     * Should be one of the TYPE_CRS_ constants; any other value leaves the title null and the
     * layout id 0 in onCreate.
     */
    private int mType;

    public PopExplain(Context context, int type) {
        super(context);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = findViewById(R.id.closeImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mKnowButton = findViewById(R.id.knowButton);
        mViewStub = findViewById(R.id.explainViewStub);
        LinearLayout contentView = findViewById(R.id.contentLayout);


        mCloseImageView.setOnClickListener(this);
        mKnowButton.setOnClickListener(this);

        String title = null;
        int viewStubResource = 0;
        switch (mType){
            case TYPE_CRS_CLASSIFY:
                title = "客户分类";
                viewStubResource = R.layout.view_explain_crs_classify;
                break;
            case TYPE_CRS_ATTITUDE:
                title = "态度状态";
                viewStubResource = R.layout.view_explain_crs_attitude;
                break;
            case TYPE_CRS_STEP_GROW:
                title = "阶梯式成长";
                viewStubResource = R.layout.view_explain_crs_step_grow;
                break;
            case TYPE_CRS_TRACK:
                title = "跟进记录";
                viewStubResource = R.layout.view_explain_crs_track;
                break;
        }
        mTitleTextView.setText(title);
        // Only the stub's LayoutInflater is borrowed, so the stub itself stays uninflated.
        // Inflating with a non-null parent attaches the chosen layout to contentLayout.
        mViewStub.getLayoutInflater().inflate(viewStubResource, contentView);

    }

    @Override
    public void onClick(View v) {
        // Close and the acknowledge button behave the same, and neither tells the caller which one
        // was pressed.
        if(v == mCloseImageView){
            dismiss();
        }else if(v == mKnowButton){
            dismiss();
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Index 1 of getScreenSize is used as the height. Example: on a 2000px screen where dp2px
        // gives 300 for 100dp, the popup may grow to 1700px.
        int screenHeight = ScreenUtil.getScreenSize(mContext)[1];
        return screenHeight - ScreenUtil.dp2px(mContext, 100);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_crs_explain;
    }

}
