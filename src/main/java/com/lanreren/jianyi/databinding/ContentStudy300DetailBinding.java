/*
 * Binds the children of the content_study300_detail layout, a LinearLayout root with one ImageView
 * and two TextViews, to typed final fields. Either inflate overload inflates the layout and hands
 * the root to bind, and bind may also be given a root inflated elsewhere. bind checks the three
 * ids in a fixed order and builds the binding only when each is found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentStudy300DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentStudy300detailIvType;

  @NonNull
  public final TextView contentStudy300detailTvName;

  @NonNull
  public final TextView contentStudy300detailTvTime;

  private ContentStudy300DetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentStudy300detailIvType,
      @NonNull TextView contentStudy300detailTvName,
      @NonNull TextView contentStudy300detailTvTime) {
    this.rootView = rootView;
    this.contentStudy300detailIvType = contentStudy300detailIvType;
    this.contentStudy300detailTvName = contentStudy300detailTvName;
    this.contentStudy300detailTvTime = contentStudy300detailTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView, so a true flag
   * needs a real parent.
   */
  @NonNull
  public static ContentStudy300DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only borrows the parent's layout params; the
    // optional addView then attaches exactly once.
    View root = inflater.inflate(R.layout.content_study300_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run type, then name, then time; if both the name and time views are absent, only
    // content_study300detail_tv_name is reported, because the block is left at the first null.
    missingId: {
      id = R.id.content_study300detail_iv_type;
      ImageView contentStudy300detailIvType = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailIvType == null) {
        break missingId;
      }

      id = R.id.content_study300detail_tv_name;
      TextView contentStudy300detailTvName = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailTvName == null) {
        break missingId;
      }

      id = R.id.content_study300detail_tv_time;
      TextView contentStudy300detailTvTime = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailTvTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ContentStudy300DetailBinding((LinearLayout) rootView, contentStudy300detailIvType,
          contentStudy300detailTvName, contentStudy300detailTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
