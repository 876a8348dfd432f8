/*
 * Shares a collection entry as a web link and records the share. share asks the host activity for
 * storage permission, and only its hasPermission callback goes on to doSharing. doSharing builds a
 * titled link card and opens the share panel. When a share starts, it registers afterShare with
 * the activity as a post-share task; a share error or cancel clears that task. afterShare bumps
 * the entry's share count locally, broadcasts the changed entry over EventBus with its list
 * position, and reports the share to the server through a throwaway presenter.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.Manifest;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.model.BeanWtExpComment;
import com.lanreren.jianyi.ui.sysevent.presenter.WtExpPresenter;
import com.lanreren.jianyi.ui.sysevent.view.WtExpView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.util.JeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WtExpUtil {

    /**
     * pos is the entry's position in the caller's list; it is only carried through to the update
     * event and the server call so the right row can be refreshed.
     */
    public static void share(BaseActivityHasShare activity, BeanWtExp exp, int pos) {
        activity.performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                doSharing(activity, exp, pos);
            }

            // Denial and cancel do nothing, so without storage permission the share panel never
            // opens and the user gets no message from here.
            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void doSharing(BaseActivityHasShare activity, BeanWtExp exp, int pos) {
        // The share URL is built from the entry id as a string, so the shared page is tied to this
        // entry and not to its current content.
        String url = H5LocHelper.getWtExpShareUrl(exp.getId() + "");
        // The title is the author's display name from JeUtil.getPersonName (nickname and real
        // name, with the true flag) followed by a fixed suffix.
        String title = JeUtil.getPersonName(exp.getNickname(), exp.getReal_name(), true) + "——征集令";
        UMWeb web = new UMWeb(url);

        web.setTitle(title);//标题
        web.setThumb(new UMImage(activity, R.drawable.pic_wt_exp_share));  //缩略图
        web.setDescription("分享您的轻食体脂秤市场开拓方案，赢取最后500张“一”字卡和“福”字卡");//描述
        // The panel offers only the six platforms listed in setDisplayList.
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // Each callback first forwards to the activity's own listener methods, so
                        // the activity's own share handling still runs alongside the extra steps
                        // here.
                        activity.onStart(share_media);
                        // afterShare is only stored on the activity here, not run, so counting and
                        // reporting wait for the activity to run its post-share task.
                        activity.setTaskPostShare(new Runnable() {
                            @Override
                            public void run() {
                                afterShare(exp, pos);
                            }
                        });
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        activity.onResult(share_media);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable t) {
                        activity.onError(share_media, t);
                        // Clearing the task on error, and on cancel below, leaves no pending
                        // afterShare for a share that did not go through.
                        activity.setTaskPostShare(null);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.onCancel(share_media);
                        activity.setTaskPostShare(null);
                    }
                })
                .open();
    }

    private static void afterShare(BeanWtExp exp, int pos) {
        // The count is changed on the passed bean in place, so any list holding this same object
        // sees the new value at once.
        exp.setShare_cnt(exp.getShare_cnt() + 1);
        // The entry goes out as JSON with its position so subscribers can parse it and match it to
        // a row by position and id.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_WT_EXP_UPDATE, JeStringUtil.toJson(exp), pos));

        WtExpPresenter presenter = new WtExpPresenter();
        // Every view callback is empty, so the result of the shareExp request is not acted on
        // here.
        presenter.setView(new WtExpView() {
            @Override
            public void onAddExp(boolean success, int resultCode, String resultMessage, BeanWtExp bean) {

            }

            @Override
            public void onDeleteExp(boolean success, int resultCode, String resultMessage, long wtid, int pos) {

            }

            @Override
            public void onUpdateExp(boolean success, int resultCode, String resultMessage, BeanWtExp bean, int pos) {

            }

            @Override
            public void onGetExpById(boolean success, int resultCode, String resultMessage, long wtid, BeanWtExp bean) {

            }

            @Override
            public void onGetWtExpList(boolean success, int resultCode, String resultMessage, int page, int totalPage, int totalCount, List<BeanWtExp> list) {

            }

            @Override
            public void onAddExpComment(boolean success, int resultCode, String resultMessage, BeanWtExpComment bean) {

            }

            @Override
            public void onDeleteExpComment(boolean success, int resultCode, String resultMessage, long wtid, int pos) {

            }

            @Override
            public void onGetExpCommentList(boolean success, int resultCode, String resultMessage, int page, int totalPage, int totalCount, long expId, List<BeanWtExpComment> list) {

            }

            @Override
            public void onShareExp(boolean success, int resultCode, String resultMessage, long wtid, int pos) {

            }

            @Override
            public void onGetMyExpList(boolean success, int resultCode, String resultMessage, int page, int totalPage, int totalCount, List<BeanWtExp> list) {

            }
        });
        presenter.shareExp(exp.getId(), pos);
    }
}
