/*
 * Gives typed access to the views of the activity_system_setting layout: an exit Button,
 * deleteUserTextView and userDeleteLayout, about and feedback rows with icons, and five rows each
 * paired with a Switch. Both inflate overloads produce the root view and pass it to bind, which
 * looks up seventeen views in a fixed order and fails on the first one that is absent. The
 * resulting holder only stores references. Reading or changing a switch state goes directly
 * through the Switch fields, and nothing in this class saves settings.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Root of the screen; bind requires the view it receives to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView deleteUserTextView;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final LinearLayout llAboutUs;

  /**
   * Each row from llAutoPlay to llWifiPlay is found separately from its Switch, so the layout may
   * nest rows and Switches in any way, as long as every id exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout llAutoPlay;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPushMessage;

  @NonNull
  public final LinearLayout llWifiDownload;

  @NonNull
  public final LinearLayout llWifiPlay;

  /**
   * All five Switch fields are checked after all the LinearLayout rows, so when a row and its
   * Switch are both absent, the error names the row.
   */
  @NonNull
  public final Switch swAutoPlay;

  @NonNull
  public final Switch swCache;

  @NonNull
  public final Switch swPushMessage;

  @NonNull
  public final Switch swWifiDownload;

  @NonNull
  public final Switch swWifiPlay;

  /**
   * Looked up last of all seventeen views, so its lookup runs only after every other required view
   * was found.
   */
  @NonNull
  public final LinearLayout userDeleteLayout;

  /**
   * Argument order must match the order bind passes values in; because many parameters share a
   * type, swapping two LinearLayout or Switch arguments would still compile but would silently
   * bind the wrong views.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull TextView deleteUserTextView, @NonNull ImageView ivAboutUs,
      @NonNull ImageView ivFeedback, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAutoPlay, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPushMessage,
      @NonNull LinearLayout llWifiDownload, @NonNull LinearLayout llWifiPlay,
      @NonNull Switch swAutoPlay, @NonNull Switch swCache, @NonNull Switch swPushMessage,
      @NonNull Switch swWifiDownload, @NonNull Switch swWifiPlay,
      @NonNull LinearLayout userDeleteLayout) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.deleteUserTextView = deleteUserTextView;
    this.ivAboutUs = ivAboutUs;
    this.ivFeedback = ivFeedback;
    this.llAboutUs = llAboutUs;
    this.llAutoPlay = llAutoPlay;
    this.llCache = llCache;
    this.llFeedback = llFeedback;
    this.llPushMessage = llPushMessage;
    this.llWifiDownload = llWifiDownload;
    this.llWifiPlay = llWifiPlay;
    this.swAutoPlay = swAutoPlay;
    this.swCache = swCache;
    this.swPushMessage = swPushMessage;
    this.swWifiDownload = swWifiDownload;
    this.swWifiPlay = swWifiPlay;
    this.userDeleteLayout = userDeleteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the tree is added to the parent
    // exactly once, by the explicit addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with btn_exit; with btn_exit present but iv_feedback missing, the exception
      // names iv_feedback after three successful lookups.
      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.deleteUserTextView;
      TextView deleteUserTextView = rootView.findViewById(id);
      if (deleteUserTextView == null) {
        break missingId;
      }

      id = R.id.iv_about_us;
      ImageView ivAboutUs = rootView.findViewById(id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_auto_play;
      LinearLayout llAutoPlay = rootView.findViewById(id);
      if (llAutoPlay == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = rootView.findViewById(id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_push_message;
      LinearLayout llPushMessage = rootView.findViewById(id);
      if (llPushMessage == null) {
        break missingId;
      }

      id = R.id.ll_wifi_download;
      LinearLayout llWifiDownload = rootView.findViewById(id);
      if (llWifiDownload == null) {
        break missingId;
      }

      id = R.id.ll_wifi_play;
      LinearLayout llWifiPlay = rootView.findViewById(id);
      if (llWifiPlay == null) {
        break missingId;
      }

      id = R.id.sw_auto_play;
      Switch swAutoPlay = rootView.findViewById(id);
      if (swAutoPlay == null) {
        break missingId;
      }

      id = R.id.sw_cache;
      Switch swCache = rootView.findViewById(id);
      if (swCache == null) {
        break missingId;
      }

      id = R.id.sw_push_message;
      Switch swPushMessage = rootView.findViewById(id);
      if (swPushMessage == null) {
        break missingId;
      }

      id = R.id.sw_wifi_download;
      Switch swWifiDownload = rootView.findViewById(id);
      if (swWifiDownload == null) {
        break missingId;
      }

      id = R.id.sw_wifi_play;
      Switch swWifiPlay = rootView.findViewById(id);
      if (swWifiPlay == null) {
        break missingId;
      }

      id = R.id.userDeleteLayout;
      LinearLayout userDeleteLayout = rootView.findViewById(id);
      if (userDeleteLayout == null) {
        break missingId;
      }

      return new ActivitySystemSettingBinding((LinearLayout) rootView, btnExit, deleteUserTextView,
          ivAboutUs, ivFeedback, llAboutUs, llAutoPlay, llCache, llFeedback, llPushMessage,
          llWifiDownload, llWifiPlay, swAutoPlay, swCache, swPushMessage, swWifiDownload, swWifiPlay,
          userDeleteLayout);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null, never an
    // earlier successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
