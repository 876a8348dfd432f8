/*
 * Wraps the inflated activity_crm_track_edit layout, whose root is a RelativeLayout, with typed
 * references to four children: a NinePhotoLayout, an EditText, a TextView and a JeTitleBar.
 * inflate produces the view tree and passes its root to bind, which finds all four children by id
 * and builds the binding only when none is missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

/**
 * Its fields are final and set once, so one instance always refers to a single view tree.
 */
public final class ActivityCrmTrackEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityCrmTrackEditBinding(@NonNull RelativeLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull EditText contentEditText,
      @NonNull TextView dateTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.contentEditText = contentEditText;
    this.dateTextView = dateTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmTrackEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmTrackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the result; the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_crm_track_edit, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmTrackEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here with id left at the failing id, bypassing the return.
    missingId: {
      // Lookups go in this order, so if addPhotosLayout and titleBar were both missing, only
      // addPhotosLayout would be reported.
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCrmTrackEditBinding((RelativeLayout) rootView, addPhotosLayout,
          contentEditText, dateTextView, titleBar);
    }
    // Resolves the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
