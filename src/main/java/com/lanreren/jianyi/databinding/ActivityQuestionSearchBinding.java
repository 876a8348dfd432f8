/*
 * Holds typed references to the views of the activity_question_search layout: a ConstraintLayout
 * root with an ImageView, a JeSearchBar, a TextView, a LinearLayout, and an included block wrapped
 * in LayoutRecyclerviewBinding. inflate creates the view tree and passes its root to bind. bind
 * resolves the views in a fixed order and stops with NullPointerException at the first missing id.
 * Unlike the other fields, listLayout is a nested binding, built during bind from the view found
 * under its id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeSearchBar;

public final class ActivityQuestionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final JeSearchBar jeSearchBar;

  /**
   * A binding, not a view: bind wraps the view found under listLayout, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutRecyclerviewBinding listLayout;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityQuestionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull JeSearchBar jeSearchBar,
      @NonNull LayoutRecyclerviewBinding listLayout, @NonNull TextView searchTextView,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.jeSearchBar = jeSearchBar;
    this.listLayout = listLayout;
    this.searchTextView = searchTextView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated root is returned and attached below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set for the error message.
    int id;
    // Order is backImageView, jeSearchBar, listLayout, searchTextView, titleLayout; if jeSearchBar
    // and titleLayout are both missing, the message names jeSearchBar.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.listLayout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested binding is built before searchTextView and titleLayout are checked. An
      // exception from LayoutRecyclerviewBinding.bind therefore propagates first, and those two
      // views are never looked up.
      LayoutRecyclerviewBinding binding_listLayout = LayoutRecyclerviewBinding.bind(listLayout);

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityQuestionSearchBinding((ConstraintLayout) rootView, backImageView,
          jeSearchBar, binding_listLayout, searchTextView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
