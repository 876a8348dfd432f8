/*
 * Binds the list_item_chat_weight layout to typed, non-null view fields. inflate builds the view
 * tree from that layout resource and hands its root to bind. bind looks up each required child by
 * id and only then calls the private constructor. Because an instance can only be built through
 * bind, every field of an instance refers to a view that was found under the root. A lookup that
 * returns null stops bind with a NullPointerException naming the missing id, so callers get either
 * a complete binding or an exception.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemChatWeightBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is final and set once by the constructor; bind has
   * already checked that it is non-null, which is what the annotation relies on.
   */
  @NonNull
  public final LinearLayout meSendLayout;

  @NonNull
  public final ImageView myAskImageView;

  @NonNull
  public final TextView myAskTextView;

  @NonNull
  public final FrameLayout myAskZiLayout;

  @NonNull
  public final RoundedImageView myImageView;

  @NonNull
  public final TextView myMsgTextView;

  @NonNull
  public final TextView mySendGifTextView;

  @NonNull
  public final ImageView mySendGiftImageView;

  @NonNull
  public final FrameLayout mySendGiftLayout;

  @NonNull
  public final RoundedImageView mySendImageView;

  @NonNull
  public final TextView mySendTimeTextView;

  /**
   * The other-prefixed fields run from here to otherSendTimeTextView, eleven in all, the same
   * count as the me- and my-prefixed fields above.
   */
  @NonNull
  public final ImageView otherAskImageView;

  @NonNull
  public final TextView otherAskTextView;

  @NonNull
  public final FrameLayout otherAskZiLayout;

  @NonNull
  public final RoundedImageView otherAvatarView;

  @NonNull
  public final TextView otherMsgTextView;

  @NonNull
  public final TextView otherSendGifTextView;

  @NonNull
  public final ImageView otherSendGiftImageView;

  @NonNull
  public final FrameLayout otherSendGiftLayout;

  @NonNull
  public final RoundedImageView otherSendImageView;

  @NonNull
  public final LinearLayout otherSendLayout;

  @NonNull
  public final TextView otherSendTimeTextView;

  /**
   * Declared last and looked up last in bind, because the lookups follow the alphabetical order of
   * the field names.
   */
  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself, so its arguments must already be non-null.
   */
  private ListItemChatWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout meSendLayout, @NonNull ImageView myAskImageView,
      @NonNull TextView myAskTextView, @NonNull FrameLayout myAskZiLayout,
      @NonNull RoundedImageView myImageView, @NonNull TextView myMsgTextView,
      @NonNull TextView mySendGifTextView, @NonNull ImageView mySendGiftImageView,
      @NonNull FrameLayout mySendGiftLayout, @NonNull RoundedImageView mySendImageView,
      @NonNull TextView mySendTimeTextView, @NonNull ImageView otherAskImageView,
      @NonNull TextView otherAskTextView, @NonNull FrameLayout otherAskZiLayout,
      @NonNull RoundedImageView otherAvatarView, @NonNull TextView otherMsgTextView,
      @NonNull TextView otherSendGifTextView, @NonNull ImageView otherSendGiftImageView,
      @NonNull FrameLayout otherSendGiftLayout, @NonNull RoundedImageView otherSendImageView,
      @NonNull LinearLayout otherSendLayout, @NonNull TextView otherSendTimeTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.meSendLayout = meSendLayout;
    this.myAskImageView = myAskImageView;
    this.myAskTextView = myAskTextView;
    this.myAskZiLayout = myAskZiLayout;
    this.myImageView = myImageView;
    this.myMsgTextView = myMsgTextView;
    this.mySendGifTextView = mySendGifTextView;
    this.mySendGiftImageView = mySendGiftImageView;
    this.mySendGiftLayout = mySendGiftLayout;
    this.mySendImageView = mySendImageView;
    this.mySendTimeTextView = mySendTimeTextView;
    this.otherAskImageView = otherAskImageView;
    this.otherAskTextView = otherAskTextView;
    this.otherAskZiLayout = otherAskZiLayout;
    this.otherAvatarView = otherAvatarView;
    this.otherMsgTextView = otherMsgTextView;
    this.otherSendGifTextView = otherSendGifTextView;
    this.otherSendGiftImageView = otherSendGiftImageView;
    this.otherSendGiftLayout = otherSendGiftLayout;
    this.otherSendImageView = otherSendImageView;
    this.otherSendLayout = otherSendLayout;
    this.otherSendTimeTextView = otherSendTimeTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * Returns the LinearLayout passed to bind, the top of the item's view tree; callers add it to a
   * parent unless inflate already attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and attachToParent false, so the root is
   * left detached and has no parent to build layout params from.
   */
  @NonNull
  public static ListItemChatWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static ListItemChatWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to create layout params for the root and
    // never attaches it, so the item root, not the parent, comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.list_item_chat_weight, parent, false);
    // Attaching is done by hand after inflation, so the view passed to bind is the item root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here; with attachToParent true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all twenty-three ids, whether it came from inflate or from
   * elsewhere; rootView itself must be a LinearLayout, or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static ListItemChatWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // The labeled block lets a failed lookup skip the remaining lookups and the constructor in one
    // step, with id still set to the view that failed.
    missingId: {
      // Each step assigns id before its lookup, so on a break id holds exactly the missing view's
      // id; for example, if myAskTextView is absent, the first two lookups succeed, id becomes
      // R.id.myAskTextView, and the third check breaks with that value.
      id = R.id.meSendLayout;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the result is cast to the local's declared type, so a view of the wrong class at
      // that id fails with ClassCastException.
      LinearLayout meSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (meSendLayout == null) {
        break missingId;
      }

      id = R.id.myAskImageView;
      ImageView myAskImageView = ViewBindings.findChildViewById(rootView, id);
      if (myAskImageView == null) {
        break missingId;
      }

      id = R.id.myAskTextView;
      TextView myAskTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAskTextView == null) {
        break missingId;
      }

      id = R.id.myAskZiLayout;
      FrameLayout myAskZiLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAskZiLayout == null) {
        break missingId;
      }

      id = R.id.myImageView;
      RoundedImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.myMsgTextView;
      TextView myMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTextView == null) {
        break missingId;
      }

      id = R.id.mySendGifTextView;
      TextView mySendGifTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySendGifTextView == null) {
        break missingId;
      }

      id = R.id.mySendGiftImageView;
      ImageView mySendGiftImageView = ViewBindings.findChildViewById(rootView, id);
      if (mySendGiftImageView == null) {
        break missingId;
      }

      id = R.id.mySendGiftLayout;
      FrameLayout mySendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySendGiftLayout == null) {
        break missingId;
      }

      id = R.id.mySendImageView;
      RoundedImageView mySendImageView = ViewBindings.findChildViewById(rootView, id);
      if (mySendImageView == null) {
        break missingId;
      }

      id = R.id.mySendTimeTextView;
      TextView mySendTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySendTimeTextView == null) {
        break missingId;
      }

      id = R.id.otherAskImageView;
      ImageView otherAskImageView = ViewBindings.findChildViewById(rootView, id);
      if (otherAskImageView == null) {
        break missingId;
      }

      id = R.id.otherAskTextView;
      TextView otherAskTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherAskTextView == null) {
        break missingId;
      }

      id = R.id.otherAskZiLayout;
      FrameLayout otherAskZiLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherAskZiLayout == null) {
        break missingId;
      }

      id = R.id.otherAvatarView;
      RoundedImageView otherAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatarView == null) {
        break missingId;
      }

      id = R.id.otherMsgTextView;
      TextView otherMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherMsgTextView == null) {
        break missingId;
      }

      id = R.id.otherSendGifTextView;
      TextView otherSendGifTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherSendGifTextView == null) {
        break missingId;
      }

      id = R.id.otherSendGiftImageView;
      ImageView otherSendGiftImageView = ViewBindings.findChildViewById(rootView, id);
      if (otherSendGiftImageView == null) {
        break missingId;
      }

      id = R.id.otherSendGiftLayout;
      FrameLayout otherSendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSendGiftLayout == null) {
        break missingId;
      }

      id = R.id.otherSendImageView;
      RoundedImageView otherSendImageView = ViewBindings.findChildViewById(rootView, id);
      if (otherSendImageView == null) {
        break missingId;
      }

      id = R.id.otherSendLayout;
      LinearLayout otherSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSendLayout == null) {
        break missingId;
      }

      id = R.id.otherSendTimeTextView;
      TextView otherSendTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherSendTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded; the constructor arguments are
      // passed in the same order as the lookups.
      return new ListItemChatWeightBinding((LinearLayout) rootView, meSendLayout, myAskImageView,
          myAskTextView, myAskZiLayout, myImageView, myMsgTextView, mySendGifTextView,
          mySendGiftImageView, mySendGiftLayout, mySendImageView, mySendTimeTextView,
          otherAskImageView, otherAskTextView, otherAskZiLayout, otherAvatarView, otherMsgTextView,
          otherSendGifTextView, otherSendGiftImageView, otherSendGiftLayout, otherSendImageView,
          otherSendLayout, otherSendTimeTextView, timeTextView);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, so the
    // message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block breaks at the
    // first null and the later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
