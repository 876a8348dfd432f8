/*
 * Holds the eight id-bearing views of the activity_reimbursement_apply layout under a LinearLayout
 * root: four EditText inputs, a RecyclerView, two TextViews and a title bar. The inflate overloads
 * inflate the layout and call bind. bind looks up each id in a fixed order and builds the binding
 * only if all are found; otherwise it throws, naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * activity_reimbursement_apply.xml 对应的 ViewBinding 类。
 *
 * <p>该类由构建工具根据 XML 布局自动生成，它的主要作用是：
 * <ul>
 *     <li>将布局文件中的每一个带 {@code id} 的 View 映射为类字段，避免大量的 {@code findViewById} 调用；</li>
 *     <li>通过 {@link #inflate(LayoutInflater)} 系列方法简化 Activity / Fragment / Adapter 的初始化过程。</li>
 * </ul>
 */
public final class ActivityReimbursementApplyBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addItemView;

  @NonNull
  public final EditText lecturerNameEditText;

  @NonNull
  public final EditText lecturerPlaceEditText;

  @NonNull
  public final EditText lecturerTimeEditText;

  @NonNull
  public final EditText personNameEditText;

  /**
   * Only the reference is stored; the adapter, and any layout manager not set in the layout, must
   * be supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed TextView here, unlike the Button-typed submitView in the real-name binding, so only
   * TextView methods are available without a cast.
   */
  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private; each argument was checked for null in bind, and the four EditText parameters must
   * stay in the same order as bind passes them.
   */
  private ActivityReimbursementApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addItemView, @NonNull EditText lecturerNameEditText,
      @NonNull EditText lecturerPlaceEditText, @NonNull EditText lecturerTimeEditText,
      @NonNull EditText personNameEditText, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addItemView = addItemView;
    this.lecturerNameEditText = lecturerNameEditText;
    this.lecturerPlaceEditText = lecturerPlaceEditText;
    this.lecturerTimeEditText = lecturerTimeEditText;
    this.personNameEditText = personNameEditText;
    this.recyclerView = recyclerView;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root with default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind rather than parent; when
    // attachToParent is true the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reimbursement_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementApplyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the error path can report which view was missing.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the field names. With both recyclerView and titleBar
      // absent, recyclerView is the one reported.
      id = R.id.addItemView;
      TextView addItemView = ViewBindings.findChildViewById(rootView, id);
      if (addItemView == null) {
        break missingId;
      }

      id = R.id.lecturerNameEditText;
      EditText lecturerNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lecturerNameEditText == null) {
        break missingId;
      }

      id = R.id.lecturerPlaceEditText;
      EditText lecturerPlaceEditText = ViewBindings.findChildViewById(rootView, id);
      if (lecturerPlaceEditText == null) {
        break missingId;
      }

      id = R.id.lecturerTimeEditText;
      EditText lecturerTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (lecturerTimeEditText == null) {
        break missingId;
      }

      id = R.id.personNameEditText;
      EditText personNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (personNameEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup is cast to RecyclerView at this assignment, so a different view class
      // under this id throws ClassCastException rather than breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; a different root type throws
      // ClassCastException once all eight lookups have passed.
      return new ActivityReimbursementApplyBinding((LinearLayout) rootView, addItemView,
          lecturerNameEditText, lecturerPlaceEditText, lecturerTimeEditText, personNameEditText,
          recyclerView, submitView, titleBar);
    }
    // Reached only by a break. id still holds the failed lookup, and getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
