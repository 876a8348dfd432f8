/*
 * Holds final typed references for the procedure setting fragment layout: a NestedScrollView root
 * containing a bottom Space and a RecyclerView. The inflate overloads build it from
 * R.layout.fragment_lecture_procedure_setting and call bind. bind finds the two children by id and
 * passes them, plus the root reused as onedayProcedureScrollView, to the private constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentLectureProcedureSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpaceView;

  @NonNull
  public final NestedScrollView onedayProcedureScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLectureProcedureSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull Space bottomSpaceView, @NonNull NestedScrollView onedayProcedureScrollView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.onedayProcedureScrollView = onedayProcedureScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureProcedureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureProcedureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards by hand, so with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_lecture_procedure_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureProcedureSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so after a break it identifies the missing view for
    // the exception below.
    missingId: {
      id = R.id.bottomSpaceView;
      Space bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so this field is the root cast
      // to NestedScrollView, with no null check.
      NestedScrollView onedayProcedureScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLectureProcedureSettingBinding((NestedScrollView) rootView, bottomSpaceView,
          onedayProcedureScrollView, recyclerView);
    }
    // Only the first missing id is named: if bottomSpaceView is absent, recyclerView is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
