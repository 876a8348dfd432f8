/*
 * Binds the children of the content_study300 layout, a RelativeLayout root with three TextViews
 * and an ImageView, to typed final fields. Both inflate overloads end in bind, which can also be
 * called on a root inflated elsewhere. bind resolves every child by id and reaches the private
 * constructor only when all four are found, so a built binding never holds a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentStudy300Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentStudy3001;

  @NonNull
  public final TextView contentStudy3002;

  @NonNull
  public final TextView contentStudy3003;

  @NonNull
  public final ImageView contentStudy300Lock;

  private ContentStudy300Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentStudy3001, @NonNull TextView contentStudy3002,
      @NonNull TextView contentStudy3003, @NonNull ImageView contentStudy300Lock) {
    this.rootView = rootView;
    this.contentStudy3001 = contentStudy3001;
    this.contentStudy3002 = contentStudy3002;
    this.contentStudy3003 = contentStudy3003;
    this.contentStudy300Lock = contentStudy300Lock;
  }

  /**
   * Returns the same root that bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it without a
   * check.
   */
  @NonNull
  public static ContentStudy300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is always deferred to the addView
    // below, so the root is added once.
    View root = inflater.inflate(R.layout.content_study300, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this block straight to the throw, skipping the constructor.
    missingId: {
      id = R.id.content_study300_1;
      TextView contentStudy3001 = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy3001 == null) {
        break missingId;
      }

      id = R.id.content_study300_2;
      TextView contentStudy3002 = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy3002 == null) {
        break missingId;
      }

      id = R.id.content_study300_3;
      TextView contentStudy3003 = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy3003 == null) {
        break missingId;
      }

      id = R.id.content_study300_lock;
      ImageView contentStudy300Lock = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300Lock == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new ContentStudy300Binding((RelativeLayout) rootView, contentStudy3001,
          contentStudy3002, contentStudy3003, contentStudy300Lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
