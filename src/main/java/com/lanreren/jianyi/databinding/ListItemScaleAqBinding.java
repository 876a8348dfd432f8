/*
 * Binds list_item_scale_aq, a CardView root with one ImageView and two TextViews. inflate builds
 * the views and calls bind, which finds each child by id. If any child is absent, bind throws and
 * names the id, so a constructed binding always has all three fields set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemScaleAqBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView readCntView;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private ListItemScaleAqBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView questionView, @NonNull TextView readCntView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.questionView = questionView;
    this.readCntView = readCntView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScaleAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScaleAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent supplies layout params. Adding to parent is a
    // separate step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_scale_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScaleAqBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.readCntView;
      TextView readCntView = ViewBindings.findChildViewById(rootView, id);
      if (readCntView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a CardView, or the cast
      // throws.
      return new ListItemScaleAqBinding((CardView) rootView, imageView, questionView, readCntView);
    }
    // id is the first failed lookup in the order image, question, readCnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
