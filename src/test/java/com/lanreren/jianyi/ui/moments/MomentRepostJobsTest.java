/*
 * Runs a repost end to end through the real screens. One user registers and publishes a moment
 * from the discovery tab, and the cached session is then cleared. A second user registers, finds
 * that moment in the all-moments feed, taps its forward icon and confirms on the repost screen.
 * The server store is then checked for a new moment whose forwardId points at the original and
 * whose clientId is the second user. Every step waits on drawn text or store state, because the
 * screens load their data asynchronously.
 */
package com.lanreren.jianyi.ui.moments;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;


import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MomentRepostJobsTest {
    /**
     * The test reads the store behind AppTestRunner.SERVER to check what the screens sent.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * This runs before the test and is called again mid-test, so the second registration starts
     * with no cached user and only an empty asset bean.
     */
    @Before
    public void loggedOut() {
        UserCache.getInstance().clear();
        UserCache.getInstance().setUserAsset(new BeanUserAsset());
    }

    /** Another user's moment in the feed is reposted; the repost carries it and counts on it. */
    @Test
    public void repostAMomentFromTheFeed() {
        MainActivity author = register(toLogin(), "13950000051", "pw5051");
        View authorRoot = MomentsJobsTest.discoveryTab(author);
        tap(shown(authorRoot, R.id.publishImageView));
        MomentsPublishActivity publish = follow(MomentsPublishActivity.class);
        type(publish, R.id.wordsEditText, "Sunrise over the lake");
        // Publishing is triggered by the right-hand text of the title bar, not by a button in the
        // form.
        tap(((JeTitleBar) publish.findViewById(R.id.titleBar)).getRightTextView());
        waitUntil("the published moment", publish::isFinishing);
        // The test treats the last entry in the moments list as the one just published, and its id
        // is what the repost must reference.
        Map<String, Object> original = store.list("moments").get(store.list("moments").size() - 1);

        loggedOut();
        // A fresh login screen is built and set up directly, since the first user's session has
        // just been cleared.
        MainActivity reader = register(Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get(), "13950000052", "pw5052");
        View root = MomentsJobsTest.discoveryTab(reader);
        // The moment belongs to the first user, so the reader looks for it under the all-moments
        // filter.
        tap(shown(root, R.id.momentsAllRadioButton));
        MomentsJobsTest.settle();
        waitUntil("the moment in the feed", () -> text(root, "Sunrise over the lake") != null);
        // rowOf narrows the lookup to the row that holds the text, so this moment's forward icon
        // is tapped and not one from another row.
        tap(shown(MomentsJobsTest.rowOf(text(root, "Sunrise over the lake")), R.id.forwardImageView));
        MomentRepostActivity repost = follow(MomentRepostActivity.class);
        tap(repost.findViewById(R.id.positiveButton));
        // equals compares the stored values as they are, so the forwardId must hold the same type
        // as the original's id.
        waitUntil("the repost", () -> store.list("moments").stream().anyMatch(m -> original.get("id").equals(m.get("forwardId"))));
        Map<String, Object> forward = store.list("moments").stream()
                .filter(m -> original.get("id").equals(m.get("forwardId"))).findFirst().get();
        assertEquals(store.userByPhone("13950000052").get("id"), forward.get("clientId"));
        // settle runs inside the poll, so each check first advances the main looper and lets the
        // screen finish.
        waitUntil("the repost screen closed", () -> {
            MomentsJobsTest.settle();
            return repost.isFinishing();
        });
    }
}
