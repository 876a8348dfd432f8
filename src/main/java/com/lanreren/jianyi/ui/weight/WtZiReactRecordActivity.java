/*
 * Shows a paged list of the user's zi give and ask records for the current lottery activity, and
 * lets the user answer asks that others sent to them. Pages come from WtLotteryPresenter and
 * arrive in onGetZiInteractionRecords, which appends them to RecordAdapter and updates mPage and
 * mTotalPage for load-more. Tapping the status of an unhandled incoming ask opens a yes/no popup.
 * The answer goes through responseZiApply and comes back in onReplyAskZi, which updates the row
 * found by mActingPos. Both presenter views must be set before the first fetch so that results
 * have somewhere to land.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWtZiReactRecordBinding;
import com.lanreren.jianyi.databinding.ItemZiReactRecordBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanWtALottery;
import com.lanreren.jianyi.model.BeanWtLotteryCntLeft;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.model.BeanWtLotteryRecord;
import com.lanreren.jianyi.model.BeanWtPrize;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.view.WtLotteryRecordView;
import com.lanreren.jianyi.ui.weight.view.WtLotteryView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter view interfaces because one WtLotteryPresenter handles the list and
 * the reply calls. Only onGetZiInteractionRecords and onReplyAskZi do any work; the other
 * callbacks are empty.
 */
@Deprecated
public class WtZiReactRecordActivity extends BaseActivity implements WtLotteryRecordView, WtLotteryView {
    private static final int REQUEST_SELECT_PERSON = 21;

    /**
     * Passes no extras; the screen builds its own query from the activity id in JeWeightUtil.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, WtZiReactRecordActivity.class);
        context.startActivity(intent);
    }

    private ActivityWtZiReactRecordBinding mBinding;
    /**
     * mPage holds the last page the server returned (pageCur) and mTotalPage its pageCount. Before
     * the first response, 1 >= 0, so a load-more attempt ends with no more data.
     */
    private int mPage = 1, mTotalPage = 0;
    private RecordAdapter mAdapter;
    private WtLotteryPresenter mPresenter;
    private KProgressHUD mKProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWtZiReactRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The views are attached before loadData runs, so the first page response can reach this
        // activity.
        mPresenter = new WtLotteryPresenter();
        mPresenter.setWtLotteryRecordView(this);
        mPresenter.setWtLotteryView(this);
        addPresenter(mPresenter);

        initView();
        initListener();

