/*
 * Gives typed access to the five id-bearing views of activity_points_over_sign under a
 * CoordinatorLayout root. The inflate overloads create the layout and always finish in bind, which
 * looks up each id in turn, casts it and passes the results to the private constructor. A single
 * missing id instead ends in a NullPointerException that names it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

/**
 * Generated viewBinding class for {@code activity_points_over_sign.xml} layout file.
 *
 * @see ActivityPointsOverSignBinding#inflate
 * @see ActivityPointsOverSignBinding#bind
 */
public final class ActivityPointsOverSignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to CoordinatorLayout, so the layout's
   * outermost element has to be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The ImageView with ID {@code returnView} in {@link #rootView}.
   */
  @NonNull
  public final ImageView returnView;

  /**
   * The ImageView with ID {@code shareView} in {@link #rootView}.
   */
  @NonNull
  public final ImageView shareView;

  /**
   * The TextView with ID {@code signContinueView} in {@link #rootView}.
   */
  @NonNull
  public final TextView signContinueView;

  /**
   * The TextView with ID {@code signedOrNotView} in {@link #rootView}.
   */
  @NonNull
  public final TextView signedOrNotView;

  /**
   * The TextView with ID {@code titleView} in {@link #rootView}.
   */
  @NonNull
  public final TextView titleView;

  private ActivityPointsOverSignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView returnView, @NonNull ImageView shareView,
      @NonNull TextView signContinueView, @NonNull TextView signedOrNotView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.returnView = returnView;
    this.shareView = shareView;
    this.signContinueView = signContinueView;
    this.signedOrNotView = signedOrNotView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsOverSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsOverSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call yields the new view rather than the parent;
    // attaching, if asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points_over_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsOverSignBinding bind(@NonNull View rootView) {
    int id;
    // With all five ids present the return inside this block runs; otherwise break jumps past it
    // with id set to the failed lookup. Example: if returnView and shareView are found but
    // signContinueView is not, id holds R.id.signContinueView and no later lookup runs.
    missingId: {
      id = R.id.returnView;
      ImageView returnView = (ImageView) rootView.findViewById(id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = (ImageView) rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.signContinueView;
      TextView signContinueView = (TextView) rootView.findViewById(id);
      if (signContinueView == null) {
        break missingId;
      }

      id = R.id.signedOrNotView;
      TextView signedOrNotView = (TextView) rootView.findViewById(id);
      if (signedOrNotView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups, so a wrong root type surfaces only when every
      // id was found.
      return new ActivityPointsOverSignBinding((CoordinatorLayout) rootView, returnView, shareView,
          signContinueView, signedOrNotView, titleView);
    }
    // The resource name makes the message readable, ending in id/ plus the missing entry, such as
    // id/signContinueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
