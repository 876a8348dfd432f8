/*
 * Shows an actor figure and a grid of wears that the player can put on, take off or buy, and tells
 * the caller whether the outfit changed. onCreate reads the game id, actor code, level and
 * progress from the intent and wires one DressUpPresenter as both the wear-list and the dress-up
 * callback. load() then asks the presenter for wears by the actor's stage and sex, and the results
 * come back through onGetAllWears and onUseWear. Wear clicks go through clickWearItem to the
 * presenter or to a purchase dialog, while EventBus messages redraw the actor view and the
 * adapter. mHasChange builds up across all these paths, and onBackPressed turns it into RESULT_OK.
 */
package com.lanreren.jianyi.ui.mission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.databinding.ActivityDressUpBinding;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.adapter.WearChooseAdapter;
import com.lanreren.jianyi.ui.mission.dialog.ActorWearShareDialogFragment;
import com.lanreren.jianyi.ui.mission.dialog.ChangeWearPopup;
import com.lanreren.jianyi.ui.mission.dialog.ExchangeDialogFragment;
import com.lanreren.jianyi.ui.mission.presenter.DressUpPresenter;
import com.lanreren.jianyi.ui.mission.view.DressUpView;
import com.lanreren.jianyi.ui.mission.view.InitGetWearListView;
import com.lanreren.jianyi.ui.points.PointsEarnEntryActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DressUpActivity extends BaseActivityHasShare implements InitGetWearListView, DressUpView, View.OnClickListener {
    /**
     * Intent keys for the level string and the progress value; both are only passed on to the
     * share dialog.
     */
    public static final String EXTRA_LEVEL = "game_level";
    public static final String EXTRA_PROGRESS = "game_progress";
    private ActivityDressUpBinding mBinding;
    private DressUpPresenter mDressUpPresenter;
    private int mGameId;
    private int mActor;
    private WearChooseAdapter mWearAdapter;
    /**
     * Adapter position of the last clicked wear, so a later purchase event can refresh just that
     * row.
     */
    private int mOpPosition;
    /**
     * Last clicked wear; a purchase event acts only when its id matches this wear's idInWeb.
     */
    private BeanWear mOpWear;
    /**
     * Set by purchases, by putOnOrOff and by suit changes; it is read only in onBackPressed.
     */
    boolean mHasChange = false;
    private String mLevel;
    private int mProgress;
    /**
     * Created empty and filled nowhere in this class; the weapon and toy tabs show it behind an
     * empty-view message.
     */
    private WearChooseAdapter mToyAdapter;
    /**
     * Cleared only on a back press, so onStop then leaves sound 0 running; any other stop, such as
     * opening another screen, stops it.
     */
    private boolean mStopBgMusic = true;

    /**
     * Uses literal keys for the game id and the actor, which onCreate must read with the same
     * strings; the caller gets RESULT_OK only when something changed.
     */
    public static void startThisForResult(Activity activity, int gameId, int actor, String level, int progress, int requestCode) {
        Intent intent = new Intent(activity, DressUpActivity.class);
        intent.putExtra("mission_game_id", gameId);
        intent.putExtra("game_actor", actor);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_PROGRESS, progress);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDressUpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventBus.getDefault().register(this);

        mDressUpPresenter = new DressUpPresenter();
        mDressUpPresenter.setInitGetWearListView(this);
        mDressUpPresenter.setDressUpView(this);
        addPresenter(mDressUpPresenter);

        mGameId = getIntent().getIntExtra("mission_game_id", 1);
        mLevel = getIntent().getStringExtra(EXTRA_LEVEL);
        mProgress = getIntent().getIntExtra(EXTRA_PROGRESS, 0);
        // The actor has no usable default, so a missing extra throws before any view is built.
        mActor = getIntent().getIntExtra("game_actor", -1);
        if (mActor == -1) {
            throw new IllegalArgumentException("actor invalid");
        }
        // Order matters: initView creates mWearAdapter, which initListener needs, and load runs
        // last because its callback fills that adapter.
        initView();
        initListener();
        load();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mStopBgMusic) {
            JeGameUtil.stopSound(0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so sound 0 restarts each time the screen becomes visible again.
        JeGameUtil.playSound(0);
    }

    private void initView() {
        // Actor codes group by their last digit, the stage: stages 1–3, 4–5, 6 and 7–8 each get
        // their own vertical-bias resource, for example 205 picks dress_up_4_5_bias. Any other
        // code leaves bias at 0.
        int bias = 0;
        switch (mActor) {
            case 101:
            case 102:
            case 103:
            case 201:
            case 202:
            case 203:
                bias = R.dimen.dress_up_egg_bias;
                break;
            case 104:
            case 105:
            case 204:
            case 205:
                bias = R.dimen.dress_up_4_5_bias;
                break;
            case 106:
            case 206:
                bias = R.dimen.dress_up_6_bias;
                break;
            case 107:
            case 108:
            case 207:
            case 208:
                bias = R.dimen.dress_up_7_8_bias;
                break;
        }
        // 0 is never a valid resource id, so unmatched actors keep the bias from the layout.
        if (bias != 0) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.actorView.getLayoutParams();
            TypedValue typedValue = new TypedValue();
            // The resource is read with getFloat, so these dimen entries must hold plain float
            // values.
            getResources().getValue(bias, typedValue, true);
            lp.verticalBias = typedValue.getFloat();
            mBinding.actorView.setLayoutParams(lp);
        }
        mBinding.actorView.setup(mActor, 1, JeGameUtil.getWearsToDress());

        Typeface kukleTf = ResourcesCompat.getFont(this, R.font.kukle);
        mBinding.emptyView.getTitleTextView().setTypeface(kukleTf);
        // Starts with an empty list; onGetAllWears later clears and refills this same list in
        // place.
        mWearAdapter = new WearChooseAdapter(new ArrayList<>());
        mBinding.wearRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // With no item animator, the single-row and full refreshes after purchases redraw without
        // the default change animation.
        mBinding.wearRecyclerView.setItemAnimator(null);
        mBinding.wearRecyclerView.setAdapter(mWearAdapter);

        mToyAdapter = new WearChooseAdapter(new ArrayList<>());

        updatePointsView();

        if (ManiModuleConfig.getInstance().mIsActorTest) {
            mBinding.debugView.setVisibility(View.VISIBLE);
        } else {
            mBinding.debugView.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mWearAdapter.setOnWearItemClickListener(new WearChooseAdapter.OnWearItemClickListener() {
            @Override
            public void onItemClick(int position, BeanWear b) {
                JeGameUtil.playBtnSound();
                // The position is stored before clickWearItem so the purchase event handler can
                // refresh the right row.
                mOpPosition = position;
                clickWearItem(b);
            }

            @Override
            public void onChildClick(int position, BeanWear b, View view) {
            }
        });
        mBinding.categoryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                JeGameUtil.playBtnSound();
                // Only the wear tab checks for real data; the weapon and toy tabs share
                // mToyAdapter and always show their empty message.
                if (checkedId == R.id.wearRadioButton) {
                    mBinding.wearRecyclerView.setAdapter(mWearAdapter);
                    if (mWearAdapter.getData().isEmpty()) {
                        mBinding.emptyView.showEmpty(0, "暂时没有饰品", null, null, null);
                    } else {
                        mBinding.emptyView.hide();
                    }
                } else if (checkedId == R.id.weaponRadioButton) {
                    mBinding.wearRecyclerView.setAdapter(mToyAdapter);
                    mBinding.emptyView.showEmpty(0, "暂时没有武器", null, null, null);
                } else if (checkedId == R.id.toyRadioButton) {
                    mBinding.wearRecyclerView.setAdapter(mToyAdapter);
                    mBinding.emptyView.showEmpty(0, "暂时没有玩具", null, null, null);
                }
            }
        });

        mBinding.suitEntryView.setOnClickListener(this);
        mBinding.myOwnedEntryView.setOnClickListener(this);
        mBinding.quitView.setOnClickListener(this);
        mBinding.shareView.setOnClickListener(this);
        mBinding.myPointsTextView.setOnClickListener(this);
        mBinding.debugView.setOnClickListener(this);
    }

    private void load() {
        // Index 0 of the result is used as the stage and index 1 as the sex.
        int[] stageAndSex = JeGameUtil.getStageAndSexByActor(mActor);
        // The loading state stays up until onGetAllWears hides it, whether the request worked or
        // failed.
        mBinding.emptyView.show(true);
        mDressUpPresenter.initAndGetWears(mGameId, 0, stageAndSex[0], stageAndSex[1]);
    }

    @Override
    public void onClick(View view) {
        // A single button sound plays for any click before dispatch.
        JeGameUtil.playBtnSound();
        if (view == mBinding.myOwnedEntryView) {
            MyWearsActivity.startThis(this,mGameId,mActor);
        } else if (view == mBinding.suitEntryView) {
            showDemoListPage();
        } else if (view == mBinding.quitView) {
            // Quitting goes through onBackPressed so the result code and the music flag are set in
            // the same way.
            onBackPressed();
        } else if (view == mBinding.shareView) {
            shareActor();
        } else if (view == mBinding.myPointsTextView) {
            PointsEarnEntryActivity.startThis(this);
        } else if(view == mBinding.debugView) {
            debugUi();
        }
    }

    /**
     * Runs on the main thread because every branch touches views; registration lasts from onCreate
     * to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getType()) {
            case EventConstants.EVENT_TYPE_WEAR_BOUGHT: {
                String idInWeb = event.getMessage();
                // The message carries the wear id as a decimal string and is parsed with
                // Integer.parseInt.
                if (mOpWear != null && mOpWear.getIdInWeb() == Integer.parseInt(idInWeb)) {
                    mOpWear.setOwned(true);
                    mHasChange = true;
                    mWearAdapter.notifyItemChanged(mOpPosition);
                    // The change way is worked out before the wear is saved as current, then
                    // passed to putOnOrOff so way 5 can strip the actor first.
                    int way = JeGameUtil.checkWearChangeWay(mOpWear,null);

                    MissionPersistenceHelper.getInstance().changeCurWear(mOpWear, true);

                    putOnOrOff(mOpWear, true,way);
                }
                break;
            }
            case EventConstants.EVENT_TYPE_CHANGE_TO_SUIT: {
                updateViewOnDressSuit();
                break;
            }
            case EventConstants.EVENT_TYPE_POINTS_UPDATE:
                updatePointsView();
                break;
            case EventConstants.EVENT_TYPE_WEAR_PUT_ONOFF_CHANGE: {
                // Both arguments are unboxed from Integer and handed to the adapter to update the
                // on/off marks.
                mWearAdapter.updateOnOffView((Integer) event.getArg1(),(Integer) event.getArg2());
                break;
            }
            case EventConstants.EVENT_TYPE_CHANGE_TO_WEAR: {
                int wearIdInWeb = (Integer) event.getArg1();
                int way = (Integer) event.getArg2();
                // The wear is looked up by id in the persisted wears map and drawn on with the way
                // sent in the event.
                BeanWear wear = MissionPersistenceHelper.getInstance().getWearsMap().get(wearIdInWeb);
                putOnOrOff(wear, true, way);
                break;
            }
            case EventConstants.EVENT_TYPE_WEAR_SOLD_OUT: {
                // Which row changed is unknown here, so the whole list is redrawn.
                mWearAdapter.notifyDataSetChanged();
                break;
            }
            case EventConstants.EVENT_TYPE_WEAR_RECYCLED: {
                mWearAdapter.notifyDataSetChanged();
                break;
            }
            case EventConstants.EVENT_TYPE_QUIT_GAME:
                finish();
                break;
            default:
                break;
        }
    }

    private void showDemoListPage() {
        int actorMod = JeGameUtil.getStageAndSexByActor(mActor)[0];
        WearDemoListActivity.startShowHtml(this,actorMod);
    }

    private void shareActor() {
        // Asks for storage read and write access; only hasPermission opens the share dialog, and
        // cancel or denial do nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                // Hands over the actor view's current drawing along with level, actor and progress
                // for the share dialog.
                ActorWearShareDialogFragment.newInstance(mLevel, mActor, mProgress, mBinding.actorView.getCurDrawing(), DressUpActivity.this).showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), "share");
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void noPermission() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void updatePointsView() {
        int points = JePointsUtil.getPoints();
        mBinding.myPointsTextView.setText(points + "");
    }

    private void animateActorOnPress() {
        // Pivots at the bottom centre (half the width, full height). Each pass of -10° to 10°
        // takes 130 ms, and 3 reversing repeats make 4 passes, about 520 ms in all.
        RotateAnimation rotateAnimation = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        rotateAnimation.setDuration(130);
        rotateAnimation.setRepeatCount(3);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        mBinding.actorView.startAnimation(rotateAnimation);
    }

    /**
     * An owned wear whose change way is 5 needs confirmation in a popup before useWear. Other
     * owned wears toggle: a wear not yet worn goes to useWear and the current one to notUseWear.
     * Unowned wears open the exchange dialog.
     */
    private void clickWearItem(BeanWear b) {
        mOpWear = b;
        if (b.isOwned()) {
            int way = JeGameUtil.checkWearChangeWay(b,null);
            if (way == 5) {
                JeDialogUtil.getPopupWindow(this,new ChangeWearPopup(this, b, way, new ChangeWearPopup.OnConfirmListener() {
                    @Override
                    public void onClickConfirm() {
                        mDressUpPresenter.useWear(mGameId, b.getIdInWeb(),mOpWear, way);
                    }
                })).show();
            } else {
                if (!b.isCurWear()) {
                    mDressUpPresenter.useWear(mGameId, b.getIdInWeb(),mOpWear, way);
                } else {
                    mDressUpPresenter.notUseWear(mGameId, b.getIdInWeb(),mOpWear);
                }
            }
        } else {
            ExchangeDialogFragment.newInstance(mActor, b, false)
                    .show(getSupportFragmentManager(), "buy");
        }
    }

    /**
     * Every call counts as a change, even one that takes a wear off.
     */
    private void putOnOrOff(BeanWear wear, boolean on,int way) {
        mHasChange = true;
        // way 5 strips all current wears first
        if (way == 5) {
            mBinding.actorView.updateWears(null);
        }
        mBinding.actorView.putOnOrOff(wear, on, true);
    }

    private void updateViewOnDressSuit() {
        // After a suit change the whole outfit is redrawn from JeGameUtil.getWearsToDress.
        mHasChange = true;
        mBinding.actorView.updateWears(JeGameUtil.getWearsToDress());
    }

    @Override
    protected String getWhatShare() {
        return "洋娃娃光仔时装";
    }

    @Override
    public void onBackPressed() {
        // Without a change the caller gets the default RESULT_CANCELED.
        if (mHasChange) {
            setResult(RESULT_OK);
        }
        // Cleared before super so the onStop that follows leaves the background sound playing.
        mStopBgMusic = false;
        super.onBackPressed();
    }

    @Override
    public void onGetAllWears(boolean ok, int code, String msg, int page, int maxPage, int actorId, int stage, int sex, List<BeanWear> list) {
        mBinding.emptyView.hide();
        if (ok) {
            // The adapter's own list is cleared and refilled; a null list counts as empty and so
            // wipes the old items.
            mWearAdapter.getData().clear();
            if (list == null)
                list = new ArrayList<>();
            mWearAdapter.getData().addAll(list);
            mWearAdapter.notifyDataSetChanged();
        } else {
            // Retry calls load again, which shows the loading state once more.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    load();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetAllSuits(boolean ok, int code, String msg, int page, int pageSize, String homeId, int total, List<BeanSuit> list) {

    }

    @Override
    public void onUseSuit(boolean ok, int code, String msg, int suitId,boolean open) {

    }

    @Override
    public void onUseWear(boolean ok, int code, String msg, BeanWear wear,boolean open,int way) {
        // On success only a take-off (open false) is drawn here; in this class the actor gains
        // wears only through the purchase and CHANGE_TO_WEAR events.
        if (ok) {
            if (!open)
                putOnOrOff(wear, open,way);
        } else {
            // Failures with code 4016 get no toast; every other failure shows the server message.
            if (code != 4016)
                JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onExchangeWear(boolean ok, int code, String msg, int wearId) {

    }

    private void debugUi() {
        // Each code here pairs a stage (last digit) with a sex (hundreds digit: 1 male, 2 female).
        int[] actors = {101,201,102,202,103,203,104,204,105,205,106,206,107,207,108,208};
        List<String> opts = new ArrayList<>();
        for (int i = 0; i < actors.length;++i) {
            int actor = actors[i];
            int mode = actor % 10;
            // For example 205 gives mode 5 and gender 2, which yields the label 第5阶段 女.
            int gender = actor / 100 == 1 ? 1 : 2;
            String t = "第" + mode + "阶段 " + (gender == 1 ? "男" : "女");
            opts.add(t);
        }
        // The extra last item restores normal mode, so any position past the actor codes means
        // restore.
        opts.add("恢复正常");
        JeDialogUtil.showListDlg(this, "请选择任务阶段及性别", opts, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < actors.length) {
                    int actor = actors[position];
                    // The chosen code is saved under wear_debug_actor; restoring removes that key
                    // and also clears the all-wears-available flag.
                    PrefUtils.setInt(DressUpActivity.this,"wear_debug_actor",actor);
                } else {
                    PrefUtils.clearKey(DressUpActivity.this,"wear_debug_actor");
                    ManiModuleConfig.getInstance().mIsWearsAllAvailable = false;
                }
                // The game entry screen is restarted and this one finishes, so the debug choice
                // takes effect.
                MissionGameEntryActivity.startThisFromExist(DressUpActivity.this);
                finish();
            }
        });
    }
}
