/*
 * Binds the views of the activity_growing_step layout, a FrameLayout root with eleven required
 * children, to typed final fields. Some of these children are the app's own widgets or widgets
 * from a shared library. Both inflate methods inflate the layout and hand the root to bind. bind
 * finds each child in a fixed order and creates the binding only when all eleven are present;
 * otherwise it throws, naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.StudyProgressBar;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * The private constructor means bind is the only way to obtain an instance, and it supplies only
 * non-null views.
 */
public final class ActivityGrowingStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final LinearLayout listProgressLayout;

  @NonNull
  public final RoundedImageView medalImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a Button, so the view with this id must be a Button or a subclass of it, whatever text
   * it shows.
   */
  @NonNull
  public final Button retryTextView;

  @NonNull
  public final TextView stageSelectTextView;

  @NonNull
  public final TextView startStudyTextView;

  @NonNull
  public final StudyProgressBar studyProgressBar;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityGrowingStepBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView emptyTextView,
      @NonNull ImageView gifImageView, @NonNull LinearLayout listProgressLayout,
      @NonNull RoundedImageView medalImageView, @NonNull RecyclerView recyclerView,
      @NonNull Button retryTextView, @NonNull TextView stageSelectTextView,
      @NonNull TextView startStudyTextView, @NonNull StudyProgressBar studyProgressBar,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyTextView = emptyTextView;
    this.gifImageView = gifImageView;
    this.listProgressLayout = listProgressLayout;
    this.medalImageView = medalImageView;
    this.recyclerView = recyclerView;
    this.retryTextView = retryTextView;
    this.stageSelectTextView = stageSelectTextView;
    this.startStudyTextView = startStudyTextView;
    this.studyProgressBar = studyProgressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, while
    // parent still supplies layout params. Attaching is done separately just below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_growing_step, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowingStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw after this block. Views later in the order are not
    // checked, so only one missing id is reported per call.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.listProgressLayout;
      LinearLayout listProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (listProgressLayout == null) {
        break missingId;
      }

      id = R.id.medalImageView;
      RoundedImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
      if (medalImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      Button retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.stageSelectTextView;
      TextView stageSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (stageSelectTextView == null) {
        break missingId;
      }

      id = R.id.startStudyTextView;
      TextView startStudyTextView = ViewBindings.findChildViewById(rootView, id);
      if (startStudyTextView == null) {
        break missingId;
      }

      id = R.id.studyProgressBar;
      // findChildViewById returns whatever type is requested without checking it. If the view with
      // this id is not a StudyProgressBar, the assignment throws ClassCastException instead of the
      // missing-view error.
      StudyProgressBar studyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (studyProgressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityGrowingStepBinding((FrameLayout) rootView, contentLayout, emptyTextView,
          gifImageView, listProgressLayout, medalImageView, recyclerView, retryTextView,
          stageSelectTextView, startStudyTextView, studyProgressBar, titleBar);
    }
    // The name has the form package:id/entry, such as com.lanreren.jianyi:id/titleBar, which makes
    // the failing layout easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
