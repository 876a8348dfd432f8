/*
 * Binds the fragment_act_info layout to eight typed child views under a LinearLayout root. inflate
 * builds the view tree and passes it to bind. bind searches for each required id in turn and
 * constructs the binding only when none is missing. Otherwise it throws a NullPointerException
 * that names the first absent id's resource. Every public field is final and non-null once an
 * instance exists.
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
import com.lanreren.jianyi.widget.ActAvatarStackView;

public final class FragmentActInfoBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActAvatarStackView avatarStackView;

  @NonNull
  public final TextView createPersonTextView;

  @NonNull
  public final TextView desLabelView;

  @NonNull
  public final TextView peopleCntTextView;

  @NonNull
  public final LinearLayout peopleJoinLayout;

  @NonNull
  public final TextView requirementTextView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView subjectTextView;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private FragmentActInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ActAvatarStackView avatarStackView, @NonNull TextView createPersonTextView,
      @NonNull TextView desLabelView, @NonNull TextView peopleCntTextView,
      @NonNull LinearLayout peopleJoinLayout, @NonNull TextView requirementTextView,
      @NonNull ImageView rightIconView, @NonNull TextView subjectTextView) {
    this.rootView = rootView;
    this.avatarStackView = avatarStackView;
    this.createPersonTextView = createPersonTextView;
    this.desLabelView = desLabelView;
    this.peopleCntTextView = peopleCntTextView;
    this.peopleJoinLayout = peopleJoinLayout;
    this.requirementTextView = requirementTextView;
    this.rightIconView = rightIconView;
    this.subjectTextView = subjectTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting the parent supply layout params, then adds the root
    // itself when attachToParent is true. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_act_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step records its id before searching, so the exception reports the exact view that
    // broke the chain. For example, a missing requirementTextView exits at the sixth check, and
    // rightIconView and subjectTextView are never looked up.
    missingId: {
      id = R.id.avatarStackView;
      // Assigning to ActAvatarStackView casts the result, so a different view type under this id
      // throws ClassCastException rather than being reported as missing.
      ActAvatarStackView avatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.createPersonTextView;
      TextView createPersonTextView = ViewBindings.findChildViewById(rootView, id);
      if (createPersonTextView == null) {
        break missingId;
      }

      id = R.id.desLabelView;
      TextView desLabelView = ViewBindings.findChildViewById(rootView, id);
      if (desLabelView == null) {
        break missingId;
      }

      id = R.id.peopleCntTextView;
      TextView peopleCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCntTextView == null) {
        break missingId;
      }

      id = R.id.peopleJoinLayout;
      LinearLayout peopleJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleJoinLayout == null) {
        break missingId;
      }

      id = R.id.requirementTextView;
      TextView requirementTextView = ViewBindings.findChildViewById(rootView, id);
      if (requirementTextView == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      // Only reached once all eight views were found. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentActInfoBinding((LinearLayout) rootView, avatarStackView,
          createPersonTextView, desLabelView, peopleCntTextView, peopleJoinLayout,
          requirementTextView, rightIconView, subjectTextView);
    }
    // Resolves the numeric id of the missing view to its resource name, such as package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
