/*
 * Binds the activity_medal layout: a RelativeLayout root holding a GridView, a
 * HorizontalScrollView, a RoundedImageView, a NoScrollListView and three text views. The inflate
 * overloads build the layout and pass its root to bind. bind finds each of the seven required
 * views by id in declaration order and constructs the binding only when all are present. The first
 * absent view produces a NullPointerException that names its id, so no field is ever null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.NoScrollListView;

public final class ActivityMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvMyDedalList;

  @NonNull
  public final HorizontalScrollView hsMyMedal;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final NoScrollListView lvMedal;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDoTask;

  @NonNull
  public final TextView tvJifen;

  private ActivityMedalBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvMyDedalList,
      @NonNull HorizontalScrollView hsMyMedal, @NonNull RoundedImageView ivHeader,
      @NonNull NoScrollListView lvMedal, @NonNull TextView tvDayNum, @NonNull TextView tvDoTask,
      @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.gvMyDedalList = gvMyDedalList;
    this.hsMyMedal = hsMyMedal;
    this.ivHeader = ivHeader;
    this.lvMedal = lvMedal;
    this.tvDayNum = tvDayNum;
    this.tvDoTask = tvDoTask;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned root is the layout's own root. The view
    // is added to the parent afterwards, and that parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // If tv_do_task is absent, for example, the first five lookups pass, id holds R.id.tv_do_task,
    // tv_jifen is never searched for, and control jumps past the constructor to the error.
    missingId: {
      id = R.id.gv_my_dedal_list;
      GridView gvMyDedalList = ViewBindings.findChildViewById(rootView, id);
      if (gvMyDedalList == null) {
        break missingId;
      }

      id = R.id.hs_my_medal;
      HorizontalScrollView hsMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (hsMyMedal == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // of an unrelated class would throw a ClassCastException here instead of returning null.
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lv_medal;
      NoScrollListView lvMedal = ViewBindings.findChildViewById(rootView, id);
      if (lvMedal == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_do_task;
      TextView tvDoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTask == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws a ClassCastException.
      return new ActivityMedalBinding((RelativeLayout) rootView, gvMyDedalList, hsMyMedal, ivHeader,
          lvMedal, tvDayNum, tvDoTask, tvJifen);
    }
    // The numeric id is turned into its package:id/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
