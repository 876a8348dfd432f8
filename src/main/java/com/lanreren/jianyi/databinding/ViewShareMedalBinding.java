/*
 * Binds the view_share_medal layout, whose root is a LinearLayout. inflate builds the tree and
 * passes the root to bind, which fetches six required child views by id and wraps them, with the
 * root, in a new instance. Callers use the public final fields to fill in the views and getRoot to
 * place the root in a hierarchy. Construction goes only through bind, so a returned instance never
 * holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ViewShareMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint1TextView;

  @NonNull
  public final ImageView medalImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView qrcodeImageView;

  @NonNull
  public final TextView rankDesTextView;

  @NonNull
  public final TextView studyDescTextView;

  private ViewShareMedalBinding(@NonNull LinearLayout rootView, @NonNull TextView hint1TextView,
      @NonNull ImageView medalImageView, @NonNull TextView nameTextView,
      @NonNull ImageView qrcodeImageView, @NonNull TextView rankDesTextView,
      @NonNull TextView studyDescTextView) {
    this.rootView = rootView;
    this.hint1TextView = hint1TextView;
    this.medalImageView = medalImageView;
    this.nameTextView = nameTextView;
    this.qrcodeImageView = qrcodeImageView;
    this.rankDesTextView = rankDesTextView;
    this.studyDescTextView = studyDescTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params. Attaching happens below,
    // so the returned view is the layout root.
    View root = inflater.inflate(R.layout.view_share_medal, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareMedalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in a fixed order, from hint1TextView to studyDescTextView, and only the first
    // missing view is reported. If both nameTextView and qrcodeImageView are absent, id is left at
    // R.id.nameTextView and qrcodeImageView is never searched.
    missingId: {
      id = R.id.hint1TextView;
      TextView hint1TextView = ViewBindings.findChildViewById(rootView, id);
      if (hint1TextView == null) {
        break missingId;
      }

      id = R.id.medalImageView;
      ImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
      if (medalImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.qrcodeImageView;
      ImageView qrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageView == null) {
        break missingId;
      }

      id = R.id.rankDesTextView;
      TextView rankDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankDesTextView == null) {
        break missingId;
      }

      id = R.id.studyDescTextView;
      TextView studyDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyDescTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewShareMedalBinding((LinearLayout) rootView, hint1TextView, medalImageView,
          nameTextView, qrcodeImageView, rankDesTextView, studyDescTextView);
    }
    // The resource name makes the message identify the view, e.g. ending in id/nameTextView,
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
