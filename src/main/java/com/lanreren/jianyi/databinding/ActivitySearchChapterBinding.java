/*
 * Binds the activity_search_chapter layout: a LinearLayout root with three directly looked-up
 * children and the included main_top view, which is wrapped in its own ContentPlacehoderBinding.
 * inflate builds the view tree and defers to bind. bind either returns a fully populated instance
 * or throws, naming the first absent id.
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

public final class ActivitySearchChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SearchChapterDefault;

  @NonNull
  public final ImageView SearchChapterFinish;

  @NonNull
  public final RecyclerView SearchChapterList;

  /**
   * Nested binding for the include, so its inner views are reached through
   * ContentPlacehoderBinding rather than by further lookups here.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  private ActivitySearchChapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SearchChapterDefault, @NonNull ImageView SearchChapterFinish,
      @NonNull RecyclerView SearchChapterList, @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.SearchChapterDefault = SearchChapterDefault;
    this.SearchChapterFinish = SearchChapterFinish;
    this.SearchChapterList = SearchChapterList;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the root, not the parent, is returned. The parent
    // only contributes layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_search_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChapterBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order. If SearchChapter_List is missing, id is left at
    // R.id.SearchChapter_List and main_top is never searched.
    missingId: {
      id = R.id.SearchChapter_default;
      LinearLayout SearchChapterDefault = ViewBindings.findChildViewById(rootView, id);
      if (SearchChapterDefault == null) {
        break missingId;
      }

      id = R.id.SearchChapter_Finish;
      ImageView SearchChapterFinish = ViewBindings.findChildViewById(rootView, id);
      if (SearchChapterFinish == null) {
        break missingId;
      }

      id = R.id.SearchChapter_List;
      RecyclerView SearchChapterList = ViewBindings.findChildViewById(rootView, id);
      if (SearchChapterList == null) {
        break missingId;
      }

      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // Built only after main_top was found, so a missing include yields this method's own
      // exception naming main_top.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      return new ActivitySearchChapterBinding((LinearLayout) rootView, SearchChapterDefault,
          SearchChapterFinish, SearchChapterList, binding_mainTop);
    }
    // Converts the stored id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
