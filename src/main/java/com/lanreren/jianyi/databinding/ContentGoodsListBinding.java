/*
 * Wraps the goods list item layout, a LinearLayout with an image and two text views. The inflate
 * overloads create the view tree and hand it to bind. bind resolves the three children in turn and
 * either returns a binding holding all of them or throws, naming the first absent one. Field names
 * keep each layout ID's leading capital letter with the underscores dropped, so
 * ContentGoodsList_img becomes ContentGoodsListImg.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ContentGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ContentGoodsListImg;

  @NonNull
  public final TextView ContentGoodsListScore;

  @NonNull
  public final TextView ContentGoodsListTitle;

  private ContentGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ContentGoodsListImg, @NonNull TextView ContentGoodsListScore,
      @NonNull TextView ContentGoodsListTitle) {
    this.rootView = rootView;
    this.ContentGoodsListImg = ContentGoodsListImg;
    this.ContentGoodsListScore = ContentGoodsListScore;
    this.ContentGoodsListTitle = ContentGoodsListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's size attributes are not turned into layout parameters, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent
    // while keeping the return value the inflated root.
    View root = inflater.inflate(R.layout.content_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it holds the ID that failed. For
    // example, a missing score view leaves id equal to R.id.ContentGoodsList_score, and the image
    // check has already passed.
    missingId: {
      id = R.id.ContentGoodsList_img;
      ImageView ContentGoodsListImg = rootView.findViewById(id);
      if (ContentGoodsListImg == null) {
        break missingId;
      }

      id = R.id.ContentGoodsList_score;
      TextView ContentGoodsListScore = rootView.findViewById(id);
      if (ContentGoodsListScore == null) {
        break missingId;
      }

      id = R.id.ContentGoodsList_title;
      TextView ContentGoodsListTitle = rootView.findViewById(id);
      if (ContentGoodsListTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the arguments follow the constructor's field
      // order.
      return new ContentGoodsListBinding((LinearLayout) rootView, ContentGoodsListImg,
          ContentGoodsListScore, ContentGoodsListTitle);
    }
    // The message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
