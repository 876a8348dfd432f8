/*
 * Gives typed access to the scale_player_section layout. Its ConstraintLayout root holds a
 * WtAssessBarView, nine GadgetBubbleView children numbered 1 to 9 and a ScalePlayerView. Inflation
 * always ends in bind, which resolves the eleven children by ID in order. The root is also exposed
 * as pageRootView, so the binding holds it under two names. Any missing child stops the lookup and
 * throws NullPointerException naming that child's ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.GadgetBubbleView;
import com.lanreren.jianyi.jeview.weight.ScalePlayerView;
import com.lanreren.jianyi.jeview.weight.WtAssessBarView;

public final class ScalePlayerSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WtAssessBarView assessBarView;

  @NonNull
  public final GadgetBubbleView gadget1View;

  @NonNull
  public final GadgetBubbleView gadget2View;

  @NonNull
  public final GadgetBubbleView gadget3View;

  @NonNull
  public final GadgetBubbleView gadget4View;

  @NonNull
  public final GadgetBubbleView gadget5View;

  @NonNull
  public final GadgetBubbleView gadget6View;

  @NonNull
  public final GadgetBubbleView gadget7View;

  @NonNull
  public final GadgetBubbleView gadget8View;

  @NonNull
  public final GadgetBubbleView gadget9View;

  /**
   * Refers to the same object as the private rootView, so getRoot() and pageRootView are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout pageRootView;

  @NonNull
  public final ScalePlayerView playerView;

  /**
   * The twelve view arguments follow field order. rootView and pageRootView receive the same
   * instance from bind.
   */
  private ScalePlayerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WtAssessBarView assessBarView, @NonNull GadgetBubbleView gadget1View,
      @NonNull GadgetBubbleView gadget2View, @NonNull GadgetBubbleView gadget3View,
      @NonNull GadgetBubbleView gadget4View, @NonNull GadgetBubbleView gadget5View,
      @NonNull GadgetBubbleView gadget6View, @NonNull GadgetBubbleView gadget7View,
      @NonNull GadgetBubbleView gadget8View, @NonNull GadgetBubbleView gadget9View,
      @NonNull ConstraintLayout pageRootView, @NonNull ScalePlayerView playerView) {
    this.rootView = rootView;
    this.assessBarView = assessBarView;
    this.gadget1View = gadget1View;
    this.gadget2View = gadget2View;
    this.gadget3View = gadget3View;
    this.gadget4View = gadget4View;
    this.gadget5View = gadget5View;
    this.gadget6View = gadget6View;
    this.gadget7View = gadget7View;
    this.gadget8View = gadget8View;
    this.gadget9View = gadget9View;
    this.pageRootView = pageRootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScalePlayerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent and without attaching, the root gets no LayoutParams from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScalePlayerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so inflate returns the section
    // root in both cases. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.scale_player_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScalePlayerSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.assessBarView;
      WtAssessBarView assessBarView = ViewBindings.findChildViewById(rootView, id);
      if (assessBarView == null) {
        break missingId;
      }

      // The nine gadget views are checked one at a time, from 1 to 9. If gadget4View is missing,
      // the loop breaks with id equal to R.id.gadget4View. The message then names gadget4View,
      // even if later gadgets are missing too.
      id = R.id.gadget1View;
      GadgetBubbleView gadget1View = ViewBindings.findChildViewById(rootView, id);
      if (gadget1View == null) {
        break missingId;
      }

      id = R.id.gadget2View;
      GadgetBubbleView gadget2View = ViewBindings.findChildViewById(rootView, id);
      if (gadget2View == null) {
        break missingId;
      }

      id = R.id.gadget3View;
      GadgetBubbleView gadget3View = ViewBindings.findChildViewById(rootView, id);
      if (gadget3View == null) {
        break missingId;
      }

      id = R.id.gadget4View;
      GadgetBubbleView gadget4View = ViewBindings.findChildViewById(rootView, id);
      if (gadget4View == null) {
        break missingId;
      }

      id = R.id.gadget5View;
      GadgetBubbleView gadget5View = ViewBindings.findChildViewById(rootView, id);
      if (gadget5View == null) {
        break missingId;
      }

      id = R.id.gadget6View;
      GadgetBubbleView gadget6View = ViewBindings.findChildViewById(rootView, id);
      if (gadget6View == null) {
        break missingId;
      }

      id = R.id.gadget7View;
      GadgetBubbleView gadget7View = ViewBindings.findChildViewById(rootView, id);
      if (gadget7View == null) {
        break missingId;
      }

      id = R.id.gadget8View;
      GadgetBubbleView gadget8View = ViewBindings.findChildViewById(rootView, id);
      if (gadget8View == null) {
        break missingId;
      }

      id = R.id.gadget9View;
      GadgetBubbleView gadget9View = ViewBindings.findChildViewById(rootView, id);
      if (gadget9View == null) {
        break missingId;
      }

      // The root carries the pageRootView ID, so it is cast directly instead of being searched for
      // among its own descendants. No null check is needed because rootView is the bind argument.
      ConstraintLayout pageRootView = (ConstraintLayout) rootView;

      // playerView is checked last, after the root cast. A root that is not a ConstraintLayout
      // throws ClassCastException before this lookup runs.
      id = R.id.playerView;
      ScalePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is passed twice, once as rootView
      // and once as pageRootView.
      return new ScalePlayerSectionBinding((ConstraintLayout) rootView, assessBarView, gadget1View,
          gadget2View, gadget3View, gadget4View, gadget5View, gadget6View, gadget7View, gadget8View,
          gadget9View, pageRootView, playerView);
    }
    // The numeric ID becomes its package:type/entry name, for example a message ending in
    // ":id/playerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
