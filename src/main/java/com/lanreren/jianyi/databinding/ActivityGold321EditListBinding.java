/*
 * Binds the edit-list layout, whose RelativeLayout root holds twelve bound views. Among them are a
 * SwipeRecyclerView list, a JeEmptyView, three LinearLayouts named as title rows, an info block
 * with two text views, an add-item text view and a JeTitleBar. inflate creates the tree from
 * R.layout.activity_gold_321_edit_list and passes it to bind. bind resolves the twelve ids one
 * after another and calls the private constructor only after all of them succeed, so a binding is
 * either complete or not created. Callers read the public final fields, and getRoot hands back the
 * RelativeLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGold321EditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addItemTextView;

  @NonNull
  public final TextView classifyTagTextView;

  /**
   * Declared as plain View, so its lookup accepts any view class with this id, while the other
   * fields need a view of their declared type.
   */
  @NonNull
  public final View decorLineView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout futureTitleLayout;

  @NonNull
  public final LinearLayout importantTitleLayout;

  @NonNull
  public final TextView info1TextView;

  @NonNull
  public final TextView info2TextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout potentialTitleLayout;

  /**
   * Swipe-capable list from the yanzhenjie library; bind only fetches it and sets no adapter or
   * swipe behavior.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityGold321EditListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addItemTextView, @NonNull TextView classifyTagTextView,
      @NonNull View decorLineView, @NonNull JeEmptyView emptyView,
      @NonNull LinearLayout futureTitleLayout, @NonNull LinearLayout importantTitleLayout,
      @NonNull TextView info1TextView, @NonNull TextView info2TextView,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout potentialTitleLayout,
      @NonNull SwipeRecyclerView recyclerView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addItemTextView = addItemTextView;
    this.classifyTagTextView = classifyTagTextView;
    this.decorLineView = decorLineView;
    this.emptyView = emptyView;
    this.futureTitleLayout = futureTitleLayout;
    this.importantTitleLayout = importantTitleLayout;
    this.info1TextView = info1TextView;
    this.info2TextView = info2TextView;
    this.infoLayout = infoLayout;
    this.potentialTitleLayout = potentialTitleLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGold321EditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGold321EditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does that, so the returned root is always
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_gold_321_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGold321EditListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.addItemTextView;
      // Assigning the found view to a TextView casts it, so a view with this id but of another
      // class throws ClassCastException instead of reaching the missing-id branch.
      TextView addItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (addItemTextView == null) {
        break missingId;
      }

      id = R.id.classifyTagTextView;
      TextView classifyTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (classifyTagTextView == null) {
        break missingId;
      }

      id = R.id.decorLineView;
      View decorLineView = ViewBindings.findChildViewById(rootView, id);
      if (decorLineView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.futureTitleLayout;
      LinearLayout futureTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (futureTitleLayout == null) {
        break missingId;
      }

      id = R.id.importantTitleLayout;
      LinearLayout importantTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantTitleLayout == null) {
        break missingId;
      }

      id = R.id.info1TextView;
      TextView info1TextView = ViewBindings.findChildViewById(rootView, id);
      if (info1TextView == null) {
        break missingId;
      }

      id = R.id.info2TextView;
      TextView info2TextView = ViewBindings.findChildViewById(rootView, id);
      if (info2TextView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.potentialTitleLayout;
      LinearLayout potentialTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (potentialTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Worked case: if emptyView and recyclerView are both absent, the fourth lookup breaks first
      // and the message names emptyView; recyclerView is never checked.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, and the root cast requires a
      // RelativeLayout.
      return new ActivityGold321EditListBinding((RelativeLayout) rootView, addItemTextView,
          classifyTagTextView, decorLineView, emptyView, futureTitleLayout, importantTitleLayout,
          info1TextView, info2TextView, infoLayout, potentialTitleLayout, recyclerView, titleBar);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
