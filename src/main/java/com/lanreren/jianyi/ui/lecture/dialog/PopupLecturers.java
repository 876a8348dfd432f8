/*
 * Shows a full-screen popup that lists the given lecturers in a vertical RecyclerView on a dark
 * background. Tapping a row opens the lecturer detail screen with that lecturer's id, name, avatar
 * and description. The title bar's back action closes the popup.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.lecture.LectureTeacherDetailActivity;
import com.lanreren.jianyi.ui.lecture.adapter.TeacherChosenAdapter;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.List;

public class PopupLecturers extends FullScreenPopupView {

    /**
     * The list is passed to TeacherChosenAdapter when initView runs. Rows come from this list as
     * given.
     */
    private List<BeanLectureTeacher> mList;
    private TeacherChosenAdapter mAdapter;
    private RecyclerView mRecyclerView;

    public PopupLecturers(Context context, List<BeanLectureTeacher> list) {
        super(context);

        mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_lec_teachers;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        JeTitleBar thisTitlebar = (JeTitleBar) findViewById(R.id.thisTitlebar);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // Top padding equal to the status-bar height keeps the title bar's content below the
        // status bar in this full-screen popup.
        thisTitlebar.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);

        getPopupContentView().setBackgroundColor(getContext().getResources().getColor(R.color.bgDarkColor));

        // initView must run before the item click listener is set, because mAdapter is created
        // there and would otherwise still be null.
        initView();
        thisTitlebar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row is looked up through the adapter by position, and its fields are
                // passed to the detail activity.
                BeanLectureTeacher teacher = mAdapter.getItem(position);
                LectureTeacherDetailActivity.startThis(getContext(),
                        teacher.getId(), teacher.getName(), teacher.getAvatar(), teacher.getDesc());
            }
        });
    }

    private void initView() {
        LinearLayoutManager xrvLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(xrvLayoutManager);

        mAdapter = new TeacherChosenAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }
}
