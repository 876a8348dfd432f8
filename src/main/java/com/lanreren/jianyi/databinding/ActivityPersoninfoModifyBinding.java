/*
 * Binds the views of the activity_personinfo_modify layout, rooted at a LinearLayout, to public
 * final fields, one per looked-up id. Both inflate overloads inflate that layout and pass the root
 * to bind, which checks twenty-two ids in a fixed order and stops at the first one that is absent.
 * One id, main_top, is not stored as a plain view: bind wraps it in a ContentPlacehoderBinding, so
 * its children are reached through mainTop. Field names follow the ids with underscores dropped
 * and the next letter capitalised, so PersoninfoModify_address_rl becomes
 * PersoninfoModifyAddressRl.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ActivityPersoninfoModifyBinding implements ViewBinding {
  /**
   * Outermost LinearLayout; every field below refers to a view found under it.
   */
  private final LinearLayout rootView;

  /**
   * Pairs such as PersoninfoModifyNickname and PersoninfoModifyNicknameRl come from two separate
   * ids, here a TextView and a RelativeLayout, and bind checks each of them on its own.
   */
  public final RelativeLayout PersoninfoModifyAddressRl;

  public final ImageView PersoninfoModifyFinish;

  public final RelativeLayout PersoninfoModifyGroupRl;

  public final RoundedImageView PersoninfoModifyImage;

  public final RelativeLayout PersoninfoModifyImageRl;

  public final TextView PersoninfoModifyNickname;

  public final RelativeLayout PersoninfoModifyNicknameRl;

  public final RelativeLayout PersoninfoModifyPasswRl;

  public final TextView PersoninfoModifyPhone;

  public final RelativeLayout PersoninfoModifyPhoneRl;

  public final TextView PersoninfoModifyProfession;

  public final RelativeLayout PersoninfoModifyProfessionRl;

  public final TextView PersoninfoModifySex;

  public final RelativeLayout PersoninfoModifySexRl;

  public final RelativeLayout PersoninfoModifySysRl;

  public final TextView PersoninfoModifySysTv;

  public final TextView PersoninfoModifyTeamTv;

  public final TextView labelSelfWords;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * as fields of mainTop.
   */
  public final ContentPlacehoderBinding mainTop;

  public final TextView nameLabelView;

  public final RelativeLayout selfWordsLayout;

  public final TextView selfWordsTextView;

  /**
   * Takes the root plus the twenty-two checked values in field order; only bind calls it, after
   * every lookup has passed.
   */
  private ActivityPersoninfoModifyBinding(LinearLayout rootView,
      RelativeLayout PersoninfoModifyAddressRl, ImageView PersoninfoModifyFinish,
      RelativeLayout PersoninfoModifyGroupRl, RoundedImageView PersoninfoModifyImage,
      RelativeLayout PersoninfoModifyImageRl, TextView PersoninfoModifyNickname,
      RelativeLayout PersoninfoModifyNicknameRl, RelativeLayout PersoninfoModifyPasswRl,
      TextView PersoninfoModifyPhone, RelativeLayout PersoninfoModifyPhoneRl,
      TextView PersoninfoModifyProfession, RelativeLayout PersoninfoModifyProfessionRl,
      TextView PersoninfoModifySex, RelativeLayout PersoninfoModifySexRl,
      RelativeLayout PersoninfoModifySysRl, TextView PersoninfoModifySysTv,
      TextView PersoninfoModifyTeamTv, TextView labelSelfWords, ContentPlacehoderBinding mainTop,
      TextView nameLabelView, RelativeLayout selfWordsLayout, TextView selfWordsTextView) {
    this.rootView = rootView;
    this.PersoninfoModifyAddressRl = PersoninfoModifyAddressRl;
    this.PersoninfoModifyFinish = PersoninfoModifyFinish;
    this.PersoninfoModifyGroupRl = PersoninfoModifyGroupRl;
    this.PersoninfoModifyImage = PersoninfoModifyImage;
    this.PersoninfoModifyImageRl = PersoninfoModifyImageRl;
    this.PersoninfoModifyNickname = PersoninfoModifyNickname;
    this.PersoninfoModifyNicknameRl = PersoninfoModifyNicknameRl;
    this.PersoninfoModifyPasswRl = PersoninfoModifyPasswRl;
    this.PersoninfoModifyPhone = PersoninfoModifyPhone;
    this.PersoninfoModifyPhoneRl = PersoninfoModifyPhoneRl;
    this.PersoninfoModifyProfession = PersoninfoModifyProfession;
    this.PersoninfoModifyProfessionRl = PersoninfoModifyProfessionRl;
    this.PersoninfoModifySex = PersoninfoModifySex;
    this.PersoninfoModifySexRl = PersoninfoModifySexRl;
    this.PersoninfoModifySysRl = PersoninfoModifySysRl;
    this.PersoninfoModifySysTv = PersoninfoModifySysTv;
    this.PersoninfoModifyTeamTv = PersoninfoModifyTeamTv;
    this.labelSelfWords = labelSelfWords;
    this.mainTop = mainTop;
    this.nameLabelView = nameLabelView;
    this.selfWordsLayout = selfWordsLayout;
    this.selfWordsTextView = selfWordsTextView;
  }

  /**
   * Returns the LinearLayout root for setContentView or for adding to a container.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflates without a parent, so the root gets no parent-derived layout
   * params and stays detached.
   */
  public static ActivityPersoninfoModifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPersoninfoModifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; parent, if given, only shapes the root's layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_personinfo_modify, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached before bind checks ids, so a missing-view exception can leave
    // the root inside parent.
    return bind(root);
  }

  public static ActivityPersoninfoModifyBinding bind(View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the view that was
    // not found. Ids are tried in the order written, and later ones are never checked once one
    // fails.
    missingId: {
      id = R.id.PersoninfoModify_address_rl;
      RelativeLayout PersoninfoModifyAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyAddressRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_finish;
      ImageView PersoninfoModifyFinish = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyFinish == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_group_rl;
      RelativeLayout PersoninfoModifyGroupRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyGroupRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_image;
      RoundedImageView PersoninfoModifyImage = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyImage == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_image_rl;
      RelativeLayout PersoninfoModifyImageRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyImageRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_nickname;
      TextView PersoninfoModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyNickname == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_nickname_rl;
      RelativeLayout PersoninfoModifyNicknameRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyNicknameRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_passw_rl;
      RelativeLayout PersoninfoModifyPasswRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyPasswRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_phone;
      TextView PersoninfoModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyPhone == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_phone_rl;
      RelativeLayout PersoninfoModifyPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyPhoneRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_profession;
      TextView PersoninfoModifyProfession = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyProfession == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_profession_rl;
      RelativeLayout PersoninfoModifyProfessionRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyProfessionRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_sex;
      TextView PersoninfoModifySex = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifySex == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_sex_rl;
      RelativeLayout PersoninfoModifySexRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifySexRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_sys_rl;
      RelativeLayout PersoninfoModifySysRl = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifySysRl == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_sys_tv;
      TextView PersoninfoModifySysTv = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifySysTv == null) {
        break missingId;
      }

      id = R.id.PersoninfoModify_team_tv;
      TextView PersoninfoModifyTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (PersoninfoModifyTeamTv == null) {
        break missingId;
      }

      id = R.id.labelSelfWords;
      TextView labelSelfWords = ViewBindings.findChildViewById(rootView, id);
      if (labelSelfWords == null) {
        break missingId;
      }

      // main_top is first found as a plain View and then handed to ContentPlacehoderBinding.bind
      // below. Only its presence is checked here, so anything that nested call throws passes out
      // of this method unchanged.
      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // The nested binding is created before the remaining three ids are checked, so it is built
      // even when a later lookup fails and the method then throws.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.nameLabelView;
      TextView nameLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelView == null) {
        break missingId;
      }

      id = R.id.selfWordsLayout;
      RelativeLayout selfWordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfWordsLayout == null) {
        break missingId;
      }

      id = R.id.selfWordsTextView;
      TextView selfWordsTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfWordsTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding_mainTop fills the
      // mainTop slot in place of the raw view.
      return new ActivityPersoninfoModifyBinding((LinearLayout) rootView,
          PersoninfoModifyAddressRl, PersoninfoModifyFinish, PersoninfoModifyGroupRl,
          PersoninfoModifyImage, PersoninfoModifyImageRl, PersoninfoModifyNickname,
          PersoninfoModifyNicknameRl, PersoninfoModifyPasswRl, PersoninfoModifyPhone,
          PersoninfoModifyPhoneRl, PersoninfoModifyProfession, PersoninfoModifyProfessionRl,
          PersoninfoModifySex, PersoninfoModifySexRl, PersoninfoModifySysRl, PersoninfoModifySysTv,
          PersoninfoModifyTeamTv, labelSelfWords, binding_mainTop, nameLabelView, selfWordsLayout,
          selfWordsTextView);
    }
    // Worked case: if only selfWordsLayout is absent, twenty lookups pass, id is
    // R.id.selfWordsLayout, and the message ends with its resource name in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
