/*
 * Opens the main screen under AppTestRunner against the test server in two ways. As a guest
 * through skip login, the home tab must show a recommended course. After registering, the Me tab
 * must show the user's nickname. Each check waits through waitUntil for the text to appear.
 */
package com.lanreren.jianyi.ui.main;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;

import android.view.View;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MainTabsTest {

    @Test
    public void homeTabShowsTheRecommendedCoursesTheServerHolds() {
        Map<String, Object> course = new HashMap<>();
        course.put("name", "Morning habits");
        course.put("recommendType", "1");
        // recommendType "1" marks the course as recommended, and the filter below looks for
        // exactly that value.
        AppTestRunner.SERVER.store().add("courses", course);

        // other test classes add recommended courses too: the home tab's first page shows the first one held
        String first = (String) AppTestRunner.SERVER.store().list("courses").stream()
                .filter(c -> "1".equals(c.get("recommendType"))).findFirst().get().get("name");

        // skipLogin enters the main screen without an account.
        tap(toLogin().findViewById(R.id.skipLogin));
        MainActivity main = follow(MainActivity.class);
        View root = main.getWindow().getDecorView();
        waitUntil("the course on the home tab", () -> AppDriver.text(root, first) != null);
    }

    @Test
    public void meTabShowsTheLoggedInUser() {
        MainActivity main = AppDriver.register(toLogin(), "13800000003", "secret3");
        // The expected nickname is whatever the store holds for the registered phone.
        String nickname = (String) AppTestRunner.SERVER.store().userByPhone("13800000003").get("nickname");
        View root = main.getWindow().getDecorView();
        // "我的" is the Me tab's label, and the tab is found by that text.
        tap(AppDriver.text(root, "我的"));
        waitUntil("the user's name on the Me tab", () -> AppDriver.text(root, nickname) != null);
    }
}
