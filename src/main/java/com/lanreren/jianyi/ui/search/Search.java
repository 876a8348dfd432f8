/*
 * Search screen that shows hot keywords fetched from the server and locally saved search history
 * as tappable tags, and turns a typed, hot or history keyword into a search on another screen.
 * currentTag is set from the Extra_FromIndex extra in initExtra or by the tab listener. It chooses
 * between the course and discovery variants of the hot list, the history store and the search
 * method. Every search path ends in searchCourse or searchDiscovery, which move the keyword to the
 * end of its history, save the list as a comma-joined preference string, open SearchCourse or
 * SearchChapter and close this activity.
 */
package com.lanreren.jianyi.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanHotList;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Search extends BaseActivity {
    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    private Gson gson;
    /**
     * Course search history read from the SearchHistory preference; initTag_Histroy reverses this
     * list in place, so history tag positions index it directly.
     */
    List<String> historyCourseKey = new ArrayList<>();
    /**
     * Discovery counterpart of historyCourseKey, backed by the SearchDiscoveryHistory preference.
     */
    List<String> historyDiscoveryKey = new ArrayList<>();
    /**
     * Only ever assigned "course" or "discovery"; it selects which hot list, history and search
     * method the tags and keyboard search use. It stays null when no handled Extra_FromIndex value
     * arrived and no tab has been selected.
     */
    String currentTag;

    /**
     * Visible only when launched from Home; in that case the selected tab also decides the target
     * screen in searchCourse and searchDiscovery.
     */
    @BindView(R.id.Search_Catogray)
    LinearLayout Search_Catogray;
    @BindView(R.id.Search_edit)
    TextView Search_edit;
    @BindView(R.id.Search_cancel)
    TextView Search_cancel;
    @BindView(R.id.Search_CommonTabLayout)
    CommonTabLayout Search_CommonTabLayout;
    @BindView(R.id.Search_tfl_history)
    TagFlowLayout Search_tfl_history;
    @BindView(R.id.Search_tfl_hot)
    TagFlowLayout Search_tfl_hot;

    /**
     * Entries for the two tabs built in tl_2; index 0 maps to course and index 1 to discovery.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Value of the Extra_FromIndex extra; "Home", "Course" and "Find" are handled, and it decides
     * which screen a search opens.
     */
    String which_find;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search1);

        // Binding must follow setContentView and come before any of the calls below, since they
        // all use the bound views.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        // Tabs are set up first; initExtra then sets currentTag and does the first hot list and
        // history load, and the currentTag it leaves decides the history check on the next line.
        tl_2();
        initExtra();
        initEdit();
        // For Home and Course this loads the course history a second time. When no extra or an
        // unhandled one arrived, currentTag is null, so this is the only history load and no hot
        // list is fetched.
        if (!"discovery".equals(currentTag)) initTag_Histroy();
    }

    /**
     * Requests the hot keyword list for type s, which the callers pass as "course" or "discovery",
     * using the eutoken preference as access token. The tags are then built on the main thread
     * through runOnUiThread. A response whose code differs from JeConstants.CODE_NET_SUCCESS is
     * ignored, and a network failure shows a toast.
     */
    private void Get_Hot(String s) {
        String url = AppNetConfig.URL_ver + "/hotList?access_token=" + PrefUtils.getString(this, "eutoken", "");
        url += "&type=" + s;
        // A new HttpTool is built for each request and replaces the previous field value.
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                final BeanHotList data = gson.fromJson(resultState.getContent(), BeanHotList.class);
                if (data.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    Search.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initTag_Hot(data.getData());
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Search.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    /**
     * 判断从哪个页面跳转过来的
     */
    private void initExtra() {
        Intent intent = getIntent();
        which_find = intent.getStringExtra("Extra_FromIndex");
        // Each handled source sets currentTag, the category row visibility, the hot list type and
        // the history kind. "Home" and "Course" both mean course and "Find" means discovery; a
        // null extra leaves all of these untouched.
        if (which_find != null) {
            if (which_find.equals("Home")) {
                Search_Catogray.setVisibility(View.VISIBLE);
                currentTag = "course";
                Get_Hot("course");
                initTag_Histroy();
            } else if (which_find.equals("Course")) {
                currentTag = "course";
                Search_Catogray.setVisibility(View.GONE);
                Get_Hot("course");
                initTag_Histroy();
            } else if (which_find.equals("Find")) {
                currentTag = "discovery";
                Search_Catogray.setVisibility(View.GONE);
                Get_Hot("discovery");
                initTag_DiscoveryHistroy();
            }
        }
    }


    /**
     * 显示热门关键词
     */
    private void initTag_Hot(final List<String> data) {
        // The click listener captures the same data list the adapter shows, so a tapped position
        // maps straight back to its keyword. The search kind is read from currentTag at tap time,
        // not when the tags were built.
        final LayoutInflater mInflater = LayoutInflater.from(this);
        TagAdapter tagAdapter_hot = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_pd_sku,
                        Search_tfl_hot, false);
                tv.setText(data);
                return tv;
            }
        };
        Search_tfl_hot.setAdapter(tagAdapter_hot);
        Search_tfl_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (currentTag.equals("course")) searchCourse(data.get(position));
                else searchDiscovery(data.get(position));
                return false;
            }
        });
    }


    /**
     * 发现搜索历史
     */
    private void initTag_DiscoveryHistroy() {
        // The stored value is a comma-joined string; a value of length 0 or 1 counts as no history
        // and leaves the in-memory list as it was.
        String discoveryHistoryKey = PrefUtils.getString(this, "SearchDiscoveryHistory", "");
        if (discoveryHistoryKey.length() > 1) {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that
            // searchDiscovery can remove from and append to.
            List<String> anotherDiscoveryList = Arrays.asList(discoveryHistoryKey.split(","));
            historyDiscoveryKey = new ArrayList<>(anotherDiscoveryList);
        }
        final List<String> data = historyDiscoveryKey;
        // Reverses the history list itself, not a copy, so the newest search shows first and click
        // positions index historyDiscoveryKey in displayed order. Example: the stored value
        // "a,b,c" becomes [c,b,a], and tapping the first tag searches "c".
        Collections.reverse(data);

        final LayoutInflater mInflater = LayoutInflater.from(this);
        TagAdapter mTagAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_pd_sku,
                        Search_tfl_history, false);
                tv.setText(data);
                return tv;
            }
        };

        Search_tfl_history.setAdapter(mTagAdapter);

        Search_tfl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchDiscovery(historyDiscoveryKey.get(position));
                return false;
            }
        });

    }


    /**
     * Course搜索历史
     */
    private void initTag_Histroy() {
        // Same parsing, copying and in-place reversal as initTag_DiscoveryHistroy, but on the
        // SearchHistory key and historyCourseKey.
        String historyKey = PrefUtils.getString(this, "SearchHistory", "");
        if (historyKey.length() > 1) {
            List<String> anotherHistoryList = Arrays.asList(historyKey.split(","));
            historyCourseKey = new ArrayList<>(anotherHistoryList);
        }
        final List<String> data = historyCourseKey;
        Collections.reverse(data);


        final LayoutInflater mInflater = LayoutInflater.from(this);
        TagAdapter mTagAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_pd_sku,
                        Search_tfl_history, false);
                tv.setText(data);
                return tv;
            }
        };

        Search_tfl_history.setAdapter(mTagAdapter);

        Search_tfl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchCourse(historyCourseKey.get(position));
                return false;
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * TabLayout控制
     */
    private void tl_2() {
        // Tab index 0 is the course tab and index 1 the discovery tab; the listener below and
        // searchCourse rely on this order.
        mTabEntities.add(new TabEntity("课程", 0, 0));
        mTabEntities.add(new TabEntity("文章", 0, 0));
        Search_CommonTabLayout.setTabData(mTabEntities);
        Search_CommonTabLayout.setCurrentTab(0);
        // Switching tabs refetches the hot list and rebuilds the history for the chosen kind; the
        // first load on entry comes from initExtra, not from this listener.
        Search_CommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    Get_Hot("course");
                    currentTag = "course";
                    initTag_Histroy();
                } else if (position == 1) {
                    Get_Hot("discovery");
                    currentTag = "discovery";
                    initTag_DiscoveryHistroy();
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    /**
     * 输入框控制
     * 1.focus关闭
     * 2.搜索功能
     */
    private void initEdit() {
        // Losing focus hides the keyboard; searchCourse and searchDiscovery call clearFocus to
        // trigger this before they leave the screen.
        Search_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 当输入框失去焦点时让键盘落下
                if (!hasFocus) {
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(
                                    INPUT_METHOD_SERVICE
                            );
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(
                                v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        Search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a search; appending "" turns the
                // CharSequence into a String. Returning false leaves the action to default
                // handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (currentTag.equals("course")) {
                        searchCourse(Search_edit.getText() + "");
                    } else {
                        searchDiscovery(Search_edit.getText() + "");
                    }
                }
                return false;
            }
        });
    }


    /**
     * course搜索逻辑
     * 1.保存搜索词到搜索记录
     * 2.跳转到SearchCourse或者SearchChapter
     */
    private void searchCourse(String content) {
        Search_edit.clearFocus();
        //去重
        for (int i = historyCourseKey.size() - 1; 0 <= i; --i) {
            //删除重复的值
            if (historyCourseKey.get(i).equals(content)) {
                // The loop runs from the end, so a removal never shifts an index not yet visited.
                // Example: [a,b,a] searched with "a" loses index 2 and then index 0, leaving [b],
                // and the add below makes it [b,a].
                historyCourseKey.remove(i);
            }
        }
        //插入到第最后的位置
        historyCourseKey.add(content);
        // (char) 44 is the comma that initTag_Histroy splits on, so the saved string reads back
        // into the same list.
        PrefUtils.setString(this, "SearchHistory", listToString(historyCourseKey, (char) 44));
        // The destination depends on the source screen, not on currentTag. From Home the selected
        // tab picks SearchCourse for tab 0 and SearchChapter otherwise; Course always opens
        // SearchCourse and Find always SearchChapter, each with its own extra key.
        if (which_find.equals("Home")) {
            if (Search_CommonTabLayout.getCurrentTab() == 0) {
                Intent mIntent = new Intent(this, SearchCourse.class);
                mIntent.putExtra("Extra_CourseContent", content);
                startActivity(mIntent);
            } else {
                Intent mIntent = new Intent(this, SearchChapter.class);
                mIntent.putExtra("Extra_CourseChapter", content);
                startActivity(mIntent);
            }
        } else if (which_find.equals("Course")) {
            Intent mIntent = new Intent(this, SearchCourse.class);
            mIntent.putExtra("Extra_CourseContent", content);
            startActivity(mIntent);
        } else if (which_find.equals("Find")) {
            Intent mIntent = new Intent(this, SearchChapter.class);
            mIntent.putExtra("Extra_CourseChapter", content);
            startActivity(mIntent);
        }

        // Closes the search screen on every call, including when which_find matches none of the
        // three values and nothing was started.
        finish();
    }


    /**
     * Discovery搜索逻辑
     * 1.保存搜索词到搜索记录
     * 2.跳转到SearchCourse或者SearchChapter
     */
    private void searchDiscovery(String content) {
        // Same dedupe, save and routing as searchCourse, but on historyDiscoveryKey under
        // SearchDiscoveryHistory; the target screen still comes from which_find and the tab.
        Search_edit.clearFocus();
        for (int i = historyDiscoveryKey.size() - 1; 0 <= i; --i) {
            //删除重复的值
            if (historyDiscoveryKey.get(i).equals(content)) {
                historyDiscoveryKey.remove(i);
            }
        }
        //插入到第最后的位置
        historyDiscoveryKey.add(content);
        PrefUtils.setString(this, "SearchDiscoveryHistory", listToString(historyDiscoveryKey, (char) 44));
        if (which_find.equals("Home")) {
            if (Search_CommonTabLayout.getCurrentTab() == 0) {
                Intent mIntent = new Intent(this, SearchCourse.class);
                mIntent.putExtra("Extra_CourseContent", content);
                startActivity(mIntent);
            } else {
                Intent mIntent = new Intent(this, SearchChapter.class);
                mIntent.putExtra("Extra_CourseChapter", content);
                startActivity(mIntent);
            }
        } else if (which_find.equals("Course")) {
            Intent mIntent = new Intent(this, SearchCourse.class);
            mIntent.putExtra("Extra_CourseContent", content);
            startActivity(mIntent);
        } else if (which_find.equals("Find")) {
            Intent mIntent = new Intent(this, SearchChapter.class);
            mIntent.putExtra("Extra_CourseChapter", content);
            startActivity(mIntent);
        }
        finish();
    }

    /**
     * Appends each element followed by separator, then cuts the last character off the result.
     * Example: [b,a] with ',' builds "b,a," and returns "b,a". Both callers add an entry just
     * before calling, so the list has at least one element here.
     */
    public String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }


    @OnClick({R.id.Search_cancel, R.id.Search_edit, R.id.Search_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Search_delete:
                // Delete clears only the history of the current kind, both in memory and in
                // preferences. The rebuild then reads an empty string, keeps the cleared list and
                // shows no tags.
                if (currentTag.equals("course")) {
                    historyCourseKey.clear();
                    PrefUtils.setString(this, "SearchHistory", "");
                    initTag_Histroy();
                } else {
                    historyDiscoveryKey.clear();
                    PrefUtils.setString(this, "SearchDiscoveryHistory", "");
                    initTag_DiscoveryHistroy();
                }
                break;
            case R.id.Search_cancel:
                finish();
                break;
            case R.id.Search_edit:
                // Only acts when the field is not already focused: it is made focusable, and 300
                // ms later, via the view's message queue, it requests focus and asks the input
                // method to show the keyboard.
                if (!Search_edit.hasFocus()) {
                    Search_edit.setFocusable(true);
                    Search_edit.setFocusableInTouchMode(true);
                    Search_edit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Search_edit.requestFocus();
                            InputMethodManager inputManager =
                                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (inputManager != null) {
                                inputManager.showSoftInput(Search_edit, 0);
                            }
                        }
                    }, 300);
                }
                break;
        }

    }
}
