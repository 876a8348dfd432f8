/*
 * Creates or attaches the view tree for a screen of daily records, a FrameLayout root holding a
 * record container layout, an empty-state view, a label text view, a plain recycler list and a
 * title bar. Both inflate overloads build the layout resource and pass its root to bind. bind
 * resolves the five children by id and constructs the binding only if every lookup succeeds;
 * otherwise it throws with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityDayFatRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dayResolvedRecordLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView itemChooseLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityDayFatRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dayResolvedRecordLayout, @NonNull JeEmptyView emptyView,
      @NonNull TextView itemChooseLabel, @NonNull RecyclerView recyclerView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.dayResolvedRecordLayout = dayResolvedRecordLayout;
    this.emptyView = emptyView;
    this.itemChooseLabel = itemChooseLabel;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayFatRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayFatRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params. Attachment
    // then happens separately below, and only when attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_day_fat_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayFatRecordsBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The five lookups follow field order, and the first null ends the block. For example, a
    // layout lacking only itemChooseLabel gets through dayResolvedRecordLayout and emptyView, then
    // breaks with id equal to R.id.itemChooseLabel.
    missingId: {
      id = R.id.dayResolvedRecordLayout;
      LinearLayout dayResolvedRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayResolvedRecordLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.itemChooseLabel;
      TextView itemChooseLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // R.id.recyclerView, R.id.emptyView and R.id.titleBar are resource ids also used by other
      // bindings. Each lookup is confined to this rootView, so only views inside this tree can
      // match. Here the list is a plain RecyclerView, not the swipe type.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Succeeds only when the bound root is a FrameLayout. Otherwise ClassCastException is thrown
      // here even with all children present.
      return new ActivityDayFatRecordsBinding((FrameLayout) rootView, dayResolvedRecordLayout,
          emptyView, itemChooseLabel, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
