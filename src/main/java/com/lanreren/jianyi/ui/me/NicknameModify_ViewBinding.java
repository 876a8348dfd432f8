/*
 * Connects NicknameModify to its layout. The constructor looks up the nickname EditText and both
 * buttons, failing if any required view is absent. Clicks on each button go through a
 * DebouncingOnClickListener to onClick1. The one-argument constructor binds against the window's
 * decor view, and unbind clears the field and both listeners and may be called only once.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class NicknameModify_ViewBinding implements Unbinder {
  private NicknameModify target;

  private View view7629;

  private View view7631;

  public NicknameModify_ViewBinding(NicknameModify target) {
    this(target, target.getWindow().getDecorView());
  }

  public NicknameModify_ViewBinding(final NicknameModify target, View source) {
    this.target = target;

    View view;
    target.NicknameModify_nickname = Utils.findRequiredViewAsType(source, R.id.NicknameModify_nickname, "field 'NicknameModify_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.NicknameModify_finish, "method 'onClick1'");
    view7629 = view;
    // Debouncing ignores further clicks until the current one has been posted, so a fast double
    // tap calls onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NicknameModify_save, "method 'onClick1'");
    view7631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NicknameModify target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NicknameModify_nickname = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    view7629.setOnClickListener(null);
    view7629 = null;
    view7631.setOnClickListener(null);
    view7631 = null;
  }
}
