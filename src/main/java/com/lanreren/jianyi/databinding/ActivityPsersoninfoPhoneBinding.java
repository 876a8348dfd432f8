/*
 * Binds the views of activity_psersoninfo_phone: six widgets held directly plus the main_top
 * include, which gets its own ContentPlacehoderBinding. Callers either inflate through one of the
 * two inflate overloads or pass an existing view to bind, and both paths run the same ordered
 * lookups. The private constructor only receives views that were all found. A missing id stops the
 * lookups and is reported by name in a NullPointerException.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

/**
 * Generated viewBinding class for {@code activity_psersoninfo_phone.xml} layout file.
 *
 * @see ActivityPsersoninfoPhoneBinding#inflate
 * @see ActivityPsersoninfoPhoneBinding#bind
 */
public final class ActivityPsersoninfoPhoneBinding implements ViewBinding {
  /**
   * The LinearLayout the layout was built from; getRoot returns it, and bind's cast requires the
   * layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText with ID {@code PersonPhone_Code} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonPhoneCode;

  /**
   * The ImageView with ID {@code PersonPhone_finish} in {@link #rootView}.
   */
  @NonNull
  public final ImageView PersonPhoneFinish;

  /**
   * The TextView with ID {@code PersonPhone_GetCode} in {@link #rootView}.
   */
  @NonNull
  public final TextView PersonPhoneGetCode;

  /**
   * The EditText with ID {@code PersonPhone_NewPhone} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonPhoneNewPhone;

  /**
   * The EditText with ID {@code PersonPhone_password} in {@link #rootView}.
   */
  @NonNull
  public final EditText PersonPhonePassword;

  /**
   * The Button with ID {@code PersonPhone_Save} in {@link #rootView}.
   */
  @NonNull
  public final Button PersonPhoneSave;

  /**
   * The included layout with ID {@code main_top} in {@link #rootView}.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  private ActivityPsersoninfoPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText PersonPhoneCode, @NonNull ImageView PersonPhoneFinish,
      @NonNull TextView PersonPhoneGetCode, @NonNull EditText PersonPhoneNewPhone,
      @NonNull EditText PersonPhonePassword, @NonNull Button PersonPhoneSave,
      @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.PersonPhoneCode = PersonPhoneCode;
    this.PersonPhoneFinish = PersonPhoneFinish;
    this.PersonPhoneGetCode = PersonPhoneGetCode;
    this.PersonPhoneNewPhone = PersonPhoneNewPhone;
    this.PersonPhonePassword = PersonPhonePassword;
    this.PersonPhoneSave = PersonPhoneSave;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsersoninfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes stay unapplied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsersoninfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the return value of inflate equal to the
    // new layout root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_psersoninfo_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsersoninfoPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in source order and each failure breaks out with id still set to it; for
    // example, a layout lacking PersonPhone_GetCode leaves id at R.id.PersonPhone_GetCode and
    // skips the remaining four.
    missingId: {
      id = R.id.PersonPhone_Code;
      EditText PersonPhoneCode = (EditText) rootView.findViewById(id);
      if (PersonPhoneCode == null) {
        break missingId;
      }

      id = R.id.PersonPhone_finish;
      ImageView PersonPhoneFinish = (ImageView) rootView.findViewById(id);
      if (PersonPhoneFinish == null) {
        break missingId;
      }

      id = R.id.PersonPhone_GetCode;
      TextView PersonPhoneGetCode = (TextView) rootView.findViewById(id);
      if (PersonPhoneGetCode == null) {
        break missingId;
      }

      id = R.id.PersonPhone_NewPhone;
      EditText PersonPhoneNewPhone = (EditText) rootView.findViewById(id);
      if (PersonPhoneNewPhone == null) {
        break missingId;
      }

      id = R.id.PersonPhone_password;
      EditText PersonPhonePassword = (EditText) rootView.findViewById(id);
      if (PersonPhonePassword == null) {
        break missingId;
      }

      id = R.id.PersonPhone_Save;
      Button PersonPhoneSave = (Button) rootView.findViewById(id);
      if (PersonPhoneSave == null) {
        break missingId;
      }

      id = R.id.main_top;
      // Only presence is checked here; the view is typed as plain View because the children of the
      // include are resolved by ContentPlacehoderBinding.bind below.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      return new ActivityPsersoninfoPhoneBinding((LinearLayout) rootView, PersonPhoneCode,
          PersonPhoneFinish, PersonPhoneGetCode, PersonPhoneNewPhone, PersonPhonePassword,
          PersonPhoneSave, binding_mainTop);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps a half-filled binding from ever existing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
