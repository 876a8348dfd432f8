/*
 * Binds the fragment_locaiton_detail layout to a FrameLayout root and eight typed children, among
 * them a Banner, a comment RecyclerView, a JeEmptyView and a SmartRefreshLayout. Callers either
 * inflate, which creates the tree and then binds it, or call bind on an existing root. bind checks
 * the eight ids one by one and constructs the binding only when every one resolves, so no field of
 * a returned binding is null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.youth.banner.Banner;

public final class FragmentLocaitonDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final Banner picBanner;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLocaitonDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTextView,
      @NonNull RecyclerView commentRecyclerView, @NonNull TextView descTextView,
      @NonNull JeEmptyView emptyView, @NonNull Banner picBanner, @NonNull TextView scoreTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.commentRecyclerView = commentRecyclerView;
    this.descTextView = descTextView;
    this.emptyView = emptyView;
    this.picBanner = picBanner;
    this.scoreTextView = scoreTextView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocaitonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller is responsible
    // for placing getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocaitonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with attach true returns the parent instead of the
    // inflated root, which bind needs; addView does the attaching instead and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_locaiton_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocaitonDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // The eight lookups follow the order of the constructor's parameters, and the first null exits
    // here with id unchanged. If only picBanner is missing, the first five lookups pass and id is
    // R.id.picBanner; scoreTextView and smartRefreshLayout are never looked up.
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.picBanner;
      Banner picBanner = ViewBindings.findChildViewById(rootView, id);
      if (picBanner == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All eight children were found; the root cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      return new FragmentLocaitonDetailBinding((FrameLayout) rootView, addressLayout, addressTextView,
          commentRecyclerView, descTextView, emptyView, picBanner, scoreTextView, smartRefreshLayout);
    }
    // getResourceName turns the integer id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
