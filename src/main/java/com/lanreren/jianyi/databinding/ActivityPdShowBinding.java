/*
 * Wraps the ten required views of activity_pd_show, including a NoScrollWebView, a Banner, price
 * and buy text views and a LinearLayout. Its root is a FrameLayout rather than the RelativeLayout
 * root of the other screens here. inflate builds the layout and hands its root to bind, which
 * finds each id once in a fixed order. bind calls the private constructor only when none is
 * missing, so every field is non-null and final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NoScrollWebView;
import com.youth.banner.Banner;

public final class ActivityPdShowBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind rejects any other root type at
   * its final cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyCntDesView;

  @NonNull
  public final TextView buyView;

  /**
   * descWebView and imageBanner are typed with classes from other packages; a view with either id
   * must be that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollWebView descWebView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final TextView pdTitleTextView;

  @NonNull
  public final TextView priceNormalTextView;

  @NonNull
  public final TextView priceVipTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final LinearLayout vipBuyLayout;

  /**
   * Only bind calls this, once every lookup has succeeded; the references are stored as given.
   */
  private ActivityPdShowBinding(@NonNull FrameLayout rootView, @NonNull TextView buyCntDesView,
      @NonNull TextView buyView, @NonNull NoScrollWebView descWebView,
      @NonNull JeEmptyView emptyView, @NonNull Banner imageBanner,
      @NonNull TextView pdTitleTextView, @NonNull TextView priceNormalTextView,
      @NonNull TextView priceVipTextView, @NonNull JeTitleBar titleBar,
      @NonNull LinearLayout vipBuyLayout) {
    this.rootView = rootView;
    this.buyCntDesView = buyCntDesView;
    this.buyView = buyView;
    this.descWebView = descWebView;
    this.emptyView = emptyView;
    this.imageBanner = imageBanner;
    this.pdTitleTextView = pdTitleTextView;
    this.priceNormalTextView = priceNormalTextView;
    this.priceVipTextView = priceVipTextView;
    this.titleBar = titleBar;
    this.vipBuyLayout = vipBuyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pd_show, parent, false);
    // Requires a non-null parent when true, since addView would throw NullPointerException on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id set to the failed lookup's id; because of the return inside the
    // block, the code after it runs only on failure.
    missingId: {
      id = R.id.buyCntDesView;
      TextView buyCntDesView = ViewBindings.findChildViewById(rootView, id);
      if (buyCntDesView == null) {
        break missingId;
      }

      id = R.id.buyView;
      TextView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.descWebView;
      NoScrollWebView descWebView = ViewBindings.findChildViewById(rootView, id);
      if (descWebView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      Banner imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.pdTitleTextView;
      TextView pdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceNormalTextView;
      TextView priceNormalTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceNormalTextView == null) {
        break missingId;
      }

      id = R.id.priceVipTextView;
      TextView priceVipTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceVipTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vipBuyLayout;
      LinearLayout vipBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten lookups have passed.
      return new ActivityPdShowBinding((FrameLayout) rootView, buyCntDesView, buyView, descWebView,
          emptyView, imageBanner, pdTitleTextView, priceNormalTextView, priceVipTextView, titleBar,
          vipBuyLayout);
    }
    // Example: if buyCntDesView and buyView are found but descWebView is absent, id is
    // R.id.descWebView and the message carries its full resource name; imageBanner and the rest
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
