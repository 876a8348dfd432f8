/*
 * Connects the checkout activity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields, and routes clicks on four views to onClick1 through
 * debouncing listeners. unbind undoes this once, clearing the fields and removing the listeners so
 * the views stop referencing the activity.
 */
package com.lanreren.jianyi.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ScoreExchangeBuy_ViewBinding implements Unbinder {
  private ScoreExchangeBuy target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View rlView;
  private View rlkView;
  private View buyView;
  private View finishView;

  public ScoreExchangeBuy_ViewBinding(ScoreExchangeBuy target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreExchangeBuy_ViewBinding(final ScoreExchangeBuy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. A layout change that drops
    // one of these ids therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ScoreExchangeBuy_rl, "field 'ScoreExchangeBuy_rl' and method 'onClick1'");
    target.ScoreExchangeBuy_rl = Utils.castView(view, R.id.ScoreExchangeBuy_rl, "field 'ScoreExchangeBuy_rl'", RelativeLayout.class);
    rlView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ScoreExchangeBuy_rlk, "field 'ScoreExchangeBuy_rlk' and method 'onClick1'");
    target.ScoreExchangeBuy_rlk = Utils.castView(view, R.id.ScoreExchangeBuy_rlk, "field 'ScoreExchangeBuy_rlk'", RelativeLayout.class);
    rlkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.ScoreExchangeBuy_Thumb = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_Thumb, "field 'ScoreExchangeBuy_Thumb'", ImageView.class);
    target.ScoreExchangeBuy_Title = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_Title, "field 'ScoreExchangeBuy_Title'", TextView.class);
    target.ScoreExchangeBuy_Score = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_Score, "field 'ScoreExchangeBuy_Score'", TextView.class);
    target.ScoreExchangeBuy_Num = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_Num, "field 'ScoreExchangeBuy_Num'", TextView.class);
    target.ScoreExchangeBuy_address = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_address, "field 'ScoreExchangeBuy_address'", TextView.class);
    target.ScoreExchangeBuy_name = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_name, "field 'ScoreExchangeBuy_name'", TextView.class);
    target.ScoreExchangeBuy_phone = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_phone, "field 'ScoreExchangeBuy_phone'", TextView.class);
    target.ScoreExchangeBuy_TotalScore = Utils.findRequiredViewAsType(source, R.id.ScoreExchangeBuy_TotalScore, "field 'ScoreExchangeBuy_TotalScore'", TextView.class);
    // The buy and finish views are looked up only to attach listeners; the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ScoreExchangeBuy_buy, "method 'onClick1'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ScoreExchangeBuy_Finish, "method 'onClick1'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreExchangeBuy target = this.target;
    // A second call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ScoreExchangeBuy_rl = null;
    target.ScoreExchangeBuy_rlk = null;
    target.ScoreExchangeBuy_Thumb = null;
    target.ScoreExchangeBuy_Title = null;
    target.ScoreExchangeBuy_Score = null;
    target.ScoreExchangeBuy_Num = null;
    target.ScoreExchangeBuy_address = null;
    target.ScoreExchangeBuy_name = null;
    target.ScoreExchangeBuy_phone = null;
    target.ScoreExchangeBuy_TotalScore = null;

    // Removing the listeners drops the references to the activity that these views held through
    // the anonymous classes.
    rlView.setOnClickListener(null);
    rlView = null;
    rlkView.setOnClickListener(null);
    rlkView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
