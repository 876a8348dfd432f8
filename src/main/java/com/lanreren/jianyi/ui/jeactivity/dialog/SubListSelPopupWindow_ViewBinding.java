/*
 * Assigns the popup's three view fields from views looked up by id in a source view, and sets them
 * back to null on unbind.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class SubListSelPopupWindow_ViewBinding implements Unbinder {
  private SubListSelPopupWindow target;

  public SubListSelPopupWindow_ViewBinding(SubListSelPopupWindow target) {
    // With one argument, the popup itself is searched as the source view.
    this(target, target);
  }

  public SubListSelPopupWindow_ViewBinding(SubListSelPopupWindow target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has a different class, and the quoted
    // field name appears in that error.
    target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    SubListSelPopupWindow target = this.target;
    // Unbinding works only once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseImageView = null;
    target.mTitleTextView = null;
    target.mListView = null;
  }
}
