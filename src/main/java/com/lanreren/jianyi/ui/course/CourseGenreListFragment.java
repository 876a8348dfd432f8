/*
 * Shows one genre's courses as a paged, pull-to-refresh list, and opens the player for a tapped
 * course once its chapter list is fetched. CourseListPresenter pages in courses PAGE_SIZE at a
 * time and answers in onGetCourseList, which replaces the list for page 1 and appends for later
 * pages. MediaListPresenter answers a tap in onGetMediaList. The tapped course is kept in
 * mClickItem between the tap and that callback, because the callback carries only chapters.
 */
package com.lanreren.jianyi.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.course.adapter.CourseListAdapter;
import com.lanreren.jianyi.ui.course.presenter.CourseListPresenter;
import com.lanreren.jianyi.ui.course.presenter.MediaListPresenter;
import com.lanreren.jianyi.ui.course.view.CourseListView;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseGenreListFragment extends BaseFragment implements CourseListView, MediaListView {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    JeEmptyView mEmptyView;

    private CourseListAdapter mCourseListAdapter;
    private CourseListPresenter mCourseListPresenter;

    /**
     * Courses requested per page.
     */
    private final int PAGE_SIZE = 15;
    /**
     * Last page the server confirmed; load-more asks for the one after it.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private String mId;

    private MediaListPresenter mMediaListPresenter;
    private KProgressHUD mKProgressHUD;

    /**
     * Course tapped most recently; read in onGetMediaList to start playback.
     */
    private BeanCoursesDetail mClickItem;

    /**
     * The genre id is also stored in the arguments, so it is restored when the system recreates
     * the fragment.
     */
    public static CourseGenreListFragment newInstance(String id){
        CourseGenreListFragment fragment = new CourseGenreListFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            mId = getArguments().getString("id");
        }
        mCourseListPresenter = new CourseListPresenter();
        mCourseListPresenter.setCourseListView(this);

        mMediaListPresenter = new MediaListPresenter();
        mMediaListPresenter.setMediaListView(this);

        this.addPresenter(mCourseListPresenter, mMediaListPresenter);

        mKProgressHUD = new KProgressHUD(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_genre_list, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mEmptyView = view.findViewById(R.id.emptyView);

        // Starts empty; onGetCourseList fills it.
        mCourseListAdapter = new CourseListAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mCourseListAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2 has arrived mPage is 2, so this asks for page 3. A failed
                // load leaves mPage as it was, so the next load-more repeats that page.
                loadData(mPage+1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(1, true);
            }
        });

        mCourseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap overwrites mClickItem, so the callback uses whichever course was tapped
                // last.
                mClickItem = mCourseListAdapter.getItem(position);
                mKProgressHUD.show();
                mMediaListPresenter.getMediaList(mClickItem.getId(),null, 0, 0);
            }
        });

        // The first page loads as soon as the view exists, with the empty view shown over the
        // list.
        loadData(1, true);

        return view;
    }

    private void loadData(int page, boolean isRefresh){
        mCourseListPresenter.getCourseList("0", "0", mId, "0", "0", page, PAGE_SIZE);

        // Only a full reload covers the list; load-more keeps the current rows visible.
        if (isRefresh){
            mEmptyView.show(true);
        }
    }

    @Override
    public void onGetCourseList(boolean isSuccess, int code, String msg, String simpleCourseKind, int pageNum, int totalPage, List<BeanCoursesDetail> list) {
        if (list == null) list = new ArrayList<>();

        // Both the refresh and load-more indicators are stopped on every response, success or not.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mEmptyView.hide();

        if (isSuccess){
            mTotalPage = totalPage;
            mPage = pageNum;
            // Example: pageNum 3 of totalPage 3 turns off further load-more.
            if (mPage >= mTotalPage){
                mSmartRefreshLayout.setNoMoreData(true);
            }

            // An empty first page shows the empty state instead of clearing the list; an empty
            // later page just adds nothing.
            if (list.isEmpty() && mPage == 1){
                mEmptyView.showEmpty();
            }
            else{
                if (mPage == 1){
                    // Page 1 replaces the old rows, which is what makes pull-to-refresh reset the
                    // list.
                    mCourseListAdapter.getData().clear();
                }
                mCourseListAdapter.addData(list);
                mCourseListAdapter.notifyDataSetChanged();
            }
        }
        else{
            // Failure shows the error with a retry only while mPage is still 1. Once later pages
            // have loaded, the rows stay and no error is shown.
            if (mPage == 1){
                mEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(1, true);
                    }
                });
            }
        }
    }

    @Override
    public void onGetMediaList(boolean isSuccess, int code, String msg, int pageNum,
                               int totalPage, List<BeanChaptersPageList> chapterList,
                               String... extras) {

        // Dismissed before the resume check so the HUD is taken down even if the user has left.
        mKProgressHUD.dismiss();
        // Skips navigation when the fragment is no longer resumed, for example when the user left
        // while chapters loaded.
        if (!isResumed()) return;
        if (!isSuccess){
            JeToastUtil.toastNetError();
        }
        else{
            // The first chapter's study type becomes the course's media type, and the whole
            // chapter list is passed to the player as JSON.
            if (chapterList.size() > 0){
                mClickItem.setMediaType(chapterList.get(0).getStudyType());
                CoursePlayRouter.startPlay(getContext(), mClickItem, new Gson().toJson(chapterList));
            }
        }
    }

}
