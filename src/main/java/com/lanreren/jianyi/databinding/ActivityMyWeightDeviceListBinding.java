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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * A view binding class for the layout {@code activity_my_weight_device_list.xml}.
 */
public final class ActivityMyWeightDeviceListBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@link TextView} which is used to show empty device tip.
   */
  @NonNull
  public final TextView deviceEmptyTextView;

  /**
   * The {@link JeEmptyView} which is used to occur when has no device.
   */
  @NonNull
  public final JeEmptyView emptyView;

  /**
   * The {@link LinearLayout} which is used to go to taobao if click.
   */
  @NonNull
  public final LinearLayout goTaobaoView;

  /**
   * The {@link TextView} which is used to go to add if clicked.
   */
  @NonNull
  public final TextView gotoAddView;

  /**
   * The {@link RecyclerView} which is used to show devices.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The {@link JeTitleBar} which is used to show page title.
   */
  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Keeps the views found by bind(); all arguments must be non-null, and a lookup that fails stops
   * in bind() before this constructor runs.
   */
  private ActivityMyWeightDeviceListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceEmptyTextView, @NonNull JeEmptyView emptyView,
      @NonNull LinearLayout goTaobaoView, @NonNull TextView gotoAddView,
      @NonNull RecyclerView recyclerView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.deviceEmptyTextView = deviceEmptyTextView;
    this.emptyView = emptyView;
    this.goTaobaoView = goTaobaoView;
    this.gotoAddView = gotoAddView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWeightDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller is the one to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWeightDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root itself and not the parent.
    // Attaching happens separately, and with a null parent and attachToParent true it fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_weight_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWeightDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first one missing; the exception below then names
    // only that view.
    missingId: {
      id = R.id.deviceEmptyTextView;
      TextView deviceEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmptyTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goTaobaoView;
      LinearLayout goTaobaoView = ViewBindings.findChildViewById(rootView, id);
      if (goTaobaoView == null) {
        break missingId;
      }

      id = R.id.gotoAddView;
      TextView gotoAddView = ViewBindings.findChildViewById(rootView, id);
      if (gotoAddView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; bind() checks child ids but
      // not the root type.
      return new ActivityMyWeightDeviceListBinding((FrameLayout) rootView, deviceEmptyTextView,
          emptyView, goTaobaoView, gotoAddView, recyclerView, titleBar);
    }
    // The resource name comes from the root's resources, so the message shows the id name and not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
