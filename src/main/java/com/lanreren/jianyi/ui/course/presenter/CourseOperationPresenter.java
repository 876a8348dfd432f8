/*
 * Handles a user's actions on one course: favoriting, adding to the shopping cart, and loading the
 * user's favorite and study state. Each request goes through CourseModel and is registered with
 * addCall. Its JSON reply is parsed with Gson and reported to the CourseOperationView set via
 * setCourseOperationView. Every callback returns early when isOut() is true and skips the view
 * while it is null. Favorite and cart replies are parsed as BeanResponse<Object> because only
 * their code and message are used.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCollectOrStudy;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.CourseOperationView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

/**
 * 课程 收藏/学习
 */
public class CourseOperationPresenter extends BasePresenter {

    /**
     * Shared by all callbacks for parsing replies.
     */
    final Gson gson = new Gson();
    private CourseOperationView mCourseOperationView;
    private CourseModel mCourseModel = new CourseModel();

    public void addFavorite(String courseId, final boolean favorite) {

        // Maps the flag to the operation code sent: true sends "0", false sends "1".
        String opType = favorite ? "0" : "1";

        addCall(mCourseModel.addFavorite(courseId, opType, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                // Held as a raw BeanResponse because the data field is never read here.
                BeanResponse response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    // favorite is echoed back in every outcome, so the view knows whether the
                    // result belongs to a favorite or an unfavorite request.
                    if (mCourseOperationView != null)
                        mCourseOperationView.onAddFavorite(true, response.getCode(), response.getMessage(), favorite);
                } else {
                    if (mCourseOperationView != null)
                        mCourseOperationView.onAddFavorite(false, response.getCode(), response.getMessage(), favorite);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                if (mCourseOperationView != null)
                    mCourseOperationView.onAddFavorite(false, getErrorCode(state), getErrorMsg(state), favorite);
            }
        }));
    }


    /**
     * Reports only success, code and message; no reply data reaches the view.
     */
    public void addToShopCart(String courseId) {
        addCall(mCourseModel.addToShopCart(courseId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    if (mCourseOperationView != null)
                        mCourseOperationView.onAddToCart(true, response.getCode(), response.getMessage());
                } else {
                    if (mCourseOperationView != null)
                        mCourseOperationView.onAddToCart(false, response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                if (mCourseOperationView != null)
                    mCourseOperationView.onAddToCart(false, getErrorCode(state), getErrorMsg(state));
            }
        }));
    }


    /**
     * On success the parsed BeanCollectOrStudy is passed to the view as is. Both failure paths
     * pass null.
     */
    public void getCourseUserOpInfo(String courseId) {
        addCall(mCourseModel.getCourseUserOpInfo(courseId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                Type type = new TypeToken<BeanResponse<BeanCollectOrStudy>>() {
                }.getType();
                BeanResponse<BeanCollectOrStudy> response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    if (mCourseOperationView != null)
                        mCourseOperationView.onGetUserOpInfo(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    if (mCourseOperationView != null)
                        mCourseOperationView.onGetUserOpInfo(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                if (mCourseOperationView != null)
                    mCourseOperationView.onGetUserOpInfo(false, getErrorCode(state), getErrorMsg(state), null);
            }
        }));
    }

    /**
     * Until this is called, every callback completes without notifying anyone.
     */
    public void setCourseOperationView(CourseOperationView courseOperationView) {
        mCourseOperationView = courseOperationView;
    }
}
