/*
 * Gives typed access to the seventeen child views of one inflated layout under a RelativeLayout
 * root. These include a TabLayout, a ViewPager2, a search bar, a RadioGroup and four RadioButtons,
 * each bound separately. Callers create an instance through inflate or bind. bind looks up each id
 * in order, returns a fully populated binding when all are present, and otherwise throws a
 * NullPointerException naming the first missing id. Fields are final, so the binding keeps
 * pointing at the views of the tree it was built from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeSimpleSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityDreamAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filterExtLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RadioButton lecRb;

  @NonNull
  public final TextView lecSelView;

  @NonNull
  public final RadioGroup pTypeRadioGroup;

  @NonNull
  public final LinearLayout personListLayout;

  @NonNull
  public final JeSimpleSearchBar searchBar;

  @NonNull
  public final TextView searchTrigView;

  @NonNull
  public final FrameLayout statLayout;

  @NonNull
  public final RadioButton sysLeadersRb;

  @NonNull
  public final TextView sysView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadioButton teamLeadersRb;

  @NonNull
  public final TextView teamView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final RadioButton topLeadersRb;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityDreamAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterExtLayout, @NonNull LinearLayout filterLayout,
      @NonNull RadioButton lecRb, @NonNull TextView lecSelView,
      @NonNull RadioGroup pTypeRadioGroup, @NonNull LinearLayout personListLayout,
      @NonNull JeSimpleSearchBar searchBar, @NonNull TextView searchTrigView,
      @NonNull FrameLayout statLayout, @NonNull RadioButton sysLeadersRb,
      @NonNull TextView sysView, @NonNull TabLayout tabLayout,
      @NonNull RadioButton teamLeadersRb, @NonNull TextView teamView,
      @NonNull JeTitleBar titleBar, @NonNull RadioButton topLeadersRb,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.filterExtLayout = filterExtLayout;
    this.filterLayout = filterLayout;
    this.lecRb = lecRb;
    this.lecSelView = lecSelView;
    this.pTypeRadioGroup = pTypeRadioGroup;
    this.personListLayout = personListLayout;
    this.searchBar = searchBar;
    this.searchTrigView = searchTrigView;
    this.statLayout = statLayout;
    this.sysLeadersRb = sysLeadersRb;
    this.sysView = sysView;
    this.tabLayout = tabLayout;
    this.teamLeadersRb = teamLeadersRb;
    this.teamView = teamView;
    this.titleBar = titleBar;
    this.topLeadersRb = topLeadersRb;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The root is returned
    // detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToRoot false it returns the
    // layout's own root, which keeps bind's cast to RelativeLayout valid when a parent is given.
    View root = inflater.inflate(R.layout.activity_dream_audit, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamAuditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block turns a chain of null checks into one exit path. Any break skips the
    // constructor call and lands on the exception code below, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.filterExtLayout;
      LinearLayout filterExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterExtLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.lecRb;
      // The radio buttons are found directly by their own ids, not through pTypeRadioGroup. Each
      // one must therefore exist somewhere under rootView.
      RadioButton lecRb = ViewBindings.findChildViewById(rootView, id);
      if (lecRb == null) {
        break missingId;
      }

      id = R.id.lecSelView;
      TextView lecSelView = ViewBindings.findChildViewById(rootView, id);
      if (lecSelView == null) {
        break missingId;
      }

      id = R.id.pTypeRadioGroup;
      RadioGroup pTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.personListLayout;
      LinearLayout personListLayout = ViewBindings.findChildViewById(rootView, id);
      if (personListLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      JeSimpleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchTrigView;
      TextView searchTrigView = ViewBindings.findChildViewById(rootView, id);
      if (searchTrigView == null) {
        break missingId;
      }

      id = R.id.statLayout;
      FrameLayout statLayout = ViewBindings.findChildViewById(rootView, id);
      if (statLayout == null) {
        break missingId;
      }

      id = R.id.sysLeadersRb;
      RadioButton sysLeadersRb = ViewBindings.findChildViewById(rootView, id);
      if (sysLeadersRb == null) {
        break missingId;
      }

      id = R.id.sysView;
      TextView sysView = ViewBindings.findChildViewById(rootView, id);
      if (sysView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // As with every lookup here, the result is cast to the declared type; a view of another
      // class at this id throws ClassCastException instead of being reported as missing.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.teamLeadersRb;
      RadioButton teamLeadersRb = ViewBindings.findChildViewById(rootView, id);
      if (teamLeadersRb == null) {
        break missingId;
      }

      id = R.id.teamView;
      TextView teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLeadersRb;
      RadioButton topLeadersRb = ViewBindings.findChildViewById(rootView, id);
      if (topLeadersRb == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // Last in the order, so its absence is reported only when all sixteen earlier views were
      // found. If searchBar were also missing, the exception would name searchBar instead.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; otherwise the cast throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityDreamAuditBinding((RelativeLayout) rootView, filterExtLayout, filterLayout,
          lecRb, lecSelView, pTypeRadioGroup, personListLayout, searchBar, searchTrigView,
          statLayout, sysLeadersRb, sysView, tabLayout, teamLeadersRb, teamView, titleBar,
          topLeadersRb, viewPager2);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
