/*
 * Binds the pop_sub_list_sel layout, holding its LinearLayout root plus a close image, a ListView
 * and a title text. Its fields match PopListBinding but point to a different layout resource.
 * inflate creates the views and delegates to bind. bind resolves each child by ID and stops with a
 * NullPointerException that names the first one missing. Every reference is final once the private
 * constructor sets it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class PopSubListSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView titleTextView;

  private PopSubListSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull ListView listView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.listView = listView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root LinearLayout, the same object found or inflated during bind.
    return rootView;
  }

  @NonNull
  public static PopSubListSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubListSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only lets it build layout params that fit
    // that container.
    View root = inflater.inflate(R.layout.pop_sub_list_sel, parent, false);
    if (attachToParent) {
      // Explicit attach step. attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubListSelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.listView;
      // If the ID resolves to a view of another class, this cast throws ClassCastException, not
      // the missing-view exception.
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws at this point.
      return new PopSubListSelBinding((LinearLayout) rootView, closeImageView, listView,
          titleTextView);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
