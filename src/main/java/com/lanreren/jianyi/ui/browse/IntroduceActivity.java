/*
 * Hosts one introduction page, chosen by an int extra. startThis puts the extra into the intent,
 * onCreate reads it, and initView maps it to a fragment and a title before the title bar is set
 * up. Only INTRO_NOTIFICATION is mapped, so any other value leaves the container empty and the
 * title untouched.
 */
package com.lanreren.jianyi.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityIntroduceBinding;
import com.lanreren.libshare.base.BaseActivity;

/**
 * 权限和数据声明界面
 */
public class IntroduceActivity extends BaseActivity {

    /**
     * Intent key read in onCreate; its value selects which introduction fragment is shown.
     */
    public final static String EXTRA_WHICH_INTRO="which_intro";

    public final static int INTRO_NOTIFICATION=1;

    private ActivityIntroduceBinding mBinding;
    //哪个介绍
    private int mWhichIntro;

    public static void startThis(Context context, int whichIntro){
        Intent intent = new Intent(context, IntroduceActivity.class);
        intent.putExtra(EXTRA_WHICH_INTRO,whichIntro);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityIntroduceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing extra defaults to 0, which matches no intro, so the page opens empty.
        mWhichIntro=getIntent().getIntExtra(EXTRA_WHICH_INTRO,0);

        initView();
        initListener();

    }

    private void initView(){
        Fragment fragment=null;
        String title=null;
        // Add new intro kinds here by mapping another constant to a fragment and a title.
        if(mWhichIntro==INTRO_NOTIFICATION){
            fragment=new NotificationIntroFragment();
            title="通知权限介绍";
        }

        // Without a match, nothing is committed and the title bar keeps its layout default.
        if(fragment!=null){
            mBinding.titleBar.setTitle(title);

            // Because onCreate runs again on recreation, this replace swaps in a new fragment
            // instead of stacking a second one.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer,fragment)
                    .commit();
        }
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
    }
}
