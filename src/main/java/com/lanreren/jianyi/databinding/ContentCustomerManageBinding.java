/*
 * Binds the content_customer_manage layout, a LinearLayout root holding three TextViews and a
 * FrameLayout, to public final fields. Creation goes through inflate and then bind, or through
 * bind alone for an existing root. bind checks the four ids one after another, and the first
 * missing one stops the checks and is reported in a NullPointerException, so no half-filled
 * binding is returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentCustomerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContentCustomerManageLevel;

  @NonNull
  public final TextView ContentCustomerManageName;

  @NonNull
  public final TextView ContentCustomerManagePhone;

  /**
   * Typed as FrameLayout, so the view under addTraceLayout in the layout must be a FrameLayout or
   * a subclass.
   */
  @NonNull
  public final FrameLayout addTraceLayout;

  private ContentCustomerManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentCustomerManageLevel, @NonNull TextView ContentCustomerManageName,
      @NonNull TextView ContentCustomerManagePhone, @NonNull FrameLayout addTraceLayout) {
    this.rootView = rootView;
    this.ContentCustomerManageLevel = ContentCustomerManageLevel;
    this.ContentCustomerManageName = ContentCustomerManageName;
    this.ContentCustomerManagePhone = ContentCustomerManagePhone;
    this.addTraceLayout = addTraceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout parameters but returned unattached, so the
    // view reaching bind's cast is the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.content_customer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomerManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.ContentCustomerManage_level;
      TextView ContentCustomerManageLevel = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerManageLevel == null) {
        break missingId;
      }

      id = R.id.ContentCustomerManage_name;
      TextView ContentCustomerManageName = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerManageName == null) {
        break missingId;
      }

      id = R.id.ContentCustomerManage_phone;
      TextView ContentCustomerManagePhone = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerManagePhone == null) {
        break missingId;
      }

      // Checked last, so its id appears in an error only when level, name and phone were all
      // found.
      id = R.id.addTraceLayout;
      FrameLayout addTraceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTraceLayout == null) {
        break missingId;
      }

      return new ContentCustomerManageBinding((LinearLayout) rootView, ContentCustomerManageLevel,
          ContentCustomerManageName, ContentCustomerManagePhone, addTraceLayout);
    }
    // Runs only after a break; id then holds the resource id of the missing view, which is turned
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
