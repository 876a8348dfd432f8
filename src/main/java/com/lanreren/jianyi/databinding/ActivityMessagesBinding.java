/*
 * Binds the activity_messages layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager, to typed fields. The inflate overloads create the layout and hand its root to bind.
 * bind checks both ids in order and returns a binding only when both views exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlMessagesTop;

  @NonNull
  public final ViewPager vpMessagesBody;

  private ActivityMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlMessagesTop, @NonNull ViewPager vpMessagesBody) {
    this.rootView = rootView;
    this.stlMessagesTop = stlMessagesTop;
    this.vpMessagesBody = vpMessagesBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always receives the layout root. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A missing stl_messages_top leaves id at that value and skips the ViewPager lookup entirely.
    // Only when both are found does control reach the constructor.
    missingId: {
      id = R.id.stl_messages_top;
      SlidingTabLayout stlMessagesTop = ViewBindings.findChildViewById(rootView, id);
      if (stlMessagesTop == null) {
        break missingId;
      }

      id = R.id.vp_messages_body;
      ViewPager vpMessagesBody = ViewBindings.findChildViewById(rootView, id);
      if (vpMessagesBody == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails with a
      // ClassCastException.
      return new ActivityMessagesBinding((LinearLayout) rootView, stlMessagesTop, vpMessagesBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
