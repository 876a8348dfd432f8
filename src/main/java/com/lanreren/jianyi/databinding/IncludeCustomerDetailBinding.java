/*
 * Gives typed access to the views of the include_customer_detail layout, whose root is a
 * ScrollView. Callers either hand an already inflated view to bind or let one of the two inflate
 * overloads inflate the layout and then call bind. bind looks up every required id in a fixed
 * order, stops at the first one that is absent, and throws a NullPointerException naming that id.
 * Only when all lookups succeed does it pass the results, in the same order, to the private
 * constructor, which stores them in final fields. After that, getRoot and the public fields expose
 * the views without further lookups.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances only hold references and never change after construction. Holding an instance keeps
 * every referenced view reachable for as long as the instance itself is.
 */
public final class IncludeCustomerDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is exposed through getRoot as a ScrollView because bind casts
   * the passed view to that type before constructing, so a root of any other class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under the id of the same name. bind refuses to
   * construct an instance if any lookup returns null, so on a built instance none of these fields
   * is null, which matches the NonNull annotations.
   */
  @NonNull
  public final ImageView addFamilyMemberImageView;

  @NonNull
  public final TextView addFamilyMemberTextView;

  /**
   * The EditText and its LinearLayout are found independently, each by its own id. This binding
   * does not link a row container to the input inside it, and the same holds for the other
   * EditText and Layout pairs below.
   */
  @NonNull
  public final EditText addressCityEditText;

  @NonNull
  public final LinearLayout addressCityLayout;

  @NonNull
  public final EditText addressStreetEditText;

  @NonNull
  public final TextView attitudeExplainView;

  @NonNull
  public final LinearLayout attitudeFamiliarLayout;

  @NonNull
  public final LinearLayout attitudeFavorLayout;

  @NonNull
  public final LinearLayout attitudeKnowLayout;

  @NonNull
  public final LinearLayout attitudeTrustLayout;

  @NonNull
  public final EditText birthDayEditText;

  @NonNull
  public final LinearLayout birthDayLayout;

  @NonNull
  public final EditText birthPlaceEditText;

  @NonNull
  public final LinearLayout birthPlaceLayout;

  @NonNull
  public final EditText careerEditText;

  @NonNull
  public final LinearLayout careerLayout;

  /**
   * Three separate LinearLayout fields with near-identical names. Because they share a type, a
   * mix-up among them in the constructor argument list would still compile and silently bind the
   * wrong view.
   */
  @NonNull
  public final LinearLayout classifyALayout;

  @NonNull
  public final LinearLayout classifyBLayout;

  @NonNull
  public final LinearLayout classifyCLayout;

  @NonNull
  public final TextView classifyExplainView;

  @NonNull
  public final LinearLayout classifyLabelLayout;

  @NonNull
  public final TextView collapseView;

  @NonNull
  public final TextView contactAddressLabelView;

  @NonNull
  public final TextView coopModeExplainView;

  @NonNull
  public final LinearLayout coopModeLabelLayout;

  @NonNull
  public final LinearLayout cooperateCoachLayout;

  @NonNull
  public final LinearLayout cooperateCommissarLayout;

  @NonNull
  public final LinearLayout cooperateDefaultLayout;

  @NonNull
  public final LinearLayout cooperateLeaderLayout;

  @NonNull
  public final LinearLayout cooperateStudentLayout;

  @NonNull
  public final LinearLayout cooperateTeacherLayout;

  @NonNull
  public final LinearLayout cooperatedSelLayout;

  @NonNull
  public final TextView cooperationExplainView;

  @NonNull
  public final LinearLayout cooperationLayout;

  /**
   * Whatever its name suggests, bind still treats this id as required. Dropping the view from the
   * layout therefore makes every bind call throw, not just leave this field empty.
   */
  @NonNull
  public final TextView cooperationTextViewDeprecated;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie.recyclerview library, not a plain RecyclerView.
   * This class sets no adapter or layout manager on it, so whoever uses the binding has to
   * configure it before it shows anything.
   */
  @NonNull
  public final SwipeRecyclerView familyMemberRecyclerView;

  @NonNull
  public final EditText familyRelationEditText;

  @NonNull
  public final LinearLayout familyRelationLayout;

  /**
   * The female ImageView, LinearLayout and TextView are three independent required lookups. The
   * male trio further down is handled the same way, so the layout must contain all six ids.
   */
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

  /**
   * A TagFlowLayout from the com.zhy.view.flowlayout library. Like the recycler views, it is only
   * located here; no adapter or tags are attached by this class.
   */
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

  /**
   * This is android.widget.Switch, so the layout element under this id must be that class or a
   * subclass of it. Otherwise the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch lunarSwitch;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final LinearLayout notCooperatedSelLayout;

  @NonNull
  public final LinearLayout notCooperationLayout;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final LinearLayout proxyCoopLayout;

  @NonNull
  public final EditText qqEditText;

  @NonNull
  public final EditText recordEditText;

  /**
   * The only Button in the binding. Click handling is not set here; the field merely exposes the
   * view found by id.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText suggestEditText;

  @NonNull
  public final TextView trackAllTextView;

  @NonNull
  public final TextView trackExplainView;

  @NonNull
  public final TextView trackMoreTextView;

  /**
   * A second SwipeRecyclerView, separate from the one above. It too is left unconfigured by this
   * class.
   */
  @NonNull
  public final SwipeRecyclerView trackRecyclerView;

  @NonNull
  public final LinearLayout vipCoopLayout;

  @NonNull
  public final EditText weixinEditText;

  /**
   * Private, so bind is the only way to create an instance. By the time this runs, bind has
   * already checked every argument for null, which is why the constructor stores them without any
   * checks of its own.
   */
  private IncludeCustomerDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addFamilyMemberImageView, @NonNull TextView addFamilyMemberTextView,
      @NonNull EditText addressCityEditText, @NonNull LinearLayout addressCityLayout,
      @NonNull EditText addressStreetEditText, @NonNull TextView attitudeExplainView,
      @NonNull LinearLayout attitudeFamiliarLayout, @NonNull LinearLayout attitudeFavorLayout,
      @NonNull LinearLayout attitudeKnowLayout, @NonNull LinearLayout attitudeTrustLayout,
      @NonNull EditText birthDayEditText, @NonNull LinearLayout birthDayLayout,
      @NonNull EditText birthPlaceEditText, @NonNull LinearLayout birthPlaceLayout,
      @NonNull EditText careerEditText, @NonNull LinearLayout careerLayout,
      @NonNull LinearLayout classifyALayout, @NonNull LinearLayout classifyBLayout,
      @NonNull LinearLayout classifyCLayout, @NonNull TextView classifyExplainView,
      @NonNull LinearLayout classifyLabelLayout, @NonNull TextView collapseView,
      @NonNull TextView contactAddressLabelView, @NonNull TextView coopModeExplainView,
      @NonNull LinearLayout coopModeLabelLayout, @NonNull LinearLayout cooperateCoachLayout,
      @NonNull LinearLayout cooperateCommissarLayout, @NonNull LinearLayout cooperateDefaultLayout,
      @NonNull LinearLayout cooperateLeaderLayout, @NonNull LinearLayout cooperateStudentLayout,
      @NonNull LinearLayout cooperateTeacherLayout, @NonNull LinearLayout cooperatedSelLayout,
      @NonNull TextView cooperationExplainView, @NonNull LinearLayout cooperationLayout,
      @NonNull TextView cooperationTextViewDeprecated,
      @NonNull SwipeRecyclerView familyMemberRecyclerView, @NonNull EditText familyRelationEditText,
      @NonNull LinearLayout familyRelationLayout, @NonNull ImageView femaleImageView,
      @NonNull LinearLayout femaleLayout, @NonNull TextView femaleTextView,
      @NonNull TextView fillFromContactsTextView, @NonNull EditText financialEditText,
      @NonNull LinearLayout financialLayout, @NonNull TextView growPhaseExplainView,
      @NonNull TagFlowLayout growPhaseTagLayout, @NonNull EditText healthEditText,
      @NonNull LinearLayout healthLayout, @NonNull EditText hobbyEditText,
      @NonNull LinearLayout hobbyLayout, @NonNull EditText idCardEditText,
      @NonNull EditText idealEditText, @NonNull LinearLayout idealLayout,
      @NonNull Switch lunarSwitch, @NonNull ImageView maleImageView,
      @NonNull LinearLayout maleLayout, @NonNull TextView maleTextView,
      @NonNull LinearLayout moreInfoLayout, @NonNull EditText nameEditText,
      @NonNull LinearLayout notCooperatedSelLayout, @NonNull LinearLayout notCooperationLayout,
      @NonNull EditText phoneEditText, @NonNull LinearLayout proxyCoopLayout,
      @NonNull EditText qqEditText, @NonNull EditText recordEditText, @NonNull Button saveButton,
      @NonNull EditText suggestEditText, @NonNull TextView trackAllTextView,
      @NonNull TextView trackExplainView, @NonNull TextView trackMoreTextView,
      @NonNull SwipeRecyclerView trackRecyclerView, @NonNull LinearLayout vipCoopLayout,
      @NonNull EditText weixinEditText) {
    // The assignments follow the parameter order, and that order matches the argument list at the
    // return in bind. Many parameters share a type, such as LinearLayout, EditText or TextView, so
    // reordering either list without the other would compile and quietly swap views.
    this.rootView = rootView;
    this.addFamilyMemberImageView = addFamilyMemberImageView;
    this.addFamilyMemberTextView = addFamilyMemberTextView;
    this.addressCityEditText = addressCityEditText;
    this.addressCityLayout = addressCityLayout;
    this.addressStreetEditText = addressStreetEditText;
    this.attitudeExplainView = attitudeExplainView;
    this.attitudeFamiliarLayout = attitudeFamiliarLayout;
    this.attitudeFavorLayout = attitudeFavorLayout;
    this.attitudeKnowLayout = attitudeKnowLayout;
    this.attitudeTrustLayout = attitudeTrustLayout;
    this.birthDayEditText = birthDayEditText;
    this.birthDayLayout = birthDayLayout;
    this.birthPlaceEditText = birthPlaceEditText;
    this.birthPlaceLayout = birthPlaceLayout;
    this.careerEditText = careerEditText;
    this.careerLayout = careerLayout;
    this.classifyALayout = classifyALayout;
    this.classifyBLayout = classifyBLayout;
    this.classifyCLayout = classifyCLayout;
    this.classifyExplainView = classifyExplainView;
    this.classifyLabelLayout = classifyLabelLayout;
    this.collapseView = collapseView;
    this.contactAddressLabelView = contactAddressLabelView;
    this.coopModeExplainView = coopModeExplainView;
    this.coopModeLabelLayout = coopModeLabelLayout;
    this.cooperateCoachLayout = cooperateCoachLayout;
    this.cooperateCommissarLayout = cooperateCommissarLayout;
    this.cooperateDefaultLayout = cooperateDefaultLayout;
    this.cooperateLeaderLayout = cooperateLeaderLayout;
    this.cooperateStudentLayout = cooperateStudentLayout;
    this.cooperateTeacherLayout = cooperateTeacherLayout;
    this.cooperatedSelLayout = cooperatedSelLayout;
    this.cooperationExplainView = cooperationExplainView;
    this.cooperationLayout = cooperationLayout;
    this.cooperationTextViewDeprecated = cooperationTextViewDeprecated;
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
    this.lunarSwitch = lunarSwitch;
    this.maleImageView = maleImageView;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.moreInfoLayout = moreInfoLayout;
    this.nameEditText = nameEditText;
    this.notCooperatedSelLayout = notCooperatedSelLayout;
    this.notCooperationLayout = notCooperationLayout;
    this.phoneEditText = phoneEditText;
    this.proxyCoopLayout = proxyCoopLayout;
    this.qqEditText = qqEditText;
    this.recordEditText = recordEditText;
    this.saveButton = saveButton;
    this.suggestEditText = suggestEditText;
    this.trackAllTextView = trackAllTextView;
    this.trackExplainView = trackExplainView;
    this.trackMoreTextView = trackMoreTextView;
    this.trackRecyclerView = trackRecyclerView;
    this.vipCoopLayout = vipCoopLayout;
    this.weixinEditText = weixinEditText;
  }

  /**
   * Returns the ScrollView stored at construction. The return type is narrower than the View that
   * the ViewBinding interface declares, so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater gets no parent, it
   * creates no LayoutParams from the layout_ attributes on the layout's root element; they apply
   * only once the root is later added to some parent.
   */
  @NonNull
  public static IncludeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used in two steps: first LayoutInflater receives it to build the root's
   * LayoutParams, then it is attached with addView only if attachToParent is true. Passing true
   * with a null parent makes the addView call throw a NullPointerException.
   */
  @NonNull
  public static IncludeCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated view when it attaches. Passing false guarantees that root is the layout's own
    // ScrollView, which bind needs.
    View root = inflater.inflate(R.layout.include_customer_detail, parent, false);
    if (attachToParent) {
      // addView without an index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Binding happens after attaching. If bind throws because an id is missing, the inflated view
    // has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static IncludeCustomerDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The failure path below uses it to name that view.
    int id;
    // A labeled block rather than a loop. Each failed lookup uses break to jump past the block,
    // while full success returns from inside it, so code after the block runs only on failure. The
    // label and the later String local share the name missingId, which Java allows because labels
    // live in their own namespace.
    missingId: {
      // Each step sets id before the lookup so the failure path can report it. The steps run in a
      // fixed order, and the first id that is absent is the only one reported, even if later ones
      // are missing too.
      id = R.id.addFamilyMemberImageView;
      // findChildViewById is generic, and the assignment target fixes the expected type. If the
      // layout has a view of an unrelated class under this id, the result is a ClassCastException
      // at this line, not the missing-view exception.
      ImageView addFamilyMemberImageView = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberImageView == null) {
        break missingId;
      }

      id = R.id.addFamilyMemberTextView;
      TextView addFamilyMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberTextView == null) {
        break missingId;
      }

      id = R.id.addressCityEditText;
      EditText addressCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressCityEditText == null) {
        break missingId;
      }

      id = R.id.addressCityLayout;
      LinearLayout addressCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLayout == null) {
        break missingId;
      }

      id = R.id.addressStreetEditText;
      EditText addressStreetEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetEditText == null) {
        break missingId;
      }

      id = R.id.attitudeExplainView;
      TextView attitudeExplainView = ViewBindings.findChildViewById(rootView, id);
      if (attitudeExplainView == null) {
        break missingId;
      }

      id = R.id.attitudeFamiliarLayout;
      LinearLayout attitudeFamiliarLayout = ViewBindings.findChildViewById(rootView, id);
      if (attitudeFamiliarLayout == null) {
        break missingId;
      }

      id = R.id.attitudeFavorLayout;
      LinearLayout attitudeFavorLayout = ViewBindings.findChildViewById(rootView, id);
      if (attitudeFavorLayout == null) {
        break missingId;
      }

      id = R.id.attitudeKnowLayout;
      LinearLayout attitudeKnowLayout = ViewBindings.findChildViewById(rootView, id);
      if (attitudeKnowLayout == null) {
        break missingId;
      }

      id = R.id.attitudeTrustLayout;
      LinearLayout attitudeTrustLayout = ViewBindings.findChildViewById(rootView, id);
      if (attitudeTrustLayout == null) {
        break missingId;
      }

      id = R.id.birthDayEditText;
      EditText birthDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDayEditText == null) {
        break missingId;
      }

      id = R.id.birthDayLayout;
      LinearLayout birthDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayLayout == null) {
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

      // Worked case: if the layout lacked classifyALayout but had every earlier id, the lookups
      // through careerLayout succeed, id becomes R.id.classifyALayout, this lookup returns null,
      // and control breaks to the failure path with id still holding that value.
      id = R.id.classifyALayout;
      LinearLayout classifyALayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyALayout == null) {
        break missingId;
      }

      id = R.id.classifyBLayout;
      LinearLayout classifyBLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyBLayout == null) {
        break missingId;
      }

      id = R.id.classifyCLayout;
      LinearLayout classifyCLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyCLayout == null) {
        break missingId;
      }

      id = R.id.classifyExplainView;
      TextView classifyExplainView = ViewBindings.findChildViewById(rootView, id);
      if (classifyExplainView == null) {
        break missingId;
      }

      id = R.id.classifyLabelLayout;
      LinearLayout classifyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyLabelLayout == null) {
        break missingId;
      }

      id = R.id.collapseView;
      TextView collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.contactAddressLabelView;
      TextView contactAddressLabelView = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressLabelView == null) {
        break missingId;
      }

      id = R.id.coopModeExplainView;
      TextView coopModeExplainView = ViewBindings.findChildViewById(rootView, id);
      if (coopModeExplainView == null) {
        break missingId;
      }

      id = R.id.coopModeLabelLayout;
      LinearLayout coopModeLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (coopModeLabelLayout == null) {
        break missingId;
      }

      id = R.id.cooperateCoachLayout;
      LinearLayout cooperateCoachLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperateCoachLayout == null) {
        break missingId;
      }

      id = R.id.cooperateCommissarLayout;
      LinearLayout cooperateCommissarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperateCommissarLayout == null) {
        break missingId;
      }

      id = R.id.cooperateDefaultLayout;
      LinearLayout cooperateDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperateDefaultLayout == null) {
        break missingId;
      }

      id = R.id.cooperateLeaderLayout;
      LinearLayout cooperateLeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperateLeaderLayout == null) {
        break missingId;
      }

      id = R.id.cooperateStudentLayout;
      LinearLayout cooperateStudentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperateStudentLayout == null) {
        break missingId;
      }

      id = R.id.cooperateTeacherLayout;
      LinearLayout cooperateTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperateTeacherLayout == null) {
        break missingId;
      }

      id = R.id.cooperatedSelLayout;
      LinearLayout cooperatedSelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperatedSelLayout == null) {
        break missingId;
      }

      id = R.id.cooperationExplainView;
      TextView cooperationExplainView = ViewBindings.findChildViewById(rootView, id);
      if (cooperationExplainView == null) {
        break missingId;
      }

      id = R.id.cooperationLayout;
      LinearLayout cooperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperationLayout == null) {
        break missingId;
      }

      id = R.id.cooperationTextViewDeprecated;
      TextView cooperationTextViewDeprecated = ViewBindings.findChildViewById(rootView, id);
      if (cooperationTextViewDeprecated == null) {
        break missingId;
      }

      // The requested type is SwipeRecyclerView, so a plain RecyclerView under this id would not
      // satisfy the lookup and would throw a ClassCastException.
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

      // The requested type is TagFlowLayout; a generic flow or linear container under this id
      // fails the same way.
      id = R.id.growPhaseTagLayout;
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

      // The requested type is Switch; views of other classes under this id fail the typed lookup.
      id = R.id.lunarSwitch;
      Switch lunarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lunarSwitch == null) {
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

      id = R.id.moreInfoLayout;
      LinearLayout moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.notCooperatedSelLayout;
      LinearLayout notCooperatedSelLayout = ViewBindings.findChildViewById(rootView, id);
      if (notCooperatedSelLayout == null) {
        break missingId;
      }

      id = R.id.notCooperationLayout;
      LinearLayout notCooperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notCooperationLayout == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.proxyCoopLayout;
      LinearLayout proxyCoopLayout = ViewBindings.findChildViewById(rootView, id);
      if (proxyCoopLayout == null) {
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

      // The requested type is Button; a view that is not a Button or a subclass of it under this
      // id fails the typed lookup.
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.suggestEditText;
      EditText suggestEditText = ViewBindings.findChildViewById(rootView, id);
      if (suggestEditText == null) {
        break missingId;
      }

      id = R.id.trackAllTextView;
      TextView trackAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackAllTextView == null) {
        break missingId;
      }

      id = R.id.trackExplainView;
      TextView trackExplainView = ViewBindings.findChildViewById(rootView, id);
      if (trackExplainView == null) {
        break missingId;
      }

      id = R.id.trackMoreTextView;
      TextView trackMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackMoreTextView == null) {
        break missingId;
      }

      id = R.id.trackRecyclerView;
      SwipeRecyclerView trackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipCoopLayout;
      LinearLayout vipCoopLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCoopLayout == null) {
        break missingId;
      }

      // The last required lookup. Only after this check passes does control reach the constructor
      // call.
      id = R.id.weixinEditText;
      EditText weixinEditText = ViewBindings.findChildViewById(rootView, id);
      if (weixinEditText == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups have succeeded, so a layout with a
      // different root class but every required id still fails here, with a ClassCastException.
      // The arguments follow the same order as the constructor parameters.
      return new IncludeCustomerDetailBinding((ScrollView) rootView, addFamilyMemberImageView,
          addFamilyMemberTextView, addressCityEditText, addressCityLayout, addressStreetEditText,
          attitudeExplainView, attitudeFamiliarLayout, attitudeFavorLayout, attitudeKnowLayout,
          attitudeTrustLayout, birthDayEditText, birthDayLayout, birthPlaceEditText,
          birthPlaceLayout, careerEditText, careerLayout, classifyALayout, classifyBLayout,
          classifyCLayout, classifyExplainView, classifyLabelLayout, collapseView,
          contactAddressLabelView, coopModeExplainView, coopModeLabelLayout,
          cooperateCoachLayout, cooperateCommissarLayout, cooperateDefaultLayout,
          cooperateLeaderLayout, cooperateStudentLayout, cooperateTeacherLayout,
          cooperatedSelLayout, cooperationExplainView, cooperationLayout,
          cooperationTextViewDeprecated, familyMemberRecyclerView, familyRelationEditText,
          familyRelationLayout, femaleImageView, femaleLayout, femaleTextView,
          fillFromContactsTextView, financialEditText, financialLayout, growPhaseExplainView,
          growPhaseTagLayout, healthEditText, healthLayout, hobbyEditText, hobbyLayout, idCardEditText,
          idealEditText, idealLayout, lunarSwitch, maleImageView, maleLayout, maleTextView,
          moreInfoLayout, nameEditText, notCooperatedSelLayout, notCooperationLayout, phoneEditText,
          proxyCoopLayout, qqEditText, recordEditText, saveButton, suggestEditText, trackAllTextView,
          trackExplainView, trackMoreTextView, trackRecyclerView, vipCoopLayout, weixinEditText);
    }
    // Reached only through a break out of the block above. getResourceName turns the failing id
    // into a string of the form package:id/entry, for example ending in id/classifyALayout in the
    // worked case above, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
