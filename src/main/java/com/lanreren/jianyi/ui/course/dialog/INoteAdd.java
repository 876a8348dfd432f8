/*
 * Callback that receives the note popup and its typed text when send is tapped.
 */
package com.lanreren.jianyi.ui.course.dialog;

import com.lxj.xpopup.core.BasePopupView;

public interface INoteAdd {
    void addNote(BasePopupView view, String content);
}
