/*
 * Centered XPopup dialog that asks the user to accept the terms. Its message is built from a
 * greeting with the app name, a terms section added by JeAccountUtil, and a fixed list of personal
 * data types with their purposes. The yes and no buttons forward to the listeners given to the
 * constructor. This class never dismisses the popup itself.
 */
package com.lanreren.jianyi.ui.main.splash.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeAccountUtil;

public class TermsConfirmPop extends CenterPopupView {
    private View.OnClickListener mYes;
    private View.OnClickListener mNo;
    private Context mContext;

    /**
     * Either listener may be null, and a tap on that button then does nothing.
     */
    public TermsConfirmPop(@NonNull Context context, View.OnClickListener yesListener, View.OnClickListener noListener) {
        super(context);
        mContext = context;
        mYes = yesListener;
        mNo = noListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These look-ups search the popup's view tree, which holds the layout named by
        // getImplLayoutId.
        View yes = findViewById(R.id.yesButton);
        View no = findViewById(R.id.noButton);
        TextView text = findViewById(R.id.messageTextView);

        setupMessage(text);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYes != null) mYes.onClick(v);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNo != null) mNo.onClick(v);
            }
        });
    }

    private void setupMessage(TextView view) {
        // The leading spaces indent the first line of the greeting.
        String rawMessage = "    欢迎使用"
                + mContext.getResources().getString(R.string.app_name)
                + "! 在您使用我们的产品和服务前，请认真阅读";
        SpannableStringBuilder sb = new SpannableStringBuilder(rawMessage);
        // The terms section is inserted between the greeting and the data list. This class is
        // passed along with the context and builder.
        JeAccountUtil.appendTermsText(mContext, getClass(), sb);
        sb.append("的全部内容,帮助您了解我们收集，使用您个人信息的类型、目的与范围:\n\n");

        // Each entry is a data type, then on a new line its purpose, with a blank line between
        // entries.
        sb.append("· 手机号码\n使用目的：注册，登录，找回密码及购买，兑换商品\n\n")
        .append("· 昵称、头像\n使用目的：发布信息，团队互动\n\n")
        .append("· 职业、性别、生日、身高、血糖、血压、血脂、尿酸、蛋白\n使用目的：外设相关健康计算及定制服务\n\n")
        .append("· 真实姓名、身份证\n使用目的：实名授权，购买，兑换商品\n\n")
        .append("· 联系地址\n使用目的：购买、兑换商品\n\n")
        .append("· 订单数据\n使用目的：客户售后及配套服务\n\n")
        .append("· 用户UGC内容\n使用目的：发布动态，审核过滤\n\n")
        .append("· 步数、步数传感器、加速度传感器\n使用目的：步数打卡及排行\n\n")
        .append("· 设备类型、序列号、MAC地址，操作系统版本，唯一移动设备识别码(IMEI, Android Id, IDFA), UUID, 必要的移动应用列表信息、设备环境信息，IP地址，WIFI网络，电信运营商网络\n使用目的：维护网络安全，提高服务的安全性");

        // LinkMovementMethod makes clickable spans in the text respond to taps. Without it they
        // would still render but not react.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(sb);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_terms_confirm;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup height at 520dp, converted to pixels for the current screen.
        return ScreenUtil.dp2px(getContext(), 520f);
    }
}
