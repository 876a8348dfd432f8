/*
 * Binds R.layout.content_score_orderdetail, a LinearLayout root holding four TextViews for
 * purchase time, order id, the pluname entry and status. inflate creates the tree and hands it to
 * bind, which looks up the four ids in a fixed order. It either returns a binding holding all four
 * or throws naming the first missing id. All fields are final and assigned only in the private
 * constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentScoreOrderdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after any successful bind, since bind throws before construction when this view is
   * absent.
   */
  @NonNull
  public final TextView ContentScoreOrderdetailBuytime;

  @NonNull
  public final TextView ContentScoreOrderdetailOrderid;

  @NonNull
  public final TextView ContentScoreOrderdetailPluname;

  @NonNull
  public final TextView ContentScoreOrderdetailStatus;

  private ContentScoreOrderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentScoreOrderdetailBuytime,
      @NonNull TextView ContentScoreOrderdetailOrderid,
      @NonNull TextView ContentScoreOrderdetailPluname,
      @NonNull TextView ContentScoreOrderdetailStatus) {
    this.rootView = rootView;
    this.ContentScoreOrderdetailBuytime = ContentScoreOrderdetailBuytime;
    this.ContentScoreOrderdetailOrderid = ContentScoreOrderdetailOrderid;
    this.ContentScoreOrderdetailPluname = ContentScoreOrderdetailPluname;
    this.ContentScoreOrderdetailStatus = ContentScoreOrderdetailStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScoreOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScoreOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_score_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScoreOrderdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go buytime, orderid, pluname, status. If buytime and orderid are present but pluname
    // is not, the block exits with id set to R.id.ContentScoreOrderdetail_pluname and status is
    // never searched.
    missingId: {
      id = R.id.ContentScoreOrderdetail_buytime;
      TextView ContentScoreOrderdetailBuytime = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreOrderdetailBuytime == null) {
        break missingId;
      }

      id = R.id.ContentScoreOrderdetail_orderid;
      TextView ContentScoreOrderdetailOrderid = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreOrderdetailOrderid == null) {
        break missingId;
      }

      id = R.id.ContentScoreOrderdetail_pluname;
      TextView ContentScoreOrderdetailPluname = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreOrderdetailPluname == null) {
        break missingId;
      }

      id = R.id.ContentScoreOrderdetail_status;
      TextView ContentScoreOrderdetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ContentScoreOrderdetailStatus == null) {
        break missingId;
      }

      // All four children are TextViews, so the argument order must match the constructor's
      // parameters exactly; a swap would compile and bind the wrong views. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ContentScoreOrderdetailBinding((LinearLayout) rootView,
          ContentScoreOrderdetailBuytime, ContentScoreOrderdetailOrderid,
          ContentScoreOrderdetailPluname, ContentScoreOrderdetailStatus);
    }
    // getResourceName gives the package:type/entry form, so the case above yields "Missing
    // required view with ID: <package>:id/ContentScoreOrderdetail_pluname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
