/*
 * Binds the nine required children of the fragment_spark_pk_create layout to final fields. Among
 * them are a days wheel, a search field with a delete icon, a recycler view, and submit, close and
 * return views. Inflation goes through inflate, which hands the root to bind. bind looks up each
 * child in a fixed order and returns a new binding once all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JePkDaysWheelView;

public final class FragmentSparkPkCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JePkDaysWheelView daysWheelView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final FrameLayout pkSentLayout;

  @NonNull
  public final RecyclerView platoonRecyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final ImageView searchDeleteView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView submitView;

  /**
   * Private: bind is the one place that builds an instance, after every view is confirmed
   * non-null.
   */
  private FragmentSparkPkCreateBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull JePkDaysWheelView daysWheelView, @NonNull JeEmptyView emptyView,
      @NonNull FrameLayout pkSentLayout, @NonNull RecyclerView platoonRecyclerView,
      @NonNull ImageView returnView, @NonNull ImageView searchDeleteView,
      @NonNull EditText searchEditText, @NonNull TextView submitView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.daysWheelView = daysWheelView;
    this.emptyView = emptyView;
    this.pkSentLayout = pkSentLayout;
    this.platoonRecyclerView = platoonRecyclerView;
    this.returnView = returnView;
    this.searchDeleteView = searchDeleteView;
    this.searchEditText = searchEditText;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparkPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparkPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind always receives the inflated layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spark_pk_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparkPkCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.daysWheelView;
      // JePkDaysWheelView comes from the app's widget package; a view with this ID but of another
      // class fails at this assignment with ClassCastException.
      JePkDaysWheelView daysWheelView = ViewBindings.findChildViewById(rootView, id);
      if (daysWheelView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pkSentLayout;
      // pkSentLayout has the same FrameLayout type as the root but is a separate child, found by
      // its own ID.
      FrameLayout pkSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkSentLayout == null) {
        break missingId;
      }

      id = R.id.platoonRecyclerView;
      RecyclerView platoonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (platoonRecyclerView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.searchDeleteView;
      ImageView searchDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (searchDeleteView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; otherwise
      // ClassCastException is thrown even though all nine children were found.
      return new FragmentSparkPkCreateBinding((FrameLayout) rootView, closeView, daysWheelView,
          emptyView, pkSentLayout, platoonRecyclerView, returnView, searchDeleteView, searchEditText,
          submitView);
    }
    // Example: if searchEditText is absent, the seven earlier lookups pass and id keeps
    // R.id.searchEditText. The message ends with that ID's resource name, and submitView is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
