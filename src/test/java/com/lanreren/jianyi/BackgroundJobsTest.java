package com.lanreren.jianyi;

import static com.lanreren.jianyi.AppDriver.app;
import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.inLatestDialog;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lanreren.jianyi.receiver.JPushReceiver;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mission.MissionGameEntryActivity;
import com.lanreren.jianyi.util.JeInitUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.common.CrashHandler;
import com.lanreren.libshare.user.JeUserUtil;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The jobs that run without a screen of their own, each from what starts it. */
@RunWith(AppTestRunner.class)
public class BackgroundJobsTest {

    /** Accepting the terms on the first launch starts the SDKs that wait for them: Umeng with push, and the step counter. */
    @Test
    public void acceptingTheTermsStartsTheSdks() {
        // the walk challenge switches the step counter on before it is used
        JeInitUtil.enableFootStepModule();
        AppDriver.launch();
        assertFalse(JeInitUtil.isUmengOpend());
        tap(inLatestDialog(R.id.yesButton));
        assertTrue(JeInitUtil.isUmengOpend());
        assertTrue(PushAgent.getInstance(app()).getNotificationClickHandler() instanceof UmengNotificationClickHandler);
        boolean stepsStarted = false;
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            stepsStarted |= TodayStepService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(stepsStarted);
    }

    /** The step service counts today's steps from the step-counter sensor, which counts from boot. */
    @Test
    public void stepServiceCountsFromTheSensor() throws Exception {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        TodayStepService service = Robolectric.buildService(TodayStepService.class).create().get();
        for (float sinceBoot : new float[]{5000, 5120, 5345}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                    .setValues(new float[]{sinceBoot}).build());
        }
        ISportStepInterface steps = ISportStepInterface.Stub.asInterface(service.onBind(new Intent()));
        assertEquals(345, steps.getCurrentTimeSportStep());
    }

    /** The game entry binds the sound service, which plays its progress clip while the game loads. */
    @Test
    public void soundServicePlaysTheGameClip() {
        MainActivity main = register(toLogin(), "13920000601", "secret");
        tap(main.findViewById(R.id.missionEntryView));
        for (int i = 0; i < 50 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        MissionGameEntryActivity game = follow(MissionGameEntryActivity.class);
        Object binder = ReflectionHelpers.getField(game, "mSoundPlay");
        SoundPool pool = ReflectionHelpers.getField(ReflectionHelpers.getField(binder, "this$0"), "mSoundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound_mission_progress));
    }

    /** The receiver the application registers tells the user when the connection is lost. */
    @Test
    public void losingTheConnectionIsToldToTheUser() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.idle();
        int before = ShadowToast.shownToastCount();
        shadowOf(cm).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.idle();
        assertEquals(before + 1, ShadowToast.shownToastCount());
    }

    /** A start a day or more after the last refresh renews the token before entering. */
    @Test
    public void aDayOldTokenIsRefreshedOnStart() {
        register(toLogin(), "13920000602", "secret");
        String token = JeUserUtil.getAccessToken();
        // the last refresh was two days ago
        PrefUtils.setLong(app(), "time_token_refresh", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        AppDriver.passGuide(AppDriver.launch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(MainActivity.class);
        assertNotEquals(token, JeUserUtil.getAccessToken());
        assertTrue(System.currentTimeMillis() - PrefUtils.getLong(app(), "time_token_refresh", 0) < 60000);
    }

    /** Opening a growing push, for a user whose certification is normal, brings home with the personal-info prompt. */
    @Test
    public void aGrowingPushOpensThePersonalInfoPrompt() {
        register(toLogin(), "13920000603", "secret");
        // the receiver reads the login from the older store, where the older login kept it
        com.lanreren.jianyi.util.PrefUtils.setString(app(), "eutoken", JeUserUtil.getAccessToken());
        com.lanreren.jianyi.util.PrefUtils.setString(app(), "clientId", JeUserUtil.getClientId());
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA", "{\"moduleType\":\"growing\"}");
        new JPushReceiver().onReceive(app(), opened);
        follow(MainActivity.class);
        AppDriver.awaitInDialog("the personal-info prompt", R.id.ContentUpdatePersoninfo);
    }

    /** A crash on any thread goes through the app's handler, which keeps no report while reporting is off, then to the system's. */
    @Test
    public void aCrashGoesThroughTheCrashHandler() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashHandler.getInstance(), handler);
        Throwable[] ended = new Throwable[1];
        // the system's handler, which would end the process
        ReflectionHelpers.setField(handler, "mDefaultHandler", (Thread.UncaughtExceptionHandler) (t, e) -> ended[0] = e);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        assertEquals("boom", ended[0].getMessage());
        File logs = new File(app().getExternalCacheDir(), "crashLog");
        assertEquals(0, logs.exists() ? logs.list().length : 0);
    }
}
