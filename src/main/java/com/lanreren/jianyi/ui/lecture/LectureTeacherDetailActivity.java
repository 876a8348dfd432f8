/*
 * Shows one teacher's detail screen. It reads a teacher id and an optional name, avatar and intro
 * from the launching intent, and closes at once when the id is missing or zero. Otherwise it
 * places a view-only detail fragment in its container. The public name, avatar and intro fields
 * are read directly by that fragment, which shows them as a fallback profile when its detail
 * request fails.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecTeacherDetailBinding;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libshare.base.BaseActivity;

public class LectureTeacherDetailActivity extends BaseActivity {

    /**
     * Keys for the optional extras written by startThis; the id itself always travels under the
     * literal "extra_id" key that onCreate reads.
     */
    private final static String EXTRA_AVATAR = "avatar";
    private final static String EXTRA_NAME = "name";
    private final static String EXTRA_INTRO = "intro";

    private long mTeacherId;
    private ActivityLecTeacherDetailBinding mBinding;
    private LectureTeacherDetailFragment mDetailFragment;
    /**
     * Public so the hosted fragment can read them; each is null when the screen was opened through
     * startThisForResult.
     */
    public String mAvatar;
    public String mName;
    public String mIntro;

    /**
     * Sends only the id, so if the fragment's detail request fails it has no name, avatar or intro
     * to fall back on.
     */
    public static void startThisForResult(Activity activity, long teacherId, int requestCode) {
        Intent intent = new Intent(activity, LectureTeacherDetailActivity.class);
        intent.putExtra("extra_id", teacherId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startThis(Context context, long teacherId, String teacherName,
                                 String avatarUrl, String intro) {
        Intent intent = new Intent(context, LectureTeacherDetailActivity.class);
        intent.putExtra("extra_id", teacherId);
        intent.putExtra(EXTRA_NAME, teacherName);
        intent.putExtra(EXTRA_AVATAR, avatarUrl);
        intent.putExtra(EXTRA_INTRO, intro);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLecTeacherDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra yields the default 0, which is treated the same as no teacher.
        mTeacherId = getIntent().getLongExtra("extra_id", 0);
        if (mTeacherId == 0) {
            // 没有传递导师ID，就不要继续了
            finish();
            return;
        }
        mAvatar = getIntent().getStringExtra(EXTRA_AVATAR);
        mName = getIntent().getStringExtra(EXTRA_NAME);
        mIntro = getIntent().getStringExtra(EXTRA_INTRO);

        // The fragment is added first; the title bar is then bound to this activity.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // The fragment gets the id both as a field and in its arguments; replace swaps out
        // whatever fragment the container already holds.
        mDetailFragment = LectureTeacherDetailFragment.newInstance(mTeacherId);
        getSupportFragmentManager().beginTransaction().replace(R.id.detailContainer,
                mDetailFragment).commit();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {

    }
}
