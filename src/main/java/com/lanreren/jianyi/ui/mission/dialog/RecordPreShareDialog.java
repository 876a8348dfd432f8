/*
 * Shows a list of level records that cannot be scrolled or tapped, above four share targets:
 * WeChat, WeChat Moments, QQ and Sina. Choosing a target asks the host activity for storage
 * permissions. Once they are granted, a web page link is built from the game id and client id,
 * with the app name as title and the logo as thumbnail. The link goes to a UMeng ShareAction,
 * which reports back through the listener passed in.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.model.BeanGameLevelRecord;
import com.lanreren.jianyi.ui.mission.adapter.LevelRecordAdapter;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.AppUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordPreShareDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    private List<BeanGameLevelRecord> mList;
    private int mGameId;
    private String mClientId;
    private UMShareListener mShareListener;

    /**
     * activity must be a BaseActivity, because share casts it to one; any other Activity makes
     * share throw ClassCastException.
     */
    public RecordPreShareDialog(Activity activity, List<BeanGameLevelRecord> list, int gameId, String clientId, UMShareListener listener) {
        super(activity);
        mActivity = activity;
        mList = list;
        mGameId = gameId;
        mClientId = clientId;
        mShareListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pop_mission_record_pre_share);
        if (getWindow() != null) {
            Window window = getWindow();
            ColorDrawable dd = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(dd);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        init();
    }

    protected void init() {
        LevelRecordAdapter adapter = new LevelRecordAdapter(mList);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // Returning true consumes every touch, so the list neither scrolls nor reacts to taps and
        // only displays the records.
        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        findViewById(R.id.closeView).setOnClickListener(this);
        findViewById(R.id.weixinView).setOnClickListener(this);
        findViewById(R.id.weixinMomentView).setOnClickListener(this);
        findViewById(R.id.qqView).setOnClickListener(this);
        findViewById(R.id.sinaView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
        int id = v.getId();
        if (id == R.id.closeView) {
            dismiss();
        } else if (id == R.id.weixinView) {
            share(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.weixinMomentView) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.qqView) {
            share(SHARE_MEDIA.QQ);
        } else if (id == R.id.sinaView) {
            share(SHARE_MEDIA.SINA);
        }
    }

    /**
     * Sharing runs only in hasPermission; noPermission and onCancel are empty, so a denied or
     * cancelled request ends with nothing shared and no message.
     */
    public void share(final SHARE_MEDIA share_media) {
        ((BaseActivity) mActivity).performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                doSharing(share_media);
            }

            @Override
            public void noPermission() {
            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void doSharing(SHARE_MEDIA share_media) {
        // The shared page is chosen only by game id and client id; the record list shown in the
        // dialog is not sent.
        String webUrl = H5LocHelper.getShareMissionRecordsUrl(mGameId, mClientId);
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(AppUtils.getAppName(mActivity));
        web.setThumb(new UMImage(getContext(), R.drawable.logo1));
        web.setDescription("游戏成长记录");

        // The caller's listener receives the share result; the dialog itself stays open after
        // sharing.
        new ShareAction(mActivity)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(mShareListener)
                .share();
    }
}
