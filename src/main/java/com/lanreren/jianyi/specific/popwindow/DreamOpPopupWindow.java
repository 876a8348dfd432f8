/*
 * Shows a centred form for a dream (title, start date, end date, description) and saves it to the
 * server. onCreate binds the views, prefills them from a passed BeanDream and routes clicks
 * through onClick. The two date fields open a date-only picker that writes its result straight
 * into the tapped field. submit checks the inputs, writes them into mDream and then calls
 * modifyDream when the dream already has an id, or addDream when it has none. On a success code,
 * either request refreshes the hosting Study300ReadMentalActivity and closes the popup.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDream;
import com.lanreren.jianyi.ui.study300play.Study300ReadMentalActivity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DreamOpPopupWindow extends CenterPopupView implements View.OnClickListener{
    private Context mContext;
    /**
     * Null until submit creates one. Otherwise it is the caller's instance, and submit overwrites
     * its fields before any request is sent.
     */
    private BeanDream mDream;
    private String mGrowingid;
    private String mTaskId;
    private Gson gson;
    /**
     * Shared by both date fields, so the start and end strings sent to the server use this
     * year-month-day form.
     */
    private String mTimePattern = "yyyy-MM-dd";
    /**
     * Reassigned on every request, so it only ever refers to the most recent HttpTool.
     */
    private HttpTool httpTool;

    ImageView mCloseImageView;
    EditText mDreamTitleEditText;
    TextView mStartTimeTextView;
    TextView mEndTimeTextView;
    EditText mDesEditText;
    TextView mTitleTextView;
    Button mSubmitButton;

    public DreamOpPopupWindow(Context context, String growingid, String taskId, BeanDream dream) {
        super(context);
        mContext = context;
        mDream = dream;
        mGrowingid = growingid;
        mTaskId = taskId;
        gson = new Gson();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_dream_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = findViewById(R.id.closeImageView);
        mTitleTextView = findViewById(R.id.titleTextView);

        mDreamTitleEditText = findViewById(R.id.dreamTitleEditText);
        mStartTimeTextView = findViewById(R.id.startTimeTextView);
        mEndTimeTextView = findViewById(R.id.endTimeTextView);
        mDesEditText = findViewById(R.id.desEditText);
        mSubmitButton = findViewById(R.id.submitButton);

        // With a dream given, its four values fill the form; without one, only the header text is
        // replaced.
        if(mDream != null) {
            mDreamTitleEditText.setText(mDream.getTitle());
            mStartTimeTextView.setText(mDream.getStartTime());
            mEndTimeTextView.setText(mDream.getEndTime());
            mDesEditText.setText(mDream.getDescription());
        }else{
            mTitleTextView.setText("更新梦想");
        }

        // All four controls share this popup as their listener, and onClick tells them apart by
        // view id.
        int[] onClickIds = new int[]{
                R.id.closeImageView,
                R.id.startTimeTextView,
                R.id.endTimeTextView,
                R.id.submitButton
        };
        for(int id: onClickIds){
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The keyboard is hidden before dismissing so it does not stay open over the activity.
        if(viewId == R.id.closeImageView){
            hideInput();
            dismiss();
        }else if(viewId == R.id.startTimeTextView){
            pickTime(view);
        }else if(viewId == R.id.endTimeTextView){
            pickTime(view);
        }else if(viewId == R.id.submitButton){
            submit();
        }
    }

    private void submit() {
        // Fields are checked in form order, and the first empty one shows its own toast and stops
        // the submit, so at most one message appears per tap.
        String title = mDreamTitleEditText.getText().toString();
        String startTime = mStartTimeTextView.getText().toString();
        String endTime = mEndTimeTextView.getText().toString();
        String des = mDesEditText.getText().toString();
        if(TextUtils.isEmpty(title)){
            JeToastUtil.toast("请输入梦想");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            JeToastUtil.toast("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            JeToastUtil.toast("请选择结速时间");
            return;
        }
        if(TextUtils.isEmpty(des)){
            JeToastUtil.toast("请输入具体描述");
            return;
        }
        // A new BeanDream has a null id, so the branch below always sends it through addDream.
        if(mDream == null) {
            mDream = new BeanDream();
        }
        mDream.setTitle(title);
        mDream.setDescription(des);
        mDream.setStartTime(startTime);
        mDream.setEndTime(endTime);
        // The id decides between an update and a create, and the URL and HTTP method differ
        // accordingly.
        if(mDream.getId() != null){
            modifyDream(mDream);
        }else {
            addDream(mDream);
        }
    }

    public void hideInput(){
        // Uses this popup's window token, so it only closes a keyboard opened from this window.
        InputMethodManager inputMethodManager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void pickTime(View view){
        hideInput();
        // One method serves both date fields: the tapped view picks the picker title and is also
        // the TextView that receives the chosen date.
        String title = view.getId() == R.id.startTimeTextView ? "起始时间" : "截止时间";
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatter is built per selection, and its output replaces the field's text,
                // which submit later reads back.
                SimpleDateFormat formatter = new SimpleDateFormat (mTimePattern);
                ((TextView)view).setText(formatter.format(date));
            }
        });
        // In this picker library the six flags stand for year, month, day, hour, minute and
        // second, so only a calendar date can be chosen.
        TimePickerView pickerView = pickerBuilder
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(title)
                .build();
        pickerView.show();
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

    private void addDream(BeanDream dream) {
        String clientId = PrefUtils.getString(mContext, "clientId", "");
        String token = PrefUtils.getString(mContext, "eutoken", "");

        // With growingid "g1", clientId "c1" and taskId "t1", this becomes URL_growing +
        // "/g1/client/c1/task/t1/dream". A missing stored clientId leaves an empty segment
        // ("/client//task").
        String url = String.format(AppNetConfig.URL_growing + "/%s" + "/client/%s" + "/task/%s" + "/dream", mGrowingid, clientId, mTaskId);
        // The token travels as a query parameter, and the Authorization header below carries
        // JeAuthUtil's secret as well.
        url += "?access_token=" + token;

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", JeAuthUtil.getSecret());

        Map<String, String> param = new HashMap<>();
        param.put("title", dream.getTitle());
        param.put("startTime", dream.getStartTime());
        param.put("endTime", dream.getEndTime());
        param.put("description", dream.getDescription());
        param.put("sort", "0");
        // The map is sent as a flat JSON object whose values are all strings, sort included.
        String body = gson.toJson(param);

        (httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The callback posts through a bound view so that parsing, toasts and dismiss run
                // on that view's UI thread.
                if (mSubmitButton == null) return;
                mSubmitButton.post(new Runnable() {
                    @Override
                    public void run() {
                        Type json = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), json);
                        // Only the success code refreshes the hosting activity and closes the
                        // popup. Any other code shows the server message and keeps the form open
                        // so it can be resubmitted.
                        if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("添加成功", false);
                            ((Study300ReadMentalActivity)mContext).refreshDreamBean();
                            dismiss();
                        } else {
                            JeToastUtil.toast(response.getMessage(), false);
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
            }
        }).postJson(url, body, headers);
    }

    private void modifyDream(BeanDream dream) {
        String clientId = PrefUtils.getString(mContext, "clientId", "");
        String token = PrefUtils.getString(mContext, "eutoken", "");
        // Same path as addDream with the dream id appended, e.g. ".../task/t1/dream/42", and the
        // request is sent as a PUT.
        String url = String.format(AppNetConfig.URL_growing + "/%s" + "/client/%s" + "/task/%s" + "/dream/%s", mGrowingid, clientId, mTaskId, mDream.getId());
        url += "?access_token=" + token;
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", JeAuthUtil.getSecret());

        Map<String, String> param = new HashMap<>();
        param.put("title", dream.getTitle());
        param.put("startTime", dream.getStartTime());
        param.put("endTime", dream.getEndTime());
        param.put("description", dream.getDescription());
        param.put("sort", "0");

        String params = gson.toJson(param);
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (mSubmitButton == null) return;
                mSubmitButton.post(new Runnable() {
                    @Override
                    public void run() {
                        Type json = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), json);
                        if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("更新成功", false);
                            ((Study300ReadMentalActivity)mContext).refreshDreamBean();
                            dismiss();
                        } else {
                            JeToastUtil.toast(response.getMessage(), false);
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A transport failure shows the generic network-error toast, again posted to the
                // UI thread, and leaves the popup open.
                if (mSubmitButton == null) return;
                mSubmitButton.post(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.putJson(url, params);
    }
}
