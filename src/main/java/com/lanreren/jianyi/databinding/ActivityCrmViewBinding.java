/*
 * Maps the views of the activity_crm_view layout onto typed, final public fields so that activity
 * code can use them without repeating id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each id beneath that root in a fixed order, and it either
 * returns a fully populated instance or throws an exception naming the first id it could not find.
 * The private constructor only stores what bind found, so bind is the only way to get an instance,
 * and its references never change after construction. getRoot() returns the outer RelativeLayout,
 * and each field points to a view inside it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lanreren.jianyi.specific.view.CrmStudy300ProgressBar;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Every public field is final and NonNull. bind keeps that promise by refusing to build an
 * instance when any lookup returns null, so code reading the fields needs no null checks of its
 * own.
 */
public final class ActivityCrmViewBinding implements ViewBinding {
  /**
   * Kept private because ViewBinding exposes the root only through getRoot(). It is the same
   * object that was passed to bind, cast to RelativeLayout, so the layout's outermost element must
   * be a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RoundedImageView avatarImageView;

  @NonNull public final EditText birthDayEditText;

  @NonNull public final EditText birthPlaceEditText;

  @NonNull public final LinearLayout birthPlaceLayout;

  @NonNull public final EditText careerEditText;

  @NonNull public final LinearLayout careerLayout;

  @NonNull public final EditText cityEditText;

  @NonNull public final LinearLayout cityLayout;

  /**
   * 合作模式分隔线
   */
  @NonNull public final View classifyCoopModeDivider;

  @NonNull public final RadioButton classifyFutureRadioButton;

  @NonNull public final RadioButton classifyImportantRadioButton;

  @NonNull public final LinearLayout classifyLabelLayout;

  @NonNull public final RadioButton classifyPotentialRadioButton;

  @NonNull public final TextView classifyTextView;

  @NonNull public final LinearLayout coopModeLabelLayout;

  @NonNull public final LinearLayout coopModeLayout;

  @NonNull public final TextView coopModeTextView;

  @NonNull public final RadioButton cooperatedRadioButton;

  /**
   * Declared with the app's own progress bar class, so the layout must hold that class, or a
   * subclass of it, under this id. A plain ProgressBar there would fail the cast when bind assigns
   * it.
   */
  @NonNull public final CrmStudy300ProgressBar crmStudy300ProgressBar;

  @NonNull public final EditText dateAddEditText;

  @NonNull public final LinearLayout dateAddLayout;

  @NonNull public final JeEmptyView emptyView;

  /**
   * 分隔线
   */
  @NonNull public final View familyMemberDivier;

  /**
   * This is a plain TextView, unlike emptyView, which is a JeEmptyView. bind requires both to be
   * present, and neither is shown or hidden here.
   */
  @NonNull public final TextView familyMemberEmptyView;

  @NonNull public final LinearLayout familyMemberLabelLayout;

  @NonNull public final SwipeRecyclerView familyMemberRecyclerView;

  @NonNull public final EditText familyRelationEditText;

  @NonNull public final LinearLayout familyRelationLayout;

  @NonNull public final EditText financialEditText;

  @NonNull public final LinearLayout financialLayout;

  @NonNull public final TextView gradeTextView;

  @NonNull public final TagFlowLayout growPhaseTagLayout;

  @NonNull public final TextView growPhaseTextView;

  @NonNull public final EditText healthEditText;

  @NonNull public final LinearLayout healthLayout;

  @NonNull public final EditText hobbyEditText;

  @NonNull public final LinearLayout hobbyLayout;

  @NonNull public final EditText idCardEditText;

  @NonNull public final EditText idealEditText;

  @NonNull public final LinearLayout idealLayout;

  @NonNull public final RadioGroup isCooperateRadioGroup;

  @NonNull public final TextView isCooperateTextView;

  @NonNull public final RadioGroup isLunarRadioGroup;

  @NonNull public final RadioButton lunarRadioButton;

