/*
 * Drives one user through the word lottery and then through handing the won word to a platoon
 * mate, all against the in-process API server's store. The test seeds the store directly: a single
 * prize, two configs, a system with one team, and a spark flag for the mate. It then works the
 * real screens in order: weight home, lottery draw, word cell, send button, person chooser,
 * confirm dialog and personal chat. Afterwards it checks the records the server wrote, meaning the
 * draw record, the interaction and both players' word counts. The helpers find a lottery word cell
 * by adapter position and a player row by client id.
 */
package com.lanreren.jianyi.ui.weight;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libshare.user.UserCache;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

/**
 * AppTestRunner supplies the shared SERVER whose store every test seeds and inspects, so the test
 * needs no network.
 */
@RunWith(AppTestRunner.class)
public class WtLotteryJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Runs before each test and clears the cached user, so each test begins logged out and must
     * register through the login screen.
     */
    @Before
    public void loggedOut() {
        UserCache.getInstance().clear();
    }

    /** The lottery's row of words: the composed prize, then xing fu jiu shi zai yi qi. */
    private static View wordCell(WtLotteryV2Activity lottery, String word) {
        // Position 0 holds the composed prize, so a word's position is its list index plus one.
        // For example, "fu" maps to 2, and a word not in the list gives -1 + 1 = 0, the prize
        // cell.
        int place = 1 + java.util.Arrays.asList("xing", "fu", "jiu", "shi", "zai", "yi", "qi").indexOf(word);
        RecyclerView row = lottery.findViewById(R.id.ziRecyclerView);
        // A RecyclerView only binds holders for rows on screen. Scrolling first and letting the
        // looper idle is what keeps findViewHolderForAdapterPosition from returning null here.
        row.scrollToPosition(place);
        AppDriver.idle();
        return row.findViewHolderForAdapterPosition(place).itemView;
    }

    private Map<String, Object> player(Object clientId) {
        // Picks the lightFastingJzClients row whose clientId equals the given id. get() throws
        // NoSuchElementException when the server has no row for that player yet.
        return store.list("lightFastingJzClients").stream().filter(c -> c.get("clientId").equals(clientId)).findFirst().get();
    }

    /** The word I drew is given to a mate of my platoon (one who planted a spark flag), picked from the platoon list. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void giveADrawnWordToAPlatoonMate() {
        // the same shelf as WeightJobsTest's draw, which expects its word
        store.add("lightFastingJzPrizes", Map.of("prizeName", "福", "prizeType", "fu", "drawWeight", 1, "remainInventory", 5));
        store.setConfig("isJzOver", "false");
        store.setConfig("lightFastingTopicId", "5");
        Map<String, Object> sys = store.add("systems", Map.of("name", "Word regiment"));
        Map<String, Object> team = store.add("teams", Map.of("name", "Word platoon", "jySystemId", sys.get("id")));
        // The mate registers first, so the store already holds the mate's id when the flag that
        // puts them in the platoon is built.
        register(toLogin(), "13743900001", "pw13743900001");
        Map<String, Object> mate = store.userByPhone("13743900001");
        Map<String, Object> flag = new HashMap<>();                          // the mate's flag in the platoon
        flag.put("clientId", mate.get("id"));
        flag.put("jySystemId", sys.get("id"));
        flag.put("jySystemTeamId", team.get("id"));
        store.add("starFires", flag);
        AppDriver.newProcess();
        // The second user registers through a freshly built login activity and becomes "me", the
        // one who draws and gives.
        MainActivity main = register(Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get(), "13743900002", "pw13743900002");
        Map<String, Object> user = store.userByPhone("13743900002");
        Object me = user.get("id");
        user.put("jySystemId", sys.get("id"));                                // the admin places the member
        user.put("jySystemTeamId", team.get("id"));
        // Climbing to the decor view lets text and shown search the whole window, including views
        // outside the activity's content.
        View home = WeightJobsTest.openWeightHome(main).getWindow().getDecorView();
        // The home is ready only when the lottery entry's label is drawn and the empty view is not
        // showing.
        waitUntil("the home's checks", () -> text(home, "集字抽奖") != null && shown(home, R.id.emptyView) == null);
        View entry = text(home, "集字抽奖");
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        tap(entry);
        WtLotteryV2Activity lottery = follow(WtLotteryV2Activity.class);
        // The draw is tapped only once the screen shows one draw left, so the tap doesn't land
        // before the count has loaded.
        waitUntil("my draw for today", () -> "1".equals(((android.widget.TextView) lottery.findViewById(R.id.lotteryCntLeftView)).getText().toString()));
        tap(lottery.findViewById(R.id.performLotteryLayout));
        waitUntil("the word won", () -> {
            // Each poll moves the main looper clock 500 ms, so the draw's delayed posts run until
            // the receive button shows.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return lottery.findViewById(R.id.confirmReceiveZiView).isShown();
        });
        tap(lottery.findViewById(R.id.confirmReceiveZiView));
        // Reads the won word from the server's draw record for me, rather than assuming one, and
        // uses it to name the count field.
        String word = (String) store.list("lightFastingJzRecords").stream().filter(r -> r.get("clientId").equals(me)).findFirst().get().get("wordType");
        // The count field is the word plus "Cnt": a won "fu" is read as "fuCnt" and must be 1
        // after receiving.
        assertEquals(1, player(me).get(word + "Cnt"));

        waitUntil("the word mine to give", () -> {                           // once the app has my new count
            // The tap is repeated on every poll, because the send button only appears after a tap
            // made once the new count is shown.
            tap(wordCell(lottery, word));
            return shown(lottery.getWindow().getDecorView(), R.id.sendZiView) != null;
        });
        tap(shown(lottery.getWindow().getDecorView(), R.id.sendZiView));
        PersonChooseForWtPresentActivity choose = follow(PersonChooseForWtPresentActivity.class);
        RecyclerView mates = choose.findViewById(R.id.recyclerView);
        // Only the mate planted a flag in the platoon, so exactly one row is expected.
        waitUntil("my platoon's flags", () -> mates.getAdapter().getItemCount() == 1);
        AppDriver.idle();
        tap(mates.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric does not route the chooser's result back by itself. The test hands the
        // chooser's result code and intent to the lottery for the request it started, which is
        // what runs the lottery's result handling.
        shadowOf(lottery).receiveResult(shadowOf(lottery).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        tap(AppDriver.inLatestDialog(R.id.confirmView));
        MessageWtChatPersonalActivity chat = follow(MessageWtChatPersonalActivity.class);
        // The interaction is found by its giver being me. The assertions below check that the word
        // moved to the mate and was accepted at once.
        Map<String, Object> given = store.list("lightFastingJzInteractions").stream().filter(i -> i.get("giverClientId").equals(me)).findFirst().get();
        assertEquals(mate.get("id"), given.get("targetClientId"));
        assertEquals(word, given.get("wordType"));
        assertEquals("accepted", given.get("status"));
        // One word moves from giver to receiver, so my count goes 1 to 0 and the mate's goes 0 to
        // 1.
        assertEquals(0, player(me).get(word + "Cnt"));
        assertEquals(1, player(mate.get("id")).get(word + "Cnt"));
        // Gson parses every JSON number in an untyped Map as Double, so the mate's Long id is
        // compared as a double with zero tolerance.
        assertEquals(((Long) mate.get("id")).doubleValue(), (Double) new com.google.gson.Gson()
                .fromJson(chat.getIntent().getStringExtra("chat_one"), Map.class).get("target_client_id"), 0);
    }
}
