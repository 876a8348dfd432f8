/*
 * Binds R.layout.activity_answer_question, a LinearLayout holding a title bar, a question text
 * view, a RichEditor and seven image-view buttons. The buttons are bold, underline, image, ordered
 * list, unordered list, buttonRichDo and buttonRichUndo. The inflate overloads end in bind, which
 * resolves all ten ids in sequence and constructs the instance only if none is missing.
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
import com.lanreren.jianyi.richtext.RichEditor;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBold;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonListOl;

  @NonNull
  public final ImageView buttonListUl;

  @NonNull
  public final ImageView buttonRichDo;

  @NonNull
  public final ImageView buttonRichUndo;

  @NonNull
  public final ImageView buttonUnderline;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Seven consecutive ImageView parameters mean a reordered call in bind would still compile while
   * putting toolbar icons into the wrong fields, so keep this order and bind's argument list in
   * step.
   */
  private ActivityAnswerQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBold, @NonNull ImageView buttonImage,
      @NonNull ImageView buttonListOl, @NonNull ImageView buttonListUl,
      @NonNull ImageView buttonRichDo, @NonNull ImageView buttonRichUndo,
      @NonNull ImageView buttonUnderline, @NonNull TextView questionTextView,
      @NonNull RichEditor richEditor, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonBold = buttonBold;
    this.buttonImage = buttonImage;
    this.buttonListOl = buttonListOl;
    this.buttonListUl = buttonListUl;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.buttonUnderline = buttonUnderline;
    this.questionTextView = questionTextView;
    this.richEditor = richEditor;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only serves to build layout params, and the manual
    // addView below keeps the returned root equal to the layout root.
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below.
    int id;
    missingId: {
      // Resource ids use snake_case while fields use camelCase, so button_bold fills buttonBold;
      // an error message shows the snake_case name.
      id = R.id.button_bold;
      ImageView buttonBold = ViewBindings.findChildViewById(rootView, id);
      if (buttonBold == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_list_ol;
      ImageView buttonListOl = ViewBindings.findChildViewById(rootView, id);
      if (buttonListOl == null) {
        break missingId;
      }

      id = R.id.button_list_ul;
      ImageView buttonListUl = ViewBindings.findChildViewById(rootView, id);
      if (buttonListUl == null) {
        break missingId;
      }

      id = R.id.button_rich_do;
      ImageView buttonRichDo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichDo == null) {
        break missingId;
      }

      id = R.id.button_rich_undo;
      ImageView buttonRichUndo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichUndo == null) {
        break missingId;
      }

      id = R.id.button_underline;
      ImageView buttonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderline == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The id is spelled rich_Editor with a capital E, and this reference must match the layout's
      // spelling exactly.
      id = R.id.rich_Editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new ActivityAnswerQuestionBinding((LinearLayout) rootView, buttonBold, buttonImage,
          buttonListOl, buttonListUl, buttonRichDo, buttonRichUndo, buttonUnderline, questionTextView,
          richEditor, titleBar);
    }
    // Example: a layout without button_list_ol breaks out after buttonBold and buttonImage were
    // found, and the exception names package:id/button_list_ol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
