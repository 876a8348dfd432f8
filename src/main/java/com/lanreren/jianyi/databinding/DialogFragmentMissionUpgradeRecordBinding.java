/*
 * Binds the dialog_fragment_mission_upgrade_record layout to five typed fields under a
 * ConstraintLayout root: two plain Views, a JeEmptyView, a LoadMoreListView and a FrameLayout.
 * bind resolves each id in declaration order and returns the binding only when all five exist.
 * Otherwise it throws with the first missing id's resource name. The inflate overloads both route
 * through bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jianyi.jelibrary.listview.LoadMoreListView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class DialogFragmentMissionUpgradeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like shareView, this field is declared as a plain View, so any view type with this id
   * satisfies bind.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LoadMoreListView listView;

  @NonNull
  public final FrameLayout recordWrapLayout;

  @NonNull
  public final View shareView;

  private DialogFragmentMissionUpgradeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeView, @NonNull JeEmptyView emptyView, @NonNull LoadMoreListView listView,
      @NonNull FrameLayout recordWrapLayout, @NonNull View shareView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.recordWrapLayout = recordWrapLayout;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMissionUpgradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMissionUpgradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout itself; when attachToParent
    // is true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_mission_upgrade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMissionUpgradeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // If the list is missing but closeView and emptyView were found, id now holds R.id.listView,
      // and the thrown message names that resource.
      id = R.id.listView;
      LoadMoreListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recordWrapLayout;
      FrameLayout recordWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordWrapLayout == null) {
        break missingId;
      }

      id = R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      return new DialogFragmentMissionUpgradeRecordBinding((ConstraintLayout) rootView, closeView,
          emptyView, listView, recordWrapLayout, shareView);
    }
    // getResourceName turns the saved int id into its full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
