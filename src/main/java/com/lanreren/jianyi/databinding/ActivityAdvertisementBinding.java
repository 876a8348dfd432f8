/*
 * Gives typed, non-null references to the views of R.layout.activity_advertisement: a follow
 * button, four image views and a web view. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child by id and either returns a filled instance or throws, so
 * anyone holding an instance never sees a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEvaluation;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final WebView wvAdvertisement;

  private ActivityAdvertisementBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView ivCollect, @NonNull ImageView ivEvaluation, @NonNull ImageView ivGood,
      @NonNull ImageView ivShare, @NonNull WebView wvAdvertisement) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivCollect = ivCollect;
    this.ivEvaluation = ivEvaluation;
    this.ivGood = ivGood;
    this.ivShare = ivShare;
    this.wvAdvertisement = wvAdvertisement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller wants to attach, so the returned
    // View is the layout root itself. parent still supplies the root's layout params, and the add
    // below happens only on request.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block with id still naming that view, which skips the
    // constructor.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_evaluation;
      ImageView ivEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.wv_advertisement;
      WebView wvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (wvAdvertisement == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAdvertisementBinding((LinearLayout) rootView, btnFollow, ivCollect,
          ivEvaluation, ivGood, ivShare, wvAdvertisement);
    }
    // Example: if iv_collect is absent, id holds R.id.iv_collect here, so the message ends with a
    // name like package:id/iv_collect, and the btnFollow already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
