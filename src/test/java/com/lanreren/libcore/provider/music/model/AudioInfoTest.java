/*
 * Checks that an AudioInfo written to an Android Parcel and read back through its CREATOR matches
 * the original. It compares the two as Gson JSON, so every field is covered without a separate
 * assert for each, including the nested course and clock-in infos.
 */
package com.lanreren.libcore.provider.music.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioInfoTest {

    @Test
    public void parcelRoundTripKeepsEveryFieldWithBothInfos() {
        Gson gson = new Gson();
        // Gson reads this relaxed JSON, with unquoted names and single-quoted strings. Both nested
        // objects are filled so that their parcelling is exercised too.
        AudioInfo song = gson.fromJson("{contentType:2,mediaId:'m1',mediaType:'audio',songTitle:'s',"
                + "albumTitle:'al',author:'au',cover:'c.png',url:'http://u',urlCreateTime:1700000000123,"
                + "courseAudioInfo:{courseId:'c9',courseTitle:'ct',posString:'p',tabIndex:3,isPay:true},"
                + "clockInAudioInfo:{activityId:'a1',taskId:'t1',subTaskId:'st',clientTaskJoinId:'cj',"
                + "clientSubTaskJoinId:'csj',taskCategoryName:'tc',flowDayName:'fd',todoName:'td'}}", AudioInfo.class);

        Parcel parcel = Parcel.obtain();
        song.writeToParcel(parcel, 0);
        // The read must start from 0. Without the rewind, createFromParcel would begin at the end
        // of the data just written.
        parcel.setDataPosition(0);
        AudioInfo back = AudioInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Gson writes the fields of both objects in the same order, so a field that is lost or
        // read back into the wrong slot shows up as a string difference.
        assertEquals(gson.toJson(song), gson.toJson(back));
    }
}
