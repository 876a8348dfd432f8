/*
 * Wires a fragment's layout views into the fragment's fields and routes clicks on four of them to
 * its single onViewClicked handler, then tears that wiring down again. The constructor looks up
 * each view under the given root and stores it on the target. For the four clickable views it also
 * keeps its own reference so that unbind can detach their listeners later. unbind may be called
 * only once, and after it the target's view fields are null.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActRetailJoinedWaitStartFragment_ViewBinding implements Unbinder {
  private ActRetailJoinedWaitStartFragment target;

  /**
   * Kept apart from the target's field, because unbind nulls the target fields first and still
   * needs these references to clear the listeners.
   */
  private View argueView;

  private View cancelJoinView;

  private View checkRuleView;

  private View editImageView;

  /**
   * Each required lookup throws if the id is absent from source, and the description string names
   * the field and method in that error. A layout missing any of these six ids therefore fails here
   * rather than later.
   */
  public ActRetailJoinedWaitStartFragment_ViewBinding(final ActRetailJoinedWaitStartFragment target,
      View source) {
    this.target = target;

    View view;
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'mHeaderTextView'", TextView.class);
    target.mStartTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'mStartTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.argueTextView, "field 'mArgueTextView' and method 'onViewClicked'");
    target.mArgueTextView = Utils.castView(view, R.id.argueTextView, "field 'mArgueTextView'", TextView.class);
    argueView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after the previous
    // one. It then hands the view to onViewClicked, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelJoinTextView, "field 'mCancelJoinTextView' and method 'onViewClicked'");
    target.mCancelJoinTextView = Utils.castView(view, R.id.cancelJoinTextView, "field 'mCancelJoinTextView'", TextView.class);
    cancelJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkRuleTextView, "field 'mCheckRuleTextView' and method 'onViewClicked'");
    target.mCheckRuleTextView = Utils.castView(view, R.id.checkRuleTextView, "field 'mCheckRuleTextView'", TextView.class);
    checkRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editImageView, "field 'mEditImageView' and method 'onViewClicked'");
    target.mEditImageView = Utils.castView(view, R.id.editImageView, "field 'mEditImageView'", ImageView.class);
    editImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActRetailJoinedWaitStartFragment target = this.target;
    // A second call throws instead of passing silently, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mStartTimeTextView = null;
    target.mArgueTextView = null;
    target.mCancelJoinTextView = null;
    target.mCheckRuleTextView = null;
    target.mEditImageView = null;

    argueView.setOnClickListener(null);
    argueView = null;
    cancelJoinView.setOnClickListener(null);
    cancelJoinView = null;
    checkRuleView.setOnClickListener(null);
    checkRuleView = null;
    editImageView.setOnClickListener(null);
    editImageView = null;
  }
}
