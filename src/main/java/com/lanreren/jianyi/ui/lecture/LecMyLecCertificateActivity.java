/*
 * Shows the user's lecture certificates as a paged list, 20 per request. Opening either a row or
 * its check-out view leads to the certificate's detail screen. Requests go through a CertPresenter
 * that reports back through onGetCertList, which updates the list, the empty or error view and the
 * refresh layout's load-more state. mPage and mTotalPage hold the last page loaded successfully
 * and the total, and load-more relies on them to decide whether to fetch the next page or stop.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityMyLecCertificateBinding;
import com.lanreren.jianyi.model.BeanLecCertType;
import com.lanreren.jianyi.model.BeanLecCertificate;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.CertPresenter;
import com.lanreren.jianyi.ui.lecture.view.CertQueryView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

public class LecMyLecCertificateActivity extends BaseActivity implements CertQueryView {

    public static void startThis(Context context) {
        Intent intent = new Intent(context, LecMyLecCertificateActivity.class);
        context.startActivity(intent);
    }

    private ActivityMyLecCertificateBinding mBinding;

    private CertPresenter mCertPresenter;

    private LecCertificateAdapter mAdapter;

    /**
     * mPage is updated only when a page loads successfully, so during a load-more request it still
     * holds the previous page.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMyLecCertificateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mCertPresenter = new CertPresenter();
        mCertPresenter.setCertQueryView(this);
        addPresenter(mCertPresenter);

        initView();
        initListener();
        load();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LecCertificateAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Example: with mPage 2 and mTotalPage 3 this fetches page 3. With 3 and 3 it ends
                // load-more with no more data, and no request is made.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLecCertificate certificate = mAdapter.getItem(position);
                LecCertificateDetailActivity.startThis(LecMyLecCertificateActivity.this, certificate);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only checkOutView is registered as a clickable child in the adapter constructor,
                // and it opens the same detail screen as a row click.
                if (view.getId() == R.id.checkOutView) {
                    BeanLecCertificate certificate = mAdapter.getItem(position);
                    LecCertificateDetailActivity.startThis(LecMyLecCertificateActivity.this, certificate);
                }
            }
        });

    }

    /**
     * Full reload: show the loading state, reset to page 1 and fetch it. It is used both at
     * start-up and as the retry action for the error view.
     */
    private void load() {
        mBinding.emptyView.show(true);
        mPage = 1;
        fetchData(1);
    }

    private void fetchData(int page) {
        mCertPresenter.getCertList(page, 20);
    }

    @Override
    public void onGetCertList(boolean success, int code, String message, int page, int totalPage, int dataCount, List<BeanLecCertificate> laysList) {
        // Both the refresh and load-more indicators are stopped on every response, whether it
        // succeeded or failed, so neither keeps spinning.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list and any later page is appended. An empty first page also
            // shows the empty view over the cleared list.
            if (mPage == 1) {
                mAdapter.getData().clear();
                if (laysList.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(laysList);
            mAdapter.notifyDataSetChanged();

            // Example: for page 3 of 3 this flags no more data, so the next load-more is refused.
            // For page 1 of 3 load-more stays enabled.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // The error view with a retry option appears only while mPage is 1. Because mPage
            // changes only on success, a failed request for page 2 after page 1 also shows the
            // error view.
            if (mPage == 1) {
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        load();
                    }
                });
            }
        }
    }

    @Override
    public void onGetCertTypeList(boolean success, int code, String message, int page, int pageCount, int dataCount, List<BeanLecCertType> certTypes) {
        // 这里不关注
    }

    /**
     * Binds certificate rows: title, points with the " 阳光" suffix, the start and end dates joined
     * by an en dash, and a certificate thumbnail.
     */
    private static class LecCertificateAdapter extends BaseQuickAdapter<BeanLecCertificate, BaseViewHolder> {

        /**
         * Thumbnail bitmap generated once and shared by every row the adapter binds afterwards.
         */
        private Bitmap mThumb;

        public LecCertificateAdapter(List<BeanLecCertificate> list) {
            super(R.layout.item_lec_certificate, list);
            addChildClickViewIds(R.id.checkOutView);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanLecCertificate item) {

            holder.setText(R.id.lecTitleTextView, item.getLecTitle());
            holder.setText(R.id.pointsTextView, item.getPoints() + " 阳光");
            String dateTxt = TimeFormatUtil.getDatePartString(item.getLecStartDate(), "/") + "–" +
                    TimeFormatUtil.getDatePartString(item.getLecEndDate(), "/");
            holder.setText(R.id.dateTextView, dateTxt);

            ImageView imageView = holder.getView(R.id.imageView);
            // The image is cleared and tagged with the current item's id before the bitmap is set.
            imageView.setImageBitmap(null);
            imageView.setTag(item.getId());

            // The thumbnail is built only on the first bind, from that item's certificate type,
            // template, title and exchange time and the user's name. Later rows reuse it
            // unchanged.
            if (mThumb == null) {
                String name = JeUtil.getUserName(true);
                mThumb = LectureUtil.generateCertificatePicThumb(getContext(), item.getCertTypeId(), item.getTemplatePic(), name, item.getLecTitle(), item.getExchangeTime());
            }

            imageView.setImageBitmap(mThumb);

        }
    }

}
