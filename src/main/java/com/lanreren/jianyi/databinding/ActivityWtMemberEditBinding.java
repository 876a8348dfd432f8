/*
 * Binds the views of the activity_wt_member_edit layout to typed final fields under a FrameLayout
 * root. inflate creates the tree from that layout, attaches it to a parent only on request, and
 * passes the root to bind. bind looks up each required ID among the root's descendants and builds
 * the binding only if all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.PersonHFeatureGuideItemView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * getRoot is the only ViewBinding member; every other view is reached through the public final
 * fields.
 */
public final class ActivityWtMemberEditBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot typed as the FrameLayout the layout is expected
   * to start with.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RoundedImageView from an outside library; the layout must declare that class or a subclass
   * under this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView birthdayTextView;

  /**
   * Held as PersonHFeatureGuideItemView, as are four other fields below, so a layout change to any
   * of those IDs must keep that view class.
   */
  @NonNull
  public final PersonHFeatureGuideItemView bloodFatItemView;

  @NonNull
  public final PersonHFeatureGuideItemView bloodPressureItemView;

  @NonNull
  public final PersonHFeatureGuideItemView bloodSugarItemView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView femaleImageView;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final TextView femaleTextView;

  /**
   * Each EditText field must be an EditText or a subclass in the layout; none of them can be null
   * after bind succeeds.
   */
  @NonNull
  public final EditText heightEditText;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final PersonHFeatureGuideItemView proteinItemView;

  @NonNull
  public final TextView submitView;

  /**
   * A CommonTabLayout from an outside library; like every field here it is assigned once and never
   * replaced.
   */
  @NonNull
  public final CommonTabLayout tagTabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final PersonHFeatureGuideItemView uricAcidItemView;

  @NonNull
  public final EditText waistlineEditText;

  @NonNull
  public final EditText wtEditText;

  /**
   * Stores the already checked views and nothing more; private, so bind is the only path to an
   * instance.
   */
  private ActivityWtMemberEditBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull LinearLayout avatarLayout,
      @NonNull TextView birthdayTextView, @NonNull PersonHFeatureGuideItemView bloodFatItemView,
      @NonNull PersonHFeatureGuideItemView bloodPressureItemView,
      @NonNull PersonHFeatureGuideItemView bloodSugarItemView, @NonNull JeEmptyView emptyView,
      @NonNull ImageView femaleImageView, @NonNull LinearLayout femaleLayout,
      @NonNull TextView femaleTextView, @NonNull EditText heightEditText,
      @NonNull ImageView maleImageView, @NonNull LinearLayout maleLayout,
      @NonNull TextView maleTextView, @NonNull EditText nameEditText, @NonNull EditText phoneEditText,
      @NonNull PersonHFeatureGuideItemView proteinItemView, @NonNull TextView submitView,
      @NonNull CommonTabLayout tagTabLayout, @NonNull JeTitleBar titleBar,
      @NonNull PersonHFeatureGuideItemView uricAcidItemView, @NonNull EditText waistlineEditText,
      @NonNull EditText wtEditText) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarLayout = avatarLayout;
    this.birthdayTextView = birthdayTextView;
    this.bloodFatItemView = bloodFatItemView;
    this.bloodPressureItemView = bloodPressureItemView;
    this.bloodSugarItemView = bloodSugarItemView;
    this.emptyView = emptyView;
    this.femaleImageView = femaleImageView;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.heightEditText = heightEditText;
    this.maleImageView = maleImageView;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.proteinItemView = proteinItemView;
    this.submitView = submitView;
    this.tagTabLayout = tagTabLayout;
    this.titleBar = titleBar;
    this.uricAcidItemView = uricAcidItemView;
    this.waistlineEditText = waistlineEditText;
    this.wtEditText = wtEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the root's layout_ attributes are not
   * applied until the caller places it in a container.
   */
  @NonNull
  public static ActivityWtMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root; the false argument keeps
    // inflate from attaching it and makes it return the root itself.
    View root = inflater.inflate(R.layout.activity_wt_member_edit, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the validation; a layout lacking any required ID fails here rather than at
    // inflation.
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a FrameLayout and whose descendants carry all of these
   * IDs, including one inflated by setContentView.
   */
  @NonNull
  public static ActivityWtMemberEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // IDs are checked in field order and the first miss ends the block. For example, with
      // avatarImageView present and avatarLayout absent, id still holds R.id.avatarLayout at the
      // break, so the error names it and later views are never looked up.
      id = R.id.avatarImageView;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // the result is cast to the declared type on assignment.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      TextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.bloodFatItemView;
      PersonHFeatureGuideItemView bloodFatItemView = ViewBindings.findChildViewById(rootView, id);
      if (bloodFatItemView == null) {
        break missingId;
      }

      id = R.id.bloodPressureItemView;
      PersonHFeatureGuideItemView bloodPressureItemView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureItemView == null) {
        break missingId;
      }

      id = R.id.bloodSugarItemView;
      PersonHFeatureGuideItemView bloodSugarItemView = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarItemView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.heightEditText;
      EditText heightEditText = ViewBindings.findChildViewById(rootView, id);
      if (heightEditText == null) {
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

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.proteinItemView;
      PersonHFeatureGuideItemView proteinItemView = ViewBindings.findChildViewById(rootView, id);
      if (proteinItemView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tagTabLayout;
      CommonTabLayout tagTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.uricAcidItemView;
      PersonHFeatureGuideItemView uricAcidItemView = ViewBindings.findChildViewById(rootView, id);
      if (uricAcidItemView == null) {
        break missingId;
      }

      id = R.id.waistlineEditText;
      EditText waistlineEditText = ViewBindings.findChildViewById(rootView, id);
      if (waistlineEditText == null) {
        break missingId;
      }

      id = R.id.wtEditText;
      EditText wtEditText = ViewBindings.findChildViewById(rootView, id);
      if (wtEditText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new ActivityWtMemberEditBinding((FrameLayout) rootView, avatarImageView, avatarLayout,
          birthdayTextView, bloodFatItemView, bloodPressureItemView, bloodSugarItemView, emptyView,
          femaleImageView, femaleLayout, femaleTextView, heightEditText, maleImageView, maleLayout,
          maleTextView, nameEditText, phoneEditText, proteinItemView, submitView, tagTabLayout,
          titleBar, uricAcidItemView, waistlineEditText, wtEditText);
    }
    // Converts the numeric id kept from the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers either get a complete
    // binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
