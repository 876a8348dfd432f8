/*
 * Drives the app's mission game end to end under Robolectric: each test registers a user through
 * AppDriver, taps its way through the screens, and checks both what the screens show and what the
 * test server's ApiStore holds. The helpers chain in a fixed order: eggLevels seeds the two game
 * levels once, joinTheGame opens the game from the home and picks an egg, and dayMission waits for
 * the day mission to show level 1. Waiting is done by pass, which moves the main looper's fake
 * clock, and by next, which polls for the next started activity before following it. Records one
 * test adds to the store stay for the rest unless removed, as doADayTask does with its tasks.
 */
package com.lanreren.jianyi.ui.mission;

import static com.lanreren.jianyi.AppDriver.app;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanGameRank;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.jianyi.widget.jeactor.JeActorView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.junit.runner.RunWith;

import apiserver.ApiStore;

/**
 * Runs with the app's own runner, whose static SERVER provides the store these tests seed and
 * inspect.
 */
@RunWith(AppTestRunner.class)
public class MissionJobsTest {
    /**
     * Reads and writes the server's records directly by table name, such as gameLevels or
     * gameClients; SERVER is static, so every test instance reaches the same server.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** Lets the screen's delayed steps (animations, 0.5-1.5 s pauses) run. */
    private static void pass(long millis) {
        // Only the fake clock moves: each task posted to the main looper that falls due within the
        // given millis runs on this thread, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Follows the next activity, letting the app's delays pass while it waits. */
    private static <T extends Activity> T next(Class<T> cls) {
        // Up to 200 rounds, each idling 200 ms of looper time and sleeping 50 ms of real time, so
        // a screen gets about 40 s of app time and 10 s of wall time to start the next activity;
        // the real sleep gives threads other than the main looper time, which idling alone does
        // not. If nothing starts, follow is still called and decides the outcome.
        for (int i = 0; i < 200 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            pass(200);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than cutting the wait short unnoticed.
                throw new AssertionError(e);
            }
        }
        return follow(cls);
    }

    /** The game's first two levels, as the admin sets them up once; answers the second one's id. */
    private Object eggLevels() {
        // Seeding happens once: when a level named Egg 2 already exists in the store, from this
        // test or an earlier one, its id is returned and nothing is added.
        for (Map<String, Object> l : store.list("gameLevels")) {
            if ("Egg 2".equals(l.get("gradeName"))) return l.get("id");
        }
        // Level 1 needs only 1 experience, so a single tap on the actor is enough to reach level
        // 2, which needs 50.
        Map<String, Object> level = new HashMap<>();
        level.put("gameId", 1);
        level.put("level", 1);
        level.put("gradeName", "Egg 1");
        level.put("standardExp", 1);
        store.add("gameLevels", level);
        // Copies level 1 so level 2 keeps gameId 1 and differs only in level, name and
        // standardExp.
        Map<String, Object> level2 = new HashMap<>(level);
        level2.put("level", 2);
        level2.put("gradeName", "Egg 2");
        level2.put("standardExp", 50);
        Object levelId2 = store.add("gameLevels", level2).get("id");
        // Points the egg game at level 2's id, stored as text, and sets eggExp to 300 in the
        // server config.
        store.setConfig("eggGameLevelId", String.valueOf(levelId2));
        store.setConfig("eggExp", "300");
        return levelId2;
    }

    /** The user opens the game from the home, picks the blue egg and lands on the day mission at level 1. */
    private DayMissionActivity pickAnEgg(MainActivity main) {
        joinTheGame(main);
        return dayMission();
    }

    /** The user opens the game from the home and picks the blue egg, which joins the game. */
    private void joinTheGame(MainActivity main) {
        // The levels must exist before the entry is tapped, since the screens show the level names
        // held in the store.
        eggLevels();
        tap(main.findViewById(R.id.missionEntryView));
        // The entry screen is followed twice: first when the home opens it, which leads on to the
        // egg choice, and again when it is started after the confirm.
        next(MissionGameEntryActivity.class);

        EggSelectActivity eggs = next(EggSelectActivity.class);
        tap(eggs.findViewById(R.id.blueEgeImageView));
        // Lets the selection's delayed step finish before the confirm is tapped.
        pass(600);
        tap(eggs.findViewById(R.id.confirmButton));
        next(MissionGameEntryActivity.class);
    }

