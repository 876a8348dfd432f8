/*
 * Binds the fragment_fg__coursecap2 layout, giving typed access to eight views under a
 * LinearLayout root: a WebView, a RelativeLayout, five TextViews and a RoundedImageView. The
 * inflate overloads create the tree and pass it to bind. bind looks up the views by id in field
 * order and builds the instance only if all eight are found; otherwise it throws with the first
 * missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class FragmentFgCoursecap2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised form of their ids; for example, R.id.FgCourseCap2_intro
   * becomes FgCourseCap2Intro.
   */
  @NonNull
  public final WebView FgCourseCap2Intro;

  /**
   * Bound to R.id.FgCourseCap2_jj. The next five fields are bound to ids that extend this one with
   * a further suffix.
   */
  @NonNull
  public final RelativeLayout FgCourseCap2Jj;

  @NonNull
  public final TextView FgCourseCap2JjContent;

  @NonNull
  public final TextView FgCourseCap2JjJob;

  @NonNull
  public final TextView FgCourseCap2JjLv1;

  @NonNull
  public final TextView FgCourseCap2JjName;

  /**
   * A RoundedImageView, so the lookup's generic return type is inferred as that class.
   */
  @NonNull
  public final RoundedImageView FgCourseCap2JjPhoto;

  @NonNull
  public final TextView FgCourseCap2Title;

  /**
   * Private; bind is the only caller and passes the views in declaration order.
   */
  private FragmentFgCoursecap2Binding(@NonNull LinearLayout rootView,
      @NonNull WebView FgCourseCap2Intro, @NonNull RelativeLayout FgCourseCap2Jj,
      @NonNull TextView FgCourseCap2JjContent, @NonNull TextView FgCourseCap2JjJob,
      @NonNull TextView FgCourseCap2JjLv1, @NonNull TextView FgCourseCap2JjName,
      @NonNull RoundedImageView FgCourseCap2JjPhoto, @NonNull TextView FgCourseCap2Title) {
    this.rootView = rootView;
    this.FgCourseCap2Intro = FgCourseCap2Intro;
    this.FgCourseCap2Jj = FgCourseCap2Jj;
    this.FgCourseCap2JjContent = FgCourseCap2JjContent;
    this.FgCourseCap2JjJob = FgCourseCap2JjJob;
    this.FgCourseCap2JjLv1 = FgCourseCap2JjLv1;
    this.FgCourseCap2JjName = FgCourseCap2JjName;
    this.FgCourseCap2JjPhoto = FgCourseCap2JjPhoto;
    this.FgCourseCap2Title = FgCourseCap2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFgCoursecap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFgCoursecap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fg__coursecap2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFgCoursecap2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first view not
    // found. For example, a missing FgCourseCap2_jj_photo means the six earlier views were found,
    // and only the title lookup is skipped.
    missingId: {
      id = R.id.FgCourseCap2_intro;
      WebView FgCourseCap2Intro = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2Intro == null) {
        break missingId;
      }

      id = R.id.FgCourseCap2_jj;
      RelativeLayout FgCourseCap2Jj = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2Jj == null) {
        break missingId;
      }

      id = R.id.FgCourseCap2_jj_content;
      TextView FgCourseCap2JjContent = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2JjContent == null) {
        break missingId;
      }

      id = R.id.FgCourseCap2_jj_job;
      TextView FgCourseCap2JjJob = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2JjJob == null) {
        break missingId;
      }

      id = R.id.FgCourseCap2_jj_lv1;
      TextView FgCourseCap2JjLv1 = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2JjLv1 == null) {
        break missingId;
      }

      id = R.id.FgCourseCap2_jj_name;
      TextView FgCourseCap2JjName = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2JjName == null) {
        break missingId;
      }

      id = R.id.FgCourseCap2_jj_photo;
      RoundedImageView FgCourseCap2JjPhoto = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2JjPhoto == null) {
        break missingId;
      }

      id = R.id.FgCourseCap2_title;
      TextView FgCourseCap2Title = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap2Title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentFgCoursecap2Binding((LinearLayout) rootView, FgCourseCap2Intro,
          FgCourseCap2Jj, FgCourseCap2JjContent, FgCourseCap2JjJob, FgCourseCap2JjLv1,
          FgCourseCap2JjName, FgCourseCap2JjPhoto, FgCourseCap2Title);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
