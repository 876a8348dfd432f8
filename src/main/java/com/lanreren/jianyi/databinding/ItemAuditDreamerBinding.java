/*
 * Collects the nine child views of the item_audit_dreamer layout into final public fields. The
 * root is a LinearLayout holding eight TextViews and one nested LinearLayout. The two inflate
 * overloads converge on the three-argument form, which inflates detached, attaches on request and
 * then calls bind. bind looks up the ids in alphabetical field order. It either constructs the
 * holder with every view or throws a NullPointerException naming the first id it could not find.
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

public final class ItemAuditDreamerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView dialView;

  @NonNull
  public final TextView nameView;

  /**
   * The one child typed as LinearLayout. The view at noLayout must be a LinearLayout or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final TextView noView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView teamView;

  @NonNull
  public final TextView timeView;

  private ItemAuditDreamerBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull TextView dialView, @NonNull TextView nameView, @NonNull LinearLayout noLayout,
      @NonNull TextView noView, @NonNull TextView phoneView, @NonNull TextView statusView,
      @NonNull TextView teamView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.dialView = dialView;
    this.nameView = nameView;
    this.noLayout = noLayout;
    this.noView = noView;
    this.phoneView = phoneView;
    this.statusView = statusView;
    this.teamView = teamView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditDreamerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditDreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, because the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.item_audit_dreamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditDreamerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it still names that view. If
    // noLayout and timeView are both absent, only noLayout appears in the message, because the
    // later lookups never run.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.dialView;
      TextView dialView = ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noLayout;
      LinearLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.noView;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.teamView;
      TextView teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemAuditDreamerBinding((LinearLayout) rootView, actionView, dialView, nameView,
          noLayout, noView, phoneView, statusView, teamView, timeView);
    }
    // The message carries the resource name from getResourceName rather than the raw integer, so
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
