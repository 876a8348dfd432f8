/*
 * Gives typed access to the views of the include_content_main_me_v2 layout, whose root is a
 * NestedScrollView. The static inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up every required child by id, wraps the two included sub-layouts in
 * their own binding objects, and hands everything to the private constructor. A missing child
 * stops bind with a NullPointerException naming that id, so any instance that exists has every
 * public field set. The fields are final, so a binding stays tied to the one tree it was made
 * from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot alongside the typed fields;
 * instances come only from bind, directly or through inflate.
 */
public final class IncludeContentMainMeV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind sets it to the same object as the public
   * scrollView field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout followLayout;

  /**
   * Declared as TextView, like lecNormalTopDivider, lecTeacherTopDivider and lecTeamStatsDivider,
   * so the layout must put a TextView or a subclass of it at each of these ids for bind to
   * succeed.
   */
  @NonNull
  public final TextView lecCreatorTopDivider;

  @NonNull
  public final TextView lecNormalTopDivider;

  @NonNull
  public final TextView lecTeacherTopDivider;

  @NonNull
  public final TextView lecTeamStatsDivider;

  @NonNull
  public final RelativeLayout lecTeamStatsLayout;

  @NonNull
  public final RelativeLayout lectureCreatorEntryView;

  @NonNull
  public final RelativeLayout lectureLayout;

  @NonNull
  public final RelativeLayout lectureNormalEntryView;

  @NonNull
  public final RelativeLayout lectureTeacherEntryView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final RelativeLayout mallLayout;

  /**
   * Holds the binding for an included layout rather than a view; the views inside that include are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeMeInfoV2Binding meInfoLayout;

  /**
   * Same arrangement as meInfoLayout, for the second include, found under the id meInfoVipLayout.
   */
  @NonNull
  public final IncludeMeInfoVipV2Binding meInfoVipLayout;

  @NonNull
  public final ImageView myCollectionImageView;

  @NonNull
  public final LinearLayout myCollectionLayout;

  @NonNull
  public final ImageView myCommentImageView;

  @NonNull
  public final LinearLayout myCommentLayout;

  @NonNull
  public final RelativeLayout myCourseLayout;

  @NonNull
  public final RelativeLayout myDownloadLayout;

  @NonNull
  public final ImageView myNoteImageView;

  @NonNull
  public final LinearLayout myNoteLayout;

  @NonNull
  public final ImageView myOrderImageView;

  @NonNull
  public final LinearLayout myOrderLayout;

  @NonNull
  public final RelativeLayout qrCardLayout;

  @NonNull
  public final RelativeLayout recentStudyLayout;

  /**
   * Not a separate child: bind fills it by casting the root itself, so this field and getRoot
   * return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout study300Layout;

  @NonNull
  public final LinearLayout teacherLevelLayout;

  @NonNull
  public final TextView teacherLevelTextView;

  @NonNull
  public final TextView teamManageDivider;

  @NonNull
  public final RelativeLayout teamManageLayout;

  @NonNull
  public final RelativeLayout testLayout;

  @NonNull
  public final TextView testLineView;

  @NonNull
  public final RelativeLayout themeActivityLayout;

  @NonNull
  public final ImageView titleStudyIndicatorView;

  @NonNull
  public final ImageView titleTeacherLevelIndicatorView;

  @NonNull
  public final ImageView titleToolsIndicatorView;

  @NonNull
  public final RelativeLayout tourLayout;

  @NonNull
  public final TextView tourLineView;

  @NonNull
  public final FrameLayout visitorLayout;

  @NonNull
  public final RelativeLayout yearLotteryLayout;

  /**
   * Private, so bind is the one place that builds instances and can guarantee every argument was
   * found. The parameter order matches the call at the end of bind and must be kept in step when a
   * view is added or removed.
   */
  private IncludeContentMainMeV2Binding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout followLayout,
      @NonNull TextView lecCreatorTopDivider, @NonNull TextView lecNormalTopDivider,
      @NonNull TextView lecTeacherTopDivider, @NonNull TextView lecTeamStatsDivider,
      @NonNull RelativeLayout lecTeamStatsLayout, @NonNull RelativeLayout lectureCreatorEntryView,
      @NonNull RelativeLayout lectureLayout, @NonNull RelativeLayout lectureNormalEntryView,
      @NonNull RelativeLayout lectureTeacherEntryView, @NonNull TextView loginTextView,
      @NonNull RelativeLayout mallLayout, @NonNull IncludeMeInfoV2Binding meInfoLayout,
      @NonNull IncludeMeInfoVipV2Binding meInfoVipLayout, @NonNull ImageView myCollectionImageView,
      @NonNull LinearLayout myCollectionLayout, @NonNull ImageView myCommentImageView,
      @NonNull LinearLayout myCommentLayout, @NonNull RelativeLayout myCourseLayout,
      @NonNull RelativeLayout myDownloadLayout, @NonNull ImageView myNoteImageView,
      @NonNull LinearLayout myNoteLayout, @NonNull ImageView myOrderImageView,
      @NonNull LinearLayout myOrderLayout, @NonNull RelativeLayout qrCardLayout,
      @NonNull RelativeLayout recentStudyLayout, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout study300Layout, @NonNull LinearLayout teacherLevelLayout,
      @NonNull TextView teacherLevelTextView, @NonNull TextView teamManageDivider,
      @NonNull RelativeLayout teamManageLayout, @NonNull RelativeLayout testLayout,
      @NonNull TextView testLineView, @NonNull RelativeLayout themeActivityLayout,
      @NonNull ImageView titleStudyIndicatorView,
      @NonNull ImageView titleTeacherLevelIndicatorView, @NonNull ImageView titleToolsIndicatorView,
      @NonNull RelativeLayout tourLayout, @NonNull TextView tourLineView,
      @NonNull FrameLayout visitorLayout, @NonNull RelativeLayout yearLotteryLayout) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.followLayout = followLayout;
    this.lecCreatorTopDivider = lecCreatorTopDivider;
    this.lecNormalTopDivider = lecNormalTopDivider;
    this.lecTeacherTopDivider = lecTeacherTopDivider;
    this.lecTeamStatsDivider = lecTeamStatsDivider;
    this.lecTeamStatsLayout = lecTeamStatsLayout;
    this.lectureCreatorEntryView = lectureCreatorEntryView;
    this.lectureLayout = lectureLayout;
    this.lectureNormalEntryView = lectureNormalEntryView;
    this.lectureTeacherEntryView = lectureTeacherEntryView;
    this.loginTextView = loginTextView;
    this.mallLayout = mallLayout;
    this.meInfoLayout = meInfoLayout;
    this.meInfoVipLayout = meInfoVipLayout;
    this.myCollectionImageView = myCollectionImageView;
    this.myCollectionLayout = myCollectionLayout;
    this.myCommentImageView = myCommentImageView;
    this.myCommentLayout = myCommentLayout;
    this.myCourseLayout = myCourseLayout;
    this.myDownloadLayout = myDownloadLayout;
    this.myNoteImageView = myNoteImageView;
    this.myNoteLayout = myNoteLayout;
    this.myOrderImageView = myOrderImageView;
    this.myOrderLayout = myOrderLayout;
    this.qrCardLayout = qrCardLayout;
    this.recentStudyLayout = recentStudyLayout;
    this.scrollView = scrollView;
    this.study300Layout = study300Layout;
    this.teacherLevelLayout = teacherLevelLayout;
    this.teacherLevelTextView = teacherLevelTextView;
    this.teamManageDivider = teamManageDivider;
    this.teamManageLayout = teamManageLayout;
    this.testLayout = testLayout;
    this.testLineView = testLineView;
    this.themeActivityLayout = themeActivityLayout;
    this.titleStudyIndicatorView = titleStudyIndicatorView;
    this.titleTeacherLevelIndicatorView = titleTeacherLevelIndicatorView;
    this.titleToolsIndicatorView = titleToolsIndicatorView;
    this.tourLayout = tourLayout;
    this.tourLineView = tourLineView;
    this.visitorLayout = visitorLayout;
    this.yearLotteryLayout = yearLotteryLayout;
  }

  /**
   * Returns the scroll view that bind received, which is the view to pass to setContentView or to
   * add to a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its XML layout_ attributes
   * until it is added somewhere; the caller is left to attach getRoot.
   */
  @NonNull
  public static IncludeContentMainMeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the add step calls parent.addView
   * on it directly.
   */
  @NonNull
  public static IncludeContentMainMeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the root is added below in a separate
    // step; giving parent here still lets the inflater build layout params for the root that match
    // parent's type.
    View root = inflater.inflate(R.layout.include_content_main_me_v2, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params created during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup below follows the same pattern: record the id, search under rootView, and break
   * out on null. Lookups run in alphabetical order of field name, which decides which id is
   * reported. For example, if both teamManageLayout and tourLayout were absent, teamManageLayout
   * is checked first and its name is the one in the exception.
   */
  @NonNull
  public static IncludeContentMainMeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is declared outside the labeled block so its last value survives the break and reaches
    // the error path after the block.
    missingId: {
      id = R.id.addressLayout;
      // ViewBindings.findChildViewById returns the found view already typed for the assignment; a
      // view with this id but an unrelated class throws ClassCastException here instead of
      // reaching the missing-id message.
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.followLayout;
      RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.lecCreatorTopDivider;
      TextView lecCreatorTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (lecCreatorTopDivider == null) {
        break missingId;
      }

      id = R.id.lecNormalTopDivider;
      TextView lecNormalTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (lecNormalTopDivider == null) {
        break missingId;
      }

      id = R.id.lecTeacherTopDivider;
      TextView lecTeacherTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (lecTeacherTopDivider == null) {
        break missingId;
      }

      id = R.id.lecTeamStatsDivider;
      TextView lecTeamStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (lecTeamStatsDivider == null) {
        break missingId;
      }

      id = R.id.lecTeamStatsLayout;
      RelativeLayout lecTeamStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lecTeamStatsLayout == null) {
        break missingId;
      }

      id = R.id.lectureCreatorEntryView;
      RelativeLayout lectureCreatorEntryView = ViewBindings.findChildViewById(rootView, id);
      if (lectureCreatorEntryView == null) {
        break missingId;
      }

      id = R.id.lectureLayout;
      RelativeLayout lectureLayout = ViewBindings.findChildViewById(rootView, id);
      if (lectureLayout == null) {
        break missingId;
      }

      id = R.id.lectureNormalEntryView;
      RelativeLayout lectureNormalEntryView = ViewBindings.findChildViewById(rootView, id);
      if (lectureNormalEntryView == null) {
        break missingId;
      }

      id = R.id.lectureTeacherEntryView;
      RelativeLayout lectureTeacherEntryView = ViewBindings.findChildViewById(rootView, id);
      if (lectureTeacherEntryView == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      RelativeLayout mallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.meInfoLayout;
      // Looked up as a plain View because it is the root of an included layout; a null result
      // means the include's id was not found.
      View meInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (meInfoLayout == null) {
        break missingId;
      }
      // Hands the included root to the bind method of its own binding class, which runs before the
      // remaining lookups.
      IncludeMeInfoV2Binding binding_meInfoLayout = IncludeMeInfoV2Binding.bind(meInfoLayout);

      id = R.id.meInfoVipLayout;
      View meInfoVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (meInfoVipLayout == null) {
        break missingId;
      }
      // Same for the second include, so both nested bindings exist before the constructor runs.
      IncludeMeInfoVipV2Binding binding_meInfoVipLayout = IncludeMeInfoVipV2Binding.bind(meInfoVipLayout);

      id = R.id.myCollectionImageView;
      ImageView myCollectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionImageView == null) {
        break missingId;
      }

      id = R.id.myCollectionLayout;
      LinearLayout myCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionLayout == null) {
        break missingId;
      }

      id = R.id.myCommentImageView;
      ImageView myCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (myCommentImageView == null) {
        break missingId;
      }

      id = R.id.myCommentLayout;
      LinearLayout myCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCommentLayout == null) {
        break missingId;
      }

      id = R.id.myCourseLayout;
      RelativeLayout myCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCourseLayout == null) {
        break missingId;
      }

      id = R.id.myDownloadLayout;
      RelativeLayout myDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadLayout == null) {
        break missingId;
      }

      id = R.id.myNoteImageView;
      ImageView myNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (myNoteImageView == null) {
        break missingId;
      }

      id = R.id.myNoteLayout;
      LinearLayout myNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNoteLayout == null) {
        break missingId;
      }

      id = R.id.myOrderImageView;
      ImageView myOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderImageView == null) {
        break missingId;
      }

      id = R.id.myOrderLayout;
      LinearLayout myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }

      id = R.id.qrCardLayout;
      RelativeLayout qrCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCardLayout == null) {
        break missingId;
      }

      id = R.id.recentStudyLayout;
      RelativeLayout recentStudyLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentStudyLayout == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the root itself, so the cast throws ClassCastException
      // if bind is given any other kind of view. id still holds recentStudyLayout at this point,
      // and no break can happen on this line.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.study300Layout;
      RelativeLayout study300Layout = ViewBindings.findChildViewById(rootView, id);
      if (study300Layout == null) {
        break missingId;
      }

      id = R.id.teacherLevelLayout;
      LinearLayout teacherLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelLayout == null) {
        break missingId;
      }

      id = R.id.teacherLevelTextView;
      TextView teacherLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelTextView == null) {
        break missingId;
      }

      id = R.id.teamManageDivider;
      TextView teamManageDivider = ViewBindings.findChildViewById(rootView, id);
      if (teamManageDivider == null) {
        break missingId;
      }

      id = R.id.teamManageLayout;
      RelativeLayout teamManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamManageLayout == null) {
        break missingId;
      }

      id = R.id.testLayout;
      RelativeLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.testLineView;
      TextView testLineView = ViewBindings.findChildViewById(rootView, id);
      if (testLineView == null) {
        break missingId;
      }

      id = R.id.themeActivityLayout;
      RelativeLayout themeActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeActivityLayout == null) {
        break missingId;
      }

      id = R.id.titleStudyIndicatorView;
      ImageView titleStudyIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (titleStudyIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleTeacherLevelIndicatorView;
      ImageView titleTeacherLevelIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (titleTeacherLevelIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleToolsIndicatorView;
      ImageView titleToolsIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolsIndicatorView == null) {
        break missingId;
      }

      id = R.id.tourLayout;
      RelativeLayout tourLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourLayout == null) {
        break missingId;
      }

      id = R.id.tourLineView;
      TextView tourLineView = ViewBindings.findChildViewById(rootView, id);
      if (tourLineView == null) {
        break missingId;
      }

      id = R.id.visitorLayout;
      FrameLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      id = R.id.yearLotteryLayout;
      RelativeLayout yearLotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLotteryLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and scrollView refer to one object.
      return new IncludeContentMainMeV2Binding((NestedScrollView) rootView, addressLayout,
          followLayout, lecCreatorTopDivider, lecNormalTopDivider, lecTeacherTopDivider,
          lecTeamStatsDivider, lecTeamStatsLayout, lectureCreatorEntryView, lectureLayout,
          lectureNormalEntryView, lectureTeacherEntryView, loginTextView, mallLayout,
          binding_meInfoLayout, binding_meInfoVipLayout, myCollectionImageView, myCollectionLayout,
          myCommentImageView, myCommentLayout, myCourseLayout, myDownloadLayout, myNoteImageView,
          myNoteLayout, myOrderImageView, myOrderLayout, qrCardLayout, recentStudyLayout,
          scrollView, study300Layout, teacherLevelLayout, teacherLevelTextView, teamManageDivider,
          teamManageLayout, testLayout, testLineView, themeActivityLayout, titleStudyIndicatorView,
          titleTeacherLevelIndicatorView, titleToolsIndicatorView, tourLayout, tourLineView,
          visitorLayout, yearLotteryLayout);
    }
    // Reached only through a break, with id holding the id that was not found; getResourceName
    // turns the integer into its full resource name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
