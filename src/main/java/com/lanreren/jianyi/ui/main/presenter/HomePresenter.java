/*
 * Loads the home screen's sections: 300-day study info, hot courses, recommended activities,
 * rush-buy products and top questions. Each goes through a model or another presenter whose view
 * interface is filled with an anonymous adapter that passes only the needed callback on to the
 * HomeView. Every request's Call goes through addCall, and every forwarding callback returns early
 * when isOut() reports true. Results that would reach the view are dropped while no HomeView is
 * set, so setHomeView must be called before they arrive. Recommended activities come from three
 * chained requests that fill one shared list, and only the last request reports to the view.
 */
package com.lanreren.jianyi.ui.main.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanJeSysChallengeIssue;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.course.presenter.CourseMainPresenter;
import com.lanreren.jianyi.ui.course.view.CourseMainView;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityGetView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeView;
import com.lanreren.jianyi.ui.main.model.HomeModel;
import com.lanreren.jianyi.ui.main.view.HomeView;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdListView;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionListView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter {
    /**
     * Reused for parsing response bodies.
     */
    final Gson gson = new Gson();
    private HomeModel mHomeModel = new HomeModel();
    private HomeView mHomeView;

    public HomePresenter() {
    }

    public void getStudy300Info() {
        addCall(mHomeModel.getStudy300Info(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState data) {
                // isOut() is checked before anything else, so nothing is parsed or delivered once
                // the presenter is out.
                if (isOut())
                    return;

                // Parsing happens only when a view is attached. requestSuccess decides whether the
                // data or just the code and message are passed on.
                if (mHomeView != null) {
                    Type type = new TypeToken<BeanResponse<BeanDay300StuydInfo>>() {
                    }.getType();
                    BeanResponse<BeanDay300StuydInfo> beanResponse = gson.fromJson(data.getContent(), type);
                    if (requestSuccess(beanResponse)) {
                        mHomeView.onGetStudy300Info(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                    } else {
                        mHomeView.onGetStudy300Info(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState data) {
                if (isOut())
                    return;

                if (mHomeView != null) {
                    // Transport failures use the same view callback, with the code and message
                    // taken from the result state and no data.
                    mHomeView.onGetStudy300Info(false, getErrorCode(data), getErrorMsg(data), null);
                }
            }
        }));
    }

    public void getHotCourses() {
        // Only onGetCourseRecommend is wired to the home view; the other callbacks of this local
        // presenter are no-ops.
        CourseMainPresenter courseMainPresenter = new CourseMainPresenter(null);
        courseMainPresenter.setCourseView(new CourseMainView() {
            @Override
            public void onGetRelateList(boolean success, int code, String message, List<BeanCoursesDetail> records) {
            }

            @Override
            public void onGetCourseBanners(boolean success, int code, String message, String style, List<BeanBannersDetail> banners) {
            }

            @Override
            public void onGetCourseType(boolean success, int code, String message, List<BeanCourseType> names) {
            }

            @Override
            public void onGetCourseTop3(boolean success, int code, String message, List<BeanTopCourse> tops) {
            }

            @Override
            public void onGetCoursesByCatId(boolean success, int code, String message, List<BeanCoursesDetail> records, String catId, int pageNum, int totalPage) {
            }

            @Override
            public void onGetColumnCourseList(boolean success, int code, String message, List<BeanMinisterCourse> records, int pageNum, int totalPage) {
            }

            @Override
            public void onGetCourseRecommend(boolean success, int code, String message, List<BeanCoursesDetail> records) {
                if (isOut())
                    return;

                if (mHomeView != null) {
                    // Category and paging are not part of the recommendation result, so the fixed
                    // values "0" and page 1 of 1 are passed.
                    mHomeView.onGetHotCourses(success, code, message, records, "0", 1, 1);
                }

            }

            @Override
            public void onGetCourseLatest(boolean success, int code, String message, List<BeanNewCourse> records, int pageNum, int totalPage) {
            }
        });
        // The Call from getRecommendList is registered here, so it is tracked with this
        // presenter's other requests even though another presenter issues it.
        addCall(courseMainPresenter.getRecommendList(1, 4));
    }

    /**
     * Starts the chain of early-rise challenge, then walk challenge, then normal activities, all
     * appending to one new list. The view therefore receives system entries first, in that order.
     */
    public void getRecommendActivities() {
        getSysEarlyAct(new ArrayList<BeanActivity>());
    }

    /**
     * returnList is shared across the three steps, so each step appends to the same list the view
     * finally receives.
     */
    private void getSysEarlyAct(final List<BeanActivity> returnList) {
        JeChallengePresenter jeChallengeRequest = new JeChallengePresenter();
        jeChallengeRequest.setChallengeView(new JeSysChallengeView() {
            @Override
            public void onQueryJeSysChallenge(boolean success, int code, String message, BeanJeSysChallengeQuery data) {
                // Once out, the chain stops here and the view never gets the activity list.
                if (isOut())
                    return;

                String startTime = null;
                long joinedCnt = 0;
                BeanJeSysChallengeIssue item = null;
                if (success && data != null) {
                    // Joining the next issue wins over the current one. The current issue counts
                    // only when it is joined and its status is not "over", and because equals is
                    // called on the literal, a null status counts as not over. Example: isJoinNext
                    // true with a next join count of 12 yields an entry with joinedCnt "12" and
                    // the next issue as its start time.
                    if (data.isJoinNext()) {
                        joinedCnt = data.getNextJoinCnt();
                        item = data.getNext();
                        startTime = data.getNext().getIssue();
                    } else if (data.isJoinCurrent() && !"over".equals(data.getCurrent().getStatus())) {
                        joinedCnt = data.getCurrentJoinCnt();
                        item = data.getCurrent();
                        startTime = data.getCurrent().getIssue();
                    }
                }
                // With no qualifying issue, or after a failed query, no entry is added, but the
                // chain still goes on.
                if (item != null) {
                    BeanActivity activity = new BeanActivity();
                    // Type 5 and the subject "早起打卡" identify the early-rise entry, and
                    // setSys(true) flags it as a system entry.
                    activity.setActType(5);
                    activity.setId(activity.getId());
                    activity.setSubject("早起打卡");
                    activity.setRemark(JeActUtil.getIssueString(item.getIssue()));
                    activity.setJoinedCnt("" + joinedCnt);
                    // The start time is the raw issue value, while the remark is that issue
                    // formatted by JeActUtil.
                    activity.setStartTime(startTime);
                    activity.setSys(true);
                    returnList.add(activity);
                }

                // 安排步数的查询
                getSysWalkAct(returnList);
            }

            @Override
            public void onSignUpAct(boolean success, int code, String message, Object jb) {

            }

            @Override
            public void onSignInAct(boolean success, int code, String message, BeanActSignResult data) {

            }
        });
        // Only the callback above moves the chain on, so the walk query waits for this response.
        addCall(jeChallengeRequest.querySysChallengeState("2"));
    }

    private void getSysWalkAct(final List<BeanActivity> returnList) {
        JeChallengePresenter jeChallengeRequest = new JeChallengePresenter();
        jeChallengeRequest.setChallengeView(new JeSysChallengeView() {
            @Override
            public void onQueryJeSysChallenge(boolean success, int code, String message, BeanJeSysChallengeQuery data) {
                if (isOut())
                    return;

                String startTime = null;
                long joinedCnt = 0;
                BeanJeSysChallengeIssue item = null;
                // Issue selection matches the early-rise step; only the type, subject and remark
                // differ.
                if (success && data != null) {
                    if (data.isJoinNext()) {
                        joinedCnt = data.getNextJoinCnt();
                        item = data.getNext();
                        startTime = data.getNext().getIssue();
                    } else if (data.isJoinCurrent() && !"over".equals(data.getCurrent().getStatus())) {
                        joinedCnt = data.getCurrentJoinCnt();
                        item = data.getCurrent();
                        startTime = data.getCurrent().getIssue();
                    }
                }
                if (item != null) {
                    BeanActivity activity = new BeanActivity();
                    // Type 4 with "步数挑战" marks the walk entry, and its remark is built from the
                    // whole issue item, not just its issue string.
                    activity.setActType(4);
                    activity.setId(activity.getId());
                    activity.setSubject("步数挑战");
                    activity.setRemark(JeActUtil.getWalkIssueString(item));
                    activity.setJoinedCnt("" + joinedCnt);
                    activity.setStartTime(startTime);
                    activity.setSys(true);
                    returnList.add(activity);
                }

                // 安排报名活动的查询
                getRecommendNormalActivities(returnList);
            }

            @Override
            public void onSignUpAct(boolean success, int code, String message, Object jb) {

            }

            @Override
            public void onSignInAct(boolean success, int code, String message, BeanActSignResult data) {

            }
        });
        // Runs only after the early-rise response, so the walk entry always follows it in the
        // list.
        addCall(jeChallengeRequest.querySysChallengeState("1"));
    }

    private void getRecommendNormalActivities(final List<BeanActivity> returnList) {
        ActivityPresenter activityPresenter = new ActivityPresenter();
        activityPresenter.setActivityGetView(new ActivityGetView() {
            @Override
            public void onGetActivity(boolean success, int code, String message, int pageNum, int pageCount, List<BeanActivity> activities) {
                if (isOut())
                    return;

                if (mHomeView != null) {
                    // Fetched activities go after the system entries, and a failed fetch still
                    // delivers whatever system entries were collected.
                    if (success && activities != null)
                        returnList.addAll(activities);
                    // Success, code and message come from this last request only, so an earlier
                    // challenge failure never reaches the view.
                    mHomeView.onGetActivity(success, code, message, pageNum, pageCount, returnList);
                }
            }
        });
        // This response ends the chain and is the only step that calls the view.
        addCall(activityPresenter.getActivities(3, 1, 3));
    }

    public void getDayRushBuy() {
        MallPresenter mallPresenter = new MallPresenter();
        // Only onGetPdList is forwarded; its categoryId, lp, rp and flag arguments are dropped,
        // leaving paging and records.
        mallPresenter.setPdListView(new PdListView() {
            @Override
            public void onGetPdList(boolean success, int code, String message, int pageNum, int pageCount, List<BeanPd> records, long categoryId, int lp, int rp, Boolean isTop, Boolean isHot, Boolean isRcm) {
                if (isOut())
                    return;

                if (mHomeView != null) {
                    mHomeView.onGetRushBuyList(success, code, message, pageNum, pageCount, records);
                }
            }

            @Override
            public void onGetGoodsList(boolean success, int code, String message, int pageNum, int pageCount, List<BeanGoodsListDataPageList> goodsDatas) {
            }
        });
        // Requests page 1 with 6 items. Catalog 0 and the zero lp/rp bounds go through as given.
        addCall(mallPresenter.getPdList(0L, 0, 0, 1, 6, null, null, true));
    }

    public void getQuestions() {
        QuestionPresenter questionPresenter = new QuestionPresenter();
        // Only the top system question list is forwarded; onGetQuestionList is ignored.
        questionPresenter.setQuestionListView(new QuestionListView() {
            @Override
            public void onGetQuestionList(boolean success, int code, String message, int listType, int page, int pageCount, List<BeanCrmQuestion> questions) {

            }

            @Override
            public void onGetTopSysQuestionList(boolean success, int code, String message, List<BeanCrmQuestion> questions) {
                if (isOut())
                    return;

                if (mHomeView != null) {
                    mHomeView.onGetQuestionList(success, code, message, questions);
                }
            }
        });
        addCall(questionPresenter.getTopSysQuestionList(1));
    }

    /**
     * Passing null detaches the view, after which every forwarding callback drops its result.
     */
    public void setHomeView(HomeView homeView) {
        this.mHomeView = homeView;
    }
}
