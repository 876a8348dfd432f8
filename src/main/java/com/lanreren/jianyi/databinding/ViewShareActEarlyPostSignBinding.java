/*
 * Inflates or wraps the view_share_act_early_post_sign layout and keeps typed references to its
 * RelativeLayout root and twelve child views. The inflate overloads create the view tree and hand
 * its root to bind, which looks up the twelve ids in alphabetical order of field name and fails on
 * the first one that is absent. bottomLine and dotView are typed as plain View and accept any view
 * class in the layout. Every other field must match its declared widget type when the lookup
 * result is cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewShareActEarlyPostSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView morningView;

  @NonNull
  public final TextView mottoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView qrcodeImageView;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView weekDayTextView;

  private ViewShareActEarlyPostSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView bgImageView,
      @NonNull View bottomLine, @NonNull TextView dateTextView, @NonNull View dotView,
      @NonNull ImageView morningView, @NonNull TextView mottoTextView,
      @NonNull TextView nameTextView, @NonNull ImageView qrcodeImageView,
      @NonNull LinearLayout valueLayout, @NonNull TextView valueTextView,
      @NonNull TextView weekDayTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bgImageView = bgImageView;
    this.bottomLine = bottomLine;
    this.dateTextView = dateTextView;
    this.dotView = dotView;
    this.morningView = morningView;
    this.mottoTextView = mottoTextView;
    this.nameTextView = nameTextView;
    this.qrcodeImageView = qrcodeImageView;
    this.valueLayout = valueLayout;
    this.valueTextView = valueTextView;
    this.weekDayTextView = weekDayTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareActEarlyPostSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareActEarlyPostSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. When a parent is given, the
    // params come from it, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.view_share_act_early_post_sign, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot work, as addView is called directly on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareActEarlyPostSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing view. With
    // dateTextView absent, the message names dateTextView, and dotView through weekDayTextView are
    // not searched.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      // The lookup's generic return type is cast to ImageView at this assignment, so a view of
      // another class with this id throws ClassCastException rather than breaking out.
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Any view class is accepted here, since bottomLine is declared as View.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.morningView;
      ImageView morningView = ViewBindings.findChildViewById(rootView, id);
      if (morningView == null) {
        break missingId;
      }

      id = R.id.mottoTextView;
      TextView mottoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mottoTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.qrcodeImageView;
      ImageView qrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageView == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.weekDayTextView;
      TextView weekDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ViewShareActEarlyPostSignBinding((RelativeLayout) rootView, avatarImageView,
          bgImageView, bottomLine, dateTextView, dotView, morningView, mottoTextView, nameTextView,
          qrcodeImageView, valueLayout, valueTextView, weekDayTextView);
    }
    // Reached only by a break, never after a successful return; getResourceName gives the id's
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
