/*
 * Names the stages of a fragment lifecycle, from attach through detach.
 */
package com.lanreren.libshare.base;

public enum LifeCycleState {
    ATTACHED,
    CREATED,
    CREATE_VIEW,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROY_VIEW,
    DESTROYED,
    DETACHED,
}
