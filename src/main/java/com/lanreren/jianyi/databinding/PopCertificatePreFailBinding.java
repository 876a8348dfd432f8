/*
 * Wraps the pop_certificate_pre_fail layout, a FrameLayout with four required children: an action
 * text, a close image, a message text and a title text. inflate inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind resolves the children in declaration order
 * and throws NullPointerException naming the first one absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopCertificatePreFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView titleTextView;

  private PopCertificatePreFailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionTextView, @NonNull ImageView closeImageView,
      @NonNull TextView msgTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.closeImageView = closeImageView;
    this.msgTextView = msgTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCertificatePreFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation through addView, so a true attachToParent needs a non-null
   * parent. The parent is still used beforehand to build the root's layout params.
   */
  @NonNull
  public static PopCertificatePreFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_certificate_pre_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCertificatePreFailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup share one error path. Order matters: if both
    // msgTextView and titleTextView are missing, only msgTextView is reported.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached when all four views were found. The cast expects the layout's root element to
      // be a FrameLayout.
      return new PopCertificatePreFailBinding((FrameLayout) rootView, actionTextView, closeImageView,
          msgTextView, titleTextView);
    }
    // id still holds the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
