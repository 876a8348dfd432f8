/*
 * Walks a registered team member through the dream screens and checks what each action stores:
 * writing a personal dream, helping a teammate's confirmed dream, and the one-time medal greeting.
 * Each test seeds the team, users and dreams straight into the shared API store and enters through
 * DreamAuditJobsTest.throughTheBanner. It then polls the store and the visible views, using find
 * and shows as the lookups for those waits.
 */
package com.lanreren.jianyi.ui.dream;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
public class DreamJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /**
     * Enter Dream Land as a team member, write a personal dream, see it in the list
     * and among my dream footsteps.
     */
    @Test
    public void joinWriteAPersonalDreamAndSeeItsFootstep() {
        MainActivity main = AppDriver.register(toLogin(), "13930000002", "secret32");
        Map<String, Object> team = new HashMap<>();
        team.put("name", "梦想一队");
        // The team is stored and its id set on the user before the banner is followed, so the
        // dream screens see the member as part of a team.
        store.userByPhone("13930000002").put("jySystemTeamId", store.add("teams", team).get("id"));

        DreamGuideActivity guide = DreamAuditJobsTest.throughTheBanner(store, main, "13930000002");
        tap(guide.findViewById(R.id.personalView));
        DreamListActivity list = follow(DreamListActivity.class);
        tap(list.findViewById(R.id.addView));
        DreamEditActivity edit = follow(DreamEditActivity.class);
        type(edit, R.id.textEditText, "三年内跑完一场马拉松");
        tap(edit.findViewById(R.id.submitView));

        waitUntil("the stored dream", () -> find("dreamDetails", "content", "三年内跑完一场马拉松") != null);
        Map<String, Object> dream = find("dreamDetails", "content", "三年内跑完一场马拉松");
        assertEquals("personal", dream.get("dreamType"));
        // Writing the dream also ties it to a clientDreams record of this user: the dream's
        // clientDreamId must equal the id of the record whose client_id is the user.
        Object me = store.userByPhone("13930000002").get("id");
        assertEquals(find("clientDreams", "client_id", me).get("id"), dream.get("clientDreamId"));
        View listRoot = list.getWindow().getDecorView();
        waitUntil("the dream in the list", () -> text(listRoot, "三年内跑完一场马拉松") != null);

        // The footstep screen is opened directly with the dream's clientDreamId, which must be
        // held as a Long for this cast to pass.
        DreamFootstepActivity.startThis(list, (Long) dream.get("clientDreamId"), null);
        View steps = follow(DreamFootstepActivity.class).getWindow().getDecorView();
        // shows matches by containment, so the footstep line only has to contain the dream content
        // after its prefix.
        waitUntil("the footstep", () -> shows(steps, "点亮了个人梦想：三年内跑完一场马拉松"));
    }

    /** Help another member's dream, from the dream hall's list of my team. */
    @Test
    public void helpAnotherMembersDream() {
        MainActivity main = AppDriver.register(toLogin(), "13930000007", "secret37");
        Map<String, Object> team = new HashMap<>();
        team.put("name", "助梦一队");
        Object teamId = store.add("teams", team).get("id");
        store.userByPhone("13930000007").put("jySystemTeamId", teamId);
        // The teammate is added straight to the store with no app session; the hall is expected to
        // show the nickname the store gave this user.
        Map<String, Object> member = store.addUser("13744900011", "secret4911");
        member.put("jySystemTeamId", teamId);
        // The teammate's dream record and one family dream under it are seeded as accepted and
        // confirmed, the states in which the hall is expected to list them.
        Map<String, Object> other = new HashMap<>();
        other.put("client_id", member.get("id"));
        other.put("status", "accepted");
        Object otherDreamId = store.add("clientDreams", other).get("id");
        Map<String, Object> detail = new HashMap<>();
        detail.put("clientDreamId", otherDreamId);
        detail.put("dreamType", "family");
        detail.put("content", "给父母换一套大房子");
        detail.put("status", "confirmed");
        Object dreamId = store.add("dreamDetails", detail).get("id");

        DreamGuideActivity guide = DreamAuditJobsTest.throughTheBanner(store, main, "13930000007");
        tap(guide.findViewById(R.id.skipView));
        DreamHomeActivity home = follow(DreamHomeActivity.class);
        tap(home.findViewById(R.id.dreamHallTabView));
        View hall = home.getWindow().getDecorView();
        // The team filter is tapped among shown views, and the list then gets frames to lay out
        // its rows.
        tap(AppDriver.shown(hall, R.id.teamRadioButton));
        DreamAuditJobsTest.waitFramed("the member in my team's hall", () -> text(hall, "用户0011") != null);
        // The help action is looked up inside the teammate's own row rather than the whole screen,
        // so another row's button can't take the tap.
        tap(rowOf(text(hall, "用户0011")).findViewById(R.id.helpActionLayout));
        DreamHelpsOtherActivity others = follow(DreamHelpsOtherActivity.class);
        View othersRoot = others.getWindow().getDecorView();
        DreamAuditJobsTest.waitFramed("the member's dream", () -> text(othersRoot, "给父母换一套大房子") != null);
        tap(rowOf(text(othersRoot, "给父母换一套大房子")).findViewById(R.id.helpActionView));
        DreamHelpEditActivity edit = follow(DreamHelpEditActivity.class);
        type(edit, R.id.textEditText, "我认识靠谱的装修队，可以帮忙联系");
        tap(edit.findViewById(R.id.submitView));

        // The help is matched by the dream detail id it points at; it must carry the typed text
        // and the helper's own user id.
        waitUntil("the stored help", () -> store.list("dreamHelps").stream().anyMatch(h -> dreamId.equals(h.get("client_dream_detail_id"))));
        Map<String, Object> help = store.list("dreamHelps").stream().filter(h -> dreamId.equals(h.get("client_dream_detail_id"))).findFirst().get();
        assertEquals("我认识靠谱的装修队，可以帮忙联系", help.get("description"));
        assertEquals(store.userByPhone("13930000007").get("id"), help.get("client_id"));
        // the points popup of the same action may show after the thanks
        waitUntil("the thanks", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "助梦成功")));
        // After the thanks, the help list under the dream must have reloaded to include the new
        // entry.
        DreamAuditJobsTest.waitFramed("my help under the member's dream", () -> text(othersRoot, "我认识靠谱的装修队，可以帮忙联系") != null);
    }

    /** The list row holding this view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** An approved member is greeted once with the medal's animation; the tap on it is stored. */
    @Test
    public void anApprovedMemberGetsTheMedal() {
        MainActivity main = AppDriver.register(toLogin(), "13742200002", "secret22");
        Map<String, Object> me = store.userByPhone("13742200002");
        Map<String, Object> team = new HashMap<>();
        team.put("name", "梦想九队");
        me.put("jySystemTeamId", store.add("teams", team).get("id"));
        Map<String, Object> mine = new HashMap<>();
        mine.put("client_id", me.get("id"));
        mine.put("status", "accepted");
        // The accepted dream is what makes this member an approved one for the medal greeting.
        mine.put("customized_sort", 3);
        Map<String, Object> dream = store.add("clientDreams", mine);

        DreamGuideActivity guide = DreamAuditJobsTest.throughTheBanner(store, main, "13742200002");
        tap(guide.findViewById(R.id.skipView));
        follow(DreamHomeActivity.class);
        // The medal popup is recognised as any showing dialog that holds a submit button.
        waitUntil("the medal", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.submitView) != null));
        tap(AppDriver.inLatestDialog(R.id.submitView));
        // String.valueOf lets the flag pass whether the store holds it as the boolean true or as
        // the string "true".
        waitUntil("the medal shown stored", () -> "true".equals(String.valueOf(dream.get("is_animated_display"))));
    }

    /**
     * Returns the first record in the table whose key equals the value, or null; the value must
     * not be null, since equals is called on it.
     */
    private Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> rec : store.list(table)) {
            if (value.equals(rec.get(key))) {
                return rec;
            }
        }
        return null;
    }

    /** Some shown TextView's text contains this string. */
    private static boolean shows(View view, String part) {
        // Searches depth-first, checking a view before its children and counting only TextViews
        // that are shown.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }
}
