/*
 * Gives typed access to the nine required child views of the content_study300_detail_custom
 * layout, which has a LinearLayout root. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and then passes it to bind; bind can also be used alone on a
 * tree that already exists. bind checks the views one by one in field order and constructs the
 * binding only once all of them are present, so the public fields are never null. If one is
 * absent, the first missing id is reported through a NullPointerException.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * One instance is made per inflated tree. The fields are fixed at construction and never
 * reassigned.
 */
public final class ContentStudy300DetailCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ContentStudy300DetailCustomGrid1;

  @NonNull
  public final Button study300DetailCustomeBtnAdd;

  @NonNull
  public final Button study300DetailCustomeBtnFinish;

  /**
   * This class only holds these EditText views and reads or writes none of their text.
   */
  @NonNull
  public final EditText study300DetailCustomeEndtime;

  @NonNull
  public final EditText study300DetailCustomeStarttime;

  @NonNull
  public final EditText study300DetailCustomeTaskcontent;

  @NonNull
  public final EditText study300DetailCustomeTasklevel;

  @NonNull
  public final EditText study300DetailCustomeTaskname;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ContentStudy300DetailCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ContentStudy300DetailCustomGrid1,
      @NonNull Button study300DetailCustomeBtnAdd, @NonNull Button study300DetailCustomeBtnFinish,
      @NonNull EditText study300DetailCustomeEndtime,
      @NonNull EditText study300DetailCustomeStarttime,
      @NonNull EditText study300DetailCustomeTaskcontent,
      @NonNull EditText study300DetailCustomeTasklevel,
      @NonNull EditText study300DetailCustomeTaskname, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ContentStudy300DetailCustomGrid1 = ContentStudy300DetailCustomGrid1;
    this.study300DetailCustomeBtnAdd = study300DetailCustomeBtnAdd;
    this.study300DetailCustomeBtnFinish = study300DetailCustomeBtnFinish;
    this.study300DetailCustomeEndtime = study300DetailCustomeEndtime;
    this.study300DetailCustomeStarttime = study300DetailCustomeStarttime;
    this.study300DetailCustomeTaskcontent = study300DetailCustomeTaskcontent;
    this.study300DetailCustomeTasklevel = study300DetailCustomeTasklevel;
    this.study300DetailCustomeTaskname = study300DetailCustomeTaskname;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300DetailCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300DetailCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater size the root with the
    // parent's layout params. The view is added afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.content_study300_detail_custom, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for the error. If both the grid and the add button are missing, the
   * message names the grid, because it is tried first.
   */
  @NonNull
  public static ContentStudy300DetailCustomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the constructor call, so control can reach the code after
    // the block only when a view is missing.
    missingId: {
      id = R.id.ContentStudy300DetailCustom_Grid1;
      RecyclerView ContentStudy300DetailCustomGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomGrid1 == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_btnAdd;
      Button study300DetailCustomeBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeBtnAdd == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_btnFinish;
      Button study300DetailCustomeBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeBtnFinish == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_endtime;
      EditText study300DetailCustomeEndtime = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeEndtime == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_starttime;
      EditText study300DetailCustomeStarttime = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeStarttime == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_taskcontent;
      EditText study300DetailCustomeTaskcontent = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeTaskcontent == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_tasklevel;
      EditText study300DetailCustomeTasklevel = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeTasklevel == null) {
        break missingId;
      }

      id = R.id.study300_detail_custome_taskname;
      EditText study300DetailCustomeTaskname = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailCustomeTaskname == null) {
        break missingId;
      }

      // The same R.id.titleTextView name is used by the custom4 binding too; each binding searches
      // only its own rootView, so the two never pick up each other's title.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All nine views were found at this point. The root is cast to LinearLayout, which fails
      // with ClassCastException for any other root type.
      return new ContentStudy300DetailCustomBinding((LinearLayout) rootView,
          ContentStudy300DetailCustomGrid1, study300DetailCustomeBtnAdd,
          study300DetailCustomeBtnFinish, study300DetailCustomeEndtime,
          study300DetailCustomeStarttime, study300DetailCustomeTaskcontent,
          study300DetailCustomeTasklevel, study300DetailCustomeTaskname, titleTextView);
    }
    // getResourceName gives the readable name for id, so the exception text shows which view is
    // missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
