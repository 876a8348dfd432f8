/*
 * Gives screen code typed handles to the views of the activity_crm_edit layout, so it reads and
 * writes fields instead of calling findViewById. Control enters through one of the two inflate
 * overloads, which inflate the layout and pass the new root to bind, or through bind directly when
 * the view tree already exists. bind looks up each required id under the root and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise it hands
 * every found view to the private constructor. The result holds no state beyond the references it
 * was built with.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so generic code can accept it and call getRoot. Views are exposed only as
 * public final fields, with no setters and nothing that changes after construction.
 */
public final class ActivityCrmEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot. bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind throws rather
   * than pass on a missing view, so callers need no null checks on them.
   */
  @NonNull
  public final ImageView addFamilyMemberImageView;

  @NonNull
  public final TextView addFamilyMemberTextView;

  @NonNull
  public final TextView attitudeExplainView;

  /**
   * Held as the library RoundedImageView type, so the layout must use that class or a subclass
   * under this id. A plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final EditText birthPlaceEditText;

  @NonNull
  public final LinearLayout birthPlaceLayout;

  @NonNull
  public final EditText birthdayEditText;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final EditText careerEditText;

  @NonNull
  public final LinearLayout careerLayout;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final LinearLayout cityLayout;

  /**
   * Declared as plain View, so without a cast only generic View operations such as visibility or
   * layout params are available.
   */
  @NonNull
  public final View classifyCoopModeDivider;

  @NonNull
  public final TextView classifyExplainView;

  @NonNull
  public final RadioButton classifyFutureRadioButton;

  @NonNull
  public final RadioButton classifyImportantRadioButton;

  @NonNull
  public final LinearLayout classifyLabelLayout;

  @NonNull
  public final RadioButton classifyPotentialRadioButton;

  @NonNull
  public final LinearLayout coopModeLabelLayout;

  @NonNull
  public final LinearLayout coopModeLayout;

  /**
   * RadioGroup and RadioButton references are kept as separate fields. A group reports its
   * selection through getCheckedRadioButtonId, while each button's isChecked can be read or set
   * directly.
   */
  @NonNull
  public final RadioGroup cooperateClassifyRadioGroup;

  @NonNull
  public final RadioButton cooperatedRadioButton;

  @NonNull
  public final TextView cooperationExplainView;

  @NonNull
  public final EditText dateAddEditText;

  @NonNull
  public final LinearLayout dateAddLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final View familyMemberDivier;

  @NonNull
  public final TextView familyMemberEmptyView;

  @NonNull
  public final LinearLayout familyMemberLabelLayout;

  /**
   * Library list type. The binding only checks that it is present and of this class; it sets no
   * adapter or layout manager.
   */
  @NonNull
  public final SwipeRecyclerView familyMemberRecyclerView;

  @NonNull
  public final EditText familyRelationEditText;

  @NonNull
  public final LinearLayout familyRelationLayout;

  @NonNull
  public final ImageView femaleImageView;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final TextView femaleTextView;

  @NonNull
  public final TextView fillFromContactsTextView;

  @NonNull
  public final EditText financialEditText;

  @NonNull
  public final LinearLayout financialLayout;

  @NonNull
  public final TextView growPhaseExplainView;

  @NonNull
  public final TagFlowLayout growPhaseTagLayout;

  @NonNull
  public final EditText healthEditText;

  @NonNull
  public final LinearLayout healthLayout;

  @NonNull
  public final EditText hobbyEditText;

  @NonNull
  public final LinearLayout hobbyLayout;

  @NonNull
  public final EditText idCardEditText;

  @NonNull
  public final EditText idealEditText;

  @NonNull
  public final LinearLayout idealLayout;

  @NonNull
  public final RadioGroup isCooperateRadioGroup;

  @NonNull
  public final RadioGroup isLunarRadioGroup;

  @NonNull
  public final RadioButton lunarRadioButton;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final TagFlowLayout mannerTagLayout;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final RadioButton notCooperateRadioButton;

  @NonNull
  public final EditText phoneEditText;

  /**
   * CheckBox fields are independent toggles. Unlike RadioButtons inside one RadioGroup, checking
   * one of these never clears another.
   */
  @NonNull
  public final CheckBox proxyCoopCheckBox;

  @NonNull
  public final EditText qqEditText;

  @NonNull
  public final EditText recordEditText;

  @NonNull
  public final RadioButton solarRadioButton;

  @NonNull
  public final EditText sourceEditText;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final EditText streetEditText;

  @NonNull
  public final LinearLayout streetLayout;

  @NonNull
  public final EditText suggestEditText;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final CheckBox vipCoopCheckBox;

  @NonNull
  public final EditText wechatEditText;

  /**
   * Private so instances come only from bind, which has already confirmed every argument was
   * found. The constructor only stores references and checks nothing itself, so the non-null
   * promise on the fields rests entirely on bind.
   */
  private ActivityCrmEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addFamilyMemberImageView, @NonNull TextView addFamilyMemberTextView,
      @NonNull TextView attitudeExplainView, @NonNull RoundedImageView avatarImageView,
      @NonNull LinearLayout avatarLayout, @NonNull EditText birthPlaceEditText,
      @NonNull LinearLayout birthPlaceLayout, @NonNull EditText birthdayEditText,
      @NonNull LinearLayout birthdayLayout, @NonNull EditText careerEditText,
      @NonNull LinearLayout careerLayout, @NonNull EditText cityEditText,
      @NonNull LinearLayout cityLayout, @NonNull View classifyCoopModeDivider,
      @NonNull TextView classifyExplainView, @NonNull RadioButton classifyFutureRadioButton,
      @NonNull RadioButton classifyImportantRadioButton,
      @NonNull LinearLayout classifyLabelLayout,
      @NonNull RadioButton classifyPotentialRadioButton,
      @NonNull LinearLayout coopModeLabelLayout, @NonNull LinearLayout coopModeLayout,
      @NonNull RadioGroup cooperateClassifyRadioGroup, @NonNull RadioButton cooperatedRadioButton,
      @NonNull TextView cooperationExplainView, @NonNull EditText dateAddEditText,
      @NonNull LinearLayout dateAddLayout, @NonNull JeEmptyView emptyView,
      @NonNull View familyMemberDivier, @NonNull TextView familyMemberEmptyView,
      @NonNull LinearLayout familyMemberLabelLayout,
      @NonNull SwipeRecyclerView familyMemberRecyclerView,
      @NonNull EditText familyRelationEditText, @NonNull LinearLayout familyRelationLayout,
      @NonNull ImageView femaleImageView, @NonNull LinearLayout femaleLayout,
      @NonNull TextView femaleTextView, @NonNull TextView fillFromContactsTextView,
      @NonNull EditText financialEditText, @NonNull LinearLayout financialLayout,
      @NonNull TextView growPhaseExplainView, @NonNull TagFlowLayout growPhaseTagLayout,
      @NonNull EditText healthEditText, @NonNull LinearLayout healthLayout,
      @NonNull EditText hobbyEditText, @NonNull LinearLayout hobbyLayout,
      @NonNull EditText idCardEditText, @NonNull EditText idealEditText,
      @NonNull LinearLayout idealLayout, @NonNull RadioGroup isCooperateRadioGroup,
      @NonNull RadioGroup isLunarRadioGroup, @NonNull RadioButton lunarRadioButton,
      @NonNull ImageView maleImageView, @NonNull LinearLayout maleLayout,
      @NonNull TextView maleTextView, @NonNull TagFlowLayout mannerTagLayout,
      @NonNull EditText nameEditText, @NonNull RadioButton notCooperateRadioButton,
      @NonNull EditText phoneEditText, @NonNull CheckBox proxyCoopCheckBox,
      @NonNull EditText qqEditText, @NonNull EditText recordEditText,
      @NonNull RadioButton solarRadioButton, @NonNull EditText sourceEditText,
      @NonNull LinearLayout sourceLayout, @NonNull EditText streetEditText,
      @NonNull LinearLayout streetLayout, @NonNull EditText suggestEditText,
      @NonNull JeTitleBar titleBar, @NonNull CheckBox vipCoopCheckBox,
      @NonNull EditText wechatEditText) {
    // The parameter order must match the argument order in bind's constructor call. Many
    // parameters share a type, such as the EditTexts, so swapping two would still compile but wire
    // a field to the wrong view.
    this.rootView = rootView;
    this.addFamilyMemberImageView = addFamilyMemberImageView;
    this.addFamilyMemberTextView = addFamilyMemberTextView;
    this.attitudeExplainView = attitudeExplainView;
    this.avatarImageView = avatarImageView;
    this.avatarLayout = avatarLayout;
    this.birthPlaceEditText = birthPlaceEditText;
    this.birthPlaceLayout = birthPlaceLayout;
    this.birthdayEditText = birthdayEditText;
    this.birthdayLayout = birthdayLayout;
    this.careerEditText = careerEditText;
    this.careerLayout = careerLayout;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.classifyCoopModeDivider = classifyCoopModeDivider;
    this.classifyExplainView = classifyExplainView;
    this.classifyFutureRadioButton = classifyFutureRadioButton;
    this.classifyImportantRadioButton = classifyImportantRadioButton;
    this.classifyLabelLayout = classifyLabelLayout;
    this.classifyPotentialRadioButton = classifyPotentialRadioButton;
    this.coopModeLabelLayout = coopModeLabelLayout;
    this.coopModeLayout = coopModeLayout;
    this.cooperateClassifyRadioGroup = cooperateClassifyRadioGroup;
    this.cooperatedRadioButton = cooperatedRadioButton;
    this.cooperationExplainView = cooperationExplainView;
    this.dateAddEditText = dateAddEditText;
    this.dateAddLayout = dateAddLayout;
    this.emptyView = emptyView;
    this.familyMemberDivier = familyMemberDivier;
    this.familyMemberEmptyView = familyMemberEmptyView;
    this.familyMemberLabelLayout = familyMemberLabelLayout;
    this.familyMemberRecyclerView = familyMemberRecyclerView;
    this.familyRelationEditText = familyRelationEditText;
    this.familyRelationLayout = familyRelationLayout;
    this.femaleImageView = femaleImageView;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.fillFromContactsTextView = fillFromContactsTextView;
    this.financialEditText = financialEditText;
    this.financialLayout = financialLayout;
    this.growPhaseExplainView = growPhaseExplainView;
    this.growPhaseTagLayout = growPhaseTagLayout;
    this.healthEditText = healthEditText;
    this.healthLayout = healthLayout;
    this.hobbyEditText = hobbyEditText;
    this.hobbyLayout = hobbyLayout;
    this.idCardEditText = idCardEditText;
    this.idealEditText = idealEditText;
    this.idealLayout = idealLayout;
    this.isCooperateRadioGroup = isCooperateRadioGroup;
    this.isLunarRadioGroup = isLunarRadioGroup;
    this.lunarRadioButton = lunarRadioButton;
    this.maleImageView = maleImageView;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.mannerTagLayout = mannerTagLayout;
    this.nameEditText = nameEditText;
    this.notCooperateRadioButton = notCooperateRadioButton;
    this.phoneEditText = phoneEditText;
    this.proxyCoopCheckBox = proxyCoopCheckBox;
    this.qqEditText = qqEditText;
    this.recordEditText = recordEditText;
    this.solarRadioButton = solarRadioButton;
    this.sourceEditText = sourceEditText;
    this.sourceLayout = sourceLayout;
    this.streetEditText = streetEditText;
    this.streetLayout = streetLayout;
    this.suggestEditText = suggestEditText;
    this.titleBar = titleBar;
    this.vipCoopCheckBox = vipCoopCheckBox;
    this.wechatEditText = wechatEditText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The inflated root gets no LayoutParams from a container, so its layout_
   * attributes are not applied and nothing is attached; the caller must place getRoot() somewhere
   * itself.
   */
  @NonNull
  public static ActivityCrmEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is required here: calling the three-argument form with true and a
    // null parent would reach parent.addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. attachToParent set to true requires a non-null parent, because
   * addView is then called on it; with null it throws NullPointerException.
   */
  @NonNull
  public static ActivityCrmEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. The parent still
    // supplies LayoutParams for the root's layout_ attributes, but the inflater then returns the
    // inflated root instead of the parent. bind needs that root as the tree to search and as the
    // RelativeLayout to cast.
    View root = inflater.inflate(R.layout.activity_crm_edit, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during inflation. The
    // root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws only after inflation. When attachToParent was
    // true, the inflated view has already been added to the parent by that point.
    return bind(root);
  }

  /**
   * Entry point for a tree that already exists. rootView must be a RelativeLayout with every
   * required id somewhere beneath it. The method either returns a fully populated binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityCrmEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. The error path after
    // the block reads it to name the view that was not found.
    int id;
    // The labeled block gives one exit for every failed lookup. Any break jumps past the return to
    // the error code below, while the success path returns from inside the block.
    missingId: {
      // Each step sets id before looking the view up, so on failure id already holds the view that
      // was not found. Moving the assignment after the lookup would report the previous view's id
      // instead.
      id = R.id.addFamilyMemberImageView;
      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id but an incompatible class throws ClassCastException here, not the
      // NullPointerException used for missing ids.
      ImageView addFamilyMemberImageView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in alphabetical order of id name and stop at the first miss, so when several
      // ids are absent only the first in this order is reported. For example, if both
      // birthdayEditText and cityLayout are missing, the message names birthdayEditText and
      // cityLayout is never looked up.
      if (addFamilyMemberImageView == null) {
        break missingId;
      }

      id = R.id.addFamilyMemberTextView;
      TextView addFamilyMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberTextView == null) {
        break missingId;
      }

      id = R.id.attitudeExplainView;
      TextView attitudeExplainView = ViewBindings.findChildViewById(rootView, id);
      if (attitudeExplainView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      // The local type is RoundedImageView, so the view under this id must be that class or a
      // subclass for the cast to succeed.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.birthPlaceEditText;
      EditText birthPlaceEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceEditText == null) {
        break missingId;
      }

      id = R.id.birthPlaceLayout;
      LinearLayout birthPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceLayout == null) {
        break missingId;
      }

      id = R.id.birthdayEditText;
      EditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.careerEditText;
      EditText careerEditText = ViewBindings.findChildViewById(rootView, id);
      if (careerEditText == null) {
        break missingId;
      }

      id = R.id.careerLayout;
      LinearLayout careerLayout = ViewBindings.findChildViewById(rootView, id);
      if (careerLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.classifyCoopModeDivider;
      // Typed as plain View, so any view class under this id is accepted and only its presence is
      // checked.
      View classifyCoopModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (classifyCoopModeDivider == null) {
        break missingId;
      }

      id = R.id.classifyExplainView;
      TextView classifyExplainView = ViewBindings.findChildViewById(rootView, id);
      if (classifyExplainView == null) {
        break missingId;
      }

      id = R.id.classifyFutureRadioButton;
      RadioButton classifyFutureRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (classifyFutureRadioButton == null) {
        break missingId;
      }

      id = R.id.classifyImportantRadioButton;
      RadioButton classifyImportantRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (classifyImportantRadioButton == null) {
        break missingId;
      }

      id = R.id.classifyLabelLayout;
      LinearLayout classifyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyLabelLayout == null) {
        break missingId;
      }

      id = R.id.classifyPotentialRadioButton;
      RadioButton classifyPotentialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (classifyPotentialRadioButton == null) {
        break missingId;
      }

      id = R.id.coopModeLabelLayout;
      LinearLayout coopModeLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (coopModeLabelLayout == null) {
        break missingId;
      }

      id = R.id.coopModeLayout;
      LinearLayout coopModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coopModeLayout == null) {
        break missingId;
      }

      id = R.id.cooperateClassifyRadioGroup;
      RadioGroup cooperateClassifyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cooperateClassifyRadioGroup == null) {
        break missingId;
      }

      id = R.id.cooperatedRadioButton;
      RadioButton cooperatedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cooperatedRadioButton == null) {
        break missingId;
      }

      id = R.id.cooperationExplainView;
      TextView cooperationExplainView = ViewBindings.findChildViewById(rootView, id);
      if (cooperationExplainView == null) {
        break missingId;
      }

      id = R.id.dateAddEditText;
      EditText dateAddEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateAddEditText == null) {
        break missingId;
      }

      id = R.id.dateAddLayout;
      LinearLayout dateAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAddLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Project widget type. The layout must declare this id with JeEmptyView or a subclass, or
      // the cast fails before the null check is reached.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.familyMemberDivier;
      View familyMemberDivier = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberDivier == null) {
        break missingId;
      }

      id = R.id.familyMemberEmptyView;
      TextView familyMemberEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberEmptyView == null) {
        break missingId;
      }

      id = R.id.familyMemberLabelLayout;
      LinearLayout familyMemberLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberLabelLayout == null) {
        break missingId;
      }

      id = R.id.familyMemberRecyclerView;
      // Same cast rule for the library list class. A standard RecyclerView under this id would not
      // pass.
      SwipeRecyclerView familyMemberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberRecyclerView == null) {
        break missingId;
      }

      id = R.id.familyRelationEditText;
      EditText familyRelationEditText = ViewBindings.findChildViewById(rootView, id);
      if (familyRelationEditText == null) {
        break missingId;
      }

      id = R.id.familyRelationLayout;
      LinearLayout familyRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyRelationLayout == null) {
        break missingId;
      }

      id = R.id.femaleImageView;
      ImageView femaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleImageView == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.fillFromContactsTextView;
      TextView fillFromContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fillFromContactsTextView == null) {
        break missingId;
      }

      id = R.id.financialEditText;
      EditText financialEditText = ViewBindings.findChildViewById(rootView, id);
      if (financialEditText == null) {
        break missingId;
      }

      id = R.id.financialLayout;
      LinearLayout financialLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialLayout == null) {
        break missingId;
      }

      id = R.id.growPhaseExplainView;
      TextView growPhaseExplainView = ViewBindings.findChildViewById(rootView, id);
      if (growPhaseExplainView == null) {
        break missingId;
      }

      id = R.id.growPhaseTagLayout;
      // The binding attaches no adapter to the tag layout; it only returns the view it found.
      TagFlowLayout growPhaseTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (growPhaseTagLayout == null) {
        break missingId;
      }

      id = R.id.healthEditText;
      EditText healthEditText = ViewBindings.findChildViewById(rootView, id);
      if (healthEditText == null) {
        break missingId;
      }

      id = R.id.healthLayout;
      LinearLayout healthLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout == null) {
        break missingId;
      }

      id = R.id.hobbyEditText;
      EditText hobbyEditText = ViewBindings.findChildViewById(rootView, id);
      if (hobbyEditText == null) {
        break missingId;
      }

      id = R.id.hobbyLayout;
      LinearLayout hobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hobbyLayout == null) {
        break missingId;
      }

      id = R.id.idCardEditText;
      EditText idCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardEditText == null) {
        break missingId;
      }

      id = R.id.idealEditText;
      EditText idealEditText = ViewBindings.findChildViewById(rootView, id);
      if (idealEditText == null) {
        break missingId;
      }

      id = R.id.idealLayout;
      LinearLayout idealLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealLayout == null) {
        break missingId;
      }

      id = R.id.isCooperateRadioGroup;
      RadioGroup isCooperateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (isCooperateRadioGroup == null) {
        break missingId;
      }

      id = R.id.isLunarRadioGroup;
      RadioGroup isLunarRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (isLunarRadioGroup == null) {
        break missingId;
      }

      id = R.id.lunarRadioButton;
      RadioButton lunarRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lunarRadioButton == null) {
        break missingId;
      }

      id = R.id.maleImageView;
      ImageView maleImageView = ViewBindings.findChildViewById(rootView, id);
      if (maleImageView == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      TextView maleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      id = R.id.mannerTagLayout;
      TagFlowLayout mannerTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mannerTagLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.notCooperateRadioButton;
      RadioButton notCooperateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notCooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.proxyCoopCheckBox;
      CheckBox proxyCoopCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (proxyCoopCheckBox == null) {
        break missingId;
      }

      id = R.id.qqEditText;
      EditText qqEditText = ViewBindings.findChildViewById(rootView, id);
      if (qqEditText == null) {
        break missingId;
      }

      id = R.id.recordEditText;
      EditText recordEditText = ViewBindings.findChildViewById(rootView, id);
      if (recordEditText == null) {
        break missingId;
      }

      id = R.id.solarRadioButton;
      RadioButton solarRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (solarRadioButton == null) {
        break missingId;
      }

      id = R.id.sourceEditText;
      EditText sourceEditText = ViewBindings.findChildViewById(rootView, id);
      if (sourceEditText == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      EditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.streetLayout;
      LinearLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = R.id.suggestEditText;
      EditText suggestEditText = ViewBindings.findChildViewById(rootView, id);
      if (suggestEditText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar comes from the shared library package. As with every other lookup, a view of
      // another class under this id throws ClassCastException.
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vipCoopCheckBox;
      CheckBox vipCoopCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vipCoopCheckBox == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means every id resolved, so no field of the binding
      // built below is null.
      id = R.id.wechatEditText;
      EditText wechatEditText = ViewBindings.findChildViewById(rootView, id);
      if (wechatEditText == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed. A root of another class
      // that contains every id therefore fails here with ClassCastException rather than with the
      // missing-id error.
      return new ActivityCrmEditBinding((RelativeLayout) rootView, addFamilyMemberImageView,
          addFamilyMemberTextView, attitudeExplainView, avatarImageView, avatarLayout,
          birthPlaceEditText, birthPlaceLayout, birthdayEditText, birthdayLayout, careerEditText,
          careerLayout, cityEditText, cityLayout, classifyCoopModeDivider, classifyExplainView,
          classifyFutureRadioButton, classifyImportantRadioButton, classifyLabelLayout,
          classifyPotentialRadioButton, coopModeLabelLayout, coopModeLayout,
          cooperateClassifyRadioGroup, cooperatedRadioButton, cooperationExplainView, dateAddEditText,
          dateAddLayout, emptyView, familyMemberDivier, familyMemberEmptyView,
          familyMemberLabelLayout, familyMemberRecyclerView, familyRelationEditText,
          familyRelationLayout, femaleImageView, femaleLayout, femaleTextView, fillFromContactsTextView,
          financialEditText, financialLayout, growPhaseExplainView, growPhaseTagLayout,
          healthEditText, healthLayout, hobbyEditText, hobbyLayout, idCardEditText, idealEditText,
          idealLayout, isCooperateRadioGroup, isLunarRadioGroup, lunarRadioButton, maleImageView,
          maleLayout, maleTextView, mannerTagLayout, nameEditText, notCooperateRadioButton,
          phoneEditText, proxyCoopCheckBox, qqEditText, recordEditText, solarRadioButton,
          sourceEditText, sourceLayout, streetEditText, streetLayout, suggestEditText, titleBar,
          vipCoopCheckBox, wechatEditText);
    }
    // Reached only through a break. getResourceName turns the integer in id into its full name, in
    // the form package:type/entry, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and other callers pass it upward without any catch or throws clause. A
    // binding is never returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
