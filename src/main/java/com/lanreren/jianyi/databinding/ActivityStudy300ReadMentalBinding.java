/*
 * Holds typed references to the views of the activity_study300_read_mental layout, so callers need
 * no lookups of their own. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds the eight required views under that root in declaration order. It then either builds
 * the holder or throws, naming the first id it could not find. Callers read the public final
 * fields and use getRoot as the content view, and no field changes after construction.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityStudy300ReadMentalBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts its argument to LinearLayout, so a root of any other
   * type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under detail_player, the first id checked, so its absence is reported ahead of any other
   * missing view.
   */
  @NonNull
  public final JeVideoPlayer detailPlayer;

  @NonNull
  public final TextView dreamAddTextView;

  @NonNull
  public final TextView dreamHolderView;

  @NonNull
  public final SwipeRecyclerView dreamRecyclerView;

  @NonNull
  public final TextView mentalBottomTextView;

  @NonNull
  public final TextView mentalTopTextView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView seekHintTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references that it
   * has already checked are non-null.
   */
  private ActivityStudy300ReadMentalBinding(@NonNull LinearLayout rootView,
      @NonNull JeVideoPlayer detailPlayer, @NonNull TextView dreamAddTextView,
      @NonNull TextView dreamHolderView, @NonNull SwipeRecyclerView dreamRecyclerView,
      @NonNull TextView mentalBottomTextView, @NonNull TextView mentalTopTextView,
      @NonNull TextView reviewTextView, @NonNull TextView seekHintTextView) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.dreamAddTextView = dreamAddTextView;
    this.dreamHolderView = dreamHolderView;
    this.dreamRecyclerView = dreamRecyclerView;
    this.mentalBottomTextView = mentalBottomTextView;
    this.mentalTopTextView = mentalTopTextView;
    this.reviewTextView = reviewTextView;
    this.seekHintTextView = seekHintTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300ReadMentalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300ReadMentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, so the parent only
    // supplies layout parameters and the explicit addView below does the attaching; with
    // attachToParent true, a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_study300_read_mental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300ReadMentalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_player;
      JeVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.dreamAddTextView;
      TextView dreamAddTextView = rootView.findViewById(id);
      if (dreamAddTextView == null) {
        break missingId;
      }

      id = R.id.dreamHolderView;
      TextView dreamHolderView = rootView.findViewById(id);
      if (dreamHolderView == null) {
        break missingId;
      }

      id = R.id.dreamRecyclerView;
      SwipeRecyclerView dreamRecyclerView = rootView.findViewById(id);
      if (dreamRecyclerView == null) {
        break missingId;
      }

      id = R.id.mentalBottomTextView;
      TextView mentalBottomTextView = rootView.findViewById(id);
      if (mentalBottomTextView == null) {
        break missingId;
      }

      id = R.id.mentalTopTextView;
      TextView mentalTopTextView = rootView.findViewById(id);
      if (mentalTopTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = rootView.findViewById(id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.seekHintTextView;
      TextView seekHintTextView = rootView.findViewById(id);
      if (seekHintTextView == null) {
        break missingId;
      }

      return new ActivityStudy300ReadMentalBinding((LinearLayout) rootView, detailPlayer,
          dreamAddTextView, dreamHolderView, dreamRecyclerView, mentalBottomTextView,
          mentalTopTextView, reviewTextView, seekHintTextView);
    }
    // Turns the numeric id into its resource name so the message names the view; for example, a
    // layout lacking mentalTopTextView passes five checks, breaks at the sixth, and reports
    // mentalTopTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
