/*
 * Holds typed references to the views of the activity_customer_info layout, so callers reach each
 * widget through a field instead of looking it up by ID. The two inflate methods create the view
 * tree from R.layout.activity_customer_info and pass its root to bind, which looks up every listed
 * ID under that root in a fixed order. If all lookups succeed, bind hands the results to the
 * private constructor, which stores them in final fields. If any ID is not found, bind throws a
 * NullPointerException that names the resource, so no half-filled binding is ever returned. After
 * construction the fields are never reassigned, and getRoot exposes the root RelativeLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements androidx ViewBinding, whose contract is getRoot. Instances are created only through
 * bind, directly or via inflate, because the constructor is private. Every public field is
 * therefore non-null and points at a view inside the tree returned by getRoot. The binding holds
 * references only and keeps no state beyond them, so it stays valid as long as that view tree
 * does.
 */
public final class ActivityCustomerInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the View it receives to RelativeLayout before storing
   * it here, so this type must match the root element of activity_customer_info or the cast in
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four CustomerInfoAttiude LinearLayouts, numbered 1 to 4, each have a matching ImageView
   * (Iv1 to Iv4) and TextView (Tv1 to Tv4) with the same number. Code that treats them as a set
   * has to keep all three numbered series in step.
   */
  @NonNull
  public final LinearLayout CustomerInfoAttiude1;

  @NonNull
  public final LinearLayout CustomerInfoAttiude2;

  @NonNull
  public final LinearLayout CustomerInfoAttiude3;

  @NonNull
  public final LinearLayout CustomerInfoAttiude4;

  /**
   * A TextView that sits next to the numbered Attiude group. Like every field here, it is bound
   * only by its ID and has no fixed link to the other Attiude views.
   */
  @NonNull
  public final TextView CustomerInfoAttiudeExplain;

  /**
   * The ImageViews of the Attiude group, one for each numbered LinearLayout above. For example,
   * CustomerInfoAttiudeIv2 comes from R.id.CustomerInfo_attiude_iv2.
   */
  @NonNull
  public final ImageView CustomerInfoAttiudeIv1;

  @NonNull
  public final ImageView CustomerInfoAttiudeIv2;

  @NonNull
  public final ImageView CustomerInfoAttiudeIv3;

  @NonNull
  public final ImageView CustomerInfoAttiudeIv4;

  /**
   * The TextViews of the Attiude group, numbered 1 to 4 like the LinearLayouts and ImageViews
   * above.
   */
  @NonNull
  public final TextView CustomerInfoAttiudeTv1;

  @NonNull
  public final TextView CustomerInfoAttiudeTv2;

  @NonNull
  public final TextView CustomerInfoAttiudeTv3;

  @NonNull
  public final TextView CustomerInfoAttiudeTv4;

  /**
   * The CustomClass views come as A, B and C triples: a LinearLayout (for example
   * CustomerInfoCustomClassA), an ImageView with the suffix iv and a TextView with the suffix tv.
   * Each triple is bound from IDs such as R.id.CustomerInfo_custom_class_A and
   * R.id.CustomerInfo_custom_class_Aiv.
   */
  @NonNull
  public final LinearLayout CustomerInfoCustomClassA;

  @NonNull
  public final ImageView CustomerInfoCustomClassAiv;

  @NonNull
  public final TextView CustomerInfoCustomClassAtv;

  @NonNull
  public final LinearLayout CustomerInfoCustomClassB;

  @NonNull
  public final ImageView CustomerInfoCustomClassBiv;

  @NonNull
  public final TextView CustomerInfoCustomClassBtv;

  @NonNull
  public final LinearLayout CustomerInfoCustomClassC;

  @NonNull
  public final ImageView CustomerInfoCustomClassCiv;

  @NonNull
  public final TextView CustomerInfoCustomClassCtv;

  /**
   * Two TextViews that share the CustomClass prefix but belong to none of the A, B and C triples.
   * Explain and Tag come from R.id.CustomerInfo_custom_class_explain and
   * R.id.CustomerInfo_custom_class_tag.
   */
  @NonNull
  public final TextView CustomerInfoCustomClassExplain;

  @NonNull
  public final TextView CustomerInfoCustomClassTag;

  /**
   * Bound from R.id.CustomerInfo_custom_TrackRecord. The mixed case of that ID carries into the
   * field name, giving CustomerInfoCustomTrackRecord.
   */
  @NonNull
  public final TextView CustomerInfoCustomTrackRecord;

  /**
   * CustomerInfoEtAddress and CustomerInfoEtAddress1 are two separate EditTexts, with IDs
   * R.id.CustomerInfo_et_address and R.id.CustomerInfo_et_address1. Code that reads or writes one
   * of them does not touch the other.
   */
  @NonNull
  public final EditText CustomerInfoEtAddress;

  @NonNull
  public final EditText CustomerInfoEtAddress1;

  /**
   * Six of the Et EditTexts (Dream, Ecnomic, Hangye, Health, Homerelation, Intreast) each have an
   * ImageView named with the suffix Right and a RelativeLayout in the Rl series with the same
   * stem. For example, CustomerInfoEtDream goes with CustomerInfoEtDreamRight and
   * CustomerInfoRlDream.
   */
  @NonNull
  public final EditText CustomerInfoEtDream;

  @NonNull
  public final ImageView CustomerInfoEtDreamRight;

  @NonNull
  public final EditText CustomerInfoEtEcnomic;

  @NonNull
  public final ImageView CustomerInfoEtEcnomicRight;

  @NonNull
  public final EditText CustomerInfoEtEmail;

  @NonNull
  public final EditText CustomerInfoEtHangye;

  @NonNull
  public final ImageView CustomerInfoEtHangyeRight;

  @NonNull
  public final EditText CustomerInfoEtHealth;

  @NonNull
  public final ImageView CustomerInfoEtHealthRight;

  /**
   * CustomerInfoEtHj has a matching RelativeLayout, CustomerInfoRlHj, but unlike the six Et fields
   * with Rl partners it has no Right ImageView.
   */
  @NonNull
  public final EditText CustomerInfoEtHj;

  @NonNull
  public final EditText CustomerInfoEtHomerelation;

  @NonNull
  public final ImageView CustomerInfoEtHomerelationRight;

  @NonNull
  public final EditText CustomerInfoEtIdcard;

  @NonNull
  public final EditText CustomerInfoEtIntreast;

  @NonNull
  public final ImageView CustomerInfoEtIntreastRight;

  @NonNull
  public final EditText CustomerInfoEtName;

  @NonNull
  public final EditText CustomerInfoEtPhone;

  @NonNull
  public final EditText CustomerInfoEtQq;

  @NonNull
  public final EditText CustomerInfoEtWeixin;

  /**
   * A TextView bound from R.id.CustomerInfo_homeinfoadd. It has the same stem as the
   * SwipeRecyclerView below, in the same way CustomerInfoRecordAdd pairs with
   * CustomerInfoRecordList.
   */
  @NonNull
  public final TextView CustomerInfoHomeinfoadd;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie.recyclerview library. Adapters and swipe menus are
   * not set here, so any code that shows rows in it must configure it after binding.
   */
  @NonNull
  public final SwipeRecyclerView CustomerInfoHomeinfolist;

  @NonNull
  public final EditText CustomerInfoImportant;

  /**
   * An ImageView bound from R.id.CustomerInfo_iv_finish. It is found like any other view and comes
   * with no click handling.
   */
  @NonNull
  public final ImageView CustomerInfoIvFinish;

  /**
   * CustomerInfoLlMan and CustomerInfoLlWomen are LinearLayouts, each with its own ImageView and
   * TextView (ManIv/ManTv and WomenIv/WomenTv). The binding does nothing to keep them in sync; it
   * only exposes the views.
   */
  @NonNull
  public final LinearLayout CustomerInfoLlMan;

  @NonNull
  public final LinearLayout CustomerInfoLlWomen;

  @NonNull
  public final ImageView CustomerInfoManIv;

  @NonNull
  public final TextView CustomerInfoManTv;

  /**
   * A TextView bound from R.id.CustomerInfo_record_add, with the same stem as
   * CustomerInfoRecordList below.
   */
  @NonNull
  public final TextView CustomerInfoRecordAdd;

  /**
   * The second SwipeRecyclerView in this binding. Like CustomerInfoHomeinfolist, it arrives
   * without an adapter or layout manager set by this class.
   */
  @NonNull
  public final SwipeRecyclerView CustomerInfoRecordList;

  /**
   * The Rl series of RelativeLayouts (Dream, Ecnomic, Hangye, Health, Hj, Homerelation, Intreast),
   * one for each Et EditText with the same stem.
   */
  @NonNull
  public final RelativeLayout CustomerInfoRlDream;

  @NonNull
  public final RelativeLayout CustomerInfoRlEcnomic;

  @NonNull
  public final RelativeLayout CustomerInfoRlHangye;

  @NonNull
  public final RelativeLayout CustomerInfoRlHealth;

  @NonNull
  public final RelativeLayout CustomerInfoRlHj;

  @NonNull
  public final RelativeLayout CustomerInfoRlHomerelation;

  @NonNull
  public final RelativeLayout CustomerInfoRlIntreast;

  /**
   * The only Button in the CustomerInfo prefix group. Its click behaviour is set elsewhere, if at
   * all; this class attaches no listeners to any view.
   */
  @NonNull
  public final Button CustomerInfoSave;

  /**
   * Typed as an EditText, not a TextView, so it can be edited unless the layout or calling code
   * prevents it.
   */
  @NonNull
  public final EditText CustomerInfoSysSuggest;

  /**
   * A TextView that sits next to the Teamwork views, which come in four lettered sets: J, N, V and
   * Z.
   */
  @NonNull
  public final TextView CustomerInfoTeamworkExplain;

  /**
   * The Teamwork ImageViews. Each letter has an ImageView (IvJ), a LinearLayout (J) and a TextView
   * (TvJ). These field names come from IDs such as R.id.CustomerInfo_teamwork_ivJ.
   */
  @NonNull
  public final ImageView CustomerInfoTeamworkIvJ;

  @NonNull
  public final ImageView CustomerInfoTeamworkIvN;

  @NonNull
  public final ImageView CustomerInfoTeamworkIvV;

  @NonNull
  public final ImageView CustomerInfoTeamworkIvZ;

  /**
   * The Teamwork LinearLayouts J and N. V and Z come after the TextViews because fields are listed
   * by name, not grouped by letter.
   */
  @NonNull
  public final LinearLayout CustomerInfoTeamworkJ;

  @NonNull
  public final LinearLayout CustomerInfoTeamworkN;

  @NonNull
  public final TextView CustomerInfoTeamworkTvJ;

  @NonNull
  public final TextView CustomerInfoTeamworkTvN;

  @NonNull
  public final TextView CustomerInfoTeamworkTvV;

  @NonNull
  public final TextView CustomerInfoTeamworkTvZ;

  @NonNull
  public final LinearLayout CustomerInfoTeamworkV;

  @NonNull
  public final LinearLayout CustomerInfoTeamworkZ;

  /**
   * A TagFlowLayout from the com.zhy.view.flowlayout library. Its tags come from an adapter that
   * this class does not set.
   */
  @NonNull
  public final TagFlowLayout CustomerInfoTflTag;

  @NonNull
  public final ImageView CustomerInfoWomenIv;

  @NonNull
  public final TextView CustomerInfoWomenTv;

  /**
   * The fields from here to the end come from IDs without the CustomerInfo prefix. For example,
   * R.id.birthDayEditText maps to birthDayEditText unchanged, because the ID has no underscores to
   * drop.
   */
  @NonNull
  public final EditText birthDayEditText;

  @NonNull
  public final Button btnAlertIknow;

  /**
   * Typed as a plain View because that is all this class needs from R.id.div_tab_bar. Callers that
   * want a narrower type must cast it themselves.
   */
  @NonNull
  public final View divTabBar;

  /**
   * A JeEmptyView from the app's own widget package. It is bound by ID like every other field.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView fillFromContactsTextView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A android.widget.Switch bound from R.id.lunarSwitch. The binding only stores the view; it
   * reads no checked state.
   */
  @NonNull
  public final Switch lunarSwitch;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final TextView moreTextView;

  /**
   * rlHomeinfo and rlRecordinfo are RelativeLayouts whose names share stems with the Homeinfo and
   * Record views of the CustomerInfo group.
   */
  @NonNull
  public final RelativeLayout rlHomeinfo;

  @NonNull
  public final RelativeLayout rlRecordinfo;

  /**
   * The ScrollView bound from R.id.sv_customer_info. Since getRoot returns a RelativeLayout, this
   * ScrollView is a descendant of the root, not the root itself.
   */
  @NonNull
  public final ScrollView svCustomerInfo;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Private, so bind is the only place that creates an instance. Arguments are positional and many
   * share a type; swapping two adjacent LinearLayouts, for example, still compiles but binds the
   * wrong views. Any new field needs a parameter here, an assignment below and a matching argument
   * in bind, all in the same position.
   */
  private ActivityCustomerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout CustomerInfoAttiude1, @NonNull LinearLayout CustomerInfoAttiude2,
      @NonNull LinearLayout CustomerInfoAttiude3, @NonNull LinearLayout CustomerInfoAttiude4,
      @NonNull TextView CustomerInfoAttiudeExplain, @NonNull ImageView CustomerInfoAttiudeIv1,
      @NonNull ImageView CustomerInfoAttiudeIv2, @NonNull ImageView CustomerInfoAttiudeIv3,
      @NonNull ImageView CustomerInfoAttiudeIv4, @NonNull TextView CustomerInfoAttiudeTv1,
      @NonNull TextView CustomerInfoAttiudeTv2, @NonNull TextView CustomerInfoAttiudeTv3,
      @NonNull TextView CustomerInfoAttiudeTv4, @NonNull LinearLayout CustomerInfoCustomClassA,
      @NonNull ImageView CustomerInfoCustomClassAiv, @NonNull TextView CustomerInfoCustomClassAtv,
      @NonNull LinearLayout CustomerInfoCustomClassB, @NonNull ImageView CustomerInfoCustomClassBiv,
      @NonNull TextView CustomerInfoCustomClassBtv, @NonNull LinearLayout CustomerInfoCustomClassC,
      @NonNull ImageView CustomerInfoCustomClassCiv, @NonNull TextView CustomerInfoCustomClassCtv,
      @NonNull TextView CustomerInfoCustomClassExplain,
      @NonNull TextView CustomerInfoCustomClassTag,
      @NonNull TextView CustomerInfoCustomTrackRecord, @NonNull EditText CustomerInfoEtAddress,
      @NonNull EditText CustomerInfoEtAddress1, @NonNull EditText CustomerInfoEtDream,
      @NonNull ImageView CustomerInfoEtDreamRight, @NonNull EditText CustomerInfoEtEcnomic,
      @NonNull ImageView CustomerInfoEtEcnomicRight, @NonNull EditText CustomerInfoEtEmail,
      @NonNull EditText CustomerInfoEtHangye, @NonNull ImageView CustomerInfoEtHangyeRight,
      @NonNull EditText CustomerInfoEtHealth, @NonNull ImageView CustomerInfoEtHealthRight,
      @NonNull EditText CustomerInfoEtHj, @NonNull EditText CustomerInfoEtHomerelation,
      @NonNull ImageView CustomerInfoEtHomerelationRight, @NonNull EditText CustomerInfoEtIdcard,
      @NonNull EditText CustomerInfoEtIntreast, @NonNull ImageView CustomerInfoEtIntreastRight,
      @NonNull EditText CustomerInfoEtName, @NonNull EditText CustomerInfoEtPhone,
      @NonNull EditText CustomerInfoEtQq, @NonNull EditText CustomerInfoEtWeixin,
      @NonNull TextView CustomerInfoHomeinfoadd,
      @NonNull SwipeRecyclerView CustomerInfoHomeinfolist,
      @NonNull EditText CustomerInfoImportant, @NonNull ImageView CustomerInfoIvFinish,
      @NonNull LinearLayout CustomerInfoLlMan, @NonNull LinearLayout CustomerInfoLlWomen,
      @NonNull ImageView CustomerInfoManIv, @NonNull TextView CustomerInfoManTv,
      @NonNull TextView CustomerInfoRecordAdd, @NonNull SwipeRecyclerView CustomerInfoRecordList,
      @NonNull RelativeLayout CustomerInfoRlDream, @NonNull RelativeLayout CustomerInfoRlEcnomic,
      @NonNull RelativeLayout CustomerInfoRlHangye, @NonNull RelativeLayout CustomerInfoRlHealth,
      @NonNull RelativeLayout CustomerInfoRlHj, @NonNull RelativeLayout CustomerInfoRlHomerelation,
      @NonNull RelativeLayout CustomerInfoRlIntreast, @NonNull Button CustomerInfoSave,
      @NonNull EditText CustomerInfoSysSuggest, @NonNull TextView CustomerInfoTeamworkExplain,
      @NonNull ImageView CustomerInfoTeamworkIvJ, @NonNull ImageView CustomerInfoTeamworkIvN,
      @NonNull ImageView CustomerInfoTeamworkIvV, @NonNull ImageView CustomerInfoTeamworkIvZ,
      @NonNull LinearLayout CustomerInfoTeamworkJ, @NonNull LinearLayout CustomerInfoTeamworkN,
      @NonNull TextView CustomerInfoTeamworkTvJ, @NonNull TextView CustomerInfoTeamworkTvN,
      @NonNull TextView CustomerInfoTeamworkTvV, @NonNull TextView CustomerInfoTeamworkTvZ,
      @NonNull LinearLayout CustomerInfoTeamworkV, @NonNull LinearLayout CustomerInfoTeamworkZ,
      @NonNull TagFlowLayout CustomerInfoTflTag, @NonNull ImageView CustomerInfoWomenIv,
      @NonNull TextView CustomerInfoWomenTv, @NonNull EditText birthDayEditText,
      @NonNull Button btnAlertIknow, @NonNull View divTabBar, @NonNull JeEmptyView emptyView,
      @NonNull TextView fillFromContactsTextView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAlert, @NonNull LinearLayout llTop, @NonNull Switch lunarSwitch,
      @NonNull LinearLayout moreInfoLayout, @NonNull TextView moreTextView,
      @NonNull RelativeLayout rlHomeinfo, @NonNull RelativeLayout rlRecordinfo,
      @NonNull ScrollView svCustomerInfo, @NonNull TextView tvAlert,
      @NonNull TextView tvAlertTitle) {
    // Stores the same object bind received, already cast to RelativeLayout, so getRoot returns
    // exactly the view that was passed in.
    this.rootView = rootView;
    // Each parameter is assigned to the field of the same name. The fields are final, so these are
    // the only writes they ever get, and the order here matches the field list and the lookups in
    // bind.
    this.CustomerInfoAttiude1 = CustomerInfoAttiude1;
    this.CustomerInfoAttiude2 = CustomerInfoAttiude2;
    this.CustomerInfoAttiude3 = CustomerInfoAttiude3;
    this.CustomerInfoAttiude4 = CustomerInfoAttiude4;
    this.CustomerInfoAttiudeExplain = CustomerInfoAttiudeExplain;
    this.CustomerInfoAttiudeIv1 = CustomerInfoAttiudeIv1;
    this.CustomerInfoAttiudeIv2 = CustomerInfoAttiudeIv2;
    this.CustomerInfoAttiudeIv3 = CustomerInfoAttiudeIv3;
    this.CustomerInfoAttiudeIv4 = CustomerInfoAttiudeIv4;
    this.CustomerInfoAttiudeTv1 = CustomerInfoAttiudeTv1;
    this.CustomerInfoAttiudeTv2 = CustomerInfoAttiudeTv2;
    this.CustomerInfoAttiudeTv3 = CustomerInfoAttiudeTv3;
    this.CustomerInfoAttiudeTv4 = CustomerInfoAttiudeTv4;
    this.CustomerInfoCustomClassA = CustomerInfoCustomClassA;
    this.CustomerInfoCustomClassAiv = CustomerInfoCustomClassAiv;
    this.CustomerInfoCustomClassAtv = CustomerInfoCustomClassAtv;
    this.CustomerInfoCustomClassB = CustomerInfoCustomClassB;
    this.CustomerInfoCustomClassBiv = CustomerInfoCustomClassBiv;
    this.CustomerInfoCustomClassBtv = CustomerInfoCustomClassBtv;
    this.CustomerInfoCustomClassC = CustomerInfoCustomClassC;
    this.CustomerInfoCustomClassCiv = CustomerInfoCustomClassCiv;
    this.CustomerInfoCustomClassCtv = CustomerInfoCustomClassCtv;
    this.CustomerInfoCustomClassExplain = CustomerInfoCustomClassExplain;
    this.CustomerInfoCustomClassTag = CustomerInfoCustomClassTag;
    this.CustomerInfoCustomTrackRecord = CustomerInfoCustomTrackRecord;
    this.CustomerInfoEtAddress = CustomerInfoEtAddress;
    this.CustomerInfoEtAddress1 = CustomerInfoEtAddress1;
    this.CustomerInfoEtDream = CustomerInfoEtDream;
    this.CustomerInfoEtDreamRight = CustomerInfoEtDreamRight;
    this.CustomerInfoEtEcnomic = CustomerInfoEtEcnomic;
    this.CustomerInfoEtEcnomicRight = CustomerInfoEtEcnomicRight;
    this.CustomerInfoEtEmail = CustomerInfoEtEmail;
    this.CustomerInfoEtHangye = CustomerInfoEtHangye;
    this.CustomerInfoEtHangyeRight = CustomerInfoEtHangyeRight;
    this.CustomerInfoEtHealth = CustomerInfoEtHealth;
    this.CustomerInfoEtHealthRight = CustomerInfoEtHealthRight;
    this.CustomerInfoEtHj = CustomerInfoEtHj;
    this.CustomerInfoEtHomerelation = CustomerInfoEtHomerelation;
    this.CustomerInfoEtHomerelationRight = CustomerInfoEtHomerelationRight;
    this.CustomerInfoEtIdcard = CustomerInfoEtIdcard;
    this.CustomerInfoEtIntreast = CustomerInfoEtIntreast;
    this.CustomerInfoEtIntreastRight = CustomerInfoEtIntreastRight;
    this.CustomerInfoEtName = CustomerInfoEtName;
    this.CustomerInfoEtPhone = CustomerInfoEtPhone;
    this.CustomerInfoEtQq = CustomerInfoEtQq;
    this.CustomerInfoEtWeixin = CustomerInfoEtWeixin;
    this.CustomerInfoHomeinfoadd = CustomerInfoHomeinfoadd;
    this.CustomerInfoHomeinfolist = CustomerInfoHomeinfolist;
    this.CustomerInfoImportant = CustomerInfoImportant;
    this.CustomerInfoIvFinish = CustomerInfoIvFinish;
    this.CustomerInfoLlMan = CustomerInfoLlMan;
    this.CustomerInfoLlWomen = CustomerInfoLlWomen;
    this.CustomerInfoManIv = CustomerInfoManIv;
    this.CustomerInfoManTv = CustomerInfoManTv;
    this.CustomerInfoRecordAdd = CustomerInfoRecordAdd;
    this.CustomerInfoRecordList = CustomerInfoRecordList;
    this.CustomerInfoRlDream = CustomerInfoRlDream;
    this.CustomerInfoRlEcnomic = CustomerInfoRlEcnomic;
    this.CustomerInfoRlHangye = CustomerInfoRlHangye;
    this.CustomerInfoRlHealth = CustomerInfoRlHealth;
    this.CustomerInfoRlHj = CustomerInfoRlHj;
    this.CustomerInfoRlHomerelation = CustomerInfoRlHomerelation;
    this.CustomerInfoRlIntreast = CustomerInfoRlIntreast;
    this.CustomerInfoSave = CustomerInfoSave;
    this.CustomerInfoSysSuggest = CustomerInfoSysSuggest;
    this.CustomerInfoTeamworkExplain = CustomerInfoTeamworkExplain;
    this.CustomerInfoTeamworkIvJ = CustomerInfoTeamworkIvJ;
    this.CustomerInfoTeamworkIvN = CustomerInfoTeamworkIvN;
    this.CustomerInfoTeamworkIvV = CustomerInfoTeamworkIvV;
    this.CustomerInfoTeamworkIvZ = CustomerInfoTeamworkIvZ;
    this.CustomerInfoTeamworkJ = CustomerInfoTeamworkJ;
    this.CustomerInfoTeamworkN = CustomerInfoTeamworkN;
    this.CustomerInfoTeamworkTvJ = CustomerInfoTeamworkTvJ;
    this.CustomerInfoTeamworkTvN = CustomerInfoTeamworkTvN;
    this.CustomerInfoTeamworkTvV = CustomerInfoTeamworkTvV;
    this.CustomerInfoTeamworkTvZ = CustomerInfoTeamworkTvZ;
    this.CustomerInfoTeamworkV = CustomerInfoTeamworkV;
    this.CustomerInfoTeamworkZ = CustomerInfoTeamworkZ;
    this.CustomerInfoTflTag = CustomerInfoTflTag;
    this.CustomerInfoWomenIv = CustomerInfoWomenIv;
    this.CustomerInfoWomenTv = CustomerInfoWomenTv;
    this.birthDayEditText = birthDayEditText;
    this.btnAlertIknow = btnAlertIknow;
    this.divTabBar = divTabBar;
    this.emptyView = emptyView;
    this.fillFromContactsTextView = fillFromContactsTextView;
    this.ivClose = ivClose;
    this.llAlert = llAlert;
    this.llTop = llTop;
    this.lunarSwitch = lunarSwitch;
    this.moreInfoLayout = moreInfoLayout;
    this.moreTextView = moreTextView;
    this.rlHomeinfo = rlHomeinfo;
    this.rlRecordinfo = rlRecordinfo;
    this.svCustomerInfo = svCustomerInfo;
    this.tvAlert = tvAlert;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout. Callers can use
   * the root's type without a cast, and Activity.setContentView still accepts it as a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. It calls the three-argument form with a null parent and
   * attachToParent set to false, so the new tree is left detached and the caller must add it
   * somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
   * because it is dereferenced to add the new root. Whatever the flag, the returned binding's root
   * is the layout's own root, never the parent.
   */
  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With false, LayoutInflater returns the inflated layout's
    // root rather than the parent, which is what bind needs. Passing parent still lets the
    // inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_customer_info, parent, false);
    // Attaching by hand after inflating keeps the return value of inflate fixed to the layout's
    // root. If attachment were handed to LayoutInflater, the returned view would be the parent and
    // bind would look for IDs under the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required ID is missing from the inflated tree, bind throws, and a view already added
    // to parent above stays attached.
    return bind(root);
  }

  /**
   * Builds a binding for a tree that was already inflated, such as one created by inflate above or
   * a view obtained elsewhere. rootView must be a RelativeLayout containing every listed ID. The
   * lookups run top to bottom, and a missing view stops the search at once, so only the first
   * missing ID is reported even if several are absent.
   */
  @NonNull
  public static ActivityCustomerInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found breaks out so its ID can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The
    // success path returns from inside the block, so the code after the block runs only after a
    // break. Java keeps labels and variables in separate namespaces, so the String named missingId
    // later on does not clash with this label.
    missingId: {
      // Field names are the ID names with underscores removed and the next letter capitalised. For
      // example, R.id.CustomerInfo_attiude_1 becomes CustomerInfoAttiude1, and
      // R.id.CustomerInfo_et_dream_right becomes CustomerInfoEtDreamRight. Renaming an ID in the
      // layout changes both the R.id constant used here and the field name.
      id = R.id.CustomerInfo_attiude_1;
      // findChildViewById from androidx.viewbinding is generic in its return type, so the declared
      // type here decides the cast. If the view with this ID is not a LinearLayout, the assignment
      // throws ClassCastException rather than taking the missing-ID path. If two views share an
      // ID, whichever one the search reaches first is bound.
      LinearLayout CustomerInfoAttiude1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID was not found under rootView. Breaking out leaves id holding
      // the constant just tried, which is the one the error message will name.
      if (CustomerInfoAttiude1 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_2;
      LinearLayout CustomerInfoAttiude2 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiude2 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_3;
      LinearLayout CustomerInfoAttiude3 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiude3 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_4;
      LinearLayout CustomerInfoAttiude4 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiude4 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_explain;
      TextView CustomerInfoAttiudeExplain = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeExplain == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_iv1;
      ImageView CustomerInfoAttiudeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeIv1 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_iv2;
      ImageView CustomerInfoAttiudeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeIv2 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_iv3;
      ImageView CustomerInfoAttiudeIv3 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeIv3 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_iv4;
      ImageView CustomerInfoAttiudeIv4 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeIv4 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_tv1;
      TextView CustomerInfoAttiudeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeTv1 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_tv2;
      TextView CustomerInfoAttiudeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeTv2 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_tv3;
      TextView CustomerInfoAttiudeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeTv3 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_attiude_tv4;
      TextView CustomerInfoAttiudeTv4 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoAttiudeTv4 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_A;
      LinearLayout CustomerInfoCustomClassA = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassA == null) {
        break missingId;
      }

      // The CustomClass ImageViews and TextViews are looked up one by one, like every other view.
      // Nothing here checks that a triple such as A, Aiv and Atv sits inside the same parent.
      id = R.id.CustomerInfo_custom_class_Aiv;
      ImageView CustomerInfoCustomClassAiv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassAiv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_Atv;
      TextView CustomerInfoCustomClassAtv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassAtv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_B;
      LinearLayout CustomerInfoCustomClassB = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassB == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_Biv;
      ImageView CustomerInfoCustomClassBiv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassBiv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_Btv;
      TextView CustomerInfoCustomClassBtv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassBtv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_C;
      LinearLayout CustomerInfoCustomClassC = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassC == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_Civ;
      ImageView CustomerInfoCustomClassCiv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassCiv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_Ctv;
      TextView CustomerInfoCustomClassCtv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassCtv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_explain;
      TextView CustomerInfoCustomClassExplain = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassExplain == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_tag;
      TextView CustomerInfoCustomClassTag = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassTag == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_TrackRecord;
      TextView CustomerInfoCustomTrackRecord = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomTrackRecord == null) {
        break missingId;
      }

      // The Et lookups run in field-name order, which interleaves each EditText with its Right
      // ImageView: EtDream, then EtDreamRight, then EtEcnomic. The first missing one in that order
      // is the one reported.
      id = R.id.CustomerInfo_et_address;
      EditText CustomerInfoEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtAddress == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_address1;
      EditText CustomerInfoEtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtAddress1 == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_dream;
      EditText CustomerInfoEtDream = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtDream == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_dream_right;
      ImageView CustomerInfoEtDreamRight = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtDreamRight == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_ecnomic;
      EditText CustomerInfoEtEcnomic = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtEcnomic == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_ecnomic_right;
      ImageView CustomerInfoEtEcnomicRight = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtEcnomicRight == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_email;
      EditText CustomerInfoEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtEmail == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_hangye;
      EditText CustomerInfoEtHangye = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtHangye == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_hangye_right;
      ImageView CustomerInfoEtHangyeRight = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtHangyeRight == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_health;
      EditText CustomerInfoEtHealth = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtHealth == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_health_right;
      ImageView CustomerInfoEtHealthRight = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtHealthRight == null) {
        break missingId;
      }

      // This lookup has no Right ImageView after it. The next lookup is EtHomerelation, so a
      // layout that also had an ImageView with ID CustomerInfo_et_hj_right would need a new field
      // and lookup here before it could be reached through the binding.
      id = R.id.CustomerInfo_et_hj;
      EditText CustomerInfoEtHj = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtHj == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_homerelation;
      EditText CustomerInfoEtHomerelation = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtHomerelation == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_homerelation_right;
      ImageView CustomerInfoEtHomerelationRight = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtHomerelationRight == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_idcard;
      EditText CustomerInfoEtIdcard = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtIdcard == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_intreast;
      EditText CustomerInfoEtIntreast = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtIntreast == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_intreast_right;
      ImageView CustomerInfoEtIntreastRight = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtIntreastRight == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_name;
      EditText CustomerInfoEtName = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtName == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_phone;
      EditText CustomerInfoEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtPhone == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_qq;
      EditText CustomerInfoEtQq = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtQq == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_et_weixin;
      EditText CustomerInfoEtWeixin = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoEtWeixin == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_homeinfoadd;
      TextView CustomerInfoHomeinfoadd = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoHomeinfoadd == null) {
        break missingId;
      }

      // The declared type SwipeRecyclerView forces the cast described above. If the layout held a
      // plain RecyclerView under this ID, the assignment would throw ClassCastException, because
      // SwipeRecyclerView is the narrower class.
      id = R.id.CustomerInfo_homeinfolist;
      SwipeRecyclerView CustomerInfoHomeinfolist = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoHomeinfolist == null) {
        break missingId;
      }

      // Same lookup pattern. The ID's capital letter only changes the name of the generated
      // constant and field; it has no effect on the lookup.
      id = R.id.CustomerInfo_Important;
      EditText CustomerInfoImportant = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoImportant == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_iv_finish;
      ImageView CustomerInfoIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoIvFinish == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_ll_man;
      LinearLayout CustomerInfoLlMan = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoLlMan == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_ll_women;
      LinearLayout CustomerInfoLlWomen = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoLlWomen == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_man_iv;
      ImageView CustomerInfoManIv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoManIv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_man_tv;
      TextView CustomerInfoManTv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoManTv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_record_add;
      TextView CustomerInfoRecordAdd = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRecordAdd == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_record_list;
      SwipeRecyclerView CustomerInfoRecordList = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRecordList == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_rl_dream;
      RelativeLayout CustomerInfoRlDream = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRlDream == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_rl_ecnomic;
      RelativeLayout CustomerInfoRlEcnomic = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRlEcnomic == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_rl_hangye;
      RelativeLayout CustomerInfoRlHangye = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRlHangye == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_rl_health;
      RelativeLayout CustomerInfoRlHealth = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRlHealth == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_rl_hj;
      RelativeLayout CustomerInfoRlHj = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRlHj == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_rl_homerelation;
      RelativeLayout CustomerInfoRlHomerelation = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRlHomerelation == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_rl_intreast;
      RelativeLayout CustomerInfoRlIntreast = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoRlIntreast == null) {
        break missingId;
      }

      // Looking up the Button only confirms that it exists and has the right type. Click listeners
      // still have to be added by the code that owns this binding.
      id = R.id.CustomerInfo_save;
      Button CustomerInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoSave == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_sys_suggest;
      EditText CustomerInfoSysSuggest = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoSysSuggest == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_explain;
      TextView CustomerInfoTeamworkExplain = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkExplain == null) {
        break missingId;
      }

      // The Teamwork lookups also follow field-name order (IvJ to IvZ, then the J and N layouts,
      // then TvJ to TvZ, then the V and Z layouts), so a missing Teamwork view is found in that
      // order, not letter by letter.
      id = R.id.CustomerInfo_teamwork_ivJ;
      ImageView CustomerInfoTeamworkIvJ = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkIvJ == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_ivN;
      ImageView CustomerInfoTeamworkIvN = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkIvN == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_ivV;
      ImageView CustomerInfoTeamworkIvV = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkIvV == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_ivZ;
      ImageView CustomerInfoTeamworkIvZ = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkIvZ == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_J;
      LinearLayout CustomerInfoTeamworkJ = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkJ == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_N;
      LinearLayout CustomerInfoTeamworkN = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkN == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_tvJ;
      TextView CustomerInfoTeamworkTvJ = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkTvJ == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_tvN;
      TextView CustomerInfoTeamworkTvN = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkTvN == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_tvV;
      TextView CustomerInfoTeamworkTvV = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkTvV == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_tvZ;
      TextView CustomerInfoTeamworkTvZ = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkTvZ == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_V;
      LinearLayout CustomerInfoTeamworkV = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkV == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_teamwork_Z;
      LinearLayout CustomerInfoTeamworkZ = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTeamworkZ == null) {
        break missingId;
      }

      // The declared type is TagFlowLayout from com.zhy.view.flowlayout, so the view under this ID
      // must be that class or a subclass.
      id = R.id.CustomerInfo_tfl_tag;
      TagFlowLayout CustomerInfoTflTag = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoTflTag == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_women_iv;
      ImageView CustomerInfoWomenIv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoWomenIv == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_women_tv;
      TextView CustomerInfoWomenTv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoWomenTv == null) {
        break missingId;
      }

      // From here on the IDs have no CustomerInfo prefix. Each field has the same name as its ID
      // in camel case: btn_alert_iknow becomes btnAlertIknow and div_tab_bar becomes divTabBar.
      id = R.id.birthDayEditText;
      EditText birthDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDayEditText == null) {
        break missingId;
      }

      id = R.id.btn_alert_iknow;
      Button btnAlertIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertIknow == null) {
        break missingId;
      }

      // Declared as View, so any widget class under R.id.div_tab_bar passes this lookup. Only a
      // missing ID fails here.
      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      // JeEmptyView is this app's own widget class. As with every other lookup, the layout must
      // use that class or a subclass under R.id.emptyView.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fillFromContactsTextView;
      TextView fillFromContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fillFromContactsTextView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Declared as android.widget.Switch. A layout that used another switch class not derived
      // from it under this ID would fail the cast.
      id = R.id.lunarSwitch;
      Switch lunarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lunarSwitch == null) {
        break missingId;
      }

      id = R.id.moreInfoLayout;
      LinearLayout moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.rl_homeinfo;
      RelativeLayout rlHomeinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeinfo == null) {
        break missingId;
      }

      id = R.id.rl_recordinfo;
      RelativeLayout rlRecordinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordinfo == null) {
        break missingId;
      }

      // The ScrollView is found under rootView like the others. The views inside it are reached
      // through the same search, so how deep a view is nested does not change how it is bound.
      id = R.id.sv_customer_info;
      ScrollView svCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (svCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local in this block is non-null, which is what
      // lets the constructor below take them all as @NonNull.
      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout happens only here, after every lookup has passed. A
      // tree that has all the IDs but a different root type therefore fails with
      // ClassCastException at this point, not with the missing-ID error. The argument order must
      // match the constructor's parameter list exactly.
      return new ActivityCustomerInfoBinding((RelativeLayout) rootView, CustomerInfoAttiude1,
          CustomerInfoAttiude2, CustomerInfoAttiude3, CustomerInfoAttiude4,
          CustomerInfoAttiudeExplain, CustomerInfoAttiudeIv1, CustomerInfoAttiudeIv2,
          CustomerInfoAttiudeIv3, CustomerInfoAttiudeIv4, CustomerInfoAttiudeTv1,
          CustomerInfoAttiudeTv2, CustomerInfoAttiudeTv3, CustomerInfoAttiudeTv4,
          CustomerInfoCustomClassA, CustomerInfoCustomClassAiv, CustomerInfoCustomClassAtv,
          CustomerInfoCustomClassB, CustomerInfoCustomClassBiv, CustomerInfoCustomClassBtv,
          CustomerInfoCustomClassC, CustomerInfoCustomClassCiv, CustomerInfoCustomClassCtv,
          CustomerInfoCustomClassExplain, CustomerInfoCustomClassTag, CustomerInfoCustomTrackRecord,
          CustomerInfoEtAddress, CustomerInfoEtAddress1, CustomerInfoEtDream,
          CustomerInfoEtDreamRight, CustomerInfoEtEcnomic, CustomerInfoEtEcnomicRight,
          CustomerInfoEtEmail, CustomerInfoEtHangye, CustomerInfoEtHangyeRight,
          CustomerInfoEtHealth, CustomerInfoEtHealthRight, CustomerInfoEtHj,
          CustomerInfoEtHomerelation, CustomerInfoEtHomerelationRight, CustomerInfoEtIdcard,
          CustomerInfoEtIntreast, CustomerInfoEtIntreastRight, CustomerInfoEtName,
          CustomerInfoEtPhone, CustomerInfoEtQq, CustomerInfoEtWeixin, CustomerInfoHomeinfoadd,
          CustomerInfoHomeinfolist, CustomerInfoImportant, CustomerInfoIvFinish, CustomerInfoLlMan,
          CustomerInfoLlWomen, CustomerInfoManIv, CustomerInfoManTv, CustomerInfoRecordAdd,
          CustomerInfoRecordList, CustomerInfoRlDream, CustomerInfoRlEcnomic, CustomerInfoRlHangye,
          CustomerInfoRlHealth, CustomerInfoRlHj, CustomerInfoRlHomerelation,
          CustomerInfoRlIntreast, CustomerInfoSave, CustomerInfoSysSuggest,
          CustomerInfoTeamworkExplain, CustomerInfoTeamworkIvJ, CustomerInfoTeamworkIvN,
          CustomerInfoTeamworkIvV, CustomerInfoTeamworkIvZ, CustomerInfoTeamworkJ,
          CustomerInfoTeamworkN, CustomerInfoTeamworkTvJ, CustomerInfoTeamworkTvN,
          CustomerInfoTeamworkTvV, CustomerInfoTeamworkTvZ, CustomerInfoTeamworkV,
          CustomerInfoTeamworkZ, CustomerInfoTflTag, CustomerInfoWomenIv, CustomerInfoWomenTv,
          birthDayEditText, btnAlertIknow, divTabBar, emptyView, fillFromContactsTextView, ivClose,
          llAlert, llTop, lunarSwitch, moreInfoLayout, moreTextView, rlHomeinfo, rlRecordinfo,
          svCustomerInfo, tvAlert, tvAlertTitle);
    }
    // Reached only through a break from the block above, so id holds the first constant whose view
    // was absent. getResourceName turns it into a readable name of the form package:type/entry, so
    // the message shows the ID's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not returned as null, so a caller of bind or inflate
    // gets either a complete binding or an exception. The message is built with concat on the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
