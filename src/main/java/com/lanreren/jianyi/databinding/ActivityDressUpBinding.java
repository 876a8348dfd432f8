/*
 * Binds the activity_dress_up layout, a ConstraintLayout root containing a JeActorView, two
 * Guidelines, a RadioGroup with three RadioButtons, a RecyclerView, a JeEmptyView and several
 * image and text views. As in the other bindings, both inflate paths end in bind, which resolves
 * every id in order and throws naming the first one that is absent. Unlike them, the public root
 * field is not looked up by id but set from the root view itself. Because of this, root and
 * getRoot() always return the same object.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.jeactor.JeActorView;

public final class ActivityDressUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JeActorView actorView;

  /**
   * 中位
   */
  @NonNull
  public final Guideline actorWearDivider;

  /**
   * 分类
   */
  @NonNull
  public final RadioGroup categoryRadioGroup;

  @NonNull
  public final TextView debugView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * 我的所有
   */
  @NonNull
  public final ImageView myOwnedEntryView;

  @NonNull
  public final TextView myPointsTextView;

  /**
   * quit
   */
  @NonNull
  public final ImageView quitView;

  /**
   * 底位
   */
  @NonNull
  public final Guideline realActorBottomLine;

  /**
   * bind assigns this from the cast root view instead of finding it by id. It is therefore never a
   * separate child and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * share of dress
   */
  @NonNull
  public final ImageView shareView;

  @NonNull
  public final ImageView suitEntryView;

  /**
   * 道具
   */
  @NonNull
  public final RadioButton toyRadioButton;

  /**
   * 武器
   */
  @NonNull
  public final RadioButton weaponRadioButton;

  /**
   * 穿戴
   */
  @NonNull
  public final RadioButton wearRadioButton;

  @NonNull
  public final RecyclerView wearRecyclerView;

  /**
   * The constructor takes rootView and root as separate parameters, but bind passes the same
   * object for both.
   */
  private ActivityDressUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull JeActorView actorView, @NonNull Guideline actorWearDivider,
      @NonNull RadioGroup categoryRadioGroup, @NonNull TextView debugView,
      @NonNull JeEmptyView emptyView, @NonNull ImageView myOwnedEntryView,
      @NonNull TextView myPointsTextView, @NonNull ImageView quitView,
      @NonNull Guideline realActorBottomLine, @NonNull ConstraintLayout root,
      @NonNull ImageView shareView, @NonNull ImageView suitEntryView, @NonNull RadioButton toyRadioButton,
      @NonNull RadioButton weaponRadioButton, @NonNull RadioButton wearRadioButton,
      @NonNull RecyclerView wearRecyclerView) {
    this.rootView = rootView;
    this.actorView = actorView;
    this.actorWearDivider = actorWearDivider;
    this.categoryRadioGroup = categoryRadioGroup;
    this.debugView = debugView;
    this.emptyView = emptyView;
    this.myOwnedEntryView = myOwnedEntryView;
    this.myPointsTextView = myPointsTextView;
    this.quitView = quitView;
    this.realActorBottomLine = realActorBottomLine;
    this.root = root;
    this.shareView = shareView;
    this.suitEntryView = suitEntryView;
    this.toyRadioButton = toyRadioButton;
    this.weaponRadioButton = weaponRadioButton;
    this.wearRadioButton = wearRadioButton;
    this.wearRecyclerView = wearRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the inflated root has no container layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to create layout parameters. Attachment,
    // when requested, is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the throw below can name the view that was not found.
    // The ConstraintLayout cast between realActorBottomLine and shareView does not change id.
    missingId: {
      id = R.id.actorView;
      JeActorView actorView = ViewBindings.findChildViewById(rootView, id);
      if (actorView == null) {
        break missingId;
      }

      id = R.id.actorWearDivider;
      Guideline actorWearDivider = ViewBindings.findChildViewById(rootView, id);
      if (actorWearDivider == null) {
        break missingId;
      }

      id = R.id.categoryRadioGroup;
      RadioGroup categoryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryRadioGroup == null) {
        break missingId;
      }

      id = R.id.debugView;
      TextView debugView = ViewBindings.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.myOwnedEntryView;
      ImageView myOwnedEntryView = ViewBindings.findChildViewById(rootView, id);
      if (myOwnedEntryView == null) {
        break missingId;
      }

      id = R.id.myPointsTextView;
      TextView myPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPointsTextView == null) {
        break missingId;
      }

      id = R.id.quitView;
      ImageView quitView = ViewBindings.findChildViewById(rootView, id);
      if (quitView == null) {
        break missingId;
      }

      id = R.id.realActorBottomLine;
      Guideline realActorBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (realActorBottomLine == null) {
        break missingId;
      }

      // Unlike the id lookups, this step cannot break out to the missing-view path. A root that is
      // not a ConstraintLayout throws ClassCastException here, after nine successful lookups but
      // before shareView is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.suitEntryView;
      ImageView suitEntryView = ViewBindings.findChildViewById(rootView, id);
      if (suitEntryView == null) {
        break missingId;
      }

      id = R.id.toyRadioButton;
      RadioButton toyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (toyRadioButton == null) {
        break missingId;
      }

      id = R.id.weaponRadioButton;
      RadioButton weaponRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (weaponRadioButton == null) {
        break missingId;
      }

      id = R.id.wearRadioButton;
      RadioButton wearRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (wearRadioButton == null) {
        break missingId;
      }

      id = R.id.wearRecyclerView;
      RecyclerView wearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wearRecyclerView == null) {
        break missingId;
      }

      // The same rootView is cast a second time for the rootView parameter, matching the root
      // variable passed later in the argument list.
      return new ActivityDressUpBinding((ConstraintLayout) rootView, actorView, actorWearDivider,
          categoryRadioGroup, debugView, emptyView, myOwnedEntryView, myPointsTextView, quitView,
          realActorBottomLine, root, shareView, suitEntryView, toyRadioButton, weaponRadioButton,
          wearRadioButton, wearRecyclerView);
    }
    // This is reached only after a null lookup. For example, if wearRecyclerView is absent, all
    // fourteen earlier lookups and the cast succeed, and the message names R.id.wearRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
