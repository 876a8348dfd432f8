/*
 * Builds typed references to the views of the activity_study300_friend layout, so callers can
 * reach them without doing their own id lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind resolves five child views in a fixed order, wraps the main_top
 * child in a nested ContentPlacehoderBinding and stores everything in final fields. The root must
 * be a LinearLayout. A missing child stops construction with a NullPointerException that names its
 * id, so an instance always holds every view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityStudy300FriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the main_top child rather than the raw View.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final ImageView study300FriendDelete;

  @NonNull
  public final EditText study300FriendFind;

  @NonNull
  public final TextView study300FriendFinish;

  @NonNull
  public final SwipeRecyclerView study300FriendRv;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityStudy300FriendBinding(@NonNull LinearLayout rootView,
      @NonNull ContentPlacehoderBinding mainTop, @NonNull ImageView study300FriendDelete,
      @NonNull EditText study300FriendFind, @NonNull TextView study300FriendFinish,
      @NonNull SwipeRecyclerView study300FriendRv) {
    this.rootView = rootView;
    this.mainTop = mainTop;
    this.study300FriendDelete = study300FriendDelete;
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
  public static ActivityStudy300FriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300FriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the inflated root that bind needs
    // rather than the parent; the parent still supplies layout params. With attachToParent true
    // the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_study300_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300FriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.main_top;
      // Lookups run in this fixed order, so when several ids are absent only the first one reached
      // is named in the exception.
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // The nested layout is bound before the remaining lookups, so any exception it throws
      // escapes before the later ids are checked.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.study300_friend_delete;
      ImageView study300FriendDelete = ViewBindings.findChildViewById(rootView, id);
      if (study300FriendDelete == null) {
        break missingId;
      }

      id = R.id.study300_friend_find;
      EditText study300FriendFind = ViewBindings.findChildViewById(rootView, id);
      if (study300FriendFind == null) {
        break missingId;
      }

      id = R.id.study300_friend_finish;
      TextView study300FriendFinish = ViewBindings.findChildViewById(rootView, id);
      if (study300FriendFinish == null) {
        break missingId;
      }

      id = R.id.study300_friend_rv;
      SwipeRecyclerView study300FriendRv = ViewBindings.findChildViewById(rootView, id);
      if (study300FriendRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityStudy300FriendBinding((LinearLayout) rootView, binding_mainTop,
          study300FriendDelete, study300FriendFind, study300FriendFinish, study300FriendRv);
    }
    // Reached only through a break. For example, if main_top and study300_friend_delete were found
    // but study300_friend_find was not, id is R.id.study300_friend_find, and getResourceName turns
    // it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
