/*
 * Binds the system PK medal share layout, a ConstraintLayout root with a background image, two
 * text views and a SparkSysPkMedalView. Callers can inflate the layout through either inflate
 * overload, or call bind on a root they already have; both overloads end in bind. bind looks up
 * each child by id and throws on the first one missing. Instances hold final references that are
 * fixed at construction.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.spark.SparkSysPkMedalView;

public final class ViewSparkSysPkMedalShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final TextView medalTypeTextView;

  @NonNull
  public final SparkSysPkMedalView medalView;

  @NonNull
  public final TextView timeTextView;

  private ViewSparkSysPkMedalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg1, @NonNull TextView medalTypeTextView,
      @NonNull SparkSysPkMedalView medalView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.medalTypeTextView = medalTypeTextView;
    this.medalView = medalView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSparkSysPkMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSparkSysPkMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root; the parent only
    // supplies layout params. Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.view_spark_sys_pk_medal_share, parent, false);
    // A true flag with a null parent throws at addView, so callers pairing attachToParent with a
    // parent must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSparkSysPkMedalShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order bg1, medalTypeTextView, medalView, timeTextView decides which id is reported. If
    // both medalView and timeTextView are absent, only medalView is named, because the block is
    // left before timeTextView is looked up.
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.medalTypeTextView;
      TextView medalTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (medalTypeTextView == null) {
        break missingId;
      }

      id = R.id.medalView;
      SparkSysPkMedalView medalView = ViewBindings.findChildViewById(rootView, id);
      if (medalView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException, not with the missing-view message.
      return new ViewSparkSysPkMedalShareBinding((ConstraintLayout) rootView, bg1, medalTypeTextView,
          medalView, timeTextView);
    }
    // The resource name, rather than the int id, makes the exception name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
