/*
 * Shows the courses of the client whose id is passed in the arguments as a paged, refreshable
 * list, and opens playback when a course is tapped. Page 1 is requested on every resume until one
 * course response succeeds; pull-to-refresh asks for page 1 again, and load-more asks for the next
 * page until the last known page is reached. Responses arrive in onGetCourseList, which updates
 * the page state, the empty or error view and the adapter. A tap stores the item, shows a progress
 * HUD and requests its media list; onGetMediaList then starts playback with that list serialized
 * to JSON.
 */
package com.lanreren.jianyi.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.lanreren.jianyi.ui.course.presenter.CourseListPresenter;
import com.lanreren.jianyi.ui.course.presenter.MediaListPresenter;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.jianyi.ui.course.view.TeacherCourseListView;
import com.lanreren.jianyi.ui.person.adapter.TeacherCourseListAdapter;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonCoursesFragment extends BaseFragment implements MediaListView, TeacherCourseListView {
    /**
     * Sent as the page size with every course request.
     */
    private static final int PAGE_SIZE = 15;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private KProgressHUD mKProgressHUD;

    /**
     * mPage is the last page that loaded successfully and mTotalPage the page count from that
     * response; before any success, mPage 1 >= mTotalPage 0, so load-more just stops.
     */
    private int mPage = 1, mTotalPage = 0;
    /**
     * Becomes true on the first successful course response; until then each onResume requests page
     * 1 again, which retries a failed first load.
     */
    private boolean mLoaded;

    private MediaListPresenter mMediaListPresenter;
    private CourseListPresenter mCourseListPresenter;
    private TeacherCourseListAdapter mCourseListAdapter;

    private String mClientId;
    /**
     * The tapped course, read back in onGetMediaList; a second tap before the media response
     * arrives replaces it.
     */
    private BeanCoursesDetail mClickItem;

    /**
     * The client id is stored under "client_id", and onCreateView reads it back under the same
     * key, so the two must match.
     */
    public static PersonCoursesFragment newInstance(String clientId) {
        Bundle args = new Bundle();
        args.putString("client_id", clientId);
        PersonCoursesFragment fragment = new PersonCoursesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_courses, container, false);
        // Binding has to happen before initView and initListeners, which use the bound
        // RecyclerView and refresh layout.
        ButterKnife.bind(this, view);
        mKProgressHUD = new KProgressHUD(getContext());
        mClientId = getArguments().getString("client_id");
        mCourseListPresenter = new CourseListPresenter();
        mCourseListPresenter.setTeacherCourseListView(this);
        mMediaListPresenter = new MediaListPresenter();
        mMediaListPresenter.setMediaListView(this);
        addPresenter(mCourseListPresenter, mMediaListPresenter);
        initView();
        initListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mEmptyView.showWithParent(true);
            fetchList(1);
        }
    }

    /**
     * The adapter is created here with an empty list, and initListeners attaches the item click
     * listener to it, so this must run first.
     */
    private void initView() {
        mCourseListAdapter = new TeacherCourseListAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mCourseListAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 2, the spinner is closed without a request; with
                // mPage 1 and mTotalPage 3, page 2 is fetched.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    fetchList(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchList(1);
            }
        });
        mCourseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mClickItem = mCourseListAdapter.getItem(position);
                mKProgressHUD.show();
                mMediaListPresenter.getMediaList(mClickItem.getId(), null, 0, 0);
            }
        });
    }

    /**
     * Only sends the request; page state changes once the response reaches onGetCourseList.
     */
    private void fetchList(final int pageIndex) {
        mCourseListPresenter.getCoursesOfTeacher(mClientId, pageIndex, PAGE_SIZE);
    }

    @Override
    public void onGetMediaList(boolean success, int errorCode, String errorMsg, int page, int totalPage, List<BeanChaptersPageList> mediaItems, String... others) {
        // The HUD is dismissed before the isResumed check, so it does not stay up when the
        // fragment is paused.
        mKProgressHUD.dismiss();
        if (!isResumed()) {
            return;
        }
        if (!success) {
            JeToastUtil.toastNetError();
        } else {
            // An empty media list starts nothing and shows no message. The course's media type is
            // taken from the first entry.
            if (mediaItems.size() > 0) {
                mClickItem.setMediaType(mediaItems.get(0).getStudyType());
                CoursePlayRouter.startPlay(getContext(), mClickItem, new Gson().toJson(mediaItems));
            }
        }
    }

    @Override
    public void onGetCourseList(boolean success, int errorCode, String msg, int pageIndex, int pageTotal, int totalItem, List<BeanCoursesDetail> coursesList) {
        // A null list is treated as empty, so the isEmpty check below is safe.
        if (coursesList == null) {
            coursesList = new ArrayList<>();
        }
        // Both indicators are closed whichever one started the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mEmptyView.hideWithParent();
        if (success) {
            // Only a first-page response updates the activity's course count.
            if (pageIndex == 1 && getActivity() != null && getActivity() instanceof PersonHomeActivity) {
                ((PersonHomeActivity) getActivity()).setCourseCntText(totalItem);
            }
            mLoaded = true;
            mTotalPage = pageTotal;
            // The page advances only on success, so a failed load-more asks for the same next page
            // again.
            mPage = pageIndex;
            // For example, page 3 of 3 marks the list as having no more data.
            if (pageIndex >= pageTotal) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
            // The empty state is shown only for page 1; an empty later page adds nothing to the
            // list.
            if (coursesList.isEmpty() && mPage == 1) {
                mEmptyView.showEmptyWithParent();
            } else {
                // Page 1 replaces the current items, so a refresh does not append duplicates.
                if (mPage == 1) {
                    mCourseListAdapter.getData().clear();
                }
                mCourseListAdapter.addData(coursesList);
                mCourseListAdapter.notifyDataSetChanged();
            }
        } else if (pageIndex == 1) {
            mEmptyView.showErrorWithParent(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries the page that failed, which is always page 1 here.
                    fetchList(pageIndex);
                }
            });
        }
    }
}
