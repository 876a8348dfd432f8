/*
 * Shows a centered popup that explains one topic: the type given at construction decides, in
 * onCreate, the title and which content layout is inflated into a ViewStub. Content for list types
 * is shown in a RecyclerView filled by the inner string adapter. One constructor takes a type
 * constant, and the other takes a caller's title and string list. The close icon and the
 * acknowledge button both dismiss the popup, and its height is capped below the screen size.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 解释弹窗
 */
public class PopExplain extends CenterPopupView implements View.OnClickListener {

    private ViewStub mViewStub;
    private Context mContext;
    private TextView mTitleTextView;
    private ImageView mCloseImageView;
    private Button mKnowButton;
    /**
     * The switch in onCreate reads this value, and only the constructors set it, so the content is
     * fixed before the popup is shown.
     */
    private int mType;
    private String mTitle;
    /**
     * Holds the lines shown in the list. The second constructor supplies it, and onCreate builds
     * it for the two task-tip types.
     */
    private List<String> mItemList;
    public static final int TYPE_CRS_CLASSIFY = 1;//客户分类
    public static final int TYPE_CRS_ATTITUDE = 2;//态度状态
    public static final int TYPE_CRS_STEP_GROW = 3;// 阶梯式成长
    public static final int TYPE_CRS_TRACK = 4;//操作提示
    public static final int TYPE_STUDY300_ADD_CRM = 5;//客户任务操作提示
    public static final int TYPE_STUDY300_ADD_TRACK = 6;//跟进记录
    /**
     * The title-and-list constructor sets this type. onCreate then keeps the caller's mTitle and
     * mItemList and only picks the common list layout.
     */
    public static final int TYPE_UL_STRING = 1000;//操作提示,内容为列表显示时
    public static final int TYPE_OL_STRING = 1001;
    @IntDef(value = {TYPE_CRS_CLASSIFY, TYPE_CRS_ATTITUDE, TYPE_CRS_STEP_GROW,TYPE_CRS_TRACK,TYPE_STUDY300_ADD_CRM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypePopExplain {
    }

    /**
     * The title is left null here and is filled in by onCreate from the type, together with the
     * content layout.
     */
    public PopExplain(@NonNull Context context, @TypePopExplain int type) {
        super(context);
        mContext = context;
        mType = type;
    }

    /**
     * The title and list are shown as given. Fixing the type to TYPE_UL_STRING makes onCreate use
     * the common list layout without overwriting either field.
     */
    public PopExplain(@NonNull Context context, String title, List<String> list) {
        super(context);
        mContext = context;
        mTitle = title;
        mItemList = list;
        mType =  TYPE_UL_STRING;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_crs_explain;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCloseImageView = findViewById(R.id.closeImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mKnowButton = findViewById(R.id.knowButton);
        mViewStub = findViewById(R.id.explainViewStub);

        mCloseImageView.setOnClickListener(this);
        mKnowButton.setOnClickListener(this);

        // Stays 0 for TYPE_OL_STRING and for any value without a case, because no branch assigns
        // it.
        int layoutId = 0;
        switch (mType){
            case TYPE_CRS_CLASSIFY:
                layoutId =  R.layout.view_explain_crs_classify;
                mTitle ="客户分类";
                break;
            case TYPE_CRS_ATTITUDE:
                layoutId =  R.layout.view_explain_crs_attitude;
                mTitle ="态度状态";
                break;
            case TYPE_CRS_STEP_GROW:
                layoutId =  R.layout.view_explain_crs_step_grow;
                mTitle ="阶梯式成长";
                break;
            case TYPE_CRS_TRACK:
                layoutId =  R.layout.view_explain_crs_track;
                mTitle ="操作提示";
                break;
            case TYPE_STUDY300_ADD_CRM:
                layoutId =  R.layout.view_explain_commom_list;
                mTitle = "操作提示";
                mItemList = new ArrayList<>();
                mItemList.add("新增一位客户后，系统会自动判定该任务完成");
                mItemList.add("任务完成后，还可以继续新增客户");
                break;
            case TYPE_STUDY300_ADD_TRACK:
                layoutId =  R.layout.view_explain_commom_list;
                mTitle = "跟进记录";
                mItemList = new ArrayList<>();
                mItemList.add("为之前新增的客户添加一条跟进记录，系统会自动判定该任务完成");
                mItemList.add("任务完成后，还可以继续添加跟进记录");
                break;
            case TYPE_UL_STRING:
                layoutId =  R.layout.view_explain_commom_list;
                break;
            case TYPE_OL_STRING:
                break;
        }
        // The title is set after the switch because most cases overwrite mTitle there.
        mTitleTextView.setText(mTitle);
        // The layout resource has to be set before inflate(), since inflate() replaces the stub
        // with that layout.
        mViewStub.setLayoutResource(layoutId);
        mViewStub.inflate();

        // Only the common list layout contains recyclerView, which applies to types 5, 6 and 1000.
        // The lookup must come after inflate(), because the view does not exist until then.
        if(layoutId ==R.layout.view_explain_commom_list){
            RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider spacing is 16dp converted to pixels for the current density, drawn in
            // white.
            mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 0, ScreenUtil.dp2px(getContext(),16),Color.WHITE));
            mRecyclerView.setAdapter(new StringItemAdapter(mItemList));
        }
    }

    @Override
    public void onClick(View v) {
        // Both the close icon and the acknowledge button simply dismiss the popup; any other view
        // is ignored.
        if(v ==mCloseImageView){
            dismiss();
        }else if(v==mKnowButton){
            dismiss();
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // The cap is the second value from ScreenUtil.getScreenSize minus 100dp in pixels. For
        // example, if that value is 2000 and dp2px returns 300, the maximum height is 1700.
        return ScreenUtil.getScreenSize(mContext)[1]- ScreenUtil.dp2px(mContext,100);
    }

    /**
     * 字符串列表的适配器
     */
    private class StringItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Each row uses list_pop_explain_list_str, and the list passed in is used directly as the
         * adapter's data.
         */
        public StringItemAdapter(@Nullable List<String> data) {
            super(R.layout.list_pop_explain_list_str, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Called once per row to put that row's string into its textView.
            helper.setText(R.id.textView,item);
        }

    }
}
