/*
 * Shows one team member's profile, lets the user edit it and submits the changes. The member
 * arrives as JSON in the launch intent. `onCreate` fills the form from it, and the dream-status
 * and lecture-count queries then fill their rows through presenter callbacks. `publish` reads
 * every field back into the same member object and hands it to `TeamMembersPresenter`; success
 * posts an update event and closes the screen. The province/city/area picker loads its data lazily
 * from an asset on a worker thread, and `mHandler` messages reopen the picker once the data is
 * ready. `CharacterAdapter` holds checkable trait chips and keeps a "+自定义" entry last for adding
 * custom traits.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityTmMemberEditBinding;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.PersonDreamAuditListActivity;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamMemberQueryPresenter;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamMembersPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamMemberQueryView;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;
import com.lanreren.libshare.util.SysActionUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Acts as its own click listener, photo-grid delegate and view for both presenters, so the form
 * and all request results are handled in this one class.
 */
public class TeamMemberEditActivity extends BaseActivity implements View.OnClickListener,
        NinePhotoLayout.Delegate, TeamMembersView, TeamMemberQueryView {
    private ActivityTmMemberEditBinding mBinding;
    private KProgressHUD mKProgressHUD;

    /**
     * `onCreate` sets this to true, so `publish` writes into the parsed `mMember` instead of
     * creating a new bean. Whether the request adds or edits is decided separately, by whether the
     * member id is null.
     */
    private boolean mIsEdit = false;
    /**
     * The member being edited, parsed from the launch intent. `publish` copies the form values
     * into this same object before sending it, and the `EventBus` update event carries the bean
     * returned in the result.
     */
    private BeanTeamMember mMember;
    /**
     * Set only after the dream-status query succeeds, so tapping the check-dream row does nothing
     * until then.
     */
    private BeanDreamPerson mDreamPerson;
    /**
     * Row position in the caller's list, sent back in the update event so that list can find the
     * row. It is -1 when the extra is missing.
     */
    private int mPostInList;
    /**
     * Used only to build the share URL in `doSharing`.
     */
    private long mSysId;

    /**
     * Upper limit on photos in the grid, read from resources. The album picker is asked for this
     * limit minus the photos already shown.
     */
    private int mMaxPics;

    //服务
    private TeamMembersPresenter mPresenter;
    private TeamMemberQueryPresenter mQueryPresenter;
    //    region 城市相关
    private static final int MSG_LOAD_DATA = 0X0001;
    private static final int MSG_LOAD_SUCCESS = 0X0002;
    private static final int MSG_LOAD_FAILED = 0X0003;
    /**
     * Three parallel lists for the three-level picker. `options2Items.get(p)` holds the city names
     * of province p, and `options3Items.get(p).get(c)` holds the area names of city c in province
     * p.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Texts from the last picker selection; `fillLocView` turns them into the location label.
     */
    private String opt1tx, opt2tx, opt3tx;
    /**
     * True while the worker thread builds the city lists. `pickLoc` ignores taps while it is set,
     * so repeated taps cannot start several loads.
     */
    private boolean mLocLoading = false;
    //    endregion

    private CharacterAdapter mCharacterAdapter;

    /**
     * The member is passed as a Gson JSON string under `extra_bean_json`, and `onCreate` reads it
     * back with the same keys. `postInList` becomes `mPostInList`, which the update event sends
     * back to the list.
     */
    public static void startThis(Context context, long sysId, BeanTeamMember member, int postInList) {
        Intent starter = new Intent(context, TeamMemberEditActivity.class);
        starter.putExtra("sys_id", sysId);
        starter.putExtra("extra_bean_json", new Gson().toJson(member));
        starter.putExtra("extra_pos_in_list", postInList);
        context.startActivity(starter);
    }

    /**
     * Created during activity construction, so messages run on the main thread. Only
     * `MSG_LOAD_DATA` leaves that thread, to parse the asset in the background.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initLocJson();
                        }
                    }).start();
                    break;
                case MSG_LOAD_FAILED:
                    JeToastUtil.toast("获取城市列表失败");
                    break;
                case MSG_LOAD_SUCCESS:
                    // The flag is cleared before calling `pickLoc`, because `pickLoc` returns at
                    // once while the flag is still set.
                    mLocLoading = false;
                    // Reopens the picker for the tap that started the load. When parsing produced
                    // nothing, no picker is shown.
                    if (!options1Items.isEmpty()) pickLoc();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the presenters exist before `load()` sends queries, and `mMember` is
        // parsed before `initView()` because `fillView` reads it.
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivityTmMemberEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new TeamMembersPresenter();
        mPresenter.setTeamMembersView(this);
        mQueryPresenter = new TeamMemberQueryPresenter();
        mQueryPresenter.setMemberQueryView(this);
        addPresenter(mPresenter, mQueryPresenter);

        mSysId = getIntent().getLongExtra("sys_id", 0L);
        mMember = JeStringUtil.parseBeanFromJson(getIntent().getStringExtra("extra_bean_json"), BeanTeamMember.class);
        mPostInList = getIntent().getIntExtra("extra_pos_in_list", -1);
        // Always edit mode on this path; see `publish`.
        mIsEdit = true;

        initView();
        initListener();
        load();
    }

    private void initView() {
        // The vertical gradient for the header background runs between the two given ARGB colours.
        mBinding.bg1View.setBackground(JeDrawableUtil.getVGradient(0xFFF3F4F4, 0xFF96BCFB, 0));

        mKProgressHUD = new KProgressHUD(this);

        Resources resources = getResources();
        // Reads the photo limit once here; `pickPics` computes how many more may be selected from
        // it.
        mMaxPics = resources.getInteger(R.integer.max_team_member_pics);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.characterRecyclerView.setLayoutManager(layoutManager);
        // Arguments are the custom-input hint, input type 1, an empty unit suffix (so labels show
        // unchanged) and an input length limit of 20.
        mCharacterAdapter = new CharacterAdapter(new ArrayList<>(), "性格特点", 1, "", 20);
        mBinding.characterRecyclerView.setAdapter(mCharacterAdapter);
        {
            // Seeds the adapter with one unchecked chip per fixed trait, using the same text for
            // label and value, so `chooseByValues` can match saved values against these chips.
            List<BeanCheckItem> checkItems = new ArrayList<>();
            for (String value : CharacterAdapter.FIXED_VALUES) {
                BeanCheckItem item = new BeanCheckItem();
                item.setLabel(value);
                item.setValue(value);
                item.setLevel(0);
                checkItems.add(item);
            }
            //额外添加带+号自定义按钮
            BeanCheckItem item = new BeanCheckItem();
            item.setLabel("+自定义");
            item.setValue(null);
            item.setLevel(-1);
            checkItems.add(item);
            mCharacterAdapter.addData(checkItems);
        }

        // Runs after the adapter holds its chips, because `fillView` calls `chooseByValues`, which
        // inserts saved custom traits before the last chip.
        fillView();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // The title bar's right text becomes a share button that sends a fill-in link for this
        // member.
        TextView textView = mBinding.titleBar.getRightTextView();
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(0xFF387AF6);
        textView.setText("分享去填写");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSharing(mMember);
            }
        });

        mBinding.addPhotosLayout.setDelegate(this);
        mBinding.submitView.setOnClickListener(this);

        mBinding.locationView.setOnClickListener(this);
        mBinding.ratingView.setOnClickListener(this);
        mBinding.tierTypeView.setOnClickListener(this);
        mBinding.fullTimeView.setOnClickListener(this);
        mBinding.partTimeView.setOnClickListener(this);
        mBinding.dialView.setOnClickListener(this);
        mBinding.checkDreamView.setOnClickListener(this);
        mBinding.lecView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view identity; every view here was registered in `initListener`.
        if (v == mBinding.submitView) {
            publish();
        } else if (v == mBinding.locationView) {
            pickLoc();
        } else if (v == mBinding.ratingView) {
            pickRating();
        } else if (v == mBinding.tierTypeView) {
            pickTier();
        } else if (v == mBinding.fullTimeView || v == mBinding.partTimeView) {
            // Both work-time options go through the toggling overload, which decides the new
            // status from the tapped view's current selection.
            pickWorkTime(v);
        } else if (v == mBinding.dialView) {
            SysActionUtil.dial(this, mMember.getMobile());
        } else if (v == mBinding.checkDreamView) {
            // `mDreamPerson` is null until `onQueryMemberDreamStatus` succeeds.
            if (mDreamPerson != null)
                PersonDreamAuditListActivity.startThis(this, mDreamPerson, -1, true);
        } else if (v == mBinding.lecView) {
            // Opens this person's lecture list, keyed by display name, mobile number and client
            // id.
            TeamLecsOfPersonActivity.startThis(this, JeUtil.getPersonName(mMember.getNickname(), mMember.getReal_name(), true), mMember.getMobile(), mMember.getClient_id());
        }
    }

    /**
     * Sends two independent queries by client id. Their results arrive through
     * `onQueryMemberDreamStatus` and `onQueryMemberLecCnt` in either order.
     */
    private void load() {
        mBinding.emptyView.hide();

        mQueryPresenter.queryMemberDreamStatus(mMember.getClient_id());
        mQueryPresenter.queryMemberLecCnt(mMember.getClient_id());
    }

    private void fillViewOfDream(BeanDreamMyInfo myInfo) {
        // When authed, the grey tint on the status icon is cleared and the check row is shown.
        // Otherwise the icon and text turn grey and the check row is hidden.
        if (JeDreamUtil.isMeAuthed(myInfo.getStatus())) {
            TextViewCompat.setCompoundDrawableTintList(mBinding.dreamStateView, null);
            mBinding.dreamStateView.setText("已开通");
            mBinding.checkDreamView.setVisibility(View.VISIBLE);
            mBinding.dreamStateView.setVisibility(View.VISIBLE);
        } else {
            TextViewCompat.setCompoundDrawableTintList(mBinding.dreamStateView, ColorStateList.valueOf(0xFF979797));
            mBinding.dreamStateView.setText("未开通");
            mBinding.dreamStateView.setTextColor(0xFF979797);
            mBinding.checkDreamView.setVisibility(View.GONE);
            mBinding.dreamStateView.setVisibility(View.VISIBLE);
        }
    }

    private void fillViewOfLec(int lectureCnt) {
        // Shows the count with the unit suffix, e.g. 3 becomes "3场".
        mBinding.lecView.setText(lectureCnt + "场");
    }

    private void fillView() {
        // Without a member the form keeps its layout defaults.
        if (mMember == null) return;

        // Both gender icons are hidden first. The sex derived from the ID card (default 0) shows
        // the male icon for 1, the female icon for 2, and neither for any other value, including
        // when there is no ID card.
        mBinding.maleView.setVisibility(View.GONE);
        mBinding.femaleView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mMember.getId_card())) {
            int sex = InputCheckUtil.getSexFromIdCard(mMember.getId_card(), 0);
            if (sex == 1) {
                mBinding.maleView.setVisibility(View.VISIBLE);
            } else if (sex == 2) {
                mBinding.femaleView.setVisibility(View.VISIBLE);
            }
        }

        mBinding.nameView.setText(JeUtil.getPersonName(mMember.getNickname(), mMember.getReal_name(), true));

        ImageLoadUtil.loadAvatar(this, mMember.getHead_thumb(), mBinding.avatarView);
        mBinding.phoneView.setText(mMember.getMobile());
        // Stored values are shown as labels from `TmUtil`, and `publish` maps the labels back to
        // values, so both sides depend on the same label tables.
        mBinding.tierTypeView.setText(TmUtil.getTierStrByValue(mMember.getTeam_role_positioning()));
        // Calls the `Integer` overload directly with the stored status; null falls back to 0,
        // which leaves both options unselected.
        pickWorkTime(mMember.getWork_status());
        mBinding.locationView.setText(mMember.getWork_area());
        mBinding.ratingView.setText(TmUtil.getRatingStrByValue(mMember.getStar_level()));

        mBinding.advantageEditText.setText(mMember.getAdvantage());
        mBinding.shortageEditText.setText(mMember.getInferiority());
        mBinding.remarkEditText.setText(mMember.getRemark());

        // Images are stored as one comma-separated string and split into the path list the photo
        // grid shows.
        ArrayList<String> picList = (ArrayList<String>) JeStringUtil.parseStringList(mMember.getImages(), ",");
        mBinding.addPhotosLayout.setData(picList);

        // Saved traits are comma-separated; known ones check their fixed chips, and the rest
        // become checked custom chips.
        List<String> characters = JeStringUtil.parseStringList(mMember.getCharacter(), ",");
        mCharacterAdapter.chooseByValues(characters);
    }

    private void publish() {
        // Tier and rating are parsed back from the displayed labels, so any text set on those
        // views must match the `TmUtil` labels.
        int tierValue = TmUtil.getTierValue(mBinding.tierTypeView.getText().toString().trim());
        String locArea = mBinding.locationView.getText().toString().trim();
        int ratingStar = TmUtil.getRatingByStr(mBinding.ratingView.getText().toString().trim());
        // Work status is read from the views' selected state: 1 for full-time, 2 for part-time, 0
        // when neither is selected.
        int workStatus = 0;
        if (mBinding.fullTimeView.isSelected()) {
            workStatus = 1;
        } else if (mBinding.partTimeView.isSelected()) {
            workStatus = 2;
        }
        String advantage = mBinding.advantageEditText.getText().toString().trim();
        String inferiority = mBinding.shortageEditText.getText().toString().trim();
        List<String> characters = mCharacterAdapter.getChosenValues();
        // Joins the checked trait values with a comma, the same separator `fillView` splits on
        // when reading them back.
        String str_character = JeStringUtil.concatStrings(characters, ",");
        String remark = mBinding.remarkEditText.getText().toString().trim();
        ArrayList<String> picList = mBinding.addPhotosLayout.getData();

        // The progress HUD stays up until `onAddOrEditTeamMember` dismisses it.
        mKProgressHUD.show();

        // Since `mIsEdit` is set in `onCreate`, this keeps the existing member, so fields not on
        // this form keep their parsed values.
        if (!mIsEdit) mMember = new BeanTeamMember();
        mMember.setTeam_role_positioning(tierValue);
        mMember.setWork_area(locArea);
        // The rating is stored as a float although the picker yields whole numbers.
        mMember.setStar_level((float) ratingStar);
        mMember.setWork_status(workStatus);
        mMember.setAdvantage(advantage);
        mMember.setInferiority(inferiority);
        mMember.setCharacter(str_character);
        mMember.setRemark(remark);
        mMember.setPicList(picList);

        SoftKeyboardUtil.hideSoftKeyboard(this);
        // Add versus edit follows the member's server id: a null id means add.
        boolean addNew = mMember.getId() == null;
        mPresenter.addOrEditMember(mMember, addNew);
    }

    public void pickPics() {
        // Index 0 opens the camera and index 1 opens the album.
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    // The file-provider authority passed to the picker has to match a provider the
                    // app declares, or the camera cannot share its output file.
                    EasyPhotos.createCamera(TeamMemberEditActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    // Remaining slots, e.g. a limit of 9 with 3 photos shown allows 6 more.
                    int count = mMaxPics - mBinding.addPhotosLayout.getItemCount();
                    EasyPhotos.createAlbum(TeamMemberEditActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(count)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's add cell opens the camera/album menu.
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes by position from the grid's own list, which `publish` reads through `getData()`.
        mBinding.addPhotosLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a viewer over all shown images, starting at the tapped one.
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is nothing to read.
        if (data == null) {
            return;
        }
        // Album picks and preview results both carry their photos under the same result key and go
        // to `onPictureSel`.
        if ((resultCode == RESULT_OK) && (requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC)) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        } else if ((requestCode == ExtraConstants.REQUEST_CAMERA) && (resultCode == RESULT_OK)) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        }
    }

    /**
     * Appends the chosen photos' file paths to the grid; existing photos stay.
     */
    public void onPictureSel(List<Photo> photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.path);
        }
        mBinding.addPhotosLayout.addMoreData(paths);
    }

    private void pickWorkTime(View view) {
        // Toggles the tapped option. Tapping a selected option passes null, which clears both;
        // tapping an unselected one passes 1 (full-time) or 2 (part-time) and unselects the other.
        pickWorkTime((view.isSelected() ? null :
                (view == mBinding.fullTimeView ? 1 : view == mBinding.partTimeView ? 2 : 0)));
    }

    /**
     * The selected state set here is what `publish` reads back. Each branch also swaps the check
     * icons so the icons always match the selection.
     */
    private void pickWorkTime(Integer status) {
        if (status == null) status = 0;
        if (status == 1) {
            mBinding.fullTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tm_check_work_time, 0);
            mBinding.fullTimeView.setSelected(true);
            mBinding.partTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tm_uncheck_work_time, 0);
            mBinding.partTimeView.setSelected(false);
        } else if (status == 2) {
            mBinding.fullTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tm_uncheck_work_time, 0);
            mBinding.fullTimeView.setSelected(false);
            mBinding.partTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tm_check_work_time, 0);
            mBinding.partTimeView.setSelected(true);
        } else {
            mBinding.fullTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tm_uncheck_work_time, 0);
            mBinding.fullTimeView.setSelected(false);
            mBinding.partTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tm_uncheck_work_time, 0);
            mBinding.partTimeView.setSelected(false);
        }
    }

    private void pickTier() {
        // A single-level picker over the tier labels; the chosen label is written to the view, and
        // `publish` converts it back to a value.
        final List<String> opt1Items = new ArrayList<>(Arrays.asList(TmUtil.getTierLabels()));
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Falls back to an empty string if the label list is empty.
                String opt1tx = opt1Items.size() > 0 ? opt1Items.get(options1) : "";
                mBinding.tierTypeView.setText(opt1tx);
            }
        }).setCancelColor(Color.parseColor("#387AF6"))
                .setSubmitColor(Color.parseColor("#387AF6"))
                .setTitleText("团队定位")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        pickerView.setPicker(opt1Items);//一级选择器
        pickerView.show();
    }

    private void pickRating() {
        // The same single-level picker as for the tier, here over the rating labels.
        final List<String> opt1Items = new ArrayList<>(Arrays.asList(TmUtil.getRatingStr()));
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx = opt1Items.size() > 0 ? opt1Items.get(options1) : "";
                mBinding.ratingView.setText(opt1tx);
            }
        }).setCancelColor(Color.parseColor("#387AF6"))
                .setSubmitColor(Color.parseColor("#387AF6"))
                .setTitleText("星级")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        pickerView.setPicker(opt1Items);//一级选择器
        pickerView.show();
    }

    @Override
    public void onAddOrEditTeamMember(boolean isSuc, int code, String msg, BeanTeamMember bean, boolean isAdd) {
        // The HUD from `publish` is dismissed whatever the outcome.
        mKProgressHUD.dismiss();
        if (isSuc) {
            JeToastUtil.toast("更新成功");
            // On success the screen closes and the bean is posted with `mPostInList` so the list
            // can update that row. On failure the server message is shown and the form stays open
            // for another try.
            finish();
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TM_MEMBER_UPDATE, bean, mPostInList));
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetTmMemberInfo(boolean reqRet, int retCode, String msg, long clientId, BeanTeamMember teamMember) {

    }

    @Override
    public void onQueryTeamMembers(boolean reqRet, int retCode, String msg, long sysId, long teamId, int role, int pageNo, int pageCount, int dataCount, List<BeanTeamMember> members, Object tag) {

    }

    @Override
    public void onQueryTeamMemberMe(boolean reqRet, int retCode, String msg, BeanTeamMember teamMember) {

    }

    @Override
    public void onUpdateTeamMember(boolean reqRet, int retCode, String msg, Map<String, Object> fields) {
    }

    @Override
    public void onQueryCntByTier(boolean reqRet, int retCode, String msg, int tierType, int cnt) {

    }

    @Override
    public void onQueryMemberDreamStatus(boolean reqRet, int retCode, String msg, BeanDreamMyInfo myInfo) {
        // Failed queries leave the dream row unchanged and `mDreamPerson` null.
        if (reqRet) {
            fillViewOfDream(myInfo);

            // Converts the info into `BeanDreamPerson` by a Gson round trip, which copies the
            // fields whose JSON names match. The check-dream row opens the audit list with this
            // object.
            Gson gson = new Gson();
            String json = gson.toJson(myInfo);
            mDreamPerson = gson.fromJson(json, BeanDreamPerson.class);
        }
    }

    @Override
    public void onQueryMemberLecList(boolean reqRet, int retCode, String msg, long memberId, int page, int pageCount, int total, List<BeanLectureInList> lectures) {

    }

    @Override
    public void onQueryMemberLecCnt(boolean reqRet, int retCode, String msg, long memberId, int cnt) {
        // On failure the lecture row keeps its previous text.
        if (reqRet) {
            fillViewOfLec(cnt);
        }
    }

    //    region 城市相关
    private void pickLoc() {
        // Hides the keyboard so it does not sit over the picker.
        hideSoftKeyboard();

        // While the worker thread is loading, taps are ignored; the success message reopens the
        // picker.
        if (mLocLoading) {
            return;
        }

        // First use: set the guard and start loading. The handler later calls this method again,
        // and the filled lists then take the else branch.
        if (options1Items.isEmpty()) {
            mLocLoading = true;
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        } else {
            // A linked three-level picker over `options1Items`, `options2Items` and
            // `options3Items`.
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Each level's text falls back to an empty string when its list is empty. For
                    // example, indices (0, 2, 1) give province 0, city 2 of that province and area
                    // 1 of that city.
                    opt1tx = options1Items.size() > 0
                            ? options1Items.get(options1).getPickerViewText() : "";
                    opt2tx = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0
                            ? options2Items.get(options1).get(options2) : "";
                    opt3tx = options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0
                            ? options3Items.get(options1).get(options2).get(options3) : "";
                    String securityTx1 = opt1tx;
                    String securityTx2 = opt2tx;
                    JeTextUtil.adjustCounty(opt2tx, opt3tx);
                    // Empty parts become empty strings before `fillLocView` formats them into the
                    // location label.
                    fillLocView(opt1tx, opt2tx, opt3tx);
                }
            }).setCancelColor(Color.parseColor("#387AF6"))
                    .setSubmitColor(Color.parseColor("#387AF6"))
                    .setTitleText("市场地区")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            //三级联动数据
            pickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pickerView.show();
        }
    }

    private void fillLocView(String province, String city, String county) {
        // Empty or null parts are normalised to an empty string before formatting.
        if (TextUtils.isEmpty(province)) province = "";
        if (TextUtils.isEmpty(city)) city = "";
        if (TextUtils.isEmpty(county)) county = "";
        mBinding.locationView.setText(JeTextUtil.formDistrictString(province, city, county));
    }

    /**
     * Runs on the worker thread started by `MSG_LOAD_DATA`. It reads and parses the asset, then
     * builds the nested city and area lists in the same province order as `options1Items`.
     */
    private void initLocJson() {
        String jsonStr = getJson(this, "province.json");
        ArrayList<JsonBean> jsonBeans = parseData(jsonStr);

        options1Items = jsonBeans;

        for (int i = 0; i < jsonBeans.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> pArea = new ArrayList<>();
            // For each city, the name goes into the province's city list and a copy of its areas
            // goes into the matching area list, so index c matches in both.
            for (int c = 0; c < jsonBeans.get(i).getCityList().size(); c++) {
                String cityName;

                String name = jsonBeans.get(i).getCityList().get(c).getName();
                cityName = name;
                cityList.add(cityName);

                ArrayList<String> areas = new ArrayList<>();
                areas.addAll(jsonBeans.get(i).getCityList().get(c).getArea());
                pArea.add(areas);
            }
            // Appending at the same time keeps index p of both outer lists tied to province p.
            options2Items.add(cityList);
            options3Items.add(pArea);
        }

        // Success is posted even if parseData already posted MSG_LOAD_FAILED. In that case the
        // lists are empty, the picker is not reopened, and the next tap starts loading again.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Parses a JSON array and turns each element into a `JsonBean` with Gson. On any exception it
     * posts the failure message and returns the items parsed so far, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                String itemStr = array.optJSONObject(i).toString();
                JsonBean entity = gson.fromJson(itemStr, JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Reads a text asset line by line into one string. Line breaks are dropped, which JSON parsing
     * does not need. On an `IOException` it returns whatever was read, and an empty or cut-off
     * result then fails in `parseData`.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
//    endregion

    private void doSharing(BeanTeamMember member) {
        // Without member data no link can be built, so the user is asked to reopen the screen.
        if (member == null) {
            JeToastUtil.toast("数据为空，请退出重进");
            return;
        }

        // The share URL is built from the system id, the member's team id, member id and client
        // id. The title and description use the team name and the person's display name.
        String shareUrl = H5LocHelper.getTmMemberFillShareUrl(mSysId, member.getJy_system_team_id(), member.getId(), member.getClient_id());
        String title = member.getTeam_name() + "成员信息填写";
        String content = JeUtil.getPersonName(member.getNickname(), member.getReal_name(), true) + "个人信息录入";

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(this, R.drawable.logo1));  //缩略图
        web.setDescription(content);//描述

        // The share panel is limited to the two listed platforms. Only errors are reported to the
        // user; start, result and cancel do nothing.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        JeToastUtil.toast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .open();
    }

    /**
     * Checkable trait chips. The data is kept as fixed traits, then custom traits, then the "+自定义"
     * entry, which stays last. Every insertion uses `size - 1` to keep it there.
     */
    private static class CharacterAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {
        /**
         * `convert` resets the level -1 entry to this label on each bind.
         */
        private static final String CUSTOM_LABEL = "+自定义";
        /**
         * Fixed traits used to seed the chips in `initView` and to recognise them in
         * `chooseByValues`.
         */
        private static final List<String> FIXED_VALUES = new ArrayList<String>() {{
            add("外向");
            add("内向");
            add("感性");
            add("理性");
        }};

        /**
         * While false, item clicks show a toast and change nothing.
         */
        private boolean mEnable = true;
        private OnChooseListener mOnChooseListener;
        /**
         * Hint, input type and length limit for the custom-trait popup; `mUnit` is appended to
         * every other chip's label.
         */
        private String mCustomInputHint;
        private int mInputType;
        private int mMaxInputLength;
        private String mUnit;

        /**
         * Click handling is registered in the constructor, so toggling works as soon as the
         * adapter is attached.
         */
        public CharacterAdapter(List<BeanCheckItem> data, String customInputHint, int inputType, String unit, int maxInputLength) {
            super(R.layout.item_team_member_character, data);
            this.mCustomInputHint = customInputHint;
            this.mInputType = inputType;
            this.mMaxInputLength = maxInputLength;
            this.mUnit = unit;
            setUpMultipleChoose();
        }

        public void setOnChooseListener(OnChooseListener onChooseListener) {
            mOnChooseListener = onChooseListener;
        }

        public void setEnable(boolean enable) {
            this.mEnable = enable;
        }

        private void setUpMultipleChoose() {
            // Registers through `super`. A chip with a value toggles its checked state and
            // refreshes only its own row; the null-valued custom entry opens the input popup
            // instead.
            super.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (!mEnable) {
                        JeToastUtil.toast("不能修改");
                        return;
                    }
                    BeanCheckItem item = getItem(position);
                    if (item.getValue() != null) {
                        item.setChecked(!item.isChecked());
                        notifyItemChanged(position);
                    } else {
                        propValueCustomDialog(item);
                    }
                }
            });
        }

        /**
         * Collects checked chips with a non-empty value, in list order. The custom entry never
         * appears here, since its value is null and `convert` unchecks it.
         */
        public List<String> getChosenValues() {
            List<String> values = new ArrayList<>();
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem item = getData().get(i);
                if (item.isChecked() && !TextUtils.isEmpty(item.getValue())) {
                    values.add(item.getValue());
                }
            }
            return values;
        }

        public void chooseByValues(List<String> values) {
            // Walks the chips, checks those whose value is in `values`, and removes each chip's
            // value from `restItems`, leaving the saved values that have no chip. For example,
            // `["外向", "细心"]` checks "外向" and leaves "细心". `List.remove` drops one occurrence, so a
            // value listed twice leaves one copy behind.
            List<String> restItems = new ArrayList<>(values);
            //根据values更新item选中状态
            for (int i = 0; i < getData().size(); i++) {
                BeanCheckItem item = getData().get(i);
                if (item.getValue() != null && values.contains(item.getValue())) {
                    item.setChecked(true);
                    if (FIXED_VALUES.contains(item.getValue())) {
                        item.setLevel(0);
                    }
                }
                restItems.remove(item.getValue());
            }
            //根据剩余值插入item
            List<BeanCheckItem> newItems = new ArrayList<>();
            // Each leftover non-empty value becomes a checked, deletable custom chip.
            for (String remain : restItems) {
                if (!TextUtils.isEmpty(remain)) {
                    BeanCheckItem newItem = new BeanCheckItem();
                    newItem.setLabel(remain);
                    newItem.setValue(remain);
                    newItem.setLevel(0);
                    newItem.setChecked(true);
                    newItem.setCustom(true);
                    newItems.add(newItem);
                }
            }
            // Inserts before the last item, the "+自定义" entry, and then redraws the whole list,
            // since positions shifted.
            getData().addAll(getData().size() - 1, newItems);
            notifyDataSetChanged();
        }

        private void propValueCustomDialog(BeanCheckItem targetItem) {
            // The popup closes only after non-empty input. Empty input shows a toast and keeps it
            // open for another entry.
            JeSpecialPopUtil.showInputPop(getContext(), mCustomInputHint, mInputType, mMaxInputLength, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView mBasePopupView, View view, String content) {
                    if (!TextUtils.isEmpty(content)) {
                        // New custom chips start checked and deletable, at level 1.
                        BeanCheckItem newItem = new BeanCheckItem();
                        newItem.setLabel(content);
                        newItem.setValue(content);
                        newItem.setLevel(1);
                        newItem.setCustom(true);
                        newItem.setChecked(true);
                        // Insertion at the last index puts the new chip just before the "+自定义"
                        // entry and pushes that entry down, so only one row insert is signalled.
                        final int maxIdx = getData().size() - 1;
                        getData().add(maxIdx, newItem);
                        notifyItemInserted(maxIdx);
                        mBasePopupView.dismiss();
                    } else {
                        JeToastUtil.toast("请输入内容");
                    }
                }

                @Override
                public void onDeny(BasePopupView mBasePopupView, View view) {
                }

                @Override
                public void onDismiss(BasePopupView mBasePopupView, View view) {
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, final BeanCheckItem item) {
            CheckBox checkBox = helper.getView(R.id.itemCheckbox);
            View deleteView = helper.getView(R.id.deleteView);

            // Normal chips show their label plus the unit, which is empty as created in
            // `initView`.
            String label = item.getLabel() + mUnit;
            // The "+自定义" entry is forced unchecked, relabelled and marked non-custom on every
            // bind, and drawn as an outlined chip in the theme colour. Other chips reset the tint
            // and use the selector background and text colours.
            if (item.getLevel() == -1) {
                item.setChecked(false);
                item.setLabel(CUSTOM_LABEL);
                item.setCustom(false);
                label = item.getLabel();
                checkBox.setTextColor(0xFF387AF6);
                checkBox.setBackgroundResource(R.drawable.shape_rd_stroke_theme);
                checkBox.setBackgroundTintList(ColorStateList.valueOf(0xFF387AF6));
            } else {
                checkBox.setBackgroundTintList(null);
                checkBox.setTextColor(AppCompatResources.getColorStateList(checkBox.getContext(), R.color.selector_color_white_gray));
                checkBox.setBackgroundResource(R.drawable.selector_check_blue_strike);
            }

            checkBox.setChecked(item.isChecked());
            checkBox.setText(label);

            // Only custom chips show the delete icon.
            if (item.isCustom()) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object rather than by a saved position, so earlier insertions
                    // cannot make it delete the wrong chip. The whole list is then redrawn.
                    getData().remove(item);
                    notifyDataSetChanged();
                }
            });
        }

        public void ignoreOnItemClickListener(OnItemClickListener onItemClickListener) {
            //do nothing
        }

        public interface OnChooseListener {
            void onChooseItem(BeanCheckItem item);
        }
    }
}
