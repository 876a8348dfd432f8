/*
 * Holds the views of the fragment_wt_zi_rank_person layout, whose root is a FrameLayout, as one
 * object with a non-null field for each of its twenty-two required child views. These are an app
 * bar, an empty view, a RecyclerView inside a SmartRefreshLayout, a my-row group, three numbered
 * top groups and a topContentLayout. Every instance comes from bind, either called directly on an
 * existing tree or through the inflate overloads, which inflate the layout and then call bind.
 * bind checks each id in a fixed order and throws on the first one missing, so a binding that is
 * returned always has all of its fields set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentWtZiRankPersonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the app's own JeEmptyView, so its methods can be called directly from this field.
   */
  @NonNull
  public final JeEmptyView emptyView;

  /**
   * First of five my-prefixed views: an avatar, name, number and count text, plus myRankLayout.
   */
  @NonNull
  public final RoundedImageView myAvatarView;

  @NonNull
  public final TextView myNameTextView;

  @NonNull
  public final TextView myNoTextView;

  @NonNull
  public final LinearLayout myRankLayout;

  @NonNull
  public final TextView myZiCntTextView;

  /**
   * The RecyclerView and the SmartRefreshLayout are found as separate ids, so each can be used
   * from its own field without searching through the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The top1, top2 and top3 groups share one shape: a RoundedImageView avatar, a LinearLayout, a
   * name TextView and a count TextView, with the number at the start of each name linking the four
   * views of a group.
   */
  @NonNull
  public final RoundedImageView top1AvatarView;

  @NonNull
  public final LinearLayout top1Layout;

  @NonNull
  public final TextView top1NameView;

  @NonNull
  public final TextView top1ZiCntView;

  @NonNull
  public final RoundedImageView top2AvatarView;

  @NonNull
  public final LinearLayout top2Layout;

  @NonNull
  public final TextView top2NameView;

  @NonNull
  public final TextView top2ZiCntView;

  @NonNull
  public final RoundedImageView top3AvatarView;

  @NonNull
  public final LinearLayout top3Layout;

  @NonNull
  public final TextView top3NameView;

  @NonNull
  public final TextView top3ZiCntView;

  @NonNull
  public final LinearLayout topContentLayout;

  private FragmentWtZiRankPersonBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull JeEmptyView emptyView,
      @NonNull RoundedImageView myAvatarView, @NonNull TextView myNameTextView,
      @NonNull TextView myNoTextView, @NonNull LinearLayout myRankLayout,
      @NonNull TextView myZiCntTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RoundedImageView top1AvatarView,
      @NonNull LinearLayout top1Layout, @NonNull TextView top1NameView,
      @NonNull TextView top1ZiCntView, @NonNull RoundedImageView top2AvatarView,
      @NonNull LinearLayout top2Layout, @NonNull TextView top2NameView,
      @NonNull TextView top2ZiCntView, @NonNull RoundedImageView top3AvatarView,
      @NonNull LinearLayout top3Layout, @NonNull TextView top3NameView,
      @NonNull TextView top3ZiCntView, @NonNull LinearLayout topContentLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.myAvatarView = myAvatarView;
    this.myNameTextView = myNameTextView;
    this.myNoTextView = myNoTextView;
    this.myRankLayout = myRankLayout;
    this.myZiCntTextView = myZiCntTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top1AvatarView = top1AvatarView;
    this.top1Layout = top1Layout;
    this.top1NameView = top1NameView;
    this.top1ZiCntView = top1ZiCntView;
    this.top2AvatarView = top2AvatarView;
    this.top2Layout = top2Layout;
    this.top2NameView = top2NameView;
    this.top2ZiCntView = top2ZiCntView;
    this.top3AvatarView = top3AvatarView;
    this.top3Layout = top3Layout;
    this.top3NameView = top3NameView;
    this.top3ZiCntView = top3ZiCntView;
    this.topContentLayout = topContentLayout;
  }

  /**
   * Returns the root typed as FrameLayout rather than View, so FrameLayout methods can be called
   * on it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
   * into layout params until some container adds the view.
   */
  @NonNull
  public static FragmentWtZiRankPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtZiRankPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done below; passing parent still lets the
    // inflater build the root's layout params from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_wt_zi_rank_person, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before bind
      // runs; once added, the view stays in the parent even if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root, because the lookups search beneath it and the
   * final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentWtZiRankPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block past the return, keeping in id the id that
    // was just searched.
    missingId: {
      // Setting id before each lookup is what lets the error path name the view that failed; since
      // the checks run in field order, only the first absent id is reported even if several are
      // missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.myAvatarView;
      RoundedImageView myAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarView == null) {
        break missingId;
      }

      id = R.id.myNameTextView;
      TextView myNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myNameTextView == null) {
        break missingId;
      }

      id = R.id.myNoTextView;
      TextView myNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (myNoTextView == null) {
        break missingId;
      }

      id = R.id.myRankLayout;
      LinearLayout myRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRankLayout == null) {
        break missingId;
      }

      id = R.id.myZiCntTextView;
      TextView myZiCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (myZiCntTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top1AvatarView;
      RoundedImageView top1AvatarView = ViewBindings.findChildViewById(rootView, id);
      if (top1AvatarView == null) {
        break missingId;
      }

      id = R.id.top1Layout;
      LinearLayout top1Layout = ViewBindings.findChildViewById(rootView, id);
      if (top1Layout == null) {
        break missingId;
      }

      id = R.id.top1NameView;
      TextView top1NameView = ViewBindings.findChildViewById(rootView, id);
      if (top1NameView == null) {
        break missingId;
      }

      id = R.id.top1ZiCntView;
      TextView top1ZiCntView = ViewBindings.findChildViewById(rootView, id);
      if (top1ZiCntView == null) {
        break missingId;
      }

      id = R.id.top2AvatarView;
      RoundedImageView top2AvatarView = ViewBindings.findChildViewById(rootView, id);
      if (top2AvatarView == null) {
        break missingId;
      }

      id = R.id.top2Layout;
      LinearLayout top2Layout = ViewBindings.findChildViewById(rootView, id);
      if (top2Layout == null) {
        break missingId;
      }

      id = R.id.top2NameView;
      TextView top2NameView = ViewBindings.findChildViewById(rootView, id);
      if (top2NameView == null) {
        break missingId;
      }

      id = R.id.top2ZiCntView;
      TextView top2ZiCntView = ViewBindings.findChildViewById(rootView, id);
      if (top2ZiCntView == null) {
        break missingId;
      }

      id = R.id.top3AvatarView;
      RoundedImageView top3AvatarView = ViewBindings.findChildViewById(rootView, id);
      if (top3AvatarView == null) {
        break missingId;
      }

      id = R.id.top3Layout;
      LinearLayout top3Layout = ViewBindings.findChildViewById(rootView, id);
      if (top3Layout == null) {
        break missingId;
      }

      id = R.id.top3NameView;
      TextView top3NameView = ViewBindings.findChildViewById(rootView, id);
      if (top3NameView == null) {
        break missingId;
      }

      id = R.id.top3ZiCntView;
      TextView top3ZiCntView = ViewBindings.findChildViewById(rootView, id);
      if (top3ZiCntView == null) {
        break missingId;
      }

      id = R.id.topContentLayout;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new FragmentWtZiRankPersonBinding((FrameLayout) rootView, appBarLayout, emptyView,
          myAvatarView, myNameTextView, myNoTextView, myRankLayout, myZiCntTextView, recyclerView,
          smartRefreshLayout, top1AvatarView, top1Layout, top1NameView, top1ZiCntView,
          top2AvatarView, top2Layout, top2NameView, top2ZiCntView, top3AvatarView, top3Layout,
          top3NameView, top3ZiCntView, topContentLayout);
    }
    // Turns the numeric id into its full resource name, e.g. a missing top2NameView yields a
    // message ending in a name of the form package:id/top2NameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
