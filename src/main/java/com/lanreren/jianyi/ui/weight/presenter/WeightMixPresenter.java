/*
 * Keeps a person search history as one JSON list in preferences under a single key, with the
 * newest entry first. Each change reads the whole list through getWtPersonHistory, edits it in
 * memory and writes it back with Gson. No copy is kept between calls, so the stored string is the
 * only state.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BasePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WeightMixPresenter extends BasePresenter {
    final Gson gson = new Gson();

    public List<BeanPerson> getWtPersonHistory(Context context) {
        List<BeanPerson> list;
        String str = PrefUtils.getString(context, "wt_person_search_list", null);
        // A missing or empty stored string yields a new empty list instead of null.
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<BeanPerson>>() {
        }.getType();
        list = gson.fromJson(str, type);

        return list;
    }

    public List<BeanPerson> addPersonSearchHistory(Context context, BeanPerson beanPerson) {
        List<BeanPerson> list = getWtPersonHistory(context);
        if (list == null) list = new ArrayList<>();

        int pos = -1;
        BeanPerson historyResult = null;
        for (BeanPerson person : list) {
            ++pos;
            // Entries match by id, so a new object with an existing id replaces the older entry.
            if (beanPerson.getId() == person.getId()) {
                historyResult = person;
                break;
            }
        }
        // pos counts the loop iterations, so it is 0 only when the match is the first element; in
        // that case nothing is written.
        if (historyResult != null && pos == 0) {
            //已经是第一个，不需要在保存了
            return list;
        }
        if (historyResult != null) {
            list.remove(historyResult);
        }
        list.add(0, beanPerson);

        // History is capped at 49 entries. For example, 50 entries after the insert drop the
        // oldest one.
        if (list.size() > 49) {
            list = list.subList(0, 49);
        }
        PrefUtils.setString(context, "wt_person_search_list", gson.toJson(list));
        return list;
    }

    public void removePersonInSearchHistory(Context context, BeanPerson beanPerson) {
        List<BeanPerson> list = getWtPersonHistory(context);
        if (list == null) list = new ArrayList<>();
        int pos = -1;
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getId() == beanPerson.getId()) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            list.remove(pos);
        }
        // The list is written back even when no entry matched.
        PrefUtils.setString(context, "wt_person_search_list", gson.toJson(list));
    }

}
