/*
 * Shows a centered popup for creating or editing one custom task, with a text field, a sort-number
 * grid, an A/B/C level grid and start/end time fields. The type string mTypeView picks the layout,
 * how many sort numbers are offered and which fields save requires and sends. onCreate looks up
 * the views, fills and binds the grids, and wires the close, save and time clicks. It then either
 * fills the form from an existing task (edit) or sets both times to now (new). Save checks the
 * input, then sends a JSON POST for a new task or a JSON PUT for an edit, hands the result to the
 * hosting Study300DetailActivity and dismisses the popup.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterLevelTag;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.TasksDataCustomList;
import com.lanreren.jianyi.specific.JeStudy300BeanUtil;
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

public class CustomTaskPWindow1 extends CenterPopupView {
    TextView mTitleView;
    TextView mDescView;
    TextView ContentStudy300DetailCustom_Sort;
    TextView ContentStudy300DetailCustom_Important;

    /**
     * Sort value given to a new task of type "1" or "2". The constructor sets it for those two
     * types only; other types leave it at 0, and save never reads it for them.
     */
    private int sortExpected;
    EditText ContentStudy300DetailCustom_content=null;
    Button ContentStudy300DetailCustom_save=null;
    TextView ContentStudy300DetailCustom_StartTime=null;
    TextView ContentStudy300DetailCustom_EndTime=null;
    ImageView ContentStudy300DetailCustom_close;
    RecyclerView ContentStudy300DetailCustom_rv_num;//第几件
    RecyclerView ContentStudy300DetailCustom_rv_char;//重要性
    AdapterLevelTag adapterLevelTagNum;
    AdapterLevelTag adapterLevelTagChar;
    /**
     * Non-null means edit mode. It picks ModifyMyTask over addMyTask, drives the prefill in
     * onCreate, and is updated in place after a successful update.
     */
    TasksDataCustomList tasksDataCustomList=null;

    /**
     * Filled by initData from mTypeView and read by BindView to build the grids. For a type
     * outside "1" to "4" both lists stay empty.
     */
    List<String> listNum = new ArrayList<>();//排序
    List<String> listChar = new ArrayList<>();//字母

    private Context mContext;
    /**
     * An empty string means nothing is chosen yet, which the save checks reject. In edit mode
     * mSelectNum must hold digits, because ModifyMyTask parses it with Integer.parseInt.
     */
    String mSelectNum="";
    String mSelectChar="";
    private String mGrowingid;
    private String mGrowingClientid;
    private String mTypeView;
    /**
     * Compared as the text "true". Any other value lets the task's completion state decide whether
     * the save button shows.
     */
    String mProcessing = "false";
    private HttpTool httpTool;//网络请求工具
    private Gson gson;//json解析器
    /**
     * mTypeView must not be null, since equals is called on it here and in every later branch.
     * tasksDataCustomLists is read only to work out sortExpected.
     */
    public CustomTaskPWindow1(Context context, String mGrowingid, TasksDataCustomList tasksDataCustomList, String mGrowingClientid, String mTypeView, String mProcessing,List<TasksDataCustomList> tasksDataCustomLists) {
        super(context);
       this.mContext=context;
       this.mGrowingid=mGrowingid;
        this.tasksDataCustomList=tasksDataCustomList;
        this.mGrowingClientid=mGrowingClientid;
        this.mTypeView=mTypeView;
        this.mProcessing = mProcessing;

        if(mTypeView.equals("1")){
            if(tasksDataCustomLists==null||tasksDataCustomLists.isEmpty()){
                sortExpected = 1;
            }else {
                // Takes the last element's sort, not the largest. For example, sorts [2, 5, 3]
                // give sortExpected 4, and an empty or null list gives 1.
                sortExpected = tasksDataCustomLists.get(tasksDataCustomLists.size()-1).getSort();
                sortExpected++;
            }
        }else if(this.mTypeView.equals("2")){
            sortExpected = 1;
        }
    }
    @Override
    protected int getImplLayoutId() {
        // Any value other than "1" to "4", including a different spelling, falls through to the
        // default layout.
        if(mTypeView.equals("1")){
            return R.layout.content_study300_detail_custom1;
        }else if(mTypeView.equals("2")){
            return R.layout.content_study300_detail_custom2;
        }else if(mTypeView.equals("3")){
            return R.layout.content_study300_detail_custom3;
        }else if(mTypeView.equals("4")){
            return R.layout.content_study300_detail_custom4;
        } else{
            return R.layout.content_study300_detail_custom;
        }

    }

    /**
     * Closes the soft keyboard tied to this popup's window. It is called before dismissing and
     * before a time picker opens.
     */
    public void hideInput(){
        InputMethodManager imm= (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE) ;
        imm.hideSoftInputFromWindow(getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Every chosen layout must contain titleTextView, because setText is called on it unchecked.
     * descTextView may be missing, and the other views are also used later without null checks.
     */
    private void intView() {
        ContentStudy300DetailCustom_content=findViewById(R.id.ContentStudy300DetailCustom_content);
        ContentStudy300DetailCustom_save=findViewById(R.id.ContentStudy300DetailCustom_save);
        ContentStudy300DetailCustom_StartTime = findViewById(R.id.ContentStudy300DetailCustom_StartTime);
        ContentStudy300DetailCustom_EndTime = findViewById(R.id.ContentStudy300DetailCustom_EndTime);

        ContentStudy300DetailCustom_close=findViewById(R.id.ContentStudy300DetailCustom_close);
        ContentStudy300DetailCustom_rv_num=findViewById(R.id.ContentStudy300DetailCustom_rv_num);
        ContentStudy300DetailCustom_rv_char=findViewById(R.id.ContentStudy300DetailCustom_rv_char);
        ContentStudy300DetailCustom_Sort=findViewById(R.id.ContentStudy300DetailCustom_Sort);
        ContentStudy300DetailCustom_Important=findViewById(R.id.ContentStudy300DetailCustom_Important);

        mTitleView = findViewById(R.id.titleTextView);
        mDescView = findViewById(R.id.descTextView);
        mTitleView.setText("今日行动");
        if (mDescView != null)
        mDescView.setText("为达成今日目标，我要做的事情：");

    }




    /**
     * Both lists are created at declaration, so the null checks always pass and both grids are
     * always bound, with five columns each. The adapters must be built after initData so they see
     * the filled lists.
     */
    private void BindView() {
        if (listChar != null) {
            ContentStudy300DetailCustom_rv_char.setLayoutManager(new GridLayoutManager(getContext(), 5));
            //添加动画效果
            ContentStudy300DetailCustom_rv_char.setItemAnimator(new DefaultItemAnimator());
            adapterLevelTagChar = new AdapterLevelTag(listChar);
            ContentStudy300DetailCustom_rv_char.setAdapter(adapterLevelTagChar);
            adapterLevelTagChar.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Positions 0, 1 and 2 map to A, B and C, and any other position keeps the
                    // default "A". Clicking position 1, for example, selects "B" and rewrites the
                    // sort hint with B in all three places.
                    String d = "A";
                        switch (position){
                            case 0: d = "A"; break;
                            case 1: d = "B"; break;
                            case 2: d = "C";break;
                        }
                    mSelectChar = d;
                    adapterLevelTagChar.notifyChanged(d);
                    ContentStudy300DetailCustom_Sort.setText("(选出" + d + "类中的" + d + "1、" + d + "2任务)");
                }
            });
        }

        if (listNum != null) {
            ContentStudy300DetailCustom_rv_num.setLayoutManager(new GridLayoutManager(getContext(), 5));
            //添加动画效果
            ContentStudy300DetailCustom_rv_num.setItemAnimator(new DefaultItemAnimator());
            adapterLevelTagNum = new AdapterLevelTag(listNum);
            ContentStudy300DetailCustom_rv_num.setAdapter(adapterLevelTagNum);
            adapterLevelTagNum.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Grid positions start at 0 and labels start at 1, so tapping position 4
                    // highlights and selects "5". For new tasks of type "1" or "2", save
                    // overwrites this choice with sortExpected.
                    adapterLevelTagNum.notifyChanged(position + 1 + "");
                    mSelectNum = position + 1 + "";
                }
            });
        }
    }

    /**
     * Type "1" offers sorts 1 to 15, and types "2", "3" and "4" offer 1 to 5, all with levels A, B
     * and C. For any other type the grids stay empty. A new task of that type can then never pass
     * the sort check, because the only way to set mSelectNum for it is a grid tap.
     */
    private void initData() {
        if(mTypeView.equals("1")){
            for (int i = 1; i <= 15; i++) {
                listNum.add(i + "");

            }
            listChar.add("A");
            listChar.add("B");
            listChar.add("C");
        }else if(mTypeView.equals("2")){
            for (int i = 1; i <= 5; i++) {
                listNum.add(i + "");

            }
            listChar.add("A");
            listChar.add("B");
            listChar.add("C");
        }else if(mTypeView.equals("3")){
            for (int i = 1; i <= 5; i++) {
                listNum.add(i + "");

            }
            listChar.add("A");
            listChar.add("B");
            listChar.add("C");
        }else if(mTypeView.equals("4")){
            for (int i = 1; i <= 5; i++) {
                listNum.add(i + "");

            }
            listChar.add("A");
            listChar.add("B");
            listChar.add("C");
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Created before any request can be built: addMyTask and ModifyMyTask serialize with it,
        // and their callbacks parse with it. intView runs before BindView because binding uses the
        // RecyclerView fields it assigns.
        gson = new Gson();
        intView();
        initData();
        BindView();

        findViewById(R.id.ContentStudy300DetailCustom_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                dismiss();
            }
        });
        findViewById(R.id.ContentStudy300DetailCustom_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a fully empty text is rejected; text made only of spaces passes.
                if (ContentStudy300DetailCustom_content.getText().toString().equals("")) {
                    JeToastUtil.toast("请输入任务内容",false);
                    return;
                }
                // For types "1" and "2" the sort of a new task comes from the constructor, never
                // from the number grid. When editing, the sort filled in from the existing task is
                // kept.
                if (tasksDataCustomList == null && (mTypeView.equals("1")||mTypeView.equals("2"))){
                    mSelectNum = sortExpected + "";
                }
                // Still empty at this point only when no grid tap and no prefill supplied a
                // number.
                if (mSelectNum.equals("")) {
                    JeToastUtil.toast("请选择排序",false);
                    return;
                }
                // Type "1" may save with no level chosen, and then sends whatever mSelectChar
                // holds. In edit mode that is the task's level, which may be null.
                if(mTypeView.equals("2")||mTypeView.equals("3")||mTypeView.equals("4")){
                    if(mSelectChar == null || mSelectChar.equals("")){
                        JeToastUtil.toast("请选重要性类型",false);
                        return;
                    }
                }

                // The choice depends only on whether an existing task was passed in, not on the
                // type.
                if (tasksDataCustomList != null) {
                    ModifyMyTask();
                }  else
                    addMyTask();

            }
        });
        ContentStudy300DetailCustom_StartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // The flags show year, month, day, hour and minute and hide seconds. The chosen
                // time is written in the same pattern used for the default times below.
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");//格式化为日期和时间
                        ContentStudy300DetailCustom_StartTime.setText(sdf.format(date) + "");
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setTitleText("起始时间")
                        .build();
                pvTime.show();
            }
        });
        ContentStudy300DetailCustom_EndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");//格式化为日期和时间
                        ContentStudy300DetailCustom_EndTime.setText(sdf.format(date) + "");
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setTitleText("截止时间")
                        .build();
                pvTime.show();
            }
        });
        // Prefill for edit mode. Because this runs after the save listener is attached, the
        // selections made here are what save sees unless the user taps again.
        if (tasksDataCustomList != null) {
            //反填当前已有自定义任务
            ContentStudy300DetailCustom_content.setText(tasksDataCustomList.getName());
            // The level is highlighted only when present, but mSelectChar is copied even when
            // null, so the level check for types "2" to "4" can still stop a save.
            if (tasksDataCustomList.getLevel() != null) {
                if (listChar != null)
                    adapterLevelTagChar.notifyChanged(tasksDataCustomList.getLevel());
            }

            mSelectChar = tasksDataCustomList.getLevel();

            // The sort is highlighted by its text. A stored sort outside the grid's range, such as
            // 9 in a 1 to 5 grid, highlights nothing but still becomes mSelectNum.
            adapterLevelTagNum.notifyChanged(tasksDataCustomList.getSort() + "");
            mSelectNum = tasksDataCustomList.getSort() + "";

            ContentStudy300DetailCustom_StartTime.setText(tasksDataCustomList.getStartDate());
            ContentStudy300DetailCustom_EndTime.setText(tasksDataCustomList.getEndDate());


            //当前任务已完成，则隐藏修改保存按钮
            if (mProcessing.equals("true")) {
                findViewById(R.id.ContentStudy300DetailCustom_save).setVisibility(VISIBLE);
            }else {
                if(JeStudy300BeanUtil.isStudy300DeedCompleted(tasksDataCustomList)){
                    // 已完成就直接隐藏保存按钮
                    findViewById(R.id.ContentStudy300DetailCustom_save).setVisibility(GONE);
                }else {
                    findViewById(R.id.ContentStudy300DetailCustom_save).setVisibility(VISIBLE);
                }
            }

        } else {
            // A new task starts with start and end both set to the current minute. For types "1"
            // and "2" they are never sent.
            Date currentTime = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            ContentStudy300DetailCustom_StartTime.setText(sdf.format(currentTime) + "");
            ContentStudy300DetailCustom_EndTime.setText(sdf.format(currentTime) + "");

        }

    }

    /**
     * This override and the three below only delegate to CenterPopupView and change no behavior.
     */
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

    /**
     * Builds the create URL from the base URL, mGrowingid and the clientId saved in preferences,
     * and passes the saved eutoken as the access_token query parameter. Missing preference values
     * become empty strings in the URL.
     */
    private void addMyTask() {
        //任务新增
        String url = AppNetConfig.URL_growing + "/" + mGrowingid + "/client/"
                + PrefUtils.getString(mContext, "clientId", "") + "/task";
        url = url + "?access_token=" + PrefUtils.getString(mContext, "eutoken","");

        //头部参数
        Map<String, String> heads = new HashMap<>();
        // Only the create request sends this Authorization header; the update request below passes
        // no headers.
        heads.put("Authorization", JeAuthUtil.getSecret());

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("growingClientId", mGrowingClientid);
        // New custom tasks are sent with chapter id 0. Start and end dates are added only for
        // types "3" and "4".
        params.put("growingCourseChapterId", 0 + "");
        params.put("name", ContentStudy300DetailCustom_content.getText() + "");
        params.put("level", mSelectChar);
        params.put("sort", mSelectNum);
        if(mTypeView.equals("3")||mTypeView.equals("4")){
            params.put("startDate", ContentStudy300DetailCustom_StartTime.getText().toString());
            params.put("endDate", ContentStudy300DetailCustom_EndTime.getText().toString());

        }
        params.put("taskType", "custom");

        String parsms = gson.toJson(params);


        // The callbacks hop onto the main thread through mTitleView.post. If mTitleView is null
        // the success response is dropped and the popup stays open.
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                if (mTitleView == null)
                    return;

                mTitleView.post(new Runnable() {
                    @Override
                    public void run() {

                        Type listType = new TypeToken<BeanList<TasksDataCustomList>>() {
                        }.getType();
                        // The response is read as a BeanList of tasks. Its data goes to the
                        // hosting activity through a cast, so the popup must be created with a
                        // Study300DetailActivity context, or a ClassCastException follows.
                        BeanList<TasksDataCustomList> result = gson.fromJson(resultState.getContent(), listType);

                        if (result.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            ((Study300DetailActivity) CustomTaskPWindow1.this.mContext).addCustomData(result.getData());
                        } else {
                            JeToastUtil.toast(result.getMessage(),false);
                        }
                        // Runs after both a success code and an error code, so any parsed server
                        // reply closes the popup.
                        CustomTaskPWindow1.this.dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {

                // On a network failure only a toast appears, and the popup stays open so the user
                // can try again.
                JeToastUtil.toastNetError();
            }
        };


       httpTool.postJson(url, parsms, heads);
    }

    /**
     * Sends a PUT to the task's update path, built from the same base, client and token pieces as
     * addMyTask plus the existing task's id. The body has the same fields as a create request
     * except the client and chapter ids.
     */
    private void ModifyMyTask() {
        //这里修改自定义任务
        String url = AppNetConfig.URL_growing + "/" + mGrowingid + "/client/"
                + PrefUtils.getString(mContext, "clientId", "") + "/task/" + tasksDataCustomList.getId() + "/update";
        url = url + "?access_token=" + PrefUtils.getString(mContext, "eutoken","");

        Map<String, String> params = new HashMap<>();
        params.put("name", ContentStudy300DetailCustom_content.getText() + "");
        params.put("level", mSelectChar);
        params.put("sort", mSelectNum);
        if(mTypeView.equals("3")||mTypeView.equals("4")){
            params.put("startDate", ContentStudy300DetailCustom_StartTime.getText().toString());
            params.put("endDate", ContentStudy300DetailCustom_EndTime.getText().toString());

        }
        params.put("taskType", "custom");

        String parsms = gson.toJson(params);

        httpTool = new HttpTool(mContext) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {

                if (mTitleView == null)
                    return;
                mTitleView.post(new Runnable() {
                    @Override
                    public void run() {

                        // The update reply's data is read only as a string list. The local task is
                        // rebuilt from the values that were sent, not from the reply.
                        Type listType = new TypeToken<BeanList<String>>() {
                        }.getType();
                        BeanList<String> result = gson.fromJson(resultState.getContent(), listType);
                        if (result.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            tasksDataCustomList.setName(ContentStudy300DetailCustom_content.getText() + "");
                            tasksDataCustomList.setLevel(mSelectChar);
                            // Safe to parse here because mSelectNum came from a grid label or from
                            // getSort, both of which are digits.
                            tasksDataCustomList.setSort(Integer.parseInt(mSelectNum));
                            if(mTypeView.equals("3")||mTypeView.equals("4")){
                                tasksDataCustomList.setStartDate(ContentStudy300DetailCustom_StartTime.getText().toString());
                                tasksDataCustomList.setEndDate(ContentStudy300DetailCustom_EndTime.getText().toString());

                            }
                            ((Study300DetailActivity) CustomTaskPWindow1.this.mContext).UpdateCustomData(tasksDataCustomList);
                            JeToastUtil.toast("更新成功",false);
                        } else {
                            JeToastUtil.toast(result.getMessage());
                        }
                        CustomTaskPWindow1.this.dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                JeToastUtil.toastNetError();
            }
        };

        // Any exception thrown by putJson is caught and dropped, so the user sees no toast and the
        // popup stays open.
        try {
            httpTool.putJson(url, parsms);
        } catch (Exception ex) {
        }
    }

}
