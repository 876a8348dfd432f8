/*
 * Binds the family member form of CustomerHomeinfo. Name, phone, id card, remark and the tag
 * layout are plain fields. The birthday, relation and profession EditTexts are fields that also
 * take clicks, as do their surrounding rl rows, so a tap on either the field or its row reaches
 * target.onClick. The alert views are plain fields, and only btn_alert_iknow is clickable. The 11
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * 12 target fields.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the family member form of CustomerHomeinfo and its alert overlay, and routes clicks on
 * close, save, the picker fields and their rows, the class tag and the alert buttons to onClick.
 */
public class CustomerHomeinfo_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind; unbind nulls it to reject a second call.
   */
  private CustomerHomeinfo target;

  /**
   * Each of these fields holds a clickable view so that unbind can remove its listener. For the
   * click-only views, they are the only references kept.
   */
  private View viewCustomerHomeinfoEtBirthday;

  private View viewCustomerHomeinfoEtRelation;

  private View viewCustomerHomeinfoEtProfessinal;

  private View viewIvClose;

  private View viewCustomerHomeinfoFinish;

  private View viewCustomerHomeinfoSave;

  private View viewCustomerHomeinfoRlProfessinal;

  private View viewCustomerHomeinfoRlBirthday;

  private View viewCustomerHomeinfoRlRelation;

  private View viewCustomerInfoCustomClassTag;

  private View viewBtnAlertIknow;

  /**
   * This looks in the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public CustomerHomeinfo_ViewBinding(CustomerHomeinfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerHomeinfo_ViewBinding(final CustomerHomeinfo target, View source) {
    this.target = target;

    View view;
    // Name and phone are bound as EditText with no listener, so the target reads them as typed
    // text.
    target.CustomerHomeinfo_et_name = Utils.findRequiredViewAsType(source, R.id.CustomerHomeinfo_et_name, "field 'CustomerHomeinfo_et_name'", EditText.class);
    target.CustomerHomeinfo_et_phone = Utils.findRequiredViewAsType(source, R.id.CustomerHomeinfo_et_phone, "field 'CustomerHomeinfo_et_phone'", EditText.class);
    // The birthday field is both a field and a click source, so the target gets its taps in
    // onClick with this EditText as the view.
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_et_birthday, "field 'CustomerHomeinfo_et_birthday' and method 'onClick'");
    target.CustomerHomeinfo_et_birthday = Utils.castView(view, R.id.CustomerHomeinfo_et_birthday, "field 'CustomerHomeinfo_et_birthday'", EditText.class);
    viewCustomerHomeinfoEtBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id card field is a plain binding between two clickable fields.
    target.CustomerHomeinfo_et_idcard = Utils.findRequiredViewAsType(source, R.id.CustomerHomeinfo_et_idcard, "field 'CustomerHomeinfo_et_idcard'", EditText.class);
    // The relation field, like birthday, is stored on the target and sends its taps to onClick.
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_et_relation, "field 'CustomerHomeinfo_et_relation' and method 'onClick'");
    target.CustomerHomeinfo_et_relation = Utils.castView(view, R.id.CustomerHomeinfo_et_relation, "field 'CustomerHomeinfo_et_relation'", EditText.class);
    viewCustomerHomeinfoEtRelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and field both spell "professinal"; the id must match the layout as written or the
    // lookup throws.
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_et_professinal, "field 'CustomerHomeinfo_et_professinal' and method 'onClick'");
    target.CustomerHomeinfo_et_professinal = Utils.castView(view, R.id.CustomerHomeinfo_et_professinal, "field 'CustomerHomeinfo_et_professinal'", EditText.class);
    viewCustomerHomeinfoEtProfessinal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.CustomerHomeinfo_remark = Utils.findRequiredViewAsType(source, R.id.CustomerHomeinfo_remark, "field 'CustomerHomeinfo_remark'", EditText.class);
    target.CustomerHomeinfo_tfl_tag = Utils.findRequiredViewAsType(source, R.id.CustomerHomeinfo_tfl_tag, "field 'CustomerHomeinfo_tfl_tag'", TagFlowLayout.class);
    // The close image is stored as ivClose and also routes its taps to onClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The alert layout and its two texts are plain fields that the target fills and shows; only
    // the button bound later reacts to taps.
    target.llAlert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'llAlert'", LinearLayout.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvAlertTitle'", TextView.class);
    // The finish and save views are click-only. The target never gets a field for them, only the
    // clicked view in onClick.
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_finish, "method 'onClick'");
    viewCustomerHomeinfoFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_save, "method 'onClick'");
    viewCustomerHomeinfoSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each rl row is a separate click source from the EditText inside it, so onClick may see
    // either one for the same field.
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_rl_professinal, "method 'onClick'");
    viewCustomerHomeinfoRlProfessinal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_rl_birthday, "method 'onClick'");
    viewCustomerHomeinfoRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CustomerHomeinfo_rl_relation, "method 'onClick'");
    viewCustomerHomeinfoRlRelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id has the CustomerInfo_ prefix rather than CustomerHomeinfo_, and it must still exist
    // in this screen's layout.
    view = Utils.findRequiredView(source, R.id.CustomerInfo_custom_class_tag, "method 'onClick'");
    viewCustomerInfoCustomClassTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the alert's confirm button, the only clickable view of the alert overlay.
    view = Utils.findRequiredView(source, R.id.btn_alert_iknow, "method 'onClick'");
    viewBtnAlertIknow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears this.target first, then the 12 target fields, and then detaches all 11
   * listeners.
   */
  @Override
  public void unbind() {
    CustomerHomeinfo target = this.target;
    // A repeated call throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CustomerHomeinfo_et_name = null;
    target.CustomerHomeinfo_et_phone = null;
    target.CustomerHomeinfo_et_birthday = null;
    target.CustomerHomeinfo_et_idcard = null;
    target.CustomerHomeinfo_et_relation = null;
    target.CustomerHomeinfo_et_professinal = null;
    target.CustomerHomeinfo_remark = null;
    target.CustomerHomeinfo_tfl_tag = null;
    target.ivClose = null;
    target.llAlert = null;
    target.tvAlert = null;
    target.tvAlertTitle = null;

    // Removing each listener drops the anonymous class that holds the target, so the views stop
    // keeping the screen reachable.
    viewCustomerHomeinfoEtBirthday.setOnClickListener(null);
    viewCustomerHomeinfoEtBirthday = null;
    viewCustomerHomeinfoEtRelation.setOnClickListener(null);
    viewCustomerHomeinfoEtRelation = null;
    viewCustomerHomeinfoEtProfessinal.setOnClickListener(null);
    viewCustomerHomeinfoEtProfessinal = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewCustomerHomeinfoFinish.setOnClickListener(null);
    viewCustomerHomeinfoFinish = null;
    viewCustomerHomeinfoSave.setOnClickListener(null);
    viewCustomerHomeinfoSave = null;
    viewCustomerHomeinfoRlProfessinal.setOnClickListener(null);
    viewCustomerHomeinfoRlProfessinal = null;
    viewCustomerHomeinfoRlBirthday.setOnClickListener(null);
    viewCustomerHomeinfoRlBirthday = null;
    viewCustomerHomeinfoRlRelation.setOnClickListener(null);
    viewCustomerHomeinfoRlRelation = null;
    viewCustomerInfoCustomClassTag.setOnClickListener(null);
    viewCustomerInfoCustomClassTag = null;
    // This is the last of the 11 listeners, and it must match the view fields declared above.
    viewBtnAlertIknow.setOnClickListener(null);
    viewBtnAlertIknow = null;
  }
}
