/*
 * Checks that beans carried in intents survive a Parcel round trip. Each bean is built from a JSON
 * literal by Gson, written to a parcel, read back through its CREATOR or through readParcelable,
 * and compared by turning both into JSON again. This compares every field Gson sees without the
 * beans needing equals.
 */
package com.lanreren.jianyi.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The beans written for this app that travel in intents keep every field through a parcel,
 * BeanTopicBrief also inside the parcel of a (forwarded) BeanMoment, BeanMomentOfTopic as itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelRoundTripTest {

    private final Gson gson = new Gson();

    @Test
    public void beansKeepEveryFieldThroughAParcel() {
        roundTrip("{activityId:'a',annexPath:'b',checkValue:'c',clientJoinId:'d',flowDay:'e',id:'f',"
                + "status:'g',taskCategoryName:'h',taskCheckWay:'i',taskId:'j',taskName:'k',taskType:'l',"
                + "templateGroupId:'m',templateTaskId:'n'}", BeanActivitySubActionJoin.class,
                BeanActivitySubActionJoin.CREATOR);
        roundTrip("{id:'1',num:'2',targetValue:'3'}", BeanJeSysChallenge.class, BeanJeSysChallenge.CREATOR);
        roundTrip("{id:'m1',authorName:'u',content:'w',thumbsUpCnt:4,isTop:true,sharingId:'s',"
                + "topics:[{id:'t1',images:'i1',title:'first'},{id:'t2',images:'i2',title:'second'}],"
                + "forwardMoments:{id:'m0',topics:[{id:'t3',images:'i3',title:'inner'}]}}",
                BeanMoment.class, BeanMoment.CREATOR);
        // as in an intent extra: the parcel names the class, whose creator reads it back
        BeanMomentOfTopic topicMoment = gson.fromJson("{id:'m2',content:'w',watchCnt:9,topicIds:'t1,t2'}",
                BeanMomentOfTopic.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(topicMoment, 0);
        // Rewinds to the start so the read sees what was just written; without it the read would
        // begin at the end of the data.
        parcel.setDataPosition(0);
        // readParcelable first reads the class name that writeParcelable stored, then reads the
        // rest through that class's CREATOR, which is the path an intent extra takes.
        Object back = parcel.readParcelable(BeanMomentOfTopic.class.getClassLoader());
        parcel.recycle();
        assertEquals(gson.toJson(topicMoment), gson.toJson(back));
    }

    private <T extends Parcelable> void roundTrip(String json, Class<T> type, Parcelable.Creator<T> creator) {
        T bean = gson.fromJson(json, type);
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        // If createFromParcel reads fewer values than writeToParcel wrote, the position stops
        // short of dataSize, and the message names the bean that fell short.
        assertEquals(type.getSimpleName() + " read to the end", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        assertEquals(gson.toJson(bean), gson.toJson(back));
    }
}
