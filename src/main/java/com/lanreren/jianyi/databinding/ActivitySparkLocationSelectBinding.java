/*
 * Binds the activity_spark_location_select layout under a RelativeLayout root, exposing a MapView,
 * a TextView and a JeTitleBar. Inflate builds the tree and hands it to bind. Bind looks up
 * mapview, selLocView and titleBar in that order and either returns an instance with all three or
 * throws NullPointerException carrying the resource name of the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lk.mapsdk.map.mapapi.map.MapView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySparkLocationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView selLocView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivitySparkLocationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView mapview, @NonNull TextView selLocView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.selLocView = selLocView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added through
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_spark_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkLocationSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: if mapview is present but selLocView is absent, the block exits with id set to
      // R.id.selLocView, and titleBar is never looked up.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.selLocView;
      TextView selLocView = ViewBindings.findChildViewById(rootView, id);
      if (selLocView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching getRoot's return
      // type.
      return new ActivitySparkLocationSelectBinding((RelativeLayout) rootView, mapview, selLocView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
