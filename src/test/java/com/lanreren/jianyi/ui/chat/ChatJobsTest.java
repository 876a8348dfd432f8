/*
 * Runs one-to-one chat end to end across two accounts on a tall screen, so long pages lay out all
 * their rows. One user publishes a moment, and a second registers, finds it in the discovery feed,
 * opens the author's page and writes. The author then logs back in, finds the unread chat under
 * the weight home's messages and answers, in the second test with a picture, a diet plan and a
 * gift paid for with points. Switching users means clearing UserCache, and each send is checked
 * both on screen and in the shared ApiStore rows.
 */
package com.lanreren.jianyi.ui.chat;

import static com.lanreren.jianyi.AppDriver.agreeTerms;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.router.EntryJobsTest;
import com.lanreren.jianyi.ui.jespark.SparkChatSessionActivity;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.weight.MessageWtChatPersonalActivity;
import com.lanreren.jianyi.ui.weight.MessagesInWtActivity;
import com.lanreren.jianyi.ui.weight.WeightGadgetsPersonActivity;
import com.lanreren.jianyi.ui.weight.WeightHomeActivity;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.widget.JeTitleBar;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import javax.imageio.ImageIO;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ChatJobsTest {
    /**
     * This store is shared with every other test class, so rows added here stay for the others.
     */
    private final ApiStore store = AppTestRunner.SERVER.store();

    @Before
    public void loggedOut() {
        // Clears the cached user and sets a new empty asset, so the next login starts with no
        // account. It runs before each test and again between users within a test.
        UserCache.getInstance().clear();
        UserCache.getInstance().setUserAsset(new BeanUserAsset());
    }

    /**
     * From a moment's author page I write to the author; the author finds the chat in the
     * weight home's messages, reads it and answers.
     */
    @Test
    public void chatOneToOneWithAMomentsAuthor() throws Exception {
        // The config is put in the store before the first login, so every screen opened afterward
        // finds it.
        store.setConfig("lightFastingTopicId", "5");
        MainActivity author = register(toLogin(), "13960000201", "pw6201");
        View feed = discoveryTab(author);
        tap(shown(feed, R.id.publishImageView));
        MomentsPublishActivity publish = follow(MomentsPublishActivity.class);
        type(publish, R.id.wordsEditText, "Ran ten kilometres today");
        // The title bar's right-hand text is the publish action, and the publish screen finishing
        // is the sign that the post went through.
        tap(((JeTitleBar) publish.findViewById(R.id.titleBar)).getRightTextView());
        waitUntil("the published moment", publish::isFinishing);
        Map<String, Object> authorUser = store.userByPhone("13960000201");

        loggedOut();
        // After the cache is cleared, a new login screen is built directly for the second account.
        MainActivity reader = register(newLogin(), "13960000202", "pw6202");
        // The nickname comes from the store row created at registration; it is used to find the
        // chat row later and as the push title.
        String readerName = (String) store.userByPhone("13960000202").get("nickname");
        View readerFeed = discoveryTab(reader);
        // Switches the feed to its all-moments list and lets a second of loading pass before
        // looking for the post.
        tap(shown(readerFeed, R.id.momentsAllRadioButton));
        settle();
        waitUntil("the moment", () -> text(readerFeed, "Ran ten kilometres today") != null);
        // rowOf climbs from the post's text to its list row, so the name tapped belongs to that
        // same moment.
        tap(shown(rowOf(text(readerFeed, "Ran ten kilometres today")), R.id.nameTextView));
        PersonHomeActivity home = follow(PersonHomeActivity.class);
        // the page hands the chat the name it has fetched, so the chat starts once the name shows
        waitUntil("the author's page", () -> text(home.getWindow().getDecorView(), authorUser.get("nickname") + "  ") != null);
        tap(home.findViewById(R.id.chatView));
        SparkChatSessionActivity chat = follow(SparkChatSessionActivity.class);
        View chatRoot = chat.getWindow().getDecorView();
        // The header must show the author's nickname before typing, which proves the chat received
        // the fetched name.
        waitUntil("the author's name on the chat", () -> String.valueOf(authorUser.get("nickname")).equals(
                ((android.widget.TextView) chat.findViewById(R.id.targetNameTextView)).getText().toString()));
        type(chat, R.id.wordsEditText, "How was the pace?");
        tap(shown(chatRoot, R.id.wordsSendView));
        waitUntil("my message in the chat", () -> text(chat.findViewById(R.id.recyclerView), "How was the pace?") != null);
        // The stored message is found by its content, and its targetClientId must equal the
        // author's id in string form.
        Map<String, Object> sent = store.list("chatDetails").stream()
                .filter(d -> "How was the pace?".equals(d.get("content"))).findFirst().get();
        assertEquals(String.valueOf(authorUser.get("id")), sent.get("targetClientId"));

        loggedOut();
        JeLoginActivity login = newLogin();
        // The author logs back in by typing phone and password and agreeing to the terms, instead
        // of registering again.
        type(login, R.id.login_et_phone, "13960000201");
        type(login, R.id.login_et_password, "pw6201");
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        MainActivity back = follow(MainActivity.class);
        View main = back.getWindow().getDecorView();
        // Waits for the home menu entry that later opens the weight home.
        waitUntil("the home menu", () -> text(main, "轻食") != null);
        // the chat push, tapped, opens my chat list through the launcher screen
        JSONObject push = new JSONObject().put("msg_id", "m137434").put("display_type", "notification")
                .put("body", new JSONObject().put("after_open", "go_app").put("title", readerName).put("text", "How was the pace?"))
                .put("extra", new JSONObject().put("linkInfo", "{\"moduleType\":\"chat\",\"moduleId\":\"" + sent.get("chatId") + "\"}"));
        ((UmengNotificationClickHandler) PushAgent.getInstance(AppDriver.app()).getNotificationClickHandler())
                .launchApp(AppDriver.app(), new UMessage(push));
        // The push names the chat module with the chat id taken from the stored message, and it
        // reaches the running main screen through the splash.
        EntryJobsTest.throughSplashTo(back);
        View pushed = follow(MessagesInWtActivity.class).getWindow().getDecorView();
        waitUntil("the chat with the reader", () -> text(pushed, readerName) != null);
        // The reader's row shows the last message text.
        assertEquals("How was the pace?", ((android.widget.TextView) shown(pushed, R.id.msgTextView)).getText().toString());
        tap(rowOf(text(main, "轻食")));
        View weight = follow(WeightHomeActivity.class).getWindow().getDecorView();
        // Opening the list from the push has not cleared the unread count; the label must still
        // read 1.
        waitUntil("one unread message", () -> text(weight, "消息(1)") != null);
        tap(rowOf(text(weight, "消息(1)")));
        View list = follow(MessagesInWtActivity.class).getWindow().getDecorView();
        waitUntil("the chat with the reader", () -> text(list, readerName) != null);
        assertEquals("How was the pace?", ((android.widget.TextView) shown(list, R.id.msgTextView)).getText().toString());
        // Tapping the reader's row opens the personal chat where the author answers.
        tap(rowOf(text(list, readerName)));

        MessageWtChatPersonalActivity reply = follow(MessageWtChatPersonalActivity.class);
        View replyRoot = reply.getWindow().getDecorView();
        waitUntil("the reader's message", () -> text(replyRoot, "How was the pace?") != null);
        type(reply, R.id.wordsEditText, "Five minutes a kilometre");
        tap(shown(replyRoot, R.id.wordsSendView));
        waitUntil("my answer", () -> text(reply.findViewById(R.id.recyclerView), "Five minutes a kilometre") != null);
        // Two rows with this chatId, the question and the answer, show that the reply joined the
        // same chat and did not start a new one.
        assertEquals(2, store.list("chatDetails").stream().filter(d -> d.get("chatId").equals(sent.get("chatId"))).count());
    }

    /**
     * The picture, the diet plan and the gift: a reader writes to a moment's author; the
     * author, a facilitator, opens the chat from the weight home's messages and answers with a
     * picture from the album, one of the admin's diet plans and a gadget bought with points.
     */
    @Test
    public void answerAChatWithAPictureADietPlanAndAGift() throws Exception {
        store.setConfig("lightFastingTopicId", "5");
        // Same setup as the first test: the author publishes a moment and the reader writes from
        // the author's page.
        MainActivity author = register(toLogin(), "13742300011", "pw2311");
        View feed = discoveryTab(author);
        tap(shown(feed, R.id.publishImageView));
        MomentsPublishActivity publish = follow(MomentsPublishActivity.class);
        type(publish, R.id.wordsEditText, "Green tea instead of cola");
        tap(((JeTitleBar) publish.findViewById(R.id.titleBar)).getRightTextView());
        waitUntil("the published moment", publish::isFinishing);
        Object authorId = store.userByPhone("13742300011").get("id");

        loggedOut();
        // register returns the reader's MainActivity, which goes straight into discoveryTab.
        View readerFeed = discoveryTab(register(newLogin(), "13742300012", "pw2312"));
        tap(shown(readerFeed, R.id.momentsAllRadioButton));
        settle();
        waitUntil("the moment", () -> text(readerFeed, "Green tea instead of cola") != null);
        tap(shown(rowOf(text(readerFeed, "Green tea instead of cola")), R.id.nameTextView));
        tap(follow(PersonHomeActivity.class).findViewById(R.id.chatView));
        SparkChatSessionActivity chat = follow(SparkChatSessionActivity.class);
        type(chat, R.id.wordsEditText, "Show me your tea");
        tap(shown(chat.getWindow().getDecorView(), R.id.wordsSendView));
        waitUntil("my message in the chat", () -> text(chat.findViewById(R.id.recyclerView), "Show me your tea") != null);

        loggedOut();
        // the admin makes the author a facilitator, who may send the admin's diet plans
        store.userByPhone("13742300011").put("identityType", "member,facilitator");
        // The plan's 300 by 500 size is expected again on the chat row, so the sent message must
        // carry the plan's own dimensions.
        Map<String, Object> plan = new java.util.HashMap<>();
        plan.put("title", "Light breakfast plan");
        plan.put("image", "lightFasting/breakfast.png");
        plan.put("width", 300);
        plan.put("height", 500);
        plan.put("tags", "breakfast");
        store.add("lightFastingProgrammes", plan);
        Map<String, Object> gadget = new java.util.HashMap<>();
        gadget.put("name", "Green apple");
        gadget.put("productCode", "apple");
        gadget.put("thumbSrc", "lightFasting/apple.png");
        // The gift costs 20, and the author is given 50 points, so 30 should remain after buying
        // it.
        gadget.put("promotionPrice", 20);
        Object gadgetId = store.add("lightFastingGifts", gadget).get("id");
        // These edits go into the map from userByPhone before the author logs in, and the login
        // that follows must see the new role and points.
        store.userByPhone("13742300011").put("integral", 50);
        JeLoginActivity login = newLogin();
        type(login, R.id.login_et_phone, "13742300011");
        type(login, R.id.login_et_password, "pw2311");
        agreeTerms(login);
        tap(login.findViewById(R.id.login_btn_login));
        View main = follow(MainActivity.class).getWindow().getDecorView();
        waitUntil("the home menu", () -> text(main, "轻食") != null);
        tap(rowOf(text(main, "轻食")));
        View weight = follow(WeightHomeActivity.class).getWindow().getDecorView();
        // The single unread message is the reader's one.
        waitUntil("one unread message", () -> text(weight, "消息(1)") != null);
        tap(rowOf(text(weight, "消息(1)")));
        View list = follow(MessagesInWtActivity.class).getWindow().getDecorView();
        waitUntil("the reader's chat", () -> text(list, "Show me your tea") != null);
        tap(rowOf(text(list, "Show me your tea")));
        MessageWtChatPersonalActivity reply = follow(MessageWtChatPersonalActivity.class);
        View replyRoot = reply.getWindow().getDecorView();
        waitUntil("the reader's message", () -> text(replyRoot, "Show me your tea") != null);
        // addRichView opens the extras panel, and addRichPicView opens a chooser dialog for the
        // picture's source.
        tap(shown(replyRoot, R.id.addRichView));
        tap(shown(replyRoot, R.id.addRichPicView));
        TextView albumEntry = null;
        // Only dialogs still showing are searched, since getShownDialogs also lists closed ones;
        // the first one that holds the album entry is kept.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (albumEntry == null && dialog.isShowing()) albumEntry = text(dialog.getWindow().getDecorView(), "从相册中选取");
        }
        tap(albumEntry);
        EasyPhotosActivity album = follow(EasyPhotosActivity.class);
        // The album screen is not driven. Instead, a 240 by 160 PNG is written to external
        // storage, and a Photo with that size is handed back as the album's result.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/tea.png");
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath(), 0, 240, 160, 0, file.length(), 0, "image/png"));
        // The result is delivered to the reply screen against the album's own intent, so it
        // matches the request the reply screen made.
        shadowOf(reply).receiveResult(album.getIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        waitUntil("the picture sent", () -> store.list("chatDetails").stream().anyMatch(d -> authorId.equals(d.get("senderClientId"))));
        // The author's first sent row is the picture: its content must begin with "starFire/" and
        // its width and height must come from the Photo, 240 and 160.
        Map<String, Object> sent = store.list("chatDetails").stream().filter(d -> authorId.equals(d.get("senderClientId"))).findFirst().get();
        assertTrue(sent.get("content").toString().startsWith("starFire/"));
        assertEquals(240, sent.get("width"));
        assertEquals(160, sent.get("height"));
        waitUntil("my picture in the chat", () -> shown(reply.findViewById(R.id.recyclerView), R.id.mySendImageView) != null);

        tap(shown(replyRoot, R.id.addRichView));
        tap(shown(replyRoot, R.id.addRichFitView));
        // inLatestDialog throws AssertionError until the plans dialog exists, so that counts as
        // not ready yet, and the wait also needs at least one plan in its adapter.
        waitUntil("the diet plans", () -> {
            try {
                return AppDriver.inLatestDialog(R.id.projRecyclerView) != null
                        && ((RecyclerView) AppDriver.inLatestDialog(R.id.projRecyclerView)).getAdapter().getItemCount() > 0;
            } catch (AssertionError none) {
                return false;
            }
        });
        // Submits from the plans dialog; the wait below checks that the breakfast plan's image
        // path was sent as the message content.
        tap(AppDriver.inLatestDialog(R.id.submitView));
        waitUntil("the plan sent", () -> store.list("chatDetails").stream()
                .anyMatch(d -> authorId.equals(d.get("senderClientId")) && "lightFasting/breakfast.png".equals(d.get("content"))));
        Map<String, Object> planSent = store.list("chatDetails").stream()
                .filter(d -> "lightFasting/breakfast.png".equals(d.get("content"))).findFirst().get();
        assertEquals(300, planSent.get("width"));
        assertEquals(500, planSent.get("height"));

        tap(shown(replyRoot, R.id.addRichView));
        tap(shown(replyRoot, R.id.addRichPresent));
        WeightGadgetsPersonActivity gifts = follow(WeightGadgetsPersonActivity.class);
        waitUntil("the gadgets for sale", () -> text(gifts.getWindow().getDecorView(), "Green apple") != null);
        // giveView starts the purchase, and confirmView in the dialog that follows completes it.
        tap(gifts.findViewById(R.id.giveView));
        tap(AppDriver.inLatestDialog(R.id.confirmView));
        // A lightFastingClientGifts row must link the author as donor to this gift's id.
        waitUntil("the gadget given", () -> store.list("lightFastingClientGifts").stream()
                .anyMatch(g -> authorId.equals(g.get("donorId")) && gadgetId.equals(g.get("giftId"))));
        // 50 points minus the gift's price of 20 leaves 30.
        assertEquals(30, ((Number) store.userByPhone("13742300011").get("integral")).intValue());
        // The gift also posts a chat message whose json_arg holds the gift's productCode as
        // itemCode.
        waitUntil("the gift's message", () -> store.list("chatDetails").stream().anyMatch(d -> authorId.equals(d.get("senderClientId"))
                && String.valueOf(d.get("json_arg")).contains("\"itemCode\":\"apple\"")));
        waitUntil("back to the chat", () -> {
            // peekNextStartedActivity leaves the intent on the queue, so follow below can still
            // take it.
            Intent next = shadowOf(AppDriver.app()).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && MessageWtChatPersonalActivity.class.getName().equals(next.getComponent().getClassName());
        });
        MessageWtChatPersonalActivity afterGift = follow(MessageWtChatPersonalActivity.class);
        // The gift must show in the list as one the author sent.
        waitUntil("the gift in the chat", () -> shown(afterGift.findViewById(R.id.recyclerView), R.id.mySendGiftImageView) != null);
    }

    private static JeLoginActivity newLogin() {
        // A fresh login screen is built from an explicit intent and set up, separate from any
        // screen the earlier user left.
        return Robolectric.buildActivity(JeLoginActivity.class,
                new Intent(AppDriver.app(), JeLoginActivity.class)).setup().get();
    }

    private static View discoveryTab(MainActivity main) {
        // main_tab_3 is the tab that holds the moments feed, and settle gives its content a second
        // to load.
        tap(main.findViewById(R.id.main_tab_3));
        settle();
        return main.getWindow().getDecorView();
    }

    private static void settle() {
        // Moves the main looper one second forward, running tasks that are posted or fall due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row of a list that holds this view. */
    private static View rowOf(View v) {
        // Starting from the view's parent, the loop climbs until the parent's parent is a
        // RecyclerView, so p ends as the list's direct child, which is the row.
        ViewParent p = v.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = p.getParent();
        return (View) p;
    }
}
