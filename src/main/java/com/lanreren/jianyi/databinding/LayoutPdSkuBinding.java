/*
 * Binds a product option selector with six facet rows. Each row pairs a title TextView with a
 * TagFlowLayout of selectable tags, all under a LinearLayout root. Both inflate overloads create
 * the root, attach it only on request, and pass it to bind. bind finds all twelve views by id and
 * returns a binding only if every one exists; otherwise it throws naming the first one absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutPdSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The facets are numbered 1 to 6. Facet n's tag layout and title view always belong together, so
   * code that fills one row should use both fields with the same number.
   */
  @NonNull
  public final TagFlowLayout facet1TagLayout;

  @NonNull
  public final TextView facet1TitleView;

  @NonNull
  public final TagFlowLayout facet2TagLayout;

  @NonNull
  public final TextView facet2TitleView;

  @NonNull
  public final TagFlowLayout facet3TagLayout;

  @NonNull
  public final TextView facet3TitleView;

  @NonNull
  public final TagFlowLayout facet4TagLayout;

  @NonNull
  public final TextView facet4TitleView;

  @NonNull
  public final TagFlowLayout facet5TagLayout;

  @NonNull
  public final TextView facet5TitleView;

  @NonNull
  public final TagFlowLayout facet6TagLayout;

  @NonNull
  public final TextView facet6TitleView;

  /**
   * Parameters come in tag-layout/title pairs in facet order. The argument order in bind must
   * match this exactly, because every pair has the same two types and a swap would still compile.
   */
  private LayoutPdSkuBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout facet1TagLayout, @NonNull TextView facet1TitleView,
      @NonNull TagFlowLayout facet2TagLayout, @NonNull TextView facet2TitleView,
      @NonNull TagFlowLayout facet3TagLayout, @NonNull TextView facet3TitleView,
      @NonNull TagFlowLayout facet4TagLayout, @NonNull TextView facet4TitleView,
      @NonNull TagFlowLayout facet5TagLayout, @NonNull TextView facet5TitleView,
      @NonNull TagFlowLayout facet6TagLayout, @NonNull TextView facet6TitleView) {
    this.rootView = rootView;
    this.facet1TagLayout = facet1TagLayout;
    this.facet1TitleView = facet1TitleView;
    this.facet2TagLayout = facet2TagLayout;
    this.facet2TitleView = facet2TitleView;
    this.facet3TagLayout = facet3TagLayout;
    this.facet3TitleView = facet3TitleView;
    this.facet4TagLayout = facet4TagLayout;
    this.facet4TitleView = facet4TitleView;
    this.facet5TagLayout = facet5TagLayout;
    this.facet5TitleView = facet5TitleView;
    this.facet6TagLayout = facet6TagLayout;
    this.facet6TitleView = facet6TitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params. If
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_pd_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdSkuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so a break always leaves id pointing at the view
    // that was not found.
    int id;
    missingId: {
      // Lookups go facet by facet, tag layout before title. If facet3TitleView is missing, facet1
      // and facet2 views and facet3TagLayout are found first, then the break reports
      // facet3TitleView's resource name.
      id = R.id.facet1TagLayout;
      TagFlowLayout facet1TagLayout = ViewBindings.findChildViewById(rootView, id);
      if (facet1TagLayout == null) {
        break missingId;
      }

      id = R.id.facet1TitleView;
      TextView facet1TitleView = ViewBindings.findChildViewById(rootView, id);
      if (facet1TitleView == null) {
        break missingId;
      }

      id = R.id.facet2TagLayout;
      TagFlowLayout facet2TagLayout = ViewBindings.findChildViewById(rootView, id);
      if (facet2TagLayout == null) {
        break missingId;
      }

      id = R.id.facet2TitleView;
      TextView facet2TitleView = ViewBindings.findChildViewById(rootView, id);
      if (facet2TitleView == null) {
        break missingId;
      }

      id = R.id.facet3TagLayout;
      TagFlowLayout facet3TagLayout = ViewBindings.findChildViewById(rootView, id);
      if (facet3TagLayout == null) {
        break missingId;
      }

      id = R.id.facet3TitleView;
      TextView facet3TitleView = ViewBindings.findChildViewById(rootView, id);
      if (facet3TitleView == null) {
        break missingId;
      }

      id = R.id.facet4TagLayout;
      TagFlowLayout facet4TagLayout = ViewBindings.findChildViewById(rootView, id);
      if (facet4TagLayout == null) {
        break missingId;
      }

      id = R.id.facet4TitleView;
      TextView facet4TitleView = ViewBindings.findChildViewById(rootView, id);
      if (facet4TitleView == null) {
        break missingId;
      }

      id = R.id.facet5TagLayout;
      TagFlowLayout facet5TagLayout = ViewBindings.findChildViewById(rootView, id);
      if (facet5TagLayout == null) {
        break missingId;
      }

      id = R.id.facet5TitleView;
      TextView facet5TitleView = ViewBindings.findChildViewById(rootView, id);
      if (facet5TitleView == null) {
        break missingId;
      }

      id = R.id.facet6TagLayout;
      TagFlowLayout facet6TagLayout = ViewBindings.findChildViewById(rootView, id);
      if (facet6TagLayout == null) {
        break missingId;
      }

      id = R.id.facet6TitleView;
      TextView facet6TitleView = ViewBindings.findChildViewById(rootView, id);
      if (facet6TitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. Arguments follow the constructor's
      // pair order.
      return new LayoutPdSkuBinding((LinearLayout) rootView, facet1TagLayout, facet1TitleView,
          facet2TagLayout, facet2TitleView, facet3TagLayout, facet3TitleView, facet4TagLayout,
          facet4TitleView, facet5TagLayout, facet5TitleView, facet6TagLayout, facet6TitleView);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
