/*
 * Binds the activity's annotated view fields and its two click targets to a root view, and clears
 * them again. The one-argument constructor uses the window's decor view as that root. Each
 * required lookup fails when the view is absent or of the wrong type. Both click views call
 * onViewClick through a debouncing listener. unbind nulls every field and detaches those
 * listeners.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;

public class ActivityCommentActivity_ViewBinding implements Unbinder {
  private ActivityCommentActivity target;

  /**
   * The two click views are kept so unbind can remove their listeners.
   */
  private View fakeSendView;

  private View commentView;

  public ActivityCommentActivity_ViewBinding(ActivityCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCommentActivity_ViewBinding(final ActivityCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mCreateAvatarImageView = Utils.findRequiredViewAsType(source, R.id.createAvatarImageView, "field 'mCreateAvatarImageView'", RoundedImageView.class);
    target.mCreateNameTextView = Utils.findRequiredViewAsType(source, R.id.createNameTextView, "field 'mCreateNameTextView'", TextView.class);
    target.mSubjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'mSubjectTextView'", TextView.class);
    target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
    target.mJoinRecyclerView = Utils.findRequiredViewAsType(source, R.id.joinRecyclerView, "field 'mJoinRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'mCommentLayout'", CommentEditLayout.class);
    view = Utils.findRequiredView(source, R.id.fakeSendTextView, "method 'onViewClick'");
    fakeSendView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap
    // opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentTextView, "method 'onViewClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCommentActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCreateAvatarImageView = null;
    target.mCreateNameTextView = null;
    target.mSubjectTextView = null;
    target.mJoinCntTextView = null;
    target.mJoinRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
    target.mCommentLayout = null;

    fakeSendView.setOnClickListener(null);
    fakeSendView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
