package com.lanreren.jianyi.ui.person;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Activity.FansActivity;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PersonJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Job 118: another user's home page shows who they are; following them puts them in my follows. */
    @Test
    public void visitAPersonAndFollowThem() {
        // This first account is the person to visit; AppDriver.newProcess() and a second
        // registration make "me" another user.
        register(toLogin(), "13950000041", "pw5041");
        Map<String, Object> other = store.userByPhone("13950000041");
        AppDriver.newProcess();
        JeLoginActivity login = Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get();
        MainActivity main = register(login, "13950000042", "pw5042");
        Object me = store.userByPhone("13950000042").get("id");

        // The visited person's id is passed as a string.
        PersonHomeActivity.startThis(main, String.valueOf(other.get("id")));
        PersonHomeActivity home = follow(PersonHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // the name is followed by the space the grade badge takes
        waitUntil("the person's name", () -> text(root, other.get("nickname") + "  ") != null);
        waitUntil("the follow button", () -> text(root, "+关注") != null);
        tap(home.findViewById(R.id.attentionTextView));
        waitUntil("the follow", () -> text(root, "已关注") != null);
        // Exactly one follow row with me as follower and the visited person as clientId: following
        // twice would give 2.
        assertEquals(1, store.list("follows").stream()
                .filter(f -> f.get("followerId").equals(me) && f.get("clientId").equals(other.get("id"))).count());

        // main_tab_4 is the Me tab, which holds the entry to my follows.
        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.followLayout));
        FansActivity follows = follow(FansActivity.class);
        waitUntil("the person in my follows", () -> text(follows.getWindow().getDecorView(), (String) other.get("nickname")) != null);
    }
}
