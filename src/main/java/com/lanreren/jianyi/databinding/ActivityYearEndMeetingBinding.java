/*
 * Turns the activity_year_end_meeting layout into one holder of typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up six views by id
 * and wraps them together with the FrameLayout root. Every field is final and is set once by the
 * private constructor, and bind is the only path that calls it, so a binding never changes after
 * it is returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityYearEndMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg1View;

  @NonNull
  public final ImageView bg2View;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final View lotteryPeopleView;

  @NonNull
  public final TextView signupView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityYearEndMeetingBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg1View,
      @NonNull ImageView bg2View, @NonNull JeEmptyView emptyView,
      @NonNull View lotteryPeopleView, @NonNull TextView signupView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.bg1View = bg1View;
    this.bg2View = bg2View;
    this.emptyView = emptyView;
    this.lotteryPeopleView = lotteryPeopleView;
    this.signupView = signupView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearEndMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearEndMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. The attach is then done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_year_end_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearEndMeetingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup writes id before it searches. For example, if bg1View and bg2View are found but
    // emptyView is not, the break leaves id at R.id.emptyView and the message names that view.
    missingId: {
      id = R.id.bg1View;
      ImageView bg1View = ViewBindings.findChildViewById(rootView, id);
      if (bg1View == null) {
        break missingId;
      }

      id = R.id.bg2View;
      ImageView bg2View = ViewBindings.findChildViewById(rootView, id);
      if (bg2View == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lotteryPeopleView;
      View lotteryPeopleView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPeopleView == null) {
        break missingId;
      }

      id = R.id.signupView;
      TextView signupView = ViewBindings.findChildViewById(rootView, id);
      if (signupView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if rootView is not a
      // FrameLayout.
      return new ActivityYearEndMeetingBinding((FrameLayout) rootView, bg1View, bg2View, emptyView,
          lotteryPeopleView, signupView, titleBar);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
