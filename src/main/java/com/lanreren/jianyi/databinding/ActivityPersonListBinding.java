/*
 * Wraps the activity_person_list layout, exposing a JeEmptyView, a SmartRefreshLayout, an
 * EditText, a TextView and a SwipeRecyclerView as typed fields. It also exposes the main_top view
 * wrapped in a nested ContentPlacehoderBinding. inflate inflates without attaching, attaches on
 * request, then calls bind. bind builds the instance only after every lookup succeeds and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Holds a nested binding, not a view. Its root is the view found under R.id.main_top.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final EditText study300FriendFind;

  @NonNull
  public final TextView study300FriendFinish;

  @NonNull
  public final SwipeRecyclerView study300FriendRv;

  private ActivityPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull ContentPlacehoderBinding mainTop,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull EditText study300FriendFind,
      @NonNull TextView study300FriendFinish, @NonNull SwipeRecyclerView study300FriendRv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainTop = mainTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.study300FriendFind = study300FriendFind;
    this.study300FriendFinish = study300FriendFinish;
    this.study300FriendRv = study300FriendRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.main_top;
      // Looked up as a plain View because the field stores the binding built from it, not the view
      // itself.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure raised while binding main_top surfaces
      // before a missing smartRefreshLayout or later view is reported.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.study300_friend_find;
      EditText study300FriendFind = rootView.findViewById(id);
      if (study300FriendFind == null) {
        break missingId;
      }

      id = R.id.study300_friend_finish;
      TextView study300FriendFinish = rootView.findViewById(id);
      if (study300FriendFinish == null) {
        break missingId;
      }

      id = R.id.study300_friend_rv;
      SwipeRecyclerView study300FriendRv = rootView.findViewById(id);
      if (study300FriendRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout. The nested binding is passed
      // in place of the raw main_top view.
      return new ActivityPersonListBinding((LinearLayout) rootView, emptyView, binding_mainTop,
          smartRefreshLayout, study300FriendFind, study300FriendFinish, study300FriendRv);
    }
    // id is the last value assigned before the break, naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
