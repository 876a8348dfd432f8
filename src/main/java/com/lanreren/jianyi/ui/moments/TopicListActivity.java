/*
 * Shows one swipeable tab per topic type. It starts with a loading view, asks TopicPresenter for
 * the types, and only when they arrive builds the pager adapter and links the tab strip to it. The
 * genre id passed in the launch intent picks which tab opens first, and the fetched list is also
 * handed to TopicMomentCache. The list field is shared by the callback and the inner adapter,
 * which reads it for page count, fragments and titles.
 */
package com.lanreren.jianyi.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.model.BeanTopicType;
import com.lanreren.jianyi.ui.moments.presenter.TopicPresenter;
import com.lanreren.jianyi.ui.moments.view.TopicTypeView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopicListActivity extends BaseActivity implements View.OnClickListener, TopicTypeView {
    /**
     * Key under which startThis stores the requested genre id and onCreate reads it back.
     */
    public static final String EXTRA_TOPIC_TYPE_ID = "genre_id";

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private TopicPresenter mPresenter;
    private TopicListAdapter mAdapter;

    private List<BeanTopicType> mGenreList;
    private String mCurGenreId;
    /**
     * Index of the tab to open; it stays 0 when the requested id matches no fetched type.
     */
    private int mCurGenrePos = 0;

    public static void startThis(Context context, String genreId) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra(EXTRA_TOPIC_TYPE_ID, genreId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        ButterKnife.bind(this);

        // Registers this activity as the TopicTypeView that receives onGetTopicTypes before the
        // first request is made.
        mPresenter = new TopicPresenter();
        mPresenter.setTopicTypeView(this);
        addPresenter(mPresenter);

        mTitleBar.setup(this);
        mCurGenreId = getIntent().getStringExtra(EXTRA_TOPIC_TYPE_ID);
        mEmptyView.show(true);
        mPresenter.getTopicTypes();
    }

    @Override
    public void onClick(View v) {

    }


    private void initView() {
        mAdapter = new TopicListAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The current item is set before setupWithViewPager, so the tab strip starts on the
        // selected tab.
        mViewPager.setCurrentItem(mCurGenrePos);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onGetTopicTypes(boolean success, int errorCode, String errorMessage, List<BeanTopicType> list) {
        mEmptyView.hide();

        if (success) {
            if (list == null) {
                list = new ArrayList<>();
            }
            mGenreList = list;

            TopicMomentCache.getInstance().setTopicTypes(mGenreList);
            // Objects.equals tolerates a null mCurGenreId. For example, with type ids a, b and c
            // and a requested id of b, the loop stops at i = 1.
            for (int i = 0; i < list.size(); i++) {
                if (Objects.equals(mCurGenreId, list.get(i).getId())) {
                    mCurGenrePos = i;
                    break;
                }
            }
            initView();
        } else {
            // On failure no adapter is created, and the retry listener repeats the same request,
            // whose result lands back in this callback.
            mEmptyView.showError(errorMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getTopicTypes();
                }
            });
        }
    }

    private class TopicListAdapter extends FragmentPagerAdapter {
        public TopicListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
            // that position yet, so each topic type's fragment is built from its id once and then
            // reused.
            return TopicListFragment.newInstance(mGenreList.get(position).getId());
        }

        @Override
        public int getCount() {
            return mGenreList == null ? 0 : mGenreList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mGenreList.get(position).getName();
        }
    }
}
