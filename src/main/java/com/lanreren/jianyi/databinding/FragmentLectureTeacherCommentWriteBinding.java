/*
 * Supplies typed views for the teacher comment writing fragment layout: a FrameLayout root with an
 * empty-state view, a RecyclerView and a TextView named submitView. Both inflate overloads create
 * the tree from R.layout.fragment_lecture_teacher_comment_write and hand it to bind, which finds
 * the three children by id and builds the binding. A tree inflated elsewhere can go straight to
 * bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentLectureTeacherCommentWriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitView;

  private FragmentLectureTeacherCommentWriteBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureTeacherCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureTeacherCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lecture_teacher_comment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureTeacherCommentWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks emptyView, then recyclerView, then submitView. The first one not found ends the block
    // with id still set to it.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout.
      return new FragmentLectureTeacherCommentWriteBinding((FrameLayout) rootView, emptyView,
          recyclerView, submitView);
    }
    // Builds the message from the resource name, for example package:id/submitView when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
