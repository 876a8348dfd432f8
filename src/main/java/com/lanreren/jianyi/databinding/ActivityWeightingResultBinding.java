/*
 * Binds the weighing result screen layout, meaning its root FrameLayout and five required
 * children: three TextViews, a JeTitleBar and a WtResultView. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves each child by id and throws, naming the id,
 * when one is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.WtResultView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWeightingResultBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's root has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelWtView;

  @NonNull
  public final TextView reWeightingView;

  @NonNull
  public final TextView saveWtView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final WtResultView wtResultView;

  private ActivityWeightingResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelWtView, @NonNull TextView reWeightingView,
      @NonNull TextView saveWtView, @NonNull JeTitleBar titleBar,
      @NonNull WtResultView wtResultView) {
    this.rootView = rootView;
    this.cancelWtView = cancelWtView;
    this.reWeightingView = reWeightingView;
    this.saveWtView = saveWtView;
    this.titleBar = titleBar;
    this.wtResultView = wtResultView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lends layout params during inflation. The root is added to it
   * afterwards only if attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityWeightingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weighting_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightingResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, from cancelWtView to wtResultView. The first one that returns
    // null exits with id still set to its id, and the ids after it are never checked.
    missingId: {
      id = R.id.cancelWtView;
      TextView cancelWtView = ViewBindings.findChildViewById(rootView, id);
      if (cancelWtView == null) {
        break missingId;
      }

      id = R.id.reWeightingView;
      TextView reWeightingView = ViewBindings.findChildViewById(rootView, id);
      if (reWeightingView == null) {
        break missingId;
      }

      id = R.id.saveWtView;
      TextView saveWtView = ViewBindings.findChildViewById(rootView, id);
      if (saveWtView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wtResultView;
      WtResultView wtResultView = ViewBindings.findChildViewById(rootView, id);
      if (wtResultView == null) {
        break missingId;
      }

      // The cast comes after all five lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ActivityWeightingResultBinding((FrameLayout) rootView, cancelWtView,
          reWeightingView, saveWtView, titleBar, wtResultView);
    }
    // Resolving the name puts the resource entry in the message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
