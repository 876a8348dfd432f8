/*
 * Finds the three views that MessagesFragment marks with @BindView in the inflated layout and
 * stores them in its fields; unbind clears them again. findRequiredViewAsType checks both that the
 * id exists and that the view has the expected class, so a layout mismatch fails at bind time
 * rather than on first use.
 */
package com.lanreren.jianyi.ui.msg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    target.lvMessages = Utils.findRequiredViewAsType(source, R.id.lv_messages, "field 'lvMessages'", SwipeMenuListView.class);
    target.srMessages = Utils.findRequiredViewAsType(source, R.id.sr_messages, "field 'srMessages'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMessages = null;
    target.srMessages = null;
    target.llEmpty = null;
  }
}