        // Runs after initView because the response callback writes into mAdapter and the binding
        // views.
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(WtZiReactRecordActivity.this));
        mAdapter = new RecordAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Pull-to-refresh is off and load-more is the only gesture; a fresh first page comes only
        // from loadData, which the error view's retry also calls.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 3, page 3 is requested; once page 3 arrives, 3 >= 3
                // stops further loading.
                if(mPage >= mTotalPage){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else
                    fetchData(mPage + 1);
            }
        });

        //选择条目
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemZiReactRecordBinding>() {
            @Override
            public void onClickChild(ItemZiReactRecordBinding holder, int position, View v) {
                // Only taps on the status view are acted on; other child clicks on the row are
                // ignored.
                if(v == holder.statusView) {
                    respZiAction(position);
                }
            }
        });
    }

    private void loadData() {
        // The empty view is shown before the request, and every response hides it first.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    private void fetchData(int page) {
        // Always requests 20 records per page for the activity id from JeWeightUtil, with the
        // other filter arguments left null or zero.
        mPresenter.getMyZiInteractingRecords(JeWeightUtil.getWtLotteryActId(),
                null,
                0, 0l,
                null, null,
                  page, 20);
    }

    /**
     * Remembers the row being answered so onReplyAskZi can update its status; it stays -1 until a
     * row is tapped.
     */
    private int mActingPos = -1;

    //响应字处理:同意,拒绝.
    private void respZiAction(int position) {
       mActingPos = position;
       BeanWtZiInteraction item = mAdapter.getData().get(mActingPos);
        boolean isGiver = JeWeightUtil.isZiGive(item.getGive_type());
        boolean isToMe = JeWeightUtil.isZiToMe(item);
        //状态为未处理的
        boolean hasHandled = !"normal".equals(item.getStatus());
        if(hasHandled) return;

        // The popup opens only for a row that is neither a give nor addressed to me, which the
        // adapter shows as another person asking me for a zi. Other unhandled rows do nothing when
        // tapped.
        if(!isGiver && !isToMe) { //请求
            replyZiAsk(item);
        }
    }

    /**
     * 回复赠送的字:同意或拒绝
     */
    private void replyZiAsk(BeanWtZiInteraction item) {
        // Both buttons dismiss the popup first; "是" sends an accept (true) and "否" sends a refusal
        // (false) for the same record id.
        JeSpecialPopUtil.showWtJeAlertPop(this, false,
                null,
                JeUtil.getRealAndNickName(item.getTarget_real_name(), item.getTarget_nickname())+"向您索要字："
                        + JeWeightUtil.getZiText(this, item.getWord_type())
                        + "， 点击是赠送，点击否拒绝。",
                        "是", "否",
                 new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView basePopupView, View v, String content) {
                basePopupView.dismiss();
                replayZiAskToServer(item.getId(), true);
            }

            @Override
            public void onDeny(BasePopupView basePopupView, View v) {
                basePopupView.dismiss();
                replayZiAskToServer(item.getId(), false);
            }
        });
    }

    private void replayZiAskToServer(long ziAskId, boolean isAccept) {
        // The HUD shown here is dismissed at the start of onReplyAskZi, whether the reply
        // succeeded or failed.
        mKProgressHUD.show();
        mPresenter.responseZiApply(ziAskId, isAccept);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == REQUEST_SELECT_PERSON) { //选择了赠送对象
            if(resultCode == RESULT_OK) {
                long pid = intent.getLongExtra("person_id", 0l);
                String real_name = intent.getStringExtra("person_realname");
                String nickname = intent.getStringExtra("person_nickname");
                String phone = intent.getStringExtra("person_phone");
                String person = JeUtil.getRealAndNickName(real_name, nickname);
            }
        }
    }

    @Override
    public void onGetZiInteractionRecords(boolean isSuccess,
                                          int statusCode,
                                          String errMsg,
                                          List<BeanWtZiInteraction> items,
                                          int pageCur,
                                          int pageCount,
                                          int dataCount,
                                          Boolean isGive) {
        // Both finish calls run on every result because the callback does not know which gesture
        // started the request.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh(); //主要完成loading刷新
        mBinding.smartRefreshLayout.finishLoadMore();
        if(isSuccess) {
            mPage = pageCur;
            mTotalPage = pageCount;
            // Page 1 replaces the old list instead of adding to it, so a reload does not duplicate
            // rows; an empty first page shows the empty state.
            if(mPage == 1) {
                mAdapter.getData().clear();
                if(items.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(items);
            mAdapter.notifyDataSetChanged();
            // The footer is marked as having no more data once the current page reaches the total.
            // This setting comes from pageCount.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >=  mTotalPage);
        } else {
            // A failed later page keeps the rows already loaded; only a failed first page replaces
            // the list with an error view whose retry restarts from page 1.
            if(pageCur == 1) {
                mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * 回复对方索要字请求的结果处理,成功后更新条目状态
     */
    @Override
    public void onReplyAskZi(boolean isSuccess, int statusCode, String errMsg, boolean isAccept, long ziAskId) {
        // Dismissed first so that the HUD closes on success and on failure alike.
        mKProgressHUD.dismiss();
        if(isSuccess) {
            if(isAccept) {
                //GIVE FINISH
                JeToastUtil.toast("赠送成功!");
                // Other listeners learn that a zi was given only when the user accepted; a refusal
                // posts no event. The message carries a null payload.
                EventMessage msg = new EventMessage(EventConstants.EVENT_ZI_GIVEN, null);
                EventBus.getDefault().post(msg);
                // The row is found by mActingPos, not by ziAskId. This works only while mActingPos
                // still points at the item that was replied to. A reload, or a second reply sent
                // before this callback arrives, would mark the wrong row.
                mAdapter.getData().get(mActingPos).setStatus("accepted");
            }
            else {
                JeToastUtil.toast("拒绝已提交");
                mAdapter.getData().get(mActingPos).setStatus("refused");
            }
            // Rebinding this row makes the adapter show the new status text, and respZiAction will
            // now return early for it.
            mAdapter.notifyItemChanged(mActingPos);
        } else {
            // When the error text contains this specific shortage phrase, a plain hint is shown
            // with no retry. A null or other message leads to the retry popup, which falls back to
            // a default text when errMsg is empty.
            if(errMsg != null && errMsg.contains("数量不足")) {
                JeSpecialPopUtil.showWtHintPop(this,
                        null,
                        errMsg);
            } else {
                JeSpecialPopUtil.showWtJeAlertPop(this, null,
                        (TextUtils.isEmpty(errMsg) ? "提交失败" : errMsg) + ",是否重试?",
                        new OnPopupListener() {
                            @Override
                            public void onClickConfirm(BasePopupView basePopupView, View v, String content) {
                                basePopupView.dismiss();
                                // A retry resends the same ziAskId and choice. The progress HUD
                                // shows again, and this callback runs once more with the new
                                // result.
                                replayZiAskToServer(ziAskId, isAccept);
                            }
                        });
            }
        }
    }

    /**
     * Static, so it reaches the activity only through the click listener held by the base adapter.
     */
    private static class RecordAdapter extends JeBaseRecyclerViewAdapter<BeanWtZiInteraction, ItemZiReactRecordBinding> {
        @Override
        public int getLayoutRes() {
            return R.layout.item_zi_react_record;
        }

        @Override
        public Class<ItemZiReactRecordBinding> getViewBindingClass() {
            return ItemZiReactRecordBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemZiReactRecordBinding> holder, int position) {
            ItemZiReactRecordBinding binding = holder.mBinding;
            BeanWtZiInteraction item = getData().get(position);
            String wordType = item.getWord_type();
            // The two flags choose one of four descriptions. For example, a give sent to me reads
            // as the other person giving me the zi, and a non-give not sent to me reads as the
            // other person asking me.
            boolean isGiver = JeWeightUtil.isZiGive(item.getGive_type());
            boolean isToMe = JeWeightUtil.isZiToMe(item);

            //1.显示字
            int drawableRes = JeWeightUtil.getZiRes(wordType,false);
            binding.imageView.setImageResource(drawableRes);
            binding.timeView.setText(item.getCreate_time());

            //2.详细
            //给予我:(别人)->我, 别:我->(别人)
            String ziText = JeWeightUtil.getZiText(binding.imageView.getContext(), wordType);
            String otherText;
            // The other party is the giver when the record is addressed to me, and the target
            // otherwise.
            if (isToMe) // Other-->Me
                otherText = JeUtil.getRealAndNickName( item.getGiver_real_name(),  item.getGiver_nickname());
            else
                otherText = JeUtil.getRealAndNickName( item.getTarget_real_name(),  item.getTarget_nickname());

            String desc;
            if(isGiver)
                if(isToMe)
                    desc = otherText + "赠送给我字: " + ziText;
                else
                    desc = "我赠送给" + otherText + "字: " + ziText;
            else
                if (isToMe)
                    desc = "我向" + otherText + "索要字: " + ziText;
                else
                    desc = otherText + "向我索要字: " + ziText;
            binding.otherNameTextView.setText(desc);

            //3.状态处理
            String postActionText = null;
            String extraInfoText = null;
            // Rows with any status other than accepted or refused count as pending. Only the
            // pending case with neither flag set shows the tap-to-handle text, matching the case
            // that respZiAction acts on.
            if("accepted".equals(item.getStatus())) {
                postActionText="已赠送";
            } else if("refused".equals(item.getStatus())) {
                extraInfoText="原因：没有多余的可赠送";
                postActionText="已拒绝";
            } else { //未处理
                if (isGiver || isToMe) //对方未处理
                    postActionText="对方未处理";
                else  //赠予申请未处理
                    postActionText="未处理,点击处理";
            }

            binding.statusView.setText(postActionText);
            // A null extraInfoText clears text left over on a recycled view from an earlier
            // refused row.
            binding.extraInfoView.setText(extraInfoText);
            // The listener is set on every bind and keeps the position from that bind;
            // notifyItemChanged or notifyDataSetChanged rebinds the row and refreshes it.
            binding.statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null)
                        mOnItemChildClickListener.onClickChild(binding, position, v);
                }
            });
        }
    }

    //-----------------------------------------------------------

    @Override
    public void onGetRevealTimeInfo(boolean isSuccess, int statusCode, String errMsg, int mergeCnt, String revealTime) {

    }

    /**
     * These remaining view callbacks do nothing, so any results the presenter reports through them
     * are dropped on this screen.
     */
    @Override
    public void onQueryMyLotteryInfo(boolean isSuccess, int statusCode, String errMsg, BeanWtLotteryInfo info) {

    }

    @Override
    public void onQueryLotteryCntLeft(boolean isSuccess, int statusCode, String errMsg, BeanWtLotteryCntLeft left) {

    }

    @Override
    public void onDoALottery(boolean isSuccess, int statusCode, String errMsg, BeanWtALottery lottery) {

    }

    @Override
    public void onGiveOrAskZi(boolean isSuccess, int statusCode, String errMsg, boolean isToGive, long toId, String realName, String nickName, String avatar, String phone, String wordType, BeanWtZiInteraction ziInteraction) {

    }

    @Override
    public void onComposePrize(boolean isSuccess, int statusCode, String errMsg, BeanWtPrize prize) {

    }

    @Override
    public void onGetPrizeRecords(boolean isSuccess, int statusCode, String errMsg, String wordType, List<BeanWtLotteryRecord> items, int page, int pageCount, int dataCount) {

    }
}
