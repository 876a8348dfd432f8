/*
 * The ten lifecycle states, in callback order, tracked by fragments and presenters.
 */
package com.lanreren.jianyi.base;

/**
 * 生命周期的10个状态
 * 
 */
public enum LifeCycleState {
	ATTACHED, CREATED, CREATE_VIEW, STARTED, RESUMED, PAUSED, STOPPED, DESTROY_VIEW, DESTROYED, DETACHED;
}
