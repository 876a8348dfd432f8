/*
 * Gives typed access to an ImageView, a ListView and a TextView in the activity_meeting_ticket
 * layout. inflate builds the view tree and bind resolves each child by ID. bind then either wraps
 * the root LinearLayout with them or throws NullPointerException for the first one missing.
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

public final class ActivityMeetingTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTicketAdd;

  @NonNull
  public final ListView lvTicket;

  @NonNull
  public final TextView tvLeftTicket;

  private ActivityMeetingTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTicketAdd, @NonNull ListView lvTicket, @NonNull TextView tvLeftTicket) {
    this.rootView = rootView;
    this.btnTicketAdd = btnTicketAdd;
    this.lvTicket = lvTicket;
    this.tvLeftTicket = tvLeftTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the following addView attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_meeting_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingTicketBinding bind(@NonNull View rootView) {
    // Set before each findViewById so the shared error path after the block knows which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btn_ticket_add;
      // The lookup result must be an ImageView; a different view class under this ID throws
      // ClassCastException.
      ImageView btnTicketAdd = rootView.findViewById(id);
      if (btnTicketAdd == null) {
        break missingId;
      }

      id = R.id.lv_ticket;
      ListView lvTicket = rootView.findViewById(id);
      if (lvTicket == null) {
        break missingId;
      }

      id = R.id.tv_left_ticket;
      TextView tvLeftTicket = rootView.findViewById(id);
      if (tvLeftTicket == null) {
        break missingId;
      }

      return new ActivityMeetingTicketBinding((LinearLayout) rootView, btnTicketAdd, lvTicket,
          tvLeftTicket);
    }
    // Builds the message from the ID's resource name, for example naming lv_ticket when only the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
