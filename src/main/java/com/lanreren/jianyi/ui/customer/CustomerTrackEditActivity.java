/*
 * Creates a new customer follow-up (track) or edits an existing one. Whether the launching intent
 * carries the track JSON decides which mode is used. The form takes text, an optional retail
 * amount and pictures. Pictures come from the camera or the album through EasyPhotos and are shown
 * in a NinePhotoLayout. Questions are added through a PopTrackQuestion popup. A new track keeps
 * its questions in the local list and sends them with addTrackWithQuestion. An edited track sends
 * each add or delete to TrackPresenter at once and reloads the list after each add. Every save
 * ends in afterTrackSaved, which returns RESULT_OK with the saved track and closes the screen.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityCustomerTrackEditBinding;
import com.lanreren.jianyi.model.BeanPreQuestion;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.model.BeanTrackQuestion;
import com.lanreren.jianyi.ui.customer.dialog.PopTrackQuestion;
import com.lanreren.jianyi.ui.customer.presenter.TrackPresenter;
import com.lanreren.jianyi.ui.customer.view.TrackOpView;
import com.lanreren.jianyi.ui.customer.view.TrackQuestionView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new follow-up (track) of a customer, or edits one: its text, pictures, retail amount
 * and the questions the customer asked. New questions of a new track are sent after the track;
 * on an existing track each question is added or deleted at once.
 */
