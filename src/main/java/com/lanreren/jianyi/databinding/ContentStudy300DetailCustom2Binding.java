/*
 * Binds eleven children of the content_study300_detail_custom2 layout, a LinearLayout root, to
 * typed final fields: an ImageView, an EditText, two RecyclerViews, a Button and six TextViews. It
 * checks the same ids as ContentStudy300DetailCustom1Binding except priorityLayout. Either inflate
 * overload inflates the layout and passes the root to bind, and bind may also receive a root
 * inflated elsewhere. bind walks the ids in a fixed order and reaches the private constructor only
 * if all of them resolve, so a built binding holds no null field.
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

public final class ContentStudy300DetailCustom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ContentStudy300DetailCustomClose;

  /**
   * The EditText is exposed directly, so callers read and write its text through this field; the
   * binding keeps no copy of what was typed.
   */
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
  public final TextView titleTextView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ContentStudy300DetailCustom2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ContentStudy300DetailCustomClose,
      @NonNull EditText ContentStudy300DetailCustomContent,
      @NonNull TextView ContentStudy300DetailCustomEndTime,
      @NonNull TextView ContentStudy300DetailCustomImportant,
      @NonNull RecyclerView ContentStudy300DetailCustomRvChar,
      @NonNull RecyclerView ContentStudy300DetailCustomRvNum,
      @NonNull Button ContentStudy300DetailCustomSave,
      @NonNull TextView ContentStudy300DetailCustomSort,
      @NonNull TextView ContentStudy300DetailCustomStartTime, @NonNull TextView descTextView,
      @NonNull TextView titleTextView) {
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
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout instead of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300DetailCustom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true demands a non-null parent, because parent.addView is reached
   * with no guard.
   */
  @NonNull
  public static ContentStudy300DetailCustom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens at most once, through the
    // addView below.
    View root = inflater.inflate(R.layout.content_study300_detail_custom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300DetailCustom2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups stop at the first null; with the close and save views both absent, only
    // ContentStudy300DetailCustom_close would be named, as it is checked first.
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

      // Both RecyclerViews are only looked up; the binding attaches no adapter, so any list
      // content comes from the caller.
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

      // Each field name drops the id's underscore and capitalises the next letter, so
      // ContentStudy300DetailCustom_save becomes ContentStudy300DetailCustomSave and _rv_num
      // becomes RvNum.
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

      // Shared ids such as descTextView resolve only inside rootView's subtree, so a matching id
      // elsewhere in the window is never picked up.
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a LinearLayout.
      return new ContentStudy300DetailCustom2Binding((LinearLayout) rootView,
          ContentStudy300DetailCustomClose, ContentStudy300DetailCustomContent,
          ContentStudy300DetailCustomEndTime, ContentStudy300DetailCustomImportant,
          ContentStudy300DetailCustomRvChar, ContentStudy300DetailCustomRvNum,
          ContentStudy300DetailCustomSave, ContentStudy300DetailCustomSort,
          ContentStudy300DetailCustomStartTime, descTextView, titleTextView);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
