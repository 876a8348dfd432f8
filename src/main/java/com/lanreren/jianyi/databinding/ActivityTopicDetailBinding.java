/*
 * Binds the topic-detail screen: a FrameLayout root plus 22 named descendants, among them app bar,
 * collapsing toolbar, refresh, list and text views. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind resolves each id in
 * a fixed sequence and builds the instance only when all of them exist; otherwise it throws with
 * the name of the first missing id. After construction the public fields are final and non-null,
 * so callers can use them repeatedly without further lookups.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is filled from the same view passed to bind, cast to
   * FrameLayout after all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Material AppBarLayout and CollapsingToolbarLayout fields use their exact library types, so
   * a plain layout under these ids would make bind fail with a ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RoundedImageView initiatorAvatarView;

  /**
   * Bound as a RelativeLayout in its own right, separate from the views found under the other
   * initiator ids. The search covers the whole subtree, so how deeply any of them is nested does
   * not matter.
   */
  @NonNull
  public final RelativeLayout initiatorLayout;

  @NonNull
  public final TextView initiatorNameView;

  @NonNull
  public final TextView joinNowTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView sortByHotTextView;

  @NonNull
  public final TextView sortByTimeTextView;

  /**
   * The same FrameLayout class as the root, but a separate view found by its own id; the root
   * itself is never matched by a lookup.
   */
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView topicContentTextView;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View topicMomentDivider;

  @NonNull
  public final TextView topicRelateTextView;

  @NonNull
  public final TextView topicTitleTextView;

  @NonNull
  public final TextView watchTextView;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ActivityTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView attentionTextView,
      @NonNull ImageView backImageView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView coverImageView, @NonNull JeEmptyView emptyView,
      @NonNull RoundedImageView initiatorAvatarView, @NonNull RelativeLayout initiatorLayout,
      @NonNull TextView initiatorNameView, @NonNull TextView joinNowTextView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shareImageView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView sortByHotTextView,
      @NonNull TextView sortByTimeTextView, @NonNull FrameLayout titleLayout,
      @NonNull TextView titleTextView, @NonNull TextView topicContentTextView,
      @NonNull View topicMomentDivider, @NonNull TextView topicRelateTextView,
      @NonNull TextView topicTitleTextView, @NonNull TextView watchTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attentionTextView = attentionTextView;
    this.backImageView = backImageView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coverImageView = coverImageView;
    this.emptyView = emptyView;
    this.initiatorAvatarView = initiatorAvatarView;
    this.initiatorLayout = initiatorLayout;
    this.initiatorNameView = initiatorNameView;
    this.joinNowTextView = joinNowTextView;
    this.recyclerView = recyclerView;
    this.shareImageView = shareImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortByHotTextView = sortByHotTextView;
    this.sortByTimeTextView = sortByTimeTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.topicContentTextView = topicContentTextView;
    this.topicMomentDivider = topicMomentDivider;
    this.topicRelateTextView = topicRelateTextView;
    this.topicTitleTextView = topicTitleTextView;
    this.watchTextView = watchTextView;
  }

  /**
   * Overrides the ViewBinding root getter with the FrameLayout type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no container-specific layout params.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params and, when attachToParent is true, as the target of
   * addView; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root, not parent,
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params the inflater built from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of this layout. The lookups skip rootView itself and search its children's
   * subtrees, and a failure leaves no partly bound instance.
   */
  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break means the view for the current id was not found; falling through
    // is impossible because the block ends in a return.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names the view that was not
      // found. For example, if everything up to recyclerView exists but shareImageView does not,
      // id holds R.id.shareImageView.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attentionTextView;
      TextView attentionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // The generic lookup is cast to the variable's type at this assignment, so a view of the
      // wrong class throws ClassCastException here, not the missing-view error.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.initiatorAvatarView;
      RoundedImageView initiatorAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (initiatorAvatarView == null) {
        break missingId;
      }

      id = R.id.initiatorLayout;
      RelativeLayout initiatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (initiatorLayout == null) {
        break missingId;
      }

      id = R.id.initiatorNameView;
      TextView initiatorNameView = ViewBindings.findChildViewById(rootView, id);
      if (initiatorNameView == null) {
        break missingId;
      }

      id = R.id.joinNowTextView;
      TextView joinNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinNowTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortByHotTextView;
      TextView sortByHotTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByHotTextView == null) {
        break missingId;
      }

      id = R.id.sortByTimeTextView;
      TextView sortByTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topicContentTextView;
      TextView topicContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicContentTextView == null) {
        break missingId;
      }

      id = R.id.topicMomentDivider;
      View topicMomentDivider = ViewBindings.findChildViewById(rootView, id);
      if (topicMomentDivider == null) {
        break missingId;
      }

      id = R.id.topicRelateTextView;
      TextView topicRelateTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicRelateTextView == null) {
        break missingId;
      }

      id = R.id.topicTitleTextView;
      TextView topicTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleTextView == null) {
        break missingId;
      }

      id = R.id.watchTextView;
      TextView watchTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchTextView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views. The root cast runs last, so a
      // wrong root class is reported only after the children check passes.
      return new ActivityTopicDetailBinding((FrameLayout) rootView, appBarLayout, attentionTextView,
          backImageView, collapsingToolbarLayout, coverImageView, emptyView, initiatorAvatarView,
          initiatorLayout, initiatorNameView, joinNowTextView, recyclerView, shareImageView,
          smartRefreshLayout, sortByHotTextView, sortByTimeTextView, titleLayout, titleTextView,
          topicContentTextView, topicMomentDivider, topicRelateTextView, topicTitleTextView,
          watchTextView);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
