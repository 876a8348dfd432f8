/*
 * Binds the activity_act_walk_select_item layout: a title bar, a top image, an empty view, a tag
 * flow layout and three text views under a ConstraintLayout root. inflate creates the tree and
 * hands its root to bind, which resolves all seven children by ID before building the holder. The
 * holder keeps no other state, so each inflate call gives a new, independent set of views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityActWalkSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView issueTextView;

  @NonNull
  public final TagFlowLayout itemsTagLayout;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ImageView topImageView;

  private ActivityActWalkSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView issueTextView,
      @NonNull TagFlowLayout itemsTagLayout, @NonNull TextView signUpTextView,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar,
      @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.issueTextView = issueTextView;
    this.itemsTagLayout = itemsTagLayout;
    this.signUpTextView = signUpTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActWalkSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActWalkSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params; adding it
    // below only when attachToParent is true means a null parent with true throws.
    View root = inflater.inflate(R.layout.activity_act_walk_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActWalkSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that view's ID,
    // so a layout missing both issueTextView and timeTextView reports only issueTextView.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.issueTextView;
      TextView issueTextView = rootView.findViewById(id);
      if (issueTextView == null) {
        break missingId;
      }

      id = R.id.itemsTagLayout;
      TagFlowLayout itemsTagLayout = rootView.findViewById(id);
      if (itemsTagLayout == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      TextView signUpTextView = rootView.findViewById(id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = rootView.findViewById(id);
      if (topImageView == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only way a holder is built, and only after
      // every lookup found its view.
      return new ActivityActWalkSelectItemBinding((ConstraintLayout) rootView, emptyView,
          issueTextView, itemsTagLayout, signUpTextView, timeTextView, titleBar, topImageView);
    }
    // The resource name of the failing id is read only on this error path, keeping the success
    // path free of string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
