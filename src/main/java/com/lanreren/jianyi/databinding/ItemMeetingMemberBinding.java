/*
 * Gives typed access to the item_meeting_member row: a lookup button and text views for a member's
 * group, name and phone. inflate builds the row from the layout and then calls bind, which
 * resolves the four views in order. A binding is returned only when all are present, otherwise a
 * NullPointerException names the first id not found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ItemMeetingMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLookup;

  @NonNull
  public final TextView tvMemberGroup;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  /**
   * Only bind constructs this, and only after every view is confirmed non-null.
   */
  private ItemMeetingMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnLookup,
      @NonNull TextView tvMemberGroup, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPhone) {
    this.rootView = rootView;
    this.btnLookup = btnLookup;
    this.tvMemberGroup = tvMemberGroup;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked for, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_lookup is also an id in item_listview_my_meeting; the search covers only this row's
      // subtree, so there is no clash.
      id = R.id.btn_lookup;
      Button btnLookup = rootView.findViewById(id);
      if (btnLookup == null) {
        break missingId;
      }

      id = R.id.tv_member_group;
      TextView tvMemberGroup = rootView.findViewById(id);
      if (tvMemberGroup == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = rootView.findViewById(id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ItemMeetingMemberBinding((LinearLayout) rootView, btnLookup, tvMemberGroup,
          tvMemberName, tvMemberPhone);
    }
    // id holds the last value assigned before the break, for example a missing tv_member_phone is
    // reported after the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
