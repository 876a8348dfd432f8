/*
 * Binds fragment_messages, a RelativeLayout root holding llEmpty, lvMessages and srMessages, typed
 * as LinearLayout, SwipeMenuListView and SmartRefreshLayout. inflate creates the tree and bind
 * resolves the three ids under it, so a binding exists only when all three are present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeMenuListView lvMessages;

  @NonNull
  public final SmartRefreshLayout srMessages;

  private FragmentMessagesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull SwipeMenuListView lvMessages, @NonNull SmartRefreshLayout srMessages) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.lvMessages = lvMessages;
    this.srMessages = srMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned for bind; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Ids are checked in the order ll_empty, lv_messages, sr_messages. If lv_messages is missing,
    // id is R.id.lv_messages when the block exits and sr_messages is never checked.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lv_messages;
      SwipeMenuListView lvMessages = ViewBindings.findChildViewById(rootView, id);
      if (lvMessages == null) {
        break missingId;
      }

      id = R.id.sr_messages;
      SmartRefreshLayout srMessages = ViewBindings.findChildViewById(rootView, id);
      if (srMessages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentMessagesBinding((RelativeLayout) rootView, llEmpty, lvMessages, srMessages);
    }
    // Formats the failing id as its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
