/*
 * Lets the user split a lecture's tickets into groups, within a maximum passed in by the caller.
 * Tickets can be split evenly by a group count, or one custom group at a time. The starting groups
 * arrive as JSON in the intent and become the list the adapter shows, so adds, deletes and reloads
 * through the adapter change the same list that back navigation and submit check. Even and
 * no-group splits go to the server in one request, followed by a reload. Custom groups are
 * created, edited and deleted one by one, and each reply updates the list and the allocated-count
 * label. The first-grouping flag decides whether existing rows count as allocated and whether the
 * first row is sent as a clone template.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityTicketGroupEditBinding;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.TicketGroupAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupTicketGroupInput;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.view.TicketGroupView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LectureTicketGroupSettingActivity extends BaseActivity implements View.OnClickListener, TicketGroupView {
    /**
     * Intent key for the first-grouping flag. The other extras use literal keys, which
     * startThisForResult and onCreate must keep in step.
     */
    private static final String EXTRA_IS_FIRST_GROUP = "is_first_group";

    //分组模式
    //0(不需要分组模式)
    //1(平均分组模式）
    //2(自定义分组模式)
    private ActivityTicketGroupEditBinding mBinding;
    private long mLectureId;
    /**
     * -1 means no mode has been chosen yet; submitEventGroup refuses to submit in that state.
     */
    private int mGroupType = -1;
    private List<BeanTicketGroup> mTicketGroupList;

    private int mMaxCnt; //最多分配票数

    private TicketGroupAdapter mGroupAdapter;
    private LecturePresenter mLecturePresenter;
    private KProgressHUD mKProgressHUD;
    /**
     * Kept so that onActivityResult can pass chooser results back into the popup that is open.
     */
    private PopupTicketGroupInput mEditPopup;
    public static final int REQUEST_CHOOSE_SYS_TEAM = 1;

    private String mThumbUrl;
    private String mTitle;
    private String mFlowName;
    private String mLocation;
    private boolean mIsFirstToGroup; //是否第一次分组
    private String mStartTime;
    private String mEndTime;

    /**
     * The allocated groups travel as a Gson JSON string, so BeanTicketGroup must round-trip
     * through Gson.
     */
    public static void startThisForResult(Activity activity, long lectureId, int maxCnt, List<BeanTicketGroup> allocatedList,
                                          String title, String flowName, String location, String thumbUrl,
                                          String startTime, String endTime, boolean isFirstToGroup, int requestCode){
        Intent intent = new Intent(activity, LectureTicketGroupSettingActivity.class);
        intent.putExtra("extra_id", lectureId);
        intent.putExtra("extra_count", maxCnt);
        intent.putExtra("extra_list_json", new Gson().toJson(allocatedList));
        intent.putExtra("title", title); //会务名
        intent.putExtra("flow_name", flowName); //流程名
        intent.putExtra("location", location);
        intent.putExtra("thumb", thumbUrl);
        intent.putExtra(EXTRA_IS_FIRST_GROUP, isFirstToGroup);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTicketGroupEditBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        mLectureId = getIntent().getLongExtra("extra_id", 0);
        // A missing or zero id is treated as a fatal caller error rather than an empty screen.
        if (mLectureId == 0) {
            throw new IllegalStateException("lecture id is 0, not valid");
        }

        // An absent or empty JSON string yields an empty list instead of null.
        String json = getIntent().getStringExtra("extra_list_json");

        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<BeanTicketGroup>>() {
            }.getType();
            // Parsed with a TypeToken, so the elements become BeanTicketGroup objects rather than
            // generic maps.
            mTicketGroupList = new Gson().fromJson(json, type);
        } else {
            mTicketGroupList = new ArrayList<>();
        }

        // Defaults to true, so a caller that omits the flag is treated as first grouping.
        mIsFirstToGroup = getIntent().getBooleanExtra(EXTRA_IS_FIRST_GROUP, true);

        // Without this extra the maximum is 0. The first-grouping path then offers 0, and the add
        // entries report that no tickets are left.
        mMaxCnt = getIntent().getIntExtra("extra_count", 0);

        mThumbUrl = getIntent().getStringExtra("thumb");
        mTitle = getIntent().getStringExtra("title");
        mFlowName = getIntent().getStringExtra("flow_name");
        mLocation = getIntent().getStringExtra("location");
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");

        // The presenter reports back through the TicketGroupView callbacks below.
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setTicketGroupView(this);
        addPresenter(mLecturePresenter);

        initView();

        initListener();

        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        // Runs before the adapter exists, so the list created here when null is the one handed to
        // the adapter.
        updateLayoutChange();

        // The adapter is given mTicketGroupList itself, so it works on that same list.
        mGroupAdapter = new TicketGroupAdapter(mTicketGroupList, true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mGroupAdapter);

        updateDescView();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.evenGroupSubmitView.setOnClickListener(this);
        mBinding.customGroupAddView.setOnClickListener(this);
        mBinding.addTextView.setOnClickListener(this);
        mBinding.addImageView.setOnClickListener(this);
        mBinding.plusCntView.setOnClickListener(this);
        mBinding.subtractCntView.setOnClickListener(this);

        mBinding.subGroupWayRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.evenRadioButton){
                    mGroupType = 1;
                } else if(checkedId == R.id.customRadioButton){
                    mGroupType = 2;
                }
                // Passing true selects the radio branch of changeLayoutOnType, which keeps the
                // mode chooser visible and the group list hidden. A radio id other than the two
                // handled leaves mGroupType unchanged but still relays out the screen.
                changeLayoutOnType(mGroupType, true);
            }
        });

        mBinding.groupCntEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets it to 2, the smallest allowed even-group count, so the
                // parse in addOrSubtractEvenGroupCnt always gets digits.
                if (s.length() == 0) {
                    mBinding.groupCntEditText.setText("2");
                }
            }
        });

        mGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanTicketGroup item = mGroupAdapter.getItem(position);
                if (view.getId() == R.id.editView) {
                    // Editing caps the popup at the full maximum and passes the row position, so
                    // the reply can redraw that row.
                    propToAddOrEdit(item, mMaxCnt, position);
                } else if (view.getId() == R.id.deleteView) {
                    propToDelete(item, position);
                } else if (view.getId() == R.id.shareView) {

                } else if (view.getId() == R.id.qrCodeShowView) {

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.evenGroupSubmitView) {
            submitEventGroup();
        } else if (v == mBinding.addImageView || v == mBinding.addTextView || v == mBinding.customGroupAddView) {
            // The remainder is the maximum minus the sum of the current groups. For example, a
            // maximum of 100 with groups of 30 and 40 leaves 30 to offer.
            int surplusCnt = (mMaxCnt - LectureUtil.getSum(mTicketGroupList));
            // Before the first grouping, existing rows do not count as allocated, so the whole
            // maximum is offered instead of the remainder.
            if(mIsFirstToGroup){
                surplusCnt = mMaxCnt; //是第一次分票
            }
            if(surplusCnt <= 0){
                JeToastUtil.toast("没有待分配的票了");
                return;
            }
            // A null group and position -1 put the popup in add mode, with the remainder as its
            // cap.
            propToAddOrEdit(null, surplusCnt, -1);
        } else if (v == mBinding.plusCntView) {
            addOrSubtractEvenGroupCnt(true);
        } else if (v == mBinding.subtractCntView) {
            addOrSubtractEvenGroupCnt(false);
        }
    }

    private void loadData() {
        mBinding.emptyView.hide();
    }

    private void updateLayoutChange(){
        if(mTicketGroupList == null){
            mTicketGroupList = new ArrayList<>();
        }
        // The mode is derived from the groups passed in and the maximum; the result can be -1, 0,
        // 1 or 2.
        mGroupType = LectureUtil.getTicketGroupType(mTicketGroupList, mMaxCnt);
        changeLayoutOnType(mGroupType, false);
    }

    /**
     * Called only by the plus and minus buttons; the even-split submit reads the field again on
     * its own.
     */
    private void addOrSubtractEvenGroupCnt(boolean isPlus) {
        // Throws if the field holds text that is not an integer; the watcher above only guards
        // against empty text.
        int cnt = Integer.parseInt(mBinding.groupCntEditText.getText().toString());

        if(isPlus){
            cnt++;
            // The even-group count is kept between 2 and 100, e.g. 100 plus one stays 100 and 2
            // minus one stays 2.
            if(cnt > 100) cnt = 100;
        } else {
            cnt--;
            if(cnt < 2) cnt = 2;
        }
        // Writing the clamped value back refires the text watcher, which leaves non-empty text
        // alone.
        mBinding.groupCntEditText.setText(""+cnt);
    }


    private void submitEventGroup() {
        if(mGroupType == -1){
            JeToastUtil.toast("请设定分票模式");
            return;
        }
        // An empty field counts as 0 here, which fails the even-mode check below.
        final String e = mBinding.groupCntEditText.getText().toString();
        int cnt = 0;
        if (!TextUtils.isEmpty(e)) {
            cnt = Integer.parseInt(e);
        }

        // Even split needs at least two groups.
        if(mGroupType == 1 && cnt <= 1){
            JeToastUtil.toast("平均分票组数需大于1");
            return;
        }
        // Mode 0 always sends a group count of 0, whatever the text field holds.
        if(mGroupType == 0){
            cnt = 0;
        }

        if(mGroupType == 2){
            if(mTicketGroupList.isEmpty()){  //如果是空
                JeToastUtil.toast("请添加分票");
                return;
            }

            int groupTicketCnt = LectureUtil.getSum(mTicketGroupList); //已分组票数
            // An incomplete custom allocation is still accepted after confirmation; nothing is
            // sent to the presenter in custom mode, because groups are saved one at a time as they
            // are added.
            if(groupTicketCnt != mMaxCnt){
                String msg = "还有票没有分组, 是否确认?";
                JeDialogUtil.showConfirmDlg(this, null, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // This goes through the overridden onBackPressed, so a second confirm
                            // dialog about unallocated tickets follows this one.
                            onBackPressed();

                        }
                    }
                });
            } else {
                onBackPressed();
            }

            return;
        }

        // The progress HUD stays up until onGroupTicket dismisses it.
        mKProgressHUD.show();
        // Modes 0 and 1 send the first existing row, if there is one, along with the count and the
        // mode.
        BeanTicketGroup clone = null;
        if(mTicketGroupList != null && mTicketGroupList.size() > 0){
            clone = mTicketGroupList.get(0);
        }

        mLecturePresenter.groupTicket(mLectureId, cnt, mGroupType, clone);
    }

    private void propToAddOrEdit(BeanTicketGroup groupTicket, int maxLimit, int position) {
        boolean isAdd = groupTicket == null;
        // The popup's cap is maxLimit. Its confirm callback gives the remark as param1 and the
        // count as param2.
        mEditPopup = new PopupTicketGroupInput(this, groupTicket, maxLimit, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView basePopupView, View v, Object param1, Object param2) {
                // The popup is dismissed before the request, and the HUD covers the wait.
                basePopupView.dismiss();

                String remark = (String) param1;
                // param2 is unboxed to int, so the popup must supply a non-null Integer here.
                int ticketCnt = (int) param2;
                mKProgressHUD.show();
                if(isAdd){
                    BeanTicketGroup group = new BeanTicketGroup();
                    group.setNumLimit(ticketCnt);
                    group.setRemark(remark);

                    BeanTicketGroup clone = null;
                    // Only the first grouping passes the first existing row as a clone template
                    // for the new group; later adds send null.
                    if(mIsFirstToGroup && mTicketGroupList != null && mTicketGroupList.size() > 0){
                        clone = mTicketGroupList.get(0);
                    }

                    // The add request carries only the count and remark. The server's reply
                    // supplies the created group, which onAddGroupTicket inserts.
                    mLecturePresenter.addGroupTicket(mLectureId, group, clone);
                } else {
                    // The count entered in the popup is not applied on edit; only the remark
                    // changes locally.
                    groupTicket.setRemark(remark);
                    mLecturePresenter.updateGroupTicket(mLectureId, groupTicket, position);
                }
            }
        });

        JeDialogUtil.getPopupWindow(this, mEditPopup).show();
    }

    private void propToDelete(final BeanTicketGroup groupTicket, final int position) {
        // The HUD appears only after the user confirms; cancelling sends nothing.
        JeDialogUtil.showDeleteConfirm(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKProgressHUD.show();
                mLecturePresenter.deleteGroupTicket(groupTicket.getId(), position);
            }
        }, null);
    }

    //根据分组type切换至对应的交互布局
    private void changeLayoutOnType(int type, boolean isSwitchRadio){
        // The -1 branch only shows the chooser and hides the result area; the other views keep
        // whatever visibility they last had.
        if(type == -1){ //无type显示必须选的layout，
            mBinding.groupWayLayout.setVisibility(View.VISIBLE);
            mBinding.toManyResultLayout.setVisibility(View.GONE);
        } else if(type == 0){ //不分票
            // Mode 0 is never laid out on its own. It maps to the chooser on a first grouping and
            // to the custom-list layout otherwise, so the recursion goes at most one level deep.
            if(mIsFirstToGroup){
                changeLayoutOnType(-1, false);
            } else {
                changeLayoutOnType(2, false); //非第一次切type表示去自定义分组模式
            }
        } else if(isSwitchRadio){ //主动切换type
            if(type == 1){ //平均分，
                mBinding.toManyResultLayout.setVisibility(View.VISIBLE);
                mBinding.addImageView.setVisibility(View.GONE);
                mBinding.addTextView.setVisibility(View.GONE);
                mBinding.evenCntEditLayout.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.evenGroupSubmitView.setVisibility(View.VISIBLE);
                mBinding.customGroupAddView.setVisibility(View.GONE);
            } else { //自定义分组模式
                mBinding.toManyResultLayout.setVisibility(View.VISIBLE);
                mBinding.addImageView.setVisibility(View.VISIBLE);
                mBinding.addTextView.setVisibility(View.VISIBLE);
                mBinding.evenCntEditLayout.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.evenGroupSubmitView.setVisibility(View.GONE);
                mBinding.customGroupAddView.setVisibility(View.GONE);
            }
        } else {
            // Non-radio calls with mode 1 or 2 all land here. They show the saved group list with
            // the add entries and hide the chooser, so a loaded even split is displayed as a list
            // too.
            mBinding.groupWayLayout.setVisibility(View.GONE);
            mBinding.toManyResultLayout.setVisibility(View.VISIBLE);
            mBinding.addImageView.setVisibility(View.VISIBLE);
            mBinding.addTextView.setVisibility(View.VISIBLE);
            mBinding.evenCntEditLayout.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.customGroupAddView.setVisibility(View.GONE);
            mBinding.evenGroupSubmitView.setVisibility(View.GONE);
        }
    }

    private void updateDescView() {
        int cnt = LectureUtil.getSum(mGroupAdapter.getData());
        // For example, groups of 30 and 40 with a maximum of 100 read "(已分70张,共100张)".
        mBinding.groupDescTextView.setText("(已分" + cnt + "张,共" + mMaxCnt + "张)");
    }

    @Override
    public void onGroupTicket(boolean success, int code, String message, long lectureId, int groupTicketCnt, Object data) {
        // The four group callbacks each dismiss the HUD first, since every request that leads to
        // them showed it.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }
        // After a server-side split, later adds no longer clone and the list is reloaded from the
        // server.
        mIsFirstToGroup = false;  //已执行过分票, 不再是第一次分组
        // The loading state covers the list until onGetTicketGroups hides it or shows an error.
        mBinding.emptyView.show(true);
        mLecturePresenter.getTicketGroups(mLectureId);
    }

    @Override
    public void onAddGroupTicket(boolean success, int code, String message, BeanTicketGroup groupTicket) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }
        if(mIsFirstToGroup){
            // On the first grouping the list may hold a template row that was never saved as its
            // own group; it is dropped so only the server-created group remains.
            mGroupAdapter.getData().clear();
            mGroupAdapter.notifyDataSetChanged();
            mIsFirstToGroup = false;
        }
        // The first saved group switches the screen to the list layout, and new groups are
        // inserted at the top.
        changeLayoutOnType(2, false);
        mGroupAdapter.addData(0, groupTicket);
        updateDescView();
    }

    @Override
    public void onUpdateGroupTicket(boolean success, int code, String message, long id, int position, BeanTicketGroup groupTicket) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }
        // The row was edited in place before the request, so redrawing it is enough.
        mGroupAdapter.notifyItemChanged(position);
        updateDescView();
    }

    @Override
    public void onDeleteGroupTicket(boolean success, int code, String message, long groupTicketId, int position) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }

        int index = position;
        BeanTicketGroup groupTicket = mGroupAdapter.getItem(index);
        // The position captured when deletion was requested may no longer match after other edits,
        // so the row is removed only if its id still equals the deleted id.
        if (groupTicket.getId() == groupTicketId) {
            mGroupAdapter.removeAt(index);
        }
        // With no groups left, the mode chooser is shown again.
        if(mGroupAdapter.getData().isEmpty()){
            changeLayoutOnType(-1, false);
        }
        updateDescView();
    }

    @Override
    public void onGetTicketGroups(boolean success, int code, String message, long lectureId, List<BeanTicketGroup> list) {
        if (!success) {
            // A failed reload shows an error over the screen; its retry repeats only this fetch,
            // not the split.
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLecturePresenter.getTicketGroups(mLectureId);
                }
            });
            return;
        }

        mBinding.emptyView.hide();
        // A successful reload always shows the custom-list layout, whatever mode the split used.
        changeLayoutOnType(2, false); //默认切至自定义
        // The adapter's list is replaced in place rather than swapped, keeping the shared
        // reference used by onBackPressed and submitEventGroup.
        mGroupAdapter.getData().clear();
        mGroupAdapter.getData().addAll(list);
        mGroupAdapter.notifyDataSetChanged();
        updateDescView();
    }

    @Override
    public void onBackPressed() {
        // The list is the one the adapter shares, so adds, deletes and reloads through the adapter
        // are reflected here. Exit without a prompt happens only when the allocated sum equals the
        // maximum exactly.
        boolean hasGroup = mTicketGroupList != null && !mTicketGroupList.isEmpty();
        // dtyCnt stays 0 when there are no groups, and the first prompt text applies. When the
        // groups do not sum to the maximum, the second text replaces it; for example, 70 of 100
        // allocated prompts about unallocated tickets.
        int dtyCnt = 0;
        String remain = "您没有分票， 是否确定退出?";
        if(hasGroup){
            dtyCnt = LectureUtil.getSum(mTicketGroupList);
            if(dtyCnt == mMaxCnt) {
                hasGroup = true;
            } else {
                hasGroup = false;
                remain = "您还有票没有分， 是否确定退出?";
            }
        }
        if(hasGroup){
            super.onBackPressed();
        } else {
            JeDialogUtil.showConfirmDlg(this, null, remain, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The outer class's super call is needed here; calling onBackPressed()
                        // would rerun this check and show the dialog again.
                        LectureTicketGroupSettingActivity.super.onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for this request are forwarded to the open input popup, which started the
        // chooser.
        if (requestCode == REQUEST_CHOOSE_SYS_TEAM && resultCode == RESULT_OK) {
            if (mEditPopup != null) {
                mEditPopup.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
