/*
 * Binds the include_dream_nav_back layout, whose views are inflated straight into a
 * caller-supplied parent. Because of that, the binding's root is the parent itself, not a view
 * created from the layout. Bind looks only for the one required image view beneath that root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class IncludeDreamNavBackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dreamNavBackView;

  private IncludeDreamNavBackBinding(@NonNull View rootView,
      @NonNull ImageView dreamNavBackView) {
    this.rootView = rootView;
    this.dreamNavBackView = dreamNavBackView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDreamNavBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check throws early with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent is what bind must
    // search and what getRoot() returns.
    inflater.inflate(R.layout.include_dream_nav_back, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDreamNavBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dreamNavBackView;
      ImageView dreamNavBackView = ViewBindings.findChildViewById(rootView, id);
      if (dreamNavBackView == null) {
        break missingId;
      }

      return new IncludeDreamNavBackBinding(rootView, dreamNavBackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
