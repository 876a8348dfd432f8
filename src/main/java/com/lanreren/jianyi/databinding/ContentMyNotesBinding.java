/*
 * Binds R.layout.content_my_notes, a LinearLayout root with content, name and time TextViews and a
 * divider under R.id.div_tab_bar held as plain View. inflate builds the tree and passes it to
 * bind, which finds the four children in a fixed order and throws on the first one missing. Every
 * field is final and set once in the private constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentMyNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentMyNotesContent;

  @NonNull
  public final TextView contentMyNotesName;

  @NonNull
  public final TextView contentMyNotesTime;

  /**
   * The same R.id.div_tab_bar id is bound by ContentMyCommentsBinding; as a View field it accepts
   * any view type.
   */
  @NonNull
  public final View divTabBar;

  private ContentMyNotesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentMyNotesContent, @NonNull TextView contentMyNotesName,
      @NonNull TextView contentMyNotesTime, @NonNull View divTabBar) {
    this.rootView = rootView;
    this.contentMyNotesContent = contentMyNotesContent;
    this.contentMyNotesName = contentMyNotesName;
    this.contentMyNotesTime = contentMyNotesTime;
    this.divTabBar = divTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.content_my_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is content, name, time, divider. An empty layout stops at the first check, so the
    // reported id is R.id.content_my_notes_content, not the last one.
    missingId: {
      id = R.id.content_my_notes_content;
      TextView contentMyNotesContent = ViewBindings.findChildViewById(rootView, id);
      if (contentMyNotesContent == null) {
        break missingId;
      }

      id = R.id.content_my_notes_name;
      TextView contentMyNotesName = ViewBindings.findChildViewById(rootView, id);
      if (contentMyNotesName == null) {
        break missingId;
      }

      id = R.id.content_my_notes_time;
      TextView contentMyNotesTime = ViewBindings.findChildViewById(rootView, id);
      if (contentMyNotesTime == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      // The first three constructor arguments are all TextViews, so swapping two of them would
      // still compile but bind the wrong views.
      return new ContentMyNotesBinding((LinearLayout) rootView, contentMyNotesContent,
          contentMyNotesName, contentMyNotesTime, divTabBar);
    }
    // The int id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
