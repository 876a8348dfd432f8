/*
 * Wraps the question, answer, comment and ranking REST endpoints. Each public method builds a URL
 * from an AppNetConfig base constant, appends the access token, and sometimes adds the client id,
 * paging and filter query parameters. Some methods also turn a String map into a JSON body with
 * Gson. The request then goes out as a GET, POST, PUT or DELETE through an anonymous HttpTool
 * subclass, whose onSuccess and onFailure hand the ResultState unchanged to the caller's
 * ModelCallback, so parsing is left to the caller. The class holds no fields of its own and relies
 * on BaseModel for the application context and the current client id, returning the okhttp Call
 * that HttpTool produces.
 */
package com.lanreren.jianyi.ui.question.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanAnswerComment;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class QuestionModel extends BaseModel {

    /**
     * Lists questions with filters. The token is appended first, then questionTypeId, clientId,
     * the int type and the paging values. Because type is a primitive it is always sent, even when
     * it is 0.
     */
    public Call getQuestionList(String questionTypeId, String clientId, int type, String title, int pageIndex, int pageSize, final ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_ver + "/questions";
        String url = appendAccessToken(serverUrl);
        url = appendParam(url, "questionTypeId", questionTypeId);
        url = appendParam(url, "clientId", clientId);
        url = appendParam(url, "type", type);
        url = appendPage(url, pageIndex, pageSize);

        // The keyword filter is skipped only when title is null. An empty string is still appended
        // as a keyword parameter.
        if (title != null) url = appendParam(url, "keyword", title);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Lists the current user's own questions. The client id here is part of the path, taken from
     * getClientId(), rather than a query parameter. Type, paging and the optional keyword follow
     * the same rules as getQuestionList.
     */
    public Call getQuestionMeList(int type, String title, int pageIndex, int pageSize, final ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_ver + "/questions/" + getClientId();
        String url = appendAccessToken(serverUrl);
        url = appendParam(url, "type", type);
        url = appendPage(url, pageIndex, pageSize);

        if (title != null) url = appendParam(url, "keyword", title);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Creates a question by POSTing a JSON object to URL_QUESTION. The description argument is
     * sent under the key remark. The client id always comes from getClientId(), not from a
     * parameter.
     */
    public Call askQuestion(String title, String description, List<String> photoList, int category, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_QUESTION);

        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("remark", description);
        params.put("clientId", getClientId());
        String images = JeStringUtil.concatStrings(photoList);
        // If concatStrings returns null, the images key is still present and holds an empty
        // string.
        params.put("images", images == null ? "" : images);
        // The map holds only Strings, so the int category is turned into text here; for example, 3
        // becomes "3".
        params.put("questionTypeId", "" + category);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }

        }.postJsonRespondMain(url, new Gson().toJson(params));
    }

    /**
     * Builds the same JSON body as askQuestion, but sends it with PUT to
     * URL_QUESTION/{questionId}. The question id travels only in the path, not in the body.
     */
    public Call updateQuestion(long questionId, String title, String description, List<String> photoList, int category, final ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId;
        String url = appendAccessToken(serverUrl);

        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("remark", description);
        params.put("clientId", getClientId());
        String images = JeStringUtil.concatStrings(photoList);
        params.put("images", images == null ? "" : images);
        params.put("questionTypeId", "" + category);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }

        }.putJsonRespondMain(url, new Gson().toJson(params));
    }

    /**
     * Sends a DELETE to URL_QUESTION/{questionId} with only the access token as a query parameter.
     * No client id is appended.
     */
    public Call deleteQuestion(String questionId, final ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId;
        String url = appendAccessToken(serverUrl);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.deleteRespondMain(url);
    }

    /**
     * Fetches a single question with GET. The client id is appended as a query parameter after the
     * token.
     */
    public Call getQuestionDetail(String questionId, final ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId;
        String url = appendAccessToken(serverUrl);
        url = appendClientId(url);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * POSTs an answer to URL_QUESTION/{questionId}/answer. The questionId is sent both in the path
     * and in the body. The description argument is stored under content, and the title argument
     * under description.
     */
    public Call answerQuestion(String questionId, String title, String description, List<String> photoList, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answer";
        String url = appendAccessToken(serverUrl);

        Map<String, String> params = new HashMap<>();
        params.put("questionId", questionId);
        params.put("clientId", getClientId());
        params.put("content", description);
        params.put("description", title);
        String images = JeStringUtil.concatStrings(photoList);
        params.put("images", images == null ? "" : images);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.postJsonRespondMain(url, new Gson().toJson(params));
    }

    /**
     * Updates an answer with a partial body. id and questionId are always sent, and each other key
     * is added only when its argument is non-null, so a null argument leaves that key out of the
     * JSON entirely. For example, passing only isAccepted = true sends id, questionId and
     * isAccepted "true".
     */
    public Call updateAnswer(String questionId, String answerId, String clientId, String title, String description, List<String> photoList, Boolean isAccepted, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answer/" + answerId;
        String url = appendAccessToken(serverUrl);

        Map<String, String> params = new HashMap<>();
        params.put("id", answerId);
        params.put("questionId", questionId);
        // A non-null clientId argument only decides whether the key is included. The value written
        // is the one from getClientId().
        if (clientId != null)
            params.put("clientId", getClientId());
        if (description != null)
            params.put("content", description);
        if (title != null)
            params.put("description", title);
        // A non-null photoList whose concatenation is null is sent as an empty images string. A
        // null photoList leaves images out of the body.
        if (photoList != null) {
            String images = JeStringUtil.concatStrings(photoList);
            params.put("images", images == null ? "" : images);
        }
        if (isAccepted != null)
            params.put("isAccepted", isAccepted + "");

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.putJsonRespondMain(url, new Gson().toJson(params));

    }

    /**
     * Sends a DELETE to the answer's URL, built from the question id and answer id. Only the
     * access token is sent as a query parameter.
     */
    public Call deleteAnswer(long questionId, long answerId, final ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answer/" + answerId;
        String url = appendAccessToken(serverUrl);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.deleteRespondMain(url);
    }

    /**
     * Lists a question's answers page by page. The int isAccepted is always sent.
     * TextUtils.isEmpty catches both null and "", so status is appended only when it has text.
     */
    public Call getQuestionAnswerList(long questionId, String status, int isAccepted, int pageIndex, int pageSize, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answers";
        String url = appendAccessToken(serverUrl);
        url = appendClientId(url);
        url = appendParam(url, "isAccepted", isAccepted);
        url = appendPage(url, pageIndex, pageSize);
        if (!TextUtils.isEmpty(status))
            url = appendParam(url, "status", status);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Records an agree or oppose vote with a PUT that has no body. The choice goes in the type
     * query parameter; for example, isAgree false sends type=2.
     */
    public Call agreeOrNotAnswer(long questionId, long answerId, boolean isAgree, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answer/" + answerId + "/agreeOrOppose";
        String url = appendAccessToken(serverUrl);
        url = appendClientId(url);
        url = appendParam(url, "type", isAgree ? "1" : "2");

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.putRespondMain(url);
    }


    /**
     * POSTs a comment on an answer. The client id is sent both as a query parameter and in the
     * body. answerId appears in the path and again, as a string, under questionAnswerId.
     * questionId appears only in the path.
     */
    public Call addAnswerComment(long questionId, long answerId, String content, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answer/" + answerId + "/evaluation";
        String url = appendAccessToken(serverUrl);
        url = appendClientId(url);

        Map<String, String> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("content", content);
        params.put("questionAnswerId", answerId + "");

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.postJsonRespondMain(url, new Gson().toJson(params));
    }

    /**
     * PUTs an edited comment to a path built from the bean's question id, answer id and comment
     * id. The body's clientId, content and reply come from the bean, not from getClientId(). The
     * numeric ids are turned into strings before they go into the map.
     */
    public Call updateAnswerComment(BeanAnswerComment abAnswerComment, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + abAnswerComment.getQuestionId() + "/answer/" + abAnswerComment.getQuestionAnswerId() + "/evaluation/" + abAnswerComment.getId();
        String url = appendAccessToken(serverUrl);
        url = appendClientId(url);

        Map<String, String> params = new HashMap<>();
        params.put("clientId", abAnswerComment.getClientId());
        params.put("content", abAnswerComment.getContent());
        params.put("id", abAnswerComment.getId() + "");
        params.put("reply", abAnswerComment.getReply());
        params.put("questionAnswerId", abAnswerComment.getQuestionAnswerId() + "");

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.putJsonRespondMain(url, new Gson().toJson(params));
    }

    /**
     * Sends a PUT with no body to the comment's thumbsUp path, built from the bean's ids. The
     * client id is added as a query parameter.
     */
    public Call thumbUpAnswerComment(BeanAnswerComment abAnswerComment, boolean isLike, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + abAnswerComment.getQuestionId() + "/answer/" + abAnswerComment.getQuestionAnswerId() + "/evaluation/" + abAnswerComment.getId() + "/thumbsUp";
        String url = appendAccessToken(serverUrl);
        url = appendClientId(url);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.putRespondMain(url);
    }

    /**
     * commentId is the first argument, but in the path it comes last, after the question id and
     * answer id. Callers must pass the arguments in this order.
     */
    public Call deleteAnswerComment(long commentId, long questionId, long answerId, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answer/" + answerId + "/evaluation/" + commentId;
        String url = appendAccessToken(serverUrl);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.deleteRespondMain(url);
    }

    /**
     * Lists the comments on an answer with GET. The client id and paging parameters are appended
     * after the token.
     */
    public Call getAnswerCommentList(long questionId, long answerId, int pageIndex, int pageSize, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_QUESTION + "/" + questionId + "/answer/" + answerId + "/evaluations";
        String url = appendAccessToken(serverUrl);
        url = appendClientId(url);
        url = appendPage(url, pageIndex, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Fetches rankings from URL_ver/question/ranks, which uses the singular "question" unlike the
     * list endpoint. The int type and the paging values are always appended.
     */
    public Call getRankList(int type, int pageIndex, int pageSize, ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_ver + "/question/ranks";
        String url = appendAccessToken(serverUrl);
        url = appendParam(url, "type", type);
        url = appendPage(url, pageIndex, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Asks the server, with GET, about the current user's questions under remindNotAccepted. The
     * client id is in the path, and the access token is the only query parameter.
     */
    public Call checkHasQuestionNotAdopt(ModelCallback callback) {
        String serverUrl = AppNetConfig.URL_ver + "/question/" + getClientId() + "/remindNotAccepted";
        String url = appendAccessToken(serverUrl);

        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState json) {
                callback.onSuccess(json);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState json) {
                callback.onFailure(json);
            }
        }.getRespondMain(url,null,null);
    }
}