    /** The day mission that the game entry opens, once it shows the player at level 1. */
    private static DayMissionActivity dayMission() {
        // the actor floats in a loop that restarts on end: frames come only as the clock moves
        ShadowChoreographer.setPaused(true);
        // Frames are spaced 16 ms apart on the fake clock, so each pass(100) draws a handful of
        // frames rather than an endless run.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        DayMissionActivity day = next(DayMissionActivity.class);
        View root = day.getWindow().getDecorView();
        // The level view is looked up again each round and may still be missing; the wait ends
        // when it reads Egg 1, the gradeName eggLevels gave level 1.
        waitUntil("the level", () -> {
            pass(100);
            TextView level1 = root.findViewById(R.id.levelTextView);
            return level1 != null && "Egg 1".contentEquals(level1.getText());
        });
        // Lets the screen's remaining short delays run out before the caller taps anything.
        pass(500);
        return day;
    }

    @Test
    public void pickAnEggAndJoinTheGame() {
        // Seeded first so the test holds level 2's id; the call inside pickAnEgg then finds the
        // levels already there.
        Object levelId2 = eggLevels();
        DayMissionActivity day = pickAnEgg(register(toLogin(), "13940000101", "secret1"));
        long me = (Long) store.userByPhone("13940000101").get("id");
        List<Map<String, Object>> players = store.list("gameClients");
        // Keeps only this user's game record; exactly one must exist, and it starts with propsNum
        // 1.
        players.removeIf(g -> !Long.valueOf(me).equals(g.get("clientId")));
        assertEquals(1, players.size());
        assertEquals(1, players.get(0).get("propsNum"));

        View root = day.getWindow().getDecorView();
        TextView levelName = root.findViewById(R.id.levelTextView);

        // one tap fills level 1: the player moves to level 2 and the upgrade is logged
        JeActorView actor = root.findViewById(R.id.actorView);
        // The tap goes to the view that getNativeActorView returns, not to the JeActorView
        // wrapper.
        tap(actor.getNativeActorView());
        // The store and the screen are checked one after the other: first the player's
        // currentLevelId becomes level 2's id, then the level text turns to Egg 2.
        waitUntil("the upgrade", () -> {
            pass(100);
            return levelId2.equals(players.get(0).get("currentLevelId"));
        });
        waitUntil("the new level", () -> {
            pass(100);
            return "Egg 2".contentEquals(levelName.getText());
        });
        pass(1000);
        tap(root.findViewById(R.id.upgradeRecordEntryView));
        // The record list sits in a dialog; inLatestDialog throws an AssertionError while none is
        // showing, which the wait treats as not yet. The one-element array carries the found list
        // out of the lambda, whose captured locals must be effectively final.
        ListView[] list = new ListView[1];
        waitUntil("the upgrade record", () -> {
            pass(100);
            try {
                list[0] = inLatestDialog(R.id.listView);
            } catch (AssertionError e) {
                return false;
            }
            return list[0].getAdapter() != null && list[0].getAdapter().getCount() > 0 && list[0].getAdapter().getItem(0) != null;
        });
        ListView records = list[0];
        // Builds row 0 afresh from the adapter; its title joins the row number 1 with the new
        // level's name Egg 2.
        TextView title = records.getAdapter().getView(0, null, records).findViewById(R.id.titleTextView);
        assertEquals("1、成功升至第Egg 2级", title.getText().toString());

        // the dress-up shares the actor's picture: the stand-in's share board gets the picture the dialog drew
        pass(1000);
        tap(root.findViewById(R.id.fashionEntryView));
        DressUpActivity dress = next(DressUpActivity.class);
        // Storage permissions are granted before the share is tapped, so the screen's permission
        // checks pass.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared so the later wait only sees a share built after this point.
        ShareAction.last = null;
        pass(1000);
        tap(dress.findViewById(R.id.shareView));
        ImageView[] pic = new ImageView[1];
        waitUntil("the picture", () -> {
            pass(100);
            try {
                pic[0] = inLatestDialog(R.id.picImageView);
            } catch (AssertionError e) {
                return false;
            }
            return pic[0].getDrawable() instanceof BitmapDrawable;
        });
        // Keeps the exact bitmap object, 1080 by 1600, so assertSame below can prove the share
        // carries this one and not a redrawn copy.
        Bitmap drawn = ((BitmapDrawable) pic[0].getDrawable()).getBitmap();
        assertEquals(1080, drawn.getWidth());
        assertEquals(1600, drawn.getHeight());
        tap(inLatestDialog(R.id.shareView));
        waitUntil("the share board", () -> {
            pass(100);
            return ShareAction.last != null;
        });
        // The share's text is the app name from resources, and its UMImage wraps the same Bitmap
        // instance.
        assertEquals(dress.getString(R.string.je_app_name), ShareAction.last.getText());
        assertSame(drawn, ((UMImage) ShareAction.last.getMedia()).asBitmap());
    }

