/*
 * Binds the item_moment layout, whose root is a ConstraintLayout and which holds twelve views: a
 * rounded avatar, a photo grid, a repost container, a forward icon and text views for address,
 * comment, delete, name, repost, thumb-up, time and word. inflate creates the tree from the layout
 * and sends its root to bind, which searches for each view by id in a fixed order. Only when all
 * twelve are present does bind build the binding; otherwise it throws a NullPointerException
 * naming the first id missing. The object then only holds references, so changes made through its
 * fields appear in the live view tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout must use that class for
   * this id or the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final ImageView forwardImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as the NinePhotoLayout widget from the libshare module, so the view with this id in the
   * layout must be of that class.
   */
  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final LinearLayout repostContentLayout;

  @NonNull
  public final TextView repostTextView;

  @NonNull
  public final TextView thumbUpTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView wordTextView;

  /**
   * Private so that bind is the only place that creates a binding, and it passes views only after
   * checking each is non-null.
   */
  private ItemMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull RoundedImageView avatarImageView,
      @NonNull TextView commentTextView, @NonNull TextView deleteTextView,
      @NonNull ImageView forwardImageView, @NonNull TextView nameTextView,
      @NonNull NinePhotoLayout photoLayout, @NonNull LinearLayout repostContentLayout,
      @NonNull TextView repostTextView, @NonNull TextView thumbUpTextView,
      @NonNull TextView timeTextView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.deleteTextView = deleteTextView;
    this.forwardImageView = forwardImageView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.repostContentLayout = repostContentLayout;
    this.repostTextView = repostTextView;
    this.thumbUpTextView = thumbUpTextView;
    this.timeTextView = timeTextView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so it has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ConstraintLayout root itself; when
    // attachToParent is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below; with twelve checks, a layout missing both photoLayout and
    // wordTextView reports only photoLayout, since the break comes first.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      // findViewById infers the view's type from the assignment, so a view with this id but
      // another class fails with ClassCastException rather than a null.
      RoundedImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = rootView.findViewById(id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.forwardImageView;
      ImageView forwardImageView = rootView.findViewById(id);
      if (forwardImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      // The custom photo layout must exist under this id, or bind stops here and the later views
      // are not searched.
      NinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.repostContentLayout;
      LinearLayout repostContentLayout = rootView.findViewById(id);
      if (repostContentLayout == null) {
        break missingId;
      }

      id = R.id.repostTextView;
      TextView repostTextView = rootView.findViewById(id);
      if (repostTextView == null) {
        break missingId;
      }

      id = R.id.thumbUpTextView;
      TextView thumbUpTextView = rootView.findViewById(id);
      if (thumbUpTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = rootView.findViewById(id);
      if (wordTextView == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root here is cast to ConstraintLayout, so the
      // layout's top element must be one.
      return new ItemMomentBinding((ConstraintLayout) rootView, addressTextView, avatarImageView,
          commentTextView, deleteTextView, forwardImageView, nameTextView, photoLayout,
          repostContentLayout, repostTextView, thumbUpTextView, timeTextView, wordTextView);
    }
    // Reached only by a break; getResourceName turns the stored int into a readable name, so a
    // missing repostTextView is reported by that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
