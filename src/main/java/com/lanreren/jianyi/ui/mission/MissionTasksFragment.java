/*
 * Lists mission tasks, each with its number, name, exp reward and a done or to-do marker. Tapping
 * a row's to-do button records the task as in progress with MissionPersistenceHelper. It then
 * opens the screen that matches the task's module type. The fragment hands its own list object to
 * the adapter, and updateData refills the adapter's list in place while the fragment is resumed.
 */
package com.lanreren.jianyi.ui.mission;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentMissionTasksBinding;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.customer.CrmEditActivity;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.customer.CustomerDashBoardActivity;
import com.lanreren.jianyi.ui.jeactivity.JeActSelToCreateActivity;
import com.lanreren.jianyi.ui.jeactivity.early.ActEarlyV2Activity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.jianyi.ui.question.AskActivity;
import com.lanreren.jianyi.ui.question.QuestionsActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.htext.RichTextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MissionTasksFragment extends BaseFragment {

    public static MissionTasksFragment newInstance(List<BeanMissionTask> tasks) {
        MissionTasksFragment fragment = new MissionTasksFragment();
        // The list is held in a field. A null list becomes empty in initListView.
        fragment.mTaskList = tasks;
        return fragment;
    }

    private FragmentMissionTasksBinding mBinding;
    private List<BeanMissionTask> mTaskList;
    private MissionTaskAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMissionTasksBinding.inflate(inflater);

        initListView();

        return mBinding.getRoot();
    }

    private void initListView() {
        mTaskList = mTaskList == null ? new ArrayList<BeanMissionTask>() : mTaskList;
        // The adapter gets the same list instance as mTaskList, not a copy made here.
        mAdapter = new MissionTaskAdapter(mTaskList);
        mBinding.listView.setAdapter(mAdapter);

        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
                getActivity().onBackPressed();
            }
        });
        mAdapter.setItemChildClickListener(new MissionTaskAdapter.OnItemChildClickListener() {

            @Override
            public void onClickChild(int position, View view) {
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
                BeanMissionTask missionTask = mAdapter.getItem(position);
                // Only the to-do view reports clicks, but the id check keeps any other child from
                // opening a page.
                if (view.getId() == R.id.todoView) {
                    goTaskPage(missionTask);
                }
            }
        });
    }

    public void updateData(List<BeanMissionTask> taskData) {
        mTaskList = taskData;
        mTaskList = mTaskList == null ? new ArrayList<BeanMissionTask>() : mTaskList;

        // When the fragment is not resumed, only mTaskList changes. The adapter picks it up only
        // when the view is created again through initListView.
        if (isResumed()) {
            mAdapter.mData.clear();
            mAdapter.mData.addAll(mTaskList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void goTaskPage(BeanMissionTask missionTask) {
        // The task is marked before the switch, so a module type with no matching case is still
        // marked but opens nothing. A null module type makes the string switch throw.
        MissionPersistenceHelper.getInstance().markDoingTask(missionTask);
        String moduleType = missionTask.getModuleType();
        switch (moduleType) {
            case "track":
                CrmStatsActivity.startThisMission(getContext());
                break;
            case "gold":
                CustomerDashBoardActivity.startThisGold321Mission(getContext());
                break;
            case "question":
                AskActivity.startThisMission(getContext());
                break;
            case "answer":
                QuestionsActivity.startThisMissionAnswer(getContext());
                break;
            case "moments":
                MomentsPublishActivity.startThisMission(getContext());
                break;
            case "course":
                CourseGenreListActivity.startThisMission(getContext());
                break;
            case "doings":
                JeActSelToCreateActivity.startThisMission(getContext());
                break;
            case "checkIn":
                DaySignActivityV2.startThisMission(MissionTasksFragment.this.getContext());
                break;
            case "crm":
                CrmEditActivity.startThisToAddInMission(MissionTasksFragment.this.getContext());
                break;
            case "challenge":
                ActEarlyV2Activity.startThisMission(getContext());
                break;
        }
    }

    /**
     * Binds each task row and passes to-do clicks back with the row position.
     */
    private static class MissionTaskAdapter extends BaseAdapter {

        private List<BeanMissionTask> mData;
        private OnItemChildClickListener mItemChildClickListener;

        private MissionTaskAdapter(List<BeanMissionTask> mData) {
            this.mData = mData == null ? new ArrayList<BeanMissionTask>() : mData;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public BeanMissionTask getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // No view holder is kept, so the four views are looked up on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mission_task, parent, false);
            }
            BeanMissionTask item = getItem(position);
            TextView numTextView = convertView.findViewById(R.id.numTextView);
            TextView taskNameTextView = convertView.findViewById(R.id.taskNameTextView);
            TextView doneView = convertView.findViewById(R.id.doneView);
            TextView todoView = convertView.findViewById(R.id.todoView);

            // Numbers start at 1 for display while positions start at 0.
            numTextView.setText((position + 1) + "、");
            SpannableStringBuilder view = new SpannableStringBuilder(item.getName() + " ");
            // The name is followed by a space and the reward, e.g. "+20", coloured with the value
            // 0xffea7e00.
            view.append(RichTextUtil.color(0xffea7e00, "+" + item.getExpAward()));
            taskNameTextView.setText(view);
            // goingState 1 shows the done marker; any other value shows the to-do button.
            if (item.getGoingState() == 1) {
                doneView.setVisibility(View.VISIBLE);
                todoView.setVisibility(View.GONE);
            } else {
                doneView.setVisibility(View.GONE);
                todoView.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every bind, so a recycled row reports its current
            // position instead of the old one.
            todoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemChildClickListener != null) {
                        mItemChildClickListener.onClickChild(position, v);
                    }
                }
            });
            return convertView;
        }

        public OnItemChildClickListener getItemChildClickListener() {
            return mItemChildClickListener;
        }

        public void setItemChildClickListener(OnItemChildClickListener mItemChildClickListener) {
            this.mItemChildClickListener = mItemChildClickListener;
        }

        /**
         * This interface is private, but the enclosing fragment can still implement it because
         * both live in the same top-level class.
         */
        private interface OnItemChildClickListener {

            void onClickChild(int position, View childView);
        }
    }
}
