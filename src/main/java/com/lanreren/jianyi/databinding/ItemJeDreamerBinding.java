/*
 * Wraps the item_je_dreamer layout in a holder with a ConstraintLayout root and eleven typed child
 * references. Creation goes through inflate, which builds the view tree, then bind, which looks up
 * every child in a fixed order and passes them all to the private constructor. Every field is
 * final and set once in the constructor, so no holder ever exists with only some of its views. A
 * missing child stops bind with an exception before any holder is created.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemJeDreamerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final Space endLimitView1;

  @NonNull
  public final LinearLayout helpActionLayout;

  @NonNull
  public final TextView helpCntView;

  @NonNull
  public final AppCompatTextView joinNoTextView;

  @NonNull
  public final LinearLayout loveActionLayout;

  @NonNull
  public final TextView loveActionView;

  @NonNull
  public final TextView loveCntView;

  @NonNull
  public final TextView meTagView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView teamNameTextView;

  private ItemJeDreamerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull Space endLimitView1,
      @NonNull LinearLayout helpActionLayout, @NonNull TextView helpCntView,
      @NonNull AppCompatTextView joinNoTextView, @NonNull LinearLayout loveActionLayout,
      @NonNull TextView loveActionView, @NonNull TextView loveCntView,
      @NonNull TextView meTagView, @NonNull TextView nameTextView,
      @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.endLimitView1 = endLimitView1;
    this.helpActionLayout = helpActionLayout;
    this.helpCntView = helpCntView;
    this.joinNoTextView = joinNoTextView;
    this.loveActionLayout = loveActionLayout;
    this.loveActionView = loveActionView;
    this.loveCntView = loveCntView;
    this.meTagView = meTagView;
    this.nameTextView = nameTextView;
    this.teamNameTextView = teamNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJeDreamerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build LayoutParams from, so the root's layout_*
    // attributes are not applied. The container the view is later added to decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJeDreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only supplies layout params. The explicit
    // addView does the attaching, so a true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_je_dreamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJeDreamerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The labeled block works as an early exit. Each lookup first stores its id, and a null
      // result breaks out with that id still set. For example, if avatarView is found but
      // endLimitView1 is not, control leaves the block with id equal to R.id.endLimitView1, and
      // the message names that entry.
      id = R.id.avatarView;
      // findChildViewById searches the root's descendants and returns the result cast to the
      // declared type. A view at this id that is not a RoundedImageView therefore fails with a
      // ClassCastException, not the missing-view exception.
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.endLimitView1;
      Space endLimitView1 = ViewBindings.findChildViewById(rootView, id);
      if (endLimitView1 == null) {
        break missingId;
      }

      id = R.id.helpActionLayout;
      LinearLayout helpActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpActionLayout == null) {
        break missingId;
      }

      id = R.id.helpCntView;
      TextView helpCntView = ViewBindings.findChildViewById(rootView, id);
      if (helpCntView == null) {
        break missingId;
      }

      id = R.id.joinNoTextView;
      // This child is declared as AppCompatTextView rather than TextView, so the view at this id
      // must be that class or a subclass.
      AppCompatTextView joinNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinNoTextView == null) {
        break missingId;
      }

      id = R.id.loveActionLayout;
      LinearLayout loveActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveActionLayout == null) {
        break missingId;
      }

      id = R.id.loveActionView;
      TextView loveActionView = ViewBindings.findChildViewById(rootView, id);
      if (loveActionView == null) {
        break missingId;
      }

      id = R.id.loveCntView;
      TextView loveCntView = ViewBindings.findChildViewById(rootView, id);
      if (loveCntView == null) {
        break missingId;
      }

      id = R.id.meTagView;
      TextView meTagView = ViewBindings.findChildViewById(rootView, id);
      if (meTagView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed. When a layout
      // has both a missing child and a wrong root type, the missing child is reported first.
      return new ItemJeDreamerBinding((ConstraintLayout) rootView, avatarView, endLimitView1,
          helpActionLayout, helpCntView, joinNoTextView, loveActionLayout, loveActionView,
          loveCntView, meTagView, nameTextView, teamNameTextView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name. The message therefore identifies the view by its resource entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
