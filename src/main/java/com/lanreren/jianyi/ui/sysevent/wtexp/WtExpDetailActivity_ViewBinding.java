/*
 * Looks up each view of the post detail screen by id inside a root view and writes it into the
 * activity's fields. A missing id or a view of the wrong class makes the lookup throw at once. The
 * four clickable views are kept in this object's own fields so that unbind can detach their
 * listeners. A binding works once: unbind clears every field on the activity, and a second call
 * throws.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.LectureAvatarStackView;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the post, its comment list and the comment box of WtExpDetailActivity, and routes clicks
 * on the fake comment bar, delete, the avatar and the name to onViewClick.
 */
public class WtExpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Points at the activity until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private WtExpDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the matching activity field
   * is cleared separately.
   */
  private View viewFakeCommentView;

  /**
   * Like the field above, kept so unbind can detach the delete view's listener.
   */
  private View viewDeleteTextView;

  private View viewAvatarView;

  private View viewNameTextView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout. Call it after setContentView, otherwise the required views are not there and the
   * lookups throw.
   */
  public WtExpDetailActivity_ViewBinding(WtExpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose subtree is searched for every id below; target gets the found views
   * and the clicks.
   */
  public WtExpDetailActivity_ViewBinding(final WtExpDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favorLayout, "field 'mFavorLayout'", LinearLayout.class);
    target.mFavorImageView = Utils.findRequiredViewAsType(source, R.id.favorImageView, "field 'mFavorImageView'", ImageView.class);
    target.mFavorCntTextView = Utils.findRequiredViewAsType(source, R.id.favorCntTextView, "field 'mFavorCntTextView'", TextView.class);
    target.mCommentCntTitleView = Utils.findRequiredViewAsType(source, R.id.commentCntTitleView, "field 'mCommentCntTitleView'", TextView.class);
    // For clickable views the lookup and the cast are split, so the raw View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.fakeCommentView, "field 'mFakeCommentView' and method 'onViewClick'");
    target.mFakeCommentView = Utils.castView(view, R.id.fakeCommentView, "field 'mFakeCommentView'", TextView.class);
    viewFakeCommentView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // step, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same onViewClick, which has to tell the views apart by
        // the one passed in.
        target.onViewClick(p0);
      }
    });
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'mCommentLayout'", CommentEditLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mCommentAvatarStackView = Utils.findRequiredViewAsType(source, R.id.commentAvatarStackView, "field 'mCommentAvatarStackView'", LectureAvatarStackView.class);
    view = Utils.findRequiredView(source, R.id.deleteTextView, "field 'mDeleteTextView' and method 'onViewClick'");
    target.mDeleteTextView = Utils.castView(view, R.id.deleteTextView, "field 'mDeleteTextView'", TextView.class);
    viewDeleteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.mAddressTextView, "field 'mAddressTextView'", TextView.class);
    target.mFollowOrNotTextView = Utils.findRequiredViewAsType(source, R.id.followOrNotTextView, "field 'mFollowOrNotTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatarView, "field 'mAvatarView' and method 'onViewClick'");
    target.mAvatarView = Utils.castView(view, R.id.avatarView, "field 'mAvatarView'", SparkAvatarView.class);
    viewAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameTextView, "field 'mNameTextView' and method 'onViewClick'");
    target.mNameTextView = Utils.castView(view, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
    viewNameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mWordTextView = Utils.findRequiredViewAsType(source, R.id.wordTextView, "field 'mWordTextView'", TextView.class);
    // Bound as a plain View, so any view type under that id is accepted.
    target.mDivTime = Utils.findRequiredViewAsType(source, R.id.mDivTime, "field 'mDivTime'", View.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mPhotoLayout'", NinePhotoLayout.class);
    target.mRepostTextView = Utils.findRequiredViewAsType(source, R.id.repostTextView, "field 'mRepostTextView'", TextView.class);
    target.mRepostContentLayout = Utils.findRequiredViewAsType(source, R.id.repostContentLayout, "field 'mRepostContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local first, so the field can be nulled before the clearing while the
    // local is still used below.
    WtExpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding its views after unbind.
    target.mTitleBar = null;
    target.mSmartRefreshLayout = null;
    target.mCommentRecyclerView = null;
    target.mFavorLayout = null;
    target.mFavorImageView = null;
    target.mFavorCntTextView = null;
    target.mCommentCntTitleView = null;
    target.mFakeCommentView = null;
    target.mCommentLayout = null;
    target.mEmptyView = null;
    target.mCommentAvatarStackView = null;
    target.mDeleteTextView = null;
    target.mAddressTextView = null;
    target.mFollowOrNotTextView = null;
    target.mAvatarView = null;
    target.mNameTextView = null;
    target.mWordTextView = null;
    target.mDivTime = null;
    target.mTimeTextView = null;
    target.mPhotoLayout = null;
    target.mRepostTextView = null;
    target.mRepostContentLayout = null;

    // The anonymous listeners capture target, so removing them drops that last reference from the
    // views; the stored views are then nulled too.
    viewFakeCommentView.setOnClickListener(null);
    viewFakeCommentView = null;
    viewDeleteTextView.setOnClickListener(null);
    viewDeleteTextView = null;
    viewAvatarView.setOnClickListener(null);
    viewAvatarView = null;
    viewNameTextView.setOnClickListener(null);
    viewNameTextView = null;
  }
}
