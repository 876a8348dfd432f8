/*
 * Wraps the activity_organizer_info layout, exposing a Button, two EditTexts, seven LinearLayouts
 * and seven TextViews as typed fields. inflate inflates the layout without attaching it, adds it
 * to the parent only on request, and passes the root to bind. bind looks up all seventeen views in
 * a fixed order and calls the private constructor only when each was found. Otherwise it throws a
 * NullPointerException naming the first ID that came back null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityOrganizerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llNation;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so bind is the single entry point and every field is guaranteed non-null.
   */
  private ActivityOrganizerInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignup,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llNation, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSystem, @NonNull LinearLayout llTeam, @NonNull LinearLayout llTicket,
      @NonNull TextView tvAge, @NonNull TextView tvArea, @NonNull TextView tvNation,
      @NonNull TextView tvSex, @NonNull TextView tvSystem, @NonNull TextView tvTeam,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llAge = llAge;
    this.llArea = llArea;
    this.llNation = llNation;
    this.llSex = llSex;
    this.llSystem = llSystem;
    this.llTeam = llTeam;
    this.llTicket = llTicket;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvNation = tvNation;
    this.tvSex = tvSex;
    this.tvSystem = tvSystem;
    this.tvTeam = tvTeam;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller is responsible for putting getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. Passing
    // the root straight to bind relies on that.
    View root = inflater.inflate(R.layout.activity_organizer_info, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    // The order of the seventeen lookups decides which ID is reported. A layout missing both
    // ll_team and tv_age yields an error naming ll_team, since the remaining checks are skipped.
    missingId: {
      // R.id.btn_signup is the same constant ActivityMyJoinMeetingBinding uses, because R.id has
      // one entry per name across layouts. The lookup is confined to this rootView, so it can only
      // find this layout's button.
      id = R.id.btn_signup;
      Button btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_nation;
      LinearLayout llNation = rootView.findViewById(id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = rootView.findViewById(id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after all child lookups have
      // already succeeded.
      return new ActivityOrganizerInfoBinding((LinearLayout) rootView, btnSignup, etMobile, etName,
          llAge, llArea, llNation, llSex, llSystem, llTeam, llTicket, tvAge, tvArea, tvNation, tvSex,
          tvSystem, tvTeam, tvTicket);
    }
    // id holds the value set just before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
