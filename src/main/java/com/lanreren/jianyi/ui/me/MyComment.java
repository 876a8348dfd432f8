/*
 * Lists the signed-in client's course evaluations. onCreate binds the views, hides the empty view,
 * configures the list and calls getEvaluation. getEvaluation requests the first page of up to 100
 * entries for that client with courseId=0 and parses the reply with Gson. On a success code it
 * builds an adapter on the UI thread, sets the empty view by whether the page list is empty, and
 * lets a tap on an entry's name open that course. A transport failure only shows a network-error
 * toast.
 */
package com.lanreren.jianyi.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdpaterMyComment;
import com.lanreren.jianyi.model.BeanData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanMyCommentPageList;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.List;

public class MyComment extends BaseActivity {

    @BindView(R.id.MyComment_list)
    RecyclerView MyComment_list;
    AdpaterMyComment adpaterMyComment;
    private HttpTool httpTool;
    private Gson gson;
    private KProgressHUD kProgressHUD;
    @BindView(R.id.emptyView)
    JeEmptyView mJeEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        // The empty view starts hidden, so nothing shows until a reply decides between the empty
        // state and the list.
        mJeEmptyView.hide();

        initSetting();
        getEvaluation();
    }

    private void initSetting() {
        MyComment_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MyComment_list.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick({R.id.MyComment_finish})
    public void onClick(View v) {
        if (v.getId() == R.id.MyComment_finish) {
            finish();
        }
    }

    private void getEvaluation() {
        String access_token = PrefUtils.getString(this, "eutoken", "");
        String url = AppNetConfig.URL_course + "/evaluations?access_token=" + access_token;
        // For example, token t and clientId 42 give URL_course +
        // /evaluations?access_token=t&clientId=42&courseId=0&pn=1&ps=100. url on its own is never
        // requested.
        String url2 = url + "&clientId=" + PrefUtils.getString(this, "clientId", "") + "&courseId=0&pn=1&ps=100";
        httpTool = new HttpTool(MyComment.this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<BeanData<BeanMyCommentPageList>>>() {
                }.getType();
                // The raw content goes to Gson with no rewriting. A non-success code takes no
                // action, so on the first load the list stays blank and the empty view stays
                // hidden.
                BeanList<BeanData<BeanMyCommentPageList>> response = gson.fromJson(resultState.getContent(), type);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (response != null) {
                                final List<BeanMyCommentPageList> beanEvaluationPageLists = response.getData().getPageList();
                                // A new adapter replaces any previous one. The child-click
                                // listener keeps this same list reference, so click positions map
                                // onto it.
                                adpaterMyComment = new AdpaterMyComment(beanEvaluationPageLists);
                                MyComment_list.setAdapter(adpaterMyComment);
                                // Whole-row taps are accepted and ignored; only the name view
                                // opens a course.
                                adpaterMyComment.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    }
                                });
                                adpaterMyComment.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Only taps on content_my_comments_name navigate, using
                                        // that entry's courseId; for example, position 2 opens the
                                        // course of the third evaluation.
                                        if (view.getId() == R.id.content_my_comments_name) {
                                            String id = beanEvaluationPageLists.get(position).getCourseId();
                                            CoursePlayRouter.goCoursePage(MyComment.this, id);
                                        }
                                    }
                                });

                                // The adapter is set even for a null or empty list. This check
                                // then switches the empty view on, or switches it off when there
                                // are entries.
                                if (beanEvaluationPageLists == null || beanEvaluationPageLists.isEmpty()) {
                                    mJeEmptyView.showEmpty();
                                } else {
                                    mJeEmptyView.hide();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A failure leaves the list untouched and only shows the toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url2, null, null);
    }

}
