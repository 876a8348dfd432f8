/*
 * Gives typed access to a layout rooted in a FrameLayout that holds one RecyclerView. Both inflate
 * overloads end in bind, which finds the RecyclerView or throws, so every instance has it
 * non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentFgCoursecap4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView FgCourseCap4Rv;

  private FragmentFgCoursecap4Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView FgCourseCap4Rv) {
    this.rootView = rootView;
    this.FgCourseCap4Rv = FgCourseCap4Rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFgCoursecap4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFgCoursecap4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because the inflater would otherwise return the parent, not the new
    // root; attaching by hand next needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fg__coursecap4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFgCoursecap4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.FgCourseCap4_rv;
      // A view under this id that is not a RecyclerView makes the assignment throw
      // ClassCastException.
      RecyclerView FgCourseCap4Rv = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap4Rv == null) {
        break missingId;
      }

      return new FragmentFgCoursecap4Binding((FrameLayout) rootView, FgCourseCap4Rv);
    }
    // Reached only by the break; the name shows the id as package:type/entry instead of a bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
