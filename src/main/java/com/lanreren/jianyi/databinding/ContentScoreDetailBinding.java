/*
 * Binds the score detail layout: a LinearLayout root with date, score and title text views and a
 * plain View with the ID div_tab_bar. Inflation and binding are split, so the same bind logic
 * serves both freshly inflated trees and existing ones. bind checks the four IDs one after
 * another. The constructor runs only after all four are found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ContentScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContentScoreDetailDate;

  @NonNull
  public final TextView ContentScoreDetailScore;

  @NonNull
  public final TextView ContentScoreDetailTitle;

  /**
   * Typed as a bare View, so the lookup accepts whatever view class carries this ID.
   */
  @NonNull
  public final View divTabBar;

  private ContentScoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentScoreDetailDate, @NonNull TextView ContentScoreDetailScore,
      @NonNull TextView ContentScoreDetailTitle, @NonNull View divTabBar) {
    this.rootView = rootView;
    this.ContentScoreDetailDate = ContentScoreDetailDate;
    this.ContentScoreDetailScore = ContentScoreDetailScore;
    this.ContentScoreDetailTitle = ContentScoreDetailTitle;
    this.divTabBar = divTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind wraps the inflated root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.ContentScoreDetail_date;
      TextView ContentScoreDetailDate = rootView.findViewById(id);
      if (ContentScoreDetailDate == null) {
        break missingId;
      }

      id = R.id.ContentScoreDetail_score;
      TextView ContentScoreDetailScore = rootView.findViewById(id);
      if (ContentScoreDetailScore == null) {
        break missingId;
      }

      id = R.id.ContentScoreDetail_title;
      TextView ContentScoreDetailTitle = rootView.findViewById(id);
      if (ContentScoreDetailTitle == null) {
        break missingId;
      }

      // Last of the four checks; reaching it means date, score and title were all found.
      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here rather than the
      // missing-view error.
      return new ContentScoreDetailBinding((LinearLayout) rootView, ContentScoreDetailDate,
          ContentScoreDetailScore, ContentScoreDetailTitle, divTabBar);
    }
    // Converts the failing ID into a name, such as one ending in id/div_tab_bar, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
