/*
 * Wraps the content_study300_menu layout, giving typed access to its root LinearLayout, two
 * RelativeLayout children and one TextView. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each child by ID and builds the binding only when all three are found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentStudy300MenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentStudy300MenuCustome;

  @NonNull
  public final RelativeLayout contentStudy300MenuHuigu;

  @NonNull
  public final TextView contentToastTv;

  private ContentStudy300MenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentStudy300MenuCustome,
      @NonNull RelativeLayout contentStudy300MenuHuigu, @NonNull TextView contentToastTv) {
    this.rootView = rootView;
    this.contentStudy300MenuCustome = contentStudy300MenuCustome;
    this.contentStudy300MenuHuigu = contentStudy300MenuHuigu;
    this.contentToastTv = contentToastTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand when asked, so a true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.content_study300_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300MenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first child that was missing.
    missingId: {
      id = R.id.content_study300_menu_custome;
      RelativeLayout contentStudy300MenuCustome = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300MenuCustome == null) {
        break missingId;
      }

      id = R.id.content_study300_menu_huigu;
      RelativeLayout contentStudy300MenuHuigu = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300MenuHuigu == null) {
        break missingId;
      }

      id = R.id.content_toast_tv;
      TextView contentToastTv = ViewBindings.findChildViewById(rootView, id);
      if (contentToastTv == null) {
        break missingId;
      }

      return new ContentStudy300MenuBinding((LinearLayout) rootView, contentStudy300MenuCustome,
          contentStudy300MenuHuigu, contentToastTv);
    }
    // Turns the failing ID into its full resource name for the exception message, so a missing
    // content_toast_tv is reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
