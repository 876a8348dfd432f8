/*
 * Wraps the list_item_spark_record row, which has a single required TextView under a LinearLayout
 * root. inflate creates the row and passes it to bind, and bind can also wrap an existing row
 * view.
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

public final class ListItemSparkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  private ListItemSparkRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSparkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSparkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only provides LayoutParams, and with attachToParent
    // true it must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_spark_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSparkRecordBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the single lookup and its failure
    // path sit in one if.
    int id = R.id.contentTextView;
    TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
    if (contentTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message ends with the resource name of contentTextView, such as id/contentTextView.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the row's root to be a LinearLayout, or it throws ClassCastException.
    return new ListItemSparkRecordBinding((LinearLayout) rootView, contentTextView);
  }
}
