/*
 * Typed holder for content_update_personinfo: a LinearLayout root with a Button, a close ImageView
 * and a message TextView. inflate creates the layout and passes its root to bind. bind finds the
 * three children by id in that order and returns the holder only when all exist. The first missing
 * one raises a NullPointerException naming its id.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class ContentUpdatePersoninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id ContentUpdatePersoninfo; the field keeps the id's leading capital.
   */
  @NonNull
  public final Button ContentUpdatePersoninfo;

  /**
   * Bound from id ContentUpdatePersoninfo_close; the underscore is dropped and the next letter
   * capitalized.
   */
  @NonNull
  public final ImageView ContentUpdatePersoninfoClose;

  @NonNull
  public final TextView msgView;

  private ContentUpdatePersoninfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button ContentUpdatePersoninfo, @NonNull ImageView ContentUpdatePersoninfoClose,
      @NonNull TextView msgView) {
    this.rootView = rootView;
    this.ContentUpdatePersoninfo = ContentUpdatePersoninfo;
    this.ContentUpdatePersoninfoClose = ContentUpdatePersoninfoClose;
    this.msgView = msgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUpdatePersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUpdatePersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout root, not the parent; with
    // attachToParent true, parent must be non-null because it is added here.
    View root = inflater.inflate(R.layout.content_update_personinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUpdatePersoninfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ContentUpdatePersoninfo;
      Button ContentUpdatePersoninfo = ViewBindings.findChildViewById(rootView, id);
      if (ContentUpdatePersoninfo == null) {
        break missingId;
      }

      id = R.id.ContentUpdatePersoninfo_close;
      ImageView ContentUpdatePersoninfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ContentUpdatePersoninfoClose == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ContentUpdatePersoninfoBinding((LinearLayout) rootView, ContentUpdatePersoninfo,
          ContentUpdatePersoninfoClose, msgView);
    }
    // id holds the first lookup that failed; for example, a missing close image reports
    // ContentUpdatePersoninfo_close, and msgView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
