/*
 * Gives named access to the views of the layout list_item_a_my_summaray: a LinearLayout root
 * holding bottomLine, typed as plain View, and six TextViews. inflate builds the view tree and
 * passes its root to bind, which can also be called on a view inflated elsewhere. bind looks up
 * all seven children by id in a fixed order and constructs the binding only if every lookup
 * succeeds. The first missing view triggers a NullPointerException that carries its resource name.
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
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemAMySummarayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final TextView thumbUpCntTextView;

  @NonNull
  public final TextView timeTextView;

  private ListItemAMySummarayBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView commentCntTextView, @NonNull TextView contentTextView,
      @NonNull TextView deleteTextView, @NonNull TextView editTextView,
      @NonNull TextView thumbUpCntTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.commentCntTextView = commentCntTextView;
    this.contentTextView = contentTextView;
    this.deleteTextView = deleteTextView;
    this.editTextView = editTextView;
    this.thumbUpCntTextView = thumbUpCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAMySummarayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAMySummarayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.list_item_a_my_summaray, parent, false);
    // When true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAMySummarayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The lookups run from bottomLine to timeTextView, and id tracks the current one. If
    // deleteTextView and timeTextView are both missing, the message names deleteTextView.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // fails with a ClassCastException, not with the missing-view error.
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.thumbUpCntTextView;
      TextView thumbUpCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpCntTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast requires a LinearLayout
      // root.
      return new ListItemAMySummarayBinding((LinearLayout) rootView, bottomLine, commentCntTextView,
          contentTextView, deleteTextView, editTextView, thumbUpCntTextView, timeTextView);
    }
    // id is left by the break at the missing view. Here it becomes a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
