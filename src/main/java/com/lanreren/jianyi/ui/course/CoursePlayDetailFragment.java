/*
 * mHtml is the single source of what the WebView shows. onCreate seeds it from the course_info
 * argument, update replaces it at any time, and showHtml renders it only while a view is bound.
 * Because onCreateView calls showHtml, text set before the view exists still appears once the view
 * is created.
 */
package com.lanreren.jianyi.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.libshare.htext.HtmlUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The detail tab of the play screen: the course introduction, or the playing chapter's details,
 * as rich text.
 */
public class CoursePlayDetailFragment extends PlayAffiliateBaseFragment {

    @BindView(R.id.webView)
    WebView mWebView;

    private Unbinder mUnbinder;
    private String mHtml;

    public static CoursePlayDetailFragment newInstance(BeanCourseInfo courseInfo) {
        Bundle args = new Bundle();
        // Stored under the same key that onCreate reads back, which requires BeanCourseInfo to be
        // Parcelable.
        args.putParcelable("course_info", courseInfo);
        CoursePlayDetailFragment fragment = new CoursePlayDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BeanCourseInfo courseInfo = getArguments() == null ? null : getArguments().getParcelable("course_info");
        // The null check keeps html set through update before onCreate from being replaced by the
        // course introduction.
        if (mHtml == null && courseInfo != null) {
            mHtml = courseInfo.getHtml();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course_play_detail, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        WebSettings settings = mWebView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        showHtml();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife's unbind clears mWebView, so showHtml does nothing until the next
        // onCreateView.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Replaces the shown rich text; kept for when the view is created later.
     */
    public void update(String html) {
        mHtml = html;
        showHtml();
    }

    private void showHtml() {
        // Skips rendering for calls made before onCreateView or after onDestroyView.
        if (mWebView == null) {
            return;
        }
        // Null or empty html shows a placeholder paragraph instead of a blank page.
        String html = TextUtils.isEmpty(mHtml) ? "<p>暂无简介</p>" : mHtml;
        // The wrapped html is loaded with a null base URL and utf-8 encoding, so Chinese text is
        // read with the right charset.
        mWebView.loadDataWithBaseURL(null, HtmlUtil.fillToNormalHtml(html), "text/html", "utf-8", null);
    }
}
