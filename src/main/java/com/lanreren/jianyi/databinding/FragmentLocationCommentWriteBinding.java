/*
 * Binds fragment_location_comment_write, a FrameLayout whose six required children include an
 * EditText, a BaseRatingBar and a TextView named submitView. The inflate overloads create the tree
 * and defer to bind, which resolves each id under the root. bind returns a binding only when all
 * six exist; otherwise it throws before any binding is built. The binding holds references and
 * adds no behavior beyond getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.willy.ratingbar.BaseRatingBar;

public final class FragmentLocationCommentWriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final TextView submitView;

  private FragmentLocationCommentWriteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descTextView, @NonNull EditText editText, @NonNull JeEmptyView emptyView,
      @NonNull TextView locationTextView, @NonNull BaseRatingBar starBar,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.editText = editText;
    this.emptyView = emptyView;
    this.locationTextView = locationTextView;
    this.starBar = starBar;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here; attaching happens below
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_location_comment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCommentWriteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the last id tried. With descTextView and editText present but emptyView missing, the
    // error names emptyView.
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new FragmentLocationCommentWriteBinding((FrameLayout) rootView, descTextView, editText,
          emptyView, locationTextView, starBar, submitView);
    }
    // The missing view is reported as a NullPointerException carrying its resource name, never as
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