  @NonNull public final TagFlowLayout mannerTagLayout;

  @NonNull public final TextView mannerTextView;

  @NonNull public final TextView nameTextView;

  @NonNull public final RadioGroup noCooperateClassifyRadioGroup;

  @NonNull public final RadioButton notCooperateRadioButton;

  @NonNull public final TextView phoneTextView;

  @NonNull public final CheckBox proxyCoopCheckBox;

  @NonNull public final EditText qqEditText;

  @NonNull public final EditText recordEditText;

  @NonNull public final EditText sexEditText;

  @NonNull public final RadioButton solarRadioButton;

  @NonNull public final EditText sourceEditText;

  @NonNull public final LinearLayout sourceLayout;

  @NonNull public final EditText streetEditText;

  @NonNull public final LinearLayout streetLayout;

  /**
   * study300 进度分隔线
   */
  @NonNull public final View study300ProgressDivider;

  @NonNull public final LinearLayout study300ProgressLayout;

  @NonNull public final EditText suggestEditText;

  @NonNull public final JeTitleBar titleBar;

  @NonNull public final CheckBox vipCoopCheckBox;

  @NonNull public final EditText wechatEditText;

  /**
   * All arguments are positional and many share a type, with long runs of EditText and
   * LinearLayout parameters. The compiler therefore cannot catch two swapped arguments, so this
   * order must match both the assignments below and the call at the end of bind, or fields would
   * silently point at the wrong views.
   */
  private ActivityCrmViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull EditText birthDayEditText,
      @NonNull EditText birthPlaceEditText, @NonNull LinearLayout birthPlaceLayout,
      @NonNull EditText careerEditText, @NonNull LinearLayout careerLayout,
      @NonNull EditText cityEditText, @NonNull LinearLayout cityLayout,
      @NonNull View classifyCoopModeDivider, @NonNull RadioButton classifyFutureRadioButton,
      @NonNull RadioButton classifyImportantRadioButton, @NonNull LinearLayout classifyLabelLayout,
      @NonNull RadioButton classifyPotentialRadioButton, @NonNull TextView classifyTextView,
      @NonNull LinearLayout coopModeLabelLayout, @NonNull LinearLayout coopModeLayout,
      @NonNull TextView coopModeTextView, @NonNull RadioButton cooperatedRadioButton,
      @NonNull CrmStudy300ProgressBar crmStudy300ProgressBar, @NonNull EditText dateAddEditText,
      @NonNull LinearLayout dateAddLayout, @NonNull JeEmptyView emptyView,
      @NonNull View familyMemberDivier, @NonNull TextView familyMemberEmptyView,
      @NonNull LinearLayout familyMemberLabelLayout,
      @NonNull SwipeRecyclerView familyMemberRecyclerView, @NonNull EditText familyRelationEditText,
      @NonNull LinearLayout familyRelationLayout, @NonNull EditText financialEditText,
      @NonNull LinearLayout financialLayout, @NonNull TextView gradeTextView,
      @NonNull TagFlowLayout growPhaseTagLayout, @NonNull TextView growPhaseTextView,
      @NonNull EditText healthEditText, @NonNull LinearLayout healthLayout,
      @NonNull EditText hobbyEditText, @NonNull LinearLayout hobbyLayout,
      @NonNull EditText idCardEditText, @NonNull EditText idealEditText,
      @NonNull LinearLayout idealLayout, @NonNull RadioGroup isCooperateRadioGroup,
      @NonNull TextView isCooperateTextView, @NonNull RadioGroup isLunarRadioGroup,
      @NonNull RadioButton lunarRadioButton, @NonNull TagFlowLayout mannerTagLayout,
      @NonNull TextView mannerTextView, @NonNull TextView nameTextView,
      @NonNull RadioGroup noCooperateClassifyRadioGroup,
      @NonNull RadioButton notCooperateRadioButton, @NonNull TextView phoneTextView,
      @NonNull CheckBox proxyCoopCheckBox, @NonNull EditText qqEditText,
      @NonNull EditText recordEditText, @NonNull EditText sexEditText,
      @NonNull RadioButton solarRadioButton, @NonNull EditText sourceEditText,
      @NonNull LinearLayout sourceLayout, @NonNull EditText streetEditText,
      @NonNull LinearLayout streetLayout, @NonNull View study300ProgressDivider,
      @NonNull LinearLayout study300ProgressLayout, @NonNull EditText suggestEditText,
      @NonNull JeTitleBar titleBar, @NonNull CheckBox vipCoopCheckBox,
      @NonNull EditText wechatEditText) {
    // Each assignment only stores the reference that bind found. No view is created or configured
    // here, so listener or state setup belongs to the code that holds the binding.
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.birthDayEditText = birthDayEditText;
    this.birthPlaceEditText = birthPlaceEditText;
    this.birthPlaceLayout = birthPlaceLayout;
    this.careerEditText = careerEditText;
    this.careerLayout = careerLayout;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.classifyCoopModeDivider = classifyCoopModeDivider;
    this.classifyFutureRadioButton = classifyFutureRadioButton;
    this.classifyImportantRadioButton = classifyImportantRadioButton;
    this.classifyLabelLayout = classifyLabelLayout;
    this.classifyPotentialRadioButton = classifyPotentialRadioButton;
    this.classifyTextView = classifyTextView;
    this.coopModeLabelLayout = coopModeLabelLayout;
    this.coopModeLayout = coopModeLayout;
    this.coopModeTextView = coopModeTextView;
    this.cooperatedRadioButton = cooperatedRadioButton;
    this.crmStudy300ProgressBar = crmStudy300ProgressBar;
    this.dateAddEditText = dateAddEditText;
    this.dateAddLayout = dateAddLayout;
    this.emptyView = emptyView;
    this.familyMemberDivier = familyMemberDivier;
    this.familyMemberEmptyView = familyMemberEmptyView;
    this.familyMemberLabelLayout = familyMemberLabelLayout;
    this.familyMemberRecyclerView = familyMemberRecyclerView;
    this.familyRelationEditText = familyRelationEditText;
    this.familyRelationLayout = familyRelationLayout;
    this.financialEditText = financialEditText;
    this.financialLayout = financialLayout;
    this.gradeTextView = gradeTextView;
    this.growPhaseTagLayout = growPhaseTagLayout;
    this.growPhaseTextView = growPhaseTextView;
    this.healthEditText = healthEditText;
    this.healthLayout = healthLayout;
    this.hobbyEditText = hobbyEditText;
    this.hobbyLayout = hobbyLayout;
    this.idCardEditText = idCardEditText;
    this.idealEditText = idealEditText;
    this.idealLayout = idealLayout;
    this.isCooperateRadioGroup = isCooperateRadioGroup;
    this.isCooperateTextView = isCooperateTextView;
    this.isLunarRadioGroup = isLunarRadioGroup;
    this.lunarRadioButton = lunarRadioButton;
    this.mannerTagLayout = mannerTagLayout;
    this.mannerTextView = mannerTextView;
    this.nameTextView = nameTextView;
    this.noCooperateClassifyRadioGroup = noCooperateClassifyRadioGroup;
    this.notCooperateRadioButton = notCooperateRadioButton;
    this.phoneTextView = phoneTextView;
    this.proxyCoopCheckBox = proxyCoopCheckBox;
    this.qqEditText = qqEditText;
    this.recordEditText = recordEditText;
    this.sexEditText = sexEditText;
    this.solarRadioButton = solarRadioButton;
    this.sourceEditText = sourceEditText;
    this.sourceLayout = sourceLayout;
    this.streetEditText = streetEditText;
    this.streetLayout = streetLayout;
    this.study300ProgressDivider = study300ProgressDivider;
    this.study300ProgressLayout = study300ProgressLayout;
    this.suggestEditText = suggestEditText;
    this.titleBar = titleBar;
    this.vipCoopCheckBox = vipCoopCheckBox;
    this.wechatEditText = wechatEditText;
  }

  /**
   * Returns the RelativeLayout given to bind, which meets the ViewBinding contract. Because the
   * field is final, repeated calls return the same object for the life of the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form for callers that have no container to inflate into. It delegates to the
   * three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityCrmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so it ignores
    // the layout_ attributes on the root element.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and may add it to parent. parent is nullable, but parent.addView is
   * reached whenever attachToParent is true, so a caller passing true must also pass a non-null
   * parent.
   */
  @NonNull
  public static ActivityCrmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the layout's own
    // root rather than parent, while a non-null parent still supplies the root's LayoutParams.
    // Attaching is then done by hand, so bind receives the layout root, which the RelativeLayout
    // cast at the end of bind expects.
    View root = inflater.inflate(R.layout.activity_crm_view, parent, false);
    // Example: inflate(inflater, container, true) inflates detached using container's
    // LayoutParams, appends the root as container's last child, then binds. With false, the root
    // is returned unattached, and adding it to a parent is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws from this call after the root may already have been added
    // to parent, so a failed call can leave the inflated tree attached.
    return bind(root);
  }

  /**
   * Works on any view tree that was already inflated from this layout, including trees built
   * outside the inflate methods. rootView must be a RelativeLayout and must contain a view for
   * each id below, or an exception is thrown instead of returning.
   */
  @NonNull
  public static ActivityCrmViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives failure a single exit. Each null check breaks out of it and skips
    // the constructor call. The code after the block is reached only through such a break, because
    // the block otherwise ends by returning.
    missingId: {
      // Lookups run sorted by id name, and id is reassigned before each one. The first missing id
      // stops the sequence, so later ids are not checked and only one missing view is reported per
      // call.
      id = R.id.avatarImageView;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return type takes the type of the receiving variable, so a view of an unfitting class
      // fails with ClassCastException at this assignment instead of producing null.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id, for example after the view was removed
      // from the layout or renamed. Breaking here jumps straight to the exception code, with id
      // still set to this view's id.
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDayEditText;
      EditText birthDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDayEditText == null) {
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

      // Declared as plain View, so any view class under this id passes. Only its presence is
      // required, and the same holds for the two other divider lookups.
      id = R.id.classifyCoopModeDivider;
      View classifyCoopModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (classifyCoopModeDivider == null) {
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

      id = R.id.classifyTextView;
      TextView classifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (classifyTextView == null) {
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

      id = R.id.coopModeTextView;
      TextView coopModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (coopModeTextView == null) {
        break missingId;
      }

      id = R.id.cooperatedRadioButton;
      RadioButton cooperatedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cooperatedRadioButton == null) {
        break missingId;
      }

      id = R.id.crmStudy300ProgressBar;
      CrmStudy300ProgressBar crmStudy300ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (crmStudy300ProgressBar == null) {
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

      // bind only requires that this list view exists and has this type. Adapters, layout managers
      // and swipe handling are left to whoever uses the binding.
      id = R.id.familyMemberRecyclerView;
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

      id = R.id.gradeTextView;
      TextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextView == null) {
        break missingId;
      }

      // Both tag layouts, this one and mannerTagLayout, must be present, but bind never fills them
      // with tags.
      id = R.id.growPhaseTagLayout;
      TagFlowLayout growPhaseTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (growPhaseTagLayout == null) {
        break missingId;
      }

      id = R.id.growPhaseTextView;
      TextView growPhaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (growPhaseTextView == null) {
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

      // Each of the three radio groups is looked up as a view of its own, separately from the
      // radio buttons. The binding records no link between a group and its buttons, so which
      // buttons a group holds is set only by the layout.
      id = R.id.isCooperateRadioGroup;
      RadioGroup isCooperateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (isCooperateRadioGroup == null) {
        break missingId;
      }

      id = R.id.isCooperateTextView;
      TextView isCooperateTextView = ViewBindings.findChildViewById(rootView, id);
      if (isCooperateTextView == null) {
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

      id = R.id.mannerTagLayout;
      TagFlowLayout mannerTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mannerTagLayout == null) {
        break missingId;
      }

      id = R.id.mannerTextView;
      TextView mannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (mannerTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noCooperateClassifyRadioGroup;
      RadioGroup noCooperateClassifyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (noCooperateClassifyRadioGroup == null) {
        break missingId;
      }

      id = R.id.notCooperateRadioButton;
      RadioButton notCooperateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notCooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // Check boxes and radio buttons are treated like the text fields: bind only finds them and
      // never reads or sets their checked state.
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

      id = R.id.sexEditText;
      EditText sexEditText = ViewBindings.findChildViewById(rootView, id);
      if (sexEditText == null) {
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

      id = R.id.study300ProgressDivider;
      View study300ProgressDivider = ViewBindings.findChildViewById(rootView, id);
      if (study300ProgressDivider == null) {
        break missingId;
      }

      id = R.id.study300ProgressLayout;
      LinearLayout study300ProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (study300ProgressLayout == null) {
        break missingId;
      }

      id = R.id.suggestEditText;
      EditText suggestEditText = ViewBindings.findChildViewById(rootView, id);
      if (suggestEditText == null) {
        break missingId;
      }

      // Checked near the end only because of the name order, so a missing title bar is reported
      // only when every earlier id was found.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vipCoopCheckBox;
      CheckBox vipCoopCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vipCoopCheckBox == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every id resolved, and that is the only
      // case in which a binding is created.
      id = R.id.wechatEditText;
      EditText wechatEditText = ViewBindings.findChildViewById(rootView, id);
      if (wechatEditText == null) {
        break missingId;
      }

      // The cast is needed because the constructor and getRoot() are typed RelativeLayout. If the
      // layout root is another ViewGroup, bind throws ClassCastException here even though every
      // child was found. The arguments must stay in the constructor's parameter order.
      return new ActivityCrmViewBinding((RelativeLayout) rootView, avatarImageView, birthDayEditText,
          birthPlaceEditText, birthPlaceLayout, careerEditText, careerLayout, cityEditText,
          cityLayout, classifyCoopModeDivider, classifyFutureRadioButton,
          classifyImportantRadioButton, classifyLabelLayout, classifyPotentialRadioButton,
          classifyTextView, coopModeLabelLayout, coopModeLayout, coopModeTextView,
          cooperatedRadioButton, crmStudy300ProgressBar, dateAddEditText, dateAddLayout, emptyView,
          familyMemberDivier, familyMemberEmptyView, familyMemberLabelLayout,
          familyMemberRecyclerView, familyRelationEditText, familyRelationLayout, financialEditText,
          financialLayout, gradeTextView, growPhaseTagLayout, growPhaseTextView, healthEditText,
          healthLayout, hobbyEditText, hobbyLayout, idCardEditText, idealEditText, idealLayout,
          isCooperateRadioGroup, isCooperateTextView, isLunarRadioGroup, lunarRadioButton,
          mannerTagLayout, mannerTextView, nameTextView, noCooperateClassifyRadioGroup,
          notCooperateRadioButton, phoneTextView, proxyCoopCheckBox, qqEditText, recordEditText,
          sexEditText, solarRadioButton, sourceEditText, sourceLayout, streetEditText, streetLayout,
          study300ProgressDivider, study300ProgressLayout, suggestEditText, titleBar,
          vipCoopCheckBox, wechatEditText);
    }
    // Turns the failing numeric id back into its full resource name, of the form package:id/entry,
    // so the message names the view. For example, a missing wechatEditText gives a message ending
    // in :id/wechatEditText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull return type honest. A caller
    // that wants to tolerate a missing view has to catch this exception, because no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
