/*
 * Shows a paged list of the user's lectures with pull-to-refresh and load-more, and sends taps on
 * an item or its buttons to other screens. Pages of five are requested through
 * LectureListPresenter. onGetLectureList replaces the adapter data on page 1 and appends it on
 * later pages. EventBus messages about created, edited or recalled lectures only mark the list
 * stale, and the reload happens on the next onResume. Certificate exchange is a round trip:
 * tryExchangeCert shows a progress HUD and asks LecComboPresenter whether a summary exists. The
 * callback dismisses the HUD and then either opens the exchange screen or shows a popup.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentLectureListBinding;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LectureListAllAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupCertificatePreFail;
import com.lanreren.jianyi.ui.lecture.presenter.LecComboPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamTicketGroupShowActivity;
import com.lanreren.jianyi.ui.lecture.view.LecDetailAndProcedureView;
import com.lanreren.jianyi.ui.lecture.view.LecSummaryCheckView;
import com.lanreren.jianyi.ui.lecture.view.LectureListView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.cache.JeTmpCacheUtils;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All lectures
 */
public class LectureListAllFragment extends BaseFragment implements LectureListView, LecDetailAndProcedureView, LecSummaryCheckView {
    private FragmentLectureListBinding mBinding;
    private KProgressHUD mKProgressHUD;
    private LectureListPresenter mLectureListPresenter;
    private LecComboPresenter mLecComboPresenter;

    /**
     * The number of items requested per page.
     */
    private static final int PAGE_SIZE = 5;
    /**
     * mPage and mTotalPage are updated only by successful responses. While mTotalPage is still 0,
     * a load-more reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private LectureListAllAdapter mAdapter;
    /**
     * Set by EventBus messages and cleared in onResume, so a change made on another screen causes
     * one reload when this page returns.
     */
    private boolean mLecMayInvalid = false;

