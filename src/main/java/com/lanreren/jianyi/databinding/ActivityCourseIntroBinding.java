/*
 * Holds typed references to the views of the activity_course_intro layout, so callers reach them
 * without their own findViewById calls. Callers get an instance from inflate, which inflates the
 * layout and passes the new view to bind, or from bind directly on a view that is already
 * inflated. bind looks up each required id beneath the root, and the private constructor stores
 * the results in public final fields. Because bind checks every lookup for null before it calls
 * the constructor, a binding that exists has no null view fields. If any id is absent, bind throws
 * instead of returning a partial binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mycontrol.NestedExpandaleListView;
import com.willy.ratingbar.BaseRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding for the layout file `activity_course_intro.xml`.
 */
public final class ActivityCourseIntroBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. It is the same View object that
   * was passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so a caller can keep a binding
   * and read these views for as long as the root view is in use without looking them up again.
   */
  @NonNull
  public final LinearLayout CourseIntroCap;

  /**
   * Typed as this app's own list class; bind assigns the result of a generic lookup to this type,
   * so a view of another class under the same id fails with a ClassCastException rather than a
   * null check.
   */
  @NonNull
  public final NestedExpandaleListView CourseIntroCapList;

  @NonNull
  public final LinearLayout CourseIntroCapLoadmore;

  @NonNull
  public final TextView CourseIntroCapLoadmoreTv;

  @NonNull
  public final LinearLayout CourseIntroCollect;

  @NonNull
  public final ImageView CourseIntroCollectImage;

  @NonNull
  public final LinearLayout CourseIntroComment;

  /**
   * This field and CourseIntroCommentClick1 are separate RelativeLayouts looked up under two
   * distinct ids, CourseIntro_comment_click and CourseIntro_comment_click1.
   */
  @NonNull
  public final RelativeLayout CourseIntroCommentClick;

  @NonNull
  public final RelativeLayout CourseIntroCommentClick1;

  @NonNull
  public final TextView CourseIntroCommentContent;

  @NonNull
  public final TextView CourseIntroCommentName;

  @NonNull
  public final RoundedImageView CourseIntroCommentPhoto;

  @NonNull
  public final BaseRatingBar CourseIntroCommentStar;

  @NonNull
  public final ImageView CourseIntroFinish;

  @NonNull
  public final LinearLayout CourseIntroFree;

  /**
   * Declared as a WebView, so the view with id CourseIntro_intro must be a WebView or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final WebView CourseIntroIntro;

  @NonNull
  public final LinearLayout CourseIntroIsPad;

  @NonNull
  public final RelativeLayout CourseIntroJj;

  @NonNull
  public final TextView CourseIntroJjContent;

  @NonNull
  public final TextView CourseIntroJjJob;

  @NonNull
  public final TextView CourseIntroJjLv1;

  @NonNull
  public final TextView CourseIntroJjName;

  @NonNull
  public final RoundedImageView CourseIntroJjPhoto;

  @NonNull
  public final LinearLayout CourseIntroLlMoney;

  @NonNull
  public final LinearLayout CourseIntroMoneyCollect;

  @NonNull
  public final ImageView CourseIntroMoneyCollectImage;

  @NonNull
  public final TextView CourseIntroPadMoney;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView CourseIntroRvTuijian;

  @NonNull
  public final TextView CourseIntroTitle;

  @NonNull
  public final TextView CourseIntroTitleDuration;

  @NonNull
  public final TextView CourseIntroTitleGradeName;

  @NonNull
  public final TextView CourseIntroTitlePsersons;

  @NonNull
  public final TextView CourseIntroTitleScore;

  /**
   * A TagFlowLayout from the flowlayout library, looked up under CourseIntro_title_tags like the
   * other fields.
   */
  @NonNull
  public final TagFlowLayout CourseIntroTitleTags;

  @NonNull
  public final Button courseIntroBtnLeft;

  @NonNull
  public final Button courseIntroBtnLogin;

  @NonNull
  public final Button courseIntroBtnRight;

  /**
   * Typed as plain View, so any view class under id div_tab_bar satisfies bind; no type check can
   * fail for this field.
   */
  @NonNull
  public final View divTabBar;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivShare;

  /**
   * Last field, matching the last lookup in bind; its id, topbar, is the final one checked before
   * the binding is built.
   */
  @NonNull
  public final LinearLayout topbar;

  /**
   * Private so that bind is the only way to create a binding. Many parameters share a type
   * (TextView, LinearLayout, ImageView), so the argument order in bind must match this list
   * exactly: swapping two TextView arguments would still compile but wire each field to the wrong
   * view.
   */
  private ActivityCourseIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout CourseIntroCap, @NonNull NestedExpandaleListView CourseIntroCapList,
      @NonNull LinearLayout CourseIntroCapLoadmore,
      @NonNull TextView CourseIntroCapLoadmoreTv, @NonNull LinearLayout CourseIntroCollect,
      @NonNull ImageView CourseIntroCollectImage, @NonNull LinearLayout CourseIntroComment,
      @NonNull RelativeLayout CourseIntroCommentClick,
      @NonNull RelativeLayout CourseIntroCommentClick1,
      @NonNull TextView CourseIntroCommentContent, @NonNull TextView CourseIntroCommentName,
      @NonNull RoundedImageView CourseIntroCommentPhoto,
      @NonNull BaseRatingBar CourseIntroCommentStar, @NonNull ImageView CourseIntroFinish,
      @NonNull LinearLayout CourseIntroFree, @NonNull WebView CourseIntroIntro,
      @NonNull LinearLayout CourseIntroIsPad, @NonNull RelativeLayout CourseIntroJj,
      @NonNull TextView CourseIntroJjContent, @NonNull TextView CourseIntroJjJob,
      @NonNull TextView CourseIntroJjLv1, @NonNull TextView CourseIntroJjName,
      @NonNull RoundedImageView CourseIntroJjPhoto, @NonNull LinearLayout CourseIntroLlMoney,
      @NonNull LinearLayout CourseIntroMoneyCollect,
      @NonNull ImageView CourseIntroMoneyCollectImage, @NonNull TextView CourseIntroPadMoney,
      @NonNull RecyclerView CourseIntroRvTuijian, @NonNull TextView CourseIntroTitle,
      @NonNull TextView CourseIntroTitleDuration, @NonNull TextView CourseIntroTitleGradeName,
      @NonNull TextView CourseIntroTitlePsersons, @NonNull TextView CourseIntroTitleScore,
      @NonNull TagFlowLayout CourseIntroTitleTags, @NonNull Button courseIntroBtnLeft,
      @NonNull Button courseIntroBtnLogin, @NonNull Button courseIntroBtnRight,
      @NonNull View divTabBar, @NonNull ImageView ivCart, @NonNull ImageView ivShare,
      @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.CourseIntroCap = CourseIntroCap;
    this.CourseIntroCapList = CourseIntroCapList;
    this.CourseIntroCapLoadmore = CourseIntroCapLoadmore;
    this.CourseIntroCapLoadmoreTv = CourseIntroCapLoadmoreTv;
    this.CourseIntroCollect = CourseIntroCollect;
    this.CourseIntroCollectImage = CourseIntroCollectImage;
    this.CourseIntroComment = CourseIntroComment;
    this.CourseIntroCommentClick = CourseIntroCommentClick;
    this.CourseIntroCommentClick1 = CourseIntroCommentClick1;
    this.CourseIntroCommentContent = CourseIntroCommentContent;
    this.CourseIntroCommentName = CourseIntroCommentName;
    this.CourseIntroCommentPhoto = CourseIntroCommentPhoto;
    this.CourseIntroCommentStar = CourseIntroCommentStar;
    this.CourseIntroFinish = CourseIntroFinish;
    this.CourseIntroFree = CourseIntroFree;
    this.CourseIntroIntro = CourseIntroIntro;
    this.CourseIntroIsPad = CourseIntroIsPad;
    this.CourseIntroJj = CourseIntroJj;
    this.CourseIntroJjContent = CourseIntroJjContent;
    this.CourseIntroJjJob = CourseIntroJjJob;
    this.CourseIntroJjLv1 = CourseIntroJjLv1;
    this.CourseIntroJjName = CourseIntroJjName;
    this.CourseIntroJjPhoto = CourseIntroJjPhoto;
    this.CourseIntroLlMoney = CourseIntroLlMoney;
    this.CourseIntroMoneyCollect = CourseIntroMoneyCollect;
    this.CourseIntroMoneyCollectImage = CourseIntroMoneyCollectImage;
    this.CourseIntroPadMoney = CourseIntroPadMoney;
    this.CourseIntroRvTuijian = CourseIntroRvTuijian;
    this.CourseIntroTitle = CourseIntroTitle;
    this.CourseIntroTitleDuration = CourseIntroTitleDuration;
    this.CourseIntroTitleGradeName = CourseIntroTitleGradeName;
    this.CourseIntroTitlePsersons = CourseIntroTitlePsersons;
    this.CourseIntroTitleScore = CourseIntroTitleScore;
    this.CourseIntroTitleTags = CourseIntroTitleTags;
    this.courseIntroBtnLeft = courseIntroBtnLeft;
    this.courseIntroBtnLogin = courseIntroBtnLogin;
    this.courseIntroBtnRight = courseIntroBtnRight;
    this.divTabBar = divTabBar;
    this.ivCart = ivCart;
    this.ivShare = ivShare;
    this.topbar = topbar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use the
   * root as that type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater does not build
   * LayoutParams from the root element's layout attributes, so the returned root has none until it
   * is added to a container.
   */
  @NonNull
  public static ActivityCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null the inflater uses it to build LayoutParams for the root. The parent
   * can only be null if attachToParent is false, because the attach step calls parent.addView.
   */
  @NonNull
  public static ActivityCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return the parent
    // instead of the inflated root; attaching is done by hand below so that root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_course_intro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException,
      // before any lookup runs.
      parent.addView(root);
    }
    // The root goes to bind after it has been added, so a missing id throws only after the view
    // has already been attached to parent.
    return bind(root);
  }

  /**
   * Finds the 41 required views beneath rootView in a fixed order and stops at the first one that
   * is missing. Each lookup sets id before the search and checks the result right after it, so
   * when control leaves the labeled block early, id holds exactly the missing one.
   */
  @NonNull
  public static ActivityCourseIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block has two exits: the return at its end when all lookups succeed, or a break
    // that skips the return and falls through to the throw below.
    missingId: {
      // For example, if CourseIntro_cap is found but CourseIntro_cap_list is not, id ends as
      // R.id.CourseIntro_cap_list and the exception names that id; views later in the order are
      // never searched.
      id = R.id.CourseIntro_cap;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and returns
      // null when none matches; its generic result is cast to the declared type on assignment.
      LinearLayout CourseIntroCap = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCap == null) {
        break missingId;
      }

      id = R.id.CourseIntro_cap_list;
      NestedExpandaleListView CourseIntroCapList = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCapList == null) {
        break missingId;
      }

      id = R.id.CourseIntro_cap_loadmore;
      LinearLayout CourseIntroCapLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCapLoadmore == null) {
        break missingId;
      }

      id = R.id.CourseIntro_cap_loadmore_tv;
      TextView CourseIntroCapLoadmoreTv = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCapLoadmoreTv == null) {
        break missingId;
      }

      id = R.id.CourseIntro_Collect;
      LinearLayout CourseIntroCollect = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCollect == null) {
        break missingId;
      }

      id = R.id.CourseIntro_CollectImage;
      ImageView CourseIntroCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCollectImage == null) {
        break missingId;
      }

      id = R.id.CourseIntro_comment;
      LinearLayout CourseIntroComment = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroComment == null) {
        break missingId;
      }

      id = R.id.CourseIntro_comment_click;
      RelativeLayout CourseIntroCommentClick = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCommentClick == null) {
        break missingId;
      }

      id = R.id.CourseIntro_comment_click1;
      RelativeLayout CourseIntroCommentClick1 = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCommentClick1 == null) {
        break missingId;
      }

      id = R.id.CourseIntro_comment_content;
      TextView CourseIntroCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCommentContent == null) {
        break missingId;
      }

      id = R.id.CourseIntro_comment_name;
      TextView CourseIntroCommentName = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCommentName == null) {
        break missingId;
      }

      id = R.id.CourseIntro_comment_photo;
      RoundedImageView CourseIntroCommentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCommentPhoto == null) {
        break missingId;
      }

      id = R.id.CourseIntro_comment_star;
      BaseRatingBar CourseIntroCommentStar = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroCommentStar == null) {
        break missingId;
      }

      id = R.id.CourseIntro_finish;
      ImageView CourseIntroFinish = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroFinish == null) {
        break missingId;
      }

      id = R.id.CourseIntro_free;
      LinearLayout CourseIntroFree = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroFree == null) {
        break missingId;
      }

      id = R.id.CourseIntro_intro;
      // A WebView lookup is handled the same way as the other lookups, with a null check and no
      // extra setup.
      WebView CourseIntroIntro = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroIntro == null) {
        break missingId;
      }

      id = R.id.CourseIntro_isPad;
      LinearLayout CourseIntroIsPad = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroIsPad == null) {
        break missingId;
      }

      id = R.id.CourseIntro_jj;
      RelativeLayout CourseIntroJj = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroJj == null) {
        break missingId;
      }

      id = R.id.CourseIntro_jj_content;
      TextView CourseIntroJjContent = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroJjContent == null) {
        break missingId;
      }

      id = R.id.CourseIntro_jj_job;
      TextView CourseIntroJjJob = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroJjJob == null) {
        break missingId;
      }

      id = R.id.CourseIntro_jj_lv1;
      TextView CourseIntroJjLv1 = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroJjLv1 == null) {
        break missingId;
      }

      id = R.id.CourseIntro_jj_name;
      TextView CourseIntroJjName = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroJjName == null) {
        break missingId;
      }

      id = R.id.CourseIntro_jj_photo;
      RoundedImageView CourseIntroJjPhoto = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroJjPhoto == null) {
        break missingId;
      }

      id = R.id.CourseIntro_ll_money;
      LinearLayout CourseIntroLlMoney = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroLlMoney == null) {
        break missingId;
      }

      id = R.id.CourseIntro_MoneyCollect;
      LinearLayout CourseIntroMoneyCollect = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroMoneyCollect == null) {
        break missingId;
      }

      id = R.id.CourseIntro_MoneyCollectImage;
      ImageView CourseIntroMoneyCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroMoneyCollectImage == null) {
        break missingId;
      }

      id = R.id.CourseIntro_PadMoney;
      TextView CourseIntroPadMoney = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroPadMoney == null) {
        break missingId;
      }

      id = R.id.CourseIntro_rv_tuijian;
      RecyclerView CourseIntroRvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroRvTuijian == null) {
        break missingId;
      }

      id = R.id.CourseIntro_title;
      TextView CourseIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroTitle == null) {
        break missingId;
      }

      id = R.id.CourseIntro_title_duration;
      TextView CourseIntroTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroTitleDuration == null) {
        break missingId;
      }

      id = R.id.CourseIntro_title_gradeName;
      TextView CourseIntroTitleGradeName = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroTitleGradeName == null) {
        break missingId;
      }

      id = R.id.CourseIntro_title_psersons;
      TextView CourseIntroTitlePsersons = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroTitlePsersons == null) {
        break missingId;
      }

      id = R.id.CourseIntro_title_score;
      TextView CourseIntroTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroTitleScore == null) {
        break missingId;
      }

      id = R.id.CourseIntro_title_tags;
      TagFlowLayout CourseIntroTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (CourseIntroTitleTags == null) {
        break missingId;
      }

      id = R.id.course_intro_btn_left;
      Button courseIntroBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroBtnLeft == null) {
        break missingId;
      }

      id = R.id.course_intro_btn_login;
      Button courseIntroBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroBtnLogin == null) {
        break missingId;
      }

      id = R.id.course_intro_btn_right;
      Button courseIntroBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroBtnRight == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      // The only lookup assigned to a plain View, matching the divTabBar field.
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Last lookup; reaching the return below means all 41 ids were found.
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCourseIntroBinding((RelativeLayout) rootView, CourseIntroCap,
          CourseIntroCapList, CourseIntroCapLoadmore, CourseIntroCapLoadmoreTv,
          CourseIntroCollect, CourseIntroCollectImage, CourseIntroComment, CourseIntroCommentClick,
          CourseIntroCommentClick1, CourseIntroCommentContent, CourseIntroCommentName,
          CourseIntroCommentPhoto, CourseIntroCommentStar, CourseIntroFinish, CourseIntroFree,
          CourseIntroIntro, CourseIntroIsPad, CourseIntroJj, CourseIntroJjContent, CourseIntroJjJob,
          CourseIntroJjLv1, CourseIntroJjName, CourseIntroJjPhoto, CourseIntroLlMoney,
          CourseIntroMoneyCollect, CourseIntroMoneyCollectImage, CourseIntroPadMoney,
          CourseIntroRvTuijian, CourseIntroTitle, CourseIntroTitleDuration,
          CourseIntroTitleGradeName, CourseIntroTitlePsersons, CourseIntroTitleScore,
          CourseIntroTitleTags, courseIntroBtnLeft, courseIntroBtnLogin, courseIntroBtnRight,
          divTabBar, ivCart, ivShare, topbar);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as the same failure type a
    // later null dereference would give, but with the id named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
