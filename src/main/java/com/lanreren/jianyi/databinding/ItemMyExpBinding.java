/*
 * Inflates or wraps the item_my_exp layout and keeps its ConstraintLayout root and twelve child
 * views in final fields. The children include two LinearLayouts, one RoundedImageView, one
 * ImageView, one plain View and seven text views. The inflate overloads create the root and pass
 * it to bind. bind resolves each child by id and only then builds the object through the private
 * constructor. If any id is absent, bind throws an exception naming the first absent id in its
 * lookup order, so every field of a returned binding is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemMyExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout2;

  @NonNull
  public final TextView commentCntView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView prizeTextView;

  /**
   * Held as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View statusIconView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView updateView;

  /**
   * Typed as ImageView, unlike imageView, which is a RoundedImageView. Each id must resolve to its
   * declared class.
   */
  @NonNull
  public final ImageView ziImageView;

  private ItemMyExpBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLayout2,
      @NonNull TextView commentCntView, @NonNull TextView contentView,
      @NonNull TextView deleteView, @NonNull RoundedImageView imageView,
      @NonNull TextView prizeTextView, @NonNull View statusIconView,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusTextView,
      @NonNull TextView timeView, @NonNull TextView updateView, @NonNull ImageView ziImageView) {
    this.rootView = rootView;
    this.btnLayout2 = btnLayout2;
    this.commentCntView = commentCntView;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.imageView = imageView;
    this.prizeTextView = prizeTextView;
    this.statusIconView = statusIconView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.timeView = timeView;
    this.updateView = updateView;
    this.ziImageView = ziImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves a detached root with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root. parent contributes only
    // layout params. When attachToParent is true, the addView below attaches the root, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in this same bind, so inflated roots pass the same twelve checks as
    // roots that callers bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemMyExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so id always names the view being searched for. The
      // twelve lookups run in this order. For example, if statusLayout and updateView are both
      // absent, the chain breaks at statusLayout and the message names it.
      id = R.id.btnLayout2;
      LinearLayout btnLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout2 == null) {
        break missingId;
      }

      id = R.id.commentCntView;
      TextView commentCntView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The lookup's result is cast to RoundedImageView on assignment. A plain ImageView under
      // this id throws ClassCastException instead of taking the error path below.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.prizeTextView;
      TextView prizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTextView == null) {
        break missingId;
      }

      id = R.id.statusIconView;
      // Since the variable is a plain View, only an absent id can make this step fail.
      View statusIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.updateView;
      TextView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      id = R.id.ziImageView;
      ImageView ziImageView = ViewBindings.findChildViewById(rootView, id);
      if (ziImageView == null) {
        break missingId;
      }

      // Runs only after all twelve views are found. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ItemMyExpBinding((ConstraintLayout) rootView, btnLayout2, commentCntView,
          contentView, deleteView, imageView, prizeTextView, statusIconView, statusLayout,
          statusTextView, timeView, updateView, ziImageView);
    }
    // Runs only after a break. getResourceName converts the failing id from an int to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
