/*
 * Binds the views of the activity_spark_memebers layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up twenty required child ids in a fixed order and either builds one instance
 * holding all of them or throws on the first id it cannot find. The include with id
 * wordsSendLayout is not stored as a bare view but wrapped in its own
 * IncludePlatoonWordsSendBinding, so its inner views are reached through that object. Fields are
 * final and the constructor is private, so bind is the only way an instance is built.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

public final class ActivitySparkMemebersBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; it is the same view that was
   * passed to bind, cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chatEntryLayout;

  @NonNull
  public final TextView contributionLabelView;

  @NonNull
  public final TextView contributionTextView;

  /**
   * A JeEmptyView from this app's widget package, looked up like any other view; bind fails if the
   * layout has no view with this id.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lightenPlaceLabelView;

  @NonNull
  public final TextView lightenPlaceTextView;

  @NonNull
  public final TextView lightenTimeLabelView;

  @NonNull
  public final TextView lightenTimeTextView;

  @NonNull
  public final FrameLayout listWrapLayout;

  @NonNull
  public final RoundedImageView myAvatarImageView;

  @NonNull
  public final FrameLayout myInfoLayout;

  @NonNull
  public final TextView nameLabelView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView realNameChangeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final JeSimpleSearchBar searchBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView wordsCntTextView;

  /**
   * Holds the nested binding for the included layout rather than the include's root view, so the
   * include's children are reached through that binding's own fields.
   */
  @NonNull
  public final IncludePlatoonWordsSendBinding wordsSendLayout;

  /**
   * Takes every looked-up view in the same order bind finds them and does no checks of its own,
   * because bind has already rejected every null before calling it.
   */
  private ActivitySparkMemebersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chatEntryLayout, @NonNull TextView contributionLabelView,
      @NonNull TextView contributionTextView, @NonNull JeEmptyView emptyView,
      @NonNull TextView lightenPlaceLabelView, @NonNull TextView lightenPlaceTextView,
      @NonNull TextView lightenTimeLabelView, @NonNull TextView lightenTimeTextView,
      @NonNull FrameLayout listWrapLayout, @NonNull RoundedImageView myAvatarImageView,
      @NonNull FrameLayout myInfoLayout, @NonNull TextView nameLabelView,
      @NonNull TextView nameTextView, @NonNull ImageView realNameChangeView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView returnView,
      @NonNull JeSimpleSearchBar searchBar, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView wordsCntTextView, @NonNull IncludePlatoonWordsSendBinding wordsSendLayout) {
    this.rootView = rootView;
    this.chatEntryLayout = chatEntryLayout;
    this.contributionLabelView = contributionLabelView;
    this.contributionTextView = contributionTextView;
    this.emptyView = emptyView;
    this.lightenPlaceLabelView = lightenPlaceLabelView;
    this.lightenPlaceTextView = lightenPlaceTextView;
    this.lightenTimeLabelView = lightenTimeLabelView;
    this.lightenTimeTextView = lightenTimeTextView;
    this.listWrapLayout = listWrapLayout;
    this.myAvatarImageView = myAvatarImageView;
    this.myInfoLayout = myInfoLayout;
    this.nameLabelView = nameLabelView;
    this.nameTextView = nameTextView;
    this.realNameChangeView = realNameChangeView;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.wordsCntTextView = wordsCntTextView;
    this.wordsSendLayout = wordsSendLayout;
  }

  /**
   * Returns the FrameLayout that bind received, the single top-level view of this layout that the
   * caller places on screen or into a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no parent-specific LayoutParams
   * and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySparkMemebersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only so the root's layout_ attributes become LayoutParams for that
   * parent, but always inflates unattached. With attach set to true, inflate returns the parent
   * instead of the new root, and bind would then search the wrong tree. Attaching is done
   * afterwards with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySparkMemebersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spark_memebers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id among rootView's descendants in the order the fields are declared;
   * findChildViewById does not match rootView itself. rootView must be this layout's FrameLayout
   * root, since it is cast to FrameLayout when the binding is built.
   */
  @NonNull
  public static ActivitySparkMemebersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If the first six lookups succeed and lightenTimeLabelView is not found, id still holds
    // R.id.lightenTimeLabelView when control leaves the block. Only that first missing id is
    // reported, even if later views are missing too.
    missingId: {
      id = R.id.chatEntryLayout;
      LinearLayout chatEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatEntryLayout == null) {
        break missingId;
      }

      id = R.id.contributionLabelView;
      TextView contributionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (contributionLabelView == null) {
        break missingId;
      }

      id = R.id.contributionTextView;
      TextView contributionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contributionTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lightenPlaceLabelView;
      TextView lightenPlaceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (lightenPlaceLabelView == null) {
        break missingId;
      }

      id = R.id.lightenPlaceTextView;
      TextView lightenPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightenPlaceTextView == null) {
        break missingId;
      }

      id = R.id.lightenTimeLabelView;
      TextView lightenTimeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (lightenTimeLabelView == null) {
        break missingId;
      }

      id = R.id.lightenTimeTextView;
      TextView lightenTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightenTimeTextView == null) {
        break missingId;
      }

      id = R.id.listWrapLayout;
      FrameLayout listWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (listWrapLayout == null) {
        break missingId;
      }

      id = R.id.myAvatarImageView;
      RoundedImageView myAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarImageView == null) {
        break missingId;
      }

      id = R.id.myInfoLayout;
      FrameLayout myInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.nameLabelView;
      TextView nameLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.realNameChangeView;
      ImageView realNameChangeView = ViewBindings.findChildViewById(rootView, id);
      if (realNameChangeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      JeSimpleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wordsCntTextView;
      TextView wordsCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordsCntTextView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; its children are
      // then bound by IncludePlatoonWordsSendBinding.bind before the outer binding is built.
      id = R.id.wordsSendLayout;
      View wordsSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsSendLayout == null) {
        break missingId;
      }
      IncludePlatoonWordsSendBinding binding_wordsSendLayout = IncludePlatoonWordsSendBinding.bind(wordsSendLayout);

      // Reached only when all twenty lookups succeeded, so every field is non-null as the
      // annotations state.
      return new ActivitySparkMemebersBinding((FrameLayout) rootView, chatEntryLayout,
          contributionLabelView, contributionTextView, emptyView, lightenPlaceLabelView,
          lightenPlaceTextView, lightenTimeLabelView, lightenTimeTextView, listWrapLayout,
          myAvatarImageView, myInfoLayout, nameLabelView, nameTextView, realNameChangeView,
          recyclerView, returnView, searchBar, smartRefreshLayout, wordsCntTextView,
          binding_wordsSendLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
