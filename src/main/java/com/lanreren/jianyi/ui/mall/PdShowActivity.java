/*
 * Shows one product's detail screen. It starts with a product id and an optional price pair, then
 * asks MallPresenter for the detail; until onGetPdDetail stores it in mPd, initView and
 * initListener do almost nothing, and a successful load runs both again to fill the banner, the
 * description WebView, the price label and the sales text. The buy button opens a SKU popup only
 * for products whose money price is not above zero, and a submit there opens PdPayActivity. An
 * EventBus mall-page-finish message closes the screen.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.viewpager2.widget.MarginPageTransformer;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.databinding.ActivityPdShowBinding;
import com.lanreren.jianyi.model.BeanPdDetail;
import com.lanreren.jianyi.model.BeanSkuFacet;
import com.lanreren.jianyi.model.BeanSkuFacetOption;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.mall.popup.PopupPdSku;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdDetailView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanPdSku;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.NumericIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdShowActivity extends BaseActivity implements PdDetailView {

    /**
     * Key for the optional price override; onGetPdDetail reads index 0 as points and index 1 as
     * money.
     */
    private static final String EXTRA_DISPLAY_PRICE = "display_price";
	/**
	 * The price array may be null; when given, it needs at least two elements, because both
	 * indexes are read after loading.
	 */
	public static void startThis(Context context, long id, double[] price){
        Intent intent = new Intent(context, PdShowActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra(EXTRA_DISPLAY_PRICE, price);
        context.startActivity(intent);
    }
    /**
     * Passes no override, so the fetched detail's own points and money are kept.
     */
    public static void startThis(Context context, long id){
        startThis(context,id,null);
    }
    private ActivityPdShowBinding mBinding;
    private MallPresenter mMallPresenter;
    private long mPdId;
    private PopupPdSku mSkuPopup;
    /**
     * Override applied to every successfully fetched detail, or null when none was passed.
     */
    private double[] mDefaultPrice;
    /**
     * Null until the first successful load; initView and initListener check it before touching
     * product data.
     */
    private BeanPdDetail mPd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPdShowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
		
		// Registration happens before the id check, so even when the screen finishes at once, the
		// unregister in onDestroy has a matching registration.
		EventBus.getDefault().register(this);        
        mMallPresenter = new MallPresenter();
        mMallPresenter.setPdDetailView(this);
        addPresenter(mMallPresenter);
        // 0 is both the default for a missing extra and a rejected id, so an absent or zero id
        // closes the screen.
        mPdId = getIntent().getLongExtra("extra_id", 0);
        if (mPdId == 0) {
            finish();
            return;
        }
        mDefaultPrice = getIntent().getDoubleArrayExtra(EXTRA_DISPLAY_PRICE);
        // mPd is still null here, so initView returns at once and initListener only sets up the
        // title bar and WebView client; the rest waits for onGetPdDetail.
        initView();
        initListener();
        loadData();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        if (mPd == null) {
            return;
        }
        // When the album yields no pictures, the thumbnail becomes the single banner image; the
        // titles list gets one empty string per image to keep both lists the same size.
        List<String> pics = JeUtil.parsePics(mPd.getAlbumSrc());
        if (pics.isEmpty()) {
            pics.add(mPd.getThumbSrc());
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            titles.add("");
        }
        initBanner(pics, titles);
        
        WebSettings webSettings = mBinding.descWebView.getSettings();
        
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);      
        // 设置滚动条的样式
        mBinding.descWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);  
        webSettings.setDefaultTextEncodingName("UTF-8");
  
        // 使用默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  
        
        // 设置缩放
        webSettings.setBuiltInZoomControls(false);   
        webSettings.setSupportMultipleWindows(true);  
        webSettings.setUseWideViewPort(true);  
        webSettings.setLoadWithOverviewMode(true);  
        webSettings.setSupportZoom(true);     

        // 设置插件
        webSettings.setPluginState(WebSettings.PluginState.ON); 

        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        String richText = mPd.getContent();        
        // The product's rich text is wrapped by HtmlUtil into a full page and loaded with no base
        // URL.
        mBinding.descWebView.loadDataWithBaseURL(null, HtmlUtil.fillToNormalHtml(richText), "text/html",
                "utf-8", null);  

        setupPriceView();
        
        mBinding.pdTitleTextView.setText(mPd.getName());

        // A null sales count is shown as 0.
        int totalSaleCnt = mPd.getTotalSaleCnt()!=null ? mPd.getTotalSaleCnt() : 0;
        mBinding.buyCntDesView.setText("已兑"+ totalSaleCnt+"个");
    }

    private void initListener() {
        
        mBinding.titleBar.setup(this);
        
        // Taps on links load inside this same WebView instead of leaving it, and each finished
        // page has its images resized by HtmlUtil.imgAdjust.
        mBinding.descWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);   
                return true;        
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 调整网页中的图片
                HtmlUtil.imgAdjust(view);
            }
        });
        // Everything below needs product data; because this method runs again after each
        // successful load, the title bar and WebView client are also set again.
        if (mPd == null) {
            return;
        }
        mBinding.buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPd != null) {
                    // Only products with no money price reach the SKU popup; for example, an
                    // override of {100, 0} sets money to 0, so the popup opens, while any money
                    // above 0 shows the not-supported toast.
                    if (mPd.getMoney() > 0) {
                        JeToastUtil.toastNotSupport();
                    } else {
                        // 积分, 显示选择弹窗
                        showSkuDlg();
                    }
                }
            }
        });

        mBinding.imageBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The viewer opens at the tapped position, using the adapter's own image list so
                // the indexes match the banner.
                ImageBannerAdapter bannerAdapter = (ImageBannerAdapter)mBinding.imageBanner.getAdapter();
                ArrayList<String> els = (ArrayList<String>) bannerAdapter.getImages();
                JeDialogUtil.showImagesDlg(PdShowActivity.this, els, position);
            }
        });
    }

    private void loadData() {
        // Shows the loading state; onGetPdDetail then hides it or turns it into an error whose
        // retry calls this method again.
        mBinding.emptyView.show(true);
        mMallPresenter.getPdDetail(mPdId);
    }

	/**
	 * Runs on the main thread; only the mall-page-finish type acts, and every other type is
	 * ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
			case EventConstants.EVENT_TYPE_MALL_PAGE_FINISH:
				finish();
				break;
        }
    }
    @Override
    public void onGetPdDetail(boolean success, int resultCode, String msg, BeanPdDetail item) {
        if (success) {
            mBinding.emptyView.hide();
            mPd = item;
            // The override replaces the fetched points and money before the views are built, so
            // the buy-button check uses the overridden money.
            if (mDefaultPrice != null) {
                item.setPoints(mDefaultPrice[0]);
                item.setMoney(mDefaultPrice[1]);
            }
            initView();
            initListener();
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetPdSkuFacets(boolean success, int resultCode, String msg, List<BeanSkuFacet> items) {

    }

    @Override
    public void onGetSkuOptions(boolean success, int resultCode, String msg, long facetId, List<BeanSkuFacetOption> items) {

    }

    @Override
    public void onGetSkusProvidedOption(boolean success, int resultCode, String msg, long facetId, String option, List<BeanPdSku> items) {

    }

    private void onSubmit(BeanPdSku sku, int count) {
        // 提交订单
        PdPayActivity.startThis(this, mPd, sku, count);
    }

    private void showSkuDlg() {
        // Dismisses any earlier popup first, so at most one is open.
        if (mSkuPopup != null) {
            mSkuPopup.dismiss();
            mSkuPopup = null;
        }
        mSkuPopup = new PopupPdSku(this, mPd, new PopupPdSku.OnSubmitClickListener() {
            @Override
            public void onClickSubmit(PopupPdSku popup, BeanPdSku sku, int count) {
                // The popup is closed and its reference cleared before going to the payment screen
                // with the product, chosen SKU and count.
                mSkuPopup.dismiss();
                mSkuPopup = null;
                onSubmit(sku, count);
            }
        });
        JeDialogUtil.getPopupWindow(this, mSkuPopup, true, true).show();
    }

    private void setupPriceView() {
        // The product remark serves as the price label; "起" is appended unless it is already
        // there, so "99" becomes "99起", and a null remark is set unchanged.
        String priceTitle = mPd.getRemark();
        if (priceTitle != null && !priceTitle.contains("起")) {
            priceTitle += "起";
        }
        mBinding.priceVipTextView.setText(priceTitle);
    }

    private void initBanner(List<String> images, List<String> titles) {
        if (images.size() == 0) {
            mBinding.imageBanner.setVisibility(View.GONE);
        } else {
            mBinding.imageBanner.setVisibility(View.VISIBLE);
        }
        // A radius of 0 gives the banner square corners.
        float radius = 0;
        mBinding.imageBanner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(BannerDataHelper.toAdapterList(images), ImageView.ScaleType.FIT_CENTER))
                .setPageTransformer(new MarginPageTransformer(16))
                .setBannerRound(radius)
                .start();
        mBinding.imageBanner.setIndicator(new NumericIndicator(this));
        // 16dp is converted to pixels for the indicator's right and bottom margins, placing the
        // numeric indicator near the banner's bottom-right corner.
        int ed = ScreenUtil.dp2px(this, 16);
        IndicatorConfig.Margins m = new IndicatorConfig.Margins(0, 0, ed, ed);
        mBinding.imageBanner.setIndicatorMargins(m);
        mBinding.imageBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
    }

    /**
     * Builds the points part with the POINTS unit and the money part with the YUAN unit, each unit
     * at 14sp, joined by " + " only when both are present; an empty part is skipped, and when both
     * are empty the result is "0".
     */
    private CharSequence getPriceStr(Context context, double points, double money) {
        String[] priceStr = MallUtil.getPriceStringArr(points, money, true);        
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(priceStr[0])) {
            ssb.append(priceStr[0]);
            ssb.append(RichTextUtil.sizeSp(context, 14, " "+ JeTextConstants.POINTS));
        }
        if (!TextUtils.isEmpty(priceStr[1])) {
            if (ssb.length() > 0) {
                ssb.append(" + ");
            }
            ssb.append(priceStr[1]);
            ssb.append(RichTextUtil.sizeSp(context, 14, " " +JeTextConstants.YUAN));
        }
        if (ssb.length() == 0) {
            ssb.append("0");
        }
        return ssb;
    }
}
