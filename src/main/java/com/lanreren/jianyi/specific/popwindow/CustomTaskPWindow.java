/*
 * Centered popup form for a custom growing task, with name, content, start date, end date and
 * level fields. Given an existing task, it only fills the fields and hides the add button. Without
 * one, it wires date and level pickers and an add button that checks every field is non-empty,
 * then posts the task as JSON. A success response is parsed and handed to the hosting
 * Study300DetailActivity, and the popup closes once a response is parsed.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.TasksDataCustomList;
import com.lanreren.jianyi.ui.study300.Study300DetailActivity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomTaskPWindow extends CenterPopupView {

    private Context mContext;

    /**
     * Identifies the growing plan in the request path.
     */
    private String mGrowingid;
    /**
     * Sent in the body as growingClientId; separate from the clientId read from preferences for
     * the path.
     */
    private String mGrowingClientid;
    /**
     * Replaced by a new instance on each add.
     */
    private HttpTool httpTool;
    private Gson gson ;
    EditText study300_detail_custome_taskname = null;
    EditText study300_detail_custome_taskcontent = null;
    EditText study300_detail_custome_starttime = null;
    EditText study300_detail_custome_endtime = null;
    EditText study300_detail_custome_tasklevel = null;
    /**
     * Null means add mode; non-null means show an existing task.
     */
    TasksDataCustomList tasksDataCustomList = null;

    public CustomTaskPWindow(Context context,String mGrowingid,TasksDataCustomList tasksDataCustomList,String mGrowingClientid) {
        super(context);
        mContext = context;
        this.mGrowingid = mGrowingid;
        this.tasksDataCustomList = tasksDataCustomList;
        this.mGrowingClientid = mGrowingClientid;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.content_study300_detail_custom;
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        // Uses this popup's window token; called before each picker opens and before closing.
        InputMethodManager inputmanger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(this.getWindowToken(), 0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Created here and reused by addMyTask and the response parsing, so both depend on
        // onCreate having run.
        gson = new Gson();

        study300_detail_custome_taskname = (EditText)findViewById(R.id.study300_detail_custome_taskname);
        study300_detail_custome_taskcontent = (EditText)findViewById(R.id.study300_detail_custome_taskcontent);
        study300_detail_custome_starttime = (EditText)findViewById(R.id.study300_detail_custome_starttime);
        study300_detail_custome_endtime = (EditText)findViewById(R.id.study300_detail_custome_endtime);
        study300_detail_custome_tasklevel = (EditText)findViewById(R.id.study300_detail_custome_tasklevel);

        //关闭
        findViewById(R.id.study300_detail_custome_btnFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before dismiss so it does not remain after the popup
                // closes.
                hideInput();
                dismiss();
            }
        });

        //编辑修改页面
        if(this.tasksDataCustomList!=null){
            // Existing task: the fields take its values, the add button is hidden, and the early
            // return leaves the date, level and add listeners unset.
            study300_detail_custome_endtime.setText(this.tasksDataCustomList.getEndDate());
            study300_detail_custome_tasklevel.setText(this.tasksDataCustomList.getLevel());
            study300_detail_custome_taskname.setText(this.tasksDataCustomList.getName());
            study300_detail_custome_taskcontent.setText(this.tasksDataCustomList.getRemark());
            study300_detail_custome_starttime.setText(this.tasksDataCustomList.getStartDate());

            findViewById(R.id.study300_detail_custome_btnAdd).setVisibility(View.GONE);
            return;
        }

        //设置任务 开始时间
        study300_detail_custome_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();

                // Each selection is formatted as yyyy-MM-dd, the same format sent as startDate.
                TimePickerBuilder pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        study300_detail_custome_starttime.setText(simpleDateFormat.format(date));
                    }
                });
                pvTime.build().show();
            }
        });

        //设置任务 结束时间
        study300_detail_custome_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();

                // Same picker and yyyy-MM-dd format as the start date; the end date is chosen
                // independently of the start date.
                TimePickerBuilder pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        study300_detail_custome_endtime.setText(simpleDateFormat.format(date));
                    }
                });
                pvTime.build().show();
            }
        });

        //设置任务 难度
        study300_detail_custome_tasklevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();

                // Level choices are fixed to A, B and C; options1 is the chosen index into this
                // list, and only the first column is used.
                final List<String> mOptionsItems = new ArrayList<>();
                mOptionsItems.add("A");
                mOptionsItems.add("B");
                mOptionsItems.add("C");

                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String opt1b = mOptionsItems.get(options1);
                        study300_detail_custome_tasklevel.setText(opt1b);
                    }
                }).setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5")).build();

                pvOptions.setPicker(mOptionsItems);
                pvOptions.show();
            }
        });

        //添加任务
        findViewById(R.id.study300_detail_custome_btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in field order and stop at the first empty field with a toast; text
                // of only spaces counts as filled. Example: with name and content filled and the
                // start date empty, the start-time message shows and no request is sent.
                if(study300_detail_custome_taskname.getText().toString().equals("")){
                    JeToastUtil.toast("请输入任务名称",false);
                    return;
                }
                if(study300_detail_custome_taskcontent.getText().toString().equals("")){
                    JeToastUtil.toast("请输入任务内容",false);
                    return;
                }
                if(study300_detail_custome_starttime.getText().toString().equals("")){
                    JeToastUtil.toast("请选择起始时间",false);
                    return;
                }
                if(study300_detail_custome_endtime.getText().toString().equals("")){
                    JeToastUtil.toast("请选择结束时间",false);
                    return;
                }
                if(study300_detail_custome_tasklevel.getText().toString().equals("")){
                    JeToastUtil.toast("请选择请选择等级",false);
                    return;
                }

                addMyTask();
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
        // 200 less than the base maximum height.
        return super.getMaxHeight()-200;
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

    /**
     * 添加任务
     */
    private void addMyTask() {

        // The path joins the growing id and the clientId stored in preferences, which is empty if
        // none is stored. For growing id g1 and clientId c9, the URL ends in /g1/client/c9/task.
        String growerUrl = AppNetConfig.URL_growing + "/" + this.mGrowingid + "/client/" + PrefUtils.getString(mContext, "clientId", "") + "/task";

        // The access token read from preferences goes in the query string.
        String requestUrl = growerUrl + "?access_token=" + PrefUtils.getString(mContext, "eutoken", "");

        Map<String, String> headers = new HashMap<>();
        // The Authorization header value comes from JeAuthUtil.getSecret.
        headers.put("Authorization", JeAuthUtil.getSecret());

        //生成提交参数
        Map params = new HashMap();
        // All values are sent as strings. growingCourseChapterId and status are fixed to "0" and
        // taskType to "custom"; the rest come from the form.
        params.put("endDate", study300_detail_custome_endtime.getText().toString());
        params.put("growingClientId",this.mGrowingClientid);
        params.put("growingCourseChapterId", "0");
        params.put("level", study300_detail_custome_tasklevel.getText().toString());
        params.put("name", study300_detail_custome_taskname.getText().toString());
        params.put("remark", study300_detail_custome_taskcontent.getText().toString());
        params.put("startDate", study300_detail_custome_starttime.getText().toString());
        params.put("status", "0");
        params.put("taskType", "custom");

        String jsonData = gson.toJson(params);

        //执行POST请求
        this.httpTool = new HttpTool(mContext) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                // Skips the update if the field reference is null.
                if (study300_detail_custome_taskname == null) {
                    return;
                }
                // View.post moves parsing and UI updates onto the main thread, where the toast and
                // dismiss run.
                study300_detail_custome_taskname.post(new Runnable() {
                    @Override
                    public void run() {
                        Type type = new TypeToken<BeanList<TasksDataCustomList>>() {
                        }.getType();
                        // The response body is read as a BeanList of TasksDataCustomList.
                        BeanList<TasksDataCustomList> jsonObject = (BeanList<TasksDataCustomList>) gson.fromJson(resultState.getContent(), type);

                        // Only the success code hands the returned data to the host; that cast
                        // requires the popup's context to be a Study300DetailActivity.
                        if(jsonObject.getCode()==JeConstants.CODE_NET_SUCCESS){
                            ((Study300DetailActivity)mContext).addCustomData(jsonObject.getData());
                            JeToastUtil.toast("添加成功",false);
                        }

                        // Dismisses after any parsed response, whether or not the code signals
                        // success.
                        dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
            }
        };
        // Sends the JSON body with the Authorization header; results arrive through onSuccess or
        // onFailure.
        this.httpTool.postJson(requestUrl, jsonData, headers);
    }
}
