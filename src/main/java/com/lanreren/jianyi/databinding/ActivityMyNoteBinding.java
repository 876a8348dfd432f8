/*
 * Binds the activity_my_note layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * bind resolves an ImageView, a RecyclerView, a plain View and the empty view under the ids below.
 * getRoot returns the root typed as LinearLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityMyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their layout ids, so MyNoteFinish comes from MyNote_finish
   * and divTabBar from div_tab_bar.
   */
  @NonNull
  public final ImageView MyNoteFinish;

  @NonNull
  public final RecyclerView MyNoteList;

  /**
   * Typed as plain View, so whatever view class the layout places under div_tab_bar is accepted
   * without a ClassCastException.
   */
  @NonNull
  public final View divTabBar;

  @NonNull
  public final JeEmptyView emptyView;

  private ActivityMyNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView MyNoteFinish,
      @NonNull RecyclerView MyNoteList, @NonNull View divTabBar, @NonNull JeEmptyView emptyView) {
    this.rootView = rootView;
    this.MyNoteFinish = MyNoteFinish;
    this.MyNoteList = MyNoteList;
    this.divTabBar = divTabBar;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the id order shown, so with MyNote_list and emptyView both missing the
      // message names MyNote_list.
      id = R.id.MyNote_finish;
      ImageView MyNoteFinish = ViewBindings.findChildViewById(rootView, id);
      if (MyNoteFinish == null) {
        break missingId;
      }

      id = R.id.MyNote_list;
      RecyclerView MyNoteList = ViewBindings.findChildViewById(rootView, id);
      if (MyNoteList == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a ConstraintLayout or other root throws
      // ClassCastException here.
      return new ActivityMyNoteBinding((LinearLayout) rootView, MyNoteFinish, MyNoteList, divTabBar,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
