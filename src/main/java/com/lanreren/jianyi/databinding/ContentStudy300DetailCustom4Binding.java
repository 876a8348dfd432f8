/*
 * Wraps the content_study300_detail_custom4 layout, whose root must be a LinearLayout, so callers
 * reach its ten child views through typed final fields instead of repeated lookups. Callers either
 * use inflate, which builds the view tree from the layout resource and then hands it to bind, or
 * call bind directly on a tree they already have. bind looks up every child by id in a fixed order
 * and only then calls the private constructor, so any instance that exists holds all ten views. A
 * missing view stops the process with a NullPointerException that names the first absent id.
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

/**
 * Holds the root and child views of one inflated layout. Every field is final, so a binding always
 * refers to the same view tree it was built from.
 */
public final class ContentStudy300DetailCustom4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ContentStudy300DetailCustomClose;

  @NonNull
  public final EditText ContentStudy300DetailCustomContent;

  @NonNull
  public final TextView ContentStudy300DetailCustomEndTime;

  @NonNull
  public final TextView ContentStudy300DetailCustomImportant;

  /**
   * Two RecyclerView fields are exposed here. This class only stores them and sets no adapter or
   * layout manager on either.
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
  public final TextView titleTextView;

  /**
   * Private, so instances come only through bind, which has already checked that every argument
   * was found.
   */
  private ContentStudy300DetailCustom4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ContentStudy300DetailCustomClose,
      @NonNull EditText ContentStudy300DetailCustomContent,
      @NonNull TextView ContentStudy300DetailCustomEndTime,
      @NonNull TextView ContentStudy300DetailCustomImportant,
      @NonNull RecyclerView ContentStudy300DetailCustomRvChar,
      @NonNull RecyclerView ContentStudy300DetailCustomRvNum,
      @NonNull Button ContentStudy300DetailCustomSave,
      @NonNull TextView ContentStudy300DetailCustomSort,
      @NonNull TextView ContentStudy300DetailCustomStartTime, @NonNull TextView titleTextView) {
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
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed as the layout's root class rather
   * than as a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent. The returned root is then unattached
   * and gets no layout params from a parent.
   */
  @NonNull
  public static ContentStudy300DetailCustom4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300DetailCustom4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so it can build layout params for the root, but the
    // attach flag is always false here. Attaching is done by hand below, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.content_study300_detail_custom4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already built, for example one inflated elsewhere. rootView must be
   * a LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ContentStudy300DetailCustom4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, while id
    // still holds the id that was just tried.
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ContentStudy300DetailCustom4Binding((LinearLayout) rootView,
          ContentStudy300DetailCustomClose, ContentStudy300DetailCustomContent,
          ContentStudy300DetailCustomEndTime, ContentStudy300DetailCustomImportant,
          ContentStudy300DetailCustomRvChar, ContentStudy300DetailCustomRvNum,
          ContentStudy300DetailCustomSave, ContentStudy300DetailCustomSort,
          ContentStudy300DetailCustomStartTime, titleTextView);
    }
    // Turns the numeric id into its full resource name. For example, a missing title view yields a
    // name of the form package:id/titleTextView, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
