/*
 * Binds the item_dream_footstep layout: a LinearLayout root with one required TextView, logView.
 * inflate builds the tree and calls bind, which looks up logView by id and either returns the
 * binding or throws a NullPointerException naming the id.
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

public final class ItemDreamFootstepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logView;

  private ItemDreamFootstepBinding(@NonNull LinearLayout rootView, @NonNull TextView logView) {
    this.rootView = rootView;
    this.logView = logView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamFootstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamFootstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. A true attachToParent
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_dream_footstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamFootstepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logView;
      TextView logView = ViewBindings.findChildViewById(rootView, id);
      if (logView == null) {
        break missingId;
      }

      // Reached only when logView was found. The cast requires rootView to be a LinearLayout.
      return new ItemDreamFootstepBinding((LinearLayout) rootView, logView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
