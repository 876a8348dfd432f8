/*
 * Holds typed references to the twenty required views of the customer home-info layout, so callers
 * can use them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already-inflated view straight to
 * bind. bind resolves each child in a fixed order and hands all of them to the private
 * constructor, so an instance exists only when every child was found; otherwise it throws and
 * names the first id it could not find. The fields are final, and getRoot returns the
 * RelativeLayout that the lookups searched under.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCustomerHomeinfoBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to RelativeLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText CustomerHomeinfoEtBirthday;

  @NonNull
  public final EditText CustomerHomeinfoEtIdcard;

  @NonNull
  public final EditText CustomerHomeinfoEtName;

  @NonNull
  public final EditText CustomerHomeinfoEtPhone;

  @NonNull
  public final EditText CustomerHomeinfoEtProfessinal;

  @NonNull
  public final EditText CustomerHomeinfoEtRelation;

  @NonNull
  public final ImageView CustomerHomeinfoFinish;

  @NonNull
  public final EditText CustomerHomeinfoRemark;

  @NonNull
  public final RelativeLayout CustomerHomeinfoRlBirthday;

  @NonNull
  public final RelativeLayout CustomerHomeinfoRlProfessinal;

  @NonNull
  public final RelativeLayout CustomerHomeinfoRlRelation;

  @NonNull
  public final Button CustomerHomeinfoSave;

  @NonNull
  public final TagFlowLayout CustomerHomeinfoTflTag;

  @NonNull
  public final TextView CustomerInfoCustomClassTag;

  @NonNull
  public final Button btnAlertIknow;

  /**
   * Typed as plain View, so bind only needs some view with the id div_tab_bar, whatever its class.
   */
  @NonNull
  public final View divTabBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Private, so bind is the only way to build an instance; it does no checks of its own and relies
   * on bind having already turned away every null.
   */
  private ActivityCustomerHomeinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText CustomerHomeinfoEtBirthday, @NonNull EditText CustomerHomeinfoEtIdcard,
      @NonNull EditText CustomerHomeinfoEtName, @NonNull EditText CustomerHomeinfoEtPhone,
      @NonNull EditText CustomerHomeinfoEtProfessinal, @NonNull EditText CustomerHomeinfoEtRelation,
      @NonNull ImageView CustomerHomeinfoFinish, @NonNull EditText CustomerHomeinfoRemark,
      @NonNull RelativeLayout CustomerHomeinfoRlBirthday,
      @NonNull RelativeLayout CustomerHomeinfoRlProfessinal,
      @NonNull RelativeLayout CustomerHomeinfoRlRelation, @NonNull Button CustomerHomeinfoSave,
      @NonNull TagFlowLayout CustomerHomeinfoTflTag, @NonNull TextView CustomerInfoCustomClassTag,
      @NonNull Button btnAlertIknow, @NonNull View divTabBar, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAlert, @NonNull TextView tvAlert, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.CustomerHomeinfoEtBirthday = CustomerHomeinfoEtBirthday;
    this.CustomerHomeinfoEtIdcard = CustomerHomeinfoEtIdcard;
    this.CustomerHomeinfoEtName = CustomerHomeinfoEtName;
    this.CustomerHomeinfoEtPhone = CustomerHomeinfoEtPhone;
    this.CustomerHomeinfoEtProfessinal = CustomerHomeinfoEtProfessinal;
    this.CustomerHomeinfoEtRelation = CustomerHomeinfoEtRelation;
    this.CustomerHomeinfoFinish = CustomerHomeinfoFinish;
    this.CustomerHomeinfoRemark = CustomerHomeinfoRemark;
    this.CustomerHomeinfoRlBirthday = CustomerHomeinfoRlBirthday;
    this.CustomerHomeinfoRlProfessinal = CustomerHomeinfoRlProfessinal;
    this.CustomerHomeinfoRlRelation = CustomerHomeinfoRlRelation;
    this.CustomerHomeinfoSave = CustomerHomeinfoSave;
    this.CustomerHomeinfoTflTag = CustomerHomeinfoTflTag;
    this.CustomerInfoCustomClassTag = CustomerInfoCustomClassTag;
    this.btnAlertIknow = btnAlertIknow;
    this.divTabBar = divTabBar;
    this.ivClose = ivClose;
    this.llAlert = llAlert;
    this.tvAlert = tvAlert;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * Returns the same object bind received, and every field refers to a view found under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root layout's own layout_ attributes get no parent to build layout
   * parameters from, and nothing is attached.
   */
  @NonNull
  public static ActivityCustomerHomeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout parameters; when attachToParent is true it must be
   * non-null, because it is then dereferenced.
   */
  @NonNull
  public static ActivityCustomerHomeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root and not
    // parent; attaching is then done by hand, and bind gets the root.
    View root = inflater.inflate(R.layout.activity_customer_homeinfo, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before bind runs, so if bind throws, the
      // root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast once all children are found; a view of a
   * different class under any id makes the typed assignment throw ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public static ActivityCustomerHomeinfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // id always holds the id of the latest lookup, so a break leaves it naming the absent view.
    // For example, if the birthday and idcard fields exist but CustomerHomeinfo_et_name does not,
    // the block exits with id set to that name field's id.
    missingId: {
      id = R.id.CustomerHomeinfo_et_birthday;
      EditText CustomerHomeinfoEtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoEtBirthday == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_et_idcard;
      EditText CustomerHomeinfoEtIdcard = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoEtIdcard == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_et_name;
      EditText CustomerHomeinfoEtName = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoEtName == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_et_phone;
      EditText CustomerHomeinfoEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoEtPhone == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_et_professinal;
      EditText CustomerHomeinfoEtProfessinal = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoEtProfessinal == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_et_relation;
      EditText CustomerHomeinfoEtRelation = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoEtRelation == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_finish;
      ImageView CustomerHomeinfoFinish = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoFinish == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_remark;
      EditText CustomerHomeinfoRemark = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoRemark == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_rl_birthday;
      RelativeLayout CustomerHomeinfoRlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoRlBirthday == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_rl_professinal;
      RelativeLayout CustomerHomeinfoRlProfessinal = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoRlProfessinal == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_rl_relation;
      RelativeLayout CustomerHomeinfoRlRelation = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoRlRelation == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_save;
      Button CustomerHomeinfoSave = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoSave == null) {
        break missingId;
      }

      id = R.id.CustomerHomeinfo_tfl_tag;
      TagFlowLayout CustomerHomeinfoTflTag = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoTflTag == null) {
        break missingId;
      }

      id = R.id.CustomerInfo_custom_class_tag;
      TextView CustomerInfoCustomClassTag = ViewBindings.findChildViewById(rootView, id);
      if (CustomerInfoCustomClassTag == null) {
        break missingId;
      }

      // The alert parts, divider and close icon are looked up after every CustomerHomeinfo view,
      // so a layout missing several views reports the earliest one in this order.
      id = R.id.btn_alert_iknow;
      Button btnAlertIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertIknow == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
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

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityCustomerHomeinfoBinding((RelativeLayout) rootView,
          CustomerHomeinfoEtBirthday, CustomerHomeinfoEtIdcard, CustomerHomeinfoEtName,
          CustomerHomeinfoEtPhone, CustomerHomeinfoEtProfessinal, CustomerHomeinfoEtRelation,
          CustomerHomeinfoFinish, CustomerHomeinfoRemark, CustomerHomeinfoRlBirthday,
          CustomerHomeinfoRlProfessinal, CustomerHomeinfoRlRelation, CustomerHomeinfoSave,
          CustomerHomeinfoTflTag, CustomerInfoCustomClassTag, btnAlertIknow, divTabBar, ivClose,
          llAlert, tvAlert, tvAlertTitle);
    }
    // getResourceName turns the int id into its full resource name, package:type/entry, so the
    // message can be read; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name appended, for example a
    // message ending in id/CustomerHomeinfo_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
