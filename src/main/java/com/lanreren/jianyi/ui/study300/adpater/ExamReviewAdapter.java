/*
 * Shows a scrolling list of reviewed exam questions, each with up to four options, the correct
 * letters and colour marks for what the user picked. For every row, onBindViewHolder turns the
 * question's option list from a JSON string into BeanDay300ExamsDetail objects. initExams then
 * fills the title, type label, option texts and answer letters, and initTag marks each option row
 * true or false through its view tag according to the user's chosen ids. judgeAanser reads those
 * tags to colour the rows. The three steps share the option rows' tags and backgrounds, so they
 * must run in this order on every bind.
 */
package com.lanreren.jianyi.ui.study300.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDay300Exams;
import com.lanreren.jianyi.model.BeanDay300ExamsDetail;
import com.lanreren.jianyi.model.BeanExamAnswer;
import com.lanreren.jianyi.model.BeanExamReview;

import java.lang.reflect.Type;
import java.util.List;

public class ExamReviewAdapter extends RecyclerView.Adapter<ExamReviewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Review items, held by reference; the adapter only reads this list and never changes it.
     */
    private List<BeanExamReview> mList;
    /**
     * One Gson instance is reused for every bind instead of being built per row.
     */
    private Gson gson = new Gson();

    public ExamReviewAdapter(Context mContext, List<BeanExamReview> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ExamReviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, while false leaves attaching the
        // view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_review, parent, false);
        return new ExamReviewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamReviewAdapter.ViewHolder holder, int position) {
        //1.将examsLists转换为bean
        String listData = mList.get(position).getExam().getDetailsList();
        // The stored details are a JSON array whose objects are themselves quoted strings.
        // Stripping every backslash and the quotes around each brace turns ["{\"id\":1}"] into
        // [{"id":1}], which Gson can read as a list of objects.
        listData = listData.replace("\\", "");
        listData = listData.replace("\"{", "{");
        listData = listData.replace("}\"", "}");
        Type type = new TypeToken<List<BeanDay300ExamsDetail>>() {
        }.getType();
        // The order of this list decides which option lands in row A, B, C or D, for all three
        // steps below.
        List<BeanDay300ExamsDetail> detailsLists = gson.fromJson(listData, type);

        //2.设置exma问题和tag
        initExams(holder, position, detailsLists);
        // The review's answer holds the ids the user chose. initTag must come after initExams,
        // because initExams resets every tag to false.
        initTag(holder, detailsLists, mList.get(position).getReview());
        // Runs last because it reads the tags that initTag has just set.
        judgeAanser(holder, detailsLists);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Here the parameter mList is this row's option list, while this.mList is the adapter's list
     * of review items.
     */
    private void initExams(ViewHolder holder, int position, List<BeanDay300ExamsDetail> mList) {
        // The holder is recycled, so tags and backgrounds from the previously bound question are
        // cleared first. Rows beyond this question's option count therefore stay unpicked and
        // white.
        setTagFalse(holder);
        BeanDay300Exams exams = this.mList.get(position).getExam();
        holder.study300_answer_titleContent.setText("                " + this.mList.get(position).getExam().getTitle());

        // Only these three type strings set the label. Any other value keeps whatever text the
        // holder already had.
        String examType = exams.getExamType();
        if (examType.equals("single_choice")) {//单选题
            holder.study300_answer_titleType.setText("(单选题)");
        } else if (examType.equals("judgement_choice")) {//判断题
            holder.study300_answer_titleType.setText("(判断题)");
        } else if (examType.equals("multiple_choice")) {//多选题
            holder.study300_answer_titleType.setText("(多选题)");
        }
        // Every bind puts the plain letter icon back on all four rows.
        holder.study300_answer_ll1_iv.setImageResource(R.drawable.answer_a2);
        holder.study300_answer_ll2_iv.setImageResource(R.drawable.answer_b2);
        holder.study300_answer_ll3_iv.setImageResource(R.drawable.answer_c2);
        holder.study300_answer_ll4_iv.setImageResource(R.drawable.answer_d2);

        //1.几个选项，几个view，
        int size = mList.size();
        if (size == 2) {
            holder.study300_answer_ll1.setVisibility(View.VISIBLE);
            holder.study300_answer_ll2.setVisibility(View.VISIBLE);
            holder.study300_answer_ll3.setVisibility(View.GONE);
            holder.study300_answer_ll4.setVisibility(View.GONE);
        } else if (size == 3) {
            holder.study300_answer_ll1.setVisibility(View.VISIBLE);
            holder.study300_answer_ll2.setVisibility(View.VISIBLE);
            holder.study300_answer_ll3.setVisibility(View.VISIBLE);
            holder.study300_answer_ll4.setVisibility(View.GONE);
        } else if (size == 4) {
            holder.study300_answer_ll1.setVisibility(View.VISIBLE);
            holder.study300_answer_ll2.setVisibility(View.VISIBLE);
            holder.study300_answer_ll3.setVisibility(View.VISIBLE);
            holder.study300_answer_ll4.setVisibility(View.VISIBLE);
        }
        //2.填充代码
        StringBuilder sb = new StringBuilder();
        // Builds the correct-answer text by joining, with "、", the letters of the options whose
        // isRight is true. For example, if options 1 and 3 are right the text is "A、C"; if none is
        // right it is empty.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                holder.study300_answer_ll1_tv.setText(mList.get(i).getContent());
                if (mList.get(i).getIsRight()) {
                    sb.append("A");
                }
            }
            if (i == 1) {
                holder.study300_answer_ll2_tv.setText(mList.get(i).getContent());
                if (mList.get(i).getIsRight()) {
                    if (sb.length() != 0) {
                        sb.append("、");
                    }
                    sb.append("B");
                }
            }
            if (i == 2) {
                holder.study300_answer_ll3_tv.setText(mList.get(i).getContent());
                if (mList.get(i).getIsRight()) {
                    if (sb.length() != 0) {
                        sb.append("、");
                    }
                    sb.append("C");
                }
            }
            if (i == 3) {
                holder.study300_answer_ll4_tv.setText(mList.get(i).getContent());
                if (mList.get(i).getIsRight()) {
                    if (sb.length() != 0) {
                        sb.append("、");
                    }
                    sb.append("D");
                }
            }
        }

        holder.answerTextView.setText(sb.toString());
    }

    /**
     * Marks which option rows the user picked by matching each option's id against the chosen ids.
     * A picked row gets the white_pressed background and tag true, and any other row gets white
     * and tag false. judgeAanser later overwrites these backgrounds, so the tag is what carries
     * the result onward.
     */
    private void initTag(ViewHolder holder, List<BeanDay300ExamsDetail> strings, BeanExamAnswer tag) {
        String choiceCourseChapterExamDetailIds = tag.getChoiceCourseChapterExamDetailIds();
        // The chosen ids are a comma list such as "12,15", or "" when none was chosen; an empty or
        // non-numeric entry makes parseInt throw, and a null string throws before that.
        String[] idstrs = choiceCourseChapterExamDetailIds.isEmpty() ? new String[0] : choiceCourseChapterExamDetailIds.split(",");
        int[] ids = new int[idstrs.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Integer.parseInt(idstrs[i]);
        }
        //判断是不是在集合里面，
        for (int i = 0; i < strings.size(); i++) {
            BeanDay300ExamsDetail examsDetail = strings.get(i);
            boolean has = false;
            for (int j = 0; j < ids.length; j++) {
                if (ids[j] == examsDetail.getId()) {
                    has = true;
                    break;
                }
            }
            // Options map to rows by position: option 0 goes to row 1, and so on up to option 3 in
            // row 4.
            View ll = null;
            if (i == 0) {
                ll = holder.study300_answer_ll1;
            } else if (i == 1) {
                ll = holder.study300_answer_ll2;
            } else if (i == 2) {
                ll = holder.study300_answer_ll3;
            } else if (i == 3) {
                ll = holder.study300_answer_ll4;
            }
            if (has) {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_pressed));
                ll.setTag(true);
            } else {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                ll.setTag(false);
            }
        }
    }

    private void setTagFalse(ViewHolder holder) {
        holder.study300_answer_ll1.setTag(false);
        holder.study300_answer_ll2.setTag(false);
        holder.study300_answer_ll3.setTag(false);
        holder.study300_answer_ll4.setTag(false);

        holder.study300_answer_ll1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        holder.study300_answer_ll2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        holder.study300_answer_ll3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        holder.study300_answer_ll4.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * Colours each option row from two facts: whether the option is right, and whether its tag
     * says the user picked it. Right and picked gives answer_sel_right, right only gives
     * answer_right, picked only gives answer_sel_wrong, and neither gives white. Example: the
     * answer is B and the user picked C, so row B is answer_right, row C is answer_sel_wrong, and
     * A and D are white.
     */
    private void judgeAanser(ViewHolder holder, List<BeanDay300ExamsDetail> detailsLists) {
        int answer_right = ContextCompat.getColor(mContext, R.color.answer_right);
        int answer_sel_right = ContextCompat.getColor(mContext, R.color.answer_sel_right);
        int answer_sel_wrong = ContextCompat.getColor(mContext, R.color.answer_sel_wrong);
        int white = ContextCompat.getColor(mContext, R.color.white);
        if (detailsLists == null) {
            return;
        }
        for (int i = 0; i < detailsLists.size(); i++) {
            if (i == 0) {
                // The tag is non-null here, because setTagFalse set all four row tags earlier in
                // the same bind.
                boolean isSelf = (boolean) holder.study300_answer_ll1.getTag();
                if (detailsLists.get(i).getIsRight()) {
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_right;
                    }
                    holder.study300_answer_ll1.setBackgroundColor(answer_right1);
                } else {
                    // For a wrong option the starting value is always replaced: a picked row gets
                    // answer_sel_wrong, and any other row gets white.
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_wrong;
                        holder.study300_answer_ll1.setBackgroundColor(answer_right1);
                    } else {
                        answer_right1 = white;
                    }
                    holder.study300_answer_ll1.setBackgroundColor(answer_right1);
                }
            }
            if (i == 1) {
                boolean isSelf = (boolean) holder.study300_answer_ll2.getTag();
                if (detailsLists.get(i).getIsRight()) {
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_right;
                    }
                    holder.study300_answer_ll2.setBackgroundColor(answer_right1);
                } else {
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_wrong;
                        holder.study300_answer_ll2.setBackgroundColor(answer_right1);
                    } else {
                        answer_right1 = white;
                    }
                    holder.study300_answer_ll2.setBackgroundColor(answer_right1);
                }
            }
            if (i == 2) {
                boolean isSelf = (boolean) holder.study300_answer_ll3.getTag();
                if (detailsLists.get(i).getIsRight()) {
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_right;
                    }
                    holder.study300_answer_ll3.setBackgroundColor(answer_right1);
                } else {
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_wrong;
                        holder.study300_answer_ll3.setBackgroundColor(answer_right1);
                    } else {
                        answer_right1 = white;
                    }
                    holder.study300_answer_ll3.setBackgroundColor(answer_right1);
                }
            }
            if (i == 3) {
                boolean isSelf = (boolean) holder.study300_answer_ll4.getTag();
                if (detailsLists.get(i).getIsRight()) {
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_right;
                    }
                    holder.study300_answer_ll4.setBackgroundColor(answer_right1);
                } else {
                    int answer_right1 = answer_right;
                    if (isSelf) {
                        answer_right1 = answer_sel_wrong;
                        holder.study300_answer_ll4.setBackgroundColor(answer_right1);
                    } else {
                        answer_right1 = white;
                    }
                    holder.study300_answer_ll4.setBackgroundColor(answer_right1);
                }
            }
        }
    }

    /**
     * Holder for one row. ButterKnife.bind fills the annotated fields through
     * ExamReviewAdapter$ViewHolder_ViewBinding, so every id here must exist in item_exam_review.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.study300_answer_titleType)
        TextView study300_answer_titleType;
        @BindView(R.id.study300_answer_titleContent)
        TextView study300_answer_titleContent;

        //四个选项
        @BindView(R.id.study300_answer_ll1_iv)
        ImageView study300_answer_ll1_iv;
        @BindView(R.id.study300_answer_ll1_tv)
        TextView study300_answer_ll1_tv;
        /**
         * The row that encloses option A. Its background and tag carry both the pick state and the
         * correctness colour.
         */
        @BindView(R.id.study300_answer_ll1)
        LinearLayout study300_answer_ll1;
        @BindView(R.id.study300_answer_ll2_iv)
        ImageView study300_answer_ll2_iv;
        @BindView(R.id.study300_answer_ll2_tv)
        TextView study300_answer_ll2_tv;
        @BindView(R.id.study300_answer_ll2)
        LinearLayout study300_answer_ll2;
        @BindView(R.id.study300_answer_ll3_iv)
        ImageView study300_answer_ll3_iv;
        @BindView(R.id.study300_answer_ll3_tv)
        TextView study300_answer_ll3_tv;
        @BindView(R.id.study300_answer_ll3)
        LinearLayout study300_answer_ll3;
        @BindView(R.id.study300_answer_ll4_iv)
        ImageView study300_answer_ll4_iv;
        @BindView(R.id.study300_answer_ll4_tv)
        TextView study300_answer_ll4_tv;
        @BindView(R.id.study300_answer_ll4)
        LinearLayout study300_answer_ll4;

        @BindView(R.id.answerTextView)
        TextView answerTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the fields are ready before the first
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
