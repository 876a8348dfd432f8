/*
 * Binds a RelativeLayout-rooted page that holds text, photo, video, share, refresh and comment
 * views, exposing twenty typed child views plus the root. Both inflate overloads inflate the same
 * layout and hand the root to bind. bind resolves the children one by one, in alphabetical order
 * of their field names, and returns a binding only when all twenty are found. A single missing
 * view aborts the whole bind with an exception naming that view. A layout change that removes or
 * renames any of these ids therefore fails at bind time instead of leaving a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.jianyi.widget.LectureAvatarStackView;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

/**
 * 专栏每日内容
 */
public final class ActivityColumnDayBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete type. The cast in
   * bind is what guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewView;

  @NonNull
  public final TextView browseCntTextView;

  /**
   * A custom widget type from the app's own widget package. bind only checks that a view with this
   * id exists and stores it.
   */
  @NonNull
  public final LectureAvatarStackView commentAvatarStackView;

  @NonNull
  public final TextView commentCntTitleView;

  @NonNull
  public final LinearLayout commentHeaderLayout;

  @NonNull
  public final CommentEditLayout commentLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contextTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView fakeCommentView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View midDivider;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView showHistoryView;

  /**
   * Comes from the SmartRefreshLayout library rather than the platform. It is required and checked
   * like every other child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final JeVideoPlayer videoView;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityColumnDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNewView,
      @NonNull TextView browseCntTextView, @NonNull LectureAvatarStackView commentAvatarStackView,
      @NonNull TextView commentCntTitleView, @NonNull LinearLayout commentHeaderLayout,
      @NonNull CommentEditLayout commentLayout, @NonNull RecyclerView commentRecyclerView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contextTextView,
      @NonNull JeEmptyView emptyView, @NonNull TextView fakeCommentView, @NonNull View midDivider,
      @NonNull NinePhotoLayout photoLayout, @NonNull TextView shareTextView,
      @NonNull ImageView shareView, @NonNull TextView showHistoryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeTextView,
      @NonNull JeTitleBar titleBar, @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addNewView = addNewView;
    this.browseCntTextView = browseCntTextView;
    this.commentAvatarStackView = commentAvatarStackView;
    this.commentCntTitleView = commentCntTitleView;
    this.commentHeaderLayout = commentHeaderLayout;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.contentLayout = contentLayout;
    this.contextTextView = contextTextView;
    this.emptyView = emptyView;
    this.fakeCommentView = fakeCommentView;
    this.midDivider = midDivider;
    this.photoLayout = photoLayout;
    this.shareTextView = shareTextView;
    this.shareView = shareView;
    this.showHistoryView = showHistoryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the root comes
   * back detached.
   */
  @NonNull
  public static ActivityColumnDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind would then search the wrong view. Attaching
    // afterwards with addView keeps root pointing at the layout itself.
    View root = inflater.inflate(R.layout.activity_column_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. If both
    // emptyView and videoView were missing, only emptyView is reported, because it is checked
    // first and the block is left at once.
    missingId: {
      id = R.id.addNewView;
      TextView addNewView = ViewBindings.findChildViewById(rootView, id);
      if (addNewView == null) {
        break missingId;
      }

      id = R.id.browseCntTextView;
      TextView browseCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseCntTextView == null) {
        break missingId;
      }

      id = R.id.commentAvatarStackView;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view with this id but of another class would fail here with a ClassCastException rather
      // than returning null.
      LectureAvatarStackView commentAvatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatarStackView == null) {
        break missingId;
      }

      id = R.id.commentCntTitleView;
      TextView commentCntTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTitleView == null) {
        break missingId;
      }

      id = R.id.commentHeaderLayout;
      LinearLayout commentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      CommentEditLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contextTextView;
      TextView contextTextView = ViewBindings.findChildViewById(rootView, id);
      if (contextTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Other layouts also use the emptyView and titleBar ids. The search stays inside this root,
      // so views with the same id elsewhere are never picked up.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fakeCommentView;
      TextView fakeCommentView = ViewBindings.findChildViewById(rootView, id);
      if (fakeCommentView == null) {
        break missingId;
      }

      id = R.id.midDivider;
      // Found as a plain View; any view class with this id satisfies the lookup.
      View midDivider = ViewBindings.findChildViewById(rootView, id);
      if (midDivider == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.showHistoryView;
      TextView showHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      JeVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all twenty checks passed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityColumnDayBinding((RelativeLayout) rootView, addNewView, browseCntTextView,
          commentAvatarStackView, commentCntTitleView, commentHeaderLayout, commentLayout,
          commentRecyclerView, contentLayout, contextTextView, emptyView, fakeCommentView, midDivider,
          photoLayout, shareTextView, shareView, showHistoryView, smartRefreshLayout, timeTextView,
          titleBar, videoView);
    }
    // Resolves the integer id into a name of the form package:id/videoView, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
