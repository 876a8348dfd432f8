/*
 * Binds the update person info layout, a LinearLayout root with a button and a close image. The
 * inflate overloads create the tree and pass it to bind. bind looks up the button and then the
 * image, and builds the binding only when both exist. Otherwise it throws, naming the first absent
 * ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ContentUpdatePersoninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the layout ID ContentUpdatePersoninfo, which has no suffix, unlike its sibling
   * ContentUpdatePersoninfo_close.
   */
  @NonNull
  public final Button ContentUpdatePersoninfo;

  @NonNull
  public final ImageView ContentUpdatePersoninfoClose;

  private ContentUpdatePersoninfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button ContentUpdatePersoninfo, @NonNull ImageView ContentUpdatePersoninfoClose) {
    this.rootView = rootView;
    this.ContentUpdatePersoninfo = ContentUpdatePersoninfo;
    this.ContentUpdatePersoninfoClose = ContentUpdatePersoninfoClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUpdatePersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUpdatePersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the manual addView below keeps the return value the
    // inflated root.
    View root = inflater.inflate(R.layout.content_update_personinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUpdatePersoninfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.ContentUpdatePersoninfo;
      Button ContentUpdatePersoninfo = rootView.findViewById(id);
      if (ContentUpdatePersoninfo == null) {
        break missingId;
      }

      // Reached only when the button was found.
      id = R.id.ContentUpdatePersoninfo_close;
      ImageView ContentUpdatePersoninfoClose = rootView.findViewById(id);
      if (ContentUpdatePersoninfoClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new ContentUpdatePersoninfoBinding((LinearLayout) rootView, ContentUpdatePersoninfo,
          ContentUpdatePersoninfoClose);
    }
    // Looks up the resource name of the failing ID to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
