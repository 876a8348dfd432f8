/*
 * Gives typed access to the root LinearLayout and the four TextViews of the item_dream_audit_stats
 * layout, so callers use fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by id and feeds them to the private
 * constructor. bind can also be called on its own for a view tree built elsewhere. Since bind
 * either finds all four children or throws, every instance it returns holds non-null references.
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

public final class ItemDreamAuditStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCntView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView passCntView;

  @NonNull
  public final TextView waitCntView;

  private ItemDreamAuditStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView allCntView,
      @NonNull TextView nameView, @NonNull TextView passCntView, @NonNull TextView waitCntView) {
    this.rootView = rootView;
    this.allCntView = allCntView;
    this.nameView = nameView;
    this.passCntView = passCntView;
    this.waitCntView = waitCntView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamAuditStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so parent only lends its layout params, then
   * adds the root by hand when asked. Calling with true and a null parent throws
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static ItemDreamAuditStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dream_audit_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamAuditStatsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.allCntView;
      TextView allCntView = ViewBindings.findChildViewById(rootView, id);
      if (allCntView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.passCntView;
      TextView passCntView = ViewBindings.findChildViewById(rootView, id);
      if (passCntView == null) {
        break missingId;
      }

      id = R.id.waitCntView;
      TextView waitCntView = ViewBindings.findChildViewById(rootView, id);
      if (waitCntView == null) {
        break missingId;
      }

      return new ItemDreamAuditStatsBinding((LinearLayout) rootView, allCntView, nameView,
          passCntView, waitCntView);
    }
    // Reached only by a break. If passCntView were absent, the message would end with its resource
    // name in package:id/entry form, such as com.lanreren.jianyi:id/passCntView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
