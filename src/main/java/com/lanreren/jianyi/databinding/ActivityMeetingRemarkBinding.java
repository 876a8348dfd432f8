/*
 * Exposes the submit button and two text fields of the activity_meeting_remark layout as final
 * fields of an immutable holder. Callers get an instance from either inflate overload, which
 * inflates and calls bind, or from bind on an existing view. bind fails fast with a
 * NullPointerException naming the first missing view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityMeetingRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemarkOther;

  @NonNull
  public final EditText etSharingRequirement;

  private ActivityMeetingRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etRemarkOther, @NonNull EditText etSharingRequirement) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemarkOther = etRemarkOther;
    this.etSharingRequirement = etSharingRequirement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingRemarkBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the break path knows which ID was absent. For example, if
    // btn_submit is found but et_remark_other is not, the message names et_remark_other.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark_other;
      EditText etRemarkOther = rootView.findViewById(id);
      if (etRemarkOther == null) {
        break missingId;
      }

      id = R.id.et_sharing_requirement;
      EditText etSharingRequirement = rootView.findViewById(id);
      if (etSharingRequirement == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout.
      return new ActivityMeetingRemarkBinding((LinearLayout) rootView, btnSubmit, etRemarkOther,
          etSharingRequirement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
