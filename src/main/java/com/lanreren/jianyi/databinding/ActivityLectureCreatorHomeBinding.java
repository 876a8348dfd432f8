/*
 * Binds the activity_lecture_creator_home layout, whose root is a FrameLayout, to twenty-four
 * typed child views. inflate turns the layout resource into a view tree and passes it to bind.
 * bind looks up each child by id in alphabetical order of field name and stops at the first one it
 * cannot find. The constructor runs only when all twenty-four were found, so an instance never
 * holds a partial set. Each field is final, set once from bind's results, and read directly by
 * callers.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.willy.ratingbar.BaseRatingBar;
import com.youth.banner.Banner;

/**
 * 讲课人主页
 */
public final class ActivityLectureCreatorHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the FrameLayout type that bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView changeActorView;

  @NonNull
  public final TextView dateRangeChooseView;

  @NonNull
  public final TextView dateRangeChosenTextView;

  @NonNull
  public final TextView joinSumTextView;

  @NonNull
  public final TextView lectureCreateCntTextView;

  /**
   * Typed as Space, a view that only takes up layout room, so it is bound for its layout
   * properties and visibility, not for content.
   */
  @NonNull
  public final Space lectureShowExceptionSpace;

  @NonNull
  public final RecyclerView lecturerRecyclerView;

  @NonNull
  public final TextView meCreatedView;

  @NonNull
  public final TextView meReimburseView;

  @NonNull
  public final TextView moreLectureView;

  @NonNull
  public final TextView moreReimburseView;

  /**
   * Typed as the Banner class from the imported com.youth.banner package; bind casts the found
   * view to it.
   */
  @NonNull
  public final Banner msgBanner;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout reimburseLabelLayout;

  @NonNull
  public final RecyclerView reimburseRecyclerView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup and no narrower
   * cast can fail.
   */
  @NonNull
  public final View scrollThumbView1;

  /**
   * Typed as BaseRatingBar from the imported rating bar library.
   */
  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final LinearLayout toCreateView;

  @NonNull
  public final TextView toMeCommentView;

  @NonNull
  public final TextView totalFeeTextView;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Only bind
   * calls this, after every argument has been null-checked.
   */
  private ActivityLectureCreatorHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView changeActorView,
      @NonNull TextView dateRangeChooseView, @NonNull TextView dateRangeChosenTextView,
      @NonNull TextView joinSumTextView, @NonNull TextView lectureCreateCntTextView,
      @NonNull Space lectureShowExceptionSpace, @NonNull RecyclerView lecturerRecyclerView,
      @NonNull TextView meCreatedView, @NonNull TextView meReimburseView,
      @NonNull TextView moreLectureView, @NonNull TextView moreReimburseView,
      @NonNull Banner msgBanner, @NonNull TextView nameTextView,
      @NonNull LinearLayout reimburseLabelLayout, @NonNull RecyclerView reimburseRecyclerView,
      @NonNull TextView scoreTextView, @NonNull View scrollThumbView1,
      @NonNull BaseRatingBar starBar, @NonNull LinearLayout statsLayout,
      @NonNull JeTitleBar titleBar, @NonNull LinearLayout toCreateView,
      @NonNull TextView toMeCommentView, @NonNull TextView totalFeeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.changeActorView = changeActorView;
    this.dateRangeChooseView = dateRangeChooseView;
    this.dateRangeChosenTextView = dateRangeChosenTextView;
    this.joinSumTextView = joinSumTextView;
    this.lectureCreateCntTextView = lectureCreateCntTextView;
    this.lectureShowExceptionSpace = lectureShowExceptionSpace;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.meCreatedView = meCreatedView;
    this.meReimburseView = meReimburseView;
    this.moreLectureView = moreLectureView;
    this.moreReimburseView = moreReimburseView;
    this.msgBanner = msgBanner;
    this.nameTextView = nameTextView;
    this.reimburseLabelLayout = reimburseLabelLayout;
    this.reimburseRecyclerView = reimburseRecyclerView;
    this.scoreTextView = scoreTextView;
    this.scrollThumbView1 = scrollThumbView1;
    this.starBar = starBar;
    this.statsLayout = statsLayout;
    this.titleBar = titleBar;
    this.toCreateView = toCreateView;
    this.toMeCommentView = toMeCommentView;
    this.totalFeeTextView = totalFeeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureCreatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureCreatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only informs the root's layout params,
    // and the explicit addView below attaches it when requested. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_lecture_creator_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureCreatorHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-four checks run in alphabetical order, each writing its id to id first. With
    // nameTextView and titleBar both absent, the break happens at nameTextView and titleBar is
    // never searched, so only nameTextView is reported.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.changeActorView;
      TextView changeActorView = ViewBindings.findChildViewById(rootView, id);
      if (changeActorView == null) {
        break missingId;
      }

      id = R.id.dateRangeChooseView;
      TextView dateRangeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeChooseView == null) {
        break missingId;
      }

      id = R.id.dateRangeChosenTextView;
      TextView dateRangeChosenTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeChosenTextView == null) {
        break missingId;
      }

      id = R.id.joinSumTextView;
      TextView joinSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinSumTextView == null) {
        break missingId;
      }

      id = R.id.lectureCreateCntTextView;
      TextView lectureCreateCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (lectureCreateCntTextView == null) {
        break missingId;
      }

      id = R.id.lectureShowExceptionSpace;
      // Inferred as Space from the assignment; a view with this id of another type throws
      // ClassCastException instead of counting as absent.
      Space lectureShowExceptionSpace = ViewBindings.findChildViewById(rootView, id);
      if (lectureShowExceptionSpace == null) {
        break missingId;
      }

      id = R.id.lecturerRecyclerView;
      RecyclerView lecturerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerRecyclerView == null) {
        break missingId;
      }

      id = R.id.meCreatedView;
      TextView meCreatedView = ViewBindings.findChildViewById(rootView, id);
      if (meCreatedView == null) {
        break missingId;
      }

      id = R.id.meReimburseView;
      TextView meReimburseView = ViewBindings.findChildViewById(rootView, id);
      if (meReimburseView == null) {
        break missingId;
      }

      id = R.id.moreLectureView;
      TextView moreLectureView = ViewBindings.findChildViewById(rootView, id);
      if (moreLectureView == null) {
        break missingId;
      }

      id = R.id.moreReimburseView;
      TextView moreReimburseView = ViewBindings.findChildViewById(rootView, id);
      if (moreReimburseView == null) {
        break missingId;
      }

      id = R.id.msgBanner;
      // The same unchecked cast applies to library view types: a view with this id that is not a
      // Banner fails with ClassCastException, not with the missing-view exception.
      Banner msgBanner = ViewBindings.findChildViewById(rootView, id);
      if (msgBanner == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reimburseLabelLayout;
      LinearLayout reimburseLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimburseLabelLayout == null) {
        break missingId;
      }

      id = R.id.reimburseRecyclerView;
      RecyclerView reimburseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reimburseRecyclerView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.scrollThumbView1;
      // Stored as View, so only absence can fail this lookup.
      View scrollThumbView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollThumbView1 == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toCreateView;
      LinearLayout toCreateView = ViewBindings.findChildViewById(rootView, id);
      if (toCreateView == null) {
        break missingId;
      }

      id = R.id.toMeCommentView;
      TextView toMeCommentView = ViewBindings.findChildViewById(rootView, id);
      if (toMeCommentView == null) {
        break missingId;
      }

      id = R.id.totalFeeTextView;
      TextView totalFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root must be a FrameLayout or the
      // cast throws.
      return new ActivityLectureCreatorHomeBinding((FrameLayout) rootView, avatarImageView,
          changeActorView, dateRangeChooseView, dateRangeChosenTextView, joinSumTextView,
          lectureCreateCntTextView, lectureShowExceptionSpace, lecturerRecyclerView,
          meCreatedView, meReimburseView, moreLectureView, moreReimburseView, msgBanner,
          nameTextView, reimburseLabelLayout, reimburseRecyclerView, scoreTextView,
          scrollThumbView1, starBar, statsLayout, titleBar, toCreateView, toMeCommentView,
          totalFeeTextView);
    }
    // Entered only by a break, when id still holds the absent view's id. The exception message
    // carries that id's resource name, for example package:id/totalFeeTextView when the last check
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
