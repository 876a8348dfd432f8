/*
 * Binds the content_study300_profe layout: a LinearLayout root holding one required TextView. The
 * inflate overloads inflate the layout and pass the root to bind, which finds the TextView by ID
 * or throws, naming the missing ID.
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

public final class ContentStudy300ProfeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentStudy300profeName;

  private ContentStudy300ProfeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentStudy300profeName) {
    this.rootView = rootView;
    this.contentStudy300profeName = contentStudy300profeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300ProfeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300ProfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the view
    // handed to bind is always the inflated layout's own root and never the parent.
    View root = inflater.inflate(R.layout.content_study300_profe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300ProfeBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A failed lookup breaks out with id still set to the ID that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.content_study300profe_name;
      TextView contentStudy300profeName = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300profeName == null) {
        break missingId;
      }

      return new ContentStudy300ProfeBinding((LinearLayout) rootView, contentStudy300profeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
