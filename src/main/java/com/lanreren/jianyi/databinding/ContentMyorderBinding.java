/*
 * Binds R.layout.content_myorder, a LinearLayout root carrying seven TextViews: comment and detail
 * entries, order id, price, status, style and title. inflate creates the tree and hands it to
 * bind, which resolves the seven ids one after another. It either builds the binding with all of
 * them or throws naming the first id it could not find. The fields are final and set only in the
 * private constructor, so a binding never exists with one of these views missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under R.id.ContentMyorder_btnComment must be a TextView or a
   * subclass such as Button, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ContentMyorderBtnComment;

  @NonNull
  public final TextView ContentMyorderBtnDetail;

  @NonNull
  public final TextView ContentMyorderOrderid;

  @NonNull
  public final TextView ContentMyorderPrice;

  @NonNull
  public final TextView ContentMyorderStatus;

  @NonNull
  public final TextView ContentMyorderStyle;

  @NonNull
  public final TextView ContentMyorderTitle;

  private ContentMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentMyorderBtnComment, @NonNull TextView ContentMyorderBtnDetail,
      @NonNull TextView ContentMyorderOrderid, @NonNull TextView ContentMyorderPrice,
      @NonNull TextView ContentMyorderStatus, @NonNull TextView ContentMyorderStyle,
      @NonNull TextView ContentMyorderTitle) {
    this.rootView = rootView;
    this.ContentMyorderBtnComment = ContentMyorderBtnComment;
    this.ContentMyorderBtnDetail = ContentMyorderBtnDetail;
    this.ContentMyorderOrderid = ContentMyorderOrderid;
    this.ContentMyorderPrice = ContentMyorderPrice;
    this.ContentMyorderStatus = ContentMyorderStatus;
    this.ContentMyorderStyle = ContentMyorderStyle;
    this.ContentMyorderTitle = ContentMyorderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching; the check below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run btnComment, btnDetail, orderid, Price, status, Style, Title. With only the price
    // view absent, three lookups succeed, the fourth breaks out, and id stays
    // R.id.ContentMyorder_Price.
    missingId: {
      id = R.id.ContentMyorder_btnComment;
      TextView ContentMyorderBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (ContentMyorderBtnComment == null) {
        break missingId;
      }

      id = R.id.ContentMyorder_btnDetail;
      TextView ContentMyorderBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (ContentMyorderBtnDetail == null) {
        break missingId;
      }

      id = R.id.ContentMyorder_orderid;
      TextView ContentMyorderOrderid = ViewBindings.findChildViewById(rootView, id);
      if (ContentMyorderOrderid == null) {
        break missingId;
      }

      // The R field names differ in case (ContentMyorder_Price and ContentMyorder_Style against
      // ContentMyorder_status), so each is written exactly as it appears in R.
      id = R.id.ContentMyorder_Price;
      TextView ContentMyorderPrice = ViewBindings.findChildViewById(rootView, id);
      if (ContentMyorderPrice == null) {
        break missingId;
      }

      id = R.id.ContentMyorder_status;
      TextView ContentMyorderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ContentMyorderStatus == null) {
        break missingId;
      }

      id = R.id.ContentMyorder_Style;
      TextView ContentMyorderStyle = ViewBindings.findChildViewById(rootView, id);
      if (ContentMyorderStyle == null) {
        break missingId;
      }

      id = R.id.ContentMyorder_Title;
      TextView ContentMyorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContentMyorderTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since all seven are TextViews,
      // swapping two would compile and silently bind the wrong views.
      return new ContentMyorderBinding((LinearLayout) rootView, ContentMyorderBtnComment,
          ContentMyorderBtnDetail, ContentMyorderOrderid, ContentMyorderPrice, ContentMyorderStatus,
          ContentMyorderStyle, ContentMyorderTitle);
    }
    // For the price case the message reads "Missing required view with ID:
    // <package>:id/ContentMyorder_Price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
