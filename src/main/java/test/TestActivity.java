/*
 * Opened through startTheActivity with two string extras. onCreate registers a TestPresenter with
 * this activity as its list view, shows both extras and asks for the first page of questions. The
 * presenter answers through onGetTestList, which writes either the page and item counts or the
 * error into the third text view.
 */
package test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanreren.jianyi.databinding.ActivityTestBinding;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libshare.base.BaseActivity;

import java.util.List;

import test.presenter.TestPresenter;
import test.view.TestListView;

/**
 * The debug test screen: shows the tag and data it was opened with, and what the question list
 * request returns.
 */
public class TestActivity extends BaseActivity implements TestListView {

    private static final String EXTRA_TAG = "extra_tag";
    private static final String EXTRA_DATA = "extra_data";
    private static final int PAGE_SIZE = 20;

    private ActivityTestBinding mBinding;
    private TestPresenter mPresenter;

    public static void startTheActivity(Context context, String tag, String data) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created, linked to this view and registered before super.onCreate and
        // before the request at the end of this method.
        mPresenter = new TestPresenter();
        mPresenter.setTestListView(this);
        addPresenter(mPresenter);
        super.onCreate(savedInstanceState);
        mBinding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.v1.setText(getIntent().getStringExtra(EXTRA_TAG));
        mBinding.v2.setText(getIntent().getStringExtra(EXTRA_DATA));
        mBinding.v3.setText("加载中…");
        // Asks for page 1 with PAGE_SIZE items; the leading 0 is passed through unchanged.
        mPresenter.getQuestionList(0, 1, PAGE_SIZE);
    }

    @Override
    public void onGetTestList(boolean isSuccess, int code, String msg, int listType, int page, int maxPage,
                              List<BeanCrmQuestion> listData) {
        if (isSuccess) {
            // A null list on success counts as zero items. Page 2 of 5 with 20 items shows page 2,
            // 5 pages and 20 items.
            int count = listData == null ? 0 : listData.size();
            mBinding.v3.setText("第" + page + "/" + maxPage + "页，" + count + "条");
        } else {
            // On failure the text reads "code: msg", such as "500: " followed by the message.
            mBinding.v3.setText(code + ": " + msg);
        }
    }
}
