/*
 * Holds references to the twenty id-bearing views of the activity_realname_auth layout, whose root
 * is a FrameLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * checks each id in alphabetical order of the field names and stops at the first missing one with
 * a NullPointerException naming it. Only bind calls the private constructor, so a binding that
 * exists has every field set to a non-null view. getRoot returns the FrameLayout that bind
 * received.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * activity_realname_auth.xml 对应的 ViewBinding 类。
 *
 * <p>该类由构建工具根据 XML 布局自动生成，它的主要作用是：
 * <ul>
 *     <li>将布局文件中的每一个带 {@code id} 的 View 映射为类字段，避免大量的 {@code findViewById} 调用；</li>
 *     <li>通过 {@link #inflate(LayoutInflater)} 系列方法简化 Activity / Fragment / Adapter 的初始化过程。</li>
 * </ul>
 */
public final class ActivityRealnameAuthBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Each icon and text view has its own lookup, separate from its LinearLayout container; removing
   * any of these ids from the layout makes bind throw, even if the container is still there.
   */
  @NonNull
  public final ImageView femaleIconView;

  @NonNull
  public final TextView femaleTextView;

  @NonNull
  public final ImageView maleIconView;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final LinearLayout sexFemaleLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final LinearLayout sexMaleLayout;

  /**
   * A Button here, while the reimbursement binding types its submitView as a TextView; code shared
   * between the two screens can rely only on TextView methods.
   */
  @NonNull
  public final Button submitView;

  /**
   * Six fields are typed EditText: sysEditText, teamEditText, userIdCardEditText, userLocEditText,
   * userNameEditText and userPhoneTextView. Their text is read back through getText.
   */
  @NonNull
  public final EditText sysEditText;

  @NonNull
  public final RelativeLayout sysLayout;

  @NonNull
  public final LinearLayout sysTeamLayout;

  @NonNull
  public final EditText teamEditText;

  @NonNull
  public final RelativeLayout teamLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final EditText userIdCardEditText;

  @NonNull
  public final EditText userLocEditText;

  @NonNull
  public final RelativeLayout userLocLayout;

  @NonNull
  public final EditText userNameEditText;

  /**
   * Declared and looked up as EditText, so the layout must put an EditText, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final EditText userPhoneTextView;

  /**
   * Many parameters share a type, so swapping two EditText or LinearLayout arguments still
   * compiles but mislabels the fields. The argument order in bind must match this list exactly.
   */
  private ActivityRealnameAuthBinding(@NonNull FrameLayout rootView, @NonNull JeEmptyView emptyView,
      @NonNull ImageView femaleIconView, @NonNull TextView femaleTextView,
      @NonNull ImageView maleIconView, @NonNull TextView maleTextView,
      @NonNull LinearLayout sexFemaleLayout, @NonNull LinearLayout sexLayout,
      @NonNull LinearLayout sexMaleLayout, @NonNull Button submitView,
      @NonNull EditText sysEditText, @NonNull RelativeLayout sysLayout,
      @NonNull LinearLayout sysTeamLayout, @NonNull EditText teamEditText,
      @NonNull RelativeLayout teamLayout, @NonNull JeTitleBar titleBar,
      @NonNull EditText userIdCardEditText, @NonNull EditText userLocEditText,
      @NonNull RelativeLayout userLocLayout, @NonNull EditText userNameEditText,
      @NonNull EditText userPhoneTextView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.femaleIconView = femaleIconView;
    this.femaleTextView = femaleTextView;
    this.maleIconView = maleIconView;
    this.maleTextView = maleTextView;
    this.sexFemaleLayout = sexFemaleLayout;
    this.sexLayout = sexLayout;
    this.sexMaleLayout = sexMaleLayout;
    this.submitView = submitView;
    this.sysEditText = sysEditText;
    this.sysLayout = sysLayout;
    this.sysTeamLayout = sysTeamLayout;
    this.teamEditText = teamEditText;
    this.teamLayout = teamLayout;
    this.titleBar = titleBar;
    this.userIdCardEditText = userIdCardEditText;
    this.userLocEditText = userLocEditText;
    this.userLocLayout = userLocLayout;
    this.userNameEditText = userNameEditText;
    this.userPhoneTextView = userPhoneTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the FrameLayout root gets default LayoutParams
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than parent; any
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_realname_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameAuthBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up; after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      // The checks run alphabetically by field name. When several views are missing, the one
      // reported is the alphabetically first: with both sysLayout and userLocLayout absent, the
      // message names sysLayout.
      id = R.id.emptyView;
      // The generic lookup casts to JeEmptyView at this assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.femaleIconView;
      ImageView femaleIconView = ViewBindings.findChildViewById(rootView, id);
      if (femaleIconView == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.maleIconView;
      ImageView maleIconView = ViewBindings.findChildViewById(rootView, id);
      if (maleIconView == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      TextView maleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      id = R.id.sexFemaleLayout;
      LinearLayout sexFemaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleLayout == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sexMaleLayout;
      LinearLayout sexMaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleLayout == null) {
        break missingId;
      }

      id = R.id.submitView;
      // Cast to Button at this assignment; a plain TextView under this id throws
      // ClassCastException, not the missing-view error.
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.sysEditText;
      EditText sysEditText = ViewBindings.findChildViewById(rootView, id);
      if (sysEditText == null) {
        break missingId;
      }

      id = R.id.sysLayout;
      RelativeLayout sysLayout = ViewBindings.findChildViewById(rootView, id);
      if (sysLayout == null) {
        break missingId;
      }

      id = R.id.sysTeamLayout;
      LinearLayout sysTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (sysTeamLayout == null) {
        break missingId;
      }

      id = R.id.teamEditText;
      EditText teamEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamEditText == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      RelativeLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userIdCardEditText;
      EditText userIdCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIdCardEditText == null) {
        break missingId;
      }

      id = R.id.userLocEditText;
      EditText userLocEditText = ViewBindings.findChildViewById(rootView, id);
      if (userLocEditText == null) {
        break missingId;
      }

      id = R.id.userLocLayout;
      RelativeLayout userLocLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLocLayout == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The last check; only when all twenty lookups succeed does control reach the constructor
      // call.
      id = R.id.userPhoneTextView;
      EditText userPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTextView == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout's root type. A tree with a different root
      // throws ClassCastException here, after every child lookup has passed.
      return new ActivityRealnameAuthBinding((FrameLayout) rootView, emptyView, femaleIconView,
          femaleTextView, maleIconView, maleTextView, sexFemaleLayout, sexLayout, sexMaleLayout,
          submitView, sysEditText, sysLayout, sysTeamLayout, teamEditText, teamLayout, titleBar,
          userIdCardEditText, userLocEditText, userLocLayout, userNameEditText, userPhoneTextView);
    }
    // Runs only after a break, with id still set to the failed lookup. getResourceName turns it
    // into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
