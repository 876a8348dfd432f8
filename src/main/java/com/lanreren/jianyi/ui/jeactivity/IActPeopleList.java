/*
 * Contract for an object that exposes and replaces a list of BeanActJoinPerson entries, plus a
 * string id tied to that list.
 */
package com.lanreren.jianyi.ui.jeactivity;

import com.lanreren.jianyi.model.BeanActJoinPerson;

import java.util.List;

public interface IActPeopleList {
    List<BeanActJoinPerson> getPeopleJoin();

    void setPeopleJoin(List<BeanActJoinPerson> resList);

    String getPeopleListIssueId();
}
