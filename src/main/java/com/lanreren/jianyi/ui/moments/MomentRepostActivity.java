/*
 * Screen that reposts an existing moment, given by ID in the launch intent, with the device's
 * short address and coordinates optionally attached. onCreate binds the views, links a
 * MomentsPresenter that reports back through the MomentsOpView callbacks, and starts a one-shot
 * location request whose listener fills mAddr, mLat, mLng and the location label. The positive
 * button builds a BeanMoment from those fields and the checkbox, then hands it to the presenter.
 * onRepost hides the progress HUD, shows a toast and, on success, posts an EventBus event and
 * closes the screen when the points animation ends.
 */
package com.lanreren.jianyi.ui.moments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsOpView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.location.JeLocationUtil;
import com.lanreren.libshare.model.BeanLocation;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.JeToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MomentRepostActivity extends BaseActivity
    implements MomentsOpView {

  /**
   * Intent key for the moment ID; both startTheActivity overloads write it and onCreate reads it.
   */
  public static final String EXTRA_MOMENT_ID = "moment_id";

  @BindView(R.id.closeImageView)
  ImageView mCloseImageView;
  @BindView(R.id.negativeButton)
  Button mNegativeButton;
  @BindView(R.id.positiveButton)
  Button mPositiveButton;
  @BindView(R.id.locationCheckBox)
  CheckBox mLocationCheckBox;
  @BindView(R.id.locationTextView)
  TextView mLocationTextView;

  /**
   * Created on the first startLocation call and reused afterwards, so later refreshes keep the
   * listener set the first time.
   */
  private JeLocationHelper mLocationHelper;
  /**
   * Short address text; it starts empty, may be filled from the saved address in onCreate, and is
   * overwritten by each location result.
   */
  private String mAddr = "";
  /**
   * Coordinates stay 0 until a location result with a non-empty short address arrives.
   */
  private float mLat;
  private float mLng;

  private MomentsPresenter mMomentsPresenter;
  private KProgressHUD mKProgressHUD;
  private String mMomentId;

  public static void startTheActivity(Activity activity, String momentId){
    Intent intent = new Intent(activity, MomentRepostActivity.class);
    intent.putExtra(EXTRA_MOMENT_ID, momentId);
    activity.startActivity(intent);
  }
  /**
   * Same launch as the Activity overload, but started from the fragment, using the fragment's
   * context for the intent.
   */
  public static void startTheActivity(Fragment fragment, String momentId){
    Intent intent = new Intent(fragment.getContext(), MomentRepostActivity.class);
    intent.putExtra(EXTRA_MOMENT_ID, momentId);
    fragment.startActivity(intent);
  }

  /**
   * Binding must come after setContentView so the views exist, and the presenter must be linked
   * before any click can call repost.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_moment_repost);

    ButterKnife.bind(this);

    // A missing extra leaves mMomentId null, and repost sends that value as the moment ID.
    mMomentId = getIntent().getStringExtra(EXTRA_MOMENT_ID);

    // addPresenter registers it with BaseActivity; setMomentsOpView makes this screen the receiver
    // of the presenter's results.
    mMomentsPresenter = new MomentsPresenter();
    mMomentsPresenter.setMomentsOpView(this);
    addPresenter(mMomentsPresenter);

    mKProgressHUD = new KProgressHUD(this);

    mLocationTextView.setText("获取位置...");
    // A saved short address is shown at once, and a location request still runs so that mLat and
    // mLng get filled.
    mAddr = JeLocationUtil.getSavedShortAddrStr(this);
    if(TextUtils.isEmpty(mAddr)) {
      startLocation();
    }else {
      startLocation();
      mLocationTextView.setText(mAddr);
    }
  }

  /**
   * Stops location updates when the screen is no longer visible; the helper is null if no request
   * was ever started.
   */
  @Override
  protected void onStop() {
    if(mLocationHelper != null) mLocationHelper.stopLocation();

    super.onStop();
  }

  /**
   * Close and cancel both leave through onBackPressed; renew asks for a fresh location.
   */
  @OnClick({R.id.closeImageView, R.id.negativeButton, R.id.positiveButton, R.id.locationRenewView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.closeImageView:
      case R.id.negativeButton:
        onBackPressed();
        break;
      case R.id.positiveButton:
        repost();
        break;
      case R.id.locationRenewView:
        startLocation();
        break;
    }
  }

  /**
   * Shows the HUD before the request, and onRepost is what hides it, so every repost call relies
   * on the presenter calling back.
   */
  private void repost(){
    mKProgressHUD.show();
    BeanMoment beanMoment = new BeanMoment();
    beanMoment.setId(mMomentId);
    // The checkbox is read at send time, so toggling it after the location arrives still decides
    // what is sent.
    if(mLocationCheckBox.isChecked()){
      // Floats become text by string concatenation, so 31.5f is sent as "31.5", and 0 before any
      // location result becomes "0.0".
      beanMoment.setLat(mLat + "");
      beanMoment.setLng(mLng + "");
      beanMoment.setAddress(mAddr);
    }else{
      // With the checkbox off, the coordinates are sent as "0" and the address as empty text.
      beanMoment.setLat("0");
      beanMoment.setLng("0");
      beanMoment.setAddress("");
    }

    mMomentsPresenter.rePostMoment(beanMoment);
  }

  /**
   * Called by the presenter when the repost request ends; the HUD is dismissed whatever the
   * result.
   */
  @Override
  public void onRepost(boolean isRequestSuccess, int code, String msg, String momentId, String count) {
    mKProgressHUD.dismiss();
    // A success with no server message shows the fixed success text; otherwise the server's msg is
    // shown as is.
    JeToastUtil.toast(isRequestSuccess && TextUtils.isEmpty(msg) ? "转发成功" : msg);
    if(isRequestSuccess){
      // Event code 26 carries the reposted moment's ID so other screens can react to the repost.
      EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_MOMENT_REPOST, momentId));
      // The screen closes only from onAnimEnd, so after a successful repost it stays open until
      // the points animation ends; on failure it stays open.
      PointsEarnShowController.showEarn(this, "forward", new PointsEarnShowController.IPointsAnimCallback() {
        @Override
        public void onServerGetEnd() {}
        @Override
        public void onAnimEnd() {
          MomentRepostActivity.this.finish();

        }
      });
    }
  }
  /**
   * The delete and thumb-up results are part of MomentsOpView but do nothing on this screen.
   */
  @Override
  public void onDeleteMoments(boolean isRequestSuccess, int code, String msg, String momentId, int position) {}
  @Override
  public void onThumbUpMoments(boolean isRequestSuccess, int code, String msg, boolean isThumbUp, String momentId, int position, int thumbCount) {}

  /**
   * Creates the helper and its listener once, then resets the label and asks for a single fix each
   * time it is called.
   */
  private void startLocation(){
    if(mLocationHelper == null) {
      mLocationHelper = JeLocationHelper.getInstance();
      mLocationHelper.setLocationListener(new JeLocationHelper.LocationListener() {
        @Override
        public void onGetLocation(BeanLocation beanLocation) {
          // An empty short address counts as failure: the label shows the error and the earlier
          // mLat and mLng stay in place.
          mAddr = JeLocationUtil.getShortAddrStr(beanLocation);
          if(TextUtils.isEmpty(mAddr)) {
            mLocationTextView.setText("获取位置失败");
          }else {
            // The coordinates and the saved address change only together with a non-empty mAddr,
            // so the text and numbers sent by repost match.
            mLat = (float) beanLocation.getLatitude();
            mLng = (float) beanLocation.getLongitude();
            mLocationTextView.setText(mAddr);
            // Saving the address lets the next onCreate show it before a new fix arrives.
            JeLocationUtil.saveShortAddr(MomentRepostActivity.this, beanLocation);
          }
        }

        @Override
        public void onNoPermission() {
          mLocationTextView.setText("获取位置失败，缺少权限");
        }
        @Override
        public void onDeviceLocationNotOpen() {
          mLocationTextView.setText("获取位置失败，设备定位未打开");
        }
      });
    }

    // The label is reset on each request, so an earlier address or error text is replaced until
    // the listener reports.
    mLocationTextView.setText("获取位置...");
    mLocationHelper.locationOnce(this, true);
  }
}
