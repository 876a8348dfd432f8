/*
 * Posts to the default EventBus an EventMessage built from the given code and null.
 */
package com.lanreren.libcore.provider;

import com.lanreren.libcore.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ModuleProviderUtil {

    public static void sendEvent(int code) {
        EventBus.getDefault().post(new EventMessage(code, null));
    }

}
