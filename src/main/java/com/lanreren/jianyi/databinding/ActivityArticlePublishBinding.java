/*
 * Binds the LinearLayout root of activity_article_publish to its five required children: a
 * NinePhotoLayout, two text views, an image view and a JeTitleBar. The inflate overloads create
 * the tree without attaching it through LayoutInflater and then call bind, which looks up each ID
 * in declaration order. bind returns a fully populated instance or throws a NullPointerException
 * naming the first ID it could not find, so no field is ever left null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityArticlePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final TextView maxHintTextView;

  @NonNull
  public final ImageView picEmptyAddImageView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final EditText wordsEditText;

  /**
   * Takes views that bind has already found; the order of arguments must match the call in bind.
   */
  private ActivityArticlePublishBinding(@NonNull LinearLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull TextView maxHintTextView,
      @NonNull ImageView picEmptyAddImageView, @NonNull JeTitleBar titleBar,
      @NonNull EditText wordsEditText) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.maxHintTextView = maxHintTextView;
    this.picEmptyAddImageView = picEmptyAddImageView;
    this.titleBar = titleBar;
    this.wordsEditText = wordsEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout parameters come only from the layout file
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so that it returns this layout's root; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_article_publish, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePublishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failed lookup breaks out here with id left on that view's ID, skipping the constructor
    // call.
    missingId: {
      // Checked first, so if addPhotosLayout and wordsEditText are both absent only
      // addPhotosLayout is named.
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = rootView.findViewById(id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.maxHintTextView;
      TextView maxHintTextView = rootView.findViewById(id);
      if (maxHintTextView == null) {
        break missingId;
      }

      id = R.id.picEmptyAddImageView;
      ImageView picEmptyAddImageView = rootView.findViewById(id);
      if (picEmptyAddImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wordsEditText;
      EditText wordsEditText = rootView.findViewById(id);
      if (wordsEditText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityArticlePublishBinding((LinearLayout) rootView, addPhotosLayout,
          maxHintTextView, picEmptyAddImageView, titleBar, wordsEditText);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
