/*
 * Gives typed access to the views of the popup_pk_more_invite layout, whose root is a FrameLayout.
 * Its children include a search field with a delete icon, a RecyclerView list, an empty-state
 * view, a submit text, a close image and a nested FrameLayout. The two inflate paths both end in
 * bind. bind resolves all seven children by ID in a fixed order and either returns a binding
 * holding them all or throws, naming the first ID that was absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class PopupPkMoreInviteBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted popups, this layout's root is a FrameLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Holds the project's JeEmptyView widget, looked up by the same ID rules as the platform
   * widgets.
   */
  @NonNull
  public final JeEmptyView emptyView;

  /**
   * This FrameLayout is a child found by ID, so it is a different object from the root.
   */
  @NonNull
  public final FrameLayout pkSentLayout;

  @NonNull
  public final RecyclerView platoonRecyclerView;

  @NonNull
  public final ImageView searchDeleteView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView submitView;

  private PopupPkMoreInviteBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull JeEmptyView emptyView, @NonNull FrameLayout pkSentLayout,
      @NonNull RecyclerView platoonRecyclerView, @NonNull ImageView searchDeleteView,
      @NonNull EditText searchEditText, @NonNull TextView submitView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.pkSentLayout = pkSentLayout;
    this.platoonRecyclerView = platoonRecyclerView;
    this.searchDeleteView = searchDeleteView;
    this.searchEditText = searchEditText;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkMoreInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it, so the root receives no
    // LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkMoreInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the layout root and not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_pk_more_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkMoreInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so whichever break fires leaves the failing ID in place
      // for the message after the block.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // findChildViewById is generic and takes its type from this assignment. A view with this ID
      // but of another class fails with ClassCastException rather than returning null.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pkSentLayout;
      FrameLayout pkSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkSentLayout == null) {
        break missingId;
      }

      id = R.id.platoonRecyclerView;
      RecyclerView platoonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (platoonRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchDeleteView;
      ImageView searchDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (searchDeleteView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every public field of the
      // binding is set.
      return new PopupPkMoreInviteBinding((FrameLayout) rootView, closeView, emptyView,
          pkSentLayout, platoonRecyclerView, searchDeleteView, searchEditText, submitView);
    }
    // The int ID is turned into its resource name. For example, a missing searchEditText yields a
    // message ending in ":id/searchEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
