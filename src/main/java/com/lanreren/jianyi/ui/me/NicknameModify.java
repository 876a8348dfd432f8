/*
 * Lets the user edit a nickname, prefilled from the "name" extra, and sends it through
 * UserPresenter. Save first checks that the trimmed text is non-empty, then shows the progress HUD
 * and calls updateUserInfo. The presenter answers through onUpdateUser, which hides the HUD. On
 * success it returns the new nickname to the caller under "Extra_Nickname" with result code 50001.
 * The presenter is given this activity as its view before being registered with addPresenter, and
 * the other UserUpdateView callbacks are empty.
 */
package com.lanreren.jianyi.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.HashMap;
import java.util.Map;

public class NicknameModify extends BaseActivity implements UserUpdateView {
    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    @BindView(R.id.NicknameModify_nickname)
    EditText NicknameModify_nickname;
    private Gson gson;
    private UserPresenter mUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname_modify);
        // Must run after setContentView so the @BindView field NicknameModify_nickname resolves
        // against the inflated layout.
        ButterKnife.bind(this);

        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // A missing extra gives null, which leaves the field empty.
        NicknameModify_nickname.setText(name);

        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserUpdateView(this);
        addPresenter(mUserPresenter);
    }

    /**
     * Both buttons share one handler and are told apart by view id.
     */
    @OnClick({R.id.NicknameModify_finish, R.id.NicknameModify_save})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.NicknameModify_finish:
                finish();
                break;
            case R.id.NicknameModify_save:
                UpdateNickName();
                break;
            default:
                break;
        }
    }

    private void UpdateNickName() {
        // Only the trimmed length is checked, so spaces-only input is rejected, but the untrimmed
        // text is what gets sent: "  Tom " is saved with its spaces.
        if (NicknameModify_nickname.getText().toString().trim().length() < 1) {
            JeToastUtil.toast("请输入名称", false);
        } else {
            Map<String, String> datas = new HashMap<String, String>();
            datas.put("nickname", NicknameModify_nickname.getText().toString());

            // The HUD stays up until onUpdateUser dismisses it, whatever the outcome.
            kProgressHUD.show();
            mUserPresenter.updateUserInfo(datas);
        }
    }

    @Override
    public void onFillInUserInfo(boolean success, int code, String message, Map<String, String> params) {
    }

    @Override
    public void onUpdateUser(boolean success, int code, String message, Map<String, String> params) {
        kProgressHUD.dismiss();
        if (success) {
            JeToastUtil.toast("更新成功", false);
            Intent intent = new Intent();
            // The nickname returned is reread from the field, not taken from the request map.
            intent.putExtra("Extra_Nickname", NicknameModify_nickname.getText().toString());
            // Callers must check for 50001; RESULT_OK is not used here.
            setResult(50001, intent);
            finish();
        } else {
            JeToastUtil.toast("更新失败", false);
        }
    }

    @Override
    public void onUpdateAvatar(boolean success, int code, String message, String headThumb) {
    }

    @Override
    public void onUpdateInviter(boolean success, int code, String message, String inviteCode) {
    }
}
