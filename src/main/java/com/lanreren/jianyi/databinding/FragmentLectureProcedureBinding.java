/*
 * Wraps the lecture procedure fragment layout in final typed fields: a NestedScrollView holding a
 * video area with lock image and hint, a RecyclerView and a bottom Space. Both inflate overloads
 * build the tree from R.layout.fragment_lecture_procedure and pass it to bind, which looks up
 * seven children by id in order and feeds them to the private constructor. The scroll-view field
 * is not looked up: bind reuses the root itself, so rootView and onedayProcedureScrollView are the
 * same object.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class FragmentLectureProcedureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpaceView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final NestedScrollView onedayProcedureScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView todayVideoImageView;

  @NonNull
  public final TextView todayVideoLabelView;

  @NonNull
  public final TextView todayVideoLockHintView;

  @NonNull
  public final LinearLayout videoLayout;

  private FragmentLectureProcedureBinding(@NonNull NestedScrollView rootView,
      @NonNull Space bottomSpaceView, @NonNull ImageView lockImageView,
      @NonNull NestedScrollView onedayProcedureScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView todayVideoImageView, @NonNull TextView todayVideoLabelView,
      @NonNull TextView todayVideoLockHintView, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.lockImageView = lockImageView;
    this.onedayProcedureScrollView = onedayProcedureScrollView;
    this.recyclerView = recyclerView;
    this.todayVideoImageView = todayVideoImageView;
    this.todayVideoLabelView = todayVideoLabelView;
    this.todayVideoLockHintView = todayVideoLockHintView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The flag is honoured by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lecture_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureProcedureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so breaking out leaves id pointing at the first missing
    // view, which the lines after the block report.
    missingId: {
      id = R.id.bottomSpaceView;
      Space bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root. This field is
      // therefore the root itself by cast and needs no null check, and the cast throws
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView onedayProcedureScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.todayVideoImageView;
      RoundedImageView todayVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayVideoImageView == null) {
        break missingId;
      }

      id = R.id.todayVideoLabelView;
      TextView todayVideoLabelView = ViewBindings.findChildViewById(rootView, id);
      if (todayVideoLabelView == null) {
        break missingId;
      }

      id = R.id.todayVideoLockHintView;
      TextView todayVideoLockHintView = ViewBindings.findChildViewById(rootView, id);
      if (todayVideoLockHintView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView and onedayProcedureScrollView are passed as the same object, so getRoot and the
      // field always return one view.
      return new FragmentLectureProcedureBinding((NestedScrollView) rootView, bottomSpaceView,
          lockImageView, onedayProcedureScrollView, recyclerView, todayVideoImageView,
          todayVideoLabelView, todayVideoLockHintView, videoLayout);
    }
    // For a missing videoLayout, getResourceName yields package:id/videoLayout, and the thrown
    // NullPointerException carries that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
