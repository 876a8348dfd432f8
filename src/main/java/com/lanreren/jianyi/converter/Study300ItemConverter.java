package com.lanreren.jianyi.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanreren.jianyi.model.BeanStudy300Target;
import com.lanreren.jianyi.model.TasksDataSystemList;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the 300-day plan's system tasks into target items, so that they show and count with the
 * day's targets.
 */
public class Study300ItemConverter {

    /**
     * Both beans come from the same task JSON; modifyTime is a string on the task and a date on the
     * target, in the server's "yyyy-MM-dd HH:mm:ss" form.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * Each task keeps its fields (id, name, status, remark, chapter, modifyTime) under the same
     * JSON names; null items are skipped and a null list gives an empty one.
     */
    public static List<BeanStudy300Target> system2TargerItemList(List<TasksDataSystemList> systemList) {
        // Always a new list, never null.
        List<BeanStudy300Target> targets = new ArrayList<>();
        if (systemList == null) {
            return targets;
        }
        for (TasksDataSystemList item : systemList) {
            if (item != null) {
                // Fields are matched by JSON name. A field renamed on one bean only leaves the
                // target field at its default, with no error.
                targets.add(GSON.fromJson(GSON.toJson(item), BeanStudy300Target.class));
            }
        }
        return targets;
    }
}
