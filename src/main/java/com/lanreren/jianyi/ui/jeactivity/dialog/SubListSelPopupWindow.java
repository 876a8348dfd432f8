/*
 * Shows a centered popup with a title and a list of BeanActivitySubActionJoin items, each row
 * drawn by a SubTaskSelView with a divider under every row except the last. onCreate binds the
 * fields to the popup's inflated content, then fills the title and the adapter. When a listener
 * was given, tapping a row clears the previously remembered row's selection and remembers the new
 * one. After 100 ms it passes the tap on to the caller's listener and dismisses the popup. The
 * close icon dismisses without notifying the listener.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.widget.SubTaskSelView;

import java.util.List;

public class SubListSelPopupWindow extends CenterPopupView implements View.OnClickListener{

    @BindView(R.id.closeImageView)
    ImageView mCloseImageView;

    @BindView(R.id.titleTextView)
    TextView mTitleTextView;

    @BindView(R.id.listView)
    ListView mListView;

    private Context mContext;
    private List<BeanActivitySubActionJoin> mList;
    private AdapterView.OnItemClickListener mListener;
    private String mTitle;

    /**
     * Holds the SubTaskSelView of the last tapped row, so the next tap can set it back to
     * unselected.
     */
    private SubTaskSelView mLastSubView;

    public SubListSelPopupWindow(Context context, String title,List<BeanActivitySubActionJoin> list, AdapterView.OnItemClickListener listener){
        super(context);

        mContext = context;
        mList = list;
        mListener = listener;
        mTitle = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before fillView, because fillView uses the bound title and list views
        // right away.
        ButterKnife.bind(this, getPopupImplView());
        fillView();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a null listener a tap does nothing: no selection tracking and no dismissal.
                if(mListener != null){
                    if(mLastSubView != null && mLastSubView != view){
                        mLastSubView.setSelected(false);
                    }
                    mLastSubView = view.findViewById(R.id.subView);

                    // Forwarding and dismissal are posted 100 ms later on this view's queue, and
                    // the caller receives the original parent, view, position and id.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onItemClick(parent, view, position, id);
                            dismiss();
                        }
                    },100);
                }
            }
        });
        mCloseImageView.setOnClickListener(this);
    }

    private void fillView(){
        mTitleTextView.setText(mTitle);
        // Resource id 0 is passed because getView inflates its own row layout and never uses the
        // adapter's default one.
        ArrayAdapter<BeanActivitySubActionJoin> saveListAdapter = new ArrayAdapter<BeanActivitySubActionJoin>(mContext,0, mList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View rowView = LayoutInflater.from(mContext).inflate(R.layout.list_sub_list_sel, parent, false);
                SubTaskSelView subTaskSelView = rowView.findViewById(R.id.subView);
                View dividerView = rowView.findViewById(R.id.dividerView);
                subTaskSelView.setSubTask(getItem(position));
                // With 3 items, rows 0 and 1 show the divider, while row 2 gets INVISIBLE, which
                // hides the line but keeps its space.
                if(position != getCount() - 1){
                    dividerView.setVisibility(View.VISIBLE);
                }else{
                    dividerView.setVisibility(View.INVISIBLE);
                }
                return rowView;
            }
            @Override
            public int getCount() {
                // A null list counts as empty, which also keeps the last-row divider check in
                // getView from failing.
                return mList == null ? 0 :mList.size();
            }
        };
        mListView.setAdapter(saveListAdapter);
    }

    @Override
    public View getPopupImplView() {
        return super.getPopupImplView();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain closeImageView, titleTextView and listView, or the binding in
        // onCreate fails.
        return R.layout.pop_sub_list_sel;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon has this listener registered, so other views never reach dismiss
        // here.
        if(v.getId() == R.id.closeImageView){
            dismiss();
        }
    }
}
