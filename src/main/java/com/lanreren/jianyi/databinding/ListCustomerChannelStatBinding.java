/*
 * Wraps the list_customer_channel_stat layout, keeping its LinearLayout root and four TextViews
 * for channel, deal count, people count and rate. inflate creates the views and hands the root to
 * bind, which looks the four children up in that order and either builds the binding or throws
 * naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListCustomerChannelStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelTextView;

  @NonNull
  public final TextView dealCntTextView;

  @NonNull
  public final TextView peopleCntTextView;

  @NonNull
  public final TextView rateTextView;

  /**
   * Only reached from bind after all four lookups succeed.
   */
  private ListCustomerChannelStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelTextView, @NonNull TextView dealCntTextView,
      @NonNull TextView peopleCntTextView, @NonNull TextView rateTextView) {
    this.rootView = rootView;
    this.channelTextView = channelTextView;
    this.dealCntTextView = dealCntTextView;
    this.peopleCntTextView = peopleCntTextView;
    this.rateTextView = rateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerChannelStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerChannelStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.list_customer_channel_stat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerChannelStatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so it still holds the failing id after a break; if
    // dealCntTextView is missing, peopleCntTextView and rateTextView are never searched.
    missingId: {
      id = R.id.channelTextView;
      TextView channelTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelTextView == null) {
        break missingId;
      }

      id = R.id.dealCntTextView;
      TextView dealCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealCntTextView == null) {
        break missingId;
      }

      id = R.id.peopleCntTextView;
      TextView peopleCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCntTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      return new ListCustomerChannelStatBinding((LinearLayout) rootView, channelTextView,
          dealCntTextView, peopleCntTextView, rateTextView);
    }
    // Reached only through a break, never after a successful return; the lookup turns the int id
    // back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
