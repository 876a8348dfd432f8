/*
 * Binds R.layout.activity_score_exchange_record, a LinearLayout holding an ImageView, a
 * RecyclerView and a section under main_top. That section is not kept as a view but wrapped in its
 * own ContentPlacehoderBinding, so its children are reached through mainTop's fields.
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

import com.lanreren.jianyi.R;

public final class ActivityScoreExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ScoreExchangeRecordFinish;

  @NonNull
  public final RecyclerView ScoreExchangeRecordList;

  /**
   * A nested binding rather than a view, built in bind from the view found under main_top.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  private ActivityScoreExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ScoreExchangeRecordFinish,
      @NonNull RecyclerView ScoreExchangeRecordList, @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.ScoreExchangeRecordFinish = ScoreExchangeRecordFinish;
    this.ScoreExchangeRecordList = ScoreExchangeRecordList;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ScoreExchangeRecord_Finish;
      ImageView ScoreExchangeRecordFinish = rootView.findViewById(id);
      if (ScoreExchangeRecordFinish == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeRecord_list;
      RecyclerView ScoreExchangeRecordList = rootView.findViewById(id);
      if (ScoreExchangeRecordList == null) {
        break missingId;
      }

      id = R.id.main_top;
      // Found as a plain View and null-checked here, so an absent main_top is reported by this
      // method's own message.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null; whatever it throws
      // propagates unchanged, since nothing here catches it.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      return new ActivityScoreExchangeRecordBinding((LinearLayout) rootView,
          ScoreExchangeRecordFinish, ScoreExchangeRecordList, binding_mainTop);
    }
    // Reached only after a break; e.g. a missing ScoreExchangeRecord_list stops the lookups before
    // main_top is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "+missingId);
  }
}
