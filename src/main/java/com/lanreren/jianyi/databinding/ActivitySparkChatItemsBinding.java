/*
 * Binds the activity_spark_chat_items layout under a FrameLayout root. It holds an avatar
 * RoundedImageView, several TextViews, a JeMsgLoadmoreHeader, a SmartRefreshLayout, a
 * RecyclerView, a return ImageView, a Space, and an included block exposed as its own
 * IncludePlatoonWordsSendBinding. Inflate builds the tree and defers to bind, which looks up the
 * twelve ids in order and throws NullPointerException naming the first one absent. For the
 * included block, bind first finds its root View by id and then hands it to
 * IncludePlatoonWordsSendBinding.bind, so the wordsSendLayout field holds that nested binding
 * rather than the raw view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeMsgLoadmoreHeader;

public final class ActivitySparkChatItemsBinding implements ViewBinding {
  /**
   * Root for getRoot. Bind casts its argument to FrameLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView banView;

  @NonNull
  public final TextView bannedView;

  @NonNull
  public final JeMsgLoadmoreHeader msgLoadMoreHeader;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView targetNameTextView;

  @NonNull
  public final TextView unbanView;

  /**
   * Nested binding for the included layout; its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final IncludePlatoonWordsSendBinding wordsSendLayout;

  private ActivitySparkChatItemsBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView banView,
      @NonNull TextView bannedView, @NonNull JeMsgLoadmoreHeader msgLoadMoreHeader,
      @NonNull TextView phoneTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView returnView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Space space1, @NonNull TextView targetNameTextView, @NonNull TextView unbanView,
      @NonNull IncludePlatoonWordsSendBinding wordsSendLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.banView = banView;
    this.bannedView = bannedView;
    this.msgLoadMoreHeader = msgLoadMoreHeader;
    this.phoneTextView = phoneTextView;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.space1 = space1;
    this.targetNameTextView = targetNameTextView;
    this.unbanView = unbanView;
    this.wordsSendLayout = wordsSendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkChatItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkChatItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root. Attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spark_chat_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkChatItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks stop at the first null. Example: if avatarImageView is found but banView is not, id
      // stays R.id.banView, the thrown message names it, and the remaining ten ids are never
      // looked up.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.banView;
      TextView banView = ViewBindings.findChildViewById(rootView, id);
      if (banView == null) {
        break missingId;
      }

      id = R.id.bannedView;
      TextView bannedView = ViewBindings.findChildViewById(rootView, id);
      if (bannedView == null) {
        break missingId;
      }

      id = R.id.msgLoadMoreHeader;
      JeMsgLoadmoreHeader msgLoadMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (msgLoadMoreHeader == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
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

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.targetNameTextView;
      TextView targetNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetNameTextView == null) {
        break missingId;
      }

      id = R.id.unbanView;
      TextView unbanView = ViewBindings.findChildViewById(rootView, id);
      if (unbanView == null) {
        break missingId;
      }

      id = R.id.wordsSendLayout;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are resolved by the nested bind call below.
      View wordsSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsSendLayout == null) {
        break missingId;
      }
      // Runs only after the outer check found the included root. Any exception from
      // IncludePlatoonWordsSendBinding.bind is not caught here and propagates to the caller.
      IncludePlatoonWordsSendBinding binding_wordsSendLayout = IncludePlatoonWordsSendBinding.bind(wordsSendLayout);

      return new ActivitySparkChatItemsBinding((FrameLayout) rootView, avatarImageView, banView,
          bannedView, msgLoadMoreHeader, phoneTextView, recyclerView, returnView, smartRefreshLayout,
          space1, targetNameTextView, unbanView, binding_wordsSendLayout);
    }
    // Reached only through a break, so id names the lookup that returned null; failures inside the
    // nested bind never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
