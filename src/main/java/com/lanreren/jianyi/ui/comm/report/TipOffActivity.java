/*
 * Lets the user report content by choosing one of a fixed list of reason categories, adding
 * optional free text, and sending it through JeReportPresenter. The activity registers itself as
 * the presenter's TipOffView, so the request started in submit ends in onTipOff. onTipOff hides
 * the progress HUD shown at submit, then either finishes the screen or shows the error. The chosen
 * category lives in the nested adapter's mSelPos, which submit reads directly.
 */
package com.lanreren.jianyi.ui.comm.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityTipOffBinding;
import com.lanreren.jianyi.databinding.ListItemTipOffCateBinding;
import com.lanreren.jianyi.ui.comm.presenter.JeReportPresenter;
import com.lanreren.jianyi.ui.comm.view.TipOffView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TipOffActivity extends BaseActivity implements TipOffView {

    private ActivityTipOffBinding mBinding;
    private JeReportPresenter mReportPresenter;
    private KProgressHUD mKProgressHUD;
    private CateAdapter mAdapter;

    public static void startThis(Context context, long id, int pos){
        context.startActivity(new Intent(context, TipOffActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTipOffBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The presenter reports back through setTipOffView, and addPresenter hands it to the base
        // activity.
        mReportPresenter = new JeReportPresenter();
        mReportPresenter.setTipOffView(this);
        addPresenter(mReportPresenter);

        // initView must run before initListener because the listener setup uses mAdapter, which
        // initView creates.
        initView();
        initListener();
    }

    private void initView(){
        mKProgressHUD = new KProgressHUD(this);

        mAdapter = new CateAdapter(this);
        mBinding.cateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.cateRecyclerView.setAdapter(mAdapter);

        List<String> cateList = new ArrayList<>();
        cateList.add("财经违规信息");
        cateList.add("危害未成年人");
        cateList.add("广告营销");
        cateList.add("谩骂");
        cateList.add("违法犯罪");
        cateList.add("色情/低俗");
        cateList.add("地域攻击");
        cateList.add("内容无营养");
        cateList.add("其他问题");
        // These category strings are what submit sends, looked up by the selected position.
        mAdapter.getData().addAll(cateList);
        mAdapter.notifyDataSetChanged();
    }

    private void initListener(){
        mBinding.titleBar.setup(this);

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mAdapter.selPos(position);
            }
        });

        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // -1 means no row has been picked yet; Java lets the outer class read the nested adapter's
        // private field.
        int selPos = mAdapter.mSelPos;
        if (selPos < 0){
            JeToastUtil.toast("请选择原因类别");
            return;
        }
        String cate = mAdapter.getData().get(selPos);
        // The free-text reason may be empty after trimming; only the category is required.
        String reason = mBinding.reasonEditText.getText().toString().trim();
        // The HUD stays up until onTipOff dismisses it.
        mKProgressHUD.show();
        mReportPresenter.tipOffSomething(1, cate, reason,"");
    }

    @Override
    public void onTipOff(boolean success, int code, String msg, String moduleType) {
        mKProgressHUD.dismiss();

        // On failure the screen stays open with the user's choice intact, so they can submit
        // again.
        if (!success){
            JeToastUtil.toast(msg);
        }
        else{
            JeToastUtil.toast("发送请求成功");
            finish();
        }
    }

    /**
     * Single-choice list of category strings, with the chosen row painted in the theme color.
     */
    private static class CateAdapter extends JeBaseRecyclerViewAdapter<String, ListItemTipOffCateBinding>{

        /**
         * -1 for no selection, otherwise an index into getData().
         */
        private int mSelPos = -1;
        private int mSelColor;

        public CateAdapter(Context context){
            mSelColor = context.getResources().getColor(R.color.colorTheme);
        }

        /**
         * Moves the highlight. For example, with row 2 selected, selPos(5) rebinds row 2 without
         * the color and row 5 with it. Selecting the current row again does nothing, and a
         * negative pos clears the selection.
         */
        public void selPos(int pos){
            if (mSelPos == pos) return;

            int tempPos = mSelPos;
            if (tempPos >=0){
                mSelPos = -1;
                notifyItemChanged(tempPos);
            }
            mSelPos = pos;
            if (pos >= 0){
                notifyItemChanged(pos);
            }
        }

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_tip_off_cate;
        }

        @Override
        protected void postCreateViewHolder(@NonNull JeBaseViewHolder<ListItemTipOffCateBinding> holder) {
            super.postCreateViewHolder(holder);
        }

        @Override
        public Class<ListItemTipOffCateBinding> getViewBindingClass() {
            return ListItemTipOffCateBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ListItemTipOffCateBinding> holder, int position) {
            holder.mBinding.textView.setText(getData().get(position));
            if (position == mSelPos){
                holder.mBinding.textView.setBackgroundColor(mSelColor);
            }
            else{
                // Color 0 is fully transparent; the reset is needed because recycled rows may
                // still carry the highlight from an earlier position.
                holder.mBinding.textView.setBackgroundColor(0);
            }
        }
    }
}
