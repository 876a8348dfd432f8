/*
 * Connects SystemSettingActivity's fields to views under a root view, and routes clicks from
 * thirteen views to the activity's single onClick. The constructor first assigns all the field
 * views, then attaches a debouncing listener to each click view and stores that view so unbind can
 * detach it. unbind nulls every field it set on the activity and every stored view, and throws if
 * called a second time.
 */
package com.lanreren.jianyi.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

/**
 * Holds the activity until unbind, plus one reference per click view so that its listener can be
 * removed later.
 */
public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private SystemSettingActivity target;
  /**
   * Each of these thirteen views gets its listener in the constructor and loses it in unbind; the
   * names follow the view ids.
   */
  private View view_ivTitlebarLeft;
  private View view_btnExit;
  private View view_llFeedback;
  private View view_llAboutUs;
  private View view_llCache;
  private View view_deleteUserTextView;
  private View view_phoneChangeLayout;
  private View view_checkNotificationOpen;
  private View view_deleteUserView;
  private View view_userTermsView;
  private View view_privacyPolicyView;
  private View view_userInfoCollectView;
  private View view_infoShareView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view to the given class; the quoted
    // text names the field in the exception thrown when the id is missing or the view has another
    // type.
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", LinearLayout.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.llWifiDownload = Utils.findRequiredViewAsType(source, R.id.ll_wifi_download, "field 'llWifiDownload'", LinearLayout.class);
    target.llWifiPlay = Utils.findRequiredViewAsType(source, R.id.ll_wifi_play, "field 'llWifiPlay'", LinearLayout.class);
    target.llAutoPlay = Utils.findRequiredViewAsType(source, R.id.ll_auto_play, "field 'llAutoPlay'", LinearLayout.class);
    target.llCache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    target.llPushMessage = Utils.findRequiredViewAsType(source, R.id.ll_push_message, "field 'llPushMessage'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.btnExit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btnExit'", Button.class);
    // None of the switches gets a listener here, and neither do the wifi, auto-play and push rows;
    // of the rows above, only ll_cache, ll_feedback and ll_about_us are also click sources.
    target.swWifiDownload = Utils.findRequiredViewAsType(source, R.id.sw_wifi_download, "field 'swWifiDownload'", Switch.class);
    target.swWifiPlay = Utils.findRequiredViewAsType(source, R.id.sw_wifi_play, "field 'swWifiPlay'", Switch.class);
    target.swAutoPlay = Utils.findRequiredViewAsType(source, R.id.sw_auto_play, "field 'swAutoPlay'", Switch.class);
    target.swCache = Utils.findRequiredViewAsType(source, R.id.sw_cache, "field 'swCache'", Switch.class);
    target.swPushMessage = Utils.findRequiredViewAsType(source, R.id.sw_push_message, "field 'swPushMessage'", Switch.class);
    target.ivAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
    // These views are bound as plain View, with no cast; several of them also get click listeners
    // below.
    target.mUserTermsView = Utils.findRequiredView(source, R.id.userTermsView, "field 'mUserTermsView'");
    target.mPrivacyPlicyView = Utils.findRequiredView(source, R.id.privacyPolicyView, "field 'mPrivacyPlicyView'");
    target.mUserInfoCollectView = Utils.findRequiredView(source, R.id.userInfoCollectView, "field 'mUserInfoCollectView'");
    target.mInfoShareView = Utils.findRequiredView(source, R.id.infoShareView, "field 'mInfoShareView'");
    target.mDeleteUserView = Utils.findRequiredView(source, R.id.deleteUserView, "field 'mDeleteUserView'");
    // The divider line and the no-use label are fields only and get no listener.
    target.mDeleteUserDivierLine = Utils.findRequiredView(source, R.id.deleteUserDivierLine, "field 'mDeleteUserDivierLine'");
    target.mNoUseLabelView = Utils.findRequiredViewAsType(source, R.id.noUseLabelView, "field 'mNoUseLabelView'", TextView.class);
    target.mUserDeleteLayout = Utils.findRequiredViewAsType(source, R.id.userDeleteLayout, "field 'mUserDeleteLayout'", LinearLayout.class);
    // The view with id checkNotificationOpen is stored as the TextView field
    // mCheckNotificationView and is also a click source below.
    target.mCheckNotificationView = Utils.findRequiredViewAsType(source, R.id.checkNotificationOpen, "field 'mCheckNotificationView'", TextView.class);
    // From here on, each click view is looked up again by id, and ids already bound as fields
    // resolve to the same view objects.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    view_ivTitlebarLeft = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the views
    // apart; ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_exit is both the btnExit field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    view_btnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    view_llFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    view_llAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "method 'onClick'");
    view_llCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // deleteUserTextView and phoneChangeLayout are click-only: no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.deleteUserTextView, "method 'onClick'");
    view_deleteUserTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneChangeLayout, "method 'onClick'");
    view_phoneChangeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkNotificationOpen, "method 'onClick'");
    view_checkNotificationOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the four following click views are also activity fields, so unbind clears both the
    // field and the stored view for each.
    view = Utils.findRequiredView(source, R.id.deleteUserView, "method 'onClick'");
    view_deleteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userTermsView, "method 'onClick'");
    view_userTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyView, "method 'onClick'");
    view_privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfoCollectView, "method 'onClick'");
    view_userInfoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoShareView, "method 'onClick'");
    view_infoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in the same two groups the constructor filled: first the activity's fields, then the
   * click views.
   */
  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    // A second call throws IllegalStateException rather than running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind sees null.
    this.target = null;

    // Every field the constructor assigned, twenty-five in all, is nulled here; a field added to
    // the constructor needs a matching line here.
    target.rlTitlebar = null;
    target.tvTitlebarCenter = null;
    target.llWifiDownload = null;
    target.llWifiPlay = null;
    target.llAutoPlay = null;
    target.llCache = null;
    target.llPushMessage = null;
    target.llFeedback = null;
    target.llAboutUs = null;
    target.btnExit = null;
    target.swWifiDownload = null;
    target.swWifiPlay = null;
    target.swAutoPlay = null;
    target.swCache = null;
    target.swPushMessage = null;
    target.ivAboutUs = null;
    target.mUserTermsView = null;
    target.mPrivacyPlicyView = null;
    target.mUserInfoCollectView = null;
    target.mInfoShareView = null;
    target.mDeleteUserView = null;
    target.mDeleteUserDivierLine = null;
    target.mNoUseLabelView = null;
    target.mUserDeleteLayout = null;
    target.mCheckNotificationView = null;

    // Each stored click view loses its listener before its reference is dropped, so the views stop
    // calling into the activity.
    view_ivTitlebarLeft.setOnClickListener(null);
    view_ivTitlebarLeft = null;
    view_btnExit.setOnClickListener(null);
    view_btnExit = null;
    view_llFeedback.setOnClickListener(null);
    view_llFeedback = null;
    view_llAboutUs.setOnClickListener(null);
    view_llAboutUs = null;
    view_llCache.setOnClickListener(null);
    view_llCache = null;
    view_deleteUserTextView.setOnClickListener(null);
    view_deleteUserTextView = null;
    view_phoneChangeLayout.setOnClickListener(null);
    view_phoneChangeLayout = null;
    view_checkNotificationOpen.setOnClickListener(null);
    view_checkNotificationOpen = null;
    view_deleteUserView.setOnClickListener(null);
    view_deleteUserView = null;
    view_userTermsView.setOnClickListener(null);
    view_userTermsView = null;
    view_privacyPolicyView.setOnClickListener(null);
    view_privacyPolicyView = null;
    view_userInfoCollectView.setOnClickListener(null);
    view_userInfoCollectView = null;
    view_infoShareView.setOnClickListener(null);
    view_infoShareView = null;
  }
}
