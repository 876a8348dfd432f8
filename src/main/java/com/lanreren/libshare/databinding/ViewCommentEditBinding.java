/*
 * Binds the view_comment_edit layout, a RelativeLayout root, to ten public final fields. Among
 * them are a JeTitleBar, a comment EditText, a send TextView, a NinePhotoLayout, a plain holder
 * View and several LinearLayout containers. inflate creates the tree and passes the root to bind.
 * bind resolves nine children by id in a fixed order and takes editRoot from the root itself, so
 * editRoot and getRoot return the same object. Any absent child stops binding with a
 * NullPointerException naming its id.
 */
package com.lanreren.libshare.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ViewCommentEditBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout instance as editRoot; both come from the single cast of the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final TextView addPicTextView;

  @NonNull
  public final LinearLayout audioLayout;

  /**
   * Declared only as View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View commentEditHolderView;

  @NonNull
  public final EditText commentEditText;

  /**
   * Not found by lookup: bind assigns the cast root view here, so this field and getRoot always
   * return the same object.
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
      @NonNull TextView addPicTextView, @NonNull LinearLayout audioLayout,
      @NonNull View commentEditHolderView, @NonNull EditText commentEditText,
      @NonNull RelativeLayout editRoot, @NonNull JeTitleBar editTitleBar,
      @NonNull TextView sendTextView, @NonNull LinearLayout textEditLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addPhotosLayout = addPhotosLayout;
    this.addPicTextView = addPicTextView;
    this.audioLayout = audioLayout;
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
    return rootView;
  }

  @NonNull
  public static ViewCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; a caller adding the root later must
    // provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation, while attaching is left to the explicit
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress. If commentEditText is missing, five lookups succeed first,
    // the break fires with id set to R.id.commentEditText, and editTitleBar, sendTextView and
    // textEditLayout are never searched.
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.addPhotosLayout;
      // The generic result is cast on assignment, so a view with this id that is not a
      // NinePhotoLayout throws ClassCastException instead of reaching the missing-id message.
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.addPicTextView;
      TextView addPicTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPicTextView == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.commentEditHolderView;
      View commentEditHolderView = ViewBindings.findChildViewById(rootView, id);
      if (commentEditHolderView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so editRoot is taken from the root
      // directly. A root that is not a RelativeLayout throws ClassCastException here, before
      // editTitleBar is checked.
      RelativeLayout editRoot = (RelativeLayout) rootView;

      id = R.id.editTitleBar;
      JeTitleBar editTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBar == null) {
        break missingId;
      }

      id = R.id.sendTextView;
      TextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.textEditLayout;
      LinearLayout textEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (textEditLayout == null) {
        break missingId;
      }

      // rootView and editRoot receive the same reference; the second cast repeats the first and
      // cannot fail once that one has passed.
      return new ViewCommentEditBinding((RelativeLayout) rootView, addLayout, addPhotosLayout,
          addPicTextView, audioLayout, commentEditHolderView, commentEditText, editRoot,
          editTitleBar, sendTextView, textEditLayout);
    }
    // getResourceName expands the id captured at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
