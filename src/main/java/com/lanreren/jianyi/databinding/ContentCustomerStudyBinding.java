/*
 * Binds the content_customer_study layout, a RelativeLayout root with four TextViews, to public
 * final fields. Instances are made only by bind, which is called directly or from either inflate
 * overload. bind checks the four ids in order and builds the binding once all are found, or throws
 * a NullPointerException naming the first one missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentCustomerStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ContentCustomerStudyDate;

  @NonNull
  public final TextView ContentCustomerStudyStatus;

  @NonNull
  public final TextView ContentCustomerStudyTitle;

  @NonNull
  public final TextView ContentCustomerStudyType;

  private ContentCustomerStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentCustomerStudyDate, @NonNull TextView ContentCustomerStudyStatus,
      @NonNull TextView ContentCustomerStudyTitle, @NonNull TextView ContentCustomerStudyType) {
    this.rootView = rootView;
    this.ContentCustomerStudyDate = ContentCustomerStudyDate;
    this.ContentCustomerStudyStatus = ContentCustomerStudyStatus;
    this.ContentCustomerStudyTitle = ContentCustomerStudyTitle;
    this.ContentCustomerStudyType = ContentCustomerStudyType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, cast once there to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ContentCustomerStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind even when it was added to parent, so bind sees the layout's
    // own root.
    View root = inflater.inflate(R.layout.content_customer_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomerStudyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run Date, Status, Title, Type; with Status and Type both absent, id holds
      // R.id.ContentCustomerStudy_Status at the break and that is the name reported.
      id = R.id.ContentCustomerStudy_Date;
      TextView ContentCustomerStudyDate = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStudyDate == null) {
        break missingId;
      }

      id = R.id.ContentCustomerStudy_Status;
      TextView ContentCustomerStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStudyStatus == null) {
        break missingId;
      }

      id = R.id.ContentCustomerStudy_Title;
      TextView ContentCustomerStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStudyTitle == null) {
        break missingId;
      }

      id = R.id.ContentCustomerStudy_Type;
      TextView ContentCustomerStudyType = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStudyType == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a layout whose root is another class throws
      // ClassCastException here even after all lookups pass.
      return new ContentCustomerStudyBinding((RelativeLayout) rootView, ContentCustomerStudyDate,
          ContentCustomerStudyStatus, ContentCustomerStudyTitle, ContentCustomerStudyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name to the fixed prefix to form the full exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
