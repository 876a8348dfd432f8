/*
 * Binds the activity_sys_pk_realtime layout: its FrameLayout root and thirty required child views,
 * mostly TextViews and ImageViews. inflate creates the tree detached, optionally adds it to a
 * parent, then calls bind. bind resolves each id in the order the fields are declared and, only if
 * all thirty are present, hands them to the private constructor. A single missing view makes bind
 * throw with that view's resource name, so the layout and this class must keep the same set of
 * ids.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivitySysPkRealtimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * First field in declaration order, which is also the order bind looks the views up.
   */
  @NonNull
  public final LinearLayout awardMeLayout;

  @NonNull
  public final TextView awardMeTextView;

  @NonNull
  public final ImageView awardMedalImageView;

  @NonNull
  public final TextView awardMedalLabelView;

  @NonNull
  public final TextView contestTimeTextView;

  @NonNull
  public final TextView curInfoTextView;

  @NonNull
  public final TextView curTitleTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout endCountdownLayout;

  /**
   * Declared as plain View, so the layout may use any view class for this id and the lookup cannot
   * fail on a cast; callers get only View methods.
   */
  @NonNull
  public final View goPkHistoryView;

  @NonNull
  public final ImageView helpCloseView;

  @NonNull
  public final FrameLayout helpPopupLayout;

  @NonNull
  public final ImageView helpView;

  /**
   * hour0 to hour3, minute0, minute1, sec0 and sec1 are eight separate ImageViews, each resolved
   * and null-checked on its own in bind.
   */
  @NonNull
  public final ImageView hour0ImageView;

  @NonNull
  public final ImageView hour1ImageView;

  @NonNull
  public final ImageView hour2ImageView;

  @NonNull
  public final ImageView hour3ImageView;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final TextView listTitleTextView;

  @NonNull
  public final ImageView minute0ImageView;

  @NonNull
  public final ImageView minute1ImageView;

  @NonNull
  public final TextView normalPkLabelView;

  @NonNull
  public final TextView pkTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final ImageView sec0ImageView;

  @NonNull
  public final ImageView sec1ImageView;

  /**
   * Its class comes from the refresh library; bind checks it like the platform views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView sysPkLabelView;

  @NonNull
  public final LinearLayout sysPkTopLayout;

  /**
   * Thirty-one positional parameters, many of the same type, so swapping two ImageView or TextView
   * arguments here or in bind still compiles but wires the fields to the wrong views.
   */
  private ActivitySysPkRealtimeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout awardMeLayout, @NonNull TextView awardMeTextView,
      @NonNull ImageView awardMedalImageView, @NonNull TextView awardMedalLabelView,
      @NonNull TextView contestTimeTextView, @NonNull TextView curInfoTextView,
      @NonNull TextView curTitleTextView, @NonNull JeEmptyView emptyView,
      @NonNull LinearLayout endCountdownLayout, @NonNull View goPkHistoryView,
      @NonNull ImageView helpCloseView, @NonNull FrameLayout helpPopupLayout,
      @NonNull ImageView helpView, @NonNull ImageView hour0ImageView,
      @NonNull ImageView hour1ImageView, @NonNull ImageView hour2ImageView,
      @NonNull ImageView hour3ImageView, @NonNull TextView listEmptyView,
      @NonNull TextView listTitleTextView, @NonNull ImageView minute0ImageView,
      @NonNull ImageView minute1ImageView, @NonNull TextView normalPkLabelView,
      @NonNull TextView pkTitleTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView returnView, @NonNull ImageView sec0ImageView,
      @NonNull ImageView sec1ImageView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView sysPkLabelView, @NonNull LinearLayout sysPkTopLayout) {
    // Each field is assigned once and is final, so a holder keeps the same view references for its
    // whole life.
    this.rootView = rootView;
    this.awardMeLayout = awardMeLayout;
    this.awardMeTextView = awardMeTextView;
    this.awardMedalImageView = awardMedalImageView;
    this.awardMedalLabelView = awardMedalLabelView;
    this.contestTimeTextView = contestTimeTextView;
    this.curInfoTextView = curInfoTextView;
    this.curTitleTextView = curTitleTextView;
    this.emptyView = emptyView;
    this.endCountdownLayout = endCountdownLayout;
    this.goPkHistoryView = goPkHistoryView;
    this.helpCloseView = helpCloseView;
    this.helpPopupLayout = helpPopupLayout;
    this.helpView = helpView;
    this.hour0ImageView = hour0ImageView;
    this.hour1ImageView = hour1ImageView;
    this.hour2ImageView = hour2ImageView;
    this.hour3ImageView = hour3ImageView;
    this.listEmptyView = listEmptyView;
    this.listTitleTextView = listTitleTextView;
    this.minute0ImageView = minute0ImageView;
    this.minute1ImageView = minute1ImageView;
    this.normalPkLabelView = normalPkLabelView;
    this.pkTitleTextView = pkTitleTextView;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.sec0ImageView = sec0ImageView;
    this.sec1ImageView = sec1ImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sysPkLabelView = sysPkLabelView;
    this.sysPkTopLayout = sysPkTopLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very view given to bind, cast to FrameLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivitySysPkRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller attaches the root
    // later, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysPkRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs since it casts this view to FrameLayout.
    View root = inflater.inflate(R.layout.activity_sys_pk_realtime, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout's root view; a true flag with a
      // null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysPkRealtimeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // The labeled block lets each of the thirty checks leave with one break and share a single
    // throw; normal exit from the block cannot happen because it ends in a return.
    missingId: {
      id = R.id.awardMeLayout;
      // Each lookup infers its class from the local variable, so if the layout gives awardMeLayout
      // another class, the assignment throws ClassCastException before the null check.
      LinearLayout awardMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardMeLayout == null) {
        break missingId;
      }

      id = R.id.awardMeTextView;
      TextView awardMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardMeTextView == null) {
        break missingId;
      }

      id = R.id.awardMedalImageView;
      ImageView awardMedalImageView = ViewBindings.findChildViewById(rootView, id);
      if (awardMedalImageView == null) {
        break missingId;
      }

      id = R.id.awardMedalLabelView;
      TextView awardMedalLabelView = ViewBindings.findChildViewById(rootView, id);
      if (awardMedalLabelView == null) {
        break missingId;
      }

      id = R.id.contestTimeTextView;
      TextView contestTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (contestTimeTextView == null) {
        break missingId;
      }

      id = R.id.curInfoTextView;
      TextView curInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (curInfoTextView == null) {
        break missingId;
      }

      id = R.id.curTitleTextView;
      TextView curTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (curTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.endCountdownLayout;
      LinearLayout endCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (endCountdownLayout == null) {
        break missingId;
      }

      id = R.id.goPkHistoryView;
      // The target type is View, so no cast is implied and this check only catches an absent id.
      View goPkHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (goPkHistoryView == null) {
        break missingId;
      }

      id = R.id.helpCloseView;
      ImageView helpCloseView = ViewBindings.findChildViewById(rootView, id);
      if (helpCloseView == null) {
        break missingId;
      }

      id = R.id.helpPopupLayout;
      FrameLayout helpPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpPopupLayout == null) {
        break missingId;
      }

      id = R.id.helpView;
      ImageView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      // If the layout dropped both hour2ImageView and minute1ImageView, bind would report only
      // hour2ImageView, since the lookups before it succeed and the break skips the rest.
      id = R.id.hour0ImageView;
      ImageView hour0ImageView = ViewBindings.findChildViewById(rootView, id);
      if (hour0ImageView == null) {
        break missingId;
      }

      id = R.id.hour1ImageView;
      ImageView hour1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (hour1ImageView == null) {
        break missingId;
      }

      id = R.id.hour2ImageView;
      ImageView hour2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (hour2ImageView == null) {
        break missingId;
      }

      id = R.id.hour3ImageView;
      ImageView hour3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (hour3ImageView == null) {
        break missingId;
      }

      id = R.id.listEmptyView;
      TextView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.listTitleTextView;
      TextView listTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTextView == null) {
        break missingId;
      }

      id = R.id.minute0ImageView;
      ImageView minute0ImageView = ViewBindings.findChildViewById(rootView, id);
      if (minute0ImageView == null) {
        break missingId;
      }

      id = R.id.minute1ImageView;
      ImageView minute1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (minute1ImageView == null) {
        break missingId;
      }

      id = R.id.normalPkLabelView;
      TextView normalPkLabelView = ViewBindings.findChildViewById(rootView, id);
      if (normalPkLabelView == null) {
        break missingId;
      }

      id = R.id.pkTitleTextView;
      TextView pkTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pkTitleTextView == null) {
        break missingId;
      }

      // recyclerView and smartRefreshLayout are each searched for from the root; bind does not
      // check how they are nested.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.sec0ImageView;
      ImageView sec0ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sec0ImageView == null) {
        break missingId;
      }

      id = R.id.sec1ImageView;
      ImageView sec1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (sec1ImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sysPkLabelView;
      TextView sysPkLabelView = ViewBindings.findChildViewById(rootView, id);
      if (sysPkLabelView == null) {
        break missingId;
      }

      id = R.id.sysPkTopLayout;
      LinearLayout sysPkTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (sysPkTopLayout == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the cast requires the layout's root element
      // to be a FrameLayout.
      return new ActivitySysPkRealtimeBinding((FrameLayout) rootView, awardMeLayout, awardMeTextView,
          awardMedalImageView, awardMedalLabelView, contestTimeTextView, curInfoTextView,
          curTitleTextView, emptyView, endCountdownLayout, goPkHistoryView, helpCloseView,
          helpPopupLayout, helpView, hour0ImageView, hour1ImageView, hour2ImageView, hour3ImageView,
          listEmptyView, listTitleTextView, minute0ImageView, minute1ImageView, normalPkLabelView,
          pkTitleTextView, recyclerView, returnView, sec0ImageView, sec1ImageView,
          smartRefreshLayout, sysPkLabelView, sysPkTopLayout);
    }
    // For example, when sec0ImageView is the first view missing, id is R.id.sec0ImageView here and
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout out of step with this class fails at bind time
    // instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
