/*
 * Binds the view_comment_edit layout, a RelativeLayout tree that holds nine typed references
 * alongside the root: two LinearLayouts, a NinePhotoLayout, two text views, an EditText, a plain
 * View, a JeTitleBar, and the root again as editRoot. inflate builds the tree from the layout and
 * passes it to bind. bind resolves each child by ID in field order and throws a
 * NullPointerException for the first one absent. editRoot is not looked up at all; it is the root
 * itself, so it can never be reported missing. Every reference is final after construction.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ViewCommentEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final TextView addPicTextView;

  /**
   * Typed as plain View, so any view class under this ID is accepted and no cast can fail for it.
   */
  @NonNull
  public final View commentEditHolderView;

  @NonNull
  public final EditText commentEditText;

  /**
   * Holds the same object as rootView, because bind assigns the root directly rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout editRoot;

  @NonNull
  public final JeTitleBar editTitleBar;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final LinearLayout textEditLayout;

  private ViewCommentEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull NinePhotoLayout addPhotosLayout,
      @NonNull TextView addPicTextView, @NonNull View commentEditHolderView,
      @NonNull EditText commentEditText, @NonNull RelativeLayout editRoot,
      @NonNull JeTitleBar editTitleBar, @NonNull TextView sendTextView,
      @NonNull LinearLayout textEditLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addPhotosLayout = addPhotosLayout;
    this.addPicTextView = addPicTextView;
    this.commentEditHolderView = commentEditHolderView;
    this.commentEditText = commentEditText;
    this.editRoot = editRoot;
    this.editTitleBar = editTitleBar;
    this.sendTextView = sendTextView;
    this.textEditLayout = textEditLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same instance exposed as editRoot.
    return rootView;
  }

  @NonNull
  public static ViewCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. A non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.view_comment_edit, parent, false);
    if (attachToParent) {
      // The add happens here. A true flag with a null parent throws before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = (LinearLayout) rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = (NinePhotoLayout) rootView.findViewById(id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.addPicTextView;
      TextView addPicTextView = (TextView) rootView.findViewById(id);
      if (addPicTextView == null) {
        break missingId;
      }

      id = R.id.commentEditHolderView;
      // No cast is applied, since the field is a plain View; only a null result stops binding.
      View commentEditHolderView = rootView.findViewById(id);
      if (commentEditHolderView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = (EditText) rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      // id is not changed here, so if the next lookup fails the message names R.id.editTitleBar,
      // not this root. A root that is not a RelativeLayout throws ClassCastException at this line.
      RelativeLayout editRoot = (RelativeLayout) rootView;

      id = R.id.editTitleBar;
      // JeTitleBar is an app widget class; a view of another type under this ID makes the cast
      // throw.
      JeTitleBar editTitleBar = (JeTitleBar) rootView.findViewById(id);
      if (editTitleBar == null) {
        break missingId;
      }

      id = R.id.sendTextView;
      TextView sendTextView = (TextView) rootView.findViewById(id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.textEditLayout;
      LinearLayout textEditLayout = (LinearLayout) rootView.findViewById(id);
      if (textEditLayout == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time here; this instance and editRoot are the
      // same object.
      return new ViewCommentEditBinding((RelativeLayout) rootView, addLayout, addPhotosLayout,
          addPicTextView, commentEditHolderView, commentEditText, editRoot, editTitleBar,
          sendTextView, textEditLayout);
    }
    // The message uses the resource name of the last ID assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
