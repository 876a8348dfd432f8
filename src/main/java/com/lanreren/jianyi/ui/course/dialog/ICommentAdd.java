/*
 * Callback that receives the popup, the chosen rating and the typed comment when send is tapped.
 */
package com.lanreren.jianyi.ui.course.dialog;

import com.lxj.xpopup.core.BasePopupView;

public interface ICommentAdd {
    void addComment(BasePopupView view, float ratting, String content);
}
