/*
 * Holds typed references to the views of the activity_pserson_passw layout: a LinearLayout root,
 * one ImageView, three EditText fields, one Button and an included block wrapped in
 * ContentPlacehoderBinding. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind directly on a view inflated elsewhere. The private constructor is
 * reached only through bind. bind looks up each view in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so no looked-up view of a returned
 * binding is null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityPsersonPasswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView PersonPasswFinish;

  @NonNull
  public final EditText PersonPasswNewPassw1;

  @NonNull
  public final EditText PersonPasswNewPassw2;

  @NonNull
  public final EditText PersonPasswOldPassw;

  @NonNull
  public final Button PersonPasswSave;

  /**
   * Holds a binding for the included main_top view rather than the View itself, so that block's
   * own children are reached through this field.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  private ActivityPsersonPasswBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView PersonPasswFinish, @NonNull EditText PersonPasswNewPassw1,
      @NonNull EditText PersonPasswNewPassw2, @NonNull EditText PersonPasswOldPassw,
      @NonNull Button PersonPasswSave, @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.PersonPasswFinish = PersonPasswFinish;
    this.PersonPasswNewPassw1 = PersonPasswNewPassw1;
    this.PersonPasswNewPassw2 = PersonPasswNewPassw2;
    this.PersonPasswOldPassw = PersonPasswOldPassw;
    this.PersonPasswSave = PersonPasswSave;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsersonPasswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached, so
    // the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsersonPasswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // below instead, because inflating with attachToRoot true would return the parent, and bind
    // needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_pserson_passw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsersonPasswBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in field order, so only the first missing view is reported: if
    // PersonPassw_NewPassw2 and PersonPassw_Save are both absent, the message names
    // PersonPassw_NewPassw2.
    missingId: {
      id = R.id.PersonPassw_finish;
      ImageView PersonPasswFinish = ViewBindings.findChildViewById(rootView, id);
      if (PersonPasswFinish == null) {
        break missingId;
      }

      id = R.id.PersonPassw_NewPassw1;
      EditText PersonPasswNewPassw1 = ViewBindings.findChildViewById(rootView, id);
      if (PersonPasswNewPassw1 == null) {
        break missingId;
      }

      id = R.id.PersonPassw_NewPassw2;
      EditText PersonPasswNewPassw2 = ViewBindings.findChildViewById(rootView, id);
      if (PersonPasswNewPassw2 == null) {
        break missingId;
      }

      id = R.id.PersonPassw_OldPassw;
      EditText PersonPasswOldPassw = ViewBindings.findChildViewById(rootView, id);
      if (PersonPasswOldPassw == null) {
        break missingId;
      }

      id = R.id.PersonPassw_Save;
      Button PersonPasswSave = ViewBindings.findChildViewById(rootView, id);
      if (PersonPasswSave == null) {
        break missingId;
      }

      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; anything ContentPlacehoderBinding.bind throws
      // propagates unchanged out of this bind.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityPsersonPasswBinding((LinearLayout) rootView, PersonPasswFinish,
          PersonPasswNewPassw1, PersonPasswNewPassw2, PersonPasswOldPassw, PersonPasswSave,
          binding_mainTop);
    }
    // Reached only through a break, so id still holds the missing view's id. getResourceName turns
    // it into a package:type/name string, for example one ending in :id/PersonPassw_Save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
