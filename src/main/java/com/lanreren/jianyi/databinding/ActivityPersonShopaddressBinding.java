/*
 * Binds the activity_person_shopaddress layout, a FrameLayout root that holds a RecyclerView, a
 * JeEmptyView, a title bar, an add button and a LinearLayout named addBtnWrapView. The inflate
 * overloads create the tree and pass it to bind. bind resolves the five children in a fixed order
 * and throws with the resource name of the first one that is absent, so a binding that is returned
 * always has every field set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPersonShopaddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout bound separately from addButton, so callers can act on each one independently;
   * bind requires both.
   */
  @NonNull
  public final LinearLayout addBtnWrapView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityPersonShopaddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addBtnWrapView, @NonNull Button addButton,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addBtnWrapView = addBtnWrapView;
    this.addButton = addButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonShopaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent set to
    // false, so nothing is added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonShopaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root for bind; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_person_shopaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonShopaddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.addBtnWrapView;
      LinearLayout addBtnWrapView = ViewBindings.findChildViewById(rootView, id);
      if (addBtnWrapView == null) {
        break missingId;
      }

      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // emptyView is looked up before recyclerView, so when both are absent the exception names
      // emptyView.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPersonShopaddressBinding((FrameLayout) rootView, addBtnWrapView, addButton,
          emptyView, recyclerView, titleBar);
    }
    // Builds the message from the ID left by the failed lookup; for example, if only addButton is
    // absent, the message names addButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
