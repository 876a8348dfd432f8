/*
 * Drives a MusicService built by Robolectric through a queue of three songs whose URLs are
 * registered with ShadowMediaPlayer as 60-second media. It checks that openQueue brings an
 * out-of-range start position into range and that next and previous stay put at the ends. It also
 * checks that back goes to the previous song early in a song but restarts the current song later
 * on, and that clearQueue leaves no position and no song. Time within a song is moved on by idling
 * the shadow main looper for a set span.
 */
package com.lanreren.libshare.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanreren.libcore.provider.music.model.AudioInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicServiceTest {

    @Test
    public void queueStopsAtItsEndsAndBackRestartsAfterThreeSeconds() throws Exception {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        List<AudioInfo> queue = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AudioInfo song = new AudioInfo();
            song.setUrl("http://media/" + i + ".mp3");
            // Registering each URL lets the shadow player accept it as a data source; 60000 is the
            // duration in ms and 0 the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getUrl()),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
            queue.add(song);
        }

        // Start position 7 is past the last index, 2, and the service ends up on 2.
        service.openQueue(queue, 7, true, true);
        assertEquals(2, service.getPosition());
        service.playNextSong();                      // at the end: stays
        assertEquals(2, service.getPosition());

        // A start position of -1 ends up on 0, the first song.
        service.openQueue(queue, -1, true, true);
        assertEquals(0, service.getPosition());
        service.playPreviousSong();                  // at the start: stays
        assertEquals(0, service.getPosition());

        service.playNextSong();
        waitUntilPlaying(service);
        // One second into song 1 is under the three-second limit, so back goes to song 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        service.back();                              // 1 s in: the previous song
        assertEquals(0, service.getPosition());

        service.playNextSong();
        waitUntilPlaying(service);
        // Four seconds is past the limit, so back seeks song 1 to its start. The extra idle lets
        // that seek run before progress is read. A reading under 3000 ms shows the song restarted
        // rather than carrying on from about 4000.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        service.back();                              // 4 s in: the same song from its start
        ShadowLooper.idleMainLooper();
        assertEquals(1, service.getPosition());
        assertTrue(service.getSongProgressMillis() < 3000);

        service.clearQueue();
        assertEquals(-1, service.getPosition());
        assertNull(service.getCurrentSong());
        // Drains anything still posted to the main looper after the queue is cleared.
        ShadowLooper.idleMainLooper();
    }

    /** The address is looked up off the main thread; the player then prepares on the main looper. */
    private static void waitUntilPlaying(MusicService service) throws InterruptedException {
        // Polls at most 500 times, 5 ms apart, which is about 2.5 s. Each pass idles the main
        // looper so the player's prepare can complete. The assert afterwards fails if playback
        // never began.
        for (int i = 0; i < 500 && !(service.isPlaying() && service.getSongProgressMillis() >= 0); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(service.isPlaying());
    }
}
