/*
 * Loads the course home page content and hands each result to a CourseMainView. It fetches the
 * category list, two banner groups, and several course lists: recommended, latest, by category,
 * related, top three and column. Requests go through CourseModel or BannerModel, and each reply's
 * JSON is parsed with the shared Gson into a BeanResponse wrapping a BeanPage. Every request
 * registers its Call with addCall. Every callback first returns when isOut() is true, then calls
 * the matching view method with a success flag, code, message and data. The view may come from the
 * constructor or setCourseView, and callbacks read it only when a reply arrives. Most success
 * paths swap a null page list for an empty one, so the view sees null data only with a false flag.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.CourseMainView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.banner.model.BannerModel;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CourseMainPresenter extends BasePresenter {
    /**
     * 课程 主内容页 运营
     */

    final Gson gson = new Gson();

    /**
     * Read by every callback at reply time rather than captured at request time, so a view set
     * later still receives replies to earlier requests.
     */
    private CourseMainView mCourseView;

    private CourseModel mCourseModel = new CourseModel();

    private BannerModel mBannerModel = new BannerModel();

    public CourseMainPresenter() {

    }

    /**
     * Built without a view, mCourseView stays null until setCourseView is called; callbacks skip
     * the view while it is null.
     */
    public CourseMainPresenter(CourseMainView view) {
        this();
        mCourseView = view;
    }

    /**
     * 课程 分类帅选
     */
    public void getCourseTypes(String typeId) {
        // A null typeId is sent as "0", so getCourseTypes(null) and getCourseTypes("0") issue the
        // same request.
        if (typeId == null) typeId = "0";
        addCall(mCourseModel.getCourseTypes(typeId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                // Unlike the other callbacks, this one also returns early when no view is set,
                // before any parsing.
                if (isOut() || mCourseView == null) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCourseType>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanCourseType>> response = gson.fromJson(state.getContent(), type);

                // Compares the code to CODE_NET_SUCCESS directly, where the other methods call the
                // inherited requestSuccess.
                if (response.getCode() != JeConstants.CODE_NET_SUCCESS)
                    mCourseView.onGetCourseType(false, response.getCode(), response.getMessage(), null);
                else {
                    List<BeanCourseType> list = response.getData().getPageList();
                    // On success the view always gets a list, possibly empty, never null.
                    if (list == null) list = new ArrayList<>();
                    mCourseView.onGetCourseType(true, response.getCode(), response.getMessage(), list);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut() || mCourseView == null) {
                    return;
                }
                // Transport failures are reported with the constant CODE_NET_ERROR and a fixed
                // message, not with getErrorCode/getErrorMsg as in the other methods.
                mCourseView.onGetCourseType(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        }));
    }

    /**
     * 课程 广告位 置顶位
     */
    public void getTopBanners(){
        // Both banner groups share getBanners and differ only in the moduleType string sent.
        getBanners("courseColumnRecommend");
    }

    public void getAdBanners(){
        getBanners("courseTopic");
    }

    /**
     * Always asks for page 1 with 10 items. moduleType is final so the callback can capture it and
     * pass it back, letting the one onGetCourseBanners method tell top banners from ad banners.
     */
    private void getBanners(final String moduleType) {
        addCall(mBannerModel.getBanners(moduleType, 1, 10, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanBannersDetail>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanBannersDetail>> response = gson.fromJson(state.getContent(), type);

                if(requestSuccess(response)){
                    if(mCourseView != null){
                        List<BeanBannersDetail> banners = response.getData().getPageList();
                        if (banners == null) banners = new ArrayList<>();
                        mCourseView.onGetCourseBanners(true, response.getCode(), response.getMessage(), moduleType ,banners);
                    }
                }else if(mCourseView != null){
                    // This failure branch calls the view only when it is set, like the success
                    // branch.
                    mCourseView.onGetCourseBanners(false, response.getCode(), response.getMessage(), moduleType ,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                if(mCourseView != null){
                    mCourseView.onGetCourseBanners(false, getErrorCode(state), getErrorMsg(state), moduleType,null);

                }
            }
        }));
    }


    /**
     * 获取推荐列表
     *
     * @param pn page number
     * @param rn page size
     */
    public Call getRecommendList(int pn, int rn) {
        // The second argument "1" and paging from the caller are the only differences from
        // getRelateList's request. The Call is returned so the caller can keep it.
        Call c = mCourseModel.getCourseList("0", "1", "0", "0", "0", pn, rn, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCoursesDetail>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanCoursesDetail>> response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    if (mCourseView != null) {
                        List<BeanCoursesDetail> result = response.getData().getPageList();
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        mCourseView.onGetCourseRecommend(true, response.getCode(), response.getMessage(), result);
                    }
                } else {
                    if (mCourseView != null) {
                        mCourseView.onGetCourseRecommend(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                if (mCourseView != null) {
                    mCourseView.onGetCourseRecommend(false, getErrorCode(state), getErrorMsg(state), null);
                }
            }
        });
        // Registered with the presenter before being handed to the caller, so both hold the same
        // Call.
        addCall(c);
        return c;
    }

    public void getRecommendList() {
        // Convenience form asking for the first page of 10 items.
        getRecommendList(1, 10);
    }

    /**
     * pn is final because the callback passes it back. rn is used only for the request.
     */
    public void getLatestList(final int pn, int rn){
        addCall(mCourseModel.getNewCourseList(pn, rn, null, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanNewCourse>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanNewCourse>> response = gson.fromJson(state.getContent(), type);
                if (requestSuccess(response)) {
                    if (mCourseView != null) {
                        // Uses the inherited getPageList helper instead of the inline null check
                        // used elsewhere.
                        List<BeanNewCourse> result = getPageList(response);
                        // The requested pn is sent back with the server's page count. For example,
                        // a reply to pn 2 with pageCount 5 reaches the view as (…, 2, 5).
                        mCourseView.onGetCourseLatest(true, response.getCode(), response.getMessage(), result, pn, response.getData().getPageCount());

                    }
                } else {
                    if (mCourseView != null) {
                        // Failure reports a page count of 0 together with the requested pn.
                        mCourseView.onGetCourseLatest(false, response.getCode(), response.getMessage(), null, pn, 0);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                if (mCourseView != null) {
                    mCourseView.onGetCourseLatest(false, getErrorCode(state), getErrorMsg(state), null, pn, 0);
                }
            }
        }));
    }

    /**
     * catId and pn are final so every outcome can echo them back, letting the view match replies
     * to the category and page they were for.
     */
    public Call getListByCatId(final String catId, int pn, int rn) {
        // Only the third argument carries the category. The other filter arguments stay "0".
        Call c = mCourseModel.getCourseList("0", "0", catId, "0", "0", pn, rn, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCoursesDetail>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanCoursesDetail>> response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    if (mCourseView != null) {
                        List<BeanCoursesDetail> result = response.getData().getPageList();
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        mCourseView.onGetCoursesByCatId(true, response.getCode(), response.getMessage(), result, catId, pn, response.getData().getPageCount());
                    }
                } else {
                    if (mCourseView != null) {
                        mCourseView.onGetCoursesByCatId(false, response.getCode(), response.getMessage(), null, catId, pn, 0);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                if (mCourseView != null) {
                    mCourseView.onGetCoursesByCatId(false, getErrorCode(state), getErrorMsg(state),null, catId, pn,0);
                }
            }
        });
        addCall(c);
        return c;
    }

    /**
     * 获取相关课程
     */
    public Call getRelateList() {
        // A fixed single request of page 1 with 6 items and every filter "0". It is not paged.
        Call c =  mCourseModel.getCourseList("0", "0", "0", "0", "0", 1, 6, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCoursesDetail>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanCoursesDetail>> response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    if (mCourseView != null) {
                        List<BeanCoursesDetail> result = response.getData().getPageList();
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        mCourseView.onGetRelateList(true, response.getCode(), response.getMessage(), result);
                    }
                } else {
                    if (mCourseView != null) {
                        mCourseView.onGetRelateList(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                if (mCourseView != null) {
                    mCourseView.onGetRelateList(false, getErrorCode(state), getErrorMsg(state), null);
                }
            }
        });
        addCall(c);
        return c;
    }

    public Call getHot3() {
        // Always requests page 1 with 3 items, passing null as the third argument.
        Call c =  mCourseModel.getHot3List(1, 3, null, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTopCourse>>>() {
                }.getType();                BeanResponse<BeanPage<BeanTopCourse>> response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    if (mCourseView != null) {
                        List<BeanTopCourse> result = response.getData().getPageList();
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        mCourseView.onGetCourseTop3(true, response.getCode(), response.getMessage(), result);
                    }
                } else {
                    if (mCourseView != null) {
                        mCourseView.onGetCourseTop3(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                if (mCourseView != null) {
                    mCourseView.onGetCourseTop3(false, getErrorCode(state), getErrorMsg(state), null);
                }
            }
        });
        addCall(c);
        return c;
    }

    public Call getColumnCourses(final int pn, int rn) {
        // pn is echoed back with the page count on success and with 0 on failure, as in
        // getLatestList.
        Call c =  mCourseModel.getColumnCourseList(pn, rn, null, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanMinisterCourse>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanMinisterCourse>> response = gson.fromJson(state.getContent(), type);
                if (requestSuccess(response)) {
                    if (mCourseView != null) {
                        List<BeanMinisterCourse> result = getPageList(response);
                        mCourseView.onGetColumnCourseList(true, response.getCode(), response.getMessage(), result, pn,response.getData().getPageCount());
                    }
                } else {
                    if (mCourseView != null) {
                        mCourseView.onGetColumnCourseList(false, response.getCode(), response.getMessage(), null, pn,0);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut()) {
                    return;
                }
                if (mCourseView != null) {
                    mCourseView.onGetColumnCourseList(false, getErrorCode(state), getErrorMsg(state),null, pn,0);
                }
            }
        });
        addCall(c);
        return c;
    }

    /**
     * Can be called before or after requests start; any reply that arrives after this call goes to
     * the new view.
     */
    public void setCourseView(CourseMainView mCourseView) {
        this.mCourseView = mCourseView;
    }
}
