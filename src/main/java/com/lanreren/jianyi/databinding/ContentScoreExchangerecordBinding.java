/*
 * Binds R.layout.content_score_exchangerecord, a LinearLayout root holding an ImageView and six
 * TextViews covering detail, order id, status, title and two further text entries. inflate builds
 * the tree and passes it to bind, which resolves the seven ids in a fixed order. It either returns
 * a binding with every view set or throws naming the first id it could not find. Fields are final
 * and set once in the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentScoreExchangerecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContentScoreExchangerecordDetail;

  /**
   * The only child that is not a TextView; the view under R.id.ContentScoreExchangerecord_img must
   * be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ContentScoreExchangerecordImg;

  @NonNull
  public final TextView ContentScoreExchangerecordOrderid;

  @NonNull
  public final TextView ContentScoreExchangerecordStatus;

  @NonNull
  public final TextView ContentScoreExchangerecordTitle;

  /**
   * This field and receiptConfirmTextView use ids without the ContentScoreExchangerecord_ prefix,
   * and each field name equals its id name.
   */
  @NonNull
  public final TextView orderDetailTextView;

  @NonNull
  public final TextView receiptConfirmTextView;

  private ContentScoreExchangerecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentScoreExchangerecordDetail,
      @NonNull ImageView ContentScoreExchangerecordImg,
      @NonNull TextView ContentScoreExchangerecordOrderid,
      @NonNull TextView ContentScoreExchangerecordStatus,
      @NonNull TextView ContentScoreExchangerecordTitle, @NonNull TextView orderDetailTextView,
      @NonNull TextView receiptConfirmTextView) {
    this.rootView = rootView;
    this.ContentScoreExchangerecordDetail = ContentScoreExchangerecordDetail;
    this.ContentScoreExchangerecordImg = ContentScoreExchangerecordImg;
    this.ContentScoreExchangerecordOrderid = ContentScoreExchangerecordOrderid;
    this.ContentScoreExchangerecordStatus = ContentScoreExchangerecordStatus;
    this.ContentScoreExchangerecordTitle = ContentScoreExchangerecordTitle;
    this.orderDetailTextView = orderDetailTextView;
    this.receiptConfirmTextView = receiptConfirmTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScoreExchangerecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScoreExchangerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_score_exchangerecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScoreExchangerecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is detail, img, orderid, status, title, orderDetailTextView, receiptConfirmTextView.
    // If everything but receiptConfirmTextView is present, six lookups pass and id is left as
    // R.id.receiptConfirmTextView.
    missingId: {
      id = R.id.ContentScoreExchangerecord_detail;
      TextView ContentScoreExchangerecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreExchangerecordDetail == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangerecord_img;
      // The generic lookup returns the type the variable asks for, so a non-ImageView under this
      // id fails here with ClassCastException rather than returning null.
      ImageView ContentScoreExchangerecordImg = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreExchangerecordImg == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangerecord_orderid;
      TextView ContentScoreExchangerecordOrderid = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreExchangerecordOrderid == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangerecord_status;
      TextView ContentScoreExchangerecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreExchangerecordStatus == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangerecord_title;
      TextView ContentScoreExchangerecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreExchangerecordTitle == null) {
        break missingId;
      }

      id = R.id.orderDetailTextView;
      TextView orderDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTextView == null) {
        break missingId;
      }

      id = R.id.receiptConfirmTextView;
      TextView receiptConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptConfirmTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor order; six of them are TextViews, so a swap among those
      // would compile and bind the wrong views, while moving the ImageView would not compile.
      return new ContentScoreExchangerecordBinding((LinearLayout) rootView,
          ContentScoreExchangerecordDetail, ContentScoreExchangerecordImg,
          ContentScoreExchangerecordOrderid, ContentScoreExchangerecordStatus,
          ContentScoreExchangerecordTitle, orderDetailTextView, receiptConfirmTextView);
    }
    // For the case above the message reads "Missing required view with ID:
    // <package>:id/receiptConfirmTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
