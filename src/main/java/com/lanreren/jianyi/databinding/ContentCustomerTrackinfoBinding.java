/*
 * Binds the layout R.layout.content_customer_trackinfo, a RelativeLayout root holding a date
 * TextView and a title TextView, and exposes both as final fields. Instances come only from
 * inflate, which builds the view tree and hands it to bind, or from bind on a tree inflated
 * elsewhere. bind looks up each child by id and throws when one is absent, so an instance never
 * holds a null view.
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

public final class ContentCustomerTrackinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ContentCustomerTrackinfoDate;

  @NonNull
  public final TextView ContentCustomerTrackinfoTitle;

  private ContentCustomerTrackinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentCustomerTrackinfoDate,
      @NonNull TextView ContentCustomerTrackinfoTitle) {
    this.rootView = rootView;
    this.ContentCustomerTrackinfoDate = ContentCustomerTrackinfoDate;
    this.ContentCustomerTrackinfoTitle = ContentCustomerTrackinfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomerTrackinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerTrackinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without adding it; the add is done below only on request.
    View root = inflater.inflate(R.layout.content_customer_trackinfo, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomerTrackinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run date first, then title. If the date exists but the title does not, id still
    // holds R.id.ContentCustomerTrackinfo_title when the block is left.
    missingId: {
      id = R.id.ContentCustomerTrackinfo_date;
      TextView ContentCustomerTrackinfoDate = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerTrackinfoDate == null) {
        break missingId;
      }

      id = R.id.ContentCustomerTrackinfo_title;
      TextView ContentCustomerTrackinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerTrackinfoTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout; any other type makes this cast
      // throw ClassCastException.
      return new ContentCustomerTrackinfoBinding((RelativeLayout) rootView,
          ContentCustomerTrackinfoDate, ContentCustomerTrackinfoTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing title gives
    // "Missing required view with ID: <package>:id/ContentCustomerTrackinfo_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
