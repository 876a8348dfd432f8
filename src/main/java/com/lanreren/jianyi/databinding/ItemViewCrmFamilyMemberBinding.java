/*
 * Exposes the root LinearLayout and four TextViews of the item_view_crm_family_member layout as
 * final fields. The inflate overloads create the view tree and hand its root to bind. bind checks
 * the four ids in turn and either returns a filled holder or throws, naming the first missing one.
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

public final class ItemViewCrmFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView relationNameTextView;

  /**
   * Receives views that bind has already checked, in the same order as the lookups.
   */
  private ItemViewCrmFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexTextView, @NonNull TextView nameTextView,
      @NonNull TextView phoneTextView, @NonNull TextView relationNameTextView) {
    this.rootView = rootView;
    this.indexTextView = indexTextView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.relationNameTextView = relationNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCrmFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCrmFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, inflate returns the item's own root; a supplied parent affects only
    // layout params until addView below.
    View root = inflater.inflate(R.layout.item_view_crm_family_member, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCrmFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the four lookups, so after a break it holds the id that was
    // missing. For example, it holds R.id.phoneTextView when the first two views are found and
    // that one is not.
    missingId: {
      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.relationNameTextView;
      TextView relationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemViewCrmFamilyMemberBinding((LinearLayout) rootView, indexTextView, nameTextView,
          phoneTextView, relationNameTextView);
    }
    // The resource name, rather than the raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
