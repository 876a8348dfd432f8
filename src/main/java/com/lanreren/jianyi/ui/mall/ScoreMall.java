/*
 * Shows the user's points balance, a banner carousel and a two-column grid of goods, and routes
 * taps to the exchange, order-history and points screens. onCreate binds the views, registers
 * itself as the view of a MallPresenter and a BannerPresenter, then starts both loads. Results
 * return through onGetGoodsList and onGetCourseBanners, which fill the grid adapter and the
 * banner. The balance is read from JePointsUtil at start and again on each points update or
 * subtract event.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterGoodsList;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.jianyi.specific.JePointsUtil;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.jianyi.ui.comm.presenter.BannerPresenter;
import com.lanreren.jianyi.ui.comm.view.BannerView;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.MallView;
import com.lanreren.jianyi.ui.points.MyPointsViewActivity;
import com.lanreren.jianyi.ui.points.ScoreDetail;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreMall extends BaseActivity implements MallView, BannerView {

    /**
     * Page size sent with every goods request; only page 1 is requested here, so the grid shows
     * that single page.
     */
    final int PAGE_SIZE = 100;

    private int mPage = 1;
    private int mTotalPage = 0;

    @BindView(R.id.ScoreMall_ScoreList)
    LinearLayout ScoreMall_ScoreList;

    private KProgressHUD kProgressHUD;
    private Gson gson;
    private HttpTool httpTool;
    private MallPresenter mMallPresenter;
    private BannerPresenter mBannerPresenter;
    private AdapterGoodsList mGoodsAdapter;

    /**
     * Last banner list received; replaced on each successful banner callback.
     */
    private List<BeanBannersDetail> mMallBannerItemList;

    @BindView(R.id.ScoreMall_list)
    RecyclerView ScoreMall_list;

    @BindView(R.id.ScoreMall_banner)
    Banner ScoreMall_banner;

    @BindView(R.id.ScoreMall_score)
    TextView ScoreMall_score;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, ScoreMall.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_mall);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        mMallPresenter = new MallPresenter();
        mMallPresenter.setMallView(this);
        mBannerPresenter = new BannerPresenter();
        mBannerPresenter.setBannerView(this);
        addPresenter(mMallPresenter, mBannerPresenter);

        initGoodsView();
        initScoreView();
        getBanners();
        getGoods(1);
    }

    private void initGoodsView() {
        final var layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ScoreMall_list.setLayoutManager(layoutManager);

        // Starts empty; onGetGoodsList later swaps its contents in place.
        mGoodsAdapter = new AdapterGoodsList(new ArrayList<>());
        final var adapter_recycler_view = mGoodsAdapter;
        ScoreMall_list.setAdapter(adapter_recycler_view);

        // position indexes the adapter's current data, so the item sent is the one shown in that
        // cell at tap time, passed as a JSON string under the Extra_GoodsData key.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            var intent = new Intent(ScoreMall.this, ScoreExchange.class);
            final var goodsBean = mGoodsAdapter.getItem(position);
            intent.putExtra("Extra_GoodsData", gson.toJson(goodsBean));
            startActivity(intent);
        });
    }

    private void initScoreView() {
        // String concatenation turns whatever getPoints returns into text, e.g. 250 becomes "250";
        // the value is re-read on each call.
        final var score = JePointsUtil.getPoints();
        final var sb = "" + score;
        ScoreMall_score.setText(sb);
    }

    private void getGoods(int page) {
        mMallPresenter.getMallPageGoods(page, PAGE_SIZE);
    }

    private void getBanners() {
        mBannerPresenter.getBanners(1, 10, "mall");
    }

    /**
     * Only imgs1 feeds the adapter, as image URLs; the lifecycle observer ties the banner to this
     * activity's lifecycle, pages sit 16 pixels apart, and corners are rounded by 5 dp converted
     * to pixels.
     */
    private void initBanner(List<String> imgs1, List<String> imgs2) {
        ScoreMall_banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(BannerDataHelper.toAdapterList(imgs1)))
                .setPageTransformer(new MarginPageTransformer(16))
                .setBannerRound(BannerUtils.dp2px(5));
        ScoreMall_banner.start();
    }


    @OnClick({R.id.ScoreMall_ExchangeRecord, R.id.ScoreMall_Finish, R.id.ScoreMall_ScoreList, R.id.totalPointsLayout})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.ScoreMall_ExchangeRecord:
                OrderListActivity.startThis(this);
                break;
            case R.id.ScoreMall_Finish:
                finish();
                break;
            case R.id.ScoreMall_ScoreList:
                gotoPointsDetail();
                break;
            case R.id.totalPointsLayout:
                Intent intent = new Intent(this, MyPointsViewActivity.class);
                // The balance is passed as the text currently shown, so it carries whatever
                // initScoreView last wrote.
                intent.putExtra("extra_points_total", ScoreMall_score.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case EventConstants.EVENT_TYPE_POINTS_UPDATE:
            case com.lanreren.jianyi.constants.EventConstants.EVENT_TYPE_POINTS_SUBTRACT:
                initScoreView();
                break;
        }
    }

    private void gotoPointsDetail() {
        startActivity(new Intent(this, ScoreDetail.class));
    }

    @Override
    public void onGetGoodsList(boolean isSuccess, int errType, String errorMsg, int page, int pageCount, List<BeanGoodsListDataPageList> goods) {
        if (isSuccess) {
            mPage = page;
            mTotalPage = pageCount;
            if (goods == null) {
                goods = new ArrayList<>();
            }
            mGoodsAdapter.getData().clear();
            mGoodsAdapter.getData().addAll(goods);
            mGoodsAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onGetCourseBanners(boolean isSuccess, int errType, String errorMsg, String location, List<BeanBannersDetail> banners) {
        if (isSuccess) {
            if (banners == null) {
                banners = new ArrayList<>();
            }
            mMallBannerItemList = banners;
            var images1 = new ArrayList<String>();
            var images2 = new ArrayList<String>();
            for (var i = 0; i < mMallBannerItemList.size(); i++) {
                var url = "https://images.example/" + mMallBannerItemList.get(i).getThumbSrc();
                images1.add(url);
                images2.add(mMallBannerItemList.get(i).getTitle());
            }
            initBanner(images1, images2);
            if (banners.isEmpty()) {
                ScoreMall_banner.setVisibility(View.GONE);
                findViewById(R.id.divider_1_2).setVisibility(View.GONE);
                findViewById(R.id.divider_2_3).setVisibility(View.GONE);
            }

        }
    }
}
