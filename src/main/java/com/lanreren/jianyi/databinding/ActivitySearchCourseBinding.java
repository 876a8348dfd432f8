/*
 * Binds the activity_search_course layout, giving typed access to a LinearLayout root, three
 * directly found children and the included main_top view wrapped in ContentPlacehoderBinding. Both
 * inflate overloads lead to bind. bind checks the ids one by one and returns a complete instance
 * or throws on the first absent one.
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

public final class ActivitySearchCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SearchCourseDefault;

  @NonNull
  public final ImageView SearchCourseFinish;

  @NonNull
  public final RecyclerView SearchCourseList;

  @NonNull
  public final ContentPlacehoderBinding mainTop;

  private ActivitySearchCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SearchCourseDefault, @NonNull ImageView SearchCourseFinish,
      @NonNull RecyclerView SearchCourseList, @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.SearchCourseDefault = SearchCourseDefault;
    this.SearchCourseFinish = SearchCourseFinish;
    this.SearchCourseList = SearchCourseList;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; returning the inflated root depends on attach
    // being false here.
    View root = inflater.inflate(R.layout.activity_search_course, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. If SearchCourse_Finish is absent, the block exits
    // with id equal to R.id.SearchCourse_Finish, and SearchCourse_List and main_top are not
    // searched.
    missingId: {
      id = R.id.SearchCourse_default;
      LinearLayout SearchCourseDefault = ViewBindings.findChildViewById(rootView, id);
      if (SearchCourseDefault == null) {
        break missingId;
      }

      id = R.id.SearchCourse_Finish;
      ImageView SearchCourseFinish = ViewBindings.findChildViewById(rootView, id);
      if (SearchCourseFinish == null) {
        break missingId;
      }

      id = R.id.SearchCourse_List;
      RecyclerView SearchCourseList = ViewBindings.findChildViewById(rootView, id);
      if (SearchCourseList == null) {
        break missingId;
      }

      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // The include is checked for presence first, then wrapped, so the mainTop field exposes its
      // children through the nested binding.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      return new ActivitySearchCourseBinding((LinearLayout) rootView, SearchCourseDefault,
          SearchCourseFinish, SearchCourseList, binding_mainTop);
    }
    // Only the first missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
