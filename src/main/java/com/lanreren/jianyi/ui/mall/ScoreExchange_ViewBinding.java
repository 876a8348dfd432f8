/*
 * Binds ScoreExchange's eight display views to its fields and sends clicks on its finish and buy
 * views into onClick1; unbind undoes both. Every lookup searches the given root view, so binding
 * only works once the activity's layout is set. unbind may run only once: a second call finds
 * target cleared and throws.
 */
package com.lanreren.jianyi.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ScoreExchange_ViewBinding implements Unbinder {
  private ScoreExchange target;

  /**
   * Kept only so unbind can detach the click listener installed on this view.
   */
  private View view7f0a0176;

  private View view7f0a017b;

  /**
   * Searches the whole window content, so it only works after setContentView has run.
   */
  public ScoreExchange_ViewBinding(ScoreExchange target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from source, or of the wrong type, stops binding with
   * an exception and leaves the later fields unset.
   */
  public ScoreExchange_ViewBinding(final ScoreExchange target, View source) {
    this.target = target;

    View view;
    target.ScoreExchange_title = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_title, "field 'ScoreExchange_title'", TextView.class);
    target.ScoreExchange_img = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_img, "field 'ScoreExchange_img'", ImageView.class);
    target.ScoreExchange_score = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_score, "field 'ScoreExchange_score'", TextView.class);
    target.ScoreExchange_OldScore = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_OldScore, "field 'ScoreExchange_OldScore'", TextView.class);
    target.ScoreExchange_SendType = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_SendType, "field 'ScoreExchange_SendType'", TextView.class);
    target.ScoreExchange_Level = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_Level, "field 'ScoreExchange_Level'", TextView.class);
    target.ScoreExchange_mark = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_mark, "field 'ScoreExchange_mark'", TextView.class);
    target.ScoreExchange_TotalScore = Utils.findRequiredViewAsType(source, R.id.ScoreExchange_TotalScore, "field 'ScoreExchange_TotalScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ScoreExchange_Finish, "method 'onClick1'");
    view7f0a0176 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so a double tap reaches onClick1 once; onClick1 tells the two views apart by the
    // id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ScoreExchange_buy, "method 'onClick1'");
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreExchange target = this.target;
    // Clearing target first makes a repeat call stop here, before it reaches listener views the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ScoreExchange_title = null;
    target.ScoreExchange_img = null;
    target.ScoreExchange_score = null;
    target.ScoreExchange_OldScore = null;
    target.ScoreExchange_SendType = null;
    target.ScoreExchange_Level = null;
    target.ScoreExchange_mark = null;
    target.ScoreExchange_TotalScore = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // cleared target.
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
  }
}
