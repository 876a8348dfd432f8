/*
 * Presenter that sends topic requests through a TopicModel, parses each JSON reply with one shared
 * Gson instance, and passes the result to one of four view interfaces. Each request is handed to
 * addCall. Its callback returns early when isOut() is true or when the matching view field is
 * null, so a result is dropped unless that view was set through its setter before the reply
 * arrives. A reply that passes requestSuccess goes out with success true and its data. Other
 * replies, and transport failures, go out with success false and null or zero data.
 */
package com.lanreren.jianyi.ui.moments.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.jianyi.model.BeanTopicType;
import com.lanreren.jianyi.ui.moments.model.TopicModel;
import com.lanreren.jianyi.ui.moments.view.TopicGetView;
import com.lanreren.jianyi.ui.moments.view.TopicOpView;
import com.lanreren.jianyi.ui.moments.view.TopicSearchView;
import com.lanreren.jianyi.ui.moments.view.TopicTypeView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class TopicPresenter extends BasePresenter {

    /**
     * Shared by every callback in this presenter; each parse supplies its own target Type.
     */
    private Gson mGson = new Gson();
    private TopicModel mTopicModel = new TopicModel();

    /**
     * Each view field receives only the results of its own requests. Types go to mTopicTypeView,
     * top and paged topics to mTopicGetView, lookups by ID to mTopicSearchView and follow changes
     * to mTopicOpView. Any of them may stay null, and then its results are discarded.
     */
    private TopicGetView mTopicGetView;
    private TopicTypeView mTopicTypeView;
    private TopicSearchView mTopicSearchView;
    private TopicOpView mTopicOpView;

    /**
     * 获取话题类型列表
     */
    public void getTopicTypes() {
        // Requests the first page with a page size of 50 and null as the first argument, so this
        // call returns at most 50 types.
        addCall(mTopicModel.getTopicTypes(null, 1, 50, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicTypeView) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the nested generic type at runtime. A
                // plain class literal would lose it to erasure, and Gson would not build
                // BeanTopicType items.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTopicType>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanTopicType>> response = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    // The list is read through getPageList here, whereas the topic methods read
                    // getData().getPageList() directly.
                    List<BeanTopicType> data = getPageList(response);
                    mTopicTypeView.onGetTopicTypes(true, response.getCode(), response.getMessage(), data);
                } else {
                    mTopicTypeView.onGetTopicTypes(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicTypeView) {
                    return;
                }
                // On transport failure the code and message come from the ResultState through the
                // base helpers, since there is no parsed body.
                mTopicTypeView.onGetTopicTypes(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * 获取置顶话题数据
     */
    public void getTopicTop() {
        // Uses fixed arguments: sort "1", type "0", the first page and five items. The reply goes
        // to onGetTopicTop, not onGetTopic.
        addCall(mTopicModel.getTopics("1", "0",
                1, 5, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicGetView) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTopic>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanTopic>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // Only the page list is passed on; this request does not report a page count.
                    mTopicGetView.onGetTopicTop(true, response.getCode(), response.getMessage(),
                            response.getData().getPageList());
                } else {
                    mTopicGetView.onGetTopicTop(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicGetView) {
                    return;
                }
                mTopicGetView.onGetTopicTop(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * 分页获取话题列表
     *
     * @param sort        话题排序方式,为空时使用"0"
     * @param topicTypeId 话题类型ID,为空时使用"0"
     * @param pageNum     请求页码
     * @param pageSize    分页大小
     */
    public void getTopics(String sort, String topicTypeId, final int pageNum, int pageSize) {
        // A null sort or type ID falls back to "0". For example, getTopics(null, "3", 2, 20) sends
        // sort "0", type "3", page 2 and size 20. Empty strings are passed through unchanged.
        sort = (null == sort) ? "0" : sort;
        topicTypeId = (null == topicTypeId) ? "0" : topicTypeId;
        // pageNum is final so both callbacks can pass it back, and the view learns which page each
        // reply belongs to.
        addCall(mTopicModel.getTopics(sort, topicTypeId, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicGetView) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTopic>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanTopic>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // On success the view gets pageNum with the reply's page count and list. On
                    // any failure it gets the same pageNum, a pageCount of 0 and a null list.
                    mTopicGetView.onGetTopic(true, response.getCode(), response.getMessage(), pageNum,
                            response.getData().getPageCount(), response.getData().getPageList());
                } else {
                    mTopicGetView.onGetTopic(false, response.getCode(), response.getMessage(), pageNum, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicGetView) {
                    return;
                }
                mTopicGetView.onGetTopic(false, getErrorCode(resultState), getErrorMsg(resultState), pageNum, 0, null);
            }
        }));
    }

    /**
     * 根据话题ID，查询话题信息
     *
     * @param topicId 话题ID
     */
    public void getTopicById(final String topicId) {
        // topicId is captured and returned with every outcome, so each reply can be paired with
        // the ID it was requested for.
        addCall(mTopicModel.getTopicById(topicId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicSearchView) {
                    return;
                }
                // Here the data is a single BeanTopic, not a page.
                Type type = new TypeToken<BeanResponse<BeanTopic>>() {
                }.getType();
                BeanResponse<BeanTopic> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTopicSearchView.onGetTopicById(true, response.getCode(), response.getMessage(),
                            topicId, response.getData());
                } else {
                    mTopicSearchView.onGetTopicById(false, response.getCode(), response.getMessage(), topicId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicSearchView) {
                    return;
                }
                mTopicSearchView.onGetTopicById(false, getErrorCode(resultState), getErrorMsg(resultState),
                        topicId, null);
            }
        }));
    }

    /**
     * 关注或取消话题
     *
     * @param topicId 话题ID
     */
    public void followOrNotTopic(final String topicId, final boolean isFollow) {
        // Only topicId goes to the model. isFollow is not sent and is only handed back to the view
        // with the result.
        addCall(mTopicModel.followOrNotTopic(topicId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicOpView) {
                    return;
                }
                // The raw BeanResponse type leaves the data untyped; only the code and message are
                // read.
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTopicOpView.onFollowOrNot(true, response.getCode(), response.getMessage(), topicId, isFollow);
                } else {
                    mTopicOpView.onFollowOrNot(false, response.getCode(), response.getMessage(), topicId, isFollow);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || null == mTopicOpView) {
                    return;
                }
                mTopicOpView.onFollowOrNot(false, getErrorCode(resultState), getErrorMsg(resultState),
                        topicId, isFollow);
            }
        }));
    }

    /**
     * Setters may be called at any time, including with null. The callbacks read the field when
     * the reply arrives, not when the request was made.
     */
    public void setTopicGetView(TopicGetView mTopicGetView) {
        this.mTopicGetView = mTopicGetView;
    }

    public void setTopicTypeView(TopicTypeView mTopicTypeView) {
        this.mTopicTypeView = mTopicTypeView;
    }

    public void setTopicSearchView(TopicSearchView mTopicSearchView) {
        this.mTopicSearchView = mTopicSearchView;
    }

    public void setTopicOpView(TopicOpView mTopicOpView) {
        this.mTopicOpView = mTopicOpView;
    }
}
