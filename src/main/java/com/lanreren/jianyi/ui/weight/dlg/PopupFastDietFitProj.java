/*
 * Shows a centered popup that loads every fast-diet plan through DietSlnPresenter, lists the plan
 * titles as single-choice checkboxes in a wrapping flexbox grid, and hands the chosen plan back to
 * the caller. onCreate binds the layout, registers the popup as the presenter's view, wires the
 * listeners and then starts the load. The presenter answers through onGetAllDietSlns, which goes
 * to afterGetSlns to show an error, an empty state or the list. Tapping an item checks it and
 * loads its image into a thumbnail, whose view tag keeps the image URL for the full-size preview.
 * Confirm passes the checked plan to the OnPopupListener.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemFastDietFitBinding;
import com.lanreren.jianyi.databinding.PopFastDietFitProjBinding;
import com.lanreren.jianyi.localmodel.BeanFastDietFitProj;
import com.lanreren.jianyi.ui.weight.presenter.DietSlnPresenter;
import com.lanreren.jianyi.ui.weight.view.DietSlnView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class PopupFastDietFitProj extends CenterPopupView implements DietSlnView {

    private Activity mActivity;
    private OnPopupListener mListener;
    private PopFastDietFitProjBinding mBinding;
    private FitAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private DietSlnPresenter mDietSlnPresenter;
    /**
     * Last list delivered by the presenter; null until a successful load, and copied into the
     * adapter's own list by showData.
     */
    private List<BeanFastDietFitProj> mFitProjs;

    public PopupFastDietFitProj(@NonNull Activity activity, OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_fast_diet_fit_proj;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before initView and initListener touch any view, and initListener
        // needs mAdapter from initView, so these calls must stay in this order with loadData last.
        mBinding = PopFastDietFitProjBinding.bind(getPopupImplView());
        mDietSlnPresenter = new DietSlnPresenter();
        // The popup registers for presenter callbacks before loadData runs, so the result of
        // getAllDietSlns reaches onGetAllDietSlns.
        mDietSlnPresenter.setDietSlnView(this);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        mAdapter = new FitAdapter();
        // A row-direction flexbox with FLEX_START lets checkboxes with titles of different widths
        // wrap onto new left-aligned lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.chooseRecyclerView.setLayoutManager(manager);
        mBinding.chooseRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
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
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // checkItem clears any earlier check, so at most one plan is checked; tapping the
                // checked item again changes nothing.
                mAdapter.checkItem(position);
                BeanFastDietFitProj proj = mAdapter.getData().get(position);
                ImageLoadUtil.loadImage(proj.getImage(), mBinding.thumbSrcImageView);
                // The tag records which URL the thumbnail shows, so showImagePreView(null) can
                // find it again later.
                mBinding.thumbSrcImageView.setTag(proj.getImage());
                // loadData hides the preview, and it stays hidden until the first item is chosen.
                if (mBinding.previewView.getVisibility() != View.VISIBLE) {
                    mBinding.previewView.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null makes showImagePreView read the URL from the thumbnail's tag.
                showImagePreView(null);
            }
        });
        mBinding.thumbSrcImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePreView(null);
            }
        });
    }

    private void loadData() {
        // INVISIBLE keeps the preview's space in the layout while it is hidden, and each reload,
        // retries included, hides it again.
        mBinding.previewView.setVisibility(View.INVISIBLE);
        // The status view stays up while the request runs; afterGetSlns later turns it into an
        // error, an empty state or hides it.
        mBinding.emptyView.show(true);
        mDietSlnPresenter.getAllDietSlns();
    }

    private void afterGetSlns(boolean success,
                              String msg, List<BeanFastDietFitProj> projs) {
        // On failure the message is shown with a retry action that calls loadData, which hides the
        // preview and sends the request again.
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
            // A null list and an empty list both count as no data.
            if (mFitProjs == null || mFitProjs.isEmpty()) {
                //无数据
                mBinding.emptyView.showEmpty();
            } else {
                //有数据
                mBinding.emptyView.hide();
                showData();
            }
        }
    }

    /**
     * A null argument reuses the URL stored in the thumbnail tag, and a non-null URL overwrites
     * that tag. If neither gives a URL, as before any item is picked, no dialog opens. Example:
     * after tapping an item with image A, the tag holds A and tapping the preview opens A.
     */
    private void showImagePreView(String imgUrl) {
        if (imgUrl == null) {
            imgUrl = (String) mBinding.thumbSrcImageView.getTag();
        } else {
            mBinding.thumbSrcImageView.setTag(imgUrl);
        }
        if (imgUrl == null) {
            return;
        }
        JeDialogUtil.showImagesDlg(getContext(), imgUrl);
    }

    private void showData() {
        mBinding.emptyView.hide();
        if (mFitProjs == null) {
            return;
        }
        // The adapter's list is refilled in place and every checked flag is cleared, so after a
        // reload nothing is selected and submit asks the user to choose again.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(mFitProjs);
        mAdapter.clearCheck();
        mAdapter.notifyDataSetChanged();
    }

    private void submit() {
        // getCheckedPos returns -1 when no item is checked; the toast asks for a plan and the
        // popup stays open.
        int pos = mAdapter.getCheckedPos();
        if (pos < 0) {
            JeToastUtil.toast("请选择方案");
            return;
        }
        BeanFastDietFitProj proj = mAdapter.getData().get(pos);
        // The popup does not dismiss itself here; closing after confirm is left to the listener.
        mListener.onClickConfirm(this, null, proj, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the popup and consumes the key so it goes no further.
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

    /**
     * Results filtered by tag are not handled here, because this popup only calls getAllDietSlns.
     */
    @Override
    public void onGetDietSlns(boolean success,
                              int code, String msg, String tagName,
                              List<BeanFastDietFitProj> projs) {
    }

    @Override
    protected int getMaxWidth() {
        // Width is 92% of the screen width, truncated; for a 1080 px wide screen, 1080 * 0.92 =
        // 993.6 gives 993.
        int width = (int) (ScreenUtil.getScreenSize(getContext())[0] * 0.92);
        return width;
    }

    @Override
    protected int getMaxHeight() {
        // Height is 93% of the screen height, capped at 600dp. For a 2340 px tall screen, 2340 *
        // 0.93 gives 2176, and if 600dp converts to 1800 px the result is 1800.
        int height = (int) (ScreenUtil.getScreenSize(getContext())[1] * 0.93);
        return Math.min(height, ScreenUtil.dp2px(getContext(), 600));
    }

    /**
     * Selection lives in each bean's checked flag rather than in a separate index, so the flag
     * travels with the shared bean objects and getCheckedPos must scan for it.
     */
    private static class FitAdapter
            extends JeBaseRecyclerViewAdapter<BeanFastDietFitProj, ListItemFastDietFitBinding> {

        /**
         * This is a linear scan that returns the first checked index, or -1 if there is none.
         */
        public int getCheckedPos() {
            for (int i = 0; i < getData().size(); i++) {
                BeanFastDietFitProj item = getData().get(i);
                if (item.isChecked()) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * When pos is already checked the method returns early and skips a full refresh. Otherwise
         * it clears all flags, checks pos and redraws the whole list.
         */
        public void checkItem(int pos) {
            if (pos == getCheckedPos()) {
                return;
            }
            clearCheck();
            getData().get(pos).setChecked(true);
            notifyDataSetChanged();
        }

        private void clearCheck() {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(false);
            }
        }

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_fast_diet_fit;
        }

        @Override
        public Class<ListItemFastDietFitBinding> getViewBindingClass() {
            return ListItemFastDietFitBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ListItemFastDietFitBinding> holder, int position) {
            BeanFastDietFitProj item = getData().get(position);
            ListItemFastDietFitBinding mBinding = holder.mBinding;
            mBinding.itemCheckbox.setText(item.getTitle());
            // The checkbox is set from the bean on every bind, so a recycled row never keeps a
            // stale checked state.
            mBinding.itemCheckbox.setChecked(item.isChecked());
        }
    }
}
