/*
 * Binds the five child views of the dream footstep layout to final fields. inflate creates the
 * layout and hands its root to bind, which looks up each id in turn and throws on the first one it
 * cannot find. Only when all five are present does it construct the binding around the FrameLayout
 * root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityDreamFootstepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lightenLocView;

  @NonNull
  public final TextView lightenTimeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private and called only from bind, after each argument has been found to be non-null.
   */
  private ActivityDreamFootstepBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView lightenLocView,
      @NonNull TextView lightenTimeView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lightenLocView = lightenLocView;
    this.lightenTimeView = lightenTimeView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamFootstepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamFootstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. Attaching, when asked for,
    // happens through parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dream_footstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamFootstepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With emptyView found but lightenLocView missing, id holds R.id.lightenLocView at the break,
    // and that is the name thrown.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lightenLocView;
      TextView lightenLocView = ViewBindings.findChildViewById(rootView, id);
      if (lightenLocView == null) {
        break missingId;
      }

      id = R.id.lightenTimeView;
      TextView lightenTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lightenTimeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The cast to FrameLayout throws
      // ClassCastException if rootView has another type.
      return new ActivityDreamFootstepBinding((FrameLayout) rootView, emptyView, lightenLocView,
          lightenTimeView, recyclerView, smartRefreshLayout);
    }
    // Resolves the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
