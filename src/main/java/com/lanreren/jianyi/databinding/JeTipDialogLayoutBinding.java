/*
 * Binds a tip-dialog layout that is inflated straight into a caller-supplied parent. Because the
 * views join the parent at once, the parent serves as the binding root. inflate adds the views and
 * then runs bind over the parent's subtree to find the content container.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

import java.util.Objects;

public final class JeTipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentWrap;

  private JeTipDialogLayoutBinding(@NonNull View rootView, @NonNull LinearLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JeTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation. Without this check
    // the two-argument inflate call below would return an unattached view.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent and returns parent, so bind is
    // handed the parent rather than a fresh root.
    inflater.inflate(R.layout.je_tip_dialog_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static JeTipDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. A null result breaks out of the block to the code
    // below, which reports that id by resource name.
    missingId: {
      id = R.id.contentWrap;
      LinearLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      return new JeTipDialogLayoutBinding(rootView, contentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
