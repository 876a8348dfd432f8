/*
 * Binds dialog_study300_target_add, a LinearLayout tree of twelve child views, including two
 * RecyclerViews, an EditText, a Button and a nested LinearLayout. The inflate overloads inflate
 * the layout and call bind. bind searches the twelve ids one after another and calls the private
 * constructor only when every search succeeds. The first failed search ends bind with an exception
 * naming that id, so callers never see a partly filled instance. Several ids match those in
 * DialogStudy300NoteAddBinding, but each lookup searches only below the root handed to bind.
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

public final class DialogStudy300TargetAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ContentStudy300DetailCustomClose;

  @NonNull
  public final EditText ContentStudy300DetailCustomContent;

  /**
   * Bound from ContentStudy300DetailCustom_EndTime; the ids here mix capitalised and lower-case
   * suffixes, so lookups must use the exact spelling shown in bind.
   */
  @NonNull
  public final TextView ContentStudy300DetailCustomEndTime;

  @NonNull
  public final TextView ContentStudy300DetailCustomImportant;

  /**
   * This class sets neither an adapter nor a layout manager on either RecyclerView; whatever the
   * caller or the layout supplies is what they show.
   */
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

  /**
   * A LinearLayout nested inside the LinearLayout root; bind finds it by id like any other child,
   * not through getRoot.
   */
  @NonNull
  public final LinearLayout priorityLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; takes thirteen arguments in the same order as the fields, each already checked
   * non-null by bind.
   */
  private DialogStudy300TargetAddBinding(@NonNull LinearLayout rootView,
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
  public static DialogStudy300TargetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; the root is attached
   * before bind, so a later bind failure leaves it in parent.
   */
  @NonNull
  public static DialogStudy300TargetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_study300_target_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order written, which is alphabetical ignoring case: close, content, EndTime,
   * Important, rv_char, rv_num, save, Sort, StartTime, then descTextView, priorityLayout and
   * titleTextView. Only the first missing id is reported.
   */
  @NonNull
  public static DialogStudy300TargetAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      // The two RecyclerView lookups are separate; if rv_char is missing, rv_num is never checked
      // and the message names only rv_char.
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

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // Typed as LinearLayout, so if the layout holds another container type under this id, this
      // assignment throws a ClassCastException.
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

      // The cast assumes a LinearLayout root and throws a ClassCastException otherwise, after all
      // twelve lookups have succeeded.
      return new DialogStudy300TargetAddBinding((LinearLayout) rootView,
          ContentStudy300DetailCustomClose, ContentStudy300DetailCustomContent,
          ContentStudy300DetailCustomEndTime, ContentStudy300DetailCustomImportant,
          ContentStudy300DetailCustomRvChar, ContentStudy300DetailCustomRvNum,
          ContentStudy300DetailCustomSave, ContentStudy300DetailCustomSort,
          ContentStudy300DetailCustomStartTime, descTextView, priorityLayout, titleTextView);
    }
    // For example, if ContentStudy300DetailCustom_Sort is absent, id still holds it and the
    // message ends in ":id/ContentStudy300DetailCustom_Sort".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
