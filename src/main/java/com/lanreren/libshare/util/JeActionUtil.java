/*
 * Posts sound play and stop requests on the default EventBus as EventMessages carrying the sound
 * id as text, and stops course music through MusicPlayerRemote.
 */
package com.lanreren.libshare.util;

import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.music.MusicPlayerRemote;

import org.greenrobot.eventbus.EventBus;

public class JeActionUtil {

    public static void stopCourseMusic(){
        MusicPlayerRemote.quitMusicPlay();
    }

    public static void playSound(int soundId){
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, ""+soundId));
    }
    public static void stopSound(int soundId){
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_STOP_SOUND, ""+soundId));
    }


    public static void playBtnSound(){
        // Posts the same event as playSound(1).
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1" ));
    }
}
