/*
 * Binds the view_share_fastdiet_sum_data layout. inflate builds the view tree and hands its root
 * to bind, which looks up fifteen required child views by id. bind stores them, with the
 * ConstraintLayout root, in the final fields of a new instance. Callers then use the public fields
 * for the children and getRoot for the root. Instances come only from bind, so a returned binding
 * never holds a null view. A layout lacking any of the ids makes bind throw instead of returning a
 * partial object.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewShareFastdietSumDataBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root it is given to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView changeLabelView;

  @NonNull
  public final ImageView chartImageView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout chartWrap;

  @NonNull
  public final View dateBgView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView fatChangeDeltaImageView;

  @NonNull
  public final TextView fatChangeDeltaTextView;

  @NonNull
  public final TextView fatChangeView;

  @NonNull
  public final TextView joinDaysTextView;

  /**
   * Declared as AppCompatTextView rather than TextView. The element with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView sumDataTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ImageView wtChangeDeltaImageView;

  @NonNull
  public final TextView wtChangeDeltaTextView;

  @NonNull
  public final TextView wtChangeView;

  /**
   * Private, so only bind calls it, and only after every argument has been checked non-null. The
   * argument order must match the order used in the call inside bind.
   */
  private ViewShareFastdietSumDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView changeLabelView,
      @NonNull ImageView chartImageView, @NonNull ConstraintLayout chartWrap,
      @NonNull View dateBgView, @NonNull TextView dateTextView,
      @NonNull ImageView fatChangeDeltaImageView, @NonNull TextView fatChangeDeltaTextView,
      @NonNull TextView fatChangeView, @NonNull TextView joinDaysTextView,
      @NonNull AppCompatTextView sumDataTextView, @NonNull TextView userNameTextView,
      @NonNull ImageView wtChangeDeltaImageView, @NonNull TextView wtChangeDeltaTextView,
      @NonNull TextView wtChangeView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.changeLabelView = changeLabelView;
    this.chartImageView = chartImageView;
    this.chartWrap = chartWrap;
    this.dateBgView = dateBgView;
    this.dateTextView = dateTextView;
    this.fatChangeDeltaImageView = fatChangeDeltaImageView;
    this.fatChangeDeltaTextView = fatChangeDeltaTextView;
    this.fatChangeView = fatChangeView;
    this.joinDaysTextView = joinDaysTextView;
    this.sumDataTextView = sumDataTextView;
    this.userNameTextView = userNameTextView;
    this.wtChangeDeltaImageView = wtChangeDeltaImageView;
    this.wtChangeDeltaTextView = wtChangeDeltaTextView;
    this.wtChangeView = wtChangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, so it is the view that inflate attached to the parent,
    // if it attached one.
    return rootView;
  }

  @NonNull
  public static ViewShareFastdietSumDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root gets no layout params from a parent, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareFastdietSumDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets LayoutInflater build the root's
    // layout params from it. Attaching separately keeps the returned view as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_share_fastdiet_sum_data, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception comes with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewShareFastdietSumDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup writes id before searching, so a break leaves id on the view that failed. For
    // example, if the first five lookups succeed and dateTextView is absent, id stays
    // R.id.dateTextView. Later ids are then never checked, and the return at the block's end is
    // the only normal exit.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.changeLabelView;
      TextView changeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (changeLabelView == null) {
        break missingId;
      }

      id = R.id.chartImageView;
      ImageView chartImageView = ViewBindings.findChildViewById(rootView, id);
      if (chartImageView == null) {
        break missingId;
      }

      id = R.id.chartWrap;
      ConstraintLayout chartWrap = ViewBindings.findChildViewById(rootView, id);
      if (chartWrap == null) {
        break missingId;
      }

      id = R.id.dateBgView;
      View dateBgView = ViewBindings.findChildViewById(rootView, id);
      if (dateBgView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.fatChangeDeltaImageView;
      ImageView fatChangeDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeDeltaImageView == null) {
        break missingId;
      }

      id = R.id.fatChangeDeltaTextView;
      TextView fatChangeDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeDeltaTextView == null) {
        break missingId;
      }

      id = R.id.fatChangeView;
      TextView fatChangeView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeView == null) {
        break missingId;
      }

      id = R.id.joinDaysTextView;
      TextView joinDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinDaysTextView == null) {
        break missingId;
      }

      id = R.id.sumDataTextView;
      AppCompatTextView sumDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumDataTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.wtChangeDeltaImageView;
      ImageView wtChangeDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeDeltaImageView == null) {
        break missingId;
      }

      id = R.id.wtChangeDeltaTextView;
      TextView wtChangeDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeDeltaTextView == null) {
        break missingId;
      }

      id = R.id.wtChangeView;
      TextView wtChangeView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeView == null) {
        break missingId;
      }

      // rootView arrives typed as View; the cast succeeds only when the layout's root element is a
      // ConstraintLayout.
      return new ViewShareFastdietSumDataBinding((ConstraintLayout) rootView, avatarImageView,
          changeLabelView, chartImageView, chartWrap, dateBgView, dateTextView,
          fatChangeDeltaImageView, fatChangeDeltaTextView, fatChangeView, joinDaysTextView,
          sumDataTextView, userNameTextView, wtChangeDeltaImageView, wtChangeDeltaTextView,
          wtChangeView);
    }
    // Turns the numeric id into its resource name, for example one ending in id/dateTextView, so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets every field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
