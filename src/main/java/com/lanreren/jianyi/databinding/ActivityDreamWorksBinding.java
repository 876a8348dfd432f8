/*
 * Binds the six child views of the activity_dream_works layout, a FrameLayout root that holds,
 * among others, a SeekBar and a JeStateRecyclerViewLayout. Both inflate overloads lead into bind,
 * which resolves each id in a fixed order and stops at the first one it cannot find. The result is
 * a set of final view references tied to one inflated tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;

public final class ActivityDreamWorksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView dreamView;

  @NonNull
  public final TextView progressLogTextView;

  @NonNull
  public final JeStateRecyclerViewLayout recyclerLayout;

  @NonNull
  public final SeekBar seekBar;

  private ActivityDreamWorksBinding(@NonNull FrameLayout rootView, @NonNull TextView addView,
      @NonNull FrameLayout bgLayout, @NonNull TextView dreamView,
      @NonNull TextView progressLogTextView, @NonNull JeStateRecyclerViewLayout recyclerLayout,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.addView = addView;
    this.bgLayout = bgLayout;
    this.dreamView = dreamView;
    this.progressLogTextView = progressLogTextView;
    this.recyclerLayout = recyclerLayout;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Attachment happens separately
    // below, depending on the flag.
    View root = inflater.inflate(R.layout.activity_dream_works, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null. The
      // one-argument inflate passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is overwritten before each one. If both seekBar and
    // addView were missing, the error would name addView, because it is checked first.
    missingId: {
      id = R.id.addView;
      TextView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dreamView;
      TextView dreamView = ViewBindings.findChildViewById(rootView, id);
      if (dreamView == null) {
        break missingId;
      }

      id = R.id.progressLogTextView;
      TextView progressLogTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressLogTextView == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      JeStateRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child has been found.
      return new ActivityDreamWorksBinding((FrameLayout) rootView, addView, bgLayout, dreamView,
          progressLogTextView, recyclerLayout, seekBar);
    }
    // getResourceName gives the package-qualified entry name of the id, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
