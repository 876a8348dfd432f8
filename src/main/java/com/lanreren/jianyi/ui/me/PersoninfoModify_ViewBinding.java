/*
 * Wires the PersoninfoModify screen to its layout with ButterKnife. The constructor looks up each
 * required view by id and stores it in a field of the target activity. It also attaches a
 * debouncing click listener to eleven of those views, and every listener forwards to the target's
 * single onClick1. The viewNNNN fields keep the clickable views only so that unbind can later
 * detach their listeners. unbind may run once; it nulls every injected field and listener.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class PersoninfoModify_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects a second
   * call.
   */
  private PersoninfoModify target;

  /**
   * Holds the image row. Each viewNNNN field matches one setOnClickListener call in the
   * constructor, so unbind can clear it.
   */
  private View view7269;

  private View view7275;

  private View view7279;

  private View view7283;

  private View view7287;

  private View view7290;

  private View view7294;

  private View view7301;

  /**
   * view7188, view7298 and view7251 hold the finish button, the address row and the self-words
   * layout, which get a listener but no field on the target, so these are their only references.
   */
  private View view7188;

  private View view7298;

  private View view7251;

  /**
   * Uses the window's decor view as the lookup root. The activity must already have set its
   * content view, or the first required lookup throws.
   */
  public PersoninfoModify_ViewBinding(PersoninfoModify target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is captured by the anonymous listeners below,
   * which is why it must be final.
   */
  public PersoninfoModify_ViewBinding(final PersoninfoModify target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent under source or the view is not a
    // RoundedImageView, so a layout change that drops or retypes a view fails here.
    target.PersoninfoModify_image = Utils.findRequiredViewAsType(source, R.id.PersoninfoModify_image, "field 'PersoninfoModify_image'", RoundedImageView.class);
    // The description string only feeds the exception message; the plain View is returned so it
    // can serve both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_image_rl, "field 'PersoninfoModify_image_rl' and method 'onClick1'");
    target.PersoninfoModify_image_rl = Utils.castView(view, R.id.PersoninfoModify_image_rl, "field 'PersoninfoModify_image_rl'", RelativeLayout.class);
    // Kept so unbind can remove this listener; the local view variable is reused for the next row.
    view7269 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is re-enabled
    // on the main thread, so a quick double tap reaches onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; since every row shares onClick1, it is what tells the rows
        // apart.
        target.onClick1(p0);
      }
    });
    target.PersoninfoModify_nickname = Utils.findRequiredViewAsType(source, R.id.PersoninfoModify_nickname, "field 'PersoninfoModify_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_nickname_rl, "field 'PersoninfoModify_nickname_rl' and method 'onClick1'");
    target.PersoninfoModify_nickname_rl = Utils.castView(view, R.id.PersoninfoModify_nickname_rl, "field 'PersoninfoModify_nickname_rl'", RelativeLayout.class);
    view7275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.PersoninfoModify_sex = Utils.findRequiredViewAsType(source, R.id.PersoninfoModify_sex, "field 'PersoninfoModify_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_sex_rl, "field 'PersoninfoModify_sex_rl' and method 'onClick1'");
    target.PersoninfoModify_sex_rl = Utils.castView(view, R.id.PersoninfoModify_sex_rl, "field 'PersoninfoModify_sex_rl'", RelativeLayout.class);
    view7279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.PersoninfoModify_profession = Utils.findRequiredViewAsType(source, R.id.PersoninfoModify_profession, "field 'PersoninfoModify_profession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_profession_rl, "field 'PersoninfoModify_profession_rl' and method 'onClick1'");
    target.PersoninfoModify_profession_rl = Utils.castView(view, R.id.PersoninfoModify_profession_rl, "field 'PersoninfoModify_profession_rl'", RelativeLayout.class);
    view7283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.PersoninfoModify_phone = Utils.findRequiredViewAsType(source, R.id.PersoninfoModify_phone, "field 'PersoninfoModify_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_phone_rl, "field 'PersoninfoModify_phone_rl' and method 'onClick1'");
    target.PersoninfoModify_phone_rl = Utils.castView(view, R.id.PersoninfoModify_phone_rl, "field 'PersoninfoModify_phone_rl'", RelativeLayout.class);
    view7287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The password row has only its clickable container bound, with no value text view.
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_passw_rl, "field 'PersoninfoModify_passw_rl' and method 'onClick1'");
    target.PersoninfoModify_passw_rl = Utils.castView(view, R.id.PersoninfoModify_passw_rl, "field 'PersoninfoModify_passw_rl'", RelativeLayout.class);
    view7290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_sys_rl, "field 'PersoninfoModify_sys_rl' and method 'onClick1'");
    target.PersoninfoModify_sys_rl = Utils.castView(view, R.id.PersoninfoModify_sys_rl, "field 'PersoninfoModify_sys_rl'", RelativeLayout.class);
    view7294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.PersoninfoModify_sys_tv = Utils.findRequiredViewAsType(source, R.id.PersoninfoModify_sys_tv, "field 'PersoninfoModify_sys_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_group_rl, "field 'PersoninfoModify_group_rl' and method 'onClick1'");
    target.PersoninfoModify_group_rl = Utils.castView(view, R.id.PersoninfoModify_group_rl, "field 'PersoninfoModify_group_rl'", RelativeLayout.class);
    view7301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.PersoninfoModify_team_tv = Utils.findRequiredViewAsType(source, R.id.PersoninfoModify_team_tv, "field 'PersoninfoModify_team_tv'", TextView.class);
    target.mSelfWordsTextView = Utils.findRequiredViewAsType(source, R.id.selfWordsTextView, "field 'mSelfWordsTextView'", TextView.class);
    // The finish button, address row and self-words layout are bound for clicks only, so unbind
    // has no target field of theirs to null.
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_finish, "method 'onClick1'");
    view7188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PersoninfoModify_address_rl, "method 'onClick1'");
    view7298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selfWordsLayout, "method 'onClick1'");
    view7251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local so this.target can be cleared before the fields are reset,
    // making any later call hit the guard.
    PersoninfoModify target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen injected fields so the activity no longer holds views from this layout.
    target.PersoninfoModify_image = null;
    target.PersoninfoModify_image_rl = null;
    target.PersoninfoModify_nickname = null;
    target.PersoninfoModify_nickname_rl = null;
    target.PersoninfoModify_sex = null;
    target.PersoninfoModify_sex_rl = null;
    target.PersoninfoModify_profession = null;
    target.PersoninfoModify_profession_rl = null;
    target.PersoninfoModify_phone = null;
    target.PersoninfoModify_phone_rl = null;
    target.PersoninfoModify_passw_rl = null;
    target.PersoninfoModify_sys_rl = null;
    target.PersoninfoModify_sys_tv = null;
    target.PersoninfoModify_group_rl = null;
    target.PersoninfoModify_team_tv = null;
    target.mSelfWordsTextView = null;

    // Each anonymous listener captured target, so a listener left on its view would keep the
    // activity reachable; all eleven are removed.
    view7269.setOnClickListener(null);
    view7269 = null;
    view7275.setOnClickListener(null);
    view7275 = null;
    view7279.setOnClickListener(null);
    view7279 = null;
    view7283.setOnClickListener(null);
    view7283 = null;
    view7287.setOnClickListener(null);
    view7287 = null;
    view7290.setOnClickListener(null);
    view7290 = null;
    view7294.setOnClickListener(null);
    view7294 = null;
    view7301.setOnClickListener(null);
    view7301 = null;
    view7188.setOnClickListener(null);
    view7188 = null;
    view7298.setOnClickListener(null);
    view7298 = null;
    view7251.setOnClickListener(null);
    view7251 = null;
  }
}
