/*
 * Shows a full-screen dialog where the user picks rival platoons from a ranking list, chooses a
 * duration on a wheel, creates a pk and then invites each chosen platoon. onCreateView wires two
 * presenters to this fragment, fills the list from a passed-in list or a rank fetch, and
 * setupListDataView rebuilds the selection, preselecting at most one target. submit checks that
 * the host platoon is not already in a pk, then calls createPk; onCreatePk starts addPkTarget,
 * which invites the head of mTargetsList. onInviteToPk removes or retries that head until the
 * queue is empty, and afterCreateSuccess then opens the live pk screen. mTargetsList is shared:
 * row checkboxes edit it before submit, and the invite callbacks drain it afterwards.
 */
package com.lanreren.jianyi.ui.jespark;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentSparkPkCreateBinding;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPk;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPkPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPkView;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.base.BaseDialogFragment;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters; only the rank, create-pk and invite callbacks do
 * anything, and the other interface methods are left empty.
 */
public class PkCreateDialogFragment
        extends BaseDialogFragment
        implements SparkPlatoonView, SparkPkView {

    private FragmentSparkPkCreateBinding mBinding;
    private RankAdapter mAdapter;
    private JeSparkPlatoonPresenter mPlatoonPresenter;
    private JeSparkPkPresenter mJeSparkPkPresenter;
    /**
     * Selected targets; after the pk is created it becomes the invite queue, and index 0 is the
     * platoon currently being invited.
     */
    private List<BeanSparkPlatoonInfo> mTargetsList;
    private long mHostPlatoonId;
    /**
     * Compared against getJySystemTeamId(); 0 means no platoon is preselected.
     */
    private long mTargetPlatoonId;
    /**
     * Full unfiltered list; filterPlatoon always rebuilds the adapter contents from it, so search
     * never loses rows.
     */
    private List<BeanSparkPlatoonInfo> mPlatoonList;
    private int mPage = 1;
    private int mTotalPage = 0;
    private KProgressHUD mKProgressHUD;
    /**
     * Built in onCreatePk with only its id set; addPkTarget and afterCreateSuccess read that id.
     */
    private BeanSparkPk mPk;

    /**
     * True while the wheel tick sound is playing, so a fast scroll triggers one sound per 250 ms
     * window instead of one per scroll event.
     */
    private boolean mScrolling = false;

    /**
     * Counts consecutive failed invites for the current queue head and is reset whenever the head
     * changes.
     */
    private int mTryCnt = 0;

    /**
     * 新建对战
     */
    public static PkCreateDialogFragment newInstance(long hostPlatoonId,
                                                     long targetPlatoonId,
                                                     List<BeanSparkPlatoonInfo> list) {
        PkCreateDialogFragment f = new PkCreateDialogFragment();
        // When the caller passes the host itself as target, tagId becomes 0 so the host is not
        // preselected; e.g. newInstance(5, 5, list) stores target 0.
        long tagId = targetPlatoonId;
        if (hostPlatoonId == targetPlatoonId) {
            tagId = 0;
        }
        // Values are kept in fields, not in an arguments Bundle, so they exist only on this
        // instance.
        f.mHostPlatoonId = hostPlatoonId;
        f.mPlatoonList = list;
        f.mTargetPlatoonId = tagId;
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view is created for the full-screen style to apply.
        setStyle(STYLE_NORMAL, R.style.JeDialogFragmentFull);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSparkPkCreateBinding.inflate(inflater, container, false);
        StatusBarUtils.immersiveStatusBar(mBinding.getRoot());

        mPlatoonPresenter = new JeSparkPlatoonPresenter();
        mPlatoonPresenter.setSparkPlatoonView(this);

        mJeSparkPkPresenter = new JeSparkPkPresenter();
        mJeSparkPkPresenter.setSparkPkView(this);

        // Registers both presenters with the base dialog.
        addPresenter(mPlatoonPresenter,mJeSparkPkPresenter);

        initView();
        initListener();

        // Runs after initView and initListener because it writes into mAdapter and emptyView,
        // which they set up.
        loadData();

        return mBinding.getRoot();
    }

    @Override
    public void onGetSparkPlatoonRank(boolean isOk, int code, String msg,
                                      int page, int totalPage, String startTime, String endTime, List<BeanSparkPlatoonInfo> lst) {
        // On failure the retry calls loadData again; mPlatoonList is still null at that point, so
        // the retry repeats the fetch.
        if (isOk) {
            this.mPage = page;
            this.mTotalPage = totalPage;
            setupListDataView(lst);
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
    public void onCreatePk(boolean isOk, int code, String msg, Integer pkId) {
        // On failure the HUD is hidden and the retry re-runs all of submit, including the in-pk
        // check; on success the HUD stays visible while the invites run.
        if (!isOk) {
            mKProgressHUD.dismiss();
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.emptyView.hide();
                    submit();
                }
            });
        } else {
            mPk = new BeanSparkPk();
            mPk.setId(pkId);

            addPkTarget();
        }
    }

    @Override
    public void onGetMyPlatoonSparkInfo(boolean isOk, int code, String msg, BeanSparkPlatoonInfo platoon) {
    }

    @Override
    public void onGetMembers(boolean isOk, int code, String msg, int page, int pageCount, int dataCount, List<BeanSparkMember> lst) {
    }

    @Override
    public void onGetSparkFlagsCnt(boolean isOk, int code, String msg, BeanSparkFlagsSearchInput searchInput, int count) {
    }

    @Override
    public void onSearchClusterCnt(boolean isOk, int code, String msg, BeanSparkFlagsSearchInput searchInput, int clusterType, List<BeanFlagCntCluster> clusters) {
    }

    @Override
    public void onGetRegionSparkFlags(boolean isOk, int code, String msg, BeanSparkFlagsSearchInput searchInput, int page, int pageCount, int dataCount, List<BeanSparkMember> lst) {
    }

    @Override
    public void onStartPk(boolean isOk, int code, String msg, long pkId) {

    }

    @Override
    public void onRemovePkToJoin(boolean isOk, int code, String msg, long pkId, long jySystemTeamMemberId) {

    }

    @Override
    public void onInviteToPk(boolean isOk, int code, String msg, long platoonId, Object data) {
        // A success moves to the next target. Failures retry the same head: counts 1, 2 and 3
        // retry, and the fourth failure (count 4 > 3) drops that platoon and moves on, so one
        // target gets four attempts at most.
        if (isOk) {
            mTryCnt = 0;
            mTargetsList.remove(0);
            addPkTarget();
        } else {
            mTryCnt++;
            if (mTryCnt>3) {
                mTryCnt = 0;
                mTargetsList.remove(0);
            }
            addPkTarget();
        }
    }

    @Override
    public void onReplyPkInvite(boolean isOk, int code, String msg, long pkId, boolean agree) {

    }

    void initView() {
        mKProgressHUD = new KProgressHUD(this.requireContext());
        mBinding.emptyView.hide();

        // submit parses the number before "天" in the selected label, so every entry must keep that
        // digits-then-天 form.
        List<String> daysList = new ArrayList<>();
        daysList.add("1天");
        daysList.add("3天");
        daysList.add("7天");
        daysList.add("15天");
        daysList.add("30天");
        daysList.add("60天");
        daysList.add("90天");
        mBinding.daysWheelView.setOffset(2);
        mBinding.daysWheelView.setItems(daysList);
        // Defaults to the first entry, one day.
        mBinding.daysWheelView.setSeletion(0);

        // Starts empty; setupListDataView or filterPlatoon fill it.
        mAdapter = new RankAdapter(new ArrayList<>());
        mBinding.platoonRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        mBinding.platoonRecyclerView.setAdapter(mAdapter);
    }

    void initListener() {
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                BeanSparkPlatoonInfo platoonInfo = mAdapter.getItem(i);
            }
        });

        mBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit; an empty field hides the clear button and shows the full
                // list again.
                String text = editable.toString();
                if (TextUtils.isEmpty(text)) {
                    mBinding.searchDeleteView.setVisibility(View.GONE);
                    
                    filterPlatoon(null);
                } else {
                    mBinding.searchDeleteView.setVisibility(View.VISIBLE);

                    filterPlatoon(text);
                }
            }
        });

        mBinding.searchDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                mBinding.searchEditText.setText("");
            }
        });

        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();
                submit();
            }
        });

        // Ends a tick 250 ms after it started by stopping sound 24 and clearing mScrolling so the
        // next scroll can play again.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                JeActionUtil.stopSound(24);
                mScrolling = false;
            }
        };

        mBinding.daysWheelView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only vertical changes count, and only when no tick is already running.
                if (oldScrollY!=scrollY&&!mScrolling) {
                    mScrolling = true;
                    JeActionUtil.playSound(24);
                    mBinding.daysWheelView.postDelayed(runnable, 250);
                }
            }
        });
    }

    void loadData() {
        // A list passed to newInstance is shown directly without a request; otherwise the loading
        // state shows and page 1 is fetched.
        if (mPlatoonList == null) {
            mBinding.emptyView.show(true);
            fetchData(1);
        } else {
            setupListDataView(mPlatoonList);
        }
    }

    private void setupListDataView(List<BeanSparkPlatoonInfo> lst) {
        // A null list leaves the current rows and selection untouched.
        if (lst == null) return;

        mPlatoonList = lst;

        // 有指定的排
        mTargetsList = new ArrayList<>();
        if (mTargetPlatoonId != 0) {
            BeanSparkPlatoonInfo pl = findPlatoon(mTargetPlatoonId);
            if (pl != null) {
                mTargetsList.add(pl);
            }
        }

        // The adapter's own list is replaced in place, followed by a full refresh.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(lst);
        mAdapter.notifyDataSetChanged();

        mBinding.emptyView.hide();
    }

    private void fetchData(int page) {
        // Requests page `page` with a page size of 500; the first two arguments are passed as
        // null.
        mPlatoonPresenter.getPlatoonSparkActRank(null, null, page, 500);
    }

    private void filterPlatoon(String keyWord) {
        if (mPlatoonList == null) return;
        // Matching uses String.contains, which is case-sensitive. mTargetsList is not touched, so
        // rows hidden by a search stay selected.
        if (TextUtils.isEmpty(keyWord)) {
            mAdapter.getData().clear();
            mAdapter.getData().addAll(mPlatoonList);
            mAdapter.notifyDataSetChanged();
        } else {
            List<BeanSparkPlatoonInfo> tmpList = new ArrayList<>();
            for (BeanSparkPlatoonInfo platoon : mPlatoonList) {
                String name = platoon.getName();
                if (platoon.getName().contains(keyWord)) {
                    tmpList.add(platoon);
                }
            }
            mAdapter.getData().clear();
            mAdapter.getData().addAll(tmpList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        // 自己的组正在pk中则不能创建
        boolean canCreatePk = true;
        // A null list counts as empty, which lets creation proceed.
        List<BeanSparkPlatoonInfo> allPlatoons = mPlatoonList != null ? mPlatoonList : new ArrayList<>();
        for (BeanSparkPlatoonInfo info: allPlatoons){
            // Only the host's own entry is checked; the loop stops at the first match whether or
            // not it is in a pk.
            if (info.getJySystemTeamId()==mHostPlatoonId){
                if (info.getStarFirePkId()!=null&&info.getStarFirePkId()!=0){
                    canCreatePk = false;
                }
                break;
            }
        }
        if (!canCreatePk){
            JeToastUtil.toast("不能创建，因为你的组正在pk中");
            return;
        }

        String selOption = mBinding.daysWheelView.getSeletedItem();
        // Takes the digits before "天"; for "15天", indexOf gives 2 and substring(0, 2) parses to
        // 15.
        int days = Integer.parseInt(selOption.substring(0, selOption.indexOf("天")));
        // days is parsed before this check, so the wheel label is read even when no target is
        // chosen.
        if (mTargetsList == null || mTargetsList.isEmpty()) {
            JeToastUtil.toast("请添加至少一个要pk的组");
            return;
        }

        mKProgressHUD.show();

        // The HUD stays up until the invite chain ends in onCreatePk or afterCreateSuccess.
        mJeSparkPkPresenter.createPk(mHostPlatoonId, days);
    }

    /***
     * 向目标们发起邀请
     */
    private void addPkTarget() {
        // Called once after creation and again from every invite callback, so the queue is
        // processed one platoon at a time until it is empty.
        if (mTargetsList.isEmpty()) {
            afterCreateSuccess();
        } else {
            BeanSparkPlatoonInfo pl = mTargetsList.get(0);
            mJeSparkPkPresenter.inviteJoinPk(mPk.getId(), pl.getJySystemTeamId());
        }
    }

    /**
     * 创建成功了
     */
    private void afterCreateSuccess() {
        // The success panel stays up for 2000 ms before the dialog navigates away.
        mKProgressHUD.dismiss();

        mBinding.emptyView.hide();
        mBinding.pkSentLayout.setVisibility(View.VISIBLE);

        mBinding.pkSentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips navigation when isDiscard() reports true.
                if (isDiscard()) return;
                // 跳转到pk页面，让用户查看
                PkingRealTimeActivity.startThis(requireContext(), mHostPlatoonId, mPk.getId(), 2);

                dismiss();

                if (getActivity() != null) {
                    // The hosting activity is finished as well, so going back does not return to
                    // the screen that opened this dialog.
                    getActivity().finish();
                }
            }
        }, 2000);
    }

    /***
     * 查找班排
     */
    private BeanSparkPlatoonInfo findPlatoon(long id) {
        // Linear search by team id that returns the first match, or null when none matches.
        for (BeanSparkPlatoonInfo pl : mPlatoonList) {
            if (id == pl.getJySystemTeamId()) {
                return pl;
            }
        }
        return null;
    }

    /**
     * Binds each platoon row and keeps its checkbox in sync with mTargetsList.
     */
    private class RankAdapter extends BaseQuickAdapter<BeanSparkPlatoonInfo, BaseViewHolder> {

        public RankAdapter(@Nullable List<BeanSparkPlatoonInfo> data) {
            super(R.layout.list_item_spark_pk_platoon_sel, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BeanSparkPlatoonInfo item) {
            ImageView logoView = baseViewHolder.getView(R.id.platoonImageView);
            ImageLoadUtil.loadImage(getContext(),
                    R.drawable.holder_platoon,
                    R.drawable.holder_platoon, item.getIcon(), logoView);

            // The order value drives both the rank label and the background, so odd and even ranks
            // get the two alternating colors.
            int order = item.getOrder();
            baseViewHolder.setText(R.id.rankNoTextView, order + ".");
            baseViewHolder.setText(R.id.nameTextView, item.getName());
            baseViewHolder.setText(R.id.flagCntTextView, item.getFlagCnt() + "");
            baseViewHolder.setText(R.id.degreeTextView, item.getFireCv() + "");

            // 奇偶行交替背景色
            if (order % 2 == 1) {
                baseViewHolder.itemView.setBackgroundColor(0xff8335E8);
            } else {
                baseViewHolder.itemView.setBackgroundColor(0xff611EB7);
            }

            CheckBox cb = baseViewHolder.getView(R.id.checkbox);
            ImageView pkingView = baseViewHolder.getView(R.id.pkingView);

            // A platoon already in a pk gets a disabled checkbox with the in-pk badge shown; the
            // host's own row is also disabled but shows no badge.
            if (item.getStarFirePkId() != null && item.getStarFirePkId() != 0) {
                cb.setEnabled(false);
                pkingView.setVisibility(View.VISIBLE);
            } else {
                if (item.getJySystemTeamId() == mHostPlatoonId){
                    cb.setEnabled(false);
                    pkingView.setVisibility(View.GONE);
                } else {
                    cb.setEnabled(true);
                    pkingView.setVisibility(View.GONE);
                }
            }

            // Rows are recycled, so the checked state is restored from mTargetsList on each bind,
            // and each bind replaces the click listener with one bound to the current item.
            cb.setChecked(mTargetsList.contains(item));
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JeActionUtil.playBtnSound();

                    boolean checked = cb.isChecked();
                    // The contains checks keep duplicates out of the queue and make repeated
                    // clicks harmless.
                    if (checked && !mTargetsList.contains(item)) {
                        mTargetsList.add(item);
                    } else if (!checked && mTargetsList.contains(item)) {
                        mTargetsList.remove(item);
                    }
                }
            });
        }
    }
}
