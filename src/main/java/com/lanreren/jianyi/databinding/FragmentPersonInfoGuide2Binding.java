/*
 * Binds the views of the fragment_person_info_guide_2 layout to typed fields so callers can use
 * them without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds the seven required child views by ID, in field order, and either builds the
 * binding or throws, naming the first ID it could not find. The constructor is private, so every
 * instance comes from bind with all fields non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jianyi.jelibrary.ruler.JeHeightRulerView;
import com.lanreren.jianyi.R;

public final class FragmentPersonInfoGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitleView;

  @NonNull
  public final TextView continueView;

  @NonNull
  public final LinearLayout curValLayout;

  @NonNull
  public final TextView curValTextView;

  @NonNull
  public final View cursorAnchorLineView;

  @NonNull
  public final ImageView playerView;

  @NonNull
  public final JeHeightRulerView rulerView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the non-null annotations
   * on the fields hold for every instance.
   */
  private FragmentPersonInfoGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTitleView, @NonNull TextView continueView,
      @NonNull LinearLayout curValLayout, @NonNull TextView curValTextView,
      @NonNull View cursorAnchorLineView, @NonNull ImageView playerView,
      @NonNull JeHeightRulerView rulerView) {
    this.rootView = rootView;
    this.actionTitleView = actionTitleView;
    this.continueView = continueView;
    this.curValLayout = curValLayout;
    this.curValTextView = curValTextView;
    this.cursorAnchorLineView = cursorAnchorLineView;
    this.playerView = playerView;
    this.rulerView = rulerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // the view bind must search; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_person_info_guide_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoGuide2Binding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionTitleView;
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this list is reported.
      TextView actionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleView == null) {
        break missingId;
      }

      id = R.id.continueView;
      TextView continueView = ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.curValLayout;
      LinearLayout curValLayout = ViewBindings.findChildViewById(rootView, id);
      if (curValLayout == null) {
        break missingId;
      }

      id = R.id.curValTextView;
      TextView curValTextView = ViewBindings.findChildViewById(rootView, id);
      if (curValTextView == null) {
        break missingId;
      }

      id = R.id.cursorAnchorLineView;
      View cursorAnchorLineView = ViewBindings.findChildViewById(rootView, id);
      if (cursorAnchorLineView == null) {
        break missingId;
      }

      id = R.id.playerView;
      ImageView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rulerView;
      JeHeightRulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPersonInfoGuide2Binding((ConstraintLayout) rootView, actionTitleView,
          continueView, curValLayout, curValTextView, cursorAnchorLineView, playerView, rulerView);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if only curValTextView is absent, the first three lookups pass and the message
    // carries curValTextView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
