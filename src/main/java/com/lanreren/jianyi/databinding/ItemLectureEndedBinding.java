/*
 * Connects the item_lecture_ended layout to typed fields, nineteen child views plus the root. Both
 * inflate overloads build the tree and hand its root to bind. bind resolves every required id
 * against that root in a fixed order and builds the binding only if all nineteen are present. The
 * first missing view stops the lookups and is reported by its resource name in a
 * NullPointerException. Instances come only from bind, because the constructor is private.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.LectureAvatarStackViewInList;

/**
 * View binding for {@code item_lecture_ended.xml}.
 */
public final class ItemLectureEndedBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actorView;

  @NonNull
  public final View bottomBarDivider1;

  @NonNull
  public final TextView checkEndView;

  /**
   * Typed as the project's own LectureAvatarStackViewInList, so bind needs the view with this id
   * to be that class or a subclass.
   */
  @NonNull
  public final LectureAvatarStackViewInList commentAvatarStackView;

  @NonNull
  public final LinearLayout commentCntLayout;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView creatorTypeTextView;

  @NonNull
  public final FrameLayout exchangeLayout;

  @NonNull
  public final TextView exchangeView;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final FrameLayout reimburseLayout;

  @NonNull
  public final TextView reimburseView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so every instance comes from bind, which passes a view into each parameter only after
   * checking it is non-null.
   */
  private ItemLectureEndedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actorView,
      @NonNull View bottomBarDivider1, @NonNull TextView checkEndView,
      @NonNull LectureAvatarStackViewInList commentAvatarStackView,
      @NonNull LinearLayout commentCntLayout, @NonNull TextView commentCntTextView,
      @NonNull TextView commentView, @NonNull ImageView creatorTypeIconView,
      @NonNull TextView creatorTypeTextView, @NonNull FrameLayout exchangeLayout,
      @NonNull TextView exchangeView, @NonNull View line1View, @NonNull View line2View,
      @NonNull TextView locationTextView, @NonNull FrameLayout reimburseLayout,
      @NonNull TextView reimburseView, @NonNull TextView statusTextView,
      @NonNull TextView themeTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.actorView = actorView;
    this.bottomBarDivider1 = bottomBarDivider1;
    this.checkEndView = checkEndView;
    this.commentAvatarStackView = commentAvatarStackView;
    this.commentCntLayout = commentCntLayout;
    this.commentCntTextView = commentCntTextView;
    this.commentView = commentView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.exchangeLayout = exchangeLayout;
    this.exchangeView = exchangeView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.locationTextView = locationTextView;
    this.reimburseLayout = reimburseLayout;
    this.reimburseView = reimburseView;
    this.statusTextView = statusTextView;
    this.themeTextView = themeTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params
    // here. The explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureEndedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // leaves id on that view, and the code after the block turns it into a name. The order is
    // fixed, so if both checkEndView and timeTextView are missing, only checkEndView is reported.
    missingId: {
      id = R.id.actorView;
      TextView actorView = ViewBindings.findChildViewById(rootView, id);
      if (actorView == null) {
        break missingId;
      }

      id = R.id.bottomBarDivider1;
      View bottomBarDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider1 == null) {
        break missingId;
      }

      id = R.id.checkEndView;
      TextView checkEndView = ViewBindings.findChildViewById(rootView, id);
      if (checkEndView == null) {
        break missingId;
      }

      id = R.id.commentAvatarStackView;
      // findChildViewById is generic, and the assignment adds a cast to the declared type. A view
      // with this id of another class throws ClassCastException rather than returning null.
      LectureAvatarStackViewInList commentAvatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatarStackView == null) {
        break missingId;
      }

      id = R.id.commentCntLayout;
      LinearLayout commentCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentCntLayout == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.creatorTypeTextView;
      TextView creatorTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeTextView == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      FrameLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchangeView;
      TextView exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }

      id = R.id.line1View;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2View;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.reimburseLayout;
      FrameLayout reimburseLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimburseLayout == null) {
        break missingId;
      }

      id = R.id.reimburseView;
      TextView reimburseView = ViewBindings.findChildViewById(rootView, id);
      if (reimburseView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemLectureEndedBinding((ConstraintLayout) rootView, actorView, bottomBarDivider1,
          checkEndView, commentAvatarStackView, commentCntLayout, commentCntTextView, commentView,
          creatorTypeIconView, creatorTypeTextView, exchangeLayout, exchangeView, line1View,
          line2View, locationTextView, reimburseLayout, reimburseView, statusTextView,
          themeTextView, timeTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that failed, for example ending in id/line2View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
