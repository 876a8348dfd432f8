/*
 * Gives typed access to the views of the dialog_fragment_wear_exchange layout. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated tree straight to bind. bind looks up seventeen child views by id in a fixed
 * order. It hands them, with the root, to the private constructor, so a returned object holds
 * every view non-null. If any id is absent, bind throws instead of returning a partly filled
 * object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.jeactor.JeActorView;
import com.lanreren.libshare.widget.StrokeTextView;

public final class DialogFragmentWearExchangeBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed only through getRoot; bind gets it by casting the view it is
   * given, not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final View buyAlertCloseView;

  @NonNull
  public final FrameLayout buyConfirmLayout;

  @NonNull
  public final TextView buyConfirmMessageTextView;

  @NonNull
  public final View buyConfirmView;

  @NonNull
  public final ConstraintLayout buyShowLayout;

  @NonNull
  public final View buyView;

  @NonNull
  public final View closeView;

  @NonNull
  public final View goEarnPointsView;

  @NonNull
  public final View insufficientPointsCloseView;

  @NonNull
  public final FrameLayout insufficientPointsLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final StrokeTextView pointsNeedTextView;

  @NonNull
  public final CardView pointsNeedWrapView;

  @NonNull
  public final JeActorView tryActorView;

  @NonNull
  public final View tryView;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked non-null and stores them without further checks.
   */
  private DialogFragmentWearExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier btnBarrier, @NonNull View buyAlertCloseView,
      @NonNull FrameLayout buyConfirmLayout, @NonNull TextView buyConfirmMessageTextView,
      @NonNull View buyConfirmView, @NonNull ConstraintLayout buyShowLayout,
      @NonNull View buyView, @NonNull View closeView, @NonNull View goEarnPointsView,
      @NonNull View insufficientPointsCloseView, @NonNull FrameLayout insufficientPointsLayout,
      @NonNull TextView nameTextView, @NonNull ImageView picImageView,
      @NonNull StrokeTextView pointsNeedTextView, @NonNull CardView pointsNeedWrapView,
      @NonNull JeActorView tryActorView, @NonNull View tryView) {
    this.rootView = rootView;
    this.btnBarrier = btnBarrier;
    this.buyAlertCloseView = buyAlertCloseView;
    this.buyConfirmLayout = buyConfirmLayout;
    this.buyConfirmMessageTextView = buyConfirmMessageTextView;
    this.buyConfirmView = buyConfirmView;
    this.buyShowLayout = buyShowLayout;
    this.buyView = buyView;
    this.closeView = closeView;
    this.goEarnPointsView = goEarnPointsView;
    this.insufficientPointsCloseView = insufficientPointsCloseView;
    this.insufficientPointsLayout = insufficientPointsLayout;
    this.nameTextView = nameTextView;
    this.picImageView = picImageView;
    this.pointsNeedTextView = pointsNeedTextView;
    this.pointsNeedWrapView = pointsNeedWrapView;
    this.tryActorView = tryActorView;
    this.tryView = tryView;
  }

  /**
   * Returns the same RelativeLayout on every call; the return type is narrower than View, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a container
   * or dialog itself.
   */
  @NonNull
  public static DialogFragmentWearExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; when
   * attachment is asked for, addView does it afterwards. With attachToParent true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogFragmentWearExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_wear_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child in alphabetical id order and stops at the first one absent; views
   * after it are never searched. A view with the right id but a different class fails the implicit
   * cast on assignment with a ClassCastException, not with the message below.
   */
  @NonNull
  public static DialogFragmentWearExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block turns each null check into a jump past the constructor call, so only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.btnBarrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id.buyAlertCloseView;
      View buyAlertCloseView = ViewBindings.findChildViewById(rootView, id);
      if (buyAlertCloseView == null) {
        break missingId;
      }

      id = R.id.buyConfirmLayout;
      FrameLayout buyConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyConfirmLayout == null) {
        break missingId;
      }

      id = R.id.buyConfirmMessageTextView;
      TextView buyConfirmMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyConfirmMessageTextView == null) {
        break missingId;
      }

      id = R.id.buyConfirmView;
      View buyConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (buyConfirmView == null) {
        break missingId;
      }

      id = R.id.buyShowLayout;
      ConstraintLayout buyShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyShowLayout == null) {
        break missingId;
      }

      id = R.id.buyView;
      View buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.goEarnPointsView;
      View goEarnPointsView = ViewBindings.findChildViewById(rootView, id);
      if (goEarnPointsView == null) {
        break missingId;
      }

      id = R.id.insufficientPointsCloseView;
      View insufficientPointsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (insufficientPointsCloseView == null) {
        break missingId;
      }

      id = R.id.insufficientPointsLayout;
      FrameLayout insufficientPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (insufficientPointsLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.pointsNeedTextView;
      StrokeTextView pointsNeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsNeedTextView == null) {
        break missingId;
      }

      id = R.id.pointsNeedWrapView;
      CardView pointsNeedWrapView = ViewBindings.findChildViewById(rootView, id);
      if (pointsNeedWrapView == null) {
        break missingId;
      }

      id = R.id.tryActorView;
      JeActorView tryActorView = ViewBindings.findChildViewById(rootView, id);
      if (tryActorView == null) {
        break missingId;
      }

      id = R.id.tryView;
      View tryView = ViewBindings.findChildViewById(rootView, id);
      if (tryView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new DialogFragmentWearExchangeBinding((RelativeLayout) rootView, btnBarrier,
          buyAlertCloseView, buyConfirmLayout, buyConfirmMessageTextView, buyConfirmView,
          buyShowLayout, buyView, closeView, goEarnPointsView, insufficientPointsCloseView,
          insufficientPointsLayout, nameTextView, picImageView, pointsNeedTextView,
          pointsNeedWrapView, tryActorView, tryView);
    }
    // After a break, id still holds the last assigned value, which is the id not found;
    // getResourceName turns it into a form such as "com.lanreren.jianyi:id/buyView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also catches a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
