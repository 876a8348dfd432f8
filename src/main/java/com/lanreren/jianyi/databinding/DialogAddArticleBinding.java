/*
 * Binds the dialog_add_article layout: a LinearLayout root holding two Buttons, an EditText and an
 * ImageView. inflate builds the tree and passes the root to bind, which finds the four children by
 * ID in order. If one is missing, bind throws NullPointerException with that ID's resource name.
 * rlAlert is not looked up but taken from the root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class DialogAddArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etArticleTitle;

  @NonNull
  public final ImageView ivAdd;

  /**
   * This is the same object as rootView, so any change made through rlAlert also affects the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout rlAlert;

  private DialogAddArticleBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etArticleTitle, @NonNull ImageView ivAdd,
      @NonNull LinearLayout rlAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etArticleTitle = etArticleTitle;
    this.ivAdd = ivAdd;
    this.rlAlert = rlAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by hand below, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go btn_cancel, btn_confirm, et_article_title, iv_add. id keeps the last one tried,
      // so a failure reports exactly that ID.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_article_title;
      EditText etArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root layout itself is the alert container
      LinearLayout rlAlert = (LinearLayout) rootView;

      // Both the root and rlAlert arguments are the same rootView cast to LinearLayout, so a root
      // of any other type fails with ClassCastException.
      return new DialogAddArticleBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etArticleTitle, ivAdd, rlAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
