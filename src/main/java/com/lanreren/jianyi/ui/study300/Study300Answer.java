/*
 * Runs a quiz screen for one study day: it downloads the day's questions, shows them one at a time
 * with up to four option rows, and sends each answer to the server before moving on. getExams
 * fills examps, initExams renders the question at questionIndex, and the option rows keep their
 * selected state as Boolean view tags. judgeAanser turns those tags into a right-or-wrong verdict
 * plus the id array that submitAnswer posts. A confirmed submission calls goToNextQuestion, whose
 * delayed runnable either shows the next question or, after the last one, posts the right rate
 * through postAnswer. postAnswer then calls finishTasks, which marks the day as over, broadcasts
 * completion events and opens the review screen with the share data.
 */
package com.lanreren.jianyi.ui.study300;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDay300Exa;
import com.lanreren.jianyi.model.BeanDay300Exams;
import com.lanreren.jianyi.model.BeanDay300ExamsDetail;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.model.TasksResultModel;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * questionIndex and numsOk only ever grow during the submit flow and are never reset, so one
 * instance covers a single pass over one day's question list.
 */
public class Study300Answer extends BaseActivity {


    @BindView(R.id.study300_answer_tv_nums)
    TextView study300_answer_tv_nums;
    @BindView(R.id.study300_answer_titleContent)
    TextView study300_answer_titleContent;
    @BindView(R.id.study300_answer_titleType)
    TextView study300_answer_titleType;
    @BindView(R.id.study300_answer_ll1_iv)
    ImageView study300_answer_ll1_iv;
    @BindView(R.id.study300_answer_ll1_tv)
    TextView study300_answer_ll1_tv;
    @BindView(R.id.study300_answer_ll1)
    LinearLayout study300_answer_ll1;
    @BindView(R.id.study300_answer_ll2)
    LinearLayout study300_answer_ll2;
    @BindView(R.id.study300_answer_ll2_iv)
    ImageView study300_answer_ll2_iv;
    @BindView(R.id.study300_answer_ll2_tv)
    TextView study300_answer_ll2_tv;
    @BindView(R.id.study300_answer_ll3)
    LinearLayout study300_answer_ll3;
    @BindView(R.id.study300_answer_ll3_iv)
    ImageView study300_answer_ll3_iv;
    @BindView(R.id.study300_answer_ll3_tv)
    TextView study300_answer_ll3_tv;
    @BindView(R.id.study300_answer_ll4)
    LinearLayout study300_answer_ll4;
    @BindView(R.id.study300_answer_ll4_iv)
    ImageView study300_answer_ll4_iv;
    @BindView(R.id.study300_answer_ll4_tv)
    TextView study300_answer_ll4_tv;
    @BindView(R.id.study300_answer_pb_h)
    ProgressBar study300_answer_pb_h;
    @BindView(R.id.study300_answer_iv_start)
    ImageView study300_answer_iv_start;//返回
    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    private Gson gson;
    /**
     * Number of questions returned by getExams; it is the progress maximum and the divisor of the
     * right rate.
     */
    int questionNum = 0;
    /**
     * Zero-based index of the question on screen; the handler runnable increments it once per
     * accepted submission.
     */
    int questionIndex = 0;
    String growingid = "", mGrowingClientid = "", mExtra_commentSelf = "", Extra_commentSelfScore = "";
    private String mGrowingCapterid;
    String examType = "";
    /**
     * One slot per option of the current question: the chosen option's detail id, or -1 when that
     * option was not selected.
     */
    private int[] mAnswer;
    /**
     * Scratch verdict for a single option inside judgeAanser; it keeps its last value between
     * calls.
     */
    boolean answerOK = true;
    int numsOk = 0, numsError = 0;
    /**
     * Per-question verdict: judgeAanser resets it to true and clears it once any option's
     * selection disagrees with that option's isRight flag.
     */
    boolean answerErr0r = true;
    /**
     * Holds the exam list from getExams, and is later overwritten by the response of postAnswer.
     */
    BeanDay300Exa<BeanDay300Exams> examps = null;
    /**
     * Options of the current question, parsed by initExams from the question's detailsList string.
     */
    List<BeanDay300ExamsDetail> beanDay300ExamsDetail = null;
    private Study300AnswerReviewActivity.BeanShare mBeanShare;
    private int mDayIndex;
    /**
     * Question id sent with the answer; judgeAanser takes it from the first option's
     * courseChapterExamId.
     */
    private int mQuestionId;
    /**
     * True after an answer was judged locally but the server rejected it or the request failed.
     * The submit button then resends the same answer instead of judging again, so numsOk is not
     * counted twice. It is written from HTTP callbacks and read on click, hence volatile.
     */
    private volatile boolean mAnswerEvaluated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study300_answer);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; this class declares a Subscribe method, which
        // registration needs.
        EventBus.getDefault().register(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        growingid = getIntent().getStringExtra("Extra_growingid");
        mGrowingCapterid = getIntent().getStringExtra("Extra_chapterid");
        mGrowingClientid = getIntent().getStringExtra("Extra_growingClientid");
        mExtra_commentSelf = getIntent().getStringExtra("Extra_commentSelf");
        Extra_commentSelfScore = getIntent().getStringExtra("Extra_commentSelfScore");
        // -1 means no day index was passed; finishTasks then never marks the share as a video
        // stage.
        mDayIndex = getIntent().getIntExtra("extra_day_index", -1);
        String shareString = getIntent().getStringExtra("Extra_shareString");
        // The share bean arrives as JSON and is filled in further by finishTasks before it is
        // handed on to the review screen.
        mBeanShare = gson.fromJson(shareString, Study300AnswerReviewActivity.BeanShare.class);
        // Loading starts at once; the question views stay unfilled until the list arrives.
        getExams(growingid, mGrowingCapterid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty handler. EventBus rejects register for a class with no Subscribe method, so this
     * method keeps the registration in onCreate working.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(EventBusMessage msg) {
        // 不执行
    }


    /**
     * 获取题目
     *
     * @param growingId       成长日志ID
     * @param courseChapterId 阶段ID
     */
    private void getExams(String growingId, String courseChapterId) {
        // Builds the GET URL as
        // URL_growing/{growingId}/exams?access_token=...&courseChapterIds=..., reading the token
        // from preferences with an empty default.
        String exams_url = AppNetConfig.URL_growing + "/" + growingId + "/exams";
        String t = PrefUtils.getString(this, "eutoken", "");
        String url = exams_url + "?access_token=" + t;
        url = url + "&courseChapterIds=" + courseChapterId;
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState body) {
                Type type = new TypeToken<BeanDay300Exa<BeanDay300Exams>>() {
                }.getType();
                examps = gson.fromJson(body.getContent(), type);

                // On a success code the question count is taken from the list and the first
                // question is rendered, since questionIndex is still 0, with the bar at 1 of
                // questionNum. Any other code shows the server message and closes the screen.
                if (JeConstants.CODE_NET_SUCCESS == examps.getCode()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kProgressHUD.dismiss();
                            questionNum = examps.getData().size();
                            initExams(questionIndex);
                            initProgressBar(questionNum, 1);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kProgressHUD.dismiss();
                            JeToastUtil.toast(examps.getMessage());
                            finish();
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState body) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure also closes the screen, because there is nothing to
                        // answer without the list.
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                        finish();
                    }
                });
            }
        };
        httpTool.get(url, null, null);
        // The spinner is shown right after the request is dispatched; every callback branch above
        // dismisses it.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在获取题目…").setCancellable(true).setAnimationSpeed(2).setDimAmount(.5f).show();

    }


    private void initProgressBar(int max, int progress) {
        // Max is set before progress because ProgressBar clamps progress to the current max.
        study300_answer_pb_h.setMax(max);
        study300_answer_pb_h.setProgress(progress);
    }

    @OnClick({R.id.study300_answer_tv_next, R.id.study300_answer_ll1, R.id.study300_answer_ll2, R.id.study300_answer_ll3, R.id.study300_answer_ll4, R.id.study300_answer_iv_start})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.study300_answer_iv_start://结束按钮
                finish();
                break;
            case R.id.study300_answer_tv_next://提交按钮
                // A previous submission of this question was judged but not confirmed by the
                // server, so the stored mQuestionId and mAnswer are posted again without touching
                // numsOk.
                if (mAnswerEvaluated) {
                    //已经评估该问题了，再次请求一次即可
                    //在此请求中刷新状态
                    submitAnswer(mQuestionId, mAnswer);
                } else {
                    // When no option row is tagged, nothing is judged or sent and a prompt toast
                    // appears instead; the return after submitAnswer skips that toast.
                    boolean isSelect = judgeSelect();
                    if (isSelect) {
                        judgeAanser();//判断答案
                        submitAnswer(mQuestionId, mAnswer);
                        return;
                    }
                    JeToastUtil.toast("请选择答案", false);
                }
                break;
            // Tapping an option row only changes the selection state; nothing is sent until the
            // submit button is pressed.
            case R.id.study300_answer_ll1:
                initTag(study300_answer_ll1);
                break;
            case R.id.study300_answer_ll2:
                initTag(study300_answer_ll2);
                break;
            case R.id.study300_answer_ll3:
                initTag(study300_answer_ll3);
                break;
            case R.id.study300_answer_ll4:
                initTag(study300_answer_ll4);
                break;
            default:
                break;
        }
    }

    Handler handler = new Handler();
    int handlertime = 1;
    /**
     * Runs 50 ms after goToNextQuestion; with handlertime at 1 it either shows the next question
     * or, after the last one, submits the right rate.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (handlertime == 1) {
                // goToNextQuestion has set the bar to 1 of 30. This restores the max to
                // questionNum and sets the progress from questionIndex, so the bar reads 2 after
                // the first question.
                study300_answer_pb_h.setMax(questionNum);
                study300_answer_pb_h.setProgress(questionIndex + 2);
                // Counter example: with questionNum 10, question 0 shows "9". Here 9 - 1 = 8 is
                // written as questionIndex becomes 1, the same value initExams then writes as 10 -
                // 1 - 1.
                int nums = Integer.parseInt(study300_answer_tv_nums.getText().toString()) - 1;
                questionIndex++;
                if (questionIndex < questionNum) {
                    study300_answer_tv_nums.setText(nums + "");
                    initExams(questionIndex);
                } else {
                    // Right-rate example: numsOk 7 of questionNum 10 gives 0.7, which the "00.00"
                    // pattern formats as "00.70" and sends as rightRate.
                    DecimalFormat dF = new DecimalFormat("00.00");
                    String p = dF.format((double) numsOk / (double) questionNum);
                    postAnswer(p);
                }
            } else {
                // With any other handlertime the bar is set to 1 - handlertime, and the runnable
                // reposts itself after 50 ms, lowering handlertime each time.
                study300_answer_pb_h.setProgress(1 - handlertime);
                handler.postDelayed(runnable, 50);
                handlertime--;
            }
        }
    };

    /**
     * Renders the question at position into the counter, the title, the type label and up to four
     * option rows, clearing all selections first.
     */
    private void initExams(int position) {
        // An empty list ends the day at once through finishTasks, without showing any question.
        if (examps.getData().size() == 0) {
            finishTasks();
            return;
        }
        setTagFalse();

        // Questions left after this one: with 10 questions, position 0 shows 9 and the last
        // position shows 0.
        study300_answer_tv_nums.setText((questionNum - position - 1) + "");
        study300_answer_titleContent.setText("                      " + examps.getData().get(position).getTitle() + "");
        examType = examps.getData().get(position).getExamType();
        // A type string other than these three leaves the previous label in place, and makes
        // option taps in initTag change nothing.
        if (examType.equals("single_choice")) {
            study300_answer_titleType.setText("(单选题)");
        } else if (examType.equals("judgement_choice")) {
            study300_answer_titleType.setText("(判断题)");
        } else if (examType.equals("multiple_choice")) {
            study300_answer_titleType.setText("(多选题)");
        }
        // detailsList arrives as a string holding escaped JSON objects. Removing the backslashes
        // and unquoting the braces turns e.g. ["{\"content\":\"Yes\"}"] into [{"content":"Yes"}],
        // which Gson parses as a list.
        String tempString = examps.getData().get(position).getDetailsList().replace("\\", "").replace("\"{", "{").replace("}\"", "}");
        Type type = new TypeToken<List<BeanDay300ExamsDetail>>() {
        }.getType();
        beanDay300ExamsDetail = gson.fromJson(tempString, type);
        // Resets all four letter icons to their base images for the new question.
        study300_answer_ll1_iv.setImageResource(R.drawable.answer_a2);
        study300_answer_ll2_iv.setImageResource(R.drawable.answer_b2);
        study300_answer_ll3_iv.setImageResource(R.drawable.answer_c2);
        study300_answer_ll4_iv.setImageResource(R.drawable.answer_d2);

        // Rows beyond the option count are INVISIBLE rather than GONE, so they keep their space in
        // the layout; any other size leaves visibility as it was.
        if (beanDay300ExamsDetail.size() == 2) {
            study300_answer_ll1.setVisibility(View.VISIBLE);
            study300_answer_ll2.setVisibility(View.VISIBLE);
            study300_answer_ll3.setVisibility(View.INVISIBLE);
            study300_answer_ll4.setVisibility(View.INVISIBLE);
        } else if (beanDay300ExamsDetail.size() == 3) {
            study300_answer_ll1.setVisibility(View.VISIBLE);
            study300_answer_ll2.setVisibility(View.VISIBLE);
            study300_answer_ll3.setVisibility(View.VISIBLE);
            study300_answer_ll4.setVisibility(View.INVISIBLE);
        } else if (beanDay300ExamsDetail.size() == 4) {
            study300_answer_ll1.setVisibility(View.VISIBLE);
            study300_answer_ll2.setVisibility(View.VISIBLE);
            study300_answer_ll3.setVisibility(View.VISIBLE);
            study300_answer_ll4.setVisibility(View.VISIBLE);
        }
        // Only the first four options get a row; a hidden row keeps the previous question's text.
        int l = beanDay300ExamsDetail.size();
        for (int i = 0; i < l; i++) {
            if (i == 0) {
                study300_answer_ll1_tv.setText(beanDay300ExamsDetail.get(i).getContent());
            }
            if (i == 1) {
                study300_answer_ll2_tv.setText(beanDay300ExamsDetail.get(i).getContent());
            }
            if (i == 2) {
                study300_answer_ll3_tv.setText(beanDay300ExamsDetail.get(i).getContent());
            }
            if (i == 3) {
                study300_answer_ll4_tv.setText(beanDay300ExamsDetail.get(i).getContent());
            }
        }
    }

    /**
     * 初始化点击
     *
     * @param linearLayout
     */
    private void initTag(LinearLayout linearLayout) {
        // Single-choice and true/false questions clear every row first, so exactly one tag is
        // true; multiple-choice questions flip only the tapped row.
        if (examType.equals("single_choice") || examType.equals("judgement_choice")) {
            //单选题和判断题只能选中一项
            setTagFalse();
            linearLayout.setTag(true);
        } else if (examType.equals("multiple_choice")) {
            // Relies on initExams having set every tag to a Boolean through setTagFalse.
            boolean t = !(Boolean) linearLayout.getTag();
            linearLayout.setTag(t);
        }
        // After the tag change, all four backgrounds are repainted from their tags, so after each
        // tap the highlight matches the selection state.
        if ((Boolean) study300_answer_ll1.getTag()) {
            study300_answer_ll1.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_sel));
        } else {
            study300_answer_ll1.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
        if ((Boolean) study300_answer_ll2.getTag()) {
            study300_answer_ll2.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_sel));
        } else {
            study300_answer_ll2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
        if ((Boolean) study300_answer_ll3.getTag()) {
            study300_answer_ll3.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_sel));
        } else {
            study300_answer_ll3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
        if ((Boolean) study300_answer_ll4.getTag()) {
            study300_answer_ll4.setBackgroundColor(ContextCompat.getColor(this, R.color.answer_sel));
        } else {
            study300_answer_ll4.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Clears the selection state and highlight of all four rows; it runs for each new question and
     * before a single-choice pick.
     */
    private void setTagFalse() {
        study300_answer_ll1.setTag(false);
        study300_answer_ll2.setTag(false);
        study300_answer_ll3.setTag(false);
        study300_answer_ll4.setTag(false);
        study300_answer_ll1.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        study300_answer_ll2.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        study300_answer_ll3.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        study300_answer_ll4.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    private void goToNextQuestion() {
        // Sets the bar to 1 of 30 and schedules the runnable 50 ms later; the runnable then
        // switches the bar back to the question scale and shows the next question.
        initProgressBar(30, 1);
        // Resetting handlertime to 1 makes the runnable take the branch that advances the
        // question.
        handlertime = 1;
        handler.postDelayed(runnable, 50);
    }

    /**
     * Judges the current question from the row tags, and fills mAnswer and mQuestionId for
     * submitAnswer; numsOk grows only when every judged option matches.
     */
    private void judgeAanser() {
        //判断答案
        if (beanDay300ExamsDetail != null) {
            // A fresh array per question, sized to the option count, so submitAnswer never sees
            // ids from an earlier question.
            mAnswer = new int[beanDay300ExamsDetail.size()];
            answerErr0r = true;
            for (int i = 0; i < beanDay300ExamsDetail.size(); i++) {
                // An option matches when its selected state equals isRight. For example, with A
                // right and B wrong, picking A alone matches both, while picking A and B fails on
                // B.
                if (i == 0) {
                    boolean isTrue = (boolean) study300_answer_ll1.getTag();
                    mQuestionId = beanDay300ExamsDetail.get(i).getCourseChapterExamId();
                    if (isTrue) {
                        //选择A
                        mAnswer[i] = beanDay300ExamsDetail.get(i).getId();
                    } else {
                        mAnswer[i] = -1;
                    }
                    //判断A的答案是否正确
                    if (beanDay300ExamsDetail.get(i).getIsRight()) {
                        //正确，选择正确
                        answerOK = isTrue;
                    } else {
                        answerOK = !isTrue;
                    }
                }
                // The checks after each block re-test the latest option verdict, so a single
                // mismatch anywhere clears answerErr0r for the whole question.
                if (!answerOK) {
                    answerErr0r = false;
                }
                if (i == 1) {
                    boolean isTrue = (boolean) study300_answer_ll2.getTag();
                    if (isTrue) {
                        //选择B
                        mAnswer[i] = beanDay300ExamsDetail.get(i).getId();
                    } else {
                        mAnswer[i] = -1;
                    }
                    //判断B的答案是否正确
                    if (beanDay300ExamsDetail.get(i).getIsRight()) {
                        //正确，选择正确
                        answerOK = isTrue;
                    } else {
                        answerOK = !isTrue;
                    }
                }
                if (!answerOK) {
                    answerErr0r = false;
                }
                if (i == 2) {
                    boolean isTrue = (boolean) study300_answer_ll3.getTag();
                    if (isTrue) {
                        //选择C
                        mAnswer[i] = beanDay300ExamsDetail.get(i).getId();
                    } else {
                        mAnswer[i] = -1;
                    }
                    //判断C的答案是否正确
                    if (beanDay300ExamsDetail.get(i).getIsRight()) {
                        answerOK = isTrue;
                    } else {
                        answerOK = !isTrue;
                    }
                }
                if (!answerOK) {
                    answerErr0r = false;
                }
                if (i == 3) {
                    boolean isTrue = (boolean) study300_answer_ll4.getTag();
                    if (isTrue) {
                        //选择D
                        mAnswer[i] = beanDay300ExamsDetail.get(i).getId();
                    } else {
                        mAnswer[i] = -1;
                    }
                    //判断D的答案是否正确
                    if (beanDay300ExamsDetail.get(i).getIsRight()) {
                        answerOK = isTrue;
                    } else {
                        answerOK = !isTrue;
                    }
                }
                if (!answerOK) {
                    answerErr0r = false;
                }
            }
            // Only a fully matching question counts toward the right rate computed in the
            // runnable.
            if (answerErr0r) {
                numsOk++;
            }
        }

    }

    /**
     * Posts one answer for review; the submit button relies on these callbacks either to advance
     * or to mark the question for resending.
     */
    private void submitAnswer(int courseChapterExamId, int[] answers) {
        String exams_url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "");
        String url = exams_url + "/examination/review?access_token=" + PrefUtils.getString(this, "eutoken", "");
        String ids = "";
        // Joins the chosen detail ids and skips -1 slots, e.g. {12, -1, 14} becomes "12,14".
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] != -1) {
                if (!TextUtils.isEmpty(ids)) {
                    ids += ",";
                }
                ids += answers[i];
            }
        }

        // The body is a flat JSON object of strings: growingClientId, the question id and the id
        // list.
        Map<String, String> body = new HashMap<>();
        body.put("growingClientId", mGrowingClientid);
        body.put("courseChapterExamId", courseChapterExamId + "");
        body.put("choiceCourseChapterExamDetailIds", ids);

        String json2 = gson.toJson(body);
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState body) {
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse result = gson.fromJson(body.getContent(), type);
                // A success code clears the resend flag and starts the move to the next question;
                // any other code sets the flag so the next tap resends.
                if (JeConstants.CODE_NET_SUCCESS == result.getCode()) {
                    mAnswerEvaluated = false;
                    goToNextQuestion();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAnswerEvaluated = true;
                            JeToastUtil.toast(examps.getMessage(), false);
                        }
                    });
                }
                // Dismisses the spinner on both code paths.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        kProgressHUD.dismiss();
                    }
                });

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState body) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request also sets the flag, so the next tap resends without
                        // judging again.
                        mAnswerEvaluated = true;
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        httpTool.postJson(url, json2, new HashMap<String, String>());
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在提交数据…").setCancellable(true).setAnimationSpeed(2).setDimAmount(.5f).show();

    }

    /**
     * Returns true when at least one of the four rows is tagged as selected, checking the rows in
     * order.
     */
    private boolean judgeSelect() {
        if ((Boolean) study300_answer_ll1.getTag()) {
            return true;
        } else if ((Boolean) study300_answer_ll2.getTag()) {
            return true;
        } else if ((Boolean) study300_answer_ll3.getTag()) {
            return true;
        } else if ((Boolean) study300_answer_ll4.getTag()) {
            return true;
        }
        return false;
    }

    /**
     * Posts the final right rate for the day; a success code continues to finishTasks, whose
     * callbacks dismiss the spinner shown here.
     */
    private void postAnswer(String answer) {
        String exams_url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "");

        String t = PrefUtils.getString(this, "eutoken", "");
        // The rate travels in the query string, e.g. rightRate=00.70, and the request has no body.
        String url = exams_url + "/examination?access_token=" + t + "&rightRate=" + answer;
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState body) {
                Type type = new TypeToken<BeanDay300Exa>() {
                }.getType();
                // Replaces the exam list held in examps with this response.
                examps = gson.fromJson(body.getContent(), type);
                if (JeConstants.CODE_NET_SUCCESS == examps.getCode()) {
                    //////// 更改完成的状态
                    finishTasks();

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(examps.getMessage(), false);
                            kProgressHUD.dismiss();
                        }
                    });

                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState body) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        httpTool.post(url);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在提交数据…").setCancellable(true).setAnimationSpeed(2).setDimAmount(.5f).show();

    }

    /**
     * Marks the day's record as over with a PUT to .../client/{clientId}/{growingClientId},
     * sending the self comment and score that arrived in the intent.
     */
    private void finishTasks() {
        String exams_url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "");

        String t = PrefUtils.getString(this, "eutoken", "");
        String url = exams_url + "/" + mGrowingClientid + "?access_token=" + t;
        Map<String, Object> body = new HashMap<>();
        body.put("commentSelf", mExtra_commentSelf);
        body.put("scoreJson", Extra_commentSelfScore);
        body.put("status", "over");
        String jsonbody = gson.toJson(body);
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState body) {
                final TasksResultModel tasksResultModel = gson.fromJson(body.getContent(), TasksResultModel.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        if (JeConstants.CODE_NET_SUCCESS == tasksResultModel.getCode()) {
                            //清除id
                            PrefUtils.setString(Study300Answer.this, "day_assess1", null);
                            PrefUtils.setString(Study300Answer.this, "day_assess2", null);
                            PrefUtils.setString(Study300Answer.this, "day_assess3", null);
                            EventBus.getDefault().post(new EventBusMessage(null, "finish"));
                            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_STUDY300_DAY_COMPLETED, null));
                            // Copies the completion count, creation time and picture from the
                            // response into the share bean.
                            mBeanShare.completionIndex = tasksResultModel.getData().getComplete_cnt();
                            mBeanShare.createTime = tasksResultModel.getData().getGrowing_client().getCreateTime();
                            mBeanShare.pic = tasksResultModel.getData().getThumbs_pic();
                            // Every tenth day counts as a stage: day index 20 gives isVideo true
                            // and stage 2, while 15 or the default -1 gives false.
                            if (mDayIndex != -1 && mDayIndex % 10 == 0) {
                                mBeanShare.isVideo = true;
                                mBeanShare.stage = mDayIndex / 10;
                            } else {
                                mBeanShare.isVideo = false;
                            }
                            EventBus.getDefault().post(new EventBusMessage(null, "refesh"));
                            // The review screen receives the same ids plus the updated share bean
                            // as JSON, and this screen then closes.
                            Intent intent = new Intent(Study300Answer.this, Study300AnswerReviewActivity.class);
                            intent.putExtra("Extra_growingid", growingid);
                            intent.putExtra("Extra_chapterid", mGrowingCapterid);
                            intent.putExtra("extra_day_index", mDayIndex);
                            intent.putExtra("Extra_growingClientid", mGrowingClientid);
                            intent.putExtra("Extra_shareString", gson.toJson(mBeanShare));
                            startActivity(intent);
                            finish();
                        } else {
                            // On an error code the screen stays open and shows the server message.
                            JeToastUtil.toast(tasksResultModel.getMessage(), false);
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState body) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        // Exceptions thrown by putJson are caught and printed here, so they do not reach the
        // caller.
        try {
            httpTool.putJson(url, jsonbody);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
