/*
 * Runs a keyword search screen that switches between three views: history and hot-word tags, a
 * live preview list while typing, and a paged result list with load-more. Typing calls
 * searching(1, false) for a preview; the keyboard search key, the search button and tag taps call
 * searching(1, true) for full results and record the keyword in history. SearchPresenter answers
 * through onGlobalSearch, which keeps only replies whose keyword equals mKeyword and routes them
 * by mPageShow. History lives in preferences as one comma-joined string, oldest first and capped
 * at 20 words.
 */
package com.lanreren.jianyi.ui.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySearchBinding;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.search.presenter.SearchPresenter;
import com.lanreren.jianyi.ui.search.view.SearchListView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.model.BeanSearchTarget;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchListView{
    /**
     * Besides being the default hint, searching treats a hint equal to this text as "no keyword"
     * and shows a toast instead of searching.
     */
    private static final String HINT_DEFAULT = "请输入关键词";

    /**
     * The keyword passed to startThis is only used as the hint; searching falls back to the hint
     * when the box is empty.
     */
    private static final String EXTRA_KEY_WORD = "key_word";

    /**
     * Values for mPageShow; displayPage maps each to one visible container: default tags, preview
     * list or refreshable result list.
     */
    private static final int PAGE_SHOW_DEFAULT = 0;
    private static final int PAGE_SHOW_PREVIEW = 1;
    private static final int PAGE_SHOW_RESULT = 2;

    /**
     * Used for both the preview list and the result list; each row is laid out by target type and
     * has the first match of mKeyword in its title colored.
     */
    static class ResultAdapter extends BaseQuickAdapter<BeanSearchResult, BaseViewHolder>{

        /**
         * One span in the theme color, built once and reused for every highlighted title.
         */
        private ForegroundColorSpan mColorSpan;
        /**
         * Set through updateKeyWord; while null or empty, titles are shown without highlight.
         */
        private String mKeyword;
        private Context mContext;

        public ResultAdapter(Context context, List<BeanSearchResult> items){
            super(R.layout.item_global_search, items);
            mContext = context;
            mColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTheme));
        }

        public void updateKeyWord(String keyword){
            mKeyword = keyword;
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanSearchResult beanSearchResult) {
            TextView titleTextView = holder.getView(R.id.titleTextView);
            TextView courseTitleTextView = holder.getView(R.id.courseTitleTextView);
            ViewGroup extraInfoLayout = holder.getView(R.id.extraInfoLayout);
            ViewGroup courseExtraInfoLayout = holder.getView(R.id.courseExtraInfoLayout);
            ImageView coverImageView = holder.getView(R.id.coverImageView);

            // Type 0 shows the plain layout with date and view count, type 1 shows the course
            // layout with cover, author and view count.
            int i = JeUtil.getSearchTargetType(beanSearchResult);
            if (i == 0) {
                coverImageView.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);
                courseTitleTextView.setVisibility(View.GONE);
                extraInfoLayout.setVisibility(View.VISIBLE);
                courseExtraInfoLayout.setVisibility(View.GONE);
                holder.setText(R.id.timeTextView, TimeFormatUtil.getDatePartString(beanSearchResult.getCreateTime(), "/"));
                holder.setText(R.id.cntTextView, JeTextUtil.getCountStr(beanSearchResult.getSeeCnt()));
            } else if (i == 1) {
                coverImageView.setVisibility(View.VISIBLE);
                titleTextView.setVisibility(View.GONE);
                courseTitleTextView.setVisibility(View.VISIBLE);
                extraInfoLayout.setVisibility(View.GONE);
                courseExtraInfoLayout.setVisibility(View.VISIBLE);
                BeanSearchTarget course = beanSearchResult.getTarget();
                // With no course target, the cover and texts are cleared so a recycled row does
                // not keep the previous row's image and author.
                if (course == null) {
                    coverImageView.setImageDrawable(null);
                    holder.setText(R.id.courseAuthorTextView, "");
                    holder.setText(R.id.courseViewCntTextView, "");
                } else {
                    ImageLoadUtil.loadImage(getContext(), course.getCover(), coverImageView);
                    holder.setText(R.id.courseAuthorTextView, "作者:"+course.getAuthor());
                    holder.setText(R.id.courseViewCntTextView, JeTextUtil.getCountStr(course.getSeeCnt()));
                }
                // From here the title and its highlight go to the course title view instead of the
                // plain one.
                titleTextView = courseTitleTextView;
            }
            String title = beanSearchResult.getTitle();
            if (title == null)
                title = "";
            if (TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            } else {
                // Only the first, case-sensitive occurrence is colored: title "Java入门Java" with
                // keyword "Java" gives index 0 and lastIndex 4, so characters 0 to 3 take the
                // span.
                if (!TextUtils.isEmpty(mKeyword) && title.contains(mKeyword)) {
                    SpannableString spannableString = new SpannableString(title);
                    int index = title.indexOf(mKeyword);
                    int lastIndex = index + mKeyword.length();
                    spannableString.setSpan(mColorSpan, index, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    titleTextView.setText(spannableString);
                } else {
                    titleTextView.setText(title);
                }
            }
        }
    }
    /**
     * The tag list travels as JSON under "extra_list_json"; Gson writes a null list as "null",
     * which loadData reads back as null and then fetches hot words from the server.
     */
    public static void startThis(Context context, String keyword, List<String> recommendTags){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_KEY_WORD, keyword);
        Gson gson = new Gson();
        String json = gson.toJson(recommendTags);
        intent.putExtra("extra_list_json", json);
        context.startActivity(intent);
    }

    /**
     * Oldest first, as stored; saveSearchHistory may replace this with a sublist view holding the
     * newest 20.
     */
    private List<String> mHistoryWords = new ArrayList<>();
    private List<String> mHotWords = new ArrayList<>();

    private ResultAdapter mResultAdapter;
    private ResultAdapter mPreViewAdapter;

    private SearchPresenter mSearchPresenter;

    /**
     * mPage is the last page shown and mTotalPage the count from the server; load-more compares
     * them.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * Set by displayPage and also directly by searching before a reply arrives, so onGlobalSearch
     * knows which list the reply belongs to.
     */
    private int mPageShow = PAGE_SHOW_DEFAULT;
    /**
     * Set true for every request and cleared only by a reply whose keyword matches mKeyword; while
     * true, non-forced (typing) searches are dropped.
     */
    private boolean mIsSearchingFromServer = false;
    /**
     * Keyword of the latest page-1 search; later pages reuse it and replies for any other keyword
     * are ignored.
     */
    private String mKeyword;

    private ActivitySearchBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The presenter is wired before loadData, which may ask it for hot words, and initView
        // runs before initListener because the listeners attach to the adapters it creates.
        mSearchPresenter = new SearchPresenter();
        mSearchPresenter.setSearchListView(this);
        addPresenter(mSearchPresenter);
        initView();
        initListener();
        loadData();
    }

    private void initView(){
        String hintWord = getIntent().getStringExtra(EXTRA_KEY_WORD);
        if (hintWord == null)
            hintWord = "";
        mBinding.searchEditText.setHint(HINT_DEFAULT);
        if (hintWord.length() > 0){
           mBinding.searchEditText.setHint(hintWord);
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mResultAdapter = new ResultAdapter(this, new ArrayList<BeanSearchResult>());
        mBinding.recyclerView.setAdapter(mResultAdapter);

        mBinding.preViewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPreViewAdapter = new ResultAdapter(this, new ArrayList<BeanSearchResult>());
        mBinding.preViewRecyclerView.setAdapter(mPreViewAdapter);
    }

    private void initListener(){
        mBinding.backImageView.setOnClickListener(this);
        mBinding.searchIvDelete.setOnClickListener(this);
        mBinding.searchTextView.setOnClickListener(this);
        mBinding.historyClearView.setOnClickListener(this);

        // Example: mPage 2, mTotalPage 3 requests page 3; at mPage 3 the footer shows no more
        // data. The request is forced so an outstanding one does not drop it.
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mPage >= mTotalPage){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    searching(mPage + 1, true);
                }
            }
        });

        // Hidden until text exists; the watcher below toggles it.
        mBinding.searchIvDelete.setVisibility(View.INVISIBLE);
        mBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box returns to the default view, which also empties both lists; any
                // other text starts a preview search.
                if (s.length() == 0){
                    mBinding.searchIvDelete.setVisibility(View.INVISIBLE);
                    displayPage(PAGE_SHOW_DEFAULT);
                }else{
                    mBinding.searchIvDelete.setVisibility(View.VISIBLE);
                    searching(1, false);
                }
            }
        });
        mBinding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs a forced search and consumes the event; other
                // actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    searching(1, true);
                    return true;
                }
                return false;
            }
        });

        mResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanSearchResult bean = mResultAdapter.getItem(position);
                goOnItemClick(bean);
            }
        });

        mPreViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanSearchResult bean = mPreViewAdapter.getItem(position);
                // A preview tap counts as a search: the keyword is saved to history before the
                // item opens.
                updateOnAddHistory(mKeyword);
                goOnItemClick(bean);

                // After 100 ms the preview rows are copied into the result list and the result
                // view is shown, so returning from the item lands on results. The copy must come
                // before displayPage, which empties the preview list; mPage and mTotalPage are
                // already set by the preview reply, so load-more continues from there.
                mBinding.preViewRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mResultAdapter.updateKeyWord(mKeyword);
                        mResultAdapter.getData().clear();
                        mResultAdapter.getData().addAll(mPreViewAdapter.getData());
                        mResultAdapter.notifyDataSetChanged();
                        displayPage(PAGE_SHOW_RESULT);
                    }
                }, 100);
            }
        });

        mBinding.historyTagLayout.setOnTagClickListener(new  TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tags show history reversed, so tag position p maps to index size-1-p: with
                // history [a, b, c], tag 0 shows c at index 2.
                String word = mHistoryWords.get(mHistoryWords.size() - 1 - position);
                // setText fires the text watcher, which may send a preview search first; the
                // forced call next sets mPageShow to PAGE_SHOW_RESULT, so the reply for this word
                // is shown as results.
                mBinding.searchEditText.setText(word);
                searching(1, true);
                return false;
            }
        });

        mBinding.hotTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Hot tags are built from mHotWords itself, so positions index it directly.
                String word = mHotWords.get(position);
                mBinding.searchEditText.setText(word);
                searching(1, true);
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v==mBinding.backImageView){
            onBackPressed();
        }else if (v == mBinding.searchIvDelete){
            // Clearing the text goes through the watcher, which hides this icon and shows the
            // default view.
            mBinding.searchEditText.setText("");
        }else if (v == mBinding.searchTextView){
            searching(1, true);
        }else if (v == mBinding.historyClearView){
            clearHistory();
        }
    }

    private void loadData(){
        initHistorySearch();
        displayPage(PAGE_SHOW_DEFAULT);
        String json = getIntent().getStringExtra("extra_list_json");
        Gson gson = new Gson();
        // The TypeToken keeps the List<String> element type for Gson; a missing extra or the text
        // "null" yields null.
        Type type = new TypeToken<List<String>>(){}.getType();
        List<String> tags = gson.fromJson(json, type);

        // No passed tags means fetching the "discovery" hot list; passed tags are shown at once
        // through the same callback as a successful fetch.
        if (tags == null){
            mSearchPresenter.getSearchHotList("discovery");
        }else{
            onGetHotSearch(true, 0, "", tags);
        }
    }

    /**
     * Items with no target open as a web page when they have no video path, or as a video
     * otherwise; targets with module 1 open the course page by id, and other modules do nothing.
     */
    private void goOnItemClick(BeanSearchResult result){
        BeanSearchTarget target = result.getTarget();
        if (target == null){
            if (TextUtils.isEmpty(result.getVideoPath())) {
                SearchHtmlActivity.startThis(SearchActivity.this, result);
            } else {
                SearchVideoActivity.startThis(SearchActivity.this, result);
            }
        } else if (target.getModule() == 1){
            CoursePlayRouter.goCoursePage(this, target.getId()+"");
        }
    }

    /**
     * Always hides the empty view first. The default view empties both adapters, the preview view
     * empties the result adapter, and the result view empties the preview adapter.
     */
    private void displayPage(int page){
        mPageShow = page;
        mBinding.emptyView.hide();
        if (mPageShow == PAGE_SHOW_DEFAULT){
            mBinding.defaultShowLayout.setVisibility(View.VISIBLE);
            mBinding.smartRefreshLayout.setVisibility(View.GONE);
            mBinding.preViewRecyclerView.setVisibility(View.GONE);

            // The history label and tags are hidden together when there is no history.
            if (mHistoryWords.size() == 0) {
                mBinding.historyTagLayout.setVisibility(View.GONE);
                mBinding.historyLabelLayout.setVisibility(View.GONE);
            } else {
                mBinding.historyTagLayout.setVisibility(View.VISIBLE);
                mBinding.historyLabelLayout.setVisibility(View.VISIBLE);
            }
            mPreViewAdapter.getData().clear();
            mPreViewAdapter.notifyDataSetChanged();
            mResultAdapter.getData().clear();
            mResultAdapter.notifyDataSetChanged();
        }else if (mPageShow == PAGE_SHOW_PREVIEW){
            mBinding.defaultShowLayout.setVisibility(View.GONE);
            mBinding.smartRefreshLayout.setVisibility(View.GONE);
            mBinding.preViewRecyclerView.setVisibility(View.VISIBLE);
            mResultAdapter.getData().clear();
            mResultAdapter.notifyDataSetChanged();
        } else {
            mBinding.defaultShowLayout.setVisibility(View.GONE);
            mBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
            mBinding.preViewRecyclerView.setVisibility(View.GONE);
            mPreViewAdapter.getData().clear();
            mPreViewAdapter.notifyDataSetChanged();
        }
    }

    private void initHistorySearch(){
        String json = PrefUtils.getString(this, "SearchHistory", "");
        // An empty stored string leaves mHistoryWords as it is, which after clearHistory is
        // already empty.
        if (json.length() > 0){
            List<String> list = Arrays.asList(json.split(","));
            mHistoryWords.clear();
            mHistoryWords.addAll(list);
        }

        List<String> data = new ArrayList<>(mHistoryWords);
        // mHistoryWords stays oldest first, as saved; the tags show a reversed copy, newest first.
        Collections.reverse(data);
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Rebuilt on every call so the tags follow the current history.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) inflater.inflate(R.layout.search_tags, mBinding.historyTagLayout, false);
                view.setText(s);
                return view;
            }
        };
        mBinding.historyTagLayout.setAdapter(tagAdapter);
    }

    private void clearHistory(){
        DialogInterface.OnClickListener di = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button clears; saving writes an empty string, and the default
                // view is redrawn so the history section hides.
                if (which == DialogInterface.BUTTON_POSITIVE){
                    mHistoryWords.clear();
                    saveSearchHistory();
                    initHistorySearch();
                    displayPage(PAGE_SHOW_DEFAULT);
                }
            }
        };
        JeDialogUtil.showConfirmDlg(this, null, "是否要清除历史记录?", di);
    }

    private void updateOnAddHistory(String keyword){
        // New keywords are appended as the newest entry; one already present is left where it is
        // and nothing is saved.
        if (mHistoryWords != null && !mHistoryWords.contains(keyword)){
            mHistoryWords.add(keyword);
            saveSearchHistory();
            initHistorySearch();
        }
    }

    private void initHotSearch(List<String> data){
        final LayoutInflater inflater = LayoutInflater.from(this);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView)inflater.inflate(R.layout.search_tags, mBinding.hotTagLayout, false);
                view.setText(s);
                return view;
            }
        };
        mBinding.hotTagLayout.setAdapter(tagAdapter);
    }

    private void saveSearchHistory(){
        // Keeps the newest 20 words: with 23 words, subList(3, 23) drops the three oldest before
        // saving.
        if (mHistoryWords.size() > 20){
            int cnt = mHistoryWords.size();
            mHistoryWords = mHistoryWords.subList(cnt - 20, cnt);
        }
        PrefUtils.setString(this, "SearchHistory", listToString(mHistoryWords, ','));
    }

    /**
     * Joins items with the separator and drops the trailing one: [a, b] builds "a,b," and returns
     * "a,b"; an empty list returns "".
     */
    private String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<list.size();i++) {
            sb.append(list.get(i)).append(separator);
        }
        if (sb.length() == 0)
            return "";
        return sb.toString().substring(0,sb.toString().length()-1);
    }

    /**
     * A non-forced call is dropped while a request is outstanding. Page 1 resolves the keyword and
     * sets the view; later pages reuse mKeyword. Each request asks for 20 items.
     */
    private void searching(int page, boolean forceSearch){
        if (mIsSearchingFromServer && !forceSearch)
            return;
        if (page == 1) {
            String keyword = mBinding.searchEditText.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                // With an empty box the hint is searched; an empty hint or the default hint text
                // gives a toast and no request.
                keyword = mBinding.searchEditText.getHint().toString();
                if (TextUtils.isEmpty(keyword) || TextUtils.equals(keyword, "请输入关键词")) {
                    JeToastUtil.toast("请输入要搜索的关键字");
                    return;
                } else {
                    // Writing the hint into the box fires the text watcher, which can send its own
                    // preview search before this call continues.
                    mBinding.searchEditText.setText(keyword);
                }
            }
            mKeyword = keyword;
            // A forced search targets the result view, records history, hides the keyboard and
            // shows the empty view until the reply comes.
            if (forceSearch) {
                mPageShow = PAGE_SHOW_RESULT;
                updateOnAddHistory(mKeyword);
                SoftKeyboardUtil.hideSoftKeyboard(mBinding.searchTextView);
                mBinding.emptyView.show(true);
            } else {
                mPageShow = PAGE_SHOW_PREVIEW;
            }
        }
        mIsSearchingFromServer = true;
        mSearchPresenter.globalSearch(mKeyword, page, 20);
    }

    @Override
    public void onGlobalSearch(boolean success, int errCode, String errMsg, int page, int totalPage, String keyword, List<BeanSearchResult> results) {
        // The refresh and load-more indicators stop for every reply, including ones dropped below.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        // A reply for another keyword leaves mIsSearchingFromServer true, so typing searches stay
        // blocked until the matching reply arrives.
        if (!TextUtils.equals(keyword, mKeyword))
            return;
        mIsSearchingFromServer = false;
        // The box was cleared while the request was out, so the reply is not shown.
        if (mPageShow == PAGE_SHOW_DEFAULT){//不展示界面
            return;
        }
        if (mPageShow == PAGE_SHOW_PREVIEW){//显示预览界面
            // Text typed while this request was in flight was skipped; search it now.
            String currentText = mBinding.searchEditText.getText().toString();
            // Example: "ja" is sent, then "jav" is typed and dropped while it is out; the "ja"
            // reply finds "jav" in the box and searches it instead of showing stale rows.
            if (currentText.length() > 0 && !TextUtils.equals(currentText, keyword)) {
                searching(1, false);
                return;
            }
            if (success){
                mPage = page;
                mTotalPage = totalPage;
                // An empty reply while nothing is previewed leaves the current view as it is; if
                // rows were previewed, an empty reply clears them.
                if (results.size() > 0 || mPreViewAdapter.getData().size() > 0){
                    displayPage(mPageShow);
                    mPreViewAdapter.updateKeyWord(keyword);
                    mPreViewAdapter.getData().clear();
                    mPreViewAdapter.getData().addAll(results);
                    mPreViewAdapter.notifyDataSetChanged();
                }
            }
        }else{
            mBinding.emptyView.hide();
            displayPage(mPageShow);
            if (success){
                mPage = page;
                mTotalPage = totalPage;
                // Page 1 replaces the list and shows the empty state when nothing is found; later
                // pages append.
                if (page == 1) {
                    mResultAdapter.getData().clear();
                    if (results.size() == 0){
                        mBinding.emptyView.showEmpty(R.drawable.default_find, null, "未找到相关内容",null, null);
                    }
                }
                mResultAdapter.getData().addAll(results);
                mResultAdapter.updateKeyWord(keyword);
                mResultAdapter.notifyDataSetChanged();
                mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            }else{
                // Only a failed first page shows the error with a retry that runs a forced search;
                // a failed later page keeps the rows already loaded.
                if (page == 1){
                    mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searching(1, true);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onGetHotSearch(boolean success, int errCode, String errMsg, List<String> results) {
        // On failure the hot words and tags stay as they were.
        if (success){
            mHotWords.clear();
            mHotWords.addAll(results);
            initHotSearch(mHotWords);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the result view clears the box, which through the text watcher returns to the
        // default view instead of closing the screen.
        if (mPageShow == PAGE_SHOW_RESULT){
            mBinding.searchEditText.setText("");
        }else {
            super.onBackPressed();
        }
    }
}
