/*
 * Binds MomentRepostActivity's close and action buttons, location checkbox and label to its
 * fields, and sends clicks on four views to its onViewClicked handler. The constructor finds each
 * required view by id under the source view, casts it to the field type and, for the four
 * clickable views, sets a DebouncingOnClickListener and keeps the view in a view7f... field.
 * unbind nulls the activity's fields and removes those listeners, and may be called only once.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MomentRepostActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private MomentRepostActivity target;

  private View view7f090212;

  private View view7f0902e3;

  private View view7f0902f5;

  private View view7f090495;

  /**
   * Searches from the window's decor view, so the content view must be set before binding.
   */
  public MomentRepostActivity_ViewBinding(MomentRepostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MomentRepostActivity_ViewBinding(final MomentRepostActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, with the quoted field and method text in the message.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'mCloseImageView' and method 'onViewClicked'");
    target.mCloseImageView = Utils.castView(view, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
    view7f090212 = view;
    // Debouncing drops repeat taps that come too quickly, so a fast double tap on the positive
    // button sends one repost.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.negativeButton, "field 'mNegativeButton' and method 'onViewClicked'");
    target.mNegativeButton = Utils.castView(view, R.id.negativeButton, "field 'mNegativeButton'", Button.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positiveButton, "field 'mPositiveButton' and method 'onViewClicked'");
    target.mPositiveButton = Utils.castView(view, R.id.positiveButton, "field 'mPositiveButton'", Button.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox and label get fields only; the activity reads and writes them but they take no
    // clicks here.
    target.mLocationCheckBox = Utils.findRequiredViewAsType(source, R.id.locationCheckBox, "field 'mLocationCheckBox'", CheckBox.class);
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'mLocationTextView'", TextView.class);
    // locationRenewView has no field on the activity, only a click route, so it is the one view
    // unbind does not null on the target.
    view = Utils.findRequiredView(source, R.id.locationRenewView, "method 'onViewClicked'");
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the five activity fields, then detaches the four listeners through the kept references;
   * a second call throws.
   */
  @Override
  public void unbind() {
    MomentRepostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseImageView = null;
    target.mNegativeButton = null;
    target.mPositiveButton = null;
    target.mLocationCheckBox = null;
    target.mLocationTextView = null;

    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
  }
}
