/*
 * Binds the content_customer_homeinfo layout, a RelativeLayout root with four TextViews, to public
 * final fields. inflate builds the view tree and defers to bind. bind finds each TextView by id in
 * turn and either constructs the binding through the private constructor or throws naming the
 * first id not found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentCustomerHomeinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView relationNameTextView;

  /**
   * Stores the checked views as they are; the fields are final, so a binding stays tied to the
   * view tree it was created from.
   */
  private ContentCustomerHomeinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexTextView, @NonNull TextView nameTextView,
      @NonNull TextView phoneTextView, @NonNull TextView relationNameTextView) {
    this.rootView = rootView;
    this.indexTextView = indexTextView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.relationNameTextView = relationNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomerHomeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerHomeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_customer_homeinfo, parent, false);
    // Adds the inflated root to parent only after inflation, so a true attachToParent with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomerHomeinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id placed on the root element would not be found.
      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.relationNameTextView;
      TextView relationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationNameTextView == null) {
        break missingId;
      }

      return new ContentCustomerHomeinfoBinding((RelativeLayout) rootView, indexTextView,
          nameTextView, phoneTextView, relationNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
