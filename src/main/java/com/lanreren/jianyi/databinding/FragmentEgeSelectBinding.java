/*
 * Binds the fragment_ege_select layout. The inflate overloads create the view tree and then call
 * bind, which looks up three ImageViews by id under a ConstraintLayout root and stores them. A
 * missing view makes bind throw an exception naming its id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentEgeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueEgeImageView;

  @NonNull
  public final ImageView handImageView;

  @NonNull
  public final ImageView redEgeImageView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than looking
   * it up, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentEgeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blueEgeImageView, @NonNull ImageView handImageView,
      @NonNull ImageView redEgeImageView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.blueEgeImageView = blueEgeImageView;
    this.handImageView = handImageView;
    this.redEgeImageView = redEgeImageView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ege_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEgeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break it names the first of the three ImageViews not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.blueEgeImageView;
      ImageView blueEgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (blueEgeImageView == null) {
        break missingId;
      }

      id = R.id.handImageView;
      ImageView handImageView = ViewBindings.findChildViewById(rootView, id);
      if (handImageView == null) {
        break missingId;
      }

      id = R.id.redEgeImageView;
      ImageView redEgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (redEgeImageView == null) {
        break missingId;
      }

      // Cast, not searched; throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentEgeSelectBinding((ConstraintLayout) rootView, blueEgeImageView,
          handImageView, redEgeImageView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
