/*
 * Exposes the seven required children of the fragment_staff_comment_write layout as final fields.
 * They are an edit text, a rounded image view, a text view, a star rating bar, an empty view, a
 * recycler view and a submit view. Every path to an instance runs through bind: inflate builds the
 * tree and passes the root, and bind resolves each child in a fixed order. The private constructor
 * only receives views already checked non-null. A missing child stops construction with a
 * NullPointerException naming its resource.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.willy.ratingbar.BaseRatingBar;

public final class FragmentStaffCommentWriteBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText creatorCommentEditText;

  @NonNull
  public final RoundedImageView creatorImageView;

  @NonNull
  public final TextView creatorNameTextView;

  @NonNull
  public final BaseRatingBar creatorStarBar;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitView;

  private FragmentStaffCommentWriteBinding(@NonNull FrameLayout rootView,
      @NonNull EditText creatorCommentEditText, @NonNull RoundedImageView creatorImageView,
      @NonNull TextView creatorNameTextView, @NonNull BaseRatingBar creatorStarBar,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.creatorCommentEditText = creatorCommentEditText;
    this.creatorImageView = creatorImageView;
    this.creatorNameTextView = creatorNameTextView;
    this.creatorStarBar = creatorStarBar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_staff_comment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffCommentWriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.creatorCommentEditText;
      EditText creatorCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (creatorCommentEditText == null) {
        break missingId;
      }

      id = R.id.creatorImageView;
      // RoundedImageView and BaseRatingBar come from third-party libraries; a view with the
      // matching ID but a different class throws ClassCastException at the assignment.
      RoundedImageView creatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (creatorImageView == null) {
        break missingId;
      }

      id = R.id.creatorNameTextView;
      TextView creatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorNameTextView == null) {
        break missingId;
      }

      id = R.id.creatorStarBar;
      BaseRatingBar creatorStarBar = ViewBindings.findChildViewById(rootView, id);
      if (creatorStarBar == null) {
        break missingId;
      }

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

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; a root that is not a FrameLayout makes this
      // cast throw.
      return new FragmentStaffCommentWriteBinding((FrameLayout) rootView, creatorCommentEditText,
          creatorImageView, creatorNameTextView, creatorStarBar, emptyView, recyclerView,
          submitView);
    }
    // Example: if creatorStarBar is absent, the first three lookups pass and id holds
    // R.id.creatorStarBar. emptyView, recyclerView and submitView are never looked up before the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
