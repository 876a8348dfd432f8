/*
 * Shows a course's notes as a paged list in the course player and lets the user add a note.
 * getJottingList asks CourseJottingPresenter for a page, and onGetNoteList reverses that page and
 * replaces or appends adapter rows while recording mPage and mTotalPage. Pull-to-refresh and
 * load-more drive the same request path. A NoteEditPopUpWindow built on first use sends new notes
 * to the presenter, and onAddNote inserts the result at the top. Notes arriving as EventBus
 * messages are inserted at the top as well.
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

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.model.BeanNotesPageList;
import com.lanreren.jianyi.ui.course.adapter.CourseNotesAdapter;
import com.lanreren.jianyi.ui.course.dialog.INoteAdd;
import com.lanreren.jianyi.ui.course.dialog.NoteEditPopUpWindow;
import com.lanreren.jianyi.ui.course.presenter.CourseJottingPresenter;
import com.lanreren.jianyi.ui.course.view.CourseJottingView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursePlayJottingFragment extends PlayAffiliateBaseFragment implements CourseJottingView {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    JeEmptyView mEmptyView;

    /**
     * Last page loaded successfully. Only onGetNoteList updates it on success, apart from the
     * reset in onRefresh.
     */
    private int mPage = 1; // 默认从第1页开始
    /**
     * Stays 0 until the first successful page, so an early load-more only closes the footer.
     */
    private int mTotalPage;
    private final int PAGE_SIZE = 10; // 默认每页10条
    private NoteEditPopUpWindow mNoteEditPopUpWindow;
    private BeanCourseInfo mCourseInfo;
    CourseNotesAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private CourseJottingPresenter mCourseJottingPresenter;

    public static CoursePlayJottingFragment newInstance(BeanCourseInfo courseInfo) {

        Bundle args = new Bundle();
        args.putParcelable("course_info", courseInfo);

        CoursePlayJottingFragment fragment = new CoursePlayJottingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to be built through newInstance, which stores the course info under
        // "course_info".
        mCourseInfo = getArguments().getParcelable("course_info");

        mCourseJottingPresenter = new CourseJottingPresenter();
        mCourseJottingPresenter.setCourseJottingView(this);
        addPresenter(mCourseJottingPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course_play_jotting, container, false);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        mEmptyView = rootView.findViewById(R.id.emptyView);
        // Paired with unregister in onDestroyView, because onMessageEvent uses views that exist
        // only while the view does.
        EventBus.getDefault().register(this);
        mKProgressHUD = new KProgressHUD(getActivity());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CourseNotesAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Runs before the listeners are set; its answer arrives later through onGetNoteList.
        getJottingList(1, true);

        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //如果有下一页，则加载下一页
                if (mPage >= mTotalPage) {
                    // No later page exists, so the footer is only closed. Example: mPage 2 with
                    // mTotalPage 2.
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    getJottingList(mPage + 1, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1; //刷新后默认从第1页开始
                getJottingList(mPage, false);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // The message is parsed by Gson as one note and inserted at position 0, hiding the empty
        // view first if the list was empty.
        if (eventMessage.getType() == EventConstants.EVENT_TYPE_COURSE_NOTE_ADD) {
            // 这里可以在Fragment展示出课程笔记的更新
            String message = eventMessage.getMessage();
            BeanNotesPageList note = new Gson().fromJson(message, BeanNotesPageList.class);
            if (mAdapter.getData().isEmpty()) {
                mEmptyView.hideWithParent();
            }
            mAdapter.addData(0, note);
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void addImageClick() {
        super.addImageClick();
        // Built on the first tap and reused after that. The listener is fixed at creation, and
        // unsent text stays in the popup between openings until clearContent runs on success.
        if (mNoteEditPopUpWindow == null) {
            mNoteEditPopUpWindow = new NoteEditPopUpWindow(getContext(), new INoteAdd() {
                @Override
                public void addNote(BasePopupView basePopupView, String note) {
                    //添加笔记
                    // 请求接口成功后，把内容回填到笔记列表，首位插入
                    if (note.trim().length() < 1) {
                        JeToastUtil.toast("请填写笔记内容", false);
                        return;
                    }

                    mKProgressHUD.show();
                    mCourseJottingPresenter.addNote(mCourseInfo.getCourseId(),
                            note, null);
                }
            });
        }

        JeDialogUtil.getPopupWindow(getContext(), mNoteEditPopUpWindow,
                true, true).show();

        // Delayed 100 ms so the popup is on screen before its edit text takes focus for the
        // keyboard.
        mNoteEditPopUpWindow.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(mNoteEditPopUpWindow.getEditText());
            }
        }, 100);
    }

    /**
     * showLoading is true only for the first load and the error retry. Refresh and load-more rely
     * on the refresh layout's indicators.
     */
    private void getJottingList(final int page, boolean showLoading) {
        if (showLoading) {
            mEmptyView.showWithParent(true);
        }

        mCourseJottingPresenter.getNotes(mCourseInfo.getCourseId(), page, PAGE_SIZE);
    }

    @Override
    public void onGetNoteList(boolean success, int errorCode, String errorInfo, int page, int totalPage, List<BeanNotesPageList> noteList) {
        // Always closes both refresh indicators and hides the empty view first, whatever the
        // outcome.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        mEmptyView.hideWithParent();

        if (success) {
            if (noteList == null) {
                noteList = new ArrayList<BeanNotesPageList>();
            }

            // 翻转本页笔记的顺序，然后进行下面的数据填充
            Collections.reverse(noteList);

            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.addData(noteList);
                if (mAdapter.getData().isEmpty()) {
                    mEmptyView.showEmptyWithParent();
                }
            } else {
                mAdapter.addData(noteList);
            }
            mPage = page;
            mTotalPage = totalPage;
            //check是否还有下一页
            if (mTotalPage <= page) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // A failure on a later page keeps the existing rows and mPage. Only a page-1 failure
            // shows the error view, whose retry reloads that page with the loading state.
            if (page == 1) {
                mEmptyView.showErrorWithParent(errorInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getJottingList(page, true);
                    }
                });
            }
        }
    }

    @Override
    public void onAddNote(boolean success, int errorCode, String errorInfo, BeanNotesPageList note) {
        // The HUD shown by the popup listener is closed first. On failure the popup keeps the text
        // so it can be sent again.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(errorInfo);
        }
        // On success the popup is cleared and closed, and the new note goes to the top of the
        // list.
        if (success) {
            mNoteEditPopUpWindow.clearContent();
            mNoteEditPopUpWindow.dismiss();

            if (mAdapter.getData().isEmpty()) {
                mEmptyView.hideWithParent();
            }
            mAdapter.addData(0, note);
            mRecyclerView.scrollToPosition(0);
        }

    }
}
