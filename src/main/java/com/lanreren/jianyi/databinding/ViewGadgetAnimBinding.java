/*
 * Binds the view_gadget_anim layout, whose root is a MotionLayout containing an image view and a
 * JeGadgetAnimTriggerView. bind finds those two children and passes the root twice to the private
 * constructor, as rootView and as pageRootView. The binding therefore exposes the MotionLayout
 * both through getRoot and through a public field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeGadgetAnimTriggerView;

public final class ViewGadgetAnimBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MotionLayout pageRootView;

  @NonNull
  public final JeGadgetAnimTriggerView triggerView;

  private ViewGadgetAnimBinding(@NonNull MotionLayout rootView, @NonNull ImageView imageView,
      @NonNull MotionLayout pageRootView, @NonNull JeGadgetAnimTriggerView triggerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pageRootView = pageRootView;
    this.triggerView = triggerView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGadgetAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGadgetAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching instead of the inflater; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_gadget_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGadgetAnimBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child, reported if it is missing.
    int id;
    // If imageView is missing, id still names it and triggerView is never looked up, so the
    // exception carries imageView's resource name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // pageRootView is the root itself, not a looked-up child, so it gets no lookup or null
      // check; the cast fails if the root is not a MotionLayout.
      MotionLayout pageRootView = (MotionLayout) rootView;

      id = R.id.triggerView;
      JeGadgetAnimTriggerView triggerView = ViewBindings.findChildViewById(rootView, id);
      if (triggerView == null) {
        break missingId;
      }

      return new ViewGadgetAnimBinding((MotionLayout) rootView, imageView, pageRootView,
          triggerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
