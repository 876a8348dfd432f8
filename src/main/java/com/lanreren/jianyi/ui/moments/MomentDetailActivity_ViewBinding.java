/*
 * Binds the views of MomentDetailActivity's layout to the activity's fields and sends clicks on
 * twelve of them to the single handler target.onViewClick, which tells them apart by the clicked
 * view. The constructor looks up each required view by id under the source view, casts it to the
 * field's type, and, for clickable ones, sets a DebouncingOnClickListener and keeps the view in a
 * view7f... field. unbind undoes this: it nulls every field it set on the activity and removes the
 * kept listeners. Binding must happen once before unbind, and unbind may run only once.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.MsgAvatarStackView;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class MomentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind; a null value marks the
   * bindings as already cleared.
   */
  private MomentDetailActivity target;

  /**
   * Each view7f... field keeps one clickable view so unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  private View view7f090438;

  private View view7f09043a;

  private View view7f090435;

  private View view7f090441;

  private View view7f0904c1;

  private View view7f09041b;

  private View view7f090756;

  private View view7f090439;

  private View view7f0904b9;

  private View view7f090427;

  private View view7f090426;

  private View view7f090425;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or the lookups fail.
   */
  public MomentDetailActivity_ViewBinding(MomentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if the layout lacks an id, ButterKnife throws with the quoted
   * field text in the message, so the activity's layout and fields must stay in step.
   */
  public MomentDetailActivity_ViewBinding(final MomentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and cast in one step; views that also take clicks are
    // found first, so the same reference can be cast, stored and given a listener.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.avatarView, "field 'mAvatarView' and method 'onViewClick'");
    target.mAvatarView = Utils.castView(view, R.id.avatarView, "field 'mAvatarView'", SparkAvatarView.class);
    // Kept separately because unbind clears target.mAvatarView before removing listeners.
    view7f090438 = view;
    // The debouncing listener drops repeat clicks that come too quickly, so a double tap on a view
    // such as the follow or thumb-up control reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameTextView, "field 'mNameTextView' and method 'onViewClick'");
    target.mNameTextView = Utils.castView(view, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteTextView, "field 'mDeleteTextView' and method 'onViewClick'");
    target.mDeleteTextView = Utils.castView(view, R.id.deleteTextView, "field 'mDeleteTextView'", TextView.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The text, repost, photo and address views only receive content; they get no listener here.
    target.mWordTextView = Utils.findRequiredViewAsType(source, R.id.wordTextView, "field 'mWordTextView'", TextView.class);
    target.mRepostTextView = Utils.findRequiredViewAsType(source, R.id.repostTextView, "field 'mRepostTextView'", TextView.class);
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mPhotoLayout'", NinePhotoLayout.class);
    target.mRepostContentLayout = Utils.findRequiredViewAsType(source, R.id.repostContentLayout, "field 'mRepostContentLayout'", LinearLayout.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'mAddressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followOrNotTextView, "field 'mFollowOrNotTextView' and method 'onViewClick'");
    target.mFollowOrNotTextView = Utils.castView(view, R.id.followOrNotTextView, "field 'mFollowOrNotTextView'", TextView.class);
    view7f090441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    // A divider bound as a plain View, so no cast or type check is needed.
    target.mDivTime = Utils.findRequiredView(source, R.id.divTime, "field 'mDivTime'");
    target.mThumbUpAvatarStackView = Utils.findRequiredViewAsType(source, R.id.thumbUpAvatarStackView, "field 'mThumbUpAvatarStackView'", MsgAvatarStackView.class);
    target.mThumbUpSumTextView = Utils.findRequiredViewAsType(source, R.id.thumbUpSumTextView, "field 'mThumbUpSumTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thumbUpSumLayout, "field 'mThumbUpSumLayout' and method 'onViewClick'");
    target.mThumbUpSumLayout = Utils.castView(view, R.id.thumbUpSumLayout, "field 'mThumbUpSumLayout'", LinearLayout.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mDivThumbUpSum = Utils.findRequiredView(source, R.id.divThumbUpSum, "field 'mDivThumbUpSum'");
    target.mCommentCntTitleView = Utils.findRequiredViewAsType(source, R.id.commentCntTitleView, "field 'mCommentCntTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forwardImageView, "field 'mForwardImageView' and method 'onViewClick'");
    target.mForwardImageView = Utils.castView(view, R.id.forwardImageView, "field 'mForwardImageView'", ImageView.class);
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // A TextView standing in for the comment input; its clicks go to onViewClick like the others,
    // leaving the real CommentEditLayout bound below.
    view = Utils.findRequiredView(source, R.id.fakeCommentView, "field 'mFakeCommentView' and method 'onViewClick'");
    target.mFakeCommentView = Utils.castView(view, R.id.fakeCommentView, "field 'mFakeCommentView'", TextView.class);
    view7f090756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbUpImageView, "field 'mThumbUpImageView' and method 'onViewClick'");
    target.mThumbUpImageView = Utils.castView(view, R.id.thumbUpImageView, "field 'mThumbUpImageView'", ImageView.class);
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbUpCntTextView, "field 'mThumbUpCntTextView' and method 'onViewClick'");
    target.mThumbUpCntTextView = Utils.castView(view, R.id.thumbUpCntTextView, "field 'mThumbUpCntTextView'", TextView.class);
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentImageView, "field 'mCommentImageView' and method 'onViewClick'");
    target.mCommentImageView = Utils.castView(view, R.id.commentImageView, "field 'mCommentImageView'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentCntTextView, "field 'mCommentCntTextView' and method 'onViewClick'");
    target.mCommentCntTextView = Utils.castView(view, R.id.commentCntTextView, "field 'mCommentCntTextView'", TextView.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The favor icon and count take no clicks of their own; a tap on either lands on the enclosing
    // favorLayout, whose listener is set below.
    target.mFavorImageView = Utils.findRequiredViewAsType(source, R.id.favorImageView, "field 'mFavorImageView'", ImageView.class);
    target.mFavorCntTextView = Utils.findRequiredViewAsType(source, R.id.favorCntTextView, "field 'mFavorCntTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.favorLayout, "field 'mFavorLayout' and method 'onViewClick'");
    target.mFavorLayout = Utils.castView(view, R.id.favorLayout, "field 'mFavorLayout'", LinearLayout.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last lookup; if it throws, the listeners already set stay in place and the view7f...
    // fields are not cleared.
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'mCommentLayout'", CommentEditLayout.class);
  }

  /**
   * Nulls the activity's fields so it holds no views after unbinding, then detaches each listener
   * so the views no longer hold the activity through the anonymous listeners.
   */
  @Override
  public void unbind() {
    MomentDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above instead of running again.
    this.target = null;

    target.mTitleBar = null;
    target.mAvatarView = null;
    target.mNameTextView = null;
    target.mDeleteTextView = null;
    target.mWordTextView = null;
    target.mRepostTextView = null;
    target.mPhotoLayout = null;
    target.mRepostContentLayout = null;
    target.mAddressTextView = null;
    target.mFollowOrNotTextView = null;
    target.mTimeTextView = null;
    target.mDivTime = null;
    target.mThumbUpAvatarStackView = null;
    target.mThumbUpSumTextView = null;
    target.mThumbUpSumLayout = null;
    target.mDivThumbUpSum = null;
    target.mCommentCntTitleView = null;
    target.mForwardImageView = null;
    target.mCommentRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
    target.mFakeCommentView = null;
    target.mThumbUpImageView = null;
    target.mThumbUpCntTextView = null;
    target.mCommentImageView = null;
    target.mCommentCntTextView = null;
    target.mFavorImageView = null;
    target.mFavorCntTextView = null;
    target.mFavorLayout = null;
    target.mCommentLayout = null;

    // Listeners are removed through the kept references, because the activity's fields are already
    // null at this point.
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f090756.setOnClickListener(null);
    view7f090756 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
  }
}
