/*
 * Shows a two-column, paged grid of teachers for step 1 of the host LectureCourseFittingActivity,
 * filtered by the lecture, course, course types and date read from that activity, plus an optional
 * name keyword. Data flows from fetchData through TeacherPresenter and back into onGetTeacherList,
 * which drops late or stale replies before it fills the adapter. Starting a search saves the
 * unfiltered list and its paging, so clearing the search bar restores them without a new request.
 * Tapping a teacher passes the item to the activity's goNextStep after a short delay.
 */
package com.lanreren.jianyi.ui.lecture;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentLecCourseTeacherChooseBinding;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.view.TeacherListView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;
import com.lanreren.libshare.widget.JeSearchBar;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class LectureTeacherListFragment extends BaseFragment implements TeacherListView {

    private FragmentLecCourseTeacherChooseBinding mBinding;
    private LecturerAdapter mAdapter;
    private TeacherPresenter mTeacherPresenter;

    /**
     * Snapshot of the browsing list and its paging, taken when a search starts from browsing mode
     * and put back by quitSearch.
     */
    private int mPageCache = 1;
    private int mTotalPageCache = 0;
    private List<BeanLectureTeacher> mListCache = null;

    /**
     * Last successfully loaded page and the server's page count; load more stops once mPage >=
     * mTotalPage, e.g. page 3 of 3.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private int mStep;
    private long mLectureId;
    private long mCourseId;
    private String mCourseTypeIds;
    private String mDate;
    /**
     * Teacher preselected by the activity; only ids above 0 are matched by fillSel.
     */
    private long mSelTeacherId;
    /**
     * Null or empty means browsing mode, anything else means search mode; also compared with each
     * reply's keyword to discard outdated results.
     */
    private String mKeyWord;

    /**
     * Once set by toExit, replies and row binding are ignored.
     */
    private boolean mIsToExit = false;

    /**
     * The step goes into both the field and the arguments, so a fragment rebuilt from its
     * arguments still has it; onCreateView prefers the argument value.
     */
    public static LectureTeacherListFragment newInstance(int step){
        LectureTeacherListFragment fragment = new LectureTeacherListFragment();
        fragment.mStep = step;
        Bundle args = new Bundle();
        args.putInt("step", step);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentLecCourseTeacherChooseBinding.inflate(inflater, container, false);

        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeacherListView(this);
        addPresenter(mTeacherPresenter);

        // The host must be LectureCourseFittingActivity, otherwise the cast throws.
        final LectureCourseFittingActivity activity = ((LectureCourseFittingActivity)getActivity());
        mLectureId = activity.getLectureId();
        mCourseId = activity.getCourseId();
        mCourseTypeIds = activity.getCourseTypeIds();
        mDate = activity.getDate();
        mSelTeacherId = activity.getTeacherId();
        // The pre-search name is consumed once and cleared on the activity, so a later view
        // creation does not apply it again.
        if( !TextUtils.isEmpty(activity.mPreSearchRealName) ){
            mKeyWord = activity.mPreSearchRealName;
            activity.mPreSearchRealName = null;
        }

        if( getArguments() != null ){
            mStep = getArguments().getInt("step", mStep);
        }
        // Only step 1 is supported; any other value fails fast.
        if( mStep == 1){
            initView();
            initListener();
            loadData();
        }else {
            throw new IllegalArgumentException("mStep valid: "+mStep );
        }

        return mBinding.getRoot();
    }

    private void initView(){

        // The adapter outlives the view, so its rows survive view recreation and loadData can skip
        // refetching.
        if( mAdapter == null) {
            mAdapter = new LecturerAdapter(new ArrayList<>());
        }

        mBinding.recyclerView.setLayoutManager( new GridLayoutManager( getContext(), 2) );
        mBinding.recyclerView.setAdapter( mAdapter );

        mBinding.jeSearchBar.getSearchEditText().setHint("请输入姓名");
        mBinding.jeSearchBar.disableBg();
    }

    private void initListener(){

        // Pull-to-refresh is off, which is why onRefresh is empty; only load more is used.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if( mPage >= mTotalPage ){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    fetchData( mPage + 1 );
                }
            }
        });

        mBinding.searchClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mBinding.jeSearchBar.setOnTextEmptyCallback(new JeSearchBar.OnTextEmptyCallback() {
            @Override
            public void onTextGetEmpty() {
                quitSearch();
            }
        });

        // Rebinds the tapped row, then after 100 ms hands the item to the activity; the activity
        // is checked again because the fragment may be detached by then.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if( getActivity() == null ){
                    return;
                }
                final BeanLectureTeacher item = mAdapter.getData().get(position);
                mAdapter.notifyItemChanged(position);
                TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if( getActivity() == null ){
                            return;
                        }
                        ((LectureCourseFittingActivity)getActivity()).goNextStep(mStep, item);
                    }
                }, 100);
            }
        });
    }

    /**
     * Also used as the retry action of the error view: a keyword is shown in the search bar and
     * page 1 fetched, an empty adapter fetches page 1, and existing rows only hide the loading
     * state.
     */
    private void loadData(){
        if( !TextUtils.isEmpty(mKeyWord)){
            mBinding.jeSearchBar.getSearchEditText().setText(mKeyWord);
            fetchData(1);
        }else if( mAdapter.getData().isEmpty() ){
            fetchData(1);
        }else {
            mBinding.emptyView.hide();
        }
    }

    private void fetchData(int page){
        // Only a first-page request shows the full loading state; later pages use the load-more
        // footer. Each request asks for 20 items.
        if( page == 1){
            mBinding.emptyView.show(true);
        }
        mTeacherPresenter.getTeacherList( mLectureId, mCourseTypeIds, mCourseId, mDate, mKeyWord, page, 20 );
    }

    private void search(){
        final String keyWord = mBinding.jeSearchBar.getSearchEditText().getText().toString();
        // Empty input only shows a toast and leaves the current list and mode unchanged.
        if( TextUtils.isEmpty(keyWord) ){
            JeToastUtil.toast("姓名来查询");
            return;
        }
        // Snapshot only when leaving browsing mode, so a second search does not overwrite the
        // cache with search results.
        if( TextUtils.isEmpty(mKeyWord) ){
            mListCache = new ArrayList<>();
            mListCache.addAll(mAdapter.getData());
            mPageCache = mPage;
            mTotalPageCache = mTotalPage;
        }

        mKeyWord = keyWord;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.jeSearchBar.getSearchEditText());
        fetchData(1);
    }

    private void quitSearch(){
        mKeyWord = null;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // With a non-empty snapshot the list and paging are restored locally; otherwise page 1 is
        // fetched again.
        if( mListCache != null && !mListCache.isEmpty() ){
            mPage = mPageCache;
            mTotalPage = mTotalPageCache;
            mAdapter.getData().addAll(mListCache);
            mAdapter.notifyDataSetChanged();
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage );
            mBinding.emptyView.hide();
        }else{
            fetchData(1);
        }
    }

    public void toExit(){
        mIsToExit = true;
    }

    @Override
    public void onGetTeacherList(boolean isOk, int errorCode, String errorMsg, int page,
                                 int totalPage, int totalCount, List<BeanLectureTeacher> list, String keyWordParam) {
        // Replies arriving after the view is discarded or exit is requested must not touch the
        // binding.
        if( isDiscard() || mIsToExit  ){
            return;
        }
        // Drops replies for an old keyword, e.g. searching "A" then "B" means a reply tagged "A"
        // is ignored; a null tag is always accepted.
        if( keyWordParam != null && !keyWordParam.equals(mKeyWord) ){
            return;
        }
        mBinding.emptyView.hide();

        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if( isOk ){
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the rows and shows the empty state if nothing came back; later pages
            // append.
            if( page == 1){
                mAdapter.getData().clear();
                if( list.size() == 0 ){
                    mBinding.emptyView.showEmpty();
                }
            }
            // Marks the preselected teacher before the rows are bound.
            fillSel(list);
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            mBinding.smartRefreshLayout.setNoMoreData( mPage >= mTotalPage );
        }else{
            // A failed later page only closes the footer; mPage stays the same, so the next load
            // more asks for the same page again.
            if( page == 1 ){
                mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * Marks at most one item, the first whose id matches.
     */
    private void fillSel(List<BeanLectureTeacher> list){
        if( mSelTeacherId > 0){
            for(BeanLectureTeacher beanLectureTeacher : list ){
                if( mSelTeacherId == beanLectureTeacher.getId()){
                    beanLectureTeacher.setSel(true);
                    break;
                }
            }
        }
    }

    private class LecturerAdapter extends BaseQuickAdapter<BeanLectureTeacher, BaseViewHolder> {

        public LecturerAdapter(List<BeanLectureTeacher> list) {
            super(R.layout.list_item_lecturer_in_list, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanLectureTeacher beanLectureTeacher) {
            if( isDiscard() || mIsToExit  ){
                return;
            }
            ImageView avatarImageView = (ImageView) helper.getView(R.id.avatarImageView);
            BaseRatingBar starBar = helper.getView(R.id.starBar);

            // A missing grade is shown as a rating of 1.
            if( beanLectureTeacher.getGrade() != null ){
                starBar.setRating( beanLectureTeacher.getGrade().getNum() );
            }else{
                starBar.setRating( 1 );
            }

            ImageLoadUtil.loadAvatar( getContext(), beanLectureTeacher.getAvatar(), avatarImageView);

            helper.setText( R.id.nameTextView,  beanLectureTeacher.getName());

            View contentLayout = helper.getView(R.id.contentLayout);

            // Mutating gives this row its own background state, so tinting it does not change
            // other rows sharing the same drawable.
            Drawable drawable = contentLayout.getBackground().mutate();

            // Selection tint is only applied on API 21 and above; clearing the tint list removes a
            // highlight left on a recycled row.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (beanLectureTeacher.isSel() ) {
                    drawable.setTint(0x8043CEAD);
                } else {
                    drawable.setTintList(null);
                }
            }
        }
    }
}
