/*
 * Wraps the inflated activity_course_introduction layout, whose root is a RelativeLayout, and
 * holds typed references to thirteen of its child views so callers need no lookups of their own.
 * Either inflate overload builds the view tree and hands it to bind. bind finds every child by id
 * in a fixed order, and only then calls the private constructor, so a returned instance never has
 * a null field. If the layout lacks any listed id, bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityCourseIntroductionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout, the type bind
   * casts the incoming view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCartButton;

  @NonNull
  public final Button buyNowButton;

  @NonNull
  public final LinearLayout chargeOpLayou;

  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView favoriteChargeImageView;

  @NonNull
  public final LinearLayout favoriteChargeLayout;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout freeOpLayout;

  @NonNull
  public final Button learnNowButton;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after each argument has passed its null check, so the constructor stores
   * the references without further validation.
   */
  private ActivityCourseIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCartButton, @NonNull Button buyNowButton,
      @NonNull LinearLayout chargeOpLayou, @NonNull LinearLayout consultLayout,
      @NonNull View divTabBar, @NonNull JeEmptyView emptyView,
      @NonNull ImageView favoriteChargeImageView, @NonNull LinearLayout favoriteChargeLayout,
      @NonNull ImageView favoriteImageView, @NonNull LinearLayout favoriteLayout,
      @NonNull LinearLayout freeOpLayout, @NonNull Button learnNowButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.buyNowButton = buyNowButton;
    this.chargeOpLayou = chargeOpLayou;
    this.consultLayout = consultLayout;
    this.divTabBar = divTabBar;
    this.emptyView = emptyView;
    this.favoriteChargeImageView = favoriteChargeImageView;
    this.favoriteChargeLayout = favoriteChargeLayout;
    this.favoriteImageView = favoriteImageView;
    this.favoriteLayout = favoriteLayout;
    this.freeOpLayout = freeOpLayout;
    this.learnNowButton = learnNowButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout parameters and
    // stays detached until the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, even when attachToParent is true, so that bind receives
    // the layout's own root rather than the parent; a non-null parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_course_introduction, parent, false);
    // Attaching is done by hand here, so attachToParent true with a null parent fails at addView;
    // that combination requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below;
    // only a run where all thirteen lookups succeed reaches the constructor. Because the order is
    // fixed, when several ids are missing only the first one checked is reported.
    missingId: {
      id = R.id.addCartButton;
      Button addCartButton = rootView.findViewById(id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      Button buyNowButton = rootView.findViewById(id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.chargeOpLayou;
      LinearLayout chargeOpLayou = rootView.findViewById(id);
      if (chargeOpLayou == null) {
        break missingId;
      }

      id = R.id.consultLayout;
      LinearLayout consultLayout = rootView.findViewById(id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favoriteChargeImageView;
      ImageView favoriteChargeImageView = rootView.findViewById(id);
      if (favoriteChargeImageView == null) {
        break missingId;
      }

      id = R.id.favoriteChargeLayout;
      LinearLayout favoriteChargeLayout = rootView.findViewById(id);
      if (favoriteChargeLayout == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = rootView.findViewById(id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = rootView.findViewById(id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.freeOpLayout;
      LinearLayout freeOpLayout = rootView.findViewById(id);
      if (freeOpLayout == null) {
        break missingId;
      }

      id = R.id.learnNowButton;
      Button learnNowButton = rootView.findViewById(id);
      if (learnNowButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's RelativeLayout root; any other view
      // type fails here with a ClassCastException even after every child was found.
      return new ActivityCourseIntroductionBinding((RelativeLayout) rootView, addCartButton,
          buyNowButton, chargeOpLayou, consultLayout, divTabBar, emptyView, favoriteChargeImageView,
          favoriteChargeLayout, favoriteImageView, favoriteLayout, freeOpLayout, learnNowButton,
          webView);
    }
    // id still holds the value from the lookup that returned null, so getResourceName gives that
    // view's name in the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
