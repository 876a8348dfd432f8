/*
 * Binds the nickname editing screen's layout: a root LinearLayout, three child views, and a nested
 * binding for an included top section. It uses the same inflate-then-bind flow. bind checks each
 * id in turn and throws an exception naming the first id it cannot find. The nested section is
 * looked up like any other child and then bound separately.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * A view binding class for the layout {@code activity_nickname_modify.xml}.
 */
public final class ActivityNicknameModifyBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link ImageView} which is used to finish the page if clicked.
   */
  @NonNull
  public final ImageView NicknameModifyFinish;

  /**
   * The editor view which is used to show nickname.
   */
  @NonNull
  public final EditText NicknameModifyNickname;

  /**
   * The {@link TextView} which is used to save nickname.
   */
  @NonNull
  public final TextView NicknameModifySave;

  /**
   * The binding of the top placeholder layout.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityNicknameModifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView NicknameModifyFinish, @NonNull EditText NicknameModifyNickname,
      @NonNull TextView NicknameModifySave, @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.NicknameModifyFinish = NicknameModifyFinish;
    this.NicknameModifyNickname = NicknameModifyNickname;
    this.NicknameModifySave = NicknameModifySave;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching, if requested, happens separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nickname_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameModifyBinding bind(@NonNull View rootView) {
    // Tracks the id tried most recently, so the error path can report which view was absent.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure wins; if both the finish and save
      // views are missing, only the finish view's id is reported.
      id = R.id.NicknameModify_finish;
      ImageView NicknameModifyFinish = ViewBindings.findChildViewById(rootView, id);
      if (NicknameModifyFinish == null) {
        break missingId;
      }

      id = R.id.NicknameModify_nickname;
      EditText NicknameModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (NicknameModifyNickname == null) {
        break missingId;
      }

      id = R.id.NicknameModify_save;
      TextView NicknameModifySave = ViewBindings.findChildViewById(rootView, id);
      if (NicknameModifySave == null) {
        break missingId;
      }

      // main_top is found as a plain View and then handed to ContentPlacehoderBinding.bind, which
      // resolves that section's own children. Any exception raised inside that call propagates
      // from there, not through the missing-id branch below.
      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityNicknameModifyBinding((LinearLayout) rootView, NicknameModifyFinish,
          NicknameModifyNickname, NicknameModifySave, binding_mainTop);
    }
    // Only a break reaches this point, with id still set to the view that was not found, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
