/*
 * Binds the about-us layout's ten child views to typed fields, so callers reach them without doing
 * their own lookups. Both inflate methods inflate the layout and hand its root to bind; callers
 * can also pass an already inflated root straight to bind. bind looks up every required id in a
 * fixed order and builds the instance through the private constructor only when all are found. A
 * missing child ends with a NullPointerException naming that id, so a binding either has every
 * field set or is never created.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNoRegisterView;

  @NonNull
  public final LinearLayout llPaymentAgreement;

  @NonNull
  public final LinearLayout llProductIntro;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  @NonNull
  public final TextView tvAppNameVersion;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final LinearLayout updateCheckLayout;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appNoRegisterView, @NonNull LinearLayout llPaymentAgreement,
      @NonNull LinearLayout llProductIntro, @NonNull ImageView logoImageView,
      @NonNull LinearLayout privacyAgreementLayout, @NonNull TextView tvAppNameVersion,
      @NonNull TextView tvCompanyInfo, @NonNull LinearLayout updateCheckLayout,
      @NonNull LinearLayout userAgreementLayout, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appNoRegisterView = appNoRegisterView;
    this.llPaymentAgreement = llPaymentAgreement;
    this.llProductIntro = llProductIntro;
    this.logoImageView = logoImageView;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.tvAppNameVersion = tvAppNameVersion;
    this.tvCompanyInfo = tvCompanyInfo;
    this.updateCheckLayout = updateCheckLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while leaving
    // the add to the next step. Attaching then happens once, through addView, and only when asked.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view left in `id`.
    int id;
    missingId: {
      id = R.id.appNoRegisterView;
      TextView appNoRegisterView = ViewBindings.findChildViewById(rootView, id);
      if (appNoRegisterView == null) {
        break missingId;
      }

      id = R.id.ll_payment_agreement;
      LinearLayout llPaymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.ll_product_intro;
      LinearLayout llProductIntro = ViewBindings.findChildViewById(rootView, id);
      if (llProductIntro == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.privacyAgreementLayout;
      LinearLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name_version;
      TextView tvAppNameVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameVersion == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.updateCheckLayout;
      LinearLayout updateCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateCheckLayout == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view, so every field of the new binding is
      // non-null.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appNoRegisterView,
          llPaymentAgreement, llProductIntro, logoImageView, privacyAgreementLayout,
          tvAppNameVersion, tvCompanyInfo, updateCheckLayout, userAgreementLayout,
          versionTextView);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
