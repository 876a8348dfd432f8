/*
 * Binds the views of the include_scale_words_send layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which looks up nine required children in a fixed order and then builds the binding through
 * the private constructor. bind can also be called on a tree inflated elsewhere. A binding holds
 * its views in final fields that never change after construction.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class IncludeScaleWordsSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addRichFitView;

  @NonNull
  public final LinearLayout addRichPicView;

  @NonNull
  public final LinearLayout addRichPresent;

  @NonNull
  public final ImageView addRichView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final LinearLayout richBtnLayout;

  @NonNull
  public final EditText wordsEditText;

  @NonNull
  public final FrameLayout wordsSendView;

  private IncludeScaleWordsSendBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addRichFitView, @NonNull LinearLayout addRichPicView,
      @NonNull LinearLayout addRichPresent, @NonNull ImageView addRichView,
      @NonNull View bottomDividerView, @NonNull View bottomPaddingView,
      @NonNull LinearLayout richBtnLayout, @NonNull EditText wordsEditText,
      @NonNull FrameLayout wordsSendView) {
    this.rootView = rootView;
    this.addRichFitView = addRichFitView;
    this.addRichPicView = addRichPicView;
    this.addRichPresent = addRichPresent;
    this.addRichView = addRichView;
    this.bottomDividerView = bottomDividerView;
    this.bottomPaddingView = bottomPaddingView;
    this.richBtnLayout = richBtnLayout;
    this.wordsEditText = wordsEditText;
    this.wordsSendView = wordsSendView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScaleWordsSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent the inflater has no container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScaleWordsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the result is always the layout's own root rather
    // than the parent, and the optional addView below attaches it. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.include_scale_words_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScaleWordsSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, leaving id set to the child
    // that was not found. Because the lookups run in a fixed order, only the first missing child
    // is reported.
    missingId: {
      id = R.id.addRichFitView;
      LinearLayout addRichFitView = ViewBindings.findChildViewById(rootView, id);
      if (addRichFitView == null) {
        break missingId;
      }

      id = R.id.addRichPicView;
      LinearLayout addRichPicView = ViewBindings.findChildViewById(rootView, id);
      if (addRichPicView == null) {
        break missingId;
      }

      id = R.id.addRichPresent;
      LinearLayout addRichPresent = ViewBindings.findChildViewById(rootView, id);
      if (addRichPresent == null) {
        break missingId;
      }

      id = R.id.addRichView;
      ImageView addRichView = ViewBindings.findChildViewById(rootView, id);
      if (addRichView == null) {
        break missingId;
      }

      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.bottomPaddingView;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.richBtnLayout;
      LinearLayout richBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (richBtnLayout == null) {
        break missingId;
      }

      id = R.id.wordsEditText;
      EditText wordsEditText = ViewBindings.findChildViewById(rootView, id);
      if (wordsEditText == null) {
        break missingId;
      }

      id = R.id.wordsSendView;
      FrameLayout wordsSendView = ViewBindings.findChildViewById(rootView, id);
      if (wordsSendView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new IncludeScaleWordsSendBinding((FrameLayout) rootView, addRichFitView,
          addRichPicView, addRichPresent, addRichView, bottomDividerView, bottomPaddingView,
          richBtnLayout, wordsEditText, wordsSendView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/wordsEditText, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
