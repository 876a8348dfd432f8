/*
 * Fetches a client's review items from the server, shows them in a vertical list, and opens a
 * tapped item in an image-text detail screen or a video player according to its chapter's study
 * type. onCreate binds the views, sets up the list and calls getHuiGu once. getHuiGu builds a GET
 * URL from the stored clientId and eutoken, parses the reply with Gson inside onSuccess, and on a
 * success code moves adapter creation and click wiring into runOnUiThread. The click listener
 * reads beanStudyHuiguDataList by adapter position, so the adapter and that field must hold the
 * same list. A failed request only shows a network-error toast.
 */
package com.lanreren.jianyi.ui.study300;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterCustomerStudy;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanStudyHuiguData;
import com.lanreren.jianyi.ui.study300play.Study300DetailDetailActivity;
import com.lanreren.jianyi.ui.study300play.Study300PlayVideo;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.List;

@Deprecated
public class Study300DetailHuigu extends BaseActivity {

    @BindView(R.id.Study300DetailHuigu_rv)
    RecyclerView Study300DetailHuigu_rv;

    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    private Gson gson;
    private AdapterCustomerStudy adapterCustomerStudy;
    /**
     * Null until the first successful response; the adapter and the click listener both use this
     * same list object, so position n in the list is row n on screen.
     */
    List<BeanStudyHuiguData> beanStudyHuiguDataList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study300_detail_huigu);
        // Must follow setContentView so the layout's views exist; it fills Study300DetailHuigu_rv
        // and routes the finish button to onClick.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        Study300DetailHuigu_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Study300DetailHuigu_rv.setItemAnimator(new DefaultItemAnimator());
        // Runs after the layout manager is set, so the adapter attached later in the response can
        // lay out rows at once.
        getHuiGu();
    }

    @OnClick(R.id.Study300DetailHuigu_finish)
    public void onClick(View view) {
        if(view.getId()==R.id.Study300DetailHuigu_finish)
        {
            finish();
        }
    }

    private void getHuiGu() {
        // With URL_growing "U", clientId "7" and eutoken "t", url3 becomes
        // "U/client/7/backup?access_token=t"; missing prefs give empty segments such as
        // "U/client//backup?access_token=".
        String url1 = AppNetConfig.URL_growing + "/client/" + PrefUtils.getString(this, "clientId", "");
        String url2 = url1 + "/backup";
        String url3 = url2 + "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // BeanStudyHuiguData objects inside the list instead of generic maps.
                Type elementType = new TypeToken<BeanList<List<BeanStudyHuiguData>>>() {
                }.getType();
                final BeanList user = gson.fromJson(resultState.getContent(), elementType);
                // A reply with any other code leaves the list empty and shows no message.
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The cast matches what elementType told Gson to build for the data
                            // field.
                            beanStudyHuiguDataList = (List<BeanStudyHuiguData>) user.getData();
                            adapterCustomerStudy = new AdapterCustomerStudy(beanStudyHuiguDataList);
                            Study300DetailHuigu_rv.setAdapter(adapterCustomerStudy);
                            adapterCustomerStudy.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only "image-text" and "video" start a screen; for
                                    // "image-text" the chapter's details value is passed, for
                                    // "video" its file path, and every other type does nothing on
                                    // tap.
                                    if (beanStudyHuiguDataList.get(position).getChapter().getStudyType().equals("image-text")) {
                                        Intent intent = new Intent(Study300DetailHuigu.this, Study300DetailDetailActivity.class);
                                        // Concatenating with "" turns each value into a String
                                        // extra, so a null value arrives as the text "null".
                                        intent.putExtra("id300detail", "" + beanStudyHuiguDataList.get(position).getChapter().getDetails());
                                        intent.putExtra("id300detail_taskid", "" + beanStudyHuiguDataList.get(position).getId());
                                        intent.putExtra("id300detail_growingid", beanStudyHuiguDataList.get(position).getGrowingClientId()+"");
                                        intent.putExtra("id300detail_time", "2019-09-22");

                                        // Both branches pass "over" and "true" so the opened
                                        // screen treats the task as already finished.
                                        intent.putExtra("Extra_id300_growingStatus", "over");
                                        intent.putExtra("id300detail_HasOver", "true");
                                        // Both branches start their screen with request code 302.
                                        startActivityForResult(intent, 302);
                                    }
                                    else if((beanStudyHuiguDataList.get(position).getChapter().getStudyType()).equals("video"))
                                    {
                                        Intent intent = new Intent(Study300DetailHuigu.this, Study300PlayVideo.class);
                                        intent.putExtra("id300detail_taskid", "" + beanStudyHuiguDataList.get(position).getId());
                                        intent.putExtra("id300detail_growingid", beanStudyHuiguDataList.get(position).getGrowingClientId()+"");
                                        intent.putExtra("Extra_VideoPath", beanStudyHuiguDataList.get(position).getChapter().getFilePath());
                                        intent.putExtra("id300detail_time", "2019-09-22");
                                        intent.putExtra("Extra_id300_growingStatus", "over");
                                        intent.putExtra("id300detail_HasOver", "true");
                                        startActivityForResult(intent, 302);
                                    }
                                    else if(beanStudyHuiguDataList.get(position).getChapter().getStudyType().equals("audio")){

                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // Toasts are posted to the UI thread; the list stays as it was.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        // The request starts only after both callbacks are defined; its result comes back through
        // onSuccess or onFailure.
        httpTool.get(url3, null, null);
    }
}
