/*
 * Binds the thirteen child views of the activity_person_choose_weight layout, plus its
 * RelativeLayout root, to public final fields. Inflate builds the tree from that layout, attaches
 * it to a parent only when asked, and hands the root to bind. Bind finds each child by ID in a
 * fixed order and builds the holder once all are found. The first lookup that returns null ends
 * the search, and bind throws a NullPointerException naming that ID. Because bind casts the root,
 * it needs a RelativeLayout root. Fields are set once in the constructor, so a binding always
 * points at the tree it was built from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPersonChooseWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contactPickView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RadioButton historyRadioButton;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final RadioGroup listTabRadioGroup;

  @NonNull
  public final RadioButton platoonRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchClickView;

  @NonNull
  public final LinearLayout searchPersonLayout;

  @NonNull
  public final FrameLayout searchResultLayout;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so a holder exists only after bind has found every view. The arguments follow the
   * field order, and that order must match the call in bind.
   */
  private ActivityPersonChooseWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contactPickView, @NonNull JeEmptyView emptyView,
      @NonNull RadioButton historyRadioButton, @NonNull JeSearchBar jeSearchBar,
      @NonNull RadioGroup listTabRadioGroup, @NonNull RadioButton platoonRadioButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchClickView,
      @NonNull LinearLayout searchPersonLayout, @NonNull FrameLayout searchResultLayout,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.contactPickView = contactPickView;
    this.emptyView = emptyView;
    this.historyRadioButton = historyRadioButton;
    this.jeSearchBar = jeSearchBar;
    this.listTabRadioGroup = listTabRadioGroup;
    this.platoonRadioButton = platoonRadioButton;
    this.recyclerView = recyclerView;
    this.searchClickView = searchClickView;
    this.searchPersonLayout = searchPersonLayout;
    this.searchResultLayout = searchResultLayout;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonChooseWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The caller must add the
    // returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonChooseWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent's layout
    // params still apply, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_person_choose_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonChooseWeightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all lookups. Each null result breaks out with id still set to the
    // ID that failed, and only a full match returns a binding.
    missingId: {
      id = R.id.contactPickView;
      LinearLayout contactPickView = ViewBindings.findChildViewById(rootView, id);
      if (contactPickView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This lookup and the one for platoonRadioButton bind two separate RadioButtons by distinct
      // IDs. Both sit in the same layout as listTabRadioGroup.
      id = R.id.historyRadioButton;
      RadioButton historyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (historyRadioButton == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.listTabRadioGroup;
      RadioGroup listTabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (listTabRadioGroup == null) {
        break missingId;
      }

      id = R.id.platoonRadioButton;
      RadioButton platoonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (platoonRadioButton == null) {
        break missingId;
      }

      // Two RecyclerViews are bound by separate IDs, recyclerView here and
      // searchResultRecyclerView further down, so each keeps its own adapter.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchClickView;
      TextView searchClickView = ViewBindings.findChildViewById(rootView, id);
      if (searchClickView == null) {
        break missingId;
      }

      id = R.id.searchPersonLayout;
      LinearLayout searchPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPersonLayout == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      FrameLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A bind on a root of another type fails here with a
      // ClassCastException, after all lookups have passed.
      return new ActivityPersonChooseWeightBinding((RelativeLayout) rootView, contactPickView,
          emptyView, historyRadioButton, jeSearchBar, listTabRadioGroup, platoonRadioButton,
          recyclerView, searchClickView, searchPersonLayout, searchResultLayout,
          searchResultRecyclerView, smartRefreshLayout, titleBar);
    }
    // Reached only through a break. It turns the last id into its resource name, so a missing
    // titleBar yields a message ending in "titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
