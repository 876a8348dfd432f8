/*
 * Holds typed references to the seven child views of the activity_lec_offline_sign_up layout under
 * a FrameLayout root. Inflating goes through inflate, which always finishes in bind, and an
 * already built tree can be passed to bind directly. bind checks each view in a fixed order before
 * calling the private constructor. A binding object therefore exists only when all fields are
 * non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecOfflineSignUpBinding implements ViewBinding {
  /**
   * Root kept private, typed as FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText idCardEditText;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so only bind can build an instance, and it does so only after every lookup has
   * succeeded.
   */
  private ActivityLecOfflineSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull EditText idCardEditText, @NonNull RecyclerView linkRecyclerView,
      @NonNull EditText nameEditText, @NonNull EditText phoneEditText,
      @NonNull EditText remarkEditText, @NonNull TextView submitView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.idCardEditText = idCardEditText;
    this.linkRecyclerView = linkRecyclerView;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.remarkEditText = remarkEditText;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecOfflineSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecOfflineSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is false. The addView below does any
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lec_offline_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecOfflineSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Checks run in field order, and id is updated before each one. If idCardEditText is found but
    // linkRecyclerView is not, the exception reports R.id.linkRecyclerView.
    missingId: {
      id = R.id.idCardEditText;
      EditText idCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardEditText == null) {
        break missingId;
      }

      id = R.id.linkRecyclerView;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.remarkEditText;
      EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = R.id.submitView;
      // Here submitView is expected to be a TextView. A view of another type under this id fails
      // with ClassCastException at the assignment.
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityLecOfflineSignUpBinding((FrameLayout) rootView, idCardEditText,
          linkRecyclerView, nameEditText, phoneEditText, remarkEditText, submitView, titleBar);
    }
    // Maps the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
