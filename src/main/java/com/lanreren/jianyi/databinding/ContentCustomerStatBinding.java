/*
 * Binds the content_customer_stat layout, a LinearLayout root with two LinearLayout containers and
 * two TextViews, to public final fields. inflate produces the view tree and passes its root to
 * bind. bind looks up the four ids in declaration order and returns a binding only when all are
 * present; otherwise it throws naming the first absent id.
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

public final class ContentCustomerStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Num and Persons are containers while NumTv and PersonsTv are TextViews; each is found by its
   * own id anywhere below the root, so nesting between them does not affect binding.
   */
  @NonNull
  public final LinearLayout ContentCustomerStatNum;

  @NonNull
  public final TextView ContentCustomerStatNumTv;

  @NonNull
  public final LinearLayout ContentCustomerStatPersons;

  @NonNull
  public final TextView ContentCustomerStatPersonsTv;

  private ContentCustomerStatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ContentCustomerStatNum, @NonNull TextView ContentCustomerStatNumTv,
      @NonNull LinearLayout ContentCustomerStatPersons,
      @NonNull TextView ContentCustomerStatPersonsTv) {
    this.rootView = rootView;
    this.ContentCustomerStatNum = ContentCustomerStatNum;
    this.ContentCustomerStatNumTv = ContentCustomerStatNumTv;
    this.ContentCustomerStatPersons = ContentCustomerStatPersons;
    this.ContentCustomerStatPersonsTv = ContentCustomerStatPersonsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ContentCustomerStatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_customer_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomerStatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.ContentCustomerStat_num;
      LinearLayout ContentCustomerStatNum = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStatNum == null) {
        break missingId;
      }

      // A missing ContentCustomerStat_num_tv is reported only if ContentCustomerStat_num was
      // found; with both absent, the message names ContentCustomerStat_num.
      id = R.id.ContentCustomerStat_num_tv;
      TextView ContentCustomerStatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStatNumTv == null) {
        break missingId;
      }

      id = R.id.ContentCustomerStat_persons;
      LinearLayout ContentCustomerStatPersons = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStatPersons == null) {
        break missingId;
      }

      id = R.id.ContentCustomerStat_persons_tv;
      TextView ContentCustomerStatPersonsTv = ViewBindings.findChildViewById(rootView, id);
      if (ContentCustomerStatPersonsTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ContentCustomerStatBinding((LinearLayout) rootView, ContentCustomerStatNum,
          ContentCustomerStatNumTv, ContentCustomerStatPersons, ContentCustomerStatPersonsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
