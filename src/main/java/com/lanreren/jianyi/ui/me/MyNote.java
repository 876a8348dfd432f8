/*
 * Lists the signed-in client's course notes, in the reverse of the order the reply gives them.
 * onCreate binds the views, hides the empty view, configures the list and calls getNotes. getNotes
 * requests the first page of up to 100 notes with courseId=0, unwraps quoted nested objects in the
 * raw text, parses the result with Gson and, on a success code, fills the list on the UI thread. A
 * tap on a note's name opens its course; a transport failure only shows a network-error toast.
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
import com.lanreren.jianyi.adapter.AdpaterMyNotes;
import com.lanreren.jianyi.model.BeanData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanNotesPageList;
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
import java.util.Collections;
import java.util.List;

public class MyNote extends BaseActivity {

    @BindView(R.id.MyNote_list)
    RecyclerView MyNote_list;
    @BindView(R.id.emptyView)
    JeEmptyView mJeEmptyView;

    /**
     * Replaced by a new adapter on each successful reply.
     */
    AdpaterMyNotes adpaterMyNotes;

    private HttpTool httpTool;
    private Gson gson;
    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_note);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        // Hidden until a reply decides between the empty state and the list.
        mJeEmptyView.hide();

        initSetting();
        getNotes();
    }

    @OnClick({R.id.MyNote_finish})
    public void onClick(View v) {
        if (v.getId() == R.id.MyNote_finish) {
            finish();
        }
    }

    private void initSetting() {
        MyNote_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MyNote_list.setItemAnimator(new DefaultItemAnimator());
    }

    private void getNotes() {
        String url = AppNetConfig.URL_course + "/noteses";
        String url2 = url + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        // For example, token t and clientId 42 give URL_course +
        // /noteses?access_token=t&clientId=42&courseId=0&pn=1&ps=100.
        url2 = url2 + "&clientId=" + PrefUtils.getString(this, "clientId", "") + "&courseId=0&pn=1&ps=100";
        httpTool = new HttpTool(MyNote.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<BeanData<BeanNotesPageList>>>() {
                }.getType();
                // Nested objects that arrive as quoted JSON strings are unwrapped by plain text
                // replacement over the whole body. For {"n":"{\"b\":1}"}, the first replace gives
                // {"n":{\"b\":1}"}, the second gives {"n":{\"b\":1}}, and the third gives
                // {"n":{"b":1}}, which Gson then reads as an object.
                String result = resultState.getContent().replace("\"{", "{").replace("}\"", "}").replace("\\\"", "\"").replace("\\\"", "\"");
                BeanList<BeanData<BeanNotesPageList>> response = gson.fromJson(result, type);
                // A non-success code does nothing, leaving the list blank and the empty view
                // hidden.
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (response != null) {
                                final List<BeanNotesPageList> beanNotesPageLists = response.getData().getPageList();
                                // The list is reversed in place before the adapter gets it, so
                                // click positions index the reversed order. A null list is passed
                                // on as it is.
                                if (beanNotesPageLists != null) {
                                    Collections.reverse(beanNotesPageLists);
                                }
                                adpaterMyNotes = new AdpaterMyNotes(beanNotesPageLists);
                                MyNote_list.setAdapter(adpaterMyNotes);
                                // Row taps are ignored; navigation is bound to the name view only.
                                adpaterMyNotes.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    }
                                });
                                adpaterMyNotes.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (view.getId() == R.id.content_my_notes_name) {
                                            // Concatenation turns getCourseId's value into text,
                                            // so 7 becomes "7". position counts from the top of
                                            // the reversed list, so position 0 is the last note in
                                            // the reply.
                                            String id = beanNotesPageLists.get(position).getCourseId() + "";
                                            CoursePlayRouter.goCoursePage(MyNote.this, id);
                                        }
                                    }
                                });

                                // The adapter is attached even when the list is null or empty;
                                // this check then shows or hides the empty view.
                                if (beanNotesPageLists == null || beanNotesPageLists.isEmpty()) {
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
                // A failure only shows the toast; any list already shown stays.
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
