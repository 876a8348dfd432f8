/*
 * Binds the customer detail screen's views to the view fields of CustomerDetailActivity and sends
 * its clickable views to a single handler. The two-argument constructor looks up each id under a
 * source view tree, casts the view to its field's type and stores it on the activity. For 48 of
 * those views it also installs a DebouncingOnClickListener that forwards every click to
 * target.onViewClick, and keeps the same view in one of its own fields. unbind first nulls all 75
 * activity view fields and then uses those kept references to remove the 48 listeners. The fields
 * may only be used after binding, and unbind may run only once per binding.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity and a private reference to every view that received a click listener;
 * the activity reference also serves as the flag that unbind checks to tell whether the bindings
 * are still live.
 */
public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind sets it to null, so a second unbind fails
   * its null check instead of clearing the fields and listeners again.
   */
  private CustomerDetailActivity target;

  /**
   * Each view* field keeps the exact view object that got a listener in the constructor. unbind
   * clears the activity's fields before it removes listeners, so without these fields it would
   * have no way to reach the views and call setOnClickListener(null).
   */
  private View viewMaleLayout;

  private View viewFemaleLayout;

  private View viewBirthPlaceEditText;

  private View viewBirthPlaceLayout;

  private View viewFillFromContactsTextView;

  private View viewBirthDayEditText;

  private View viewBirthDayLayout;

  private View viewAddressCityEditText;

  private View viewAddressCityLayout;

  private View viewAddFamilyMemberImageView;

  private View viewAddFamilyMemberTextView;

  private View viewFamilyRelationEditText;

  private View viewFamilyRelationLayout;

  private View viewCareerEditText;

  private View viewCareerLayout;

  private View viewHobbyEditText;

  private View viewHobbyLayout;

  private View viewFinancialEditText;

  private View viewFinancialLayout;

  private View viewHealthEditText;

  private View viewHealthLayout;

  private View viewIdealEditText;

  private View viewIdealLayout;

  private View viewGrowPhaseExplainView;

  private View viewClassifyExplainView;

  private View viewClassifyALayout;

  private View viewClassifyBLayout;

  private View viewClassifyCLayout;

  private View viewAttitudeExplainView;

  private View viewAttitudeKnowLayout;

  private View viewAttitudeFamiliarLayout;

  private View viewAttitudeFavorLayout;

  private View viewAttitudeTrustLayout;

  private View viewTrackExplainView;

  /**
   * The collapse control's view is kept here only so unbind can detach its listener. Like the
   * other view* fields it is never read for any other purpose in this class.
   */
  private View viewCollapseView;

  /**
   * While bound, this is the same object as target.mSaveButton. unbind nulls the activity field
   * first and later uses this copy to remove the save click listener.
   */
  private View viewSaveButton;

  private View viewTrackAllTextView;

  private View viewTrackMoreTextView;

  private View viewCooperateDefaultLayout;

  private View viewCooperateStudentLayout;

  private View viewCooperateTeacherLayout;

  private View viewCooperateCoachLayout;

  private View viewCooperateCommissarLayout;

  private View viewCooperateLeaderLayout;

  /**
   * The two cooperation-state selector rows are kept like every other clickable view; each holds
   * its own listener and is cleared individually in unbind.
   */
  private View viewNotCooperatedSelLayout;

  private View viewCooperatedSelLayout;

  private View viewVipCoopLayout;

  /**
   * Last of the 48 listener-holding fields. A new clickable view needs a field here, a listener in
   * the constructor and a matching reset in unbind, or its listener and its captured activity
   * reference outlive unbind.
   */
  private View viewProxyCoopLayout;

  /**
   * Uses the activity window's decor view as the search root. It must therefore run after the
   * activity's content view is set; before that the required lookups find nothing and throw
   * IllegalStateException.
   */
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in one pass in a fixed order. The lookups go through source.findViewById, so
   * if an id appears more than once under source, the first match in the tree's search order is
   * bound.
   */
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws, the constructor aborts and this
    // object is never returned, so no half-bound instance exists that unbind could be called on.
    this.target = target;

    // One local is reused for every clickable view. For each id it must point at the view just
    // found while the typed field, the view* field and the listener are set, so those steps stay
    // together.
    View view;
    // findRequiredViewAsType finds and casts in one call. The quoted text only feeds the exception
    // message: if titleBar is missing, the IllegalStateException names field 'mTitleBar' and
    // binding stops here, before any later field is assigned.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'mNameEditText'", EditText.class);
    target.mMaleImageView = Utils.findRequiredViewAsType(source, R.id.maleImageView, "field 'mMaleImageView'", ImageView.class);
    target.mMaleTextView = Utils.findRequiredViewAsType(source, R.id.maleTextView, "field 'mMaleTextView'", TextView.class);
    // Clickable views are first fetched untyped because the same View object is needed for the
    // typed activity field, for the view* field and for the listener. The description names both
    // field and method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.maleLayout, "field 'mMaleLayout' and method 'onViewClick'");
    // castView throws if the view is not a LinearLayout. If the layout declared maleLayout as some
    // other container, binding stops here with a message naming 'mMaleLayout'.
    target.mMaleLayout = Utils.castView(view, R.id.maleLayout, "field 'mMaleLayout'", LinearLayout.class);
    // The untyped reference is saved before the listener is attached, so unbind can always reach
    // every view that has a listener.
    viewMaleLayout = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task posted
    // on the main thread re-enables them, because its enabled flag is shared by all instances. Two
    // clicks handled before that task runs reach onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself. Every listener here calls the same method, so onViewClick
        // can tell sources apart only through p0, for example p0.getId() equal to R.id.maleLayout
        // versus R.id.femaleLayout.
        target.onViewClick(p0);
      }
    });
    // The female option mirrors the male one: the icon and label are plain fields, and only the
    // enclosing row takes clicks.
    target.mFemaleImageView = Utils.findRequiredViewAsType(source, R.id.femaleImageView, "field 'mFemaleImageView'", ImageView.class);
    target.mFemaleTextView = Utils.findRequiredViewAsType(source, R.id.femaleTextView, "field 'mFemaleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.femaleLayout, "field 'mFemaleLayout' and method 'onViewClick'");
    target.mFemaleLayout = Utils.castView(view, R.id.femaleLayout, "field 'mFemaleLayout'", LinearLayout.class);
    viewFemaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The birth place EditText gets its own listener as well as its row bound next. A tap on the
    // text field and a tap on the row both reach onViewClick, but with different ids, so the
    // handler needs a case for each.
    view = Utils.findRequiredView(source, R.id.birthPlaceEditText, "field 'mBirthPlaceEditText' and method 'onViewClick'");
    target.mBirthPlaceEditText = Utils.castView(view, R.id.birthPlaceEditText, "field 'mBirthPlaceEditText'", EditText.class);
    viewBirthPlaceEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthPlaceLayout, "field 'mBirthPlaceLayout' and method 'onViewClick'");
    target.mBirthPlaceLayout = Utils.castView(view, R.id.birthPlaceLayout, "field 'mBirthPlaceLayout'", LinearLayout.class);
    viewBirthPlaceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The phone field has no listener; typing in it or tapping it never reaches onViewClick
    // through this binder.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'mPhoneEditText'", EditText.class);
    // The fill-from-contacts label is clickable and is cast to TextView. A layout that used a
    // Button there still passes the cast, since Button extends TextView.
    view = Utils.findRequiredView(source, R.id.fillFromContactsTextView, "field 'mFillFromContactsTextView' and method 'onViewClick'");
    target.mFillFromContactsTextView = Utils.castView(view, R.id.fillFromContactsTextView, "field 'mFillFromContactsTextView'", TextView.class);
    viewFillFromContactsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The ID card, Weixin and QQ inputs are bound as plain EditText fields without listeners.
    target.mIdCardEditText = Utils.findRequiredViewAsType(source, R.id.idCardEditText, "field 'mIdCardEditText'", EditText.class);
    target.mWeixinEditText = Utils.findRequiredViewAsType(source, R.id.weixinEditText, "field 'mWeixinEditText'", EditText.class);
    target.mQqEditText = Utils.findRequiredViewAsType(source, R.id.qqEditText, "field 'mQqEditText'", EditText.class);
    // Same pairing as birth place: the birth day EditText and its row, bound two steps later, each
    // forward to onViewClick with their own id.
    view = Utils.findRequiredView(source, R.id.birthDayEditText, "field 'mBirthDayEditText' and method 'onViewClick'");
    target.mBirthDayEditText = Utils.castView(view, R.id.birthDayEditText, "field 'mBirthDayEditText'", EditText.class);
    viewBirthDayEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No listener is set on lunarSwitch here, so toggling it does not pass through onViewClick.
    target.mLunarSwitch = Utils.findRequiredViewAsType(source, R.id.lunarSwitch, "field 'mLunarSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.birthDayLayout, "field 'mBirthDayLayout' and method 'onViewClick'");
    target.mBirthDayLayout = Utils.castView(view, R.id.birthDayLayout, "field 'mBirthDayLayout'", LinearLayout.class);
    viewBirthDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Label only; it is bound so the activity can change its text or visibility, and it takes no
    // clicks.
    target.mContactAddressLabelView = Utils.findRequiredViewAsType(source, R.id.contactAddressLabelView, "field 'mContactAddressLabelView'", TextView.class);
    // The address city field and its row form another clickable pair; the street input bound after
    // them stays a plain EditText.
    view = Utils.findRequiredView(source, R.id.addressCityEditText, "field 'mAddressCityEditText' and method 'onViewClick'");
    target.mAddressCityEditText = Utils.castView(view, R.id.addressCityEditText, "field 'mAddressCityEditText'", EditText.class);
    viewAddressCityEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressCityLayout, "field 'mAddressCityLayout' and method 'onViewClick'");
    target.mAddressCityLayout = Utils.castView(view, R.id.addressCityLayout, "field 'mAddressCityLayout'", LinearLayout.class);
    viewAddressCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mAddressStreetEditText = Utils.findRequiredViewAsType(source, R.id.addressStreetEditText, "field 'mAddressStreetEditText'", EditText.class);
    // The add-family-member image and text are separate clickable views with distinct ids, so
    // onViewClick receives either one depending on where the user taps.
    view = Utils.findRequiredView(source, R.id.addFamilyMemberImageView, "field 'mAddFamilyMemberImageView' and method 'onViewClick'");
    target.mAddFamilyMemberImageView = Utils.castView(view, R.id.addFamilyMemberImageView, "field 'mAddFamilyMemberImageView'", ImageView.class);
    viewAddFamilyMemberImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addFamilyMemberTextView, "field 'mAddFamilyMemberTextView' and method 'onViewClick'");
    target.mAddFamilyMemberTextView = Utils.castView(view, R.id.addFamilyMemberTextView, "field 'mAddFamilyMemberTextView'", TextView.class);
    viewAddFamilyMemberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The cast requires SwipeRecyclerView or a subclass. A plain RecyclerView in the layout fails
    // this cast even though it would pass a findViewById check.
    target.mFamilyMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.familyMemberRecyclerView, "field 'mFamilyMemberRecyclerView'", SwipeRecyclerView.class);
    // Family relation is another EditText-plus-row pair, both routed to onViewClick.
    view = Utils.findRequiredView(source, R.id.familyRelationEditText, "field 'mFamilyRelationEditText' and method 'onViewClick'");
    target.mFamilyRelationEditText = Utils.castView(view, R.id.familyRelationEditText, "field 'mFamilyRelationEditText'", EditText.class);
    viewFamilyRelationEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familyRelationLayout, "field 'mFamilyRelationLayout' and method 'onViewClick'");
    target.mFamilyRelationLayout = Utils.castView(view, R.id.familyRelationLayout, "field 'mFamilyRelationLayout'", LinearLayout.class);
    viewFamilyRelationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From career through ideal, five information items each bind an EditText and its LinearLayout
    // row. Both are clickable, which adds ten ids that onViewClick must recognise.
    view = Utils.findRequiredView(source, R.id.careerEditText, "field 'mCareerEditText' and method 'onViewClick'");
    target.mCareerEditText = Utils.castView(view, R.id.careerEditText, "field 'mCareerEditText'", EditText.class);
    viewCareerEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.careerLayout, "field 'mCareerLayout' and method 'onViewClick'");
    target.mCareerLayout = Utils.castView(view, R.id.careerLayout, "field 'mCareerLayout'", LinearLayout.class);
    viewCareerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobbyEditText, "field 'mHobbyEditText' and method 'onViewClick'");
    target.mHobbyEditText = Utils.castView(view, R.id.hobbyEditText, "field 'mHobbyEditText'", EditText.class);
    viewHobbyEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hobbyLayout, "field 'mHobbyLayout' and method 'onViewClick'");
    target.mHobbyLayout = Utils.castView(view, R.id.hobbyLayout, "field 'mHobbyLayout'", LinearLayout.class);
    viewHobbyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.financialEditText, "field 'mFinancialEditText' and method 'onViewClick'");
    target.mFinancialEditText = Utils.castView(view, R.id.financialEditText, "field 'mFinancialEditText'", EditText.class);
    viewFinancialEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.financialLayout, "field 'mFinancialLayout' and method 'onViewClick'");
    target.mFinancialLayout = Utils.castView(view, R.id.financialLayout, "field 'mFinancialLayout'", LinearLayout.class);
    viewFinancialLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.healthEditText, "field 'mHealthEditText' and method 'onViewClick'");
    target.mHealthEditText = Utils.castView(view, R.id.healthEditText, "field 'mHealthEditText'", EditText.class);
    viewHealthEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.healthLayout, "field 'mHealthLayout' and method 'onViewClick'");
    target.mHealthLayout = Utils.castView(view, R.id.healthLayout, "field 'mHealthLayout'", LinearLayout.class);
    viewHealthLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idealEditText, "field 'mIdealEditText' and method 'onViewClick'");
    target.mIdealEditText = Utils.castView(view, R.id.idealEditText, "field 'mIdealEditText'", EditText.class);
    viewIdealEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idealLayout, "field 'mIdealLayout' and method 'onViewClick'");
    target.mIdealLayout = Utils.castView(view, R.id.idealLayout, "field 'mIdealLayout'", LinearLayout.class);
    viewIdealLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Explain views are TextViews that take clicks; the grow phase, classify, attitude and track
    // sections each have one.
    view = Utils.findRequiredView(source, R.id.growPhaseExplainView, "field 'mGrowPhaseExplainView' and method 'onViewClick'");
    target.mGrowPhaseExplainView = Utils.castView(view, R.id.growPhaseExplainView, "field 'mGrowPhaseExplainView'", TextView.class);
    viewGrowPhaseExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The tag layout is bound without a listener, so tag selection does not pass through
    // onViewClick.
    target.mGrowPhaseTagLayout = Utils.findRequiredViewAsType(source, R.id.growPhaseTagLayout, "field 'mGrowPhaseTagLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.classifyExplainView, "field 'mClassifyExplainView' and method 'onViewClick'");
    target.mClassifyExplainView = Utils.castView(view, R.id.classifyExplainView, "field 'mClassifyExplainView'", TextView.class);
    viewClassifyExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The three classify rows each forward to onViewClick. Choosing between them depends only on
    // which row id arrives in p0.
    view = Utils.findRequiredView(source, R.id.classifyALayout, "field 'mClassifyALayout' and method 'onViewClick'");
    target.mClassifyALayout = Utils.castView(view, R.id.classifyALayout, "field 'mClassifyALayout'", LinearLayout.class);
    viewClassifyALayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classifyBLayout, "field 'mClassifyBLayout' and method 'onViewClick'");
    target.mClassifyBLayout = Utils.castView(view, R.id.classifyBLayout, "field 'mClassifyBLayout'", LinearLayout.class);
    viewClassifyBLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classifyCLayout, "field 'mClassifyCLayout' and method 'onViewClick'");
    target.mClassifyCLayout = Utils.castView(view, R.id.classifyCLayout, "field 'mClassifyCLayout'", LinearLayout.class);
    viewClassifyCLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The attitude section binds one explain view and four option rows, giving five more clickable
    // ids.
    view = Utils.findRequiredView(source, R.id.attitudeExplainView, "field 'mAttitudeExplainView' and method 'onViewClick'");
    target.mAttitudeExplainView = Utils.castView(view, R.id.attitudeExplainView, "field 'mAttitudeExplainView'", TextView.class);
    viewAttitudeExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attitudeKnowLayout, "field 'mAttitudeKnowLayout' and method 'onViewClick'");
    target.mAttitudeKnowLayout = Utils.castView(view, R.id.attitudeKnowLayout, "field 'mAttitudeKnowLayout'", LinearLayout.class);
    viewAttitudeKnowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attitudeFamiliarLayout, "field 'mAttitudeFamiliarLayout' and method 'onViewClick'");
    target.mAttitudeFamiliarLayout = Utils.castView(view, R.id.attitudeFamiliarLayout, "field 'mAttitudeFamiliarLayout'", LinearLayout.class);
    viewAttitudeFamiliarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attitudeFavorLayout, "field 'mAttitudeFavorLayout' and method 'onViewClick'");
    target.mAttitudeFavorLayout = Utils.castView(view, R.id.attitudeFavorLayout, "field 'mAttitudeFavorLayout'", LinearLayout.class);
    viewAttitudeFavorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attitudeTrustLayout, "field 'mAttitudeTrustLayout' and method 'onViewClick'");
    target.mAttitudeTrustLayout = Utils.castView(view, R.id.attitudeTrustLayout, "field 'mAttitudeTrustLayout'", LinearLayout.class);
    viewAttitudeTrustLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The record input is a plain EditText; only the track explain view next to it is clickable.
    target.mRecordEditText = Utils.findRequiredViewAsType(source, R.id.recordEditText, "field 'mRecordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.trackExplainView, "field 'mTrackExplainView' and method 'onViewClick'");
    target.mTrackExplainView = Utils.castView(view, R.id.trackExplainView, "field 'mTrackExplainView'", TextView.class);
    viewTrackExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The track list, suggestion input and more-info container are bound without listeners.
    target.mTrackRecyclerView = Utils.findRequiredViewAsType(source, R.id.trackRecyclerView, "field 'mTrackRecyclerView'", SwipeRecyclerView.class);
    target.mSuggestEditText = Utils.findRequiredViewAsType(source, R.id.suggestEditText, "field 'mSuggestEditText'", EditText.class);
    target.mMoreInfoLayout = Utils.findRequiredViewAsType(source, R.id.moreInfoLayout, "field 'mMoreInfoLayout'", LinearLayout.class);
    // The collapse control is bound as a TextView and is clickable.
    view = Utils.findRequiredView(source, R.id.collapseView, "field 'mCollapseView' and method 'onViewClick'");
    target.mCollapseView = Utils.castView(view, R.id.collapseView, "field 'mCollapseView'", TextView.class);
    viewCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // castView accepts Button or any subclass of it; the save control forwards to onViewClick like
    // every other clickable view.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'mSaveButton' and method 'onViewClick'");
    target.mSaveButton = Utils.castView(view, R.id.saveButton, "field 'mSaveButton'", Button.class);
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The empty view must be a JeEmptyView instance or the cast fails.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    // The two cooperation containers are plain LinearLayout fields with no listeners.
    target.mNotCooperationLayout = Utils.findRequiredViewAsType(source, R.id.notCooperationLayout, "field 'mNotCooperationLayout'", LinearLayout.class);
    target.mCooperationLayout = Utils.findRequiredViewAsType(source, R.id.cooperationLayout, "field 'mCooperationLayout'", LinearLayout.class);
    // The two track link views are separate clickable ids.
    view = Utils.findRequiredView(source, R.id.trackAllTextView, "field 'mTrackAllTextView' and method 'onViewClick'");
    target.mTrackAllTextView = Utils.castView(view, R.id.trackAllTextView, "field 'mTrackAllTextView'", TextView.class);
    viewTrackAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trackMoreTextView, "field 'mTrackMoreTextView' and method 'onViewClick'");
    target.mTrackMoreTextView = Utils.castView(view, R.id.trackMoreTextView, "field 'mTrackMoreTextView'", TextView.class);
    viewTrackMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Six cooperation role rows, default through leader, each get their own listener and view*
    // field.
    view = Utils.findRequiredView(source, R.id.cooperateDefaultLayout, "field 'mCooperateDefaultLayout' and method 'onViewClick'");
    target.mCooperateDefaultLayout = Utils.castView(view, R.id.cooperateDefaultLayout, "field 'mCooperateDefaultLayout'", LinearLayout.class);
    viewCooperateDefaultLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperateStudentLayout, "field 'mCooperateStudentLayout' and method 'onViewClick'");
    target.mCooperateStudentLayout = Utils.castView(view, R.id.cooperateStudentLayout, "field 'mCooperateStudentLayout'", LinearLayout.class);
    viewCooperateStudentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperateTeacherLayout, "field 'mCooperateTeacherLayout' and method 'onViewClick'");
    target.mCooperateTeacherLayout = Utils.castView(view, R.id.cooperateTeacherLayout, "field 'mCooperateTeacherLayout'", LinearLayout.class);
    viewCooperateTeacherLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperateCoachLayout, "field 'mCooperateCoachLayout' and method 'onViewClick'");
    target.mCooperateCoachLayout = Utils.castView(view, R.id.cooperateCoachLayout, "field 'mCooperateCoachLayout'", LinearLayout.class);
    viewCooperateCoachLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperateCommissarLayout, "field 'mCooperateCommissarLayout' and method 'onViewClick'");
    target.mCooperateCommissarLayout = Utils.castView(view, R.id.cooperateCommissarLayout, "field 'mCooperateCommissarLayout'", LinearLayout.class);
    viewCooperateCommissarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperateLeaderLayout, "field 'mCooperateLeaderLayout' and method 'onViewClick'");
    target.mCooperateLeaderLayout = Utils.castView(view, R.id.cooperateLeaderLayout, "field 'mCooperateLeaderLayout'", LinearLayout.class);
    viewCooperateLeaderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The two cooperation-state selector rows are clickable and follow the same pattern as the
    // role rows.
    view = Utils.findRequiredView(source, R.id.notCooperatedSelLayout, "field 'mNotCooperatedSelLayout' and method 'onViewClick'");
    target.mNotCooperatedSelLayout = Utils.castView(view, R.id.notCooperatedSelLayout, "field 'mNotCooperatedSelLayout'", LinearLayout.class);
    viewNotCooperatedSelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperatedSelLayout, "field 'mCooperatedSelLayout' and method 'onViewClick'");
    target.mCooperatedSelLayout = Utils.castView(view, R.id.cooperatedSelLayout, "field 'mCooperatedSelLayout'", LinearLayout.class);
    viewCooperatedSelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // A plain TextView field, bound by the name as it stands and without a listener.
    target.mCooperationTextViewDeprecated = Utils.findRequiredViewAsType(source, R.id.cooperationTextViewDeprecated, "field 'mCooperationTextViewDeprecated'", TextView.class);
    // The two cooperation mode rows are the last clickable views bound.
    view = Utils.findRequiredView(source, R.id.vipCoopLayout, "field 'mVipCoopLayout' and method 'onViewClick'");
    target.mVipCoopLayout = Utils.castView(view, R.id.vipCoopLayout, "field 'mVipCoopLayout'", LinearLayout.class);
    viewVipCoopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proxyCoopLayout, "field 'mProxyCoopLayout' and method 'onViewClick'");
    target.mProxyCoopLayout = Utils.castView(view, R.id.proxyCoopLayout, "field 'mProxyCoopLayout'", LinearLayout.class);
    viewProxyCoopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The final four fields have no listener and no view* field, so unbind only nulls them on the
    // activity.
    target.mCoopModeLabelLayout = Utils.findRequiredViewAsType(source, R.id.coopModeLabelLayout, "field 'mCoopModeLabelLayout'", LinearLayout.class);
    target.mCooperationExplainView = Utils.findRequiredViewAsType(source, R.id.cooperationExplainView, "field 'mCooperationExplainView'", TextView.class);
    target.mClassifyLabelLayout = Utils.findRequiredViewAsType(source, R.id.classifyLabelLayout, "field 'mClassifyLabelLayout'", LinearLayout.class);
    target.mCoopModeExplainView = Utils.findRequiredViewAsType(source, R.id.coopModeExplainView, "field 'mCoopModeExplainView'", TextView.class);
  }

  /**
   * Undoes the constructor in two phases: it nulls every activity view field, then detaches and
   * forgets each listener.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared before any other work is done.
    CustomerDetailActivity target = this.target;
    // A second call throws IllegalStateException with "Bindings already cleared.", so each binding
    // must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here marks the bindings as released, so a later unbind call fails on the
    // check above.
    this.target = null;

    // Nulls every activity view field, including the 27 bound without listeners, so the activity
    // no longer holds the view tree. Any activity code that reads these fields after unbind gets
    // null.
    target.mTitleBar = null;
    target.mNameEditText = null;
    target.mMaleImageView = null;
    target.mMaleTextView = null;
    target.mMaleLayout = null;
    target.mFemaleImageView = null;
    target.mFemaleTextView = null;
    target.mFemaleLayout = null;
    target.mBirthPlaceEditText = null;
    target.mBirthPlaceLayout = null;
    target.mPhoneEditText = null;
    target.mFillFromContactsTextView = null;
    target.mIdCardEditText = null;
    target.mWeixinEditText = null;
    target.mQqEditText = null;
    target.mBirthDayEditText = null;
    target.mLunarSwitch = null;
    target.mBirthDayLayout = null;
    target.mContactAddressLabelView = null;
    target.mAddressCityEditText = null;
    target.mAddressCityLayout = null;
    target.mAddressStreetEditText = null;
    target.mAddFamilyMemberImageView = null;
    target.mAddFamilyMemberTextView = null;
    target.mFamilyMemberRecyclerView = null;
    target.mFamilyRelationEditText = null;
    target.mFamilyRelationLayout = null;
    target.mCareerEditText = null;
    target.mCareerLayout = null;
    target.mHobbyEditText = null;
    target.mHobbyLayout = null;
    target.mFinancialEditText = null;
    target.mFinancialLayout = null;
    target.mHealthEditText = null;
    target.mHealthLayout = null;
    target.mIdealEditText = null;
    target.mIdealLayout = null;
    target.mGrowPhaseExplainView = null;
    target.mGrowPhaseTagLayout = null;
    target.mClassifyExplainView = null;
    target.mClassifyALayout = null;
    target.mClassifyBLayout = null;
    target.mClassifyCLayout = null;
    target.mAttitudeExplainView = null;
    target.mAttitudeKnowLayout = null;
    target.mAttitudeFamiliarLayout = null;
    target.mAttitudeFavorLayout = null;
    target.mAttitudeTrustLayout = null;
    target.mRecordEditText = null;
    target.mTrackExplainView = null;
    target.mTrackRecyclerView = null;
    target.mSuggestEditText = null;
    target.mMoreInfoLayout = null;
    target.mCollapseView = null;
    target.mSaveButton = null;
    target.mEmptyView = null;
    target.mNotCooperationLayout = null;
    target.mCooperationLayout = null;
    target.mTrackAllTextView = null;
    target.mTrackMoreTextView = null;
    target.mCooperateDefaultLayout = null;
    target.mCooperateStudentLayout = null;
    target.mCooperateTeacherLayout = null;
    target.mCooperateCoachLayout = null;
    target.mCooperateCommissarLayout = null;
    target.mCooperateLeaderLayout = null;
    target.mNotCooperatedSelLayout = null;
    target.mCooperatedSelLayout = null;
    target.mCooperationTextViewDeprecated = null;
    target.mVipCoopLayout = null;
    target.mProxyCoopLayout = null;
    target.mCoopModeLabelLayout = null;
    target.mCooperationExplainView = null;
    target.mClassifyLabelLayout = null;
    target.mCoopModeExplainView = null;

    // Each anonymous listener captured the constructor's final target parameter rather than
    // this.target. Clearing this.target alone therefore leaves the activity reachable through
    // every listener; setting the listeners to null drops those references and stops clicks from
    // reaching onViewClick after unbind.
    viewMaleLayout.setOnClickListener(null);
    viewMaleLayout = null;
    viewFemaleLayout.setOnClickListener(null);
    viewFemaleLayout = null;
    viewBirthPlaceEditText.setOnClickListener(null);
    viewBirthPlaceEditText = null;
    viewBirthPlaceLayout.setOnClickListener(null);
    viewBirthPlaceLayout = null;
    viewFillFromContactsTextView.setOnClickListener(null);
    viewFillFromContactsTextView = null;
    viewBirthDayEditText.setOnClickListener(null);
    viewBirthDayEditText = null;
    viewBirthDayLayout.setOnClickListener(null);
    viewBirthDayLayout = null;
    viewAddressCityEditText.setOnClickListener(null);
    viewAddressCityEditText = null;
    viewAddressCityLayout.setOnClickListener(null);
    viewAddressCityLayout = null;
    viewAddFamilyMemberImageView.setOnClickListener(null);
    viewAddFamilyMemberImageView = null;
    viewAddFamilyMemberTextView.setOnClickListener(null);
    viewAddFamilyMemberTextView = null;
    viewFamilyRelationEditText.setOnClickListener(null);
    viewFamilyRelationEditText = null;
    viewFamilyRelationLayout.setOnClickListener(null);
    viewFamilyRelationLayout = null;
    viewCareerEditText.setOnClickListener(null);
    viewCareerEditText = null;
    viewCareerLayout.setOnClickListener(null);
    viewCareerLayout = null;
    viewHobbyEditText.setOnClickListener(null);
    viewHobbyEditText = null;
    viewHobbyLayout.setOnClickListener(null);
    viewHobbyLayout = null;
    viewFinancialEditText.setOnClickListener(null);
    viewFinancialEditText = null;
    viewFinancialLayout.setOnClickListener(null);
    viewFinancialLayout = null;
    viewHealthEditText.setOnClickListener(null);
    viewHealthEditText = null;
    viewHealthLayout.setOnClickListener(null);
    viewHealthLayout = null;
    viewIdealEditText.setOnClickListener(null);
    viewIdealEditText = null;
    viewIdealLayout.setOnClickListener(null);
    viewIdealLayout = null;
    viewGrowPhaseExplainView.setOnClickListener(null);
    viewGrowPhaseExplainView = null;
    viewClassifyExplainView.setOnClickListener(null);
    viewClassifyExplainView = null;
    viewClassifyALayout.setOnClickListener(null);
    viewClassifyALayout = null;
    viewClassifyBLayout.setOnClickListener(null);
    viewClassifyBLayout = null;
    viewClassifyCLayout.setOnClickListener(null);
    viewClassifyCLayout = null;
    viewAttitudeExplainView.setOnClickListener(null);
    viewAttitudeExplainView = null;
    viewAttitudeKnowLayout.setOnClickListener(null);
    viewAttitudeKnowLayout = null;
    viewAttitudeFamiliarLayout.setOnClickListener(null);
    viewAttitudeFamiliarLayout = null;
    viewAttitudeFavorLayout.setOnClickListener(null);
    viewAttitudeFavorLayout = null;
    viewAttitudeTrustLayout.setOnClickListener(null);
    viewAttitudeTrustLayout = null;
    viewTrackExplainView.setOnClickListener(null);
    viewTrackExplainView = null;
    viewCollapseView.setOnClickListener(null);
    viewCollapseView = null;
    // The save button's listener is removed through the kept view, because target.mSaveButton was
    // already nulled above.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewTrackAllTextView.setOnClickListener(null);
    viewTrackAllTextView = null;
    viewTrackMoreTextView.setOnClickListener(null);
    viewTrackMoreTextView = null;
    viewCooperateDefaultLayout.setOnClickListener(null);
    viewCooperateDefaultLayout = null;
    viewCooperateStudentLayout.setOnClickListener(null);
    viewCooperateStudentLayout = null;
    viewCooperateTeacherLayout.setOnClickListener(null);
    viewCooperateTeacherLayout = null;
    viewCooperateCoachLayout.setOnClickListener(null);
    viewCooperateCoachLayout = null;
    viewCooperateCommissarLayout.setOnClickListener(null);
    viewCooperateCommissarLayout = null;
    viewCooperateLeaderLayout.setOnClickListener(null);
    viewCooperateLeaderLayout = null;
    viewNotCooperatedSelLayout.setOnClickListener(null);
    viewNotCooperatedSelLayout = null;
    viewCooperatedSelLayout.setOnClickListener(null);
    viewCooperatedSelLayout = null;
    viewVipCoopLayout.setOnClickListener(null);
    viewVipCoopLayout = null;
    // Last of the 48 listener removals. Each view* field is nulled right after its listener is
    // removed, so this binder keeps no view references once unbind returns.
    viewProxyCoopLayout.setOnClickListener(null);
    viewProxyCoopLayout = null;
  }
}
