/*
 * Holds direct references to the views of the activity_personal_info layout that carry one of the
 * looked-up ids, so callers reach them as fields instead of searching the tree. Either inflate
 * overload creates the layout and passes its root to bind. bind finds each id under that root in a
 * fixed order, casts it to its field type and hands all of them to the private constructor. bind
 * can also be called on a view inflated elsewhere. The main_top include is wrapped in its own
 * ContentPlacehoderBinding rather than stored as a raw view, and every field is final and set
 * once.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

/**
 * Generated viewBinding class for {@code activity_personal_info.xml} layout file.
 *
 * @see ActivityPersonalInfoBinding#inflate
 * @see ActivityPersonalInfoBinding#bind
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText with ID {@code PersonalInfo_et_name} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonalInfoEtName;

  /**
   * The ImageView with ID {@code PersonalInfo_finish} in {@link #rootView}.
   */
  @NonNull
  public final ImageView PersonalInfoFinish;

  /**
   * The RelativeLayout with ID {@code PersonalInfo_group} in {@link #rootView}.
   */
  @NonNull
  public final RelativeLayout PersonalInfoGroup;

  /**
   * The EditText with ID {@code PersonalInfo_group_et} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonalInfoGroupEt;

  /**
   * The EditText with ID {@code PersonalInfo_id} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonalInfoId;

  /**
   * The EditText with ID {@code PersonalInfo_invatecode} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonalInfoInvatecode;

  /**
   * The LinearLayout with ID {@code PersonalInfo_ll_man} in {@link #rootView}.
   */
  @NonNull
  public final LinearLayout PersonalInfoLlMan;

  /**
   * The LinearLayout with ID {@code PersonalInfo_ll_women} in {@link #rootView}.
   */
  @NonNull
  public final LinearLayout PersonalInfoLlWomen;

  /**
   * The ImageView with ID {@code PersonalInfo_man_iv} in {@link #rootView}.
   */
  @NonNull
  public final ImageView PersonalInfoManIv;

  /**
   * The TextView with ID {@code PersonalInfo_man_tv} in {@link #rootView}.
   */
  @NonNull
  public final TextView PersonalInfoManTv;

  /**
   * The RelativeLayout with ID {@code PersonalInfo_ownersys} in {@link #rootView}.
   */
  @NonNull
  public final RelativeLayout PersonalInfoOwnersys;

  /**
   * The EditText with ID {@code PersonalInfo_ownersys_et} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonalInfoOwnersysEt;

  /**
   * The EditText with ID {@code PersonalInfo_phone} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonalInfoPhone;

  /**
   * The ProgressBar with ID {@code PersonalInfo_progressbar} in {@link #rootView}.
   */
  @NonNull
  public final ProgressBar PersonalInfoProgressbar;

  /**
   * The Button with ID {@code PersonalInfo_Save} in {@link #rootView}.
   */
  @NonNull
  public final Button PersonalInfoSave;

  /**
   * The ImageView with ID {@code PersonalInfo_women_iv} in {@link #rootView}.
   */
  @NonNull
  public final ImageView PersonalInfoWomenIv;

  /**
   * The TextView with ID {@code PersonalInfo_women_tv} in {@link #rootView}.
   */
  @NonNull
  public final TextView PersonalInfoWomenTv;

  /**
   * The RelativeLayout with ID {@code PersonalInfo_zone} in {@link #rootView}.
   */
  @NonNull
  public final RelativeLayout PersonalInfoZone;

  /**
   * The EditText with ID {@code PersonalInfo_zone_et} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonalInfoZoneEt;

  /**
   * The View with ID {@code div_tab_bar} in {@link #rootView}.
   */
  @NonNull
  public final View divTabBar;

  /**
   * The included layout with ID {@code main_top} in {@link #rootView}.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  /**
   * Private so instances come only from bind, which has already checked that none of these
   * arguments is null; the constructor stores them without checking anything itself.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText PersonalInfoEtName, @NonNull ImageView PersonalInfoFinish,
      @NonNull RelativeLayout PersonalInfoGroup, @NonNull EditText PersonalInfoGroupEt,
      @NonNull EditText PersonalInfoId, @NonNull EditText PersonalInfoInvatecode,
      @NonNull LinearLayout PersonalInfoLlMan, @NonNull LinearLayout PersonalInfoLlWomen,
      @NonNull ImageView PersonalInfoManIv, @NonNull TextView PersonalInfoManTv,
      @NonNull RelativeLayout PersonalInfoOwnersys, @NonNull EditText PersonalInfoOwnersysEt,
      @NonNull EditText PersonalInfoPhone, @NonNull ProgressBar PersonalInfoProgressbar,
      @NonNull Button PersonalInfoSave, @NonNull ImageView PersonalInfoWomenIv,
      @NonNull TextView PersonalInfoWomenTv, @NonNull RelativeLayout PersonalInfoZone,
      @NonNull EditText PersonalInfoZoneEt, @NonNull View divTabBar,
      @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.PersonalInfoEtName = PersonalInfoEtName;
    this.PersonalInfoFinish = PersonalInfoFinish;
    this.PersonalInfoGroup = PersonalInfoGroup;
    this.PersonalInfoGroupEt = PersonalInfoGroupEt;
    this.PersonalInfoId = PersonalInfoId;
    this.PersonalInfoInvatecode = PersonalInfoInvatecode;
    this.PersonalInfoLlMan = PersonalInfoLlMan;
    this.PersonalInfoLlWomen = PersonalInfoLlWomen;
    this.PersonalInfoManIv = PersonalInfoManIv;
    this.PersonalInfoManTv = PersonalInfoManTv;
    this.PersonalInfoOwnersys = PersonalInfoOwnersys;
    this.PersonalInfoOwnersysEt = PersonalInfoOwnersysEt;
    this.PersonalInfoPhone = PersonalInfoPhone;
    this.PersonalInfoProgressbar = PersonalInfoProgressbar;
    this.PersonalInfoSave = PersonalInfoSave;
    this.PersonalInfoWomenIv = PersonalInfoWomenIv;
    this.PersonalInfoWomenTv = PersonalInfoWomenTv;
    this.PersonalInfoZone = PersonalInfoZone;
    this.PersonalInfoZoneEt = PersonalInfoZoneEt;
    this.divTabBar = divTabBar;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object on every call, which is the view bind received.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater has no container to
   * build layout params from, so the root's own layout_ attributes are not turned into
   * LayoutParams until something adds it to a parent.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted: with true, LayoutInflater
    // returns the parent instead of the inflated view, and bind needs the inflated view itself.
    // Passing parent still lets the inflater create LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true the parent must not
    // be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a view from inflate goes through the same checks as one bound
    // directly.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, whether it was inflated by inflate or
   * by other code; findViewById also matches the given view itself. The first absent id ends the
   * lookup and becomes an exception, and a view that is found but has another type makes its cast
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Every failed lookup leaves this labelled block with break, skipping the return and falling
    // through to the throw below; only a run in which all twenty-one ids are found reaches the
    // constructor.
    missingId: {
      // Lookups run in this order, so if several ids are absent only the first in this sequence is
      // reported; for example, with PersonalInfo_et_name present and PersonalInfo_finish absent,
      // id is R.id.PersonalInfo_finish when the break happens.
      id = R.id.PersonalInfo_et_name;
      EditText PersonalInfoEtName = (EditText) rootView.findViewById(id);
      if (PersonalInfoEtName == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_finish;
      ImageView PersonalInfoFinish = (ImageView) rootView.findViewById(id);
      if (PersonalInfoFinish == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_group;
      RelativeLayout PersonalInfoGroup = (RelativeLayout) rootView.findViewById(id);
      if (PersonalInfoGroup == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_group_et;
      EditText PersonalInfoGroupEt = (EditText) rootView.findViewById(id);
      if (PersonalInfoGroupEt == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_id;
      EditText PersonalInfoId = (EditText) rootView.findViewById(id);
      if (PersonalInfoId == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_invatecode;
      EditText PersonalInfoInvatecode = (EditText) rootView.findViewById(id);
      if (PersonalInfoInvatecode == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_ll_man;
      LinearLayout PersonalInfoLlMan = (LinearLayout) rootView.findViewById(id);
      if (PersonalInfoLlMan == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_ll_women;
      LinearLayout PersonalInfoLlWomen = (LinearLayout) rootView.findViewById(id);
      if (PersonalInfoLlWomen == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_man_iv;
      ImageView PersonalInfoManIv = (ImageView) rootView.findViewById(id);
      if (PersonalInfoManIv == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_man_tv;
      TextView PersonalInfoManTv = (TextView) rootView.findViewById(id);
      if (PersonalInfoManTv == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_ownersys;
      RelativeLayout PersonalInfoOwnersys = (RelativeLayout) rootView.findViewById(id);
      if (PersonalInfoOwnersys == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_ownersys_et;
      EditText PersonalInfoOwnersysEt = (EditText) rootView.findViewById(id);
      if (PersonalInfoOwnersysEt == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_phone;
      EditText PersonalInfoPhone = (EditText) rootView.findViewById(id);
      if (PersonalInfoPhone == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_progressbar;
      ProgressBar PersonalInfoProgressbar = (ProgressBar) rootView.findViewById(id);
      if (PersonalInfoProgressbar == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_Save;
      Button PersonalInfoSave = (Button) rootView.findViewById(id);
      if (PersonalInfoSave == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_women_iv;
      ImageView PersonalInfoWomenIv = (ImageView) rootView.findViewById(id);
      if (PersonalInfoWomenIv == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_women_tv;
      TextView PersonalInfoWomenTv = (TextView) rootView.findViewById(id);
      if (PersonalInfoWomenTv == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_zone;
      RelativeLayout PersonalInfoZone = (RelativeLayout) rootView.findViewById(id);
      if (PersonalInfoZone == null) {
        break missingId;
      }

      id = R.id.PersonalInfo_zone_et;
      EditText PersonalInfoZoneEt = (EditText) rootView.findViewById(id);
      if (PersonalInfoZoneEt == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      // No cast is needed because the field is declared as plain View, so a view of any type with
      // this id is accepted.
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.main_top;
      // The include is found as a plain View and only checked for presence here; the views inside
      // it are resolved by ContentPlacehoderBinding.bind on the next step.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      // Wrapping happens only after the include is known to be present, so
      // ContentPlacehoderBinding.bind never receives null from here.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      // The root is cast only now, after every lookup has succeeded, so a missing id is reported
      // before a wrong root type would cause a ClassCastException.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, PersonalInfoEtName,
          PersonalInfoFinish, PersonalInfoGroup, PersonalInfoGroupEt, PersonalInfoId,
          PersonalInfoInvatecode, PersonalInfoLlMan, PersonalInfoLlWomen, PersonalInfoManIv,
          PersonalInfoManTv, PersonalInfoOwnersys, PersonalInfoOwnersysEt, PersonalInfoPhone,
          PersonalInfoProgressbar, PersonalInfoSave, PersonalInfoWomenIv, PersonalInfoWomenTv,
          PersonalInfoZone, PersonalInfoZoneEt, divTabBar, binding_mainTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view, for example ending in id/PersonalInfo_finish. This local reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning a binding with null fields, keeps every @NonNull field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
