/*
 * Binds the activity_weight_chat layout under a FrameLayout root and exposes thirteen of its
 * views, including two RecyclerViews, a SmartRefreshLayout and an included layout wrapped in
 * IncludeScaleWordsSendBinding. inflate creates the tree and passes it to bind. bind walks the ids
 * in a fixed order and binds the include as soon as its view appears. It builds the instance only
 * after all thirteen lookups return non-null, and otherwise throws with the first absent id's
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.GadgetAnimView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeMsgLoadmoreHeader;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWeightChatBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose FrameLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GadgetAnimView animGetView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final TextView infoEmptyView;

  @NonNull
  public final JeMsgLoadmoreHeader msgLoadMoreHeader;

  @NonNull
  public final FrameLayout personInfoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sexImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final IncludeScaleWordsSendBinding wordsSendLayout;

  @NonNull
  public final ConstraintLayout ziPrizeLayout;

  @NonNull
  public final ImageView ziPrizeView;

  /**
   * Private, so instances come only from bind; it receives the include's binding object, not its
   * raw view, and stores every argument unchanged.
   */
  private ActivityWeightChatBinding(@NonNull FrameLayout rootView,
      @NonNull GadgetAnimView animGetView, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView featureRecyclerView, @NonNull TextView infoEmptyView,
      @NonNull JeMsgLoadmoreHeader msgLoadMoreHeader, @NonNull FrameLayout personInfoLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sexImageView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull JeTitleBar titleBar,
      @NonNull IncludeScaleWordsSendBinding wordsSendLayout,
      @NonNull ConstraintLayout ziPrizeLayout, @NonNull ImageView ziPrizeView) {
    this.rootView = rootView;
    this.animGetView = animGetView;
    this.emptyView = emptyView;
    this.featureRecyclerView = featureRecyclerView;
    this.infoEmptyView = infoEmptyView;
    this.msgLoadMoreHeader = msgLoadMoreHeader;
    this.personInfoLayout = personInfoLayout;
    this.recyclerView = recyclerView;
    this.sexImageView = sexImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.wordsSendLayout = wordsSendLayout;
    this.ziPrizeLayout = ziPrizeLayout;
    this.ziPrizeView = ziPrizeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false at inflate time; with attachToParent true the view is added after
    // inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weight_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.animGetView;
      // The generic lookup is cast to GadgetAnimView on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      GadgetAnimView animGetView = ViewBindings.findChildViewById(rootView, id);
      if (animGetView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.featureRecyclerView;
      RecyclerView featureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoEmptyView;
      TextView infoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (infoEmptyView == null) {
        break missingId;
      }

      id = R.id.msgLoadMoreHeader;
      JeMsgLoadmoreHeader msgLoadMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (msgLoadMoreHeader == null) {
        break missingId;
      }

      id = R.id.personInfoLayout;
      FrameLayout personInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayout == null) {
        break missingId;
      }

      // recyclerView is a separate id from featureRecyclerView; both are required, and sharing a
      // type does not let one stand in for the other.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sexImageView;
      ImageView sexImageView = ViewBindings.findChildViewById(rootView, id);
      if (sexImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wordsSendLayout;
      View wordsSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsSendLayout == null) {
        break missingId;
      }
      // Because the include is bound right away, it is bound even if a later id such as
      // ziPrizeView turns out missing and bind then throws.
      IncludeScaleWordsSendBinding binding_wordsSendLayout = IncludeScaleWordsSendBinding.bind(wordsSendLayout);

      id = R.id.ziPrizeLayout;
      ConstraintLayout ziPrizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ziPrizeLayout == null) {
        break missingId;
      }

      id = R.id.ziPrizeView;
      ImageView ziPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (ziPrizeView == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires the root to be a
      // FrameLayout.
      return new ActivityWeightChatBinding((FrameLayout) rootView, animGetView, emptyView,
          featureRecyclerView, infoEmptyView, msgLoadMoreHeader, personInfoLayout, recyclerView,
          sexImageView, smartRefreshLayout, titleBar, binding_wordsSendLayout, ziPrizeLayout,
          ziPrizeView);
    }
    // For example, if every view but ziPrizeView is found, id was last set to R.id.ziPrizeView, so
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
