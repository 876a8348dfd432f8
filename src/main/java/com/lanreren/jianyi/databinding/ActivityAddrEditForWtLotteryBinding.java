/*
 * Binds the activity_addr_edit_for_wt_lottery layout, whose root is a RelativeLayout, to typed
 * view fields. inflate builds the tree and passes the root to bind. bind finds ten child views by
 * id in a fixed order and either returns a new binding holding all of them or throws on the first
 * missing one. The fields are final, so one binding always refers to the same view objects. Any
 * text typed into the edit fields is read through these references by callers, not by this class.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityAddrEditForWtLotteryBinding implements ViewBinding {
  /**
   * Top-level view of this layout. Unlike the other layouts here, it is a RelativeLayout, and bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressCityLabel;

  @NonNull
  public final TextView addressCityTextView;

  @NonNull
  public final EditText addressStreetEditText;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView streetAddressLabel;

  /**
   * Typed Button, so the layout's view with this id must be a Button or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Button submitView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ImageView topPicView;

  @NonNull
  public final EditText userNameEditText;

  /**
   * Typed as EditText, so bind requires the layout's view with this id to be an EditText or a
   * subclass, whatever the field name suggests.
   */
  @NonNull
  public final EditText userPhoneTextView;

  /**
   * Reachable only from bind, which passes views it has already found non-null.
   */
  private ActivityAddrEditForWtLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressCityLabel, @NonNull TextView addressCityTextView,
      @NonNull EditText addressStreetEditText, @NonNull JeEmptyView emptyView,
      @NonNull TextView streetAddressLabel, @NonNull Button submitView,
      @NonNull JeTitleBar titleBar, @NonNull ImageView topPicView,
      @NonNull EditText userNameEditText, @NonNull EditText userPhoneTextView) {
    this.rootView = rootView;
    this.addressCityLabel = addressCityLabel;
    this.addressCityTextView = addressCityTextView;
    this.addressStreetEditText = addressStreetEditText;
    this.emptyView = emptyView;
    this.streetAddressLabel = streetAddressLabel;
    this.submitView = submitView;
    this.titleBar = titleBar;
    this.topPicView = topPicView;
    this.userNameEditText = userNameEditText;
    this.userPhoneTextView = userPhoneTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, then binds.
   */
  @NonNull
  public static ActivityAddrEditForWtLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so layout params come from parent while adding is
   * done explicitly below. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAddrEditForWtLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addr_edit_for_wt_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in alphabetical order of id name, from addressCityLabel to userPhoneTextView. Only
   * the first absent view is reported, even if later ones are also missing.
   */
  @NonNull
  public static ActivityAddrEditForWtLotteryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      // Example: if only streetAddressLabel were missing, the first four lookups succeed and id is
      // R.id.streetAddressLabel when its lookup returns null. The exception then names that id.
      id = R.id.addressCityLabel;
      TextView addressCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLabel == null) {
        break missingId;
      }

      id = R.id.addressCityTextView;
      TextView addressCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressCityTextView == null) {
        break missingId;
      }

      id = R.id.addressStreetEditText;
      EditText addressStreetEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetEditText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.streetAddressLabel;
      TextView streetAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLabel == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topPicView;
      ImageView topPicView = ViewBindings.findChildViewById(rootView, id);
      if (topPicView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userPhoneTextView;
      EditText userPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a RelativeLayout fails the
      // cast with a ClassCastException.
      return new ActivityAddrEditForWtLotteryBinding((RelativeLayout) rootView, addressCityLabel,
          addressCityTextView, addressStreetEditText, emptyView, streetAddressLabel, submitView,
          titleBar, topPicView, userNameEditText, userPhoneTextView);
    }
    // getResourceName gives the readable package:type/entry form of the failing id, which becomes
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
