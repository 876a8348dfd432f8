/*
 * Binds twelve children of the content_study300_detail_custom1 layout, a LinearLayout root, to
 * typed final fields: an ImageView, an EditText, two RecyclerViews, a Button, six TextViews and an
 * inner LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also take a root inflated elsewhere. bind resolves the ids one after another and calls
 * the private constructor only after every one is found, so each public field of a built binding
 * is non-null. The binding only holds references; it sets no text, adapters or listeners on any
 * view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentStudy300DetailCustom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids with underscores dropped and the next letter capitalised, so
   * ContentStudy300DetailCustom_close gives ContentStudy300DetailCustomClose; unprefixed ids such
   * as descTextView keep their name.
   */
  @NonNull
  public final ImageView ContentStudy300DetailCustomClose;

  @NonNull
  public final EditText ContentStudy300DetailCustomContent;

  @NonNull
  public final TextView ContentStudy300DetailCustomEndTime;

  @NonNull
  public final TextView ContentStudy300DetailCustomImportant;

  @NonNull
  public final RecyclerView ContentStudy300DetailCustomRvChar;

  @NonNull
  public final RecyclerView ContentStudy300DetailCustomRvNum;

  @NonNull
  public final Button ContentStudy300DetailCustomSave;

  @NonNull
  public final TextView ContentStudy300DetailCustomSort;

  @NonNull
  public final TextView ContentStudy300DetailCustomStartTime;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final LinearLayout priorityLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so instances come only from bind, which has already verified each argument is
   * non-null.
   */
  private ContentStudy300DetailCustom1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ContentStudy300DetailCustomClose,
      @NonNull EditText ContentStudy300DetailCustomContent,
      @NonNull TextView ContentStudy300DetailCustomEndTime,
      @NonNull TextView ContentStudy300DetailCustomImportant,
      @NonNull RecyclerView ContentStudy300DetailCustomRvChar,
      @NonNull RecyclerView ContentStudy300DetailCustomRvNum,
      @NonNull Button ContentStudy300DetailCustomSave,
      @NonNull TextView ContentStudy300DetailCustomSort,
      @NonNull TextView ContentStudy300DetailCustomStartTime, @NonNull TextView descTextView,
      @NonNull LinearLayout priorityLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ContentStudy300DetailCustomClose = ContentStudy300DetailCustomClose;
    this.ContentStudy300DetailCustomContent = ContentStudy300DetailCustomContent;
    this.ContentStudy300DetailCustomEndTime = ContentStudy300DetailCustomEndTime;
    this.ContentStudy300DetailCustomImportant = ContentStudy300DetailCustomImportant;
    this.ContentStudy300DetailCustomRvChar = ContentStudy300DetailCustomRvChar;
    this.ContentStudy300DetailCustomRvNum = ContentStudy300DetailCustomRvNum;
    this.ContentStudy300DetailCustomSave = ContentStudy300DetailCustomSave;
    this.ContentStudy300DetailCustomSort = ContentStudy300DetailCustomSort;
    this.ContentStudy300DetailCustomStartTime = ContentStudy300DetailCustomStartTime;
    this.descTextView = descTextView;
    this.priorityLayout = priorityLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300DetailCustom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, as addView is invoked on it directly.
   */
  @NonNull
  public static ContentStudy300DetailCustom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while the false
    // flag keeps the root detached until the addView below.
    View root = inflater.inflate(R.layout.content_study300_detail_custom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300DetailCustom1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The ids are checked in the listed order and the block is left at the first null, so only
    // that id reaches the error; if both the Important and rv_char views were absent, the message
    // would name ContentStudy300DetailCustom_Important alone.
    missingId: {
      id = R.id.ContentStudy300DetailCustom_close;
      ImageView ContentStudy300DetailCustomClose = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomClose == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_content;
      EditText ContentStudy300DetailCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomContent == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_EndTime;
      TextView ContentStudy300DetailCustomEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomEndTime == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_Important;
      TextView ContentStudy300DetailCustomImportant = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomImportant == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_rv_char;
      RecyclerView ContentStudy300DetailCustomRvChar = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomRvChar == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_rv_num;
      RecyclerView ContentStudy300DetailCustomRvNum = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomRvNum == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_save;
      Button ContentStudy300DetailCustomSave = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomSave == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_Sort;
      TextView ContentStudy300DetailCustomSort = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomSort == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_StartTime;
      TextView ContentStudy300DetailCustomStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomStartTime == null) {
        break missingId;
      }

      // The unprefixed ids descTextView, priorityLayout and titleTextView are matched only within
      // rootView's subtree, so the same names elsewhere in the window do not interfere.
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // priorityLayout must be a LinearLayout; a different view type under this id fails the
      // assignment with ClassCastException.
      id = R.id.priorityLayout;
      LinearLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException before any
      // binding exists.
      return new ContentStudy300DetailCustom1Binding((LinearLayout) rootView,
          ContentStudy300DetailCustomClose, ContentStudy300DetailCustomContent,
          ContentStudy300DetailCustomEndTime, ContentStudy300DetailCustomImportant,
          ContentStudy300DetailCustomRvChar, ContentStudy300DetailCustomRvNum,
          ContentStudy300DetailCustomSave, ContentStudy300DetailCustomSort,
          ContentStudy300DetailCustomStartTime, descTextView, priorityLayout, titleTextView);
    }
    // getResourceName turns the int id into its package:type/entry resource name, and the failure
    // surfaces as a thrown NullPointerException rather than a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
