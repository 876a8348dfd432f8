/*
 * Wraps the activity_meeting_template layout, exposing its button and GridView as final fields.
 * Both inflate overloads inflate the layout and delegate to bind, which looks up the two views by
 * ID and throws if either is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityMeetingTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCanfirm;

  @NonNull
  public final GridView gvTemplate;

  private ActivityMeetingTemplateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCanfirm,
      @NonNull GridView gvTemplate) {
    this.rootView = rootView;
    this.btnCanfirm = btnCanfirm;
    this.gvTemplate = gvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: parent only shapes layout params, and addView attaches when
    // requested. A null parent with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.activity_meeting_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingTemplateBinding bind(@NonNull View rootView) {
    // Carries the failing ID out of the labeled block after a break.
    int id;
    missingId: {
      id = R.id.btn_canfirm;
      Button btnCanfirm = rootView.findViewById(id);
      if (btnCanfirm == null) {
        break missingId;
      }

      id = R.id.gv_template;
      GridView gvTemplate = rootView.findViewById(id);
      if (gvTemplate == null) {
        break missingId;
      }

      // Only reached when both lookups found a view; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityMeetingTemplateBinding((LinearLayout) rootView, btnCanfirm, gvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
