/*
 * Binds the fragment_activity_find layout, rooted at a RelativeLayout, to four typed view fields.
 * Both inflate overloads inflate the layout and send the root to bind. bind looks up four ids in
 * order and builds the binding only if all exist, otherwise throwing a NullPointerException that
 * names the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.lanreren.jianyi.R;

public final class FragmentActivityFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityAddImageView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Typed as the FlycoTabLayout CommonTabLayout; a view of another type under this id fails with
   * ClassCastException at the assignment in bind rather than being reported missing.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabWrapLayout;

  private FragmentActivityFindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityAddImageView, @NonNull FrameLayout contentLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull FrameLayout tabWrapLayout) {
    this.rootView = rootView;
    this.activityAddImageView = activityAddImageView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.tabWrapLayout = tabWrapLayout;
  }

  /**
   * Returns the view passed to bind, which must be a RelativeLayout for construction to succeed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView runs unchecked.
   */
  @NonNull
  public static FragmentActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root for bind, while the parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_activity_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityFindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // Lookups run in declaration order: if both contentLayout and tabLayout are absent, only
    // contentLayout is named.
    missingId: {
      id = R.id.activityAddImageView;
      ImageView activityAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityAddImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabWrapLayout;
      FrameLayout tabWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabWrapLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the RelativeLayout cast happens here, after
      // the searches.
      return new FragmentActivityFindBinding((RelativeLayout) rootView, activityAddImageView,
          contentLayout, tabLayout, tabWrapLayout);
    }
    // Only a break reaches this point, so id still holds the failed lookup; getResourceName
    // supplies its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
