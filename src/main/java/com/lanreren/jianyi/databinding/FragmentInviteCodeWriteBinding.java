/*
 * Gives typed access to a layout rooted in a RelativeLayout with five required children: a
 * JeEmptyView, an EditText, two TextViews and a JeTitleBar. Both inflate overloads finish in bind,
 * which walks the ids in a fixed order and throws for the first one not found, so every
 * constructed instance has all of them.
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
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class FragmentInviteCodeWriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final EditText inviteCodeEditText;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so bind is the only way to build one, and it passes views only after each lookup
   * returned non-null.
   */
  private FragmentInviteCodeWriteBinding(@NonNull RelativeLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull EditText inviteCodeEditText,
      @NonNull TextView skipView, @NonNull TextView submitView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.inviteCodeEditText = inviteCodeEditText;
    this.skipView = skipView;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout's own root; when attachToParent is true it is
    // added to parent by hand, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_invite_code_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: with inviteCodeEditText and titleBar both absent, the
      // checks stop at inviteCodeEditText and that is the name reported.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inviteCodeEditText;
      EditText inviteCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEditText == null) {
        break missingId;
      }

      id = R.id.skipView;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached once all five views were found; the root has to be a RelativeLayout for the
      // cast to pass.
      return new FragmentInviteCodeWriteBinding((RelativeLayout) rootView, emptyView,
          inviteCodeEditText, skipView, submitView, titleBar);
    }
    // getResourceName turns the int into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
