/*
 * Binds the content_study300_detail_custome layout, a LinearLayout holding two buttons and one
 * EditText, to typed fields. inflate creates the tree and forwards it to bind. bind finds the
 * three views by id in order and builds the binding only when all of them exist; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * The button ids and field names match those in the custom layout's binding, but each class looks
 * them up in its own tree, so the fields refer to different view objects.
 */
public final class ContentStudy300DetailCustomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button study300DetailCustomeBtnAdd;

  @NonNull
  public final Button study300DetailCustomeBtnFinish;

  @NonNull
  public final EditText study300DetailCustomeContent;

  private ContentStudy300DetailCustomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button study300DetailCustomeBtnAdd, @NonNull Button study300DetailCustomeBtnFinish,
      @NonNull EditText study300DetailCustomeContent) {
    this.rootView = rootView;
    this.study300DetailCustomeBtnAdd = study300DetailCustomeBtnAdd;
    this.study300DetailCustomeBtnFinish = study300DetailCustomeBtnFinish;
    this.study300DetailCustomeContent = study300DetailCustomeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300DetailCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300DetailCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so the addView below is the only
    // step that attaches.
    View root = inflater.inflate(R.layout.content_study300_detail_custome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A root that is not a LinearLayout can pass all three lookups
   * but still fails at the cast.
   */
  @NonNull
  public static ContentStudy300DetailCustomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.study300_detail_custome_btnAdd;
      Button study300DetailCustomeBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeBtnAdd == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_btnFinish;
      Button study300DetailCustomeBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeBtnFinish == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_content;
      EditText study300DetailCustomeContent = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeContent == null) {
        break missingId;
      }

      // Reached only when all three views are non-null.
      return new ContentStudy300DetailCustomeBinding((LinearLayout) rootView,
          study300DetailCustomeBtnAdd, study300DetailCustomeBtnFinish, study300DetailCustomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
