/*
 * Wraps the view tree of the list_item_person_track layout in an object whose fields point
 * straight at its nine named children, so callers never look ids up themselves. Both inflate
 * overloads turn the layout resource into views and hand the root to bind. bind resolves each
 * child id in a fixed order and either builds an instance or throws. The constructor is private,
 * so bind is the only way to get an instance, and every field then refers to a view found under
 * that one root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

/**
 * Instances never change after construction: every field is final and assigned once in the private
 * constructor.
 */
public final class ListItemPersonTrackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView trackIndexTextView;

  private ListItemPersonTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionView, @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentTextView, @NonNull View indicatorView,
      @NonNull NinePhotoLayout photoLayout, @NonNull TextView timeTextView, @NonNull View topLine,
      @NonNull TextView trackIndexTextView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.contentTextView = contentTextView;
    this.indicatorView = indicatorView;
    this.photoLayout = photoLayout;
    this.timeTextView = timeTextView;
    this.topLine = topLine;
    this.trackIndexTextView = trackIndexTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached, so
    // the caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true. The inflater then only uses parent to
    // build layout params and returns the item root rather than the parent, and attaching is done
    // on the next step.
    View root = inflater.inflate(R.layout.list_item_person_track, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonTrackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor to the error path,
    // with id still set to the id that failed. Lookups stop at the first miss, so only one absent
    // view is reported even if several are missing.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      // The expected type comes from the variable. If the view under this id is of another class,
      // the cast inside the generic call throws ClassCastException instead of taking the
      // missing-view path.
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.trackIndexTextView;
      TextView trackIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackIndexTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the passed-in root to
      // be a RelativeLayout.
      return new ListItemPersonTrackBinding((RelativeLayout) rootView, actionView, bottomLine,
          contentLayout, contentTextView, indicatorView, photoLayout, timeTextView, topLine,
          trackIndexTextView);
    }
    // For example: "Missing required view with ID: com.lanreren.jianyi:id/topLine".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
