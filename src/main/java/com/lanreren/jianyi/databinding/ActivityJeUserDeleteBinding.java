/*
 * Gives typed access to the check box, the title bar and the text view of the
 * activity_je_user_delete layout. Inflation and binding are split: the inflate overloads create
 * the tree and call bind. bind looks up the three children in order and builds the binding only
 * when each is present, throwing otherwise.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityJeUserDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox knowCheckBox;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView userDeleteView;

  private ActivityJeUserDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox knowCheckBox, @NonNull JeTitleBar titleBar,
      @NonNull TextView userDeleteView) {
    this.rootView = rootView;
    this.knowCheckBox = knowCheckBox;
    this.titleBar = titleBar;
    this.userDeleteView = userDeleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJeUserDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJeUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_je_user_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJeUserDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run knowCheckBox, then titleBar, then userDeleteView. The first one that comes back
    // null stops the search and leaves its ID in id.
    missingId: {
      id = R.id.knowCheckBox;
      CheckBox knowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (knowCheckBox == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userDeleteView;
      TextView userDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (userDeleteView == null) {
        break missingId;
      }

      // The root view itself is kept as the LinearLayout that getRoot returns.
      return new ActivityJeUserDeleteBinding((LinearLayout) rootView, knowCheckBox, titleBar,
          userDeleteView);
    }
    // The missing ID is turned into its resource name, for example package:id/userDeleteView, and
    // put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
