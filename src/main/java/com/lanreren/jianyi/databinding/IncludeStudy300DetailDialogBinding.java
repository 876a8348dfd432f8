/*
 * Holds typed references to the nine views of the include_study300_detail_dialog layout, so
 * callers can reach them without repeating lookups. inflate inflates that layout straight into a
 * required parent, and bind then resolves every view from that parent, so getRoot returns the
 * parent rather than a separate layout root. bind checks the ids one by one in a fixed order. It
 * either builds the holder with all nine views or throws, naming the first id it could not find.
 * The fields are final and set once in the private constructor, so a holder exists only when every
 * view was found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

import java.util.Objects;

public final class IncludeStudy300DetailDialogBinding implements ViewBinding {
  /**
   * The view bind was called with. When reached through inflate it is the caller's parent, so it
   * is typed as a plain View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAlertIknow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final Button llAlertBtnok;

  @NonNull
  public final ImageView llAlertClose;

  @NonNull
  public final TextView llAlertContent;

  @NonNull
  public final LinearLayout llAlertExplaine;

  @NonNull
  public final TextView llAlertTitle;

  @NonNull
  public final TextView tvAlertTitle;

  private IncludeStudy300DetailDialogBinding(@NonNull View rootView, @NonNull Button btnAlertIknow,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAlert, @NonNull Button llAlertBtnok,
      @NonNull ImageView llAlertClose, @NonNull TextView llAlertContent,
      @NonNull LinearLayout llAlertExplaine, @NonNull TextView llAlertTitle,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnAlertIknow = btnAlertIknow;
    this.ivClose = ivClose;
    this.llAlert = llAlert;
    this.llAlertBtnok = llAlertBtnok;
    this.llAlertClose = llAlertClose;
    this.llAlertContent = llAlertContent;
    this.llAlertExplaine = llAlertExplaine;
    this.llAlertTitle = llAlertTitle;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudy300DetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent. The two-argument inflate below attaches its result
    // to this parent and bind then searches it, so a null here would leave nothing to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_study300_detail_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeStudy300DetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // pointing at the first missing view. For example, if ll_alert is absent, the message names it
    // even when later ids are absent too, and the checks after it never run.
    missingId: {
      id = R.id.btn_alert_iknow;
      Button btnAlertIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertIknow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.ll_alert_btnok;
      Button llAlertBtnok = ViewBindings.findChildViewById(rootView, id);
      if (llAlertBtnok == null) {
        break missingId;
      }

      id = R.id.ll_alert_close;
      ImageView llAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (llAlertClose == null) {
        break missingId;
      }

      id = R.id.ll_alert_content;
      TextView llAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (llAlertContent == null) {
        break missingId;
      }

      id = R.id.ll_alert_explaine;
      LinearLayout llAlertExplaine = ViewBindings.findChildViewById(rootView, id);
      if (llAlertExplaine == null) {
        break missingId;
      }

      id = R.id.ll_alert_title;
      TextView llAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new IncludeStudy300DetailDialogBinding(rootView, btnAlertIknow, ivClose, llAlert,
          llAlertBtnok, llAlertClose, llAlertContent, llAlertExplaine, llAlertTitle, tvAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
