/*
 * Holds typed references to the views of the activity_teacher_inf layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind checks each required child by id in a fixed order and stops at the first one missing;
 * when all are found, it passes them to the private constructor. The fields are final and set
 * once, so an instance stays tied to the tree it was bound to. The main_top child is wrapped in
 * its own ContentPlacehoderBinding instead of being kept as a plain view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityTeacherInfBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot; bind casts the passed view to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout TeacherInfCommonTabLayout;

  @NonNull
  public final TextView TeacherInfFansNum;

  @NonNull
  public final ImageView TeacherInfFinish;

  @NonNull
  public final TextView TeacherInfFocus;

  @NonNull
  public final TextView TeacherInfFocusNum;

  @NonNull
  public final RoundedImageView TeacherInfHeadThumb;

  @NonNull
  public final TextView TeacherInfLevel;

  @NonNull
  public final RecyclerView TeacherInfList;

  @NonNull
  public final TextView TeacherInfName;

  @NonNull
  public final TagFlowLayout TeacherInfTags;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout listProgressLayout;

  /**
   * Not a view but a nested binding over the main_top child, so the views inside it are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final Button retryTextView;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the arguments is
   * null; the parameters follow the same order as the field assignments below.
   */
  private ActivityTeacherInfBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout TeacherInfCommonTabLayout, @NonNull TextView TeacherInfFansNum,
      @NonNull ImageView TeacherInfFinish, @NonNull TextView TeacherInfFocus,
      @NonNull TextView TeacherInfFocusNum, @NonNull RoundedImageView TeacherInfHeadThumb,
      @NonNull TextView TeacherInfLevel, @NonNull RecyclerView TeacherInfList,
      @NonNull TextView TeacherInfName, @NonNull TagFlowLayout TeacherInfTags,
      @NonNull TextView emptyTextView, @NonNull LinearLayout listProgressLayout,
      @NonNull ContentPlacehoderBinding mainTop, @NonNull Button retryTextView) {
    this.rootView = rootView;
    this.TeacherInfCommonTabLayout = TeacherInfCommonTabLayout;
    this.TeacherInfFansNum = TeacherInfFansNum;
    this.TeacherInfFinish = TeacherInfFinish;
    this.TeacherInfFocus = TeacherInfFocus;
    this.TeacherInfFocusNum = TeacherInfFocusNum;
    this.TeacherInfHeadThumb = TeacherInfHeadThumb;
    this.TeacherInfLevel = TeacherInfLevel;
    this.TeacherInfList = TeacherInfList;
    this.TeacherInfName = TeacherInfName;
    this.TeacherInfTags = TeacherInfTags;
    this.emptyTextView = emptyTextView;
    this.listProgressLayout = listProgressLayout;
    this.mainTop = mainTop;
    this.retryTextView = retryTextView;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root's layout_ attributes then produce no LayoutParams until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityTeacherInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityTeacherInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the call returns the layout root, which bind needs, rather than the
    // parent; a given parent still turns the root's layout_ attributes into LayoutParams before
    // addView attaches it.
    View root = inflater.inflate(R.layout.activity_teacher_inf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required child is present; otherwise it throws a
   * NullPointerException naming one id. Example: if both TeacherInf_Focus and emptyTextView are
   * absent, the message names TeacherInf_Focus, because it is checked earlier.
   */
  @NonNull
  public static ActivityTeacherInfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TeacherInf_CommonTabLayout;
      CommonTabLayout TeacherInfCommonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfCommonTabLayout == null) {
        break missingId;
      }

      id = R.id.TeacherInf_FansNum;
      TextView TeacherInfFansNum = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfFansNum == null) {
        break missingId;
      }

      id = R.id.TeacherInf_Finish;
      ImageView TeacherInfFinish = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfFinish == null) {
        break missingId;
      }

      id = R.id.TeacherInf_Focus;
      TextView TeacherInfFocus = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfFocus == null) {
        break missingId;
      }

      id = R.id.TeacherInf_FocusNum;
      TextView TeacherInfFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfFocusNum == null) {
        break missingId;
      }

      id = R.id.TeacherInf_HeadThumb;
      RoundedImageView TeacherInfHeadThumb = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfHeadThumb == null) {
        break missingId;
      }

      id = R.id.TeacherInf_level;
      TextView TeacherInfLevel = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfLevel == null) {
        break missingId;
      }

      id = R.id.TeacherInf_list;
      RecyclerView TeacherInfList = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfList == null) {
        break missingId;
      }

      id = R.id.TeacherInf_Name;
      TextView TeacherInfName = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfName == null) {
        break missingId;
      }

      id = R.id.TeacherInf_tags;
      TagFlowLayout TeacherInfTags = ViewBindings.findChildViewById(rootView, id);
      if (TeacherInfTags == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.listProgressLayout;
      LinearLayout listProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (listProgressLayout == null) {
        break missingId;
      }

      id = R.id.main_top;
      View main_top = ViewBindings.findChildViewById(rootView, id);
      if (main_top == null) {
        break missingId;
      }
      // The included view is bound as its own binding here, before retryTextView is looked up, so
      // the nested bind has already run even if that later lookup fails.
      ContentPlacehoderBinding mainTop = ContentPlacehoderBinding.bind(main_top);

      id = R.id.retryTextView;
      Button retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      return new ActivityTeacherInfBinding((LinearLayout) rootView, TeacherInfCommonTabLayout,
          TeacherInfFansNum, TeacherInfFinish, TeacherInfFocus, TeacherInfFocusNum,
          TeacherInfHeadThumb, TeacherInfLevel, TeacherInfList, TeacherInfName, TeacherInfTags,
          emptyTextView, listProgressLayout, mainTop, retryTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
