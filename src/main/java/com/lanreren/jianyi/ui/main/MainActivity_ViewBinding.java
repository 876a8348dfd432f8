/*
 * Looks up six views of MainActivity's layout by id: four tab radio buttons, the group that holds
 * them and an empty-state layout. It stores them in the activity's fields and adds no click
 * listeners. unbind() nulls those fields and, like the fragment binding, throws on a second call.
 */
package com.lanreren.jianyi.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity, or the required lookups throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not the named
    // class.
    target.btnTab1 = Utils.findRequiredViewAsType(source, R.id.main_tab_1, "field 'btnTab1'", RadioButton.class);
    target.btnTab2 = Utils.findRequiredViewAsType(source, R.id.main_tab_2, "field 'btnTab2'", RadioButton.class);
    target.btnTab3 = Utils.findRequiredViewAsType(source, R.id.main_tab_3, "field 'btnTab3'", RadioButton.class);
    target.btnTab4 = Utils.findRequiredViewAsType(source, R.id.main_tab_4, "field 'btnTab4'", RadioButton.class);
    target.btnMainTabBar = Utils.findRequiredViewAsType(source, R.id.main_tab_bar, "field 'btnMainTabBar'", RadioGroup.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind() already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTab1 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
    target.btnTab4 = null;
    target.btnMainTabBar = null;
    target.llEmpty = null;
  }
}
