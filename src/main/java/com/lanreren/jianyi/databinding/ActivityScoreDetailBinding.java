/*
 * Binds the activity_score_detail layout, whose root is a LinearLayout, to an ImageView, a
 * RecyclerView, a JeEmptyView and a SmartRefreshLayout. Both inflation and trees built elsewhere
 * go through bind, which either returns a binding with all four fields set or throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of their resource ids and capitalise the letter after it:
   * ScoreDetail_Finish becomes ScoreDetailFinish and ScoreDetail_listview becomes
   * ScoreDetailListview.
   */
  @NonNull
  public final ImageView ScoreDetailFinish;

  @NonNull
  public final RecyclerView ScoreDetailListview;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityScoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ScoreDetailFinish, @NonNull RecyclerView ScoreDetailListview,
      @NonNull JeEmptyView emptyView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ScoreDetailFinish = ScoreDetailFinish;
    this.ScoreDetailListview = ScoreDetailListview;
    this.emptyView = emptyView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; the root is added to parent separately
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order ScoreDetail_Finish, ScoreDetail_listview, emptyView,
   * smartRefreshLayout; id is reassigned before each lookup so the failure path below reports the
   * exact one that returned null.
   */
  @NonNull
  public static ActivityScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ScoreDetail_Finish;
      ImageView ScoreDetailFinish = ViewBindings.findChildViewById(rootView, id);
      if (ScoreDetailFinish == null) {
        break missingId;
      }

      id = R.id.ScoreDetail_listview;
      RecyclerView ScoreDetailListview = ViewBindings.findChildViewById(rootView, id);
      if (ScoreDetailListview == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ActivityScoreDetailBinding((LinearLayout) rootView, ScoreDetailFinish,
          ScoreDetailListview, emptyView, smartRefreshLayout);
    }
    // getResourceName converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
