/*
 * Gives typed access to the views of the popup_wear_setting layout: a ConstraintLayout root with a
 * title, yes and no texts, a close view and a content wrapper. It also holds two parallel option
 * groups, female and male, each made of a FrameLayout, an indicator image, a sign image and a
 * text. Inflation always passes the root to bind. bind resolves all thirteen children in a fixed
 * order and returns an immutable binding or throws, naming the first ID it could not find.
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

public final class PopupWearSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeView;

  @NonNull
  public final LinearLayout contentWrapLayout;

  @NonNull
  public final TextView noView;

  /**
   * Together with sexChangeMaleLayout, these hold the two option containers. Each group's
   * indicator, sign and text views follow below, in the same order for both groups.
   */
  @NonNull
  public final FrameLayout sexChangeFemaleLayout;

  @NonNull
  public final FrameLayout sexChangeMaleLayout;

  @NonNull
  public final ImageView sexFemaleIndicatorView;

  @NonNull
  public final ImageView sexFemaleSignView;

  @NonNull
  public final TextView sexFemaleTextView;

  @NonNull
  public final ImageView sexMaleIndicatorView;

  @NonNull
  public final ImageView sexMaleSignView;

  @NonNull
  public final TextView sexMaleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView yesView;

  /**
   * Takes the root plus thirteen children in the same order as the fields. It is private, so
   * instances come only from bind with every argument already null-checked.
   */
  private PopupWearSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull LinearLayout contentWrapLayout, @NonNull TextView noView,
      @NonNull FrameLayout sexChangeFemaleLayout, @NonNull FrameLayout sexChangeMaleLayout,
      @NonNull ImageView sexFemaleIndicatorView, @NonNull ImageView sexFemaleSignView,
      @NonNull TextView sexFemaleTextView, @NonNull ImageView sexMaleIndicatorView,
      @NonNull ImageView sexMaleSignView, @NonNull TextView sexMaleTextView,
      @NonNull TextView titleTextView, @NonNull TextView yesView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentWrapLayout = contentWrapLayout;
    this.noView = noView;
    this.sexChangeFemaleLayout = sexChangeFemaleLayout;
    this.sexChangeMaleLayout = sexChangeMaleLayout;
    this.sexFemaleIndicatorView = sexFemaleIndicatorView;
    this.sexFemaleSignView = sexFemaleSignView;
    this.sexFemaleTextView = sexFemaleTextView;
    this.sexMaleIndicatorView = sexMaleIndicatorView;
    this.sexMaleSignView = sexMaleSignView;
    this.sexMaleTextView = sexMaleTextView;
    this.titleTextView = titleTextView;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWearSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no LayoutParams from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWearSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return the parent. The parent
    // only shapes LayoutParams, and addView attaches afterwards. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_wear_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWearSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step first stores the ID in id and then looks it up. On a null result the break
      // carries that same id out of the block, so the message always names the view that failed.
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentWrapLayout;
      LinearLayout contentWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapLayout == null) {
        break missingId;
      }

      id = R.id.noView;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      // The female group is checked before the male group, and each group in the order layout,
      // indicator, sign, text. When both groups are absent, the reported ID is
      // sexChangeFemaleLayout.
      id = R.id.sexChangeFemaleLayout;
      FrameLayout sexChangeFemaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexChangeFemaleLayout == null) {
        break missingId;
      }

      id = R.id.sexChangeMaleLayout;
      FrameLayout sexChangeMaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexChangeMaleLayout == null) {
        break missingId;
      }

      id = R.id.sexFemaleIndicatorView;
      ImageView sexFemaleIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleIndicatorView == null) {
        break missingId;
      }

      id = R.id.sexFemaleSignView;
      ImageView sexFemaleSignView = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleSignView == null) {
        break missingId;
      }

      id = R.id.sexFemaleTextView;
      TextView sexFemaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleTextView == null) {
        break missingId;
      }

      id = R.id.sexMaleIndicatorView;
      ImageView sexMaleIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleIndicatorView == null) {
        break missingId;
      }

      id = R.id.sexMaleSignView;
      ImageView sexMaleSignView = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleSignView == null) {
        break missingId;
      }

      id = R.id.sexMaleTextView;
      TextView sexMaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesView;
      TextView yesView = ViewBindings.findChildViewById(rootView, id);
      if (yesView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new PopupWearSettingBinding((ConstraintLayout) rootView, closeView, contentWrapLayout,
          noView, sexChangeFemaleLayout, sexChangeMaleLayout, sexFemaleIndicatorView,
          sexFemaleSignView, sexFemaleTextView, sexMaleIndicatorView, sexMaleSignView,
          sexMaleTextView, titleTextView, yesView);
    }
    // getResourceName gives the package:type/entry name. A missing yesView, the last ID checked,
    // produces a message ending in ":id/yesView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
