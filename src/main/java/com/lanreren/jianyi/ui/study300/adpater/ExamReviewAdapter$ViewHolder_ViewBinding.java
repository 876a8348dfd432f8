/*
 * Copies the views of one exam-review row into the fields of an ExamReviewAdapter.ViewHolder, and
 * later clears them. The constructor looks up fifteen views by id under the row's root view and
 * stores each one in the matching holder field. unbind nulls them all again. It can run only once
 * per binding, because the first call clears the stored target.
 */
package com.lanreren.jianyi.ui.study300.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ExamReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ExamReviewAdapter.ViewHolder target;

  public ExamReviewAdapter$ViewHolder_ViewBinding(ExamReviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present under source and the view to be of the given class,
    // or ButterKnife throws. The quoted field name is used only to build that error message.
    target.study300_answer_titleType = Utils.findRequiredViewAsType(source, R.id.study300_answer_titleType, "field 'study300_answer_titleType'", TextView.class);
    target.study300_answer_titleContent = Utils.findRequiredViewAsType(source, R.id.study300_answer_titleContent, "field 'study300_answer_titleContent'", TextView.class);
    target.study300_answer_ll1_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll1_iv, "field 'study300_answer_ll1_iv'", ImageView.class);
    target.study300_answer_ll1_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll1_tv, "field 'study300_answer_ll1_tv'", TextView.class);
    target.study300_answer_ll1 = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll1, "field 'study300_answer_ll1'", LinearLayout.class);
    target.study300_answer_ll2_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll2_iv, "field 'study300_answer_ll2_iv'", ImageView.class);
    target.study300_answer_ll2_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll2_tv, "field 'study300_answer_ll2_tv'", TextView.class);
    target.study300_answer_ll2 = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll2, "field 'study300_answer_ll2'", LinearLayout.class);
    target.study300_answer_ll3_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll3_iv, "field 'study300_answer_ll3_iv'", ImageView.class);
    target.study300_answer_ll3_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll3_tv, "field 'study300_answer_ll3_tv'", TextView.class);
    target.study300_answer_ll3 = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll3, "field 'study300_answer_ll3'", LinearLayout.class);
    target.study300_answer_ll4_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll4_iv, "field 'study300_answer_ll4_iv'", ImageView.class);
    target.study300_answer_ll4_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll4_tv, "field 'study300_answer_ll4_tv'", TextView.class);
    target.study300_answer_ll4 = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll4, "field 'study300_answer_ll4'", LinearLayout.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'answerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamReviewAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the holder no longer refers to the views it was bound to.
    target.study300_answer_titleType = null;
    target.study300_answer_titleContent = null;
    target.study300_answer_ll1_iv = null;
    target.study300_answer_ll1_tv = null;
    target.study300_answer_ll1 = null;
    target.study300_answer_ll2_iv = null;
    target.study300_answer_ll2_tv = null;
    target.study300_answer_ll2 = null;
    target.study300_answer_ll3_iv = null;
    target.study300_answer_ll3_tv = null;
    target.study300_answer_ll3 = null;
    target.study300_answer_ll4_iv = null;
    target.study300_answer_ll4_tv = null;
    target.study300_answer_ll4 = null;
    target.answerTextView = null;
  }
}
