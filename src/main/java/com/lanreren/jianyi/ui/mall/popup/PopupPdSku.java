/*
 * Shows a bottom popup where the user picks one value for each product facet and a quantity, then
 * submits. Loading runs in stages through the MallPresenter callbacks. First the facets arrive,
 * then one options request goes out per facet. Only when every facet's options have arrived is the
 * option layout built and the selection maps created. Each pick asks the presenter for the skus
 * that carry that value. Once every facet has a pick, the sku ids common to all picks decide the
 * current sku, which drives price, stock, picture and quantity limits. Submitting hands the sku
 * and quantity to the caller's listener.
 */
package com.lanreren.jianyi.ui.mall.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.log.JeLog;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPdDetail;
import com.lanreren.jianyi.model.BeanSkuFacet;
import com.lanreren.jianyi.model.BeanSkuFacetOption;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.specific.view.PdSkuLayout;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdDetailView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanPdSku;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupPdSku extends BottomPopupView implements View.OnClickListener, PdDetailView {
    private JeEmptyView mEmptyView;

    private View mSmallLoadingView;

    private ImageView mCoverImageView;
    private TextView mPriceTextView, mStockTextView, mNumTextView, mSkuChosenTextView;

    private Button mSubmitView;

    /**
     * Sentinel for a facet whose options failed to load; setSkuResult finds it by reference (==),
     * so it must stay this single instance and never be filled.
     */
    private final List<BeanSkuFacetOption> SKU_RESULT_FAIL = new ArrayList<>();

    /**
     * 本地的商品
     */
    private BeanPdDetail mPd;
    /**
     * sku facets
     */
    private List<BeanSkuFacet> mSkuFacets;
    /**
     * 每组 结果 SKU_RESULT_FAIL 失败， null 未获取， 成功则为 result list
     */
    private LongSparseArray<List<BeanSkuFacetOption>> mOptionResults;

    /**
     * 被选中
     */
    private LongSparseArray<String> mOptionSelValue;

    /**
     * 每组选中项对应的sku
     */
    private LongSparseArray<List<BeanPdSku>> mSkusOnOption;

    /**
     * 当前选中的sku
     */
    private BeanPdSku mSku;

    /**
     * 选择的数量
     */
    private int mNum = 1;

    /**
     * Called only when submit passes every check; gets the popup itself, so the caller can dismiss
     * it or call setCurSkuNoStock.
     */
    private OnSubmitClickListener mOnSubmitClickListener;
    private Activity mActivity;
    private PdSkuLayout mSkuLayout;
    /**
     * Built in initListener and handed to the sku layout once all facet options have loaded.
     */
    private PdSkuLayout.OnOptionSelectListener mOnOptionSelectListener;
    /**
     * Shown on submit when every facet has a pick but no sku is common to all of them.
     */
    private final String SKU_NOT_AVAILABLE = "您当前选的规格无货";
    /**
     * Created in onCreate; every callback below comes back through this presenter.
     */
    private MallPresenter mMallPresenter;

    /**
     * The first argument is the popup itself, passed along with the chosen sku and quantity.
     */
    public interface OnSubmitClickListener {
        void onClickSubmit(PopupPdSku pop, BeanPdSku sku, int num);
    }

    public PopupPdSku(Activity activity, BeanPdDetail pd, OnSubmitClickListener onSubmitClickListener) {
        super(activity);
        this.mActivity = activity;
        this.mPd = pd;
        this.mOnSubmitClickListener = onSubmitClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pd_sku;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The host activity is cast to BaseActivity so the presenter can be registered with it;
        // any other Activity type fails here with a ClassCastException.
        mMallPresenter = new MallPresenter();
        mMallPresenter.setPdDetailView(this);
        ((BaseActivity) mActivity).addPresenter(mMallPresenter);

        // Views must be looked up before initView, initListener and loadData, since all three use
        // them.
        mCoverImageView = findViewById(R.id.coverImageView);
        mSkuLayout = findViewById(R.id.skuLayout);
        mPriceTextView = findViewById(R.id.priceTextView);
        mSkuChosenTextView = findViewById(R.id.skuChosenTextView);
        mStockTextView = findViewById(R.id.inventoryTextView);
        mNumTextView = findViewById(R.id.numBuyTextView);
        mSubmitView = findViewById(R.id.submitView);
        mEmptyView = findViewById(R.id.emptyView);
        mSmallLoadingView = findViewById(R.id.smallLoadingView);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // mNum starts at 1. Before any data exists, showSkuChoose falls back to the generic prompt
        // and the product thumbnail.
        mNumTextView.setText(mNum + "");
        showSkuChoose();
    }

    private void initListener() {
        findViewById(R.id.closeView).setOnClickListener(this);
        findViewById(R.id.numPlusView).setOnClickListener(this);
        findViewById(R.id.numMinusView).setOnClickListener(this);
        findViewById(R.id.topPaddingView).setOnClickListener(this);
        mSubmitView.setOnClickListener(this);
        mOnOptionSelectListener = new PdSkuLayout.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int parentPosi, int itemPosi, BeanSkuFacet facet, BeanSkuFacetOption option) {
                // Clears the current sku at once so that submit and the quantity buttons reject it
                // until onGetSkusProvidedOption resolves the new pick.
                mSmallLoadingView.setVisibility(View.VISIBLE);
                mSku = null;
                mOptionSelValue.remove(facet.getId());
                mSkusOnOption.remove(facet.getId());
                mMallPresenter.getSkusProvidedOneOption(mPd.getId(), facet.getMallGoodsTypeAttrId(), option.getValue());
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.numPlusView:
                changeNum(true);
                break;
            case R.id.numMinusView:
                changeNum(false);
                break;
            case R.id.submitView:
                submit();
                break;
            case R.id.topPaddingView:
            case R.id.closeView:
                dismiss();
                break;
        }
    }

    /**
     * Also the retry target of both error views, so a retry restarts the whole load from the
     * facets.
     */
    private void loadData() {
        mEmptyView.hide();
        mSmallLoadingView.setVisibility(GONE);
        mEmptyView.show(true);
        mMallPresenter.getPdSkuFacets(mPd.getId());
    }

    @Override
    public void onGetPdDetail(boolean success, int code, String msg, BeanPdDetail pd) {
    }

    @Override
    public void onGetPdSkuFacets(boolean success, int code, String msg, List<BeanSkuFacet> skuFacets) {
        // One options request goes out per facet; each answer comes back separately to
        // onGetSkuOptions, keyed by the facet's attr id.
        if (success) {
            setupSkuFacets(skuFacets);
            if (!skuFacets.isEmpty()) {
                for (BeanSkuFacet it : skuFacets) {
                    mMallPresenter.getSkuOptions(mPd.getId(), it.getMallGoodsTypeAttrId());
                }
            } else {
                // With no facets nothing can be chosen, so no option requests are sent and the
                // popup stays on this message.
                mEmptyView.showEmpty("商品信息不全，不支持购买");
            }
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetSkuOptions(boolean success, int code, String msg, long attrId, List<BeanSkuFacetOption> options) {
        if (success) {
            // Only the answer that completes the last pending facet returns 1, so the layout and
            // selection maps are built once. Results of 0 (still waiting) and -1 (a facet failed)
            // change nothing on screen.
            if (setSkuResult(attrId, options) == 1) {//成功
                mEmptyView.hide();
                afterSkuFacetGet();
            }
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetSkusProvidedOption(boolean success, int code, String msg, long attrId, String value, List<BeanPdSku> skus) {
        // The selection is recorded under the attr id the presenter echoes back, together with the
        // chosen value.
        mSmallLoadingView.setVisibility(View.GONE);
        if (success) {
            mSkusOnOption.put(attrId, skus);
            mOptionSelValue.put(attrId, value);
            // Only the first facet in list order changes the cover: it uses the first matching
            // sku's picture, or the product thumbnail if no sku matched.
            if (attrId == mSkuFacets.get(0).getMallGoodsTypeAttrId()) {
                //首个规格决定显示的图片
                if (skus.size() > 0) {
                    showSkuPic(skus.get(0));
                } else {
                    showSkuPic(null);
                }
            }
            // Reaches here with all facets picked. A null mSku then means the picks share no sku,
            // so stock shows no stock and the price text is left as it was.
            if (checkSkuSelected()) {
                if ( mSku != null) {
                    showSkuChoose();
                } else {
                    this.updateStockView(0);
                }
            } else {
                String msgTag = "请选择" + getFacetNotChooseStr();
                mSkuChosenTextView.setText(msgTag);
            }
        } else {
            // On failure, the pick on this facet is undone both in the layout and in both maps, so
            // it counts as unchosen again.
            mSkuLayout.updateOptionSelect(attrId, -1);//清除已选择
            mSkusOnOption.remove(attrId);
            mOptionSelValue.remove(attrId);
            mSkuChosenTextView.setText("请选择" + getFacetNotChooseStr());
            this.mSku = null;
        }
    }

    /**
     * 当前sku 无库存
     */
    public void setCurSkuNoStock() {
        // The null check on mStockTextView lets callers use this before onCreate has found the
        // views. Inventory 0 then disables the plus button and fails the stock check on submit.
        if (this.mSku != null && mStockTextView != null) {
            this.mSku.setRemainInventory(0);
            this.showSkuChoose();
        }
    }

    private void setupSkuFacets(List<BeanSkuFacet> skuFacets) {
        // Every facet is marked pending (null) before any options request is sent, so setSkuResult
        // can tell "waiting" apart from "done".
        resetSkuStatusResult(skuFacets);
        this.mSkuFacets = skuFacets;
    }


    private void afterSkuFacetGet() {
        mSkuLayout.setupSkuFacets(mSkuFacets, mOnOptionSelectListener);
        // The maps are created only here. Until then both are null, which getFacetNotChooseStr and
        // submit treat as "still loading".
        mSkusOnOption = new LongSparseArray<>();
        mOptionSelValue = new LongSparseArray<>();
        String msgTag = "请选择" + getFacetNotChooseStr();
        mSkuChosenTextView.setText(msgTag);
    }

    private void submit() {
        if (this.mSku == null) {
            // If every facet has a sku list, the picks are complete but share no sku. Otherwise
            // the missing facet names are listed. A null name string means the maps do not exist
            // yet.
            if (mSkusOnOption != null && mSkuFacets.size() == mSkusOnOption.size()) {
                JeToastUtil.toast(SKU_NOT_AVAILABLE);
            } else {
                String msgStr = getFacetNotChooseStr();
                if (msgStr == null) {
                    JeToastUtil.toast("缺少商品信息信息, 你可以退出当前页再重试");
                    return;
                }
                JeToastUtil.toast("请选择" + msgStr);
            }
            return;
        }
        int inventory = mSku.getRemainInventory();
        if (mNum <= 0) {
            JeToastUtil.toast("请选择商品数量");
            return;
        }
        // Quantities above one are rejected and the popup closes, so only a quantity of exactly 1
        // reaches the listener.
        if (mNum > 1) {
            JeToastUtil.toast("商品数量发生错误");
            dismiss();
            return;
        }
        if (mNum > inventory) {
            JeToastUtil.toast("库存不足");
            return;
        }
        if (mOnSubmitClickListener != null) {
            mOnSubmitClickListener.onClickSubmit(this, mSku, mNum);
        }
    }

    /**
     * 数量改变
     *
     * @param isAdd true 增加, false 减少
     */
    private void changeNum(boolean isAdd) {
        if (mSku == null) {
            JeToastUtil.toast("请选择规格");
            return;
        }
        // Plus works only while the count is below remaining stock, minus only down to 1. With
        // stock 3, presses go 1→2→3, and a fourth press shows the toast.
        if ((isAdd && mNum < mSku.getRemainInventory()) || (!isAdd && mNum > 1)) {
            mNum = isAdd ? mNum + 1 : mNum - 1;
        } else {
            JeToastUtil.toast(isAdd ? "超过库存量了" : "数量不能减少了");
        }
        mNumTextView.setText(mNum + "");
    }

    /**
     * A missing product thumbnail leaves the list empty, so the loader gets null and tapping the
     * cover does nothing. A sku's thumbnail is added even if null.
     */
    private void showSkuPic(BeanPdSku sku) {
        String imgSrc = null;
        final ArrayList<String> images = new ArrayList<>();

        if (sku == null) {//sku 为空，显示默认
            imgSrc = mPd.getThumbSrc();
            if (imgSrc != null) {
                images.add(imgSrc);
            }
        } else {
            imgSrc = sku.getThumbSrc();
            images.add(imgSrc);
        }

        ImageLoadUtil.loadImage(images.size() > 0 ? images.get(0) : null, mCoverImageView);

        // The listener is replaced on each call and holds this call's list, so the preview dialog
        // always shows the latest picture.
        mCoverImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!images.isEmpty()) {
                    JeDialogUtil.showImagesDlg(getContext(), images, 0);
                }
            }
        });
    }

    private void showSkuChoose() {
        // A value of -1 means unknown. Price text is blanked only when both price and points are
        // -1, and stock -1 blanks the stock line.
        int point = -1;
        String info = "请选择规格";
        double price = -1;
        int inventory = -1;
        if (this.mSku == null) {
            // With no sku this shows only the values picked so far. It is null before the maps
            // exist, which gives the generic prompt.
            info = getFacetChosenStr();
        } else {
            price = mSku.getPromotionPrice();
            point = mSku.getDeductionIntegral();
            info = mSku.getCombinedValue();
            inventory = this.mSku.getRemainInventory();
        }

        updateStockView(inventory);

        String str = TextUtils.isEmpty(info) ? "请选择规格" : "已选择: " + info;
        showSkuPic(mSku);
        if (price == -1 && point == -1) {
            mPriceTextView.setText("");
        } else {
            mPriceTextView.setText(MallUtil.getPriceStringWithSign(getContext(), point, price, true, false));
        }
        mSkuChosenTextView.setText(str);

    }


    private void resetSkuStatusResult(List<BeanSkuFacet> facets) {
        // A LongSparseArray keeps its keys sorted, so the scan in setSkuResult visits facets by
        // attr id, not in list order.
        mOptionResults = new LongSparseArray<>();
        for (BeanSkuFacet it : facets) {
            mOptionResults.append(it.getMallGoodsTypeAttrId(), null);
        }
    }

    /**
     * 结果，成功(facet存结果) 或 失败
     *
     * @param facetId
     * @param options
     * @return 整体. -1 结构错误，无法访问sku， 0 访问中， 1 成功
     */
    private int setSkuResult(long facetId, List<BeanSkuFacetOption> options) {
        int result = 0;
        if (options == null) {
            // A null list is stored as the shared sentinel so it counts as a failure, not as
            // pending. The facet also gets the sentinel as its options.
            options = SKU_RESULT_FAIL;
        }
        mOptionResults.put(facetId, options);
        BeanSkuFacet facet = findFacetById(facetId);
        facet.setOptions(options);

        // The first non-finished entry in key order decides the result. A pending entry with a
        // smaller key than a failed one returns 0, not -1.
        for (int i = 0; i < mOptionResults.size(); i++) {
            if (mOptionResults.valueAt(i) == SKU_RESULT_FAIL) {
                return -1;
            }
            if (mOptionResults.valueAt(i) == null) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * 检查sku 选择状态, 已选择，设置最终sku
     *
     * @return true 已选择
     */
    private boolean checkSkuSelected() {
        // A pick is missing while fewer facets have sku lists than there are facets. When the
        // counts are equal, every facet is taken as picked.
        if (mSkuFacets.size() > mSkusOnOption.size()) {
            return false;
        }
        this.mSku = null;
        // valueAt(0) is the list under the smallest attr id, not necessarily the first facet's
        // list; the chosen sku object is taken from it.
        List<BeanPdSku> base = mSkusOnOption.valueAt(0);

        List<Long> ids = new ArrayList<>();
        List<Long> selIds = new ArrayList<>();

        //筛选选中id
        for (BeanPdSku it : base) {
            ids.add(it.getId());
        }

        // Keeps only the ids found in every list. For example, lists {1,2,3}, {2,3,5} and {3,7}
        // narrow to [2,3] and then to [3], so the sku with id 3 is chosen.
        for (int i = 1; i < mSkusOnOption.size(); i++) {
            List<BeanPdSku> curSkus = mSkusOnOption.valueAt(i);
            for (BeanPdSku it : curSkus) {
                if (ids.contains(it.getId())) {
                    selIds.add(it.getId());
                }
            }
            ids = selIds;
            selIds = new ArrayList<>();
        }

        // When several ids survive, the one first in the base list wins. When none survive, mSku
        // stays null but the method still returns true.
        if (ids.size() > 0) {
            for (BeanPdSku it : base) {
                if (it.getId() == ids.get(0)) {
                    this.mSku = it;
                    break;
                }
            }
        }
        //设置已选择sku文本
        if (this.mSku != null) {
            // Stores the joined picked values on the sku so showSkuChoose can show them as its
            // text.
            this.mSku.setCombinedValue(getFacetChosenStr());
        }
        JeLog.e("hello", "sku sel: id: " + (this.mSku == null ? 0 : this.mSku.getId()) + ", points: " + (this.mSku == null ? 0 : this.mSku.getDeductionIntegral()) + ", inventory: " + (this.mSku == null ? 0 : this.mSku.getRemainInventory()));
        return true;
    }

    private void updateStockView(int inventory) {
        //设置库存
        if (inventory > 0) {
            mStockTextView.setText("库存: " + inventory);
        } else if (inventory == 0) {
            mStockTextView.setText("库存: 无货");
        } else {
            mStockTextView.setText("");
        }
    }

    private BeanSkuFacet findFacetById(long id) {
        if (mSkuFacets == null) {
            return null;
        }
        for (BeanSkuFacet it : mSkuFacets) {
            if (it.getMallGoodsTypeAttrId() == id) {
                return it;
            }
        }
        return null;
    }

    private String getFacetNotChooseStr() {
        // Returns null before the maps exist. After that it returns the names of facets with no
        // picked value, space-separated in facet order, or an empty string when all are picked.
        if (mOptionSelValue == null) {
            return null;
        }
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < mSkuFacets.size(); i++) {
            BeanSkuFacet facet = mSkuFacets.get(i);
            String valueSel = mOptionSelValue.get(facet.getMallGoodsTypeAttrId());
            if (TextUtils.isEmpty(valueSel)) {
                if (str.length() > 0) {
                    str.append(" ");
                }
                str.append(facet.getName());
            }
        }
        return str.toString();
    }

    private String getFacetChosenStr() {
        // Same walk as getFacetNotChooseStr, but it joins the picked values with two spaces. It
        // also returns null before the maps exist.
        if (mOptionSelValue == null) {
            return null;
        }
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < mSkuFacets.size(); i++) {
            BeanSkuFacet facet = mSkuFacets.get(i);
            String valueSel = mOptionSelValue.get(facet.getMallGoodsTypeAttrId());
            if (!TextUtils.isEmpty(valueSel)) {
                if (str.length() > 0) {
                    str.append("  ");
                }
                str.append(valueSel);
            }
        }
        return str.toString();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }
}
