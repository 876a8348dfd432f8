/*
 * Shows one lecture building's details: its address, its description, an image banner and a paged
 * list of comments about it. onCreateView attaches two presenters with this fragment as their
 * view, builds the views and starts loading. Results come back through onGetLocationById, which
 * fills the address, text and banner, and onGetLocationComments, which fills the comment list.
 * mPage and mTotalPage are shared between the load-more listener and the comment callback to
 * decide whether another page exists.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.FragmentLocaitonDetailBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.CommentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.LectureLocationPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.view.LocationGetView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.util.JeUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲座活动，楼宇详情
 */
public class LectureLocationDetailFragment extends BaseFragment implements StaffCommentGetView, LocationGetView {
    private FragmentLocaitonDetailBinding mBinding;
    private long mBuildId;

    public static LectureLocationDetailFragment newInstance(long buildId) {
        LectureLocationDetailFragment fragment = new LectureLocationDetailFragment();
        // mBuildId is also kept in arguments, so a fragment the system recreates keeps it.
        fragment.mBuildId = buildId;
        Bundle args = new Bundle();
        args.putLong("buildId", buildId);
        fragment.setArguments(args);
        return fragment;
    }

    private LectureLocationPresenter mLocationPresenter;
    private StaffCommentPresenter mCommentPresenter;

    private BeanLectureLocation mBean;
    private CommentAdapter mCommentAdapter;
    /**
     * mPage is the last page that loaded successfully. mTotalPage stays 0 until the first comment
     * response, so a load-more before then is answered with no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;  //总页数

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLocaitonDetailBinding.inflate(inflater, container, false);
        // The argument value replaces the field, because a recreated fragment only has its
        // arguments and not the field set in newInstance.
        if (getArguments() != null) {
            mBuildId = getArguments().getLong("buildId");
        }
        mLocationPresenter = new LectureLocationPresenter();
        mLocationPresenter.setLocationGetView(this);
        mCommentPresenter = new StaffCommentPresenter();
        mCommentPresenter.setStaffCommentGetView(this);
        addPresenter(mLocationPresenter, mCommentPresenter);

        // initView must run before loadData, since the callbacks and updateBanner use the comment
        // adapter and the banner adapter that it creates.
        initView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    private void initView() {
        mCommentAdapter = new CommentAdapter(getActivity(),false,new ArrayList<>());
        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.commentRecyclerView.setAdapter(mCommentAdapter);


        mBinding.picBanner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(new ArrayList()))
                .setBannerRound(BannerUtils.dp2px(5))
                .setPageTransformer(new MarginPageTransformer(16));
        // Passes null through the same helper used for loaded images, before any location has
        // arrived.
        updateBanner(mBinding.picBanner, null);
    }


    private void initListener() {
        // Only load-more is used here, so onRefresh is left empty.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mTotalPage 2 no request is sent, while with mPage
                // 1 and mTotalPage 3 page 2 is fetched.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fetchComment(mPage + 1);
            }
        });

        mBinding.picBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Collects every image URL from the banner's current data, not just the clicked
                // one, so the dialog opens on the clicked position and can page through all of
                // them.
                List<BannerDataBean> list = ((ImageBannerAdapter) mBinding.picBanner.getAdapter()).getData();
                ArrayList<String> urlList = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (BannerDataBean bean : list) {
                        urlList.add(bean.imageUrl);
                    }
                }

                if (!urlList.isEmpty()) {
                    JeDialogUtil.showImagesDlg(getActivity(), urlList, position);
                }
            }
        });
    }


    private void loadData() {
        // The empty view covers the screen until onGetLocationById either hides it or turns it
        // into an error with a retry action.
        mBinding.emptyView.show(true);
        mLocationPresenter.getLocationById(mBuildId);

        // Comments load alongside the location. Page 1 makes the callback clear any existing list.
        fetchComment(1);
    }


    private void fetchComment(int page) {
        // Requests 20 comments per page for this building.
        mCommentPresenter.getLocationComments(0, mBuildId, 0, page, 20);
    }


    @Override
    public void onGetLocationComments(boolean isSuc, int code, String msg, int page, int totalPage, int total, List<BeanCommentInLecture> list) {
        // Both indicators stop on success and failure alike. After a failure mPage is unchanged,
        // so the next load-more asks for the same page again.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (isSuc) {
            this.mPage = page;
            this.mTotalPage = totalPage;

            // Page 1 replaces the list and later pages append to it, so a retry through loadData
            // starts the list over.
            if (page == 1) {
                mCommentAdapter.getData().clear();
            }
            mCommentAdapter.getData().addAll(list);
            mCommentAdapter.notifyDataSetChanged();

            // Tells the layout whether to block further load-more requests, using the same test as
            // onLoadMore.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        }
    }

    @Override
    public void onGetLocationById(boolean isSuc, int code, String msg, long buildId, BeanLectureLocation bean) {
        if (isSuc) {
            mBinding.emptyView.hide();
            this.mBean = bean;

            updateView();
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retrying reloads both the location and the first page of comments.
                    loadData();
                }
            });
        }
    }

    private void updateView() {
        mBinding.addressTextView.setText(LectureUtil.getLocationStr(mBean));
        mBinding.descTextView.setText(mBean.getRemark());

        // With no image string the banner is hidden. Otherwise parsePics turns the string into a
        // URL list for the banner.
        if (TextUtils.isEmpty(mBean.getImages())) {
            mBinding.picBanner.setVisibility(View.GONE);
        } else {
            List<String> urlList = JeUtil.parsePics(mBean.getImages());
            updateBanner(mBinding.picBanner, urlList);
        }
    }


    /**
     * 更新banner
     */
    private void updateBanner(Banner banner, List<String> list) {
        // Converts the URLs to banner beans and replaces the data of the adapter that initView
        // installed.
        List<BannerDataBean> dataList = BannerDataHelper.toAdapterList(list);
        ((ImageBannerAdapter) banner.getAdapter()).updateData(dataList);
    }


    /**
     * This callback and the next one belong to the StaffCommentGetView interface, and this screen
     * leaves them empty.
     */
    @Override
    public void onGetStaffComments(boolean isSuc, int code, String msg, int page, int totalPage, int total, List<BeanCommentInLecture> list) {

    }

    @Override
    public void onGetMyCommentsOfStaff(boolean isSuc, int code, String msg, List<BeanCommentInLecture> list) {

    }
}
