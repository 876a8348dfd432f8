/*
 * Looks up the views of Study300ReadMentalActivity and stores them in its fields. The constructor
 * searches one root view for each required id and attaches debounced click listeners to the add
 * and review text views. Both listeners route to the activity's onViewClick. The two clickable
 * views are also held in this object's own fields, so unbind can detach their listeners later.
 * unbind may run only once, and it leaves the activity's view fields null.
 */
package com.lanreren.jianyi.ui.study300play;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class Study300ReadMentalActivity_ViewBinding implements Unbinder {
  private Study300ReadMentalActivity target;

  private View view2279;

  private View view29ff;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public Study300ReadMentalActivity_ViewBinding(Study300ReadMentalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Study300ReadMentalActivity_ViewBinding(final Study300ReadMentalActivity target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener: findRequiredView
    // locates the view, then castView checks its type before it is assigned.
    View view;
    target.mentalTopTextView = Utils.findRequiredViewAsType(source, R.id.mentalTopTextView, "field 'mentalTopTextView'", TextView.class);
    target.mentalBottomTextView = Utils.findRequiredViewAsType(source, R.id.mentalBottomTextView, "field 'mentalBottomTextView'", TextView.class);
    target.dreamRecyclerView = Utils.findRequiredViewAsType(source, R.id.dreamRecyclerView, "field 'dreamRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dreamAddTextView, "field 'dreamAddTextView' and method 'onViewClick'");
    target.dreamAddTextView = Utils.castView(view, R.id.dreamAddTextView, "field 'dreamAddTextView'", TextView.class);
    // Held here only so unbind can remove this listener.
    view2279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which must tell the add and review views apart by
        // the view it receives.
        target.onViewClick(p0);
      }
    });
    target.dreamHolderView = Utils.findRequiredView(source, R.id.dreamHolderView, "field 'dreamHolderView'");
    view = Utils.findRequiredView(source, R.id.reviewTextView, "field 'reviewTextView' and method 'onViewClick'");
    target.reviewTextView = Utils.castView(view, R.id.reviewTextView, "field 'reviewTextView'", TextView.class);
    view29ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The field name differs from the id seekHintTextView; the quoted string only labels the error
    // raised if the id is missing.
    target.mSeekTextView = Utils.findRequiredViewAsType(source, R.id.seekHintTextView, "field 'mSeekTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    Study300ReadMentalActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mentalTopTextView = null;
    target.mentalBottomTextView = null;
    target.dreamRecyclerView = null;
    target.dreamAddTextView = null;
    target.dreamHolderView = null;
    target.reviewTextView = null;
    target.mSeekTextView = null;

    // The listeners are detached after the fields are cleared, because the views still hold
    // references to the activity through them until this point.
    view2279.setOnClickListener(null);
    view2279 = null;
    view29ff.setOnClickListener(null);
    view29ff = null;
  }
}
