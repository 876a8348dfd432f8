/*
 * Gives typed references to the views of the activity_pk_records layout, so callers never look
 * children up by id themselves. Both inflate overloads produce the layout root and pass it to
 * bind. bind resolves sixteen child views by id and hands them, with the root, to the private
 * constructor, which stores them in final fields that never change afterwards. bind can also be
 * called directly on an already inflated tree, whose root must be a FrameLayout. A missing child
 * aborts binding with an exception naming that id, so an instance that exists holds every view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityPkRecordsBinding implements ViewBinding {
  /**
   * The layout root stays private and is reached through getRoot, while every child below is a
   * public final field set once in the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Declared as plain View, so whichever widget class carries this id in the layout is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View goPkRealtimeView;

  @NonNull
  public final TextView latestPkStatusView;

  @NonNull
  public final RoundedImageView myPlatoonLogoView;

  @NonNull
  public final TextView myPlatoonNameTextView;

  @NonNull
  public final RecyclerView opponentRecyclerView;

  @NonNull
  public final TextView pkCntTextView;

  @NonNull
  public final TextView pkCreateView;

  @NonNull
  public final FrameLayout pkEmptyLayout;

  @NonNull
  public final FrameLayout pkingLayout;

  @NonNull
  public final TextView platoonTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout tipLayout;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; the
   * constructor just stores the references it receives.
   */
  private ActivityPkRecordsBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull JeEmptyView emptyView, @NonNull View goPkRealtimeView,
      @NonNull TextView latestPkStatusView, @NonNull RoundedImageView myPlatoonLogoView,
      @NonNull TextView myPlatoonNameTextView, @NonNull RecyclerView opponentRecyclerView,
      @NonNull TextView pkCntTextView, @NonNull TextView pkCreateView,
      @NonNull FrameLayout pkEmptyLayout, @NonNull FrameLayout pkingLayout,
      @NonNull TextView platoonTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView returnView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FrameLayout tipLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.goPkRealtimeView = goPkRealtimeView;
    this.latestPkStatusView = latestPkStatusView;
    this.myPlatoonLogoView = myPlatoonLogoView;
    this.myPlatoonNameTextView = myPlatoonNameTextView;
    this.opponentRecyclerView = opponentRecyclerView;
    this.pkCntTextView = pkCntTextView;
    this.pkCreateView = pkCreateView;
    this.pkEmptyLayout = pkEmptyLayout;
    this.pkingLayout = pkingLayout;
    this.platoonTextView = platoonTextView;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipLayout = tipLayout;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to FrameLayout; this is the view a
   * caller puts on screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityPkRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
   * than parent, and a non-null parent still supplies layout params; the root is then added by
   * hand when requested. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityPkRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pk_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree; rootView must be a FrameLayout, or the cast in the final return
   * throws ClassCastException after all lookups have already succeeded.
   */
  @NonNull
  public static ActivityPkRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the value just
    // tried, which skips the return. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.closeView;
      // findChildViewById is generic, so a view that has this id but a different class fails here
      // with ClassCastException instead of taking the missing-id path.
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goPkRealtimeView;
      View goPkRealtimeView = ViewBindings.findChildViewById(rootView, id);
      if (goPkRealtimeView == null) {
        break missingId;
      }

      id = R.id.latestPkStatusView;
      TextView latestPkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (latestPkStatusView == null) {
        break missingId;
      }

      id = R.id.myPlatoonLogoView;
      RoundedImageView myPlatoonLogoView = ViewBindings.findChildViewById(rootView, id);
      if (myPlatoonLogoView == null) {
        break missingId;
      }

      id = R.id.myPlatoonNameTextView;
      TextView myPlatoonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPlatoonNameTextView == null) {
        break missingId;
      }

      id = R.id.opponentRecyclerView;
      RecyclerView opponentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (opponentRecyclerView == null) {
        break missingId;
      }

      id = R.id.pkCntTextView;
      TextView pkCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (pkCntTextView == null) {
        break missingId;
      }

      id = R.id.pkCreateView;
      TextView pkCreateView = ViewBindings.findChildViewById(rootView, id);
      if (pkCreateView == null) {
        break missingId;
      }

      id = R.id.pkEmptyLayout;
      FrameLayout pkEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkEmptyLayout == null) {
        break missingId;
      }

      id = R.id.pkingLayout;
      FrameLayout pkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkingLayout == null) {
        break missingId;
      }

      id = R.id.platoonTextView;
      TextView platoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (platoonTextView == null) {
        break missingId;
      }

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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means all sixteen children were found. If
      // pkingLayout were absent, the block would exit at that check, and platoonTextView through
      // tipLayout would never be searched.
      id = R.id.tipLayout;
      FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      return new ActivityPkRecordsBinding((FrameLayout) rootView, closeView, emptyView,
          goPkRealtimeView, latestPkStatusView, myPlatoonLogoView, myPlatoonNameTextView,
          opponentRecyclerView, pkCntTextView, pkCreateView, pkEmptyLayout, pkingLayout,
          platoonTextView, recyclerView, returnView, smartRefreshLayout, tipLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
