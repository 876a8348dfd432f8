/*
 * Shows a full-screen popup that loads fast-diet plans, either all of them or those matching the
 * given tags, and presents their images in a horizontal carousel with a page indicator and the
 * centered plan's title. The carousel's center-item listener keeps mCurPos in step with the
 * centered item, and submit hands that plan to the OnPopupListener. Tapping the centered item
 * opens its image in a preview dialog. The showBnt flag decides whether the submit button or the
 * hint layout is shown.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.DefaultChildSelectionListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemFastDietFitPicBinding;
import com.lanreren.jianyi.databinding.PopFastDietFitProj1Binding;
import com.lanreren.jianyi.localmodel.BeanFastDietFitProj;
import com.lanreren.jianyi.ui.weight.presenter.DietSlnPresenter;
import com.lanreren.jianyi.ui.weight.view.DietSlnView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

import java.util.List;

public class PopupFastDietFitProj1 extends FullScreenPopupView implements DietSlnView {

    private Activity mActivity;
    private OnPopupListener mListener;
    private PopFastDietFitProj1Binding mBinding;
    private FitAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private DietSlnPresenter mDietSlnPresenter;
    private List<BeanFastDietFitProj> mFitProjs;
    /**
     * Index of the centered plan. showData resets it to 0, the center-item listener updates it,
     * and submit reads it.
     */
    private int mCurPos;
    /**
     * A null value means all plans are loaded; otherwise only plans for these tags are requested.
     */
    private List<String> mTagList;
    private boolean mShowBnt;

    public PopupFastDietFitProj1(@NonNull Activity activity,
                                 List<String> tags, boolean showBnt,
                                 OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mTagList = tags;
        mShowBnt = showBnt;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_fast_diet_fit_proj_1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopFastDietFitProj1Binding.bind(getPopupImplView());
        mDietSlnPresenter = new DietSlnPresenter();
        mDietSlnPresenter.setDietSlnView(this);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        // Exactly one of the submit button and the hint layout is visible; without the button the
        // popup is view-only and can only be closed.
        if (!mShowBnt) {
            mBinding.submitView.setVisibility(View.GONE);
        } else {
            mBinding.hintLayout.setVisibility(View.GONE);
        }
        mAdapter = new FitAdapter();
        // The carousel is horizontal, and the false flag leaves circular looping off, so it stops
        // at the first and last plan.
        CarouselLayoutManager projLayoutManager =
                new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        initRecyclerView(mBinding.projRecyclerView, projLayoutManager, mAdapter);
    }

    private void initListener() {
        mBinding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        // A null tag list requests every plan, and the presenter answers through onGetAllDietSlns.
        // A tag list gets a filtered request answered through onGetDietSlns. Both callbacks end in
        // afterGetSlns.
        if (mTagList == null) {
            mDietSlnPresenter.getAllDietSlns();
        } else {
            mDietSlnPresenter.getDietSlns(mTagList);
        }
    }

    private void afterGetSlns(boolean success,
                              String msg, List<BeanFastDietFitProj> projs) {
        // On failure the message is shown with a retry that calls loadData again; an empty or null
        // result shows a fixed no-match message instead.
        if (!success) {
            //加载失败
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            //加载成功
            mFitProjs = projs;
            if (mFitProjs == null || mFitProjs.isEmpty()) {
                //无数据
                mBinding.emptyView.showEmpty("没有查找到匹配的方案");
            } else {
                //有数据
                mBinding.emptyView.hide();
                showData();
            }
        }
    }

    private void initRecyclerView(RecyclerView recyclerView, CarouselLayoutManager layoutManager,
                                  FitAdapter adapter) {
        // The zoom listener scales items by their distance from the center, which makes the
        // centered plan stand out.
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // This scroll listener settles the carousel with an item centered once scrolling ends.
        recyclerView.addOnScrollListener(new CenterScrollListener());
        // Only a click on the centered item reaches this callback. Its layout position indexes
        // straight into the adapter's data to find the image.
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(@NonNull RecyclerView recyclerView,
                                            @NonNull CarouselLayoutManager carouselLayoutManager,
                                            @NonNull View v) {
                final int position = recyclerView.getChildLayoutPosition(v);
                BeanFastDietFitProj bean = mAdapter.getData().get(position);
                showImagePreView(bean.getImage());
            }
        }, recyclerView, layoutManager);
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int adapterPosition) {
                // INVALID_POSITION is skipped so it is never used to index the data; valid
                // positions move the indicator, mCurPos and the title together.
                if (CarouselLayoutManager.INVALID_POSITION != adapterPosition) {
                    mBinding.bottomIndicator.updateCurPos(adapterPosition);
                    mCurPos = adapterPosition;
                    BeanFastDietFitProj bean = mAdapter.getData().get(adapterPosition);
                    mBinding.projNameTextView.setText(bean.getTitle());
                }
            }
        });
    }

    /**
     * A null or empty URL opens no dialog.
     */
    private void showImagePreView(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        JeDialogUtil.showImagesDlg(getContext(), imgUrl);
    }

    private void showData() {
        mBinding.emptyView.hide();
        if (mFitProjs == null) {
            return;
        }
        mAdapter.getData().clear();
        mAdapter.getData().addAll(mFitProjs);
        mAdapter.notifyDataSetChanged();
        // mCurPos is reset to 0 because refreshed data starts the carousel at the first plan. The
        // indicator is then set up with the plan count and a 4dp size, with the other values
        // passed as given.
        mCurPos = 0;
        mBinding.bottomIndicator.setup(mCurPos, mAdapter.getData().size(),
                -1, 0xfffad401, ScreenUtil.dp2px(getContext(), 4));
    }

    private void submit() {
        // The plan comes from mCurPos, not from a checked flag; the button can only be tapped when
        // mShowBnt was true.
        BeanFastDietFitProj proj = mAdapter.getData().get(mCurPos);
        // The popup does not close itself here; the listener decides.
        mListener.onClickConfirm(this, null, proj, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGetAllDietSlns(boolean success, int code,
                                 String msg, List<BeanFastDietFitProj> projs) {
        afterGetSlns(success, msg, projs);
    }

    @Override
    public void onGetDietSlns(boolean success,
                              int code, String msg, String tagName,
                              List<BeanFastDietFitProj> projs) {
        // Filtered results use the same path as the full list; tagName is not used.
        afterGetSlns(success, msg, projs);
    }

    /**
     * Each row binds only the plan image; the title is shown outside the list by the center-item
     * listener.
     */
    private static class FitAdapter extends JeBaseRecyclerViewAdapter
            <BeanFastDietFitProj, ListItemFastDietFitPicBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_fast_diet_fit_pic;
        }

        @Override
        public Class<ListItemFastDietFitPicBinding> getViewBindingClass() {
            return ListItemFastDietFitPicBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ListItemFastDietFitPicBinding> holder,
                                     int position) {
            BeanFastDietFitProj item = getData().get(position);
            ListItemFastDietFitPicBinding mBinding = holder.mBinding;
            ImageLoadUtil.loadImage(item.getImage(), mBinding.imageView);
        }
    }
}
