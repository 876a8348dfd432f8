/*
 * Holds typed, final references to sixteen views of the fragment_summary layout, with a
 * FrameLayout root kept privately and returned by getRoot. Every instance is made by bind, called
 * directly or through either inflate overload. bind looks up each view by id in field order and
 * builds the binding only when every lookup succeeds. If any lookup fails it throws a
 * NullPointerException naming that id, so a layout edit that removes or renames one of these ids
 * crashes the first time the screen binds rather than leaving a null field for later.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's declared type is the type its lookup in bind expects. If the layout puts a
   * different class under that id, the assignment in bind throws ClassCastException before the
   * null check is reached.
   */
  @NonNull
  public final LinearLayout btnLayout1;

  @NonNull
  public final LinearLayout btnLayout2;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final NestedScrollView commentEmptyView;

  @NonNull
  public final CommentEditLayout commentLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView doCommentTextView;

  @NonNull
  public final TextView doDeleteTextView;

  @NonNull
  public final TextView doEditTextView;

  @NonNull
  public final TextView doThumbupTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; the arguments arrive in the same order the lookups run in bind, and each has already
   * been checked for null.
   */
  private FragmentSummaryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLayout1,
      @NonNull LinearLayout btnLayout2, @NonNull TextView commentCntTextView,
      @NonNull NestedScrollView commentEmptyView, @NonNull CommentEditLayout commentLayout,
      @NonNull RecyclerView commentRecyclerView, @NonNull TextView contentTextView,
      @NonNull TextView doCommentTextView, @NonNull TextView doDeleteTextView,
      @NonNull TextView doEditTextView, @NonNull TextView doThumbupTextView,
      @NonNull JeEmptyView emptyView, @NonNull NinePhotoLayout photoLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnLayout1 = btnLayout1;
    this.btnLayout2 = btnLayout2;
    this.commentCntTextView = commentCntTextView;
    this.commentEmptyView = commentEmptyView;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.contentTextView = contentTextView;
    this.doCommentTextView = doCommentTextView;
    this.doDeleteTextView = doDeleteTextView;
    this.doEditTextView = doEditTextView;
    this.doThumbupTextView = doThumbupTextView;
    this.emptyView = emptyView;
    this.photoLayout = photoLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so a non-null parent only supplies layout params. The explicit
    // addView below does the attaching, so passing attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view that was not found. Later views are not checked.
    missingId: {
      id = R.id.btnLayout1;
      LinearLayout btnLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout1 == null) {
        break missingId;
      }

      id = R.id.btnLayout2;
      LinearLayout btnLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout2 == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.commentEmptyView;
      NestedScrollView commentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyView == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      CommentEditLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.doCommentTextView;
      TextView doCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (doCommentTextView == null) {
        break missingId;
      }

      id = R.id.doDeleteTextView;
      TextView doDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (doDeleteTextView == null) {
        break missingId;
      }

      id = R.id.doEditTextView;
      TextView doEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (doEditTextView == null) {
        break missingId;
      }

      id = R.id.doThumbupTextView;
      TextView doThumbupTextView = ViewBindings.findChildViewById(rootView, id);
      if (doThumbupTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The FrameLayout cast throws
      // ClassCastException if the layout root is some other type.
      return new FragmentSummaryBinding((FrameLayout) rootView, btnLayout1, btnLayout2,
          commentCntTextView, commentEmptyView, commentLayout, commentRecyclerView, contentTextView,
          doCommentTextView, doDeleteTextView, doEditTextView, doThumbupTextView, emptyView,
          photoLayout, smartRefreshLayout, timeTextView, titleTextView);
    }
    // Example: if the layout lacked commentLayout, the first four lookups succeed and id holds
    // R.id.commentLayout. The message then ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
