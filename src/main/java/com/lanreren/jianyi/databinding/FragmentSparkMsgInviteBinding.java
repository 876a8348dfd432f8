/*
 * Holds typed references to the views of the fragment_spark_msg_invite layout: a recycler view, an
 * empty view, and a prompt area with message, time, yes, no and close views. Callers use an
 * inflate overload, which builds the tree and delegates to bind. bind resolves all nine children
 * under the root and returns an instance only if each exists; otherwise it throws a
 * NullPointerException with the missing resource name. getRoot returns the RelativeLayout root
 * that bind casts to.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentSparkMsgInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView msgPromptCloseViw;

  @NonNull
  public final RelativeLayout msgPromptLayout;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView msgTimeTextView;

  @NonNull
  public final TextView noView;

  @NonNull
  public final FrameLayout promptInnerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView yesView;

  /**
   * Receives every child already checked non-null by bind; no lookups happen here.
   */
  private FragmentSparkMsgInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull ImageView msgPromptCloseViw,
      @NonNull RelativeLayout msgPromptLayout, @NonNull TextView msgTextView,
      @NonNull TextView msgTimeTextView, @NonNull TextView noView,
      @NonNull FrameLayout promptInnerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView yesView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.msgPromptCloseViw = msgPromptCloseViw;
    this.msgPromptLayout = msgPromptLayout;
    this.msgTextView = msgTextView;
    this.msgTimeTextView = msgTimeTextView;
    this.noView = noView;
    this.promptInnerView = promptInnerView;
    this.recyclerView = recyclerView;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparkMsgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparkMsgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding to it happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_spark_msg_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparkMsgInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.msgPromptCloseViw;
      ImageView msgPromptCloseViw = ViewBindings.findChildViewById(rootView, id);
      if (msgPromptCloseViw == null) {
        break missingId;
      }

      id = R.id.msgPromptLayout;
      // A view with this ID that is not a RelativeLayout fails at this assignment with
      // ClassCastException, not with the missing-ID message.
      RelativeLayout msgPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgPromptLayout == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.msgTimeTextView;
      TextView msgTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTextView == null) {
        break missingId;
      }

      id = R.id.noView;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.promptInnerView;
      FrameLayout promptInnerView = ViewBindings.findChildViewById(rootView, id);
      if (promptInnerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.yesView;
      TextView yesView = ViewBindings.findChildViewById(rootView, id);
      if (yesView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast requires the layout's top
      // element to be a RelativeLayout.
      return new FragmentSparkMsgInviteBinding((RelativeLayout) rootView, emptyView,
          msgPromptCloseViw, msgPromptLayout, msgTextView, msgTimeTextView, noView,
          promptInnerView, recyclerView, yesView);
    }
    // Example: if noView is the only absent view, the five lookups before it succeed and id is
    // left at R.id.noView. getResourceName turns that ID into the package:type/entry name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
