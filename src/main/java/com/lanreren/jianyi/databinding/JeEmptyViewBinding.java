/*
 * Binds the children of an empty-state layout: a button, two text views, an image and a
 * JeLoadingView. Unlike the other bindings here, inflate always places the layout into the given
 * parent and then binds from that parent, so the parent itself becomes the root. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeLoadingView;

import java.util.Objects;

public final class JeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emptyViewButton;

  @NonNull
  public final TextView emptyViewDetail;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final JeLoadingView emptyViewLoading;

  @NonNull
  public final TextView emptyViewTitle;

  private JeEmptyViewBinding(@NonNull View rootView, @NonNull Button emptyViewButton,
      @NonNull TextView emptyViewDetail, @NonNull ImageView emptyViewImage,
      @NonNull JeLoadingView emptyViewLoading, @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewButton = emptyViewButton;
    this.emptyViewDetail = emptyViewDetail;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewLoading = emptyViewLoading;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with a NullPointerException naming "parent", because the
    // layout is always put into it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the content to it. The return
    // value is not kept, because the children are searched for from the parent next.
    inflater.inflate(R.layout.je_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JeEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view_button;
      Button emptyViewButton = rootView.findViewById(id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.empty_view_detail;
      TextView emptyViewDetail = rootView.findViewById(id);
      if (emptyViewDetail == null) {
        break missingId;
      }

      id = R.id.empty_view_image;
      ImageView emptyViewImage = rootView.findViewById(id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = R.id.empty_view_loading;
      JeLoadingView emptyViewLoading = rootView.findViewById(id);
      if (emptyViewLoading == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      return new JeEmptyViewBinding(rootView, emptyViewButton, emptyViewDetail, emptyViewImage,
          emptyViewLoading, emptyViewTitle);
    }
    // This line is reached only through a break, with id holding the first lookup that failed. For
    // example, if the button is found but empty_view_detail is not, the message names
    // empty_view_detail in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
