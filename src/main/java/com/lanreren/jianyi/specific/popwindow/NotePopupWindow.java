/*
 * Shows a centred popup for writing a single remark, either creating a new one or editing the
 * passed BeanNote. onCreate binds the views, prefills the editor from the note and wires close and
 * save. Save rejects empty text, then sends a PUT to edit an existing note or a POST to create a
 * new one. A server response with the success code is handed on to the hosting
 * Study300DetailActivity. Once a response arrives, the popup closes whatever code it carries.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanNote;
import com.lanreren.jianyi.ui.study300.Study300DetailActivity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NotePopupWindow extends CenterPopupView {
    private Context mContext;
    private Gson gson;
    private HttpTool httpTool;
    private String mGrowingid, mGrowingClientid, mTypeView;

    EditText ContentStudy300DetailCustom_content = null;
    Button ContentStudy300DetailCustom_save = null;
    ImageView ContentStudy300DetailCustom_close;
    TextView mTitleView;
    TextView mDescView;

    /**
     * Non-null means edit mode: the editor is prefilled from it and save goes through
     * modifyMyTask.
     */
    BeanNote noteBean = null;
    String mProcessing = "false";

    public NotePopupWindow(Context context, String growingid, BeanNote note, String mClientid, String code, String processing) {
        super(context);
        mContext = context;
        gson = new Gson();
        mGrowingid = growingid;
        noteBean = note;
        mGrowingClientid = mClientid;
        mTypeView = "1";
        mProcessing = processing;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_study300_note_add;
    }

    public void hideInput(){
        InputMethodManager inputMethodManager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * The header and hint are fixed strings. descTextView is optional, so the hint is set only
     * when the layout contains it.
     */
    private void intView() {
        ContentStudy300DetailCustom_content = findViewById(R.id.ContentStudy300DetailCustom_content);
        ContentStudy300DetailCustom_save = findViewById(R.id.ContentStudy300DetailCustom_save);
        ContentStudy300DetailCustom_close = findViewById(R.id.ContentStudy300DetailCustom_close);
        mTitleView = findViewById(R.id.titleTextView);
        mDescView = findViewById(R.id.descTextView);
        mTitleView.setText("备注");
        if(mDescView != null){
            mDescView.setText("请填写备注");
        }
    }

    /**
     * Must run after intView, because the editor field is null until it has been bound.
     */
    private void BindView() {
        if (noteBean != null) {
            ContentStudy300DetailCustom_content.setText((noteBean.getTitle()));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        intView();
        BindView();
        // Both listeners are attached in onCreate, after the views exist.
        findViewById(R.id.ContentStudy300DetailCustom_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                dismiss();
            }
        });

        findViewById(R.id.ContentStudy300DetailCustom_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only exactly empty text is rejected, so text made only of spaces still gets
                // saved.
                if (ContentStudy300DetailCustom_content.getText().toString().equals("")) {
                    JeToastUtil.toast("请输入备注内容", false);
                    return;
                }

                if(noteBean != null){
                    modifyMyTask();
                }else {
                    addMyTask();
                }
            }
        });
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
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    private void addMyTask() {

        String clientId = PrefUtils.getString(mContext, "clientId", "");
        String token = PrefUtils.getString(mContext, "eutoken", "");
        // With growingid "g1" and clientId "c1", this gives URL_growing +
        // "/g1/client/c1/remark?access_token=" + token.
        String url = String.format(AppNetConfig.URL_growing + "/%s" + "/client/%s" + "/remark", mGrowingid,
                clientId);
        url += "?access_token=" + token;
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", JeAuthUtil.getSecret());

        Map<String, String> params = new HashMap<>();
        params.put("growingClientId", mGrowingClientid);
        // Title and content both carry the same editor text; the "" + prefix turns the Editable
        // into a String.
        params.put("title", "" + ContentStudy300DetailCustom_content.getText());
        params.put("content", "" + ContentStudy300DetailCustom_content.getText());
        String body = gson.toJson(params);

        httpTool = new HttpTool(this.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (mTitleView == null) return;
                mTitleView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A create response is read as a list wrapper, and its data is passed on
                        // to addNoteData.
                        Type json = new TypeToken<BeanList<BeanNote>>() {}.getType();
                        BeanList<BeanNote> response = gson.fromJson(resultState.getContent(), json);
                        if(response.getCode() == JeConstants.CODE_NET_SUCCESS){
                            ((Study300DetailActivity)mContext).addNoteData(response.getData());

                        }else{
                            JeToastUtil.toast(response.getMessage());
                        }
                        // The popup closes after any response with a body, whether or not the code
                        // signals success.
                        dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                JeToastUtil.toastNetError();
            }
        };
        httpTool.postJson(url, body, header);
    }

    private void modifyMyTask() {

        String clientId = PrefUtils.getString(mContext, "clientId", "");
        String token = PrefUtils.getString(mContext, "eutoken", "");
        // Editing addresses the note by id, e.g. ".../remark/7", and uses PUT.
        String url = String.format(AppNetConfig.URL_growing + "/%s" + "/client/%s" + "/remark/%s", mGrowingid,
                clientId, noteBean.getId());
        url += "?access_token=" + token;
        Map<String, String> params = new HashMap<>();
        params.put("growingClientId", mGrowingClientid);
        params.put("title", "" + ContentStudy300DetailCustom_content.getText());
        params.put("content", "" + ContentStudy300DetailCustom_content.getText());
        String body = gson.toJson(params);

        httpTool = new HttpTool(this.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (mTitleView == null) return;
                mTitleView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The raw BeanList type is used here because only the code and message are
                        // read from this response.
                        Type json = new TypeToken<BeanList>() {}.getType();
                        BeanList response = gson.fromJson(resultState.getContent(), json);
                        if(response.getCode() == JeConstants.CODE_NET_SUCCESS){
                            // The local note is changed only after the server confirms, so a
                            // rejected edit leaves noteBean as it was.
                            noteBean.setTitle(""+ContentStudy300DetailCustom_content.getText());
                            noteBean.setContent(""+ContentStudy300DetailCustom_content.getText());
                            ((Study300DetailActivity)mContext).updateNoteData(noteBean);
                            JeToastUtil.toast("更新成功", false);
                        }else{
                            JeToastUtil.toast(response.getMessage());
                        }
                        dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                JeToastUtil.toastNetError();
            }
        };
        // An exception thrown while starting the PUT is printed, and the popup stays open.
        try {
            httpTool.putJson(url, body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
