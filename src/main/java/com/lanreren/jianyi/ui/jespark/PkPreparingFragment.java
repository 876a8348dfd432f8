/*
 * Shows the preparation stage of a PK match as two lists of teams, those whose status is
 * "accepted" and all others. The host platoon's team leader can also invite more teams, remove
 * teams and start the match. Arguments passed to newInstance are read back in onCreate and split
 * by status the first time a view is built. Both adapters share the list objects they are given,
 * so later edits to mAcceptList and mUnAcceptList followed by notifyDataSetChanged show up on
 * screen. Removal and starting are passed on to a hosting PkingRealTimeActivity, which can call
 * onRemoveItem to drop a row.
 */
package com.lanreren.jianyi.ui.jespark;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentSparkPkPreparingBinding;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.ui.jespark.dlg.PopupPKMoreInvite;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSparkAlert1;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.CountDownTimerHelper;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PkPreparingFragment extends BaseFragment {

    private FragmentSparkPkPreparingBinding mBinding;
    private long mPkId;
    /**
     * Platoon that started the PK; its row gets the starter label and cannot be removed from the
     * accepted list.
     */
    private long mHostPlatoonId;
    /**
     * The current user's own platoon; host-leader rights need it to equal mHostPlatoonId.
     */
    private long mMyPlatoonId;
    /**
     * After setupData this holds only accepted members, even though newInstance passes it the full
     * member list.
     */
    private List<BeanSparkPkMember> mAcceptList;
    private List<BeanSparkPkMember> mUnAcceptList;
    private PlatoonAdapter mAcceptAdapter;
    private PlatoonAdapter mUnAcceptAdapter;
    /**
     * Handed to CountDownTimerHelper as both of its time arguments.
     */
    private String mAutoHandleTime;

    public PkPreparingFragment() {
    }

    /**
     * The fields are also kept in arguments (the list as JSON), so a fragment the system recreates
     * from the no-argument constructor gets them back in onCreate.
     */
    public static PkPreparingFragment newInstance(long pkId, long hostPlatoonId, long myPlatoonId, String autoHandleTime, List<BeanSparkPkMember> acceptList) {
        PkPreparingFragment fragment = new PkPreparingFragment();
        fragment.mPkId = pkId;
        fragment.mHostPlatoonId = hostPlatoonId;
        fragment.mMyPlatoonId = myPlatoonId;
        fragment.mAcceptList = acceptList;
        fragment.mAutoHandleTime = autoHandleTime;
        Bundle args = new Bundle();
        args.putLong("pkId", pkId);
        args.putLong("hostPlatoonId", hostPlatoonId);
        args.putLong("myPlatoonId", myPlatoonId);
        args.putString("acceptList", JeStringUtil.toJson(acceptList));
        args.putString("autoHandleTime", autoHandleTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here rather than relying on the fields newInstance set, so a
        // recreated fragment gets the same state.
        Bundle args = getArguments();
        if (args != null) {
            mPkId = args.getLong("pkId");
            mHostPlatoonId = args.getLong("hostPlatoonId");
            mMyPlatoonId = args.getLong("myPlatoonId");
            mAcceptList = JeStringUtil.parseListFromJson(args.getString("acceptList"), BeanSparkPkMember.class);
            mAutoHandleTime = args.getString("autoHandleTime");
        }
    }

    private KProgressHUD mKProgressHUD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSparkPkPreparingBinding.inflate(inflater, container, false);
        // Splits the lists only on the first view creation; when the view is rebuilt later the
        // existing lists and any invited or removed teams are kept, instead of being rebuilt from
        // the original argument list.
        if (mUnAcceptList == null) {
            setupData(mAcceptList);
        }
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void loadData() {
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());
        // Host-leader mode needs both the team-leader role and owning the host platoon; a team
        // leader of an invited platoon gets a read-only view.
        boolean isMeHostLeader = UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TEAM_LEADER && mMyPlatoonId == mHostPlatoonId;
        // INVISIBLE rather than GONE keeps the space the buttons take, so the layout does not
        // shift for other users.
        mBinding.startView.setVisibility(isMeHostLeader ? View.VISIBLE : View.INVISIBLE);
        mBinding.inviteView.setVisibility(isMeHostLeader ? View.VISIBLE : View.INVISIBLE);
        mAcceptAdapter = new PlatoonAdapter(true, isMeHostLeader, mAcceptList);
        mBinding.acceptRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each RecyclerView gets its own divider instance with the same settings.
        RecycleViewDivider divider = new RecycleViewDivider(requireContext(), 0, ScreenUtil.dp2px(requireContext(), 2.0F), 0xFFC57849, true, true);
        mBinding.acceptRecyclerView.addItemDecoration(divider);
        mBinding.acceptRecyclerView.setAdapter(mAcceptAdapter);

        mUnAcceptAdapter = new PlatoonAdapter(false, isMeHostLeader, mUnAcceptList);
        mBinding.unAcceptRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecycleViewDivider divider2 = new RecycleViewDivider(requireContext(), 0, ScreenUtil.dp2px(requireContext(), 2.0F), 0xFFC57849, true, true);
        mBinding.unAcceptRecyclerView.addItemDecoration(divider2);
        mBinding.unAcceptRecyclerView.setAdapter(mUnAcceptAdapter);

        // Counts are set once from the sizes at view creation.
        mBinding.acceptCntTextView.setText("(" + mAcceptList.size() + ")");
        mBinding.unAcceptCntTextView.setText("(" + mUnAcceptList.size() + ")");

    }

    private void initListener() {
        // Both lists route the remove button to removePlayer; the button only responds when the
        // adapter has made it visible.
        mUnAcceptAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanSparkPkMember bean = mUnAcceptAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.removeView) {
                    JeActionUtil.playBtnSound();
                    removePlayer(bean);
                }
            }
        });
        mAcceptAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanSparkPkMember bean = mAcceptAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.removeView) {
                    JeActionUtil.playBtnSound();
                    removePlayer(bean);
                }
            }
        });

        mBinding.startView.setOnClickListener(v -> {
            JeActionUtil.playBtnSound();
            startPkNow();
        });
        // Invites are only offered when hosted by PkingRealTimeActivity; otherwise the click does
        // nothing and plays no sound.
        mBinding.inviteView.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            if (getActivity() instanceof PkingRealTimeActivity) {
                JeActionUtil.playBtnSound();
                goInviteMore();
            }
        });
        // 计时器
        CountDownTimerHelper countDownTimerHelper = new CountDownTimerHelper(mAutoHandleTime, mAutoHandleTime, new CountDownTimerHelper.ICountdownListener() {
            @Override
            public void onBeforeStart(long maxDurationTime) {
                // 操作剩余时间
                String time = JeTimeUtil.getCountDownDayHourMinuteSec(maxDurationTime, false, false, false);
                mBinding.countdownTimeTextView.setText("距准备结束还剩" + time);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onInDuration(long listenInDurationTime) {

            }
        });
        getLifecycle().addObserver(countDownTimerHelper);

    }

    private void goInviteMore() {
        // Collects team ids already in the PK, in either list, plus the user's own platoon, so the
        // invite popup can treat them as already selected; the contains check stops the own
        // platoon being added twice.
        List<Long> selectedIds = new ArrayList<>();
        for (BeanSparkPkMember bean : mAcceptList) {
            selectedIds.add(bean.getJySystemTeamId());
        }
        for (BeanSparkPkMember bean : mUnAcceptList) {
            selectedIds.add(bean.getJySystemTeamId());
        }
        if (!selectedIds.contains(mMyPlatoonId)) {
            selectedIds.add(mMyPlatoonId);
        }
        PopupPKMoreInvite moreInvite = new PopupPKMoreInvite(requireContext(), mPkId, mMyPlatoonId, selectedIds, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View contentView, Object data, Object data2) {
                super.onClickConfirm(popupView, contentView, data, data2);
                // The popup returns the chosen platoons as an untyped object; each becomes a new
                // member carrying only name and team id and is appended to the unaccepted list,
                // since invited teams have not yet responded.
                List<BeanSparkPlatoonInfo> infos = (List<BeanSparkPlatoonInfo>) data;
                for (BeanSparkPlatoonInfo info : infos) {
                    BeanSparkPkMember add = new BeanSparkPkMember();
                    add.setTeamName(info.getName());
                    add.setJySystemTeamId(info.getJySystemTeamId());
                    mUnAcceptList.add(add);
                }
                mUnAcceptAdapter.notifyDataSetChanged();
                popupView.dismiss();
            }
        });

        JeDialogUtil.getPopupWindow(requireContext(), moreInvite).show();

    }

    private void removePlayer(BeanSparkPkMember bean) {
        String handle = getString(R.string.spark_pk_remove_player);
        // The confirm popup reports its choice as a string; only text that Boolean.parseBoolean
        // reads as true, such as "true", goes on to the activity.
        PopupSparkAlert1 alert = new PopupSparkAlert1(requireContext(), "确认" + handle + "该团队？", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View contentView, String data) {
                popupView.dismiss();
                boolean isOK = Boolean.parseBoolean(data);
                if (isOK) {
                    if (getActivity() != null && getActivity() instanceof PkingRealTimeActivity) {
                        ((PkingRealTimeActivity) getActivity()).removePlatoonFromPk(bean);
                    }
                }
            }
        });
        JeDialogUtil.getPopupWindow(requireContext(), alert).show();
    }

    /**
     * Any status other than "accepted", including "refused" or null, goes to the unaccepted list;
     * for example statuses [accepted, refused, pending] give one accepted and two unaccepted
     * members.
     */
    private void setupData(List<BeanSparkPkMember> list) {
        mAcceptList = new ArrayList<>();
        mUnAcceptList = new ArrayList<>();
        for (BeanSparkPkMember bean : list) {
            if ("accepted".equals(bean.getStatus())) {
                mAcceptList.add(bean);
            } else {
                mUnAcceptList.add(bean);
            }
        }

    }

    /**
     * Starting needs every listed team to have accepted and at least two accepted teams; with one
     * accepted and none pending, the second check shows a toast and stops.
     */
    private void startPkNow() {
        if (!mUnAcceptList.isEmpty()) {
            JeToastUtil.toast("还有组没准备好，你可以" + getString(R.string.spark_pk_remove_player) + "再开始");
            return;
        }
        if (mAcceptList.isEmpty() || mAcceptList.size() == 1) {
            JeToastUtil.toast("请邀请至少1个要PK的组");
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof PkingRealTimeActivity) {
            ((PkingRealTimeActivity) getActivity()).startPkNow(mPkId);
        }
    }

    /**
     * Matches against each member's getId, not its team id, and checks both lists, since the
     * member may sit in either; each adapter is refreshed only if that list actually lost an item.
     */
    public void onRemoveItem(long mJySystemTeamId) {
        boolean remove = false;
        Iterator<BeanSparkPkMember> it = mUnAcceptList.iterator();
        while (it.hasNext()) {
            BeanSparkPkMember bean = it.next();
            // Removing through the iterator avoids a ConcurrentModificationException, and the loop
            // continues so every matching entry is dropped.
            if (bean.getId() == mJySystemTeamId) {
                it.remove();
                remove = true;
            }
        }
        if (remove) {
            mUnAcceptAdapter.notifyDataSetChanged();
        }
        // Reset so the accepted list's refresh depends only on its own removals.
        remove = false;
        Iterator<BeanSparkPkMember> it2 = mAcceptList.iterator();
        while (it2.hasNext()) {
            BeanSparkPkMember bean = it2.next();
            if (bean.getId() == mJySystemTeamId) {
                it2.remove();
                remove = true;
            }
        }
        if (remove) {
            mAcceptAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner class so rows can read mHostPlatoonId from the fragment; mIsAcceptList picks which
     * button rules apply.
     */
    private class PlatoonAdapter extends BaseQuickAdapter<BeanSparkPkMember, BaseViewHolder> {
        private boolean mIsAcceptList;
        private boolean mIsMeHostLeader;

        public PlatoonAdapter(boolean isAcceptList, boolean isMeHostLeader, List<BeanSparkPkMember> list) {
            super(R.layout.list_item_pk_platoon_preparing, list);
            mIsAcceptList = isAcceptList;
            mIsMeHostLeader = isMeHostLeader;
            // Registers removeView for child clicks, which the fragment's OnItemChildClickListener
            // receives with the row position.
            addChildClickViewIds(R.id.removeView);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanSparkPkMember bean) {
            ImageView logo = holder.getView(R.id.logoImageView);
            // Shows the platoon placeholder both while the logo loads and if it fails.
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon, R.drawable.holder_platoon, bean.getLogo(), logo);
            boolean isPkStarter = mHostPlatoonId == bean.getJySystemTeamId();
            if (!isPkStarter) {
                holder.setText(R.id.nameTextView, bean.getTeamName());
            } else {
                SpannableStringBuilder span = new SpannableStringBuilder(bean.getTeamName());
                // Appends a starter label in a separate text size after the team name of the host
                // platoon's row.
                span.append(RichTextUtil.size(12, " (发起者)"));
                holder.setText(R.id.nameTextView, span);
            }

            String modifyTime = TimeFormatUtil.formatToCommon(bean.getModifyTime());
            holder.setText(R.id.timeTextView, modifyTime);

            View removeView = holder.getView(R.id.removeView);
            View refusedView = holder.getView(R.id.refusedView);
            // In the accepted list the host leader may remove any team except the host's own row;
            // the refused badge is never shown there.
            if (mIsAcceptList) {
                if (mIsMeHostLeader && !isPkStarter) {
                    removeView.setVisibility(View.VISIBLE);
                } else {
                    removeView.setVisibility(View.GONE);
                }
                refusedView.setVisibility(View.GONE);
            } else {
                // 可能是拒绝
                if ("refused".equals(bean.getStatus())) {
                    refusedView.setVisibility(View.VISIBLE);
                } else {
                    refusedView.setVisibility(View.GONE);
                }

                // In the unaccepted list the host leader may remove any team, whether pending or
                // refused, except the rows hidden by the id check below.
                if (mIsMeHostLeader) {
                    removeView.setVisibility(View.VISIBLE);
                } else {
                    removeView.setVisibility(View.GONE);
                }
                // 未响应的时候，不允许操作
                if (bean.getId() == 0) {
                    removeView.setVisibility(View.GONE);
                }
            }
        }
    }
}