public class CustomerTrackEditActivity extends BaseActivity implements NinePhotoLayout.Delegate, TrackOpView,
        TrackQuestionView, PopTrackQuestion.IQuestionActionListener {
    private static final String EXTRA_CUSTOMER_ID = "extra_customer_id";
    private static final String EXTRA_TRACK_NO = "track_No";
    /**
     * The presence of this extra is what puts the screen into edit mode. mTrack stays null without
     * it.
     */
    private static final String EXTRA_TRACK_JSON = "track_json";
    /**
     * The success rate grows with the follow-up number and is full at this many.
     */
    private static final int TRACK_CNT_FULL = 12;

    public static void startThisAddNew(Activity activity, String customerId, int trackNo, int requestCode) {
        // With a null customer id the method just returns, so nothing starts and the caller gets
        // no result.
        if (customerId == null) {
            return;
        }
        Intent intent = new Intent(activity, CustomerTrackEditActivity.class);
        intent.putExtra(EXTRA_CUSTOMER_ID, customerId);
        intent.putExtra(EXTRA_TRACK_NO, trackNo);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startThisUpdate(Activity activity, String customerId, BeanTrackData track, int requestCode) {
        if (customerId == null || track == null) {
            return;
        }
        Intent intent = new Intent(activity, CustomerTrackEditActivity.class);
        intent.putExtra(EXTRA_CUSTOMER_ID, customerId);
        intent.putExtra(EXTRA_TRACK_NO, track.getTrackNo());
        intent.putExtra(EXTRA_TRACK_JSON, new Gson().toJson(track));
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityCustomerTrackEditBinding mBinding;
    private TrackPresenter mTrackPresenter;
    private KProgressHUD mKProgressHUD;
    private QuestionAdapter mQuestionAdapter;
    private BasePopupView mQuestionPopup;

    private String mCustomerId;
    private BeanTrackData mTrack;
    /**
     * Holds the pictures the track had when the screen opened. updateTrack receives them together
     * with the current list.
     */
    private List<String> mOriginalPics = new ArrayList<>();
    /**
     * Read once from resources. It caps how many album pictures can still be picked.
     */
    private int mMaxPics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCustomerTrackEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mCustomerId = getIntent().getStringExtra(EXTRA_CUSTOMER_ID);
        // Follow-up number 1 is assumed when no number was passed.
        int trackNo = getIntent().getIntExtra(EXTRA_TRACK_NO, 1);
        String trackJson = getIntent().getStringExtra(EXTRA_TRACK_JSON);
        if (trackJson != null) {
            mTrack = new Gson().fromJson(trackJson, BeanTrackData.class);
        }
        mMaxPics = getResources().getInteger(R.integer.max_customer_track_pics);

        mKProgressHUD = new KProgressHUD(this);
        mTrackPresenter = new TrackPresenter();
        mTrackPresenter.setTrackOpView(this);
        mTrackPresenter.setTrackQuestionView(this);
        addPresenter(mTrackPresenter);

        mBinding.titleBar.setup(this, mTrack == null ? "新增回访" : "编辑回访");
        mBinding.trackNoTextView.setText("第" + trackNo + "次回访");
        mBinding.trackProgressView.setupProgress(100f * Math.min(trackNo, TRACK_CNT_FULL) / TRACK_CNT_FULL);
        mBinding.addPhotosLayout.setDelegate(this);
        if (mTrack != null) {
            mBinding.contentEditText.setText(mTrack.getRemark());
            if (mTrack.getPics() != null) {
                mOriginalPics.addAll(mTrack.getPics());
            }
        }
        // The layout gets its own list, so removing or adding pictures there leaves mOriginalPics
        // as it was when opened.
        mBinding.addPhotosLayout.setData(new ArrayList<>(mOriginalPics));

        mQuestionAdapter = new QuestionAdapter(new ArrayList<>());
        mBinding.questionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.questionRecyclerView.setAdapter(mQuestionAdapter);
        initListener();

        // Only an existing track has saved questions to load. A new track starts with an empty
        // list.
        if (mTrack != null) {
            mTrackPresenter.getQuestionList(mCustomerId, mTrack.getId());
        }
    }

    private void initListener() {
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mBinding.addQuestionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is given the next question number, which is the list size plus one,
                // and a null track id while the track is new.
                mQuestionPopup = JeDialogUtil.getPopupWindow(CustomerTrackEditActivity.this,
                        new PopTrackQuestion(CustomerTrackEditActivity.this, mCustomerId,
                                mTrack == null ? null : mTrack.getId(), mQuestionAdapter.getData().size() + 1));
                mQuestionPopup.show();
            }
        });
        mQuestionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() != R.id.deleteImageView) {
                    return;
                }
                // A new track's questions exist only in the list, so deleting one removes it at
                // once. For a saved track, removal waits for the server answer in
                // onDeleteQuestion.
                if (mTrack == null) {
                    mQuestionAdapter.removeAt(position);
                } else {
                    mKProgressHUD.show();
                    mTrackPresenter.deleteQuestion(mCustomerId, mTrack.getId(), mQuestionAdapter.getItem(position).getId(), position);
                }
            }
        });
    }

    private void submit() {
        String content = mBinding.contentEditText.getText().toString().trim();
        // Content is trimmed first, so text made only of spaces counts as empty and is refused.
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入回访记录");
            return;
        }
        // An empty amount is sent as null. "12.5" becomes 12.5. Text that cannot be parsed stops
        // the submit before the progress indicator shows.
        Double retail = null;
        String retailStr = mBinding.retailEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(retailStr)) {
            try {
                retail = Double.parseDouble(retailStr);
            } catch (NumberFormatException e) {
                JeToastUtil.toast("请输入正确的零售额");
                return;
            }
        }
        ArrayList<String> pics = mBinding.addPhotosLayout.getData();
        mKProgressHUD.show();
        if (mTrack == null) {
            // The presenter gets a copy of the question list, so later changes to the adapter do
            // not touch what is being sent.
            mTrackPresenter.addTrackWithQuestion(mCustomerId, content, pics, retail, new ArrayList<>(mQuestionAdapter.getData()));
        } else {
            // For an update, both the opening pictures and the current pictures are passed.
            mTrackPresenter.updateTrack(mCustomerId, mTrack.getId(), content, mOriginalPics, pics, retail);
        }
    }

    @Override
    public void onQuestionFillOK(String question, String answer, String source) {
        if (mQuestionPopup != null) {
            mQuestionPopup.dismiss();
        }
        // Same split as deleting: a new track keeps the question only locally, and a saved track
        // sends it at once.
        if (mTrack == null) {
            BeanTrackQuestion item = new BeanTrackQuestion();
            item.setQuestion(question);
            item.setAnswer(answer);
            item.setAnswerType(source);
            mQuestionAdapter.addData(item);
        } else {
            mKProgressHUD.show();
            mTrackPresenter.addQuestion(mCustomerId, mTrack.getId(), question, answer, source);
        }
    }

    /**
     * Shared end of every save. It hides the progress indicator and shows defaultMsg only when the
     * save succeeded with no server message; otherwise it shows the server message. Only on
     * success does it return the launching intent, with the saved track's JSON added, as the
     * result and close the screen. A failure leaves the form open to try again.
     */
    private void afterTrackSaved(boolean success, String msg, BeanTrackData track, String defaultMsg) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? defaultMsg : msg);
        if (success) {
            Intent data = getIntent();
            if (track != null) {
                data.putExtra("extra_bean_json", new Gson().toJson(track));
            }
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onAddTrack(boolean success, int code, String msg, BeanTrackData track) {
        afterTrackSaved(success, msg, track, "增加成功");
    }

    @Override
    public void onAddTrackWithQuestion(boolean success, int code, String msg, BeanTrackData track) {
        // The track exists even when some question failed, so the caller still reloads.
        if (!success && track != null) {
            // The server message is shown first. afterTrackSaved is then called with success and a
            // null message, so the default success text follows it and the screen closes.
            JeToastUtil.toast(msg);
            afterTrackSaved(true, null, track, "增加成功");
        } else {
            afterTrackSaved(success, msg, track, "增加成功");
        }
    }

    @Override
    public void onUpdateTrack(boolean success, int code, String msg, BeanTrackData track) {
        afterTrackSaved(success, msg, track, "更新成功");
    }

    @Override
    public void onDeleteTrack(boolean success, int code, String msg, int position, Object trackId) {
    }

    @Override
    public void onGetQuestions(boolean success, int code, String msg, List<BeanTrackQuestion> questions) {
        mKProgressHUD.dismiss();
        if (success) {
            // The adapter gets its own copy of the list, and a null answer shows as an empty list.
            mQuestionAdapter.setNewInstance(questions == null ? new ArrayList<>() : new ArrayList<>(questions));
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onAddQuestion(boolean success, int code, String msg) {
        // On success the progress indicator stays up and is closed by onGetQuestions after the
        // reload. mTrack is set here because addQuestion is only called in edit mode.
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
            return;
        }
        mTrackPresenter.getQuestionList(mCustomerId, mTrack.getId());
    }

    @Override
    public void onDeleteQuestion(boolean success, int code, String msg, String questionId, int position) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        // The row is removed only if the list still has that position and the item there still has
        // the deleted id. A list that changed in the meantime is left as it is.
        if (position >= 0 && position < mQuestionAdapter.getData().size()
                && TextUtils.equals(questionId, mQuestionAdapter.getItem(position).getId())) {
            mQuestionAdapter.removeAt(position);
        }
    }

    @Override
    public void onGetPreQuestions(boolean success, int code, String msg, int page, int totalPage, List<BeanPreQuestion> preQuestions) {
    }

    private void pickPics() {
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index 0 is the camera and index 1 the album, matching the order of the menu
                // entries.
                if (index == 0) {
                    EasyPhotos.createCamera(CustomerTrackEditActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    EasyPhotos.createAlbum(CustomerTrackEditActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(mMaxPics - mBinding.addPhotosLayout.getItemCount())
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mBinding.addPhotosLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the two picture requests are handled. Any other request code,
        // a cancel or missing data is ignored.
        if (data == null || resultCode != RESULT_OK || (requestCode != ExtraConstants.REQUEST_PIC_SEL && requestCode != ExtraConstants.REQUEST_CAMERA)) {
            return;
        }
        // EasyPhotos returns its choices under this key. Each Photo's path is then added to the
        // layout after the pictures already there.
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        if (photos == null) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Photo p : photos) {
            paths.add(p.path);
        }
        mBinding.addPhotosLayout.addMoreData(paths);
    }

    /**
     * Registering the delete icon as a child-click view is what sends its taps to the listener set
     * in initListener.
     */
    private static class QuestionAdapter extends BaseQuickAdapter<BeanTrackQuestion, BaseViewHolder> {
        QuestionAdapter(List<BeanTrackQuestion> data) {
            super(R.layout.list_track_question, data);
            addChildClickViewIds(R.id.deleteImageView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanTrackQuestion item) {
            // The question number is the row's adapter position plus one, so the first row shows
            // number 1.
            holder.setText(R.id.questionTextView, "问题" + (holder.getBindingAdapterPosition() + 1) + "：" + item.getQuestion());
            // A null answer shows as empty, and other answers are trimmed before they are shown.
            holder.setText(R.id.answerTextView, item.getAnswer() == null ? "" : item.getAnswer().trim());
        }
    }
}
