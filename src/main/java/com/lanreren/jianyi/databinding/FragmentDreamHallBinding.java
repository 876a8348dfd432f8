/*
 * Holds typed references to the views of the fragment_dream_hall layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind looks up seven child
 * views by id and stores them with the FrameLayout root in a new instance. The first lookup that
 * finds nothing stops binding and throws, so an instance exists only when all seven views were
 * present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;

public final class FragmentDreamHallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final JeStateRecyclerViewLayout recyclerLayout;

  @NonNull
  public final RadioGroup selRadioGroup;

  @NonNull
  public final ImageView sortTypeImageView;

  @NonNull
  public final LinearLayout sortTypeLayout;

  @NonNull
  public final TextView sortTypeTextView;

  @NonNull
  public final RadioButton teamRadioButton;

  /**
   * Private, so bind is the only way to get an instance, and every argument is a view bind has
   * already found.
   */
  private FragmentDreamHallBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton allRadioButton, @NonNull JeStateRecyclerViewLayout recyclerLayout,
      @NonNull RadioGroup selRadioGroup, @NonNull ImageView sortTypeImageView,
      @NonNull LinearLayout sortTypeLayout, @NonNull TextView sortTypeTextView,
      @NonNull RadioButton teamRadioButton) {
    this.rootView = rootView;
    this.allRadioButton = allRadioButton;
    this.recyclerLayout = recyclerLayout;
    this.selRadioGroup = selRadioGroup;
    this.sortTypeImageView = sortTypeImageView;
    this.sortTypeLayout = sortTypeLayout;
    this.sortTypeTextView = sortTypeTextView;
    this.teamRadioButton = teamRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_dream_hall, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamHallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so when a break leaves the block it names the missing
    // view. For example, if selRadioGroup is absent, the first two lookups succeed, id is
    // R.id.selRadioGroup, and the remaining lookups never run.
    missingId: {
      id = R.id.allRadioButton;
      RadioButton allRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (allRadioButton == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      JeStateRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.selRadioGroup;
      RadioGroup selRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selRadioGroup == null) {
        break missingId;
      }

      id = R.id.sortTypeImageView;
      ImageView sortTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeImageView == null) {
        break missingId;
      }

      id = R.id.sortTypeLayout;
      LinearLayout sortTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLayout == null) {
        break missingId;
      }

      id = R.id.sortTypeTextView;
      TextView sortTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeTextView == null) {
        break missingId;
      }

      id = R.id.teamRadioButton;
      RadioButton teamRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (teamRadioButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentDreamHallBinding((FrameLayout) rootView, allRadioButton, recyclerLayout,
          selRadioGroup, sortTypeImageView, sortTypeLayout, sortTypeTextView, teamRadioButton);
    }
    // getResourceName gives the id in package:type/entry form, and only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
