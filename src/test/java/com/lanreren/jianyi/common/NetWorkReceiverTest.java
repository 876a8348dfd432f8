/*
 * Drives NetWorkReceiver through a sequence of connectivity states and checks when it shows a
 * toast. For each state it swaps the shadow ConnectivityManager's active network, then delivers a
 * connectivity broadcast and records the toast count. The expected counts show a toast only on a
 * change from connected to disconnected, never for the first offline report or a repeated one.
 */
package com.lanreren.jianyi.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jianyi.jelibrary.jetoast.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void toastsOnlyWhenAConnectionIsLost() {
        // ToastUtils gets the application before any broadcast is delivered.
        ToastUtils.init(app, null);
        NetWorkReceiver receiver = new NetWorkReceiver();

        int[] toastsAfter = new int[5];
        boolean[] states = {false, true, false, false, true};   // starts offline, goes on, off, off, on
        for (int i = 0; i < states.length; i++) {
            setConnected(states[i]);
            receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // shownToastCount is cumulative, so each entry is the total so far; the single toast
            // first appears at index 2, the first true-to-false step.
            toastsAfter[i] = ShadowToast.shownToastCount();
        }
        assertEquals("[0, 0, 1, 1, 1]", Arrays.toString(toastsAfter));
    }

    private void setConnected(boolean connected) {
        // A null active network stands for offline, and online is a Wi-Fi NetworkInfo in the
        // CONNECTED state.
        shadowOf(cm).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }
}
