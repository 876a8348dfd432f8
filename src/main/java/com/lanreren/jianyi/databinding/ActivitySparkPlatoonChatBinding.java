/*
 * Binds the views of the activity_spark_platoon_chat layout and exposes them as typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind checks seven ids in a fixed
 * order and throws on the first one it cannot find. The wordsSendLayout entry is not stored as a
 * raw view: it is wrapped by IncludePlatoonWordsSendBinding.bind, and that nested binding is what
 * the field holds.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeMsgLoadmoreHeader;

/**
 * All fields are final and set once by the private constructor, which is called only from bind.
 */
public final class ActivitySparkPlatoonChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannedView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeMsgLoadmoreHeader msgLoadMoreHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a nested binding rather than a view, so callers reach the included views through
   * wordsSendLayout's own fields.
   */
  @NonNull
  public final IncludePlatoonWordsSendBinding wordsSendLayout;

  private ActivitySparkPlatoonChatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannedView, @NonNull JeEmptyView emptyView,
      @NonNull JeMsgLoadmoreHeader msgLoadMoreHeader, @NonNull RecyclerView recyclerView,
      @NonNull ImageView returnView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull IncludePlatoonWordsSendBinding wordsSendLayout) {
    this.rootView = rootView;
    this.bannedView = bannedView;
    this.emptyView = emptyView;
    this.msgLoadMoreHeader = msgLoadMoreHeader;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.wordsSendLayout = wordsSendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkPlatoonChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkPlatoonChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is done by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spark_platoon_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkPlatoonChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Any break jumps to the throw after this block, with id still set to the lookup that failed.
    missingId: {
      id = R.id.bannedView;
      ImageView bannedView = ViewBindings.findChildViewById(rootView, id);
      if (bannedView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.msgLoadMoreHeader;
      JeMsgLoadmoreHeader msgLoadMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (msgLoadMoreHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wordsSendLayout;
      // Looked up as a plain View, because the included layout's root is handed on to the nested
      // binding instead of being stored directly.
      View wordsSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsSendLayout == null) {
        break missingId;
      }
      // Runs only after the included root was found, so the nested bind always receives a non-null
      // view.
      IncludePlatoonWordsSendBinding binding_wordsSendLayout = IncludePlatoonWordsSendBinding.bind(wordsSendLayout);

      // The cast requires rootView to be a FrameLayout; a root of any other type fails here with a
      // ClassCastException.
      return new ActivitySparkPlatoonChatBinding((FrameLayout) rootView, bannedView, emptyView,
          msgLoadMoreHeader, recyclerView, returnView, smartRefreshLayout, binding_wordsSendLayout);
    }
    // If msgLoadMoreHeader is absent, id holds R.id.msgLoadMoreHeader, and the message ends in
    // ":id/msgLoadMoreHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
