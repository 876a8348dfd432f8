/*
 * Shows a centered popup where the user types a follow-up question or picks one from a preset list
 * that narrows as they type. onCreate wires up the views and then loads the preset list. It takes
 * the list from CustomerCache, or, on a cache miss, asks TrackPresenter for it; the presenter's
 * onGetPreQuestions callback then stores the list in both the cache and mPreQuestionList. The
 * adapter shows matchList, which is refilled from the full list on every change and followed by
 * notifyDataSetChanged. Both a picked preset and submitted text are reported to the hosting
 * Context, which must implement IQuestionActionListener.
 */
package com.lanreren.jianyi.ui.customer.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.CustomerCache;
import com.lanreren.jianyi.model.BeanPreQuestion;
import com.lanreren.jianyi.model.BeanTrackQuestion;
import com.lanreren.jianyi.ui.customer.adapter.AdapterCustomerTrackSysQuestionList;
import com.lanreren.jianyi.ui.customer.presenter.TrackPresenter;
import com.lanreren.jianyi.ui.customer.view.TrackQuestionView;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PopTrackQuestion extends CenterPopupView implements View.OnClickListener, TrackQuestionView {

    private TrackPresenter mTrackPresenter;
    private Context mContext;
    private ImageView mCloseImageView;
    private TextView mQuestionNoTextView;
    private EditText mQuestionEditText;
    private RecyclerView mPreQuestionRecyclerView;
    private Button mSubmitButton;
    private String mCustomerId, mTrackId;
    private int mQuestionNo;
    /**
     * Full preset list. It stays null until the cache or the network supplies it, and the text
     * watcher does nothing while it is null.
     */
    private List<BeanPreQuestion> mPreQuestionList = null;

    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place and
     * never reassigned.
     */
    private List<BeanPreQuestion> matchList = new ArrayList<>();

    private AdapterCustomerTrackSysQuestionList mPreQuestionAdapter = null;

    /**
     * Callback the hosting Context must implement. The source is "auto" for a picked preset and
     * "manual" for typed text.
     */
    public interface IQuestionActionListener {
        void onQuestionFillOK(String question, String answer, String source);
    }

    public PopTrackQuestion(@NonNull Context context, String customerId, String trackId, int questionNo) {
        super(context);
        mContext = context;
        mCustomerId = customerId;
        mTrackId = trackId;
        mQuestionNo = questionNo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_track_question;
    }

    @Override
    protected int getMaxHeight() {
        // Keeps the dialog 200 below the maximum height the base class allows.
        return super.getMaxHeight() - 200;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = findViewById(R.id.closeImageView);
        mQuestionNoTextView = findViewById(R.id.questionNoTextView);
        mQuestionEditText = findViewById(R.id.questionEditText);
        mPreQuestionRecyclerView = findViewById(R.id.preQuestionRecyclerView);
        mSubmitButton = findViewById(R.id.submitButton);

        mTrackPresenter = new TrackPresenter();
        mTrackPresenter.setTrackQuestionView(this);

        mCloseImageView.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);


        mQuestionNoTextView.setText("问题" + mQuestionNo);

        mPreQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter must exist before the first reset() call, because reset notifies it.
        mPreQuestionAdapter = new AdapterCustomerTrackSysQuestionList(matchList);
        mPreQuestionRecyclerView.setAdapter(mPreQuestionAdapter);
        mPreQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reports the preset's name together with its stored answer. The cast throws
                // ClassCastException if the Context does not implement the listener.
                BeanPreQuestion model = mPreQuestionAdapter.getItem(position);
                ((IQuestionActionListener)mContext).onQuestionFillOK(model.getName(), model.getAnswer(), "auto");
            }
        });

        mQuestionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text typed before the preset list arrives is not used as a filter.
                if (mPreQuestionList == null) {
                    return;
                }

                // Clearing the field brings back the full preset list.
                if (TextUtils.isEmpty(s)) {
                    reset();
                } else {
                    matchList.clear();
                    for (int i = 0; i < mPreQuestionList.size(); i++) {
                        // Case-sensitive substring match on the preset name. For example, with
                        // presets "Budget plan" and "Family budget", typing "budget" keeps only
                        // "Family budget".
                        if (mPreQuestionList.get(i).getName().contains(mQuestionEditText.getText())) {
                            matchList.add(mPreQuestionList.get(i));
                        }
                    }
                    mPreQuestionAdapter.notifyDataSetChanged();
                }
            }
        });

        mQuestionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key submits the same way the button does. Returning false
                // leaves the event unconsumed, so the default editor action still runs.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    mSubmitButton.performClick();
                }
                return false;
            }
        });

        // The cached list is reused across dialog openings. Only a cache miss sends a request for
        // page 1 with up to 1000 entries, which onGetPreQuestions fills in later.
        mPreQuestionList = CustomerCache.getInstance().getTrackPreQuestions();
        if (mPreQuestionList == null) {
            mTrackPresenter.getPreQuestionList(1, 1000);
        } else {
            reset();
        }
    }

    private void reset() {

        // Refills matchList with the whole preset list, or leaves it empty if the list has not
        // loaded yet.
        matchList.clear();
        if (null != mPreQuestionList) {
            matchList.addAll(mPreQuestionList);
        }
        mPreQuestionAdapter.notifyDataSetChanged();
    }

    @Override
    public View getPopupImplView() {
        return super.getPopupImplView();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            dismiss();
        } else if (v == mSubmitButton) {
            // Input is trimmed, so whitespace-only input counts as empty and shows the toast
            // instead.
            String question = mQuestionEditText.getText().toString().trim();
            // A typed question is reported with a single-space answer and the source "manual".
            if (!TextUtils.isEmpty(question)) {
                ((IQuestionActionListener)mContext).onQuestionFillOK(question, " ", "manual");
            } else {
                JeToastUtil.toast("请输入问题", false);
            }
        }
    }

    /**
     * The add, delete and question-list callbacks do nothing, because this dialog only requests
     * preset questions.
     */
    @Override
    public void onAddQuestion(boolean isOK, int errorCode, String errorMsg) {

    }

    @Override
    public void onDeleteQuestion(boolean isOK, int errorCode, String errorMsg, String questionId, int position) {

    }

    @Override
    public void onGetQuestions(boolean isOK, int errorCode, String errorMsg, List<BeanTrackQuestion> questions) {

    }

    @Override
    public void onGetPreQuestions(boolean isOK, int errorCode, String errorMsg, int pageNum, int totalPage, List<BeanPreQuestion> list) {
        // On failure nothing changes: the preset list stays null and typing does not filter.
        if (isOK) {
            // The list is cached before it is shown, so later dialogs skip the request.
            CustomerCache.getInstance().setTrackPreQuestions(list);
            mPreQuestionList = list;
            reset();
        }
    }
}
