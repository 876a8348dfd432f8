/*
 * Binds the fragment_fg__coursecap1 layout: a LinearLayout root with one ExpandableListView, found
 * by id in bind. The inflate overloads create the tree and then call bind, which throws if that
 * view is missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentFgCoursecap1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.fgCourseCap1_expandlv; the only view bind looks up.
   */
  @NonNull
  public final ExpandableListView fgCourseCap1Expandlv;

  private FragmentFgCoursecap1Binding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView fgCourseCap1Expandlv) {
    this.rootView = rootView;
    this.fgCourseCap1Expandlv = fgCourseCap1Expandlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFgCoursecap1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFgCoursecap1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching, which needs that parent,
    // happens below.
    View root = inflater.inflate(R.layout.fragment_fg__coursecap1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFgCoursecap1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a missing view always reports R.id.fgCourseCap1_expandlv.
      id = R.id.fgCourseCap1_expandlv;
      ExpandableListView fgCourseCap1Expandlv = ViewBindings.findChildViewById(rootView, id);
      if (fgCourseCap1Expandlv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFgCoursecap1Binding((LinearLayout) rootView, fgCourseCap1Expandlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
