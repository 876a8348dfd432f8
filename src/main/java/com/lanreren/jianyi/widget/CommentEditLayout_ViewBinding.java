/*
 * Fills CommentEditLayout's annotated fields by finding each id in a source view and casting the
 * result. Utils reports a view that is missing or of the wrong type. unbind sets the same fields
 * back to null and allows only one call.
 */
package com.lanreren.jianyi.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class CommentEditLayout_ViewBinding implements Unbinder {
  private CommentEditLayout target;

  public CommentEditLayout_ViewBinding(CommentEditLayout target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  public CommentEditLayout_ViewBinding(CommentEditLayout target, View source) {
    this.target = target;

    target.mEditTitleBar = Utils.findRequiredViewAsType(source, R.id.editTitleBar, "field 'mEditTitleBar'", JeTitleBar.class);
    target.mAddPhotosLayout = Utils.findRequiredViewAsType(source, R.id.addPhotosLayout, "field 'mAddPhotosLayout'", NinePhotoLayout.class);
    target.mAddPicTextView = Utils.findRequiredViewAsType(source, R.id.addPicTextView, "field 'mAddPicTextView'", TextView.class);
    target.mCommentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'mCommentEditText'", EditText.class);
    target.mSendTextView = Utils.findRequiredViewAsType(source, R.id.sendTextView, "field 'mSendTextView'", TextView.class);
    target.mTextEditLayout = Utils.findRequiredViewAsType(source, R.id.textEditLayout, "field 'mTextEditLayout'", LinearLayout.class);
    target.mEditRoot = Utils.findRequiredViewAsType(source, R.id.editRoot, "field 'mEditRoot'", RelativeLayout.class);
    // This field is declared as a plain View, so the lookup needs no type check.
    target.mCommentEditHolderView = Utils.findRequiredView(source, R.id.commentEditHolderView, "field 'mCommentEditHolderView'");
    target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'mAddLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentEditLayout target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTitleBar = null;
    target.mAddPhotosLayout = null;
    target.mAddPicTextView = null;
    target.mCommentEditText = null;
    target.mSendTextView = null;
    target.mTextEditLayout = null;
    target.mEditRoot = null;
    target.mCommentEditHolderView = null;
    target.mAddLayout = null;
  }
}
