/*
 * Lets a tab's content be told whether it is the currently selected tab.
 */
package com.lanreren.jianyi.ui.comm;

public interface ITabIsCurrent {
    void setIsCurrentTab(boolean isCurrentTab);
}
