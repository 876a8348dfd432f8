// Stand-in for TodayStepCounter's step service (com.today.step.lib.TodayStepService), not served by any registry: only what this app calls.
package com.today.step.lib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps from Android's step-counter sensor, which reports the steps taken since the
 * device booted. The reading at the first event of a day is the day's base; a reading below the
 * base (after a reboot) moves the base so that the count goes on from where it was. The day, base
 * and count are kept in preferences, so a restarted service continues the day.
 */
public class TodayStepService extends Service implements SensorEventListener {
    private static final String PREFS = "today_step_counter";
    private static final String KEY_DAY = "day";
    private static final String KEY_BASE = "base";
    private static final String KEY_STEPS = "steps";

    private SensorManager sensorManager;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return currentSteps();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step-counter sensor nothing is counted and steps stay 0; the library falls
        // back to the accelerometer.
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_STEP_COUNTER || event.values.length == 0) {
            return;
        }
        onCounterValue((long) event.values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private synchronized void onCounterValue(long sinceBoot) {
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String today = today();
        long base;
        long steps;
        if (!today.equals(prefs.getString(KEY_DAY, null))) {
            base = sinceBoot;
            steps = 0;
        } else {
            base = prefs.getLong(KEY_BASE, sinceBoot);
            steps = prefs.getLong(KEY_STEPS, 0);
            if (sinceBoot < base) {
                base = sinceBoot - steps;
            }
            steps = sinceBoot - base;
        }
        prefs.edit().putString(KEY_DAY, today).putLong(KEY_BASE, base).putLong(KEY_STEPS, steps).apply();
    }

    private synchronized int currentSteps() {
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!today().equals(prefs.getString(KEY_DAY, null))) {
            return 0;
        }
        return (int) prefs.getLong(KEY_STEPS, 0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