    /**
     * From the day mission, the day's tasks; posting a moment completes its task and gives its experience;
     * the day sign-in that the check-in task opens completes that task on the server, with its experience.
     */
    @Test
    public void doADayTask() {
        // Two day tasks for game 1: the moments one awards 10 experience, the check-in one 5, for
        // 15 in all.
        Map<String, Object> task = new HashMap<>();
        task.put("gameId", 1);
        task.put("name", "发一条动态");
        task.put("moduleType", "moments");
        task.put("expAward", 10);
        Object taskId = store.add("gameTasks", task).get("id");
        Map<String, Object> check = new HashMap<>(task);
        check.put("name", "每日签到");
        check.put("moduleType", "checkIn");
        check.put("expAward", 5);
        Object checkId = store.add("gameTasks", check).get("id");
        // The finally removes both tasks even when the flow fails, so later tests in the shared
        // store see no extra tasks.
        try {
            doTheDayTasks(taskId, checkId);
        } finally {
            store.remove("gameTasks", taskId);
            store.remove("gameTasks", checkId);
        }
    }

    private void doTheDayTasks(Object taskId, Object checkId) {
        // A phone number no other test uses gives a fresh user with no game record.
        DayMissionActivity day = pickAnEgg(register(toLogin(), "13742400011", "secret2411"));
        long me = (Long) store.userByPhone("13742400011").get("id");

        // Waits out the screen's pauses so the entry reacts to the tap.
        pass(1000);
        tap(day.findViewById(R.id.taskEntryView));
        MissionTasksActivity tasks = next(MissionTasksActivity.class);
        View list = tasks.getWindow().getDecorView();
        waitUntil("the day's task", () -> {
            pass(100);
            return text(list, "发一条动态 +10") != null;
        });
        View row = text(list, "发一条动态 +10");
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.todoView));
        // The publish screen is only peeked for here, then taken off the queue and built by hand
        // so the test keeps its controller for the turn below.
        waitUntil("the publish screen", () -> {
            pass(200);
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        Intent publishing = shadowOf(app()).getNextStartedActivity();
        assertEquals(MomentsPublishActivity.class.getName(), publishing.getComponent().getClassName());
        ActivityController<MomentsPublishActivity> publishScreen = Robolectric.buildActivity(MomentsPublishActivity.class, publishing).setup();
        MomentsPublishActivity publish = publishScreen.get();
        AppDriver.type(publish, R.id.wordsEditText, "今天的任务完成了");
        // Publishing is sent from the title bar's right-hand text.
        tap(((JeTitleBar) publish.findViewById(R.id.titleBar)).getRightTextView());

        // Completion is read from this user's gameTaskClients record, whose gameTaskIds must hold
        // just this task's id.
        waitUntil("the task done", () -> {
            pass(100);
            Map<String, Object> done = store.list("gameTaskClients").stream()
                    .filter(d -> Long.valueOf(me).equals(d.get("clientId"))).findFirst().orElse(null);
            return done != null && String.valueOf(taskId).equals(done.get("gameTaskIds"));
        });
        Map<String, Object> player = store.list("gameClients").stream()
                .filter(g -> Long.valueOf(me).equals(g.get("clientId"))).findFirst().get();
        assertEquals(10, player.get("totalExp"));
        waitUntil("the completion shown", () -> {
            pass(100);
            return "任务\"发一条动态\"已完成！".equals(((TextView) inLatestDialog(R.id.msgTextView)).getText().toString());
        });
        // the phone turned: the screen and its dialog come back from what they saved, and the dialog asks
        // again for the same task, which the server has as done
        Bundle saved = new Bundle();
        // Saves the state first, then tears the screen down through pause, stop and destroy before
        // a new one is built with the same intent and that state.
        publishScreen.saveInstanceState(saved).pause().stop().destroy();
        Robolectric.buildActivity(MomentsPublishActivity.class, publishing).setup(saved);
        waitUntil("the completion shown after the turn", () -> {
            pass(100);
            return "任务\"发一条动态\"已完成！".equals(((TextView) inLatestDialog(R.id.msgTextView)).getText().toString());
        });
        // Still 10: the repeated ask for a task already done must not award its experience again.
        assertEquals(10, player.get("totalExp"));

        // back on the day's tasks, the check-in task opens the day sign-in, which signs at once
        View checkRow = text(list, "每日签到 +5");
        while (!(checkRow.getParent() instanceof ListView)) checkRow = (View) checkRow.getParent();
        tap(checkRow.findViewById(R.id.todoView));
        DaySignActivityV2 sign = next(DaySignActivityV2.class);
        waitUntil("the sign-in", () -> {
            pass(100);
            return text(sign.getWindow().getDecorView(), "已签到") != null;
        });
        // The sign-in leaves a clientChecks record for this user on the server.
        assertTrue(store.list("clientChecks").stream().anyMatch(c -> Long.valueOf(me).equals(c.get("clientId"))));
        Map<String, Object> done = store.list("gameTaskClients").stream()
                .filter(d -> Long.valueOf(me).equals(d.get("clientId"))).findFirst().get();
        // gameTaskIds lists the done tasks in the order they were done, joined by a comma: the
        // moments task, then the check-in.
        assertEquals(taskId + "," + checkId, done.get("gameTaskIds"));
        // 10 from the moment plus 5 from the check-in.
        assertEquals(15, player.get("totalExp"));
        assertEquals(14, player.get("expValue"));                           // 1 of the 15 filled level 1

        // the sign-in's task dialog leads back to the day mission, which shows the level's experience stored
        DialogFragment[] notify = new DialogFragment[1];
        waitUntil("the check-in done shown", () -> {
            pass(100);
            // The dialog is found by its fragment tag missionDlg on the sign-in screen, and must
            // be showing with the check-in's done message before its button is tapped.
            notify[0] = (DialogFragment) sign.getSupportFragmentManager().findFragmentByTag("missionDlg");
            return notify[0] != null && notify[0].getDialog() != null && "任务\"每日签到\"已完成！".equals(
                    ((TextView) notify[0].getDialog().findViewById(R.id.msgTextView)).getText().toString());
        });
        tap(notify[0].getDialog().findViewById(R.id.returnGameMainButton));
        View back = next(DayMissionActivity.class).getWindow().getDecorView();
        waitUntil("the level", () -> {
            pass(100);
            TextView level = back.findViewById(R.id.levelTextView);
            return level != null && "Egg 2".contentEquals(level.getText());
        });
        // Level 2's progress reads expValue over its standardExp, here 14/50.
        assertEquals(player.get("expValue") + "/50", ((TextView) back.findViewById(R.id.curLevelProgressTextView)).getText().toString());
    }

    /**
     * With the points of today's sign-in the player exchanges a hat, which goes on; takes it off and puts it on;
     * later composes the hat's suit and wears it; gives the hat back.
     */
    @Test
    public void dressUpTheActor() {
        // The hat costs 4 points, has 10 in stock and fits stage-1 for all.
        Map<String, Object> hat = new HashMap<>();
        hat.put("gameId", 1);
        hat.put("productId", "hat_1");
        hat.put("name", "魔术礼帽");
        hat.put("category", 1);
        hat.put("isResLocal", true);
        hat.put("promotionPrice", 4);
        hat.put("remainInventory", 10);
        hat.put("usedStage", "stage-1");
        hat.put("usedSex", "all");
        // Kept as text so it compares equal to the store's text fields gamePropIds and
        // usedPropIds.
        String hatId = String.valueOf(store.add("gameProps", hat).get("id"));
        Map<String, Object> suit = new HashMap<>();
        suit.put("gameId", 1);
        suit.put("name", "魔术套装");
        // The suit's gamePropIds names just the hat.
        suit.put("gamePropIds", hatId);
        suit.put("usedStage", "stage-1");
        suit.put("usedSex", "all");
        String suitId = String.valueOf(store.add("gamePropComposes", suit).get("id"));
        MainActivity main = register(toLogin(), "13742400021", "secret2421");
        Map<String, Object> me = store.userByPhone("13742400021");
        // The sign-in is reached from the fourth tab, whose entry must be shown before it is
        // tapped.
        tap(main.findViewById(R.id.main_tab_4));
        tap(shown(main.getWindow().getDecorView(), R.id.daySignEntryView));
        DaySignActivityV2 sign = follow(DaySignActivityV2.class);
        waitUntil("the sign-in", () -> text(sign.getWindow().getDecorView(), "已签到") != null);
        // Read after the sign-in, so the points include today's sign-in; every later check counts
        // from here.
        int points = ((Number) me.get("integral")).intValue();
        DayMissionActivity day = pickAnEgg(main);

        pass(1000);
        tap(day.findViewById(R.id.fashionEntryView));
        DressUpActivity dress = next(DressUpActivity.class);
        View root = dress.getWindow().getDecorView();
        TextView myPoints = dress.findViewById(R.id.myPointsTextView);
        assertEquals(String.valueOf(points), myPoints.getText().toString());
        waitUntil("the hat", () -> {
            pass(100);
            return text(root, "魔术礼帽(10)") != null;
        });
        // Each row is labelled with the name and the stock in brackets, 10 before the exchange and
        // 9 after.
        tap(rowOf(text(root, "魔术礼帽(10)")));
        pass(500);
        tap(inLatestDialog(R.id.buyView));
        pass(100);
        // The confirm message names the price, 4, and the hat.
        assertEquals("确认花费4积分兑换\"魔术礼帽\"吗？", ((TextView) inLatestDialog(R.id.buyConfirmMessageTextView)).getText().toString());
        tap(inLatestDialog(R.id.buyConfirmView));
        // This user's gamePropClients record; gamePropIds lists the props owned and usedPropIds
        // those worn.
        Map<String, Object> mine = store.list("gamePropClients").stream()
                .filter(w -> me.get("id").equals(w.get("clientId"))).findFirst().get();
        waitUntil("the hat exchanged and worn", () -> {
            pass(100);
            return hatId.equals(mine.get("gamePropIds")) && hatId.equals(mine.get("usedPropIds"));
        });
        // 4 points off, the hat's promotionPrice.
        assertEquals(points - 4, ((Number) me.get("integral")).intValue());
        waitUntil("my points left", () -> String.valueOf(points - 4).equals(myPoints.getText().toString()));
        waitUntil("one hat less", () -> {
            pass(100);
            return text(root, "魔术礼帽(9)") != null;
        });
        View row = rowOf(text(root, "魔术礼帽(9)"));
        // A worn hat's row offers takeOffView.
        assertEquals(View.VISIBLE, row.findViewById(R.id.takeOffView).getVisibility());

        pass(1000);
        // Tapping the row toggles the hat: this tap takes it off, clearing usedPropIds and showing
        // putOnView, and the next puts it back on.
        tap(row);
        waitUntil("the hat off", () -> {
            pass(100);
            return "".equals(mine.get("usedPropIds")) && row.findViewById(R.id.putOnView).getVisibility() == View.VISIBLE;
        });
        pass(1000);
        tap(row);
        waitUntil("the hat on again", () -> {
            pass(100);
            return hatId.equals(mine.get("usedPropIds"));
        });

        // at the next launch the dress-up loads anew and the hat's suit can be composed (nothing starts the suit list: README)
        while (shadowOf(app()).getNextStartedActivity() != null) {
            pass(10);
        }
        AppDriver.launch();
        // The splash waits before opening the home; each round moves 500 ms until some activity is
        // started.
        waitUntil("the splash's wait", () -> {
            pass(500);
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        MainActivity main2 = follow(MainActivity.class);
        waitUntil("the home", () -> {
            pass(100);
            return main2.findViewById(R.id.missionEntryView) != null;
        });
        tap(main2.findViewById(R.id.missionEntryView));
        // With the egg already picked, the entry leads on to the day mission without the egg
        // choice.
        next(MissionGameEntryActivity.class);
        DayMissionActivity day2 = dayMission();
        pass(1000);
        tap(day2.findViewById(R.id.fashionEntryView));
        DressUpActivity again = next(DressUpActivity.class);
        View wears = again.getWindow().getDecorView();
        waitUntil("the wears again", () -> {
            pass(100);
            return text(wears, "魔术礼帽(9)") != null;
        });
        // what the exchange and the wearing left: my points less the hat's price, the hat mine and worn
        assertEquals(String.valueOf(points - 4), ((TextView) again.findViewById(R.id.myPointsTextView)).getText().toString());
        View hatRow = rowOf(text(wears, "魔术礼帽(9)"));
        // lockView gone and takeOffView shown: the hat is owned and worn.
        assertEquals(View.GONE, hatRow.findViewById(R.id.lockView).getVisibility());
        assertEquals(View.VISIBLE, hatRow.findViewById(R.id.takeOffView).getVisibility());
        tap(again.findViewById(R.id.suitEntryView));
        next(WearDemoListActivity.class);
        // Starts the suit list directly from the dress-up, with game id 1 and the dress-up's
        // game_actor extra, 0 if absent.
        SuitListActivity.startThis(again, 1, again.getIntent().getIntExtra("game_actor", 0));
        SuitListActivity suits = next(SuitListActivity.class);
        View suitRoot = suits.getWindow().getDecorView();
        waitUntil("the suit", () -> {
            pass(100);
            return text(suitRoot, "魔术套装") != null;
        });
        // composeView shows while the suit is not yet composed.
        View composeView = rowOf(text(suitRoot, "魔术套装")).findViewById(R.id.composeView);
        assertEquals(View.VISIBLE, composeView.getVisibility());
        tap(composeView);
        waitUntil("the suit composed", () -> {
            pass(100);
            return suitId.equals(mine.get("gamePropComposeIds"));
        });
        waitUntil("the suit shown as mine", () -> {                          // once the app has the answer
            pass(100);
            return rowOf(text(suitRoot, "魔术套装")).findViewById(R.id.ownedAndApplyView).getVisibility() == View.VISIBLE;
        });
        View applyView = rowOf(text(suitRoot, "魔术套装")).findViewById(R.id.ownedAndApplyView);
        tap(applyView);
        pass(500);
        // The apply asks for a confirm in a dialog.
        tap(inLatestDialog(R.id.confirmView));
        // Worn means usedPropComposeIds holds the suit's id and the row shows curAppliedView.
        waitUntil("the suit worn", () -> {
            pass(100);
            return suitId.equals(mine.get("usedPropComposeIds"))
                    && rowOf(text(suitRoot, "魔术套装")).findViewById(R.id.curAppliedView).getVisibility() == View.VISIBLE;
        });

        pass(1000);
        tap(again.findViewById(R.id.myOwnedEntryView));
        MyWearsActivity owned = next(MyWearsActivity.class);
        View ownedRoot = owned.getWindow().getDecorView();
        waitUntil("my hat", () -> {
            pass(100);
            return text(ownedRoot, "魔术礼帽") != null;
        });
        // Giving back starts from the hat's recycleLayout and a yes in the dialog.
        tap(rowOf(text(ownedRoot, "魔术礼帽")).findViewById(R.id.recycleLayout));
        pass(500);
        tap(inLatestDialog(R.id.yesView));
        waitUntil("the hat given back", () -> {
            pass(100);
            return "".equals(mine.get("gamePropIds")) && text(ownedRoot, "魔术礼帽") == null;
        });
        // The give-back returns 2 points: points - 4 + 2 = points - 2.
        assertEquals(points - 2, ((Number) me.get("integral")).intValue());
    }

    /** The name and level that a row of the rank shows. */
    private static String shownRow(ListView list, int row) {
        // Builds the row's view anew from the adapter, with no view to reuse, so any row can be
        // read whether or not it is on screen; the result is the name, a space, then the level.
        View shown = list.getAdapter().getView(row, null, list);
        return ((TextView) shown.findViewById(R.id.nameTextView)).getText() + " " + ((TextView) shown.findViewById(R.id.levelTextView)).getText();
    }

    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * The day mission's rank lists the players by experience, my place pinned first: another player joins
     * and stays at level 1; I join later and a tap on the actor takes me ahead of that player.
     */
    @Test
    public void seeTheGameRank() {
        // The first user joins and never taps the actor, so stays at level 1.
        joinTheGame(register(toLogin(), "13744500001", "secret45001"));
        Map<String, Object> other = store.userByPhone("13744500001");
        waitUntil("the day mission asked for", () -> {                     // not opened: its actor would keep drawing
            pass(100);
            // getNextStartedActivity takes the day mission's intent off the queue without building
            // it.
            return shadowOf(app()).getNextStartedActivity() != null;
        });
        UserCache.getInstance().clear();                                    // logged out; the next user logs in
        // The next user registers from a login screen built directly.
        AppDriver.newProcess();
        DayMissionActivity day = pickAnEgg(register(
                Robolectric.buildActivity(JeLoginActivity.class, new Intent(app(), JeLoginActivity.class)).setup().get(),
                "13744500002", "secret45002"));
        Map<String, Object> me = store.userByPhone("13744500002");
        View dayRoot = day.getWindow().getDecorView();
        // One tap on the actor takes this user to Egg 2, ahead of the other player's experience.
        tap(((JeActorView) dayRoot.findViewById(R.id.actorView)).getNativeActorView());
        waitUntil("my level up", () -> {
            pass(100);
            return "Egg 2".contentEquals(((TextView) dayRoot.findViewById(R.id.levelTextView)).getText());
        });

        pass(1000);
        tap(day.findViewById(R.id.rankEntryView));
        View root = next(MissionRankActivity.class).getWindow().getDecorView();
        ListView list = shown(root, R.id.listView);
        waitUntil("the rank", () -> {
            pass(100);
            // Row 0, the pinned one, must show my nickname before the list is read.
            return list.getChildCount() > 0 && text(list.getChildAt(0), (String) me.get("nickname")) != null;
        });
        // rows 1..n are the ranked players, most experience first; each shows its player's name and level
        Map<String, Integer> exp = new HashMap<>();
        // Experience per client of game 1; totalExp goes through Double.parseDouble so integer and
        // decimal values both work, and a missing total counts as 0.
        for (Map<String, Object> g : store.list("gameClients")) {
            if ("1".equals(String.valueOf(g.get("gameId")))) exp.put(String.valueOf(g.get("clientId")),
                    (int) Double.parseDouble(String.valueOf(g.getOrDefault("totalExp", 0))));
        }
        // The count leaves out footers; index 0 is the pinned row, so the ranked rows run from 1
        // to rows - 1.
        int myRow = 0, otherRow = 0, rows = list.getAdapter().getCount() - list.getFooterViewsCount();
        for (int i = 1; i < rows; i++) {
            String id = ((BeanGameRank) list.getAdapter().getItem(i)).getClient_id();
            // Each ranked row has no more experience than the one above it.
            if (i > 1) assertTrue(exp.get(((BeanGameRank) list.getAdapter().getItem(i - 1)).getClient_id()) >= exp.get(id));
            if (id.equals(String.valueOf(me.get("id")))) myRow = i;
            if (id.equals(String.valueOf(other.get("id")))) otherRow = i;
        }
        // The ranked rows number as many as game 1's players.
        assertEquals(exp.size(), rows - 1);
        assertTrue(myRow > 0 && myRow < otherRow);
        assertEquals(me.get("nickname") + " Egg 2", shownRow(list, myRow));
        assertEquals(other.get("nickname") + " Egg 1", shownRow(list, otherRow));
        assertEquals(me.get("nickname") + " Egg 2", shownRow(list, 0));
        View pinned = list.getChildAt(0);
        assertEquals(String.valueOf(myRow), ((TextView) pinned.findViewById(R.id.indexTextView)).getText().toString());
    }
}
