/*
 * Holds the four required child views of the gatt_services_characteristics layout, whose root is a
 * LinearLayout, as non-null typed fields. bind looks the ids up in a fixed order and throws on the
 * first one missing, and the inflate overloads inflate the layout and then call bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class GattServicesCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are camelCase forms of snake_case ids, e.g. R.id.connection_state fills
   * connectionState, so renaming an id in the layout also renames its field here.
   */
  @NonNull
  public final TextView connectionState;

  @NonNull
  public final TextView dataValue;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final ExpandableListView gattServicesList;

  /**
   * Private so that bind is the only way to build an instance, which keeps all four fields
   * non-null.
   */
  private GattServicesCharacteristicsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectionState, @NonNull TextView dataValue,
      @NonNull TextView deviceAddress, @NonNull ExpandableListView gattServicesList) {
    this.rootView = rootView;
    this.connectionState = connectionState;
    this.dataValue = dataValue;
    this.deviceAddress = deviceAddress;
    this.gattServicesList = gattServicesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GattServicesCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GattServicesCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; passing parent still lets the inflater build layout params,
    // and parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gatt_services_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static GattServicesCharacteristicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so the error path reports the first missing id in this
      // order.
      id = R.id.connection_state;
      TextView connectionState = ViewBindings.findChildViewById(rootView, id);
      if (connectionState == null) {
        break missingId;
      }

      id = R.id.data_value;
      TextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      id = R.id.device_address;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.gatt_services_list;
      ExpandableListView gattServicesList = ViewBindings.findChildViewById(rootView, id);
      if (gattServicesList == null) {
        break missingId;
      }

      return new GattServicesCharacteristicsBinding((LinearLayout) rootView, connectionState,
          dataValue, deviceAddress, gattServicesList);
    }
    // Converts the id to its full resource name, e.g. a missing data_value gives a name of the
    // form package:id/data_value in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
