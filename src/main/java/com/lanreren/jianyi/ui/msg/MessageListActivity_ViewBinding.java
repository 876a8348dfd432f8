/*
 * Connects MessageListActivity's title, tab layout and pager fields to its layout and routes
 * clicks on the back icon to onClick. The constructors find each required view, either under the
 * window's decor view or under a given root. The clickable view is kept so that unbind can remove
 * its listener along with nulling the fields.
 */
package com.lanreren.jianyi.ui.msg;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Holds the back-icon view so unbind can detach the listener that was set on it.
   */
  private View view7f090128;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.stlMessagesTop = Utils.findRequiredViewAsType(source, R.id.stl_messages_top, "field 'stlMessagesTop'", SlidingTabLayout.class);
    target.vpMessagesBody = Utils.findRequiredViewAsType(source, R.id.vp_messages_body, "field 'vpMessagesBody'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    view7f090128 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // As with every binder, a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarCenter = null;
    target.stlMessagesTop = null;
    target.vpMessagesBody = null;

    // Removing the listener breaks its reference to the activity captured in the constructor.
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
