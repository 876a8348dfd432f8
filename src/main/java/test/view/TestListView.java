/*
 * Receives each question-list result, with maxPage 0 and null data whenever loading fails.
 */
package test.view;

import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TestListView extends BaseView {
    void onGetTestList(boolean isSuccess, int code, String msg, int listType, int page, int maxPage, List<BeanCrmQuestion> listData);
}