    public static LectureListAllFragment newInstance() {
        return new LectureListAllFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLectureListBinding.inflate(inflater, container, false);
        // The register call here is paired with the unregister in onDestroyView. The subscription
        // follows the view's lifecycle, and EventBus rejects a second register of the same object,
        // so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        mKProgressHUD = new KProgressHUD(getContext());
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureListView(this);
        mLecComboPresenter = new LecComboPresenter();
        mLecComboPresenter.setLecDetailAndProcedureView(this);
        mLecComboPresenter.setLecSummaryCheckView(this);
        addPresenter(mLectureListPresenter, mLecComboPresenter);

        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so any number of events collected while away lead
        // to a single reload.
        if (mLecMayInvalid) {
            mLecMayInvalid = false;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LectureListAllAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2 of 2, load-more stops with no more data; on page 1 of 3 it
                // fetches page 2.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureInList item = mAdapter.getItem(position);
                goToDetail(item);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureInList item = mAdapter.getItem(position);
                // Dispatch is by the id of the child view tapped. The check, check-going and
                // check-end buttons all open the detail screen.
                if (view.getId() == R.id.checkView) {
                    goToDetail(item);
                } else if (view.getId() == R.id.editView) {
                    LecRouter.toLecEditActivity(getContext(), item.getId(), item.getIdentity_type(), item.getMat_template_id());
                } else if (view.getId() == R.id.ticketGroupView) {
                    //组团报名
                    if (LectureUtil.isLecTeam(item)) {
                        LectureTeamTicketGroupShowActivity.startThis(getContext(), item.getId());
                    } else {
                        LectureTicketGroupSettingShowActivity.startThis(getContext(), item.getId());
                    }
                } else if (view.getId() == R.id.checkInQrCodeView) {
                    LecCheckInQrCodeActivity.startThis(requireContext(), item);
                } else if (view.getId() == R.id.checkGoingView) {
                    goToDetail(item);
                } else if (view.getId() == R.id.commentView) {
                    // Only the "client" identity opens the evaluation-writing screen, starting on
                    // the organizer page and using ma_base_id as the location id. Other identities
                    // open the comments written about them.
                    if ("client".equals(item.getIdentity_type())) {
                        String address = LectureUtil.getLocationTextInList(item);
                        String title = LectureUtil.getItemTitleWithIconStr(item.getTheme(), item.getCreatorType());
                        LectureHostCommentWriteActivity.startThis(getContext(), item.getId(), address, item.getMa_base_id(),
                                title, item.getLectureStartTime(),
                                item.getLectureEndTime(), 0);
                    } else {
                        LecRouter.toCommentsToMeActivity(requireContext(), item.getIdentity_type(), item.getId(), item.getTheme(), item.getCreatorType());
                    }
                } else if (view.getId() == R.id.reimburseView) {
                    JeToastUtil.toastNotSupport();
                } else if (view.getId() == R.id.exchangeView) {
                    // The adapter position travels through the presenter so the callback can read
                    // the item again.
                    tryExchangeCert(item, position);
                } else if (view.getId() == R.id.checkEndView) {
                    goToDetail(item);
                } else if (view.getId() == R.id.exceptionLayout) {
                    LecRouter.toLecEditActivity(getContext(), item.getId(), item.getIdentity_type(), item.getMat_template_id());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        int type = event.getType();
        // Events are handled on the main thread; any other event type is ignored.
        if (type == EventConstants.EVENT_TYPE_LEC_CREATED
                || type == EventConstants.EVENT_TYPE_LEC_EDIT
                || type == EventConstants.EVENT_TYPE_LEC_RECALL) {
            mLecMayInvalid = true;
        }
    }

    private void loadData() {
        // Every full load restarts from page 1 behind the loading view.
        mBinding.emptyView.show(true);
        fetch(1);
    }

    @Override
    public void onGetLectureList(boolean isSuccess, int code, String msg, String actor, String lecStatus, int pageNumber, int totalPages, List<BeanLectureInList> list) {
        // One callback ends both pull-to-refresh and load-more, so both indicators are finished
        // whatever the outcome.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (isSuccess) {
            mPage = pageNumber;
            mTotalPage = totalPages;
            // Page 1 replaces the data; if it is empty, the empty state appears after the hide
            // above.
            if (mPage == 1) {
                mAdapter.getData().clear();
                if (list.size() == 0) {
                    mBinding.emptyView.showEmpty();
                }
            }
            // On success the list is used without a null check, so the presenter must supply a
            // list.
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Example: page 3 of 3 turns off further load-more.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page leaves the shown items and mPage unchanged, so the next
            // load-more asks for the same page again. Only a failed first page shows the error
            // with a retry.
            if (pageNumber == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onLecCheckSummary(boolean isSuccess, int code, String msg,
                                  long lectureId, int position, boolean allDaysComplete,
                                  int[] lectureItemFilledFlags, List<List<BeanLectureItemProcedure>> lectureAllProcedures, List<BeanSummary> summaries) {
        // The HUD is dismissed on both branches, whether the request succeeded or not.
        mKProgressHUD.dismiss();
        if (isSuccess) {
            //exchange the cert
            exchangeCert(lectureId, position, allDaysComplete, lectureItemFilledFlags);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onLecCheckSummaryV2(boolean isSuccess, int code, String msg, long lecId, int position, boolean hasSummary) {
        mKProgressHUD.dismiss();
        if (isSuccess) {
            //exchange the cert
            exchangeCert(lecId, position, hasSummary);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    /**
     * The HUD shown here is dismissed in onLecCheckSummaryV2.
     */
    private void tryExchangeCert(BeanLectureInList item, int position) {
        mKProgressHUD.show();
        mLecComboPresenter.checkLecSummaryCompleteV2(item.getId(), position);
    }

    @Deprecated
    private void exchangeCert(long lectureId, int position, boolean isExchangeOk, int[] lectureItemFilledFlags) {
        // When a day is incomplete, the popup lists the 1-based day numbers whose flag is 0.
        // Example: flags {1,0,0} give "2,3", shown as "第2,3天".
        if (!isExchangeOk) {
            String fillDays = "";
            for (int i = 0; i < lectureItemFilledFlags.length; i++) {
                if (lectureItemFilledFlags[i] == 0) {
                    if (fillDays.length() > 0) fillDays += ",";
                    fillDays += (i + 1);
                }
            }
            String exchangeMsg = "第" + fillDays + "天";
            //has day empty
            JeDialogUtil.getPopupWindow(getContext(), new PopupCertificatePreFail(getContext(), "您需要提交会议小结才能兑换！\n" + exchangeMsg + "没有完成小结")).show();
            return;
        }
        // The name and avatar come from the current user. The other fields come from whatever item
        // sits at the position captured when the exchange was requested.
        String username = JeUserUtil.getUser().getNickname();
        String avatar = JeUserUtil.getUser().getHeadThumb();
        BeanLectureInList item = mAdapter.getItem(position);
        LecCertificateExchangeActivity.startThis(getContext(), lectureId, item.getMa_type_id_1(),
                username, avatar, item.getTheme(), item.getLectureStartTime(), item.getLectureEndTime()
        );
    }

    /**
     * Takes a single flag for whether a summary exists, with no per-day list.
     */
    private void exchangeCert(long lectureId, int position, boolean isExchangeOk) {
        if (!isExchangeOk) {
            JeDialogUtil.getPopupWindow(getContext(), new PopupCertificatePreFail(getContext(), "您需要提交会议小结才能兑换！")).show();
            return;
        }
        String username = JeUserUtil.getUser().getNickname();
        String avatar = JeUserUtil.getUser().getHeadThumb();
        BeanLectureInList item = mAdapter.getItem(position);
        LecCertificateExchangeActivity.startThis(getContext(), lectureId, item.getMa_type_id_1(),
                username, avatar, item.getTheme(), item.getLectureStartTime(), item.getLectureEndTime()
        );
    }

    @Override
    public void onGetLecDetailAndProcedure(boolean isSuccess, int code, String msg, long lectureId, int position, BeanLectureDetail detail, List<BeanLectureDayProcedure> lectureProcedures) {

    }

    /**
     * Opens the detail screen and stores the tapped item in the temporary cache under the key
     * "lec_act".
     */
    private void goToDetail(BeanLectureInList item) {
        LecRouter.gotoLecDetail(getContext(), item.getId(), null, item.getIdentity_type());
        JeTmpCacheUtils.saveBean("lec_act", item);
    }

    private void fetch(int page) {
        // Passes null for actor and status, with the requested page and PAGE_SIZE; the reply
        // arrives in onGetLectureList.
        mLectureListPresenter.getListByActor(null, null, page, PAGE_SIZE);
    }

    @Override
    public void onGetLecShowTryActors(boolean isSuccess, int code, String msg, List<BeanLectureInList> list) {

    }
}
