/*
 * Inflates or wraps the activity_weight_sys_faq_detail layout and keeps a final, typed reference
 * to each of its required views. The inflate methods end in bind, which looks up every id in
 * order, builds the holder only when all of them are present, and otherwise throws naming the
 * first missing id. The root must be a RelativeLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NoScrollWebView;

/**
 * Instances come only from bind, so every field is guaranteed non-null. The only state is the view
 * references set once in the constructor.
 */
public final class ActivityWeightSysFaqDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout answerTextLayout;

  @NonNull
  public final FrameLayout answerVideoLayout;

  @NonNull
  public final JeVideoPlayer answerVideoView;

  @NonNull
  public final TextView askTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView readCntTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * This view is declared as a plain View, so callers can only use View methods on it unless they
   * cast it.
   */
  @NonNull
  public final View topPicView;

  @NonNull
  public final NoScrollWebView webView;

  private ActivityWeightSysFaqDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout answerTextLayout, @NonNull FrameLayout answerVideoLayout,
      @NonNull JeVideoPlayer answerVideoView, @NonNull TextView askTextView,
      @NonNull JeEmptyView emptyView, @NonNull TextView readCntTextView,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar, @NonNull View topPicView,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.answerTextLayout = answerTextLayout;
    this.answerVideoLayout = answerVideoLayout;
    this.answerVideoView = answerVideoView;
    this.askTextView = askTextView;
    this.emptyView = emptyView;
    this.readCntTextView = readCntTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
    this.topPicView = topPicView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightSysFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build LayoutParams but is never attached during inflation. It must be
   * non-null when attachToParent is true, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityWeightSysFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight_sys_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id before its lookup, and a null result breaks out of the labelled block
   * with that id still set. If, say, askTextView is missing, the three views before it are found,
   * and the error names askTextView without checking the rest.
   */
  @NonNull
  public static ActivityWeightSysFaqDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerTextLayout;
      FrameLayout answerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerTextLayout == null) {
        break missingId;
      }

      id = R.id.answerVideoLayout;
      FrameLayout answerVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoLayout == null) {
        break missingId;
      }

      id = R.id.answerVideoView;
      JeVideoPlayer answerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.askTextView;
      TextView askTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.readCntTextView;
      TextView readCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (readCntTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topPicView;
      // The lookup is typed as View, so any view class with this id passes, unlike the other
      // steps, where the declared type also has to match.
      View topPicView = ViewBindings.findChildViewById(rootView, id);
      if (topPicView == null) {
        break missingId;
      }

      id = R.id.webView;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This runs only when all ten lookups succeed. rootView is cast to RelativeLayout here, so a
      // root of another type throws a ClassCastException at this step.
      return new ActivityWeightSysFaqDetailBinding((RelativeLayout) rootView, answerTextLayout,
          answerVideoLayout, answerVideoView, askTextView, emptyView, readCntTextView, timeTextView,
          titleBar, topPicView, webView);
    }
    // id holds the id of the first lookup that failed. Its full resource name is put into the
    // NullPointerException message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
