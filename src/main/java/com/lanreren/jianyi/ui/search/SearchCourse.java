/*
 * Shows the global search hits that point to a course, and opens the tapped course through
 * CoursePlayRouter. onCreate makes this activity the SearchPresenter's view; for a non-empty
 * keyword it shows a HUD and requests page 1 with 50 hits per page. onGlobalSearch dismisses the
 * HUD, keeps only hits whose target has module 1, and toggles the empty view. CourseAdapter draws
 * each kept hit from its target, which the filter guarantees is non-null both for drawing and for
 * clicks.
 */
package com.lanreren.jianyi.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySearchCourseBinding;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.search.presenter.SearchPresenter;
import com.lanreren.jianyi.ui.search.view.SearchListView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.model.BeanSearchTarget;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Courses found for the keyword in "Extra_CourseContent"; a tap opens the course.
 */
public class SearchCourse extends BaseActivity implements SearchListView {
    /**
     * Only the first page is requested, and the paging values passed back to onGlobalSearch are
     * not used, so hits past this size are not shown.
     */
    private static final int PAGE_SIZE = 50;

    private ActivitySearchCourseBinding mBinding;
    private SearchPresenter mSearchPresenter;
    private CourseAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Read once from the intent; only onCreate uses it.
     */
    private String mKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySearchCourseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mKeyword = getIntent().getStringExtra("Extra_CourseContent");
        mSearchPresenter = new SearchPresenter();
        mSearchPresenter.setSearchListView(this);
        addPresenter(mSearchPresenter);
        mKProgressHUD = new KProgressHUD(this);

        mBinding.SearchCourseList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseAdapter(new ArrayList<>());
        mBinding.SearchCourseList.setAdapter(mAdapter);
        mBinding.SearchCourseDefault.setVisibility(View.GONE);

        mBinding.SearchCourseFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every item in the adapter passed the target filter in onGlobalSearch, so
                // getTarget() is non-null here. The id is turned into a string by concatenation,
                // e.g. id 42 becomes "42".
                CoursePlayRouter.goCoursePage(SearchCourse.this, mAdapter.getItem(position).getTarget().getId() + "");
            }
        });

        // No keyword means no request: the HUD stays hidden and only the empty view shows.
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.SearchCourseDefault.setVisibility(View.VISIBLE);
            return;
        }
        mKProgressHUD.show();
        mSearchPresenter.globalSearch(mKeyword, 1, PAGE_SIZE);
    }

    @Override
    public void onGlobalSearch(boolean success, int code, String msg, int page, int totalPage, String keyword,
                               List<BeanSearchResult> results) {
        mKProgressHUD.dismiss();
        // On failure the presenter sends null results, so after the toast the list below empties
        // and the empty view appears.
        if (!success) {
            JeToastUtil.toast(msg);
        }
        mAdapter.getData().clear();
        if (results != null) {
            for (BeanSearchResult result : results) {
                BeanSearchTarget target = result.getTarget();
                // Hits without a target belong to SearchChapter, and of the rest only module 1 is
                // kept, so a hit whose target has another module appears on neither of these two
                // screens.
                if (target != null && target.getModule() == 1) {
                    mAdapter.getData().add(result);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        mBinding.SearchCourseDefault.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetHotSearch(boolean success, int code, String msg, List<String> hotKeyWords) {
    }

    /**
     * Binds one course row per hit from the hit's target; it relies on onGlobalSearch having
     * already dropped hits without a target.
     */
    private static class CourseAdapter extends BaseQuickAdapter<BeanSearchResult, BaseViewHolder> {
        CourseAdapter(@Nullable List<BeanSearchResult> data) {
            super(R.layout.list_item_search_course, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanSearchResult item) {
            BeanSearchTarget course = item.getTarget();
            ImageLoadUtil.loadImage(getContext(), course.getCover(), (ImageView) holder.getView(R.id.imageView));
            holder.setText(R.id.titleTextView, course.getTitle());
            // The author text gets a fixed prefix, and the learner count is formatted by
            // JeTextUtil.getCountStr before a fixed suffix is added.
            holder.setText(R.id.authorTextView, "作者:" + course.getAuthor());
            holder.setText(R.id.joinLearnCntTextView, JeTextUtil.getCountStr(course.getSeeCnt()) + "人学习");
            // The row layout has a price view, which this list always hides.
            holder.setGone(R.id.priceTextView, true);
            // The divider is hidden only under the last row. With 3 items, position 2 equals size
            // minus 1 and loses its divider, while positions 0 and 1 keep theirs.
            holder.setGone(R.id.bottomDivider, holder.getBindingAdapterPosition() == getData().size() - 1);
        }
    }
}
