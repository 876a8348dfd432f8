/*
 * Converts server activity records into local beans, mostly by serialising the source to JSON with
 * Gson and reading it back as the target type, so fields carry over wherever their JSON names
 * match. toAct and toActInfo also derive the activity type from the first category relation only,
 * and toAct takes the light and dark icons from that same relation. parseTasks splits an
 * activity's tasks. Tasks that are not completed are returned at once, while completed tasks and
 * tasks with sub tasks request their clocked-in sub items through an ActivityPresenter, and the
 * callback gets the filled list once every pending reply has arrived.
 */
package com.lanreren.jianyi.converter;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.localmodel.BeanTaskHasClockin;
import com.lanreren.jianyi.model.BeanActCategoryWrap;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivityCategory;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.model.BeanActivityRaw;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.libcore.util.JeStringUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityConverter {
    /**
     * Receives the task list built by parseTasks once its sub items are filled in; this may happen
     * after parseTasks has already returned.
     */
    public interface IOnConvertFillClockin {
        void onConvertFillClockin(List<BeanTaskHasClockin> tasksWithSub);
    }

    /**
     * Null input gives an empty list rather than null; one Gson instance is shared across all
     * items, and a null raw entry adds a null element.
     */
    public static List<BeanActivity> toActList(List<BeanActivityRaw> actsRaw) {
        List<BeanActivity> result = new ArrayList<>();
        if (actsRaw == null) {
            return result;
        }
        Gson gson = new Gson();
        for (BeanActivityRaw actRaw: actsRaw) {
            BeanActivity activity = toAct(actRaw, gson);
            result.add(activity);
        }
        return result;
    }

    /**
     * Returns null for a null raw record; gson may be null, in which case a fresh instance is
     * created.
     */
    public static BeanActivity toAct(BeanActivityRaw actRaw, Gson gson) {
        if (gson == null) {
            gson = new Gson();
        }
        if (null == actRaw) {
            return null;
        }
        BeanActivity activity = gson.fromJson(gson.toJson(actRaw), BeanActivity.class);
        // Only the first relation is read, and its template must be non-null or the following
        // lines throw.
        if (actRaw.getRelations() != null && actRaw.getRelations().size() > 0) {
            BeanActCategoryWrap wrap = actRaw.getRelations().get(0);
            BeanActivityCategory categoryTemplate = wrap.getTemplate();
            activity.setActType(JeActUtil.getActType(categoryTemplate.getDealType()));
            // The first logo part becomes the light icon and the second the dark icon; any extra
            // parts are ignored, and missing parts leave the icons as they were copied.
            String[] logoIcons = JeStringUtil.parseStringConcat(categoryTemplate.getLogo());
            if (logoIcons != null) {
                if (logoIcons.length > 0) {
                    activity.setIconLight(logoIcons[0]);
                }
                if (logoIcons.length > 1) {
                    activity.setIconDark(logoIcons[1]);
                }
            }
        }
        return activity;
    }

    /**
     * Works like toAct but targets BeanActivityInfo and sets no icons.
     */
    public static BeanActivityInfo toActInfo(BeanActivityRaw raw) {
        if (raw == null) {
            return null;
        }
        Gson gson = new Gson();
        BeanActivityInfo info = gson.fromJson(gson.toJson(raw), BeanActivityInfo.class);
        if (raw.getRelations() != null && raw.getRelations().size() > 0) {
            BeanActCategoryWrap wrap = raw.getRelations().get(0);
            BeanActivityCategory categoryTemplate = wrap.getTemplate();
            info.setActType(JeActUtil.getActType(categoryTemplate.getDealType()));
        }
        return info;
    }

    public static BeanActivityInfo toActivityInfo(BeanActivity actBean) {
        if (null == actBean) {
            return null;
        }
        Gson gson = new Gson();
        BeanActivityInfo info = gson.fromJson(gson.toJson(actBean), BeanActivityInfo.class);
        return info;
    }

    public static BeanActivity toActivityBean(BeanActivityInfo actBean) {
        Gson gson = new Gson();
        BeanActivity info = gson.fromJson(gson.toJson(actBean), BeanActivity.class);
        return info;
    }

    /**
     * Each string is parsed as one JSON object; null or empty input yields an empty list.
     */
    public static List<BeanActivityCategoryJoin> toCategoryJoinList(List<String> rawList) {
        List<BeanActivityCategoryJoin> beanList = new ArrayList<>();
        if (rawList == null || rawList.size() == 0) {
            return beanList;
        }
        Gson gson = new Gson();
        for (String categoryJoinRaw: rawList) {
            BeanActivityCategoryJoin categoryJoin = gson.fromJson(categoryJoinRaw, BeanActivityCategoryJoin.class);
            beanList.add(categoryJoin);
        }
        return beanList;
    }

    /**
     * Copies the task id, then the name, data and unit from the task's template, which must be
     * non-null.
     */
    private static BeanTaskHasClockin toTaskHasClockin(BeanActivityActionJoin beanTask) {
        BeanTaskHasClockin beanTaskHasClockin = new BeanTaskHasClockin();
        beanTaskHasClockin.setTaskId(beanTask.getId());
        beanTaskHasClockin.setTitle(beanTask.getTemplate().getName());
        beanTaskHasClockin.setValue(beanTask.getTemplate().getData());
        beanTaskHasClockin.setUnit(beanTask.getTemplate().getUnit());
        return beanTaskHasClockin;
    }

    /**
     * Returns the tasks without clock-in data; tasks with sub tasks appear both in this result and
     * in the callback list. The presenter is local to this call, and subTaskHasClockinIds tracks
     * outstanding requests by task id.
     */
    public static List<BeanActivityActionJoin> parseTasks(final String actId, List<BeanActivityActionJoin> allTasks, final IOnConvertFillClockin callback) {
        List<BeanActivityActionJoin> noHasClockin = new ArrayList<>();
        final List<BeanTaskHasClockin> beanTasksHasClockinWithSub = new ArrayList<>();
        final List<String> subTaskHasClockinIds = new ArrayList<>();
        ActivityPresenter presenter = new ActivityPresenter();
        presenter.setActivitySubTaskView(new ActivitySubTaskView() {
            @Override
            public void onGetTaskGroupInfo(boolean success, int code, String msg, BeanSubTaskGroupInfo subTaskInfo) {

            }

            @Override
            public void onGetSubTaskSignInItems(boolean success, int code, String msg, String taskId, List<BeanActivitySubActionJoin> subTaskItems) {

            }

            @Override
            public void onGetSubItemsHasClockIn(boolean success, int code, String msg, String taskId, List<BeanSubTaskDay> subTasks) {
                // fill sub tasks to target
                for (BeanTaskHasClockin one: beanTasksHasClockinWithSub) {
                    if (one.getTaskId().equals(taskId)) {
                        one.setTasks(subTasks);
                    }
                }
                // The reply's id is removed whatever the success flag, so a failed request still
                // counts as answered. When the last id goes, the callback fires with the full
                // list. remove drops only one copy, so a task id listed twice needs two replies.
                subTaskHasClockinIds.remove(taskId);
                if (subTaskHasClockinIds.isEmpty()) {
                    if (callback != null) {
                        callback.onConvertFillClockin(beanTasksHasClockinWithSub);
                    }
                }
            }

            @Override
            public void onGetSubTaskDetail(boolean success, int code, String msg, BeanSubTaskInfo subTaskInfo) {

            }
        });
        // Example: with task A completed, B having sub tasks and C plain, A and B get requests and
        // go into the callback list, while B and C are returned.
        for (BeanActivityActionJoin beanTask: allTasks) {
            if (JeActUtil.hasTaskCompleted(beanTask)) {
                // completed task: load its clocked-in sub items
                beanTasksHasClockinWithSub.add(toTaskHasClockin(beanTask));
                subTaskHasClockinIds.add(beanTask.getId());
                presenter.getSubItemsHasClockIn(actId, beanTask.getId());
            } else {
                // task has no clockin info
                if (JeActUtil.hasSubTasks(beanTask)) {
                    // has sub tasks
                    noHasClockin.add(beanTask);
                    beanTasksHasClockinWithSub.add(toTaskHasClockin(beanTask));
                    subTaskHasClockinIds.add(beanTask.getId());
                    presenter.getSubItemsHasClockIn(actId, beanTask.getId());
                } else {
                    noHasClockin.add(beanTask);
                }
            }
        }
        // Covers the case where no task needed a request: the callback then runs here, before
        // parseTasks returns, with an empty list.
        if (subTaskHasClockinIds.isEmpty()) {
            if (callback != null) {
                callback.onConvertFillClockin(beanTasksHasClockinWithSub);
            }
        }
        return noHasClockin;
    }

}
