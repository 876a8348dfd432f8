/*
 * Collects a post made of text, up to nine photos, an optional location and optional preselected
 * topics, checks it, and publishes it through MomentsPresenter. Topics come in as Intent extras,
 * photos arrive from EasyPhotos in onActivityResult, and the location comes from a one-shot
 * JeLocationHelper request that runs only while the location checkbox is ticked. onPublishMoment
 * closes the HUD and posts an EventBus event. It sets RESULT_OK and then either finishes or first
 * shows a mission-complete dialog, depending on the cached game task type. The NinePhotoLayout
 * keeps the photo path list, and updatePicsView has to run after every change to it so the
 * empty-state add button matches.
 */
package com.lanreren.jianyi.ui.moments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.databinding.ActivityMomentsPublishBinding;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsPublishView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.model.BeanLocation;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态：文字、最多9张图、可选位置、可带上话题；成功后 setResult(RESULT_OK)
 */
public class MomentsPublishActivity extends BaseActivity implements MomentsPublishView, NinePhotoLayout.Delegate {

    private static final String EXTRA_TOPIC_IDS = "topic_ids";
    private static final String EXTRA_TOPIC_TITLES = "topic_titles";
    private static final String EXTRA_TOPIC_EDITABLE = "topic_editable";
    /**
     * Caps the photo count. The album picker is asked for only the remaining slots.
     */
    private static final int MAX_PICS = 9;
    /**
     * Applies to the trimmed text in publish(). The live counter only shows the raw length.
     */
    private static final int MAX_WORDS = 500;
    /**
     * Both request codes go through the same result handling. They exist only so that results from
     * other requests are ignored.
     */
    private static final int REQUEST_ALBUM = 1001;
    private static final int REQUEST_CAMERA = 1002;

    private ActivityMomentsPublishBinding mBinding;
    private MomentsPresenter mMomentsPresenter;
    private KProgressHUD mKProgressHUD;
    /**
     * Null when the screen is opened without topic extras. Both topic lists are read in onCreate
     * and are not changed afterwards.
     */
    private ArrayList<String> mTopicIds;
    private ArrayList<String> mTopicTitles;
    /**
     * Holds the last location callback result, which may be null. publish() uses it only while the
     * checkbox is ticked.
     */
    private BeanLocation mLocation;

