/*
 * Wraps the views of the activity_lec_custom_loc layout so callers can reach them through fields
 * instead of repeated id lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a tree that already exists. bind finds the ten child views in a fixed order and
 * passes them to the private constructor. Because an object is built only after every lookup
 * succeeds, each public field is non-null once a binding exists.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecCustomLocBinding implements ViewBinding {
  /**
   * The top of the tree, kept as the RelativeLayout that bind cast it to. It is not a public field
   * and is reached only through getRoot.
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
  public final EditText buildingNameEditText;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView locLabelView;

  @NonNull
  public final TextView streetAddressLabel;

  @NonNull
  public final Button submitView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so bind is the only place instances come from, and bind passes only views it has
   * already checked for null.
   */
  private ActivityLecCustomLocBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressCityLabel, @NonNull TextView addressCityTextView,
      @NonNull EditText addressStreetEditText, @NonNull EditText buildingNameEditText,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView historyRecyclerView,
      @NonNull TextView locLabelView, @NonNull TextView streetAddressLabel,
      @NonNull Button submitView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addressCityLabel = addressCityLabel;
    this.addressCityTextView = addressCityTextView;
    this.addressStreetEditText = addressStreetEditText;
    this.buildingNameEditText = buildingNameEditText;
    this.emptyView = emptyView;
    this.historyRecyclerView = historyRecyclerView;
    this.locLabelView = locLabelView;
    this.streetAddressLabel = streetAddressLabel;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCustomLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCustomLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always with attach set to false, so the inflater can use the parent to
    // build the root's layout params. Attaching, if asked for, happens separately through addView.
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lec_custom_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCustomLocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each id is stored before its lookup, and the checks run in field order. For example, if
    // addressCityLabel is found but addressCityTextView is not, the break leaves
    // R.id.addressCityTextView in id, and the exception names that view.
    missingId: {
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

      id = R.id.buildingNameEditText;
      EditText buildingNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (buildingNameEditText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.locLabelView;
      TextView locLabelView = ViewBindings.findChildViewById(rootView, id);
      if (locLabelView == null) {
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

      // Reached only when all ten lookups returned a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityLecCustomLocBinding((RelativeLayout) rootView, addressCityLabel,
          addressCityTextView, addressStreetEditText, buildingNameEditText, emptyView,
          historyRecyclerView, locLabelView, streetAddressLabel, submitView, titleBar);
    }
    // Turns the int id back into its resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
