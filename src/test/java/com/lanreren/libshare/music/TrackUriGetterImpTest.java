/*
 * Checks that TrackUriGetterImp returns the stored URL while its creation time is under thirty
 * minutes old, and the media id once it is older.
 */
package com.lanreren.libshare.music;

import static org.junit.Assert.assertEquals;

import com.lanreren.libcore.provider.music.model.AudioInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrackUriGetterImpTest {

    @Test
    public void storedAddressServesForThirtyMinutesThenTheMediaIdIsUsed() {
        // The time is in seconds, not milliseconds. urlCreateTime is set 29 and then 31 minutes
        // before it, either side of the 30-minute limit.
        long now = System.currentTimeMillis() / 1000;
        AudioInfo song = new AudioInfo();
        song.setUrl("http://media/old.mp3");
        song.setMediaId("/sdcard/Music/local.mp3");
        TrackUriGetterImp getter = new TrackUriGetterImp();

        song.setUrlCreateTime(now - 29 * 60);
        assertEquals("http://media/old.mp3", getter.getTrackUri(song));
        song.setUrlCreateTime(now - 31 * 60);
        assertEquals("/sdcard/Music/local.mp3", getter.getTrackUri(song));
    }
}
