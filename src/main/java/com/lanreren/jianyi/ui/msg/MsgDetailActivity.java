/*
 * Displays one message's title and content, which arrive as intent extras. startTheActivity packs
 * them under EXTRA_TITLE and EXTRA_CONTENT, and onCreate reads the same keys back into the two
 * text views, so both sides must keep using these constants.
 */
package com.lanreren.jianyi.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

public class MsgDetailActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_CONTENT = "extra_content";
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.contentTextView)
    TextView mContentTextView;

    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // The views must be bound before mTitleBar.setup and setText use them below.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);

        mTitleBar.setup(this);
        // A missing extra yields null, and TextView shows null as empty text, so the screen still
        // opens.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);

        mTitleTextView.setText(title);
        mContentTextView.setText(content);
    }

    public static void startTheActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

}
