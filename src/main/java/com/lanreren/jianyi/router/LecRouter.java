/*
 * Routes into the lecture module and its sub-screens. goToLectureModule needs the user's lecture
 * roles. It uses roles passed in or cached in LectureCache, and when none exist it fetches them
 * through RolePresenter, guarded by the static mIsCheckingRole flag, then re-enters itself without
 * fetching. toLecHomeActivity saves the roles through LecHelperPresenter and opens
 * LectureHomeActivity, while changeHome shows LectureUtil's home options in a popup. The other
 * methods forward ids to detail, signup, comment, certificate and edit screens, and getPriority
 * ranks role types for pickDefaultRole.
 */
package com.lanreren.jianyi.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.LecAllMySummaryListActivity;
import com.lanreren.jianyi.ui.lecture.LecCommentsAllToMeListActivity;
import com.lanreren.jianyi.ui.lecture.LecCommentsToMeListActivity;
import com.lanreren.jianyi.ui.lecture.LecMyCommentListActivity;
import com.lanreren.jianyi.ui.lecture.LecMyLecCertificateActivity;
import com.lanreren.jianyi.ui.lecture.LecRoleWorkerRecordActivity;
import com.lanreren.jianyi.ui.lecture.LectureCreateOrEditActivity;
import com.lanreren.jianyi.ui.lecture.LectureDetailV2Activity;
import com.lanreren.jianyi.ui.lecture.LectureHomeActivity;
import com.lanreren.jianyi.ui.lecture.LectureToSignupV2Activity;
import com.lanreren.jianyi.ui.lecture.presenter.LecHelperPresenter;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamCreateOrEditActivity;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopListItemClickListener;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanRoleInLecture;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.RoleInLectureView;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class LecRouter {
    /**
     * Set while a role request is in flight and cleared 1000 ms after its response, so calls in
     * that window return early instead of sending more requests; only calls with shouldFetch check
     * it.
     */
    private static boolean mIsCheckingRole = false;

    public static void goToLectureModule(Context context) {
        goToLectureModule(context, true, null);
    }

    /**
     * shouldFetch is false only on the re-entry after a fetch, so that path never sends a second
     * request and toasts a failure when the roles are still empty.
     */
    private static void goToLectureModule(Context context, boolean shouldFetch, List<BeanRoleInLecture> cacheData) {
        if (shouldFetch && mIsCheckingRole) {
            return;
        }
        // Passed-in data wins over the cache, and only a null cacheData falls back to
        // LectureCache; toLecHomeActivity, by contrast, also treats an empty list as missing.
        List<BeanRoleInLecture> mRoles = cacheData == null ? LectureCache.getInstance().getRoles() : cacheData;
        if (mRoles == null || mRoles.isEmpty()) {
            if (shouldFetch) {
                mIsCheckingRole = true;
                RolePresenter rolePresenter = new RolePresenter();
                rolePresenter.setRoleInLectureView(new RoleInLectureView() {
                    @Override
                    public void onGetRoleInLecture(boolean success, int code, String errMsg, List<BeanRoleInLecture> data) {
                        // For client id 1, a "creator" role is appended when the response has
                        // none, and its teacher source carries that client id; a list holding only
                        // "teacher" becomes "teacher" then "creator". The response list must
                        // therefore be mutable.
                        if (JeUserUtil.getClientIdLong() == 1 && data != null) {
                            boolean hasFound = false;
                            for (BeanRoleInLecture dt : data) {
                                if (dt.getIdentityType().equals("creator")) {
                                    hasFound = true;
                                    break;
                                }
                            }
                            if (!hasFound) {
                                BeanRoleInLecture bean = new BeanRoleInLecture();
                                bean.setIdentityType("creator");
                                BeanLectureTeacher teacher = new BeanLectureTeacher();
                                teacher.setClientId(JeUserUtil.getClientIdLong());
                                bean.setIdentitySourceInfo(teacher);
                                data.add(bean);
                            }
                        }
                        // The flag is cleared on the app handler after a delay rather than at
                        // once, so it still blocks during the re-entry below; it is cleared on
                        // failure too.
                        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mIsCheckingRole = false;
                            }
                        }, 1000);
                        // On success the fetched list is fed back in with fetching off, so an
                        // empty list ends at the failure toast.
                        if (success) {
                            goToLectureModule(context, false, data);
                        } else {
                            JeToastUtil.toast(errMsg);
                        }
                    }
                });
                rolePresenter.getRoleInLecture();
            } else {
                JeToastUtil.toast("获取身份信息失败");
            }
        } else {
            toLecHomeActivity(context, mRoles);
        }
    }

    /**
     * Returns false when neither the argument nor the cache holds roles; otherwise stores them
     * with LecHelperPresenter and opens the home screen.
     */
    public static boolean toLecHomeActivity(Context context, List<BeanRoleInLecture> cacheData) {
        List<BeanRoleInLecture> mRoles = (cacheData == null || cacheData.isEmpty()) ? LectureCache.getInstance().getRoles() : cacheData;
        if (mRoles == null || mRoles.isEmpty()) {
            return false;
        }
        LecHelperPresenter lh = new LecHelperPresenter();
        lh.saveMyLecRoles(context, mRoles);
        return toLecHomeActivityByActor(context, null, true);
    }

    /**
     * Opens LectureHomeActivity with "extra_from" -100 and always returns true, so changeHome's
     * callback always finishes the calling activity.
     */
    private static boolean toLecHomeActivityByActor(Context context, String fixedActor, boolean clearTop) {
        Intent intent = new Intent(context, LectureHomeActivity.class);
        intent.putExtra("extra_from", -100);
        context.startActivity(intent);
        return true;
    }

    /**
     * Picks the first role with the highest priority, and the strict comparison keeps the earliest
     * on ties. For "teacher", "creator", "teacher" the priorities are 2, 3, 2, so index 1 is
     * chosen. If all score 0, index 0 is returned, and an empty list throws
     * IndexOutOfBoundsException.
     */
    private static BeanRoleInLecture pickDefaultRole(List<BeanRoleInLecture> mRoles) {
        //找到优先级最高的身份
        int idx = 0;
        int pri = 0;
        for (int i = 0; i < mRoles.size(); i++) {
            int pi = getPriority(mRoles.get(i).getIdentityType());
            if (pi > pri) {
                pri = pi;
                idx = i;
            }
        }
        return mRoles.get(idx);
    }

    /**
     * Unlisted types score 0, for example "user"; a null type throws NullPointerException because
     * a switch on a String dereferences it.
     */
    private static int getPriority(String identityType) {
        //优先级 创作者>老师>培训机构>用户
        int pri = 0;
        switch (identityType) {
            case "creator":
                pri = 3;
                break;
            case "teacher":
                pri = 2;
                break;
            case "organizer":
                pri = 1;
                break;
        }
        return pri;
    }

    public static void toMyCertificateListActivity(Context context) {
        LecMyLecCertificateActivity.startThis(context);
    }

    public static void toCommentsToMeActivity(Context context, String identityType, long identityId
            , String lectureName, int module, long lectureId, String activityType, String secondLevelId) {
        LecCommentsToMeListActivity.startThis(context, identityType, identityId, lectureName, module, lectureId, activityType, secondLevelId);
    }

    /**
     * Shorter form of the comment list: lecture id 0 and null activity type and second-level id
     * are passed on.
     */
    public static void toCommentsToMeActivity(Context context, String identityType, long identityId, String lectureName, int module) {
        LecCommentsToMeListActivity.startThis(context, identityType, identityId, lectureName, module, 0, null, null);
    }

    public static void toCommentsAllToMeActivity(Context context, String identityType) {
        LecCommentsAllToMeListActivity.startThis(context, identityType);
    }

    public static void toCommentsByMeActivity(Context context) {
        LecMyCommentListActivity.startThis(context);
    }

    /**
     * Returns false without cached roles, before any popup. LectureUtil supplies an untyped pair,
     * with first taken as the ids and second as the labels; the clicked item's data is cast to
     * String, so those entries must be strings.
     */
    public static boolean changeHome(Activity activity) {
        List<BeanRoleInLecture> mRoles = LectureCache.getInstance().getRoles();
        if (mRoles == null || mRoles.isEmpty()) {
            return false;
        }
        Pair pair = LectureUtil.getHomePageOptions();
        List ids = (List) pair.first;
        List options = (List) pair.second;
        JeSpecialPopUtil.showJeSpecListPop(activity, "请选择要切换到的身份", options, ids, new OnPopListItemClickListener() {
            @Override
            public void onClickItem(BasePopupView attachedPopup, View view, int position, Object data, String showText) {
                if (toLecHomeActivityByActor(activity, (String) data, false)) {
                    activity.finish();
                }
            }
        });
        return true;
    }

    /**
     * Only the "creator" identity can edit; LectureUtil.isLecTeam(sourceId) then picks the team
     * editor or the single-lecture editor, and any other identity, null included, gets a toast.
     */
    public static void toLecEditActivity(Context context, long lectureId, String identityType, long sourceId) {
        if ("creator".equals(identityType)) {
            if (LectureUtil.isLecTeam(sourceId)) {
                LectureTeamCreateOrEditActivity.startThisEdit(context, lectureId);
            } else {
                LectureCreateOrEditActivity.startThisEdit(context, lectureId);
            }
        } else {
            JeToastUtil.toast("你不是创建者");
        }
    }

    public static void toMySummaryActivity(Context context) {
        LecAllMySummaryListActivity.startThis(context);
    }

    public static void toMyWorkerRecordsActivity(Context context) {
        LecRoleWorkerRecordActivity.startThis(context);
    }

    /**
     * The shorter overloads fill the missing fromPage and exData with null before opening
     * LectureDetailV2Activity.
     */
    public static void gotoLecDetail(Context context, long lectureId) {
        gotoLecDetail(context, lectureId, null, null);
    }

    public static void gotoLecDetail(Context context, long lectureId, String fromPage) {
        gotoLecDetail(context, lectureId, fromPage, null);
    }

    public static void gotoLecDetail(Context context, long lectureId, String fromPage, String exData) {
        LectureDetailV2Activity.startThis(context, lectureId, fromPage, exData);
    }

    /**
     * templateId is forwarded unchanged; HomeEntryRouter calls this with 0.
     */
    public static void gotoLecSignup(Context context, long lectureId, long templateId) {
        LectureToSignupV2Activity.startThis(context, lectureId, templateId);
    }

    public static void gotoLecOnlyView(Context context, long lectureId) {
        LectureToSignupV2Activity.startThisOnlyView(context, lectureId);
    }
}