    /**
     * Starts for a result with no topics. The caller can read RESULT_OK after a successful post.
     */
    public static void startTheActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MomentsPublishActivity.class), requestCode);
    }

    public static void startTheActivity(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), MomentsPublishActivity.class), requestCode);
    }

    /**
     * 带着预选的话题发布
     */
    public static void startTheActivity(Activity activity, int requestCode, ArrayList<String> topicIds,
                                        ArrayList<String> topicTitles, boolean topicEditable) {
        Intent intent = new Intent(activity, MomentsPublishActivity.class);
        intent.putStringArrayListExtra(EXTRA_TOPIC_IDS, topicIds);
        intent.putStringArrayListExtra(EXTRA_TOPIC_TITLES, topicTitles);
        intent.putExtra(EXTRA_TOPIC_EDITABLE, topicEditable);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从游戏任务进入，发布成功后显示任务完成
     */
    public static void startThisMission(Context context) {
        // Uses startActivity, so the RESULT_OK set after publishing reaches no caller. Whether the
        // mission dialog appears depends on the cached task type, not on this entry point.
        context.startActivity(new Intent(context, MomentsPublishActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMomentsPublishBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mMomentsPresenter = new MomentsPresenter();
        mMomentsPresenter.setMomentsPublishView(this);
        addPresenter(mMomentsPresenter);
        mKProgressHUD = new KProgressHUD(this);

        // A missing extra gives null. initView and publish both check for null and for an empty
        // list before use.
        mTopicIds = getIntent().getStringArrayListExtra(EXTRA_TOPIC_IDS);
        mTopicTitles = getIntent().getStringArrayListExtra(EXTRA_TOPIC_TITLES);
        initView();
        initListener();
    }

    private void initView() {
        mBinding.titleBar.setup(this);
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("发布");

        // Turns each title into a hash-wrapped tag. For titles A and B this builds "#A# #B# ", and
        // trim removes the last space, giving "#A# #B#".
        if (mTopicTitles != null && !mTopicTitles.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String title : mTopicTitles) {
                sb.append('#').append(title).append("# ");
            }
            mBinding.topicTextView.setText(sb.toString().trim());
            mBinding.topicTextView.setVisibility(View.VISIBLE);
        } else {
            mBinding.topicTextView.setVisibility(View.GONE);
        }
        mBinding.maxHintTextView.setText("0/" + MAX_WORDS);
        // The location starts unticked, so a post has no location unless the user opts in. This
        // runs before initListener attaches the checked listener, so no location request starts
        // here.
        mBinding.locationCheckBox.setChecked(false);
        mBinding.locationTextView.setText("不显示位置");
        updatePicsView();
    }

    private void initListener() {
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        mBinding.addPhotosLayout.setDelegate(this);
        mBinding.picEmptyAddImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPics();
            }
        });
        mBinding.wordsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This counter counts spaces as well and does not stop input. publish() enforces
                // the limit after trimming.
                mBinding.maxHintTextView.setText(s.length() + "/" + MAX_WORDS);
            }
        });
        mBinding.locationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    locate();
                } else {
                    // Unticking drops the stored location, so a later publish sends none even if a
                    // request had finished earlier.
                    mLocation = null;
                    mBinding.locationTextView.setText("不显示位置");
                }
            }
        });
        mBinding.locationRenewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches start exactly one request. When unticked, setChecked(true) fires
                // the checked listener, which calls locate().
                if (mBinding.locationCheckBox.isChecked()) {
                    locate();
                } else {
                    mBinding.locationCheckBox.setChecked(true);
                }
            }
        });
    }

    private void locate() {
        mBinding.locationTextView.setText("正在定位...");
        JeLocationHelper helper = JeLocationHelper.getInstance();
        helper.setLocationListener(new JeLocationHelper.LocationListenerAdapter(true) {
            @Override
            public void onGetLocation(BeanLocation beanLocation) {
                // Results are ignored once the listener is discarded or after the user unticks
                // during the request, so a late fix cannot bring back a location the user turned
                // off.
                if (isDiscard() || !mBinding.locationCheckBox.isChecked()) {
                    return;
                }
                // Stored before the null check, so a failed request also clears any earlier
                // location.
                mLocation = beanLocation;
                if (beanLocation == null) {
                    mBinding.locationTextView.setText("定位失败");
                } else {
                    String addr = beanLocation.getAddr();
                    if (TextUtils.isEmpty(addr)) {
                        // When the address is empty, falls back to city plus district, treating a
                        // missing part as empty text. A city of X with no district shows just X.
                        addr = (beanLocation.getCity() == null ? "" : beanLocation.getCity())
                                + (beanLocation.getDistrict() == null ? "" : beanLocation.getDistrict());
                    }
                    mBinding.locationTextView.setText(addr);
                }
            }

            @Override
            public void onNoPermission() {
                mBinding.locationTextView.setText("没有定位权限");
            }

            @Override
            public void onDeviceLocationNotOpen() {
                mBinding.locationTextView.setText("定位服务未开启");
            }
        });
        helper.locationOnce(this, true);
    }

    private void updatePicsView() {
        // getData() is the layout's own path list, so the empty-state add button shows only when
        // no photo has been added.
        boolean empty = mBinding.addPhotosLayout.getData().isEmpty();
        mBinding.picEmptyAddImageView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.addPhotosLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void publish() {
        // Trimming means text made only of spaces counts as empty. With no photos it is then
        // rejected.
        String words = mBinding.wordsEditText.getText().toString().trim();
        ArrayList<String> pics = mBinding.addPhotosLayout.getData();
        if (TextUtils.isEmpty(words) && pics.isEmpty()) {
            JeToastUtil.toast("请输入内容或添加图片");
            return;
        }
        // Counts the trimmed text, so surrounding spaces do not count toward the 500 limit.
        if (words.length() > MAX_WORDS) {
            JeToastUtil.toast("内容最多" + MAX_WORDS + "字");
            return;
        }
        BeanMomentOfTopic moment = new BeanMomentOfTopic();
        moment.setWords(words);
        // Copies the photo list so that later edits in the layout do not change the moment already
        // handed to the presenter.
        moment.setImages(new ArrayList<>(pics));
        if (mLocation != null && mBinding.locationCheckBox.isChecked()) {
            moment.setLat(String.valueOf(mLocation.getLatitude()));
            moment.setLng(String.valueOf(mLocation.getLongitude()));
            // The address sent is the label text, which is the address shown to the user after a
            // successful request.
            moment.setAddress(mBinding.locationTextView.getText().toString());
        }
        if (mTopicIds != null && !mTopicIds.isEmpty()) {
            moment.setTopicIds(new ArrayList<>(mTopicIds));
        }
        // The keyboard is hidden before the HUD appears, and the HUD stays up until
        // onPublishMoment.
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.wordsEditText);
        mKProgressHUD.show();
        mMomentsPresenter.publishMoment(moment);
    }

    @Override
    public void onPublishMoment(boolean success, int code, String message) {
        // Closed first, so the HUD disappears on both outcomes. A failure with no message falls
        // back to a generic text.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(TextUtils.isEmpty(message) ? "发布失败" : message);
            return;
        }
        JeToastUtil.toast("发布成功");
        // EventBus subscribers get EVENT_TYPE_MOMENT_ADDED with no payload.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_MOMENT_ADDED, null));
        // The result is set before finish, which may be delayed, so a caller started for a result
        // still gets RESULT_OK.
        setResult(RESULT_OK);
        // When the cached task type is "moments", closing is deferred to the mission dialog's
        // onDismiss and the moments points reward is triggered. Otherwise the screen closes at
        // once.
        if (TextUtils.equals("moments", TheMainContext.getInstance().sDataCache.getCurGameTaskType())) {
            MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            }).show(getSupportFragmentManager(), "missionDlg");
            PointsEarnShowController.triggerPointsOnly("moments");
        } else {
            finish();
        }
    }

    private void pickPics() {
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Menu index 0 is the camera and index 1 is the album, matching the order of the
                // two labels above.
                if (index == 0) {
                    EasyPhotos.createCamera(MomentsPublishActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQUEST_CAMERA);
                } else if (index == 1) {
                    // Asks the album only for the free slots. With 3 photos already added, pickCnt
                    // is 9 - 3 = 6.
                    int pickCnt = MAX_PICS - mBinding.addPhotosLayout.getData().size();
                    EasyPhotos.createAlbum(MomentsPublishActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(pickCnt)
                            .start(REQUEST_ALBUM);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent leaves the photo list unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ALBUM || requestCode == REQUEST_CAMERA) {
            // EasyPhotos returns its selection under this key. Only each Photo's path is kept.
            List<Photo> photos = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos == null) {
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            for (Photo photo : photos) {
                paths.add(photo.path);
            }
            // The new paths are added after the existing ones, and updatePicsView then hides the
            // empty-state button.
            mBinding.addPhotosLayout.addMoreData(paths);
            updatePicsView();
        }
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                        ArrayList<String> models) {
        // The grid's add cell opens the same camera or album menu as the empty-state button.
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                           String model, ArrayList<String> models) {
        // Removes by position and then refreshes, so deleting the last photo brings back the
        // empty-state button.
        mBinding.addPhotosLayout.removeItem(position);
        updatePicsView();
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                     String model, ArrayList<String> models) {
        // Opens the image viewer on all paths, starting at the tapped one.
        JeDialogUtil.showImagesDlg(this, models, position);
    }
}
