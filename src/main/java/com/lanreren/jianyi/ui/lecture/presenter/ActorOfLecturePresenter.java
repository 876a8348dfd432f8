/*
 * Fetches the speaker details of one lecture through LectureModel and passes the parsed result to
 * an ActorOfLectureView. The callback reads the view field when the response arrives, not when the
 * request starts, so setActorOfLectureView must have been called by then. Each callback does
 * nothing when isOut returns true for that view. The request handle is registered with the base
 * presenter through addCall.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.ActorOfLectureView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

/**
 * 讲者，相关内容
 */

public class ActorOfLecturePresenter  extends BasePresenter {

    private final Gson gson = new Gson();

    private LectureModel mLectureModel;

    private ActorOfLectureView mActorOfLectureView;

    public ActorOfLecturePresenter() {
        mLectureModel = new LectureModel();
    }


    public void queryActorOfLecture(long lectureId) {
        addCall(mLectureModel.queryActorOfLecture(lectureId, getClientId(), new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mActorOfLectureView)) return;

                // An anonymous TypeToken subclass keeps the generic type
                // BeanResponse<BeanActorOfLecture> at runtime. Gson needs that to build the data
                // field as the right class despite erasure.
                Type type = new TypeToken<BeanResponse<BeanActorOfLecture>>() {
                }.getType();
                BeanResponse<BeanActorOfLecture> rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mActorOfLectureView.onQueryActorOfLecture(true, rsp.getCode(), rsp.getMessage(), rsp.getData());
                } else if ( rsp.getCode() == JeConstants.CODE_NO_DATA) {
                    // 该错误码同样按成功回调，但不带数据
                    mActorOfLectureView.onQueryActorOfLecture(true, rsp.getCode(), rsp.getMessage(), null);
                } else {
                    // Any other code reports failure with the server's code and message and no
                    // data. The view gets null data here and in the CODE_NO_DATA branch above, so
                    // it must accept null even when the flag is true.
                    mActorOfLectureView.onQueryActorOfLecture(false, rsp.getCode(), rsp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mActorOfLectureView)) return;

                mActorOfLectureView.onQueryActorOfLecture(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }


    public void setActorOfLectureView(ActorOfLectureView mActorOfLectureView) {
        this.mActorOfLectureView = mActorOfLectureView;
    }
}
