/*
 * Loads a page of questions through TestModel, parses the JSON reply with Gson into a paged
 * response, and reports the outcome to the attached TestListView. Each callback first checks the
 * view with isOut and otherwise ends in one onGetTestList call. The view must be attached with
 * setTestListView before results arrive, because the callbacks use the field directly. The
 * returned Call is registered with addCall.
 */
package test.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.QuestionConverter;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import test.model.TestModel;
import test.view.TestListView;

public class TestPresenter extends BasePresenter {
    private TestListView mTestListView;
    /**
     * One Gson instance is shared by every response callback.
     */
    final Gson gson = new Gson();
    private TestModel mTestModel = new TestModel();

    public void getQuestionList(final int listType, final int page, final int pageSize) {
        // The category is fixed at "0" and no keyword is sent, so only client and list type filter
        // the list.
        Call call = mTestModel.getTestList("0", getClientId(), listType,
                null, page, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mTestListView)) return;
                        // 反解析数据
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmQuestion>>>() {
                        }.getType();
                        // The TypeToken keeps the nested generic type, so Gson builds
                        // BeanPage<BeanCrmQuestion> objects instead of generic maps.
                        BeanResponse<BeanPage<BeanCrmQuestion>> response = gson.fromJson(resultState.getContent(), type);
                        /* 判断返回结果 */
                        if (requestSuccess(response)) {
                            List<BeanCrmQuestion> listData = getPageList(response);
                            // The list is filled in place before it reaches the view.
                            QuestionConverter.fillUpQuestions(listData);
                            mTestListView.onGetTestList(true,
                                    response.getCode(),
                                    response.getMessage(),
                                    listType,
                                    page,
                                    response.getData().getPageCount(),
                                    listData);
                        } else {
                            // A rejected response still echoes listType and page, with maxPage 0
                            // and no list.
                            mTestListView.onGetTestList(false,
                                    response.getCode(),
                                    response.getMessage(),
                                    listType,
                                    page,
                                    0,
                                    null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mTestListView)) return;
                        // A transport failure takes its code and message from ResultState but
                        // otherwise has the same shape as a rejected response.
                        mTestListView.onGetTestList(false, getErrorCode(resultState), getErrorMsg(resultState), listType, page, 0, null);
                    }
                });
        addCall(call);
    }

    public void setTestListView(TestListView testListView) {
        this.mTestListView = testListView;
    }
}
