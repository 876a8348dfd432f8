package com.lanreren.jianyi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.cache.ActCache;
import com.lanreren.jianyi.cache.AppDataCache;
import com.lanreren.jianyi.cache.CustomerCache;
import com.lanreren.jianyi.cache.DreamCache;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.cache.OrderCache;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.login.JeRegisterActivity;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.main.splash.SplashActivity;
import com.lanreren.libshare.TheShareContext;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.net.NetworkHelper;
import com.lanreren.libshare.util.DeviceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import apiserver.ApiStore;

/** Drives the app as Android starts it: the launcher intent, then the screens it starts. */
public final class AppDriver {

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; network answers arrive from other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The looper is idled before each check so that callbacks posted from network threads
            // have run when the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The sleep leaves the other threads time to answer; the 15 s budget is wall-clock
                // time, not looper time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the launcher activity with the launcher intent, its storage permissions granted, in a
     * new process as Android would.
     */
    public static SplashActivity launch() {
        // The caches are reset before the activity is built, so it reads no state from an earlier
        // test.
        newProcess();
        // Granted before setup, so the launcher screen finds the permissions already held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(app(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Pages through the guide when the launcher screen shows it again (a launch that found no login shows it next time). */
    public static void passGuide(SplashActivity splash) {
        ViewPager pager = splash.findViewById(R.id.viewPager);
        // A null adapter means this launch shows no guide.
        if (pager.getAdapter() != null) {
            // The start button is on the last page; idling lays the page out before the tap.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            idle();
            tap(shown(splash.getWindow().getDecorView(), R.id.startView));
        }
    }

    /** What a new process of the app starts with: the in-memory caches as their constructors make them. */
    public static void newProcess() {
        for (Class<?> cache : new Class<?>[]{com.lanreren.libshare.user.UserCache.class,
                com.lanreren.jianyi.cache.UserCache.class, AppDataCache.class, ActCache.class, CustomerCache.class,
                DreamCache.class, LectureCache.class, SysEventCache.class, TopicMomentCache.class, WeightCache.class,
                TheShareContext.class}) {
            // Each class needs a public static getInstance and a no-argument constructor, or the
            // test fails with an AssertionError.
            renew(cache);
        }
        renew(com.lanreren.jianyi.specific.MissionPersistenceHelper.class); // the day's tasks and the wears it keeps
        try { // the double-tap guard has seen no tap yet (the clock starts again with each run)
            Field lastTap = com.lanreren.libshare.util.ClickUtil.class.getDeclaredField("sLastClickTime");
            lastTap.setAccessible(true);
            // Long.MIN_VALUE / 2 keeps "now minus last tap" huge yet positive; now -
            // Long.MIN_VALUE would overflow to a negative number.
            lastTap.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // flags that start false in a new process: a role check or a count in flight, a list to refetch
        for (Class<?> holder : new Class<?>[]{com.lanreren.jianyi.router.LecRouter.class,
                com.lanreren.jianyi.ui.weight.presenter.WtMessagePresenter.class,
                com.lanreren.jianyi.ui.weight.presenter.WeightDevicePresenter.class}) {
            for (Field field : holder.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Only static, non-final booleans are reset; other primitives keep their values.
                if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && field.getType() == boolean.class) {
                    field.setAccessible(true);
                    try {
                        field.setBoolean(null, false);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        for (Class<?> cache : new Class<?>[]{Study300Cache.class, OrderCache.class, DeviceUtil.class,
                PhoneVCodePresenter.class}) {
            for (Field field : cache.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Static finals are skipped because Field.set refuses them even after
                // setAccessible; primitives keep their values.
                if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    try {
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    /**
     * The end of a run, as when Android ends the process: the calls in flight end with it, so no
     * late answer reaches the next run's screens and stored user.
     */
    public static void endProcess() {
        for (okhttp3.OkHttpClient client : new okhttp3.OkHttpClient[]{NetworkHelper.getInstance().getClient(),
                NetworkHelper.getInstance().getLongTimeOutClient()}) {
            java.util.concurrent.CountDownLatch idle = new java.util.concurrent.CountDownLatch(1);
            // The idle callback is set before cancelAll, so the dispatcher going idle during the
            // cancel is not missed.
            client.dispatcher().setIdleCallback(idle::countDown);
            client.dispatcher().cancelAll();
            try {
                // With no call running the latch is never counted down, so it is awaited only
                // while calls are running, for at most 15 s.
                if (client.dispatcher().runningCallsCount() > 0 && !idle.await(15, java.util.concurrent.TimeUnit.SECONDS)) {
                    throw new AssertionError("calls still running at the end of the run");
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Gives the shared instance of a singleton the fields of a newly constructed one. */
    private static void renew(Class<?> cls) {
        try {
            // The shared object is kept and overwritten field by field, so references to it
            // already held see the new state.
            Object shared = cls.getMethod("getInstance").invoke(null);
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object fresh = constructor.newInstance();
            // Only fields the class itself declares are copied; inherited fields keep their
            // values.
            for (Field field : cls.getDeclaredFields()) {
                // Static fields, including the one holding the shared instance, are left alone.
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(shared, field.get(fresh));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** First launch: accepts the terms, pages through the guide and lands on the login screen. */
    public static JeLoginActivity toLogin() {
        SplashActivity splash = launch();
        // The first launch asks for the terms in a dialog before the guide is shown.
        tap(inLatestDialog(R.id.yesButton));
        ViewPager pager = splash.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        tap(shown(splash.getWindow().getDecorView(), R.id.startView));
        JeLoginActivity login = follow(JeLoginActivity.class);
        // the token requests (a visitor's, a login's) are signed with the client secret fetched at launch
        waitUntil("the app's client secret", () -> !JeAuthUtil.getSecretNoDefault().isEmpty());
        return login;
    }

    /** The first view with this id that is shown on screen, searched depth first. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V shown(View root, int id) {
        // isShown requires the view and all its ancestors to be visible and attached to a window.
        if (root.getId() == id && root.isShown()) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown TextView whose text is this string. */
    public static TextView text(View root, String text) {
        // contentEquals also matches styled text, such as a Spanned, by its characters.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        type((TextView) activity.findViewById(id), text);
    }

    public static void type(TextView field, String text) {
        // A hidden or zero-sized field fails the test before it can take text.
        reachable(field);
        field.setText(text);
    }

    public static void agreeTerms(Activity activity) {
        ((CheckBox) activity.findViewById(R.id.termsLayout).findViewById(R.id.termsCheckBox)).setChecked(true);
    }

    /**
     * Registers through the register screen, which logs the new user in. A test run again finds its
     * number taken by its first run, whose account is closed first.
     */
    public static MainActivity register(JeLoginActivity login, String phone, String passwd) {
        ApiStore store = AppTestRunner.SERVER.store();
        // The number is freed first, so registering finds it unused even on a later run.
        store.closeAccount(phone);
        tap(login.findViewById(R.id.login_tv_register));
        JeRegisterActivity register = follow(JeRegisterActivity.class);
        type(register, R.id.register_et_phone, phone);
        tap(register.findViewById(R.id.register_btn_getcode));
        // The code is read from what the server stored; the request goes out on another thread, so
        // it is polled for.
        waitUntil("the SMS code", () -> store.smsCode(phone, PhoneVCodePresenter.SMS_SIGGUP) != null);
        type(register, R.id.register_et_code, store.smsCode(phone, PhoneVCodePresenter.SMS_SIGGUP));
        type(register, R.id.register_et_password, passwd);
        agreeTerms(register);
        tap(register.findViewById(R.id.submitView));
        return follow(MainActivity.class);
    }

    /** Waits for the next activity that the app starts, and starts it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is kept from inside the
        // condition rather than read again.
        waitUntil("an activity start", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        String started = next[0].getComponent().getClassName();
        if (!started.equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getName() + " but " + started + " started");
        }
        // setup takes the activity through create, start and resume, as a started activity would
        // be.
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(app(), cls)).setup().get();
    }

    /** The view with this id in the latest shown dialog or popup that holds one. */
    public static <V extends View> V inLatestDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first; dialogs that were dismissed are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            V view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no shown dialog holds the view");
    }

    /** Waits for a shown dialog or popup that holds this view (it may open once its screen's answers are in). */
    @SuppressWarnings("unchecked")
    public static <V extends View> V awaitInDialog(String what, int id) {
        View[] found = new View[1];
        waitUntil(what, () -> {
            try {
                // inLatestDialog throws when no shown dialog holds the view; here that only means
                // "not yet".
                found[0] = inLatestDialog(id);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        return (V) found[0];
    }

    public static void tap(View view) {
        reachable(view);
        // Compound buttons are exempt because their button drawable is not one of the compound
        // drawables.
        if (view instanceof TextView && !(view instanceof CompoundButton) && blank((TextView) view)) {
            throw new AssertionError("a user can't see " + name(view) + " in " + view.getContext().getClass().getSimpleName()
                    + ": no text, hint, background or drawable");
        }
        view.performClick();
        // Idling runs what the click posted before the next step.
        idle();
    }

    /** A user taps or types only into a view that is shown and has a size; the test fails otherwise. */
    private static void reachable(View view) {
        idle();
        // a paused Choreographer lays a new window out only as its frames pass
        for (int frame = 0; frame < 10 && ShadowChoreographer.isPaused() && view.getRootView().isLayoutRequested(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        // A zero width or height means the view was laid out to nothing, so a finger could not
        // land on it.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't reach " + name(view) + " in " + view.getContext().getClass().getSimpleName()
                    + ": shown=" + view.isShown() + " " + view.getWidth() + "x" + view.getHeight());
        }
    }

    private static String name(View view) {
        // getResourceEntryName needs a real id, so views without one are named by their class.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }

    /** A text view with no text, hint, background or drawable shows nothing where it stands. */
    private static boolean blank(TextView view) {
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                return false;
            }
        }
        return view.getText().length() == 0 && (view.getHint() == null || view.getHint().length() == 0)
                && view.getBackground() == null;
    }

    /** Draws the activity's window to a PNG file. */
    public static void screenshot(Activity activity, File out) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The size is fixed at 720x1280, whatever the configured screen.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    /**
     * Android creates a bound service and hands its own binder to the screen that binds it;
     * Robolectric needs to be told that binder. Done for each service the manifest declares.
     */
    @SuppressWarnings("unchecked")
    public static void bindServices() {
        try {
            ServiceInfo[] services = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services) {
                // Every service the manifest names must load in the test, or the test fails.
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.name);
                Intent intent = new Intent(app(), cls);
                // The service is created only to take its binder; services that return no binder
                // are not registered for binding.
                IBinder binder = Robolectric.buildService(cls, intent).create().get().onBind(intent);
                if (binder != null) {
                    shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent,
                            new ComponentName(app(), cls), binder);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric's MediaPlayer plays only what it is told of: the app's own sounds, as Android plays them.
     * An hour long each, so that looping background music does not restart on every step of a test's clock.
     */
    public static void knowRawSounds() {
        for (java.lang.reflect.Field f : R.raw.class.getFields()) {
            try {
                // The same android.resource URI the app hands MediaPlayer for a raw resource id,
                // so lookups match.
                String uri = "android.resource://" + app().getPackageName() + "/" + f.getInt(null);
                // 3600 * 1000 ms is one hour of duration; the 0 is the preparation delay.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(3600 * 1000, 0));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A finger pulling a refresh layout (or its content) down and letting go; refreshes only
     * where the screen's list sits inside the refresh layout.
     */
    public static void pullDown(View refresh) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        // Thirty moves of 20 px, 20 ms apart: 600 px down in all.
        for (int moved = 20; moved <= 600; moved += 20) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + moved, android.view.MotionEvent.ACTION_MOVE, x, 10 + moved, 0));
        }
        // Released 620 ms after the touch began, at the last move's position.
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 620, android.view.MotionEvent.ACTION_UP, x, 610, 0));
        idle();
    }
}
