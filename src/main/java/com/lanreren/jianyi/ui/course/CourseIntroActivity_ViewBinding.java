/*
 * Fills the intro activity's view fields by looking up each id under a root view and casting the
 * result to the field's type. Clicks on the favorite layout and the learn-now button are routed to
 * onViewClick through debouncing listeners. unbind nulls every field and detaches those two
 * listeners.
 */
package com.lanreren.jianyi.ui.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class CourseIntroActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private CourseIntroActivity target;

  /**
   * Kept so that unbind can detach the click listener without looking the view up again.
   */
  private View favoriteLayoutView;

  private View learnNowButtonView;

  public CourseIntroActivity_ViewBinding(CourseIntroActivity target) {
    // The activity form uses the window's decor view as its root, so every id is searched for
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CourseIntroActivity_ViewBinding(final CourseIntroActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails, with the given description in its message, when the layout has no
    // view with that id or when the view has a different type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mDivTabBar = Utils.findRequiredView(source, R.id.div_tab_bar, "field 'mDivTabBar'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.favoriteLayout, "field 'mFavoriteLayout' and method 'onViewClick'");
    target.mFavoriteLayout = Utils.castView(view, R.id.favoriteLayout, "field 'mFavoriteLayout'", LinearLayout.class);
    favoriteLayoutView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not send two
    // favorite or detail requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learnNowButton, "field 'mLearnNowButton' and method 'onViewClick'");
    target.mLearnNowButton = Utils.castView(view, R.id.learnNowButton, "field 'mLearnNowButton'", Button.class);
    learnNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mFreeOpLayout = Utils.findRequiredViewAsType(source, R.id.freeOpLayout, "field 'mFreeOpLayout'", LinearLayout.class);
    target.mFavoriteChargeLayout = Utils.findRequiredViewAsType(source, R.id.favoriteChargeLayout, "field 'mFavoriteChargeLayout'", LinearLayout.class);
    target.mConsultLayout = Utils.findRequiredViewAsType(source, R.id.consultLayout, "field 'mConsultLayout'", LinearLayout.class);
    target.mAddCartButton = Utils.findRequiredViewAsType(source, R.id.addCartButton, "field 'mAddCartButton'", Button.class);
    target.mBuyNowButton = Utils.findRequiredViewAsType(source, R.id.buyNowButton, "field 'mBuyNowButton'", Button.class);
    target.mChargeOpLayou = Utils.findRequiredViewAsType(source, R.id.chargeOpLayou, "field 'mChargeOpLayou'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mFavoriteImageView = Utils.findRequiredViewAsType(source, R.id.favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
    target.mFavoriteChargeImageView = Utils.findRequiredViewAsType(source, R.id.favoriteChargeImageView, "field 'mFavoriteChargeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseIntroActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mDivTabBar = null;
    target.mFavoriteLayout = null;
    target.mLearnNowButton = null;
    target.mFreeOpLayout = null;
    target.mFavoriteChargeLayout = null;
    target.mConsultLayout = null;
    target.mAddCartButton = null;
    target.mBuyNowButton = null;
    target.mChargeOpLayou = null;
    target.mEmptyView = null;
    target.mFavoriteImageView = null;
    target.mFavoriteChargeImageView = null;

    // Detaching the listeners means the views no longer hold the activity through these anonymous
    // classes.
    favoriteLayoutView.setOnClickListener(null);
    favoriteLayoutView = null;
    learnNowButtonView.setOnClickListener(null);
    learnNowButtonView = null;
  }
}
