/*
 * Shows a centred dialog for entering today's goal, used both to create a task and to edit the
 * BeanStudy300Target passed in. onCreate wires everything in order: intView finds and hides views,
 * initData fills the number and letter lists, and BindView attaches grid adapters to those lists.
 * Then the click handlers and the prefill run. Saving sends the text and the chosen letter to the
 * server, as a POST for a new task or a PUT for an existing one. On a success code it hands the
 * result to the hosting Study300DetailActivity and dismisses; the selection fields mSelectChar and
 * mSelectNum are shared by the grid listeners, the prefill and both requests.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterLevelTag;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanStudy300Target;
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

public class TargetPopupWindow extends CenterPopupView {
    private Context mContext;
    private String mGrowingid;
    /**
     * Task being edited. When it is null the dialog creates a new task, and it decides which
     * request save sends and whether onCreate prefills the form.
     */
    BeanStudy300Target targetBean = null;
    private String mGrowingClientid;
    EditText ContentStudy300DetailCustom_content = null;
    Button ContentStudy300DetailCustom_save = null;
    TextView ContentStudy300DetailCustom_StartTime = null;
    TextView ContentStudy300DetailCustom_EndTime = null;
    ImageView ContentStudy300DetailCustom_close;
    RecyclerView ContentStudy300DetailCustom_rv_num;
    RecyclerView ContentStudy300DetailCustom_rv_char;
    AdapterLevelTag adapterLevelTagNum;
    AdapterLevelTag adapterLevelTagChar;
    TextView ContentStudy300DetailCustom_Sort;
    TextView ContentStudy300DetailCustom_Important;
    TextView mTitleView;
    TextView mDescView;
    LinearLayout mPriorityLayout;

    /**
     * Backing lists for the two tag grids; initData fills them before BindView hands them to the
     * adapters.
     */
    List<String> listNum = new ArrayList<>();
    List<String> listChar = new ArrayList<>();
    /**
     * Current grid selections as strings: mSelectChar is sent as level, while mSelectNum is only
     * written back into targetBean after a successful update.
     */
    String mSelectNum = "";
    String mSelectChar = "";
    /**
     * Chooses the list sizes in initData and whether start and end dates are sent; the constructor
     * sets it to "1" whatever typeView is passed.
     */
    private String mTypeView;
    /**
     * Compared against "true" in onCreate to decide whether the save button stays visible while
     * editing.
     */
    String mProcessing = "false";

    private HttpTool httpTool;
    private Gson gson;

    /**
     * Only stores its arguments; views are looked up later in onCreate.
     */
    public TargetPopupWindow(Context context, String growing_id, BeanStudy300Target obj, String growingClientid, String typeView, String progress) {
        super(context);
        mContext = context;
        mGrowingid = growing_id;
        targetBean = obj;
        mGrowingClientid = growingClientid;
        mTypeView = "1";
        mProcessing = progress;


    }


    @Override
    protected int getImplLayoutId() {
        // Layout inflated as the dialog content; every findViewById in this class resolves against
        // it.
        return R.layout.dialog_study300_target_add;
    }

    /**
     * Closes the soft keyboard using this view's window token, so it does not stay over a time
     * picker or linger after dismiss.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Looks up every child view and hides the date, grid, sort, importance and priority controls,
     * leaving the text field and buttons for input. It must run before BindView and the prefill,
     * which use these fields.
     */
    private void intView() {
        ContentStudy300DetailCustom_content = findViewById(R.id.ContentStudy300DetailCustom_content);
        ContentStudy300DetailCustom_save = findViewById(R.id.ContentStudy300DetailCustom_save);
        ContentStudy300DetailCustom_StartTime = findViewById(R.id.ContentStudy300DetailCustom_StartTime);
        ContentStudy300DetailCustom_EndTime = findViewById(R.id.ContentStudy300DetailCustom_EndTime);
        ContentStudy300DetailCustom_close = findViewById(R.id.ContentStudy300DetailCustom_close);
        ContentStudy300DetailCustom_rv_num = findViewById(R.id.ContentStudy300DetailCustom_rv_num);
        ContentStudy300DetailCustom_rv_char = findViewById(R.id.ContentStudy300DetailCustom_rv_char);
        ContentStudy300DetailCustom_Sort = findViewById(R.id.ContentStudy300DetailCustom_Sort);
        ContentStudy300DetailCustom_Important = findViewById(R.id.ContentStudy300DetailCustom_Important);
        mTitleView = findViewById(R.id.titleTextView);
        mDescView = findViewById(R.id.descTextView);
        mPriorityLayout = findViewById(R.id.priorityLayout);

        ContentStudy300DetailCustom_StartTime.setVisibility(GONE);
        ContentStudy300DetailCustom_EndTime.setVisibility(GONE);
        ContentStudy300DetailCustom_rv_num.setVisibility(GONE);
        ContentStudy300DetailCustom_rv_char.setVisibility(GONE);
        ContentStudy300DetailCustom_Sort.setVisibility(GONE);
        ContentStudy300DetailCustom_Important.setVisibility(GONE);
        mTitleView.setText("今日目标");
        // Only the description view is null-checked, so a layout without descTextView still opens
        // while the other views are required.
        if (mDescView != null){
            mDescView.setText("今天要达到的目标：");
        }
        mPriorityLayout.setVisibility(GONE);
    }

    /**
     * Gives each list a five-column grid with an AdapterLevelTag. Both adapters must exist before
     * onCreate's prefill calls notifyChanged on them, and since the lists are initialized at
     * declaration these null checks always pass.
     */
    private void BindView() {
        if (listChar != null) {
            ContentStudy300DetailCustom_rv_char.setLayoutManager(new GridLayoutManager(getContext(), 5));
            //2.设置item增加、移除动画
            ContentStudy300DetailCustom_rv_char.setItemAnimator(new DefaultItemAnimator());
            //3.创建适配器，并且设置
            adapterLevelTagChar = new AdapterLevelTag(listChar);
            ContentStudy300DetailCustom_rv_char.setAdapter(adapterLevelTagChar);
            // Maps the tapped position to a letter: 0, 1 and 2 give A, B and C, and any other
            // position falls back to A. Tapping position 1 sets mSelectChar to B, highlights B and
            // writes the hint naming B1 and B2.
            adapterLevelTagChar.setOnItemClickListener((adapter, view, position) -> {
                String levelChar = "A";
                if (position==0){
                    levelChar = "A";
                }else if (position ==1){
                    levelChar = "B";
                }else if (position ==2){
                    levelChar = "C";
                }
                mSelectChar = levelChar;
                adapterLevelTagChar.notifyChanged(levelChar);
                ContentStudy300DetailCustom_Sort.setText("(选出" + levelChar + "类中的"+ levelChar +"1、"+ levelChar +"2任务)");
            });
        }

        if (listNum != null) {
            ContentStudy300DetailCustom_rv_num.setLayoutManager(new GridLayoutManager(getContext(), 5));
            //2.设置item增加、移除动画
            ContentStudy300DetailCustom_rv_num.setItemAnimator(new DefaultItemAnimator());
            //3.创建适配器，并且设置
            adapterLevelTagNum = new AdapterLevelTag(listNum);
            ContentStudy300DetailCustom_rv_num.setAdapter(adapterLevelTagNum);
            // Stores the one-based number, so tapping position 4 selects and highlights "5".
            adapterLevelTagNum.setOnItemClickListener((adapter, view, position) -> {
                adapterLevelTagNum.notifyChanged("" + (position + 1));
                mSelectNum = "" + (position + 1);
            });
        }

    }

    /**
     * Fills the lists by view type: type "1" gives the numbers 1 to 15, types "2" to "4" give 1 to
     * 5, and each of them also gets A, B and C. An unknown type leaves both lists empty, and
     * because it appends without clearing, a second call would duplicate the entries.
     */
    private void initData() {
        if (mTypeView.equals("1")) {
            for (int i = 1; i <= 15; i++) {
                listNum.add(i + "");
            }
            listChar.add("A");
            listChar.add("B");
            listChar.add("C");
        } else if (mTypeView.equals("2")) {
            for (int i = 1; i <= 5; i++) {
                listNum.add(i + "");
            }
            listChar.add("A");
            listChar.add("B");
            listChar.add("C");
        } else if (mTypeView.equals("3")) {
            for (int i = 1; i <= 5; i++) {
                listNum.add(i + "");
            }
            listChar.add("A");
            listChar.add("B");
            listChar.add("C");
        } else if (mTypeView.equals("4")) {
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
        // Created before any request, because both HTTP callbacks parse their responses with it.
        gson = new Gson();

        // Order matters: the views are found, then the lists are filled, then the adapters are
        // bound, before the listeners and prefill below touch them.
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

                // Empty text blocks saving with a toast; text made only of spaces passes this
                // check.
                if (ContentStudy300DetailCustom_content.getText().toString().equals("")) {
                    JeToastUtil.toast("请输入任务内容", false);
                } else {

                    // Whether targetBean is present decides between updating the existing task and
                    // creating a new one.
                    if (targetBean != null) {
                        ModifyMyTask();
                    } else {
                        addMyTask();
                    }

                }

            }
        });
        ContentStudy300DetailCustom_StartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // The picker shows year, month, day, hour and minute but no seconds, and the
                // result is written back as "yyyy.MM.dd HH:mm", the same text the request would
                // send.
                new TimePickerBuilder(getContext(), new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                        ContentStudy300DetailCustom_StartTime.setText(format1.format(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .build()
                        .show();
            }
        });
        ContentStudy300DetailCustom_EndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // Same picker as for the start time, writing into the end-time field.
                new TimePickerBuilder(getContext(), new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                        ContentStudy300DetailCustom_EndTime.setText(format1.format(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .build()
                        .show();
            }
        });
        // When editing, this fills in the text and highlights the stored level and sort. It also
        // copies them into the selection fields, so a save without new taps keeps them.
        if (targetBean != null) {
            ContentStudy300DetailCustom_content.setText(targetBean.getName());
            if (targetBean.getLevel() != null && listChar != null) {
                adapterLevelTagChar.notifyChanged(targetBean.getLevel());
            }
            mSelectChar = targetBean.getLevel();
            // The sort is turned into a string, so a stored sort of 3 highlights "3" in the number
            // grid.
            adapterLevelTagNum.notifyChanged("" + targetBean.getSort());
            mSelectNum =  "" + targetBean.getSort();
            ContentStudy300DetailCustom_StartTime.setText(targetBean.getStartDate());
            ContentStudy300DetailCustom_EndTime.setText(targetBean.getEndDate());

            // The save button stays visible while mProcessing is "true" or the task has no status
            // yet; otherwise it is hidden and the task can only be viewed.
            if (mProcessing.equals("true") || (targetBean != null && targetBean.getStatus() == null)) {
                findViewById(R.id.ContentStudy300DetailCustom_save).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ContentStudy300DetailCustom_save).setVisibility(View.GONE);
                return;
            }

        } else {
            // For a new task both date fields start at the current time, in the picker's format.
            Date curDate = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            ContentStudy300DetailCustom_StartTime.setText(format.format(curDate));
            ContentStudy300DetailCustom_EndTime.setText(format.format(curDate));
        }

    }

    /**
     * Each of these overrides only delegates to CenterPopupView's default.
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
     * Creates the task with a JSON POST to the growing path for the stored clientId, using the
     * stored token as access_token and an Authorization header from JeAuthUtil. The body sends the
     * text, the chosen letter, a fixed sort of "0" and the custom task type, and leaves out
     * mSelectNum. Dates are added only for view types "3" and "4".
     */
    private void addMyTask() {
        String urlPatten = AppNetConfig.URL_growing + "/" + mGrowingid + "/client/" + PrefUtils.getString(mContext, "clientId", "") + "/task";

        String url = urlPatten + "?access_token=" + PrefUtils.getString(mContext, "eutoken", "");

        Map<String, String> headers = new HashMap<>();
        String secret = JeAuthUtil.getSecret();
        headers.put("Authorization", secret);

        Map<String, Object> maps = new HashMap<>();
        maps.put("growingClientId", mGrowingClientid);
        maps.put("growingCourseChapterId", "0");
        maps.put("name", ContentStudy300DetailCustom_content.getText() + "");
        maps.put("level", mSelectChar);
        maps.put("sort", "0");
        if (mTypeView.equals("3")|| mTypeView.equals("4")) {
            maps.put("startDate", ContentStudy300DetailCustom_StartTime.getText().toString());
            maps.put("endDate", ContentStudy300DetailCustom_EndTime.getText().toString());
        }
        maps.put("taskType", "custom");
        String message = gson.toJson(maps);

        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // If the title view is gone the response is dropped. Otherwise the work is posted
                // to the view so that parsing and UI changes run on the main thread.
                if (mTitleView == null) {
                    return;
                }
                mTitleView.post(new Runnable() {
                    @Override
                    public void run() {
                        Type type = new TypeToken<BeanList<BeanStudy300Target>>() {
                        }.getType();
                        BeanList<BeanStudy300Target> obj;
                        obj = gson.fromJson(resultState.getContent(), type);
                        // On a success code the parsed task goes to the hosting activity, which
                        // requires mContext to be a Study300DetailActivity; any other code shows
                        // the server's message. The dialog dismisses in both cases.
                        if (obj.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            ((Study300DetailActivity) mContext).addTargetData(obj.getData());

                        } else {
                            JeToastUtil.toast(obj.getMessage());
                        }
                        dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                JeToastUtil.toastNetError();
            }
        };
        httpTool.postJson(url, message, headers);
    }

    /**
     * Updates the existing task with a JSON PUT to its /update path, without the Authorization
     * header that addMyTask adds. The body matches addMyTask's except for the client and chapter
     * ids.
     */
    private void ModifyMyTask() {
        String urlPatten = AppNetConfig.URL_growing + "/" + mGrowingid + "/client/" + PrefUtils.getString(mContext, "clientId", "") + "/task/" + targetBean.getId() + "/update";

        String url = urlPatten + "?access_token=" + PrefUtils.getString(mContext, "eutoken", "");

        Map<String, Object> maps = new HashMap<>();
        maps.put("name", ContentStudy300DetailCustom_content.getText() + "");
        maps.put("level", mSelectChar);
        maps.put("sort", "0");
        if (mTypeView.equals("3")|| mTypeView.equals("4")) {
            maps.put("startDate", ContentStudy300DetailCustom_StartTime.getText().toString());
            maps.put("endDate", ContentStudy300DetailCustom_EndTime.getText().toString());
        }
        maps.put("taskType", "custom");
        String message = gson.toJson(maps);

        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (mTitleView == null) {
                    return;
                }
                mTitleView.post(new Runnable() {
                    @Override
                    public void run() {
                        Type type = new TypeToken<BeanList<String>>() {
                        }.getType();
                        BeanList<String> obj;
                        obj = gson.fromJson(resultState.getContent(), type);
                        // No task comes back here, so on success the local targetBean is updated
                        // from the form and passed to the activity. Its sort comes from
                        // mSelectNum, which must hold a number: tapping the third cell stores 3
                        // locally even though "0" was sent.
                        if (obj.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            targetBean.setName(ContentStudy300DetailCustom_content.getText()+"");
                            targetBean.setLevel(mSelectChar);
                            targetBean.setSort(Integer.parseInt(mSelectNum));
                            if (mTypeView.equals("3")||mTypeView.equals("4")) {
                                targetBean.setStartDate(ContentStudy300DetailCustom_StartTime.getText().toString());
                                targetBean.setEndDate(ContentStudy300DetailCustom_EndTime.getText().toString());
                            }
                            ((Study300DetailActivity) mContext).UpdateTargetData(targetBean);
                            JeToastUtil.toast("更新成功",false);
                        } else {
                            JeToastUtil.toast(obj.getMessage());
                        }
                        dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                JeToastUtil.toastNetError();
            }
        };
        try {
            httpTool.putJson(url, message);
        }catch (Exception ex){

        }
    }

}
