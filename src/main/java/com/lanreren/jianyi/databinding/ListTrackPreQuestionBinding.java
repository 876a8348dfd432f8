/*
 * Gives typed access to the list_track_pre_question layout: both inflate overloads build the view
 * tree and pass it to bind, which finds the one required text view and pairs it with the root.
 * Code that already holds an inflated tree may call bind directly.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListTrackPreQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ContentListContent;

  /**
   * Private, so bind's null check always runs before any instance exists.
   */
  private ListTrackPreQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentListContent) {
    this.rootView = rootView;
    this.ContentListContent = ContentListContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTrackPreQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrackPreQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // left to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_track_pre_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrackPreQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.ContentList_content;
      TextView ContentListContent = ViewBindings.findChildViewById(rootView, id);
      if (ContentListContent == null) {
        break missingId;
      }

      return new ListTrackPreQuestionBinding((RelativeLayout) rootView, ContentListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
