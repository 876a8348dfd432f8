/*
 * Holds typed references to the views of the activity_search1 layout. Callers can inflate the
 * layout through either inflate method, or hand an already inflated root to bind. Both paths end
 * in bind, which finds each required child by id and wraps the included main_top view in its own
 * ContentPlacehoderBinding. Only after every lookup succeeds does bind build the instance through
 * the private constructor, so a missing child makes it throw instead of returning a partly filled
 * binding.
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
import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearch1Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SearchCancel;

  @NonNull
  public final LinearLayout SearchCatogray;

  @NonNull
  public final CommonTabLayout SearchCommonTabLayout;

  @NonNull
  public final ImageView SearchDelete;

  @NonNull
  public final EditText SearchEdit;

  @NonNull
  public final TagFlowLayout SearchTflHistory;

  @NonNull
  public final TagFlowLayout SearchTflHot;

  @NonNull
  public final FrameLayout left;

  /**
   * Kept as a nested binding rather than a raw View, so the include's own children are reached
   * through ContentPlacehoderBinding.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final ImageView searchIvDelete;

  @NonNull
  public final LinearLayout topbar;

  private ActivitySearch1Binding(@NonNull LinearLayout rootView, @NonNull TextView SearchCancel,
      @NonNull LinearLayout SearchCatogray, @NonNull CommonTabLayout SearchCommonTabLayout,
      @NonNull ImageView SearchDelete, @NonNull EditText SearchEdit,
      @NonNull TagFlowLayout SearchTflHistory, @NonNull TagFlowLayout SearchTflHot,
      @NonNull FrameLayout left, @NonNull ContentPlacehoderBinding mainTop,
      @NonNull ImageView searchIvDelete, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.SearchCancel = SearchCancel;
    this.SearchCatogray = SearchCatogray;
    this.SearchCommonTabLayout = SearchCommonTabLayout;
    this.SearchDelete = SearchDelete;
    this.SearchEdit = SearchEdit;
    this.SearchTflHistory = SearchTflHistory;
    this.SearchTflHot = SearchTflHot;
    this.left = left;
    this.mainTop = mainTop;
    this.searchIvDelete = searchIvDelete;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the call still
    // returns the layout's own root rather than the parent. Attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.activity_search1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // first missing view. For example, if Search_cancel is found but Search_Catogray is not, the
    // later lookups never run and the message names Search_Catogray.
    missingId: {
      id = R.id.Search_cancel;
      TextView SearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (SearchCancel == null) {
        break missingId;
      }

      id = R.id.Search_Catogray;
      LinearLayout SearchCatogray = ViewBindings.findChildViewById(rootView, id);
      if (SearchCatogray == null) {
        break missingId;
      }

      id = R.id.Search_CommonTabLayout;
      CommonTabLayout SearchCommonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (SearchCommonTabLayout == null) {
        break missingId;
      }

      id = R.id.Search_delete;
      ImageView SearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (SearchDelete == null) {
        break missingId;
      }

      id = R.id.Search_edit;
      EditText SearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (SearchEdit == null) {
        break missingId;
      }

      id = R.id.Search_tfl_history;
      TagFlowLayout SearchTflHistory = ViewBindings.findChildViewById(rootView, id);
      if (SearchTflHistory == null) {
        break missingId;
      }

      id = R.id.Search_tfl_hot;
      TagFlowLayout SearchTflHot = ViewBindings.findChildViewById(rootView, id);
      if (SearchTflHot == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // main_top is checked for presence before the nested binding is built, so a missing include
      // is reported by this method under main_top.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.search_iv_delete;
      ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast to LinearLayout happens only
      // here, after the lookups.
      return new ActivitySearch1Binding((LinearLayout) rootView, SearchCancel, SearchCatogray,
          SearchCommonTabLayout, SearchDelete, SearchEdit, SearchTflHistory, SearchTflHot, left,
          binding_mainTop, searchIvDelete, topbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // names the id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
