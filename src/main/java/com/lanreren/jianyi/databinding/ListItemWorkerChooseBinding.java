/*
 * Binds a ConstraintLayout row from R.layout.list_item_worker_choose to five TextViews and one
 * RoundedImageView. inflate builds the row and calls bind, the single place that finds the
 * children and creates a binding. bind checks the children one at a time and throws on the first
 * absent ID, so callers either get all six views or none.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemWorkerChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointView;

  /**
   * Typed as the RoundedImageView library class, so a view of another class under this ID makes
   * the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView checkupView;

  @NonNull
  public final TextView functionTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Stores the references as given; it performs no checks itself, because bind does them first.
   */
  private ListItemWorkerChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointView, @NonNull RoundedImageView avatarImageView,
      @NonNull TextView checkupView, @NonNull TextView functionTextView,
      @NonNull TextView nameTextView, @NonNull TextView scoreTextView) {
    this.rootView = rootView;
    this.appointView = appointView;
    this.avatarImageView = avatarImageView;
    this.checkupView = checkupView;
    this.functionTextView = functionTextView;
    this.nameTextView = nameTextView;
    this.scoreTextView = scoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWorkerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWorkerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflation never attaches; the attachToParent flag is honoured by the
    // addView call, which needs parent non-null.
    View root = inflater.inflate(R.layout.list_item_worker_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWorkerChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block, where id holds that lookup's ID;
    // e.g. R.id.checkupView if appointView and avatarImageView were found but checkupView was not.
    missingId: {
      id = R.id.appointView;
      TextView appointView = ViewBindings.findChildViewById(rootView, id);
      if (appointView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.checkupView;
      TextView checkupView = ViewBindings.findChildViewById(rootView, id);
      if (checkupView == null) {
        break missingId;
      }

      id = R.id.functionTextView;
      TextView functionTextView = ViewBindings.findChildViewById(rootView, id);
      if (functionTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ListItemWorkerChooseBinding((ConstraintLayout) rootView, appointView,
          avatarImageView, checkupView, functionTextView, nameTextView, scoreTextView);
    }
    // Builds the message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
