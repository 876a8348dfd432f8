/*
 * Bottom sheet for writing a course note. onCreate binds the edit field and the send label, and a
 * tap on send hands the popup and its current text to the INoteAdd listener given at construction.
 * The listener gets the popup itself, so after saving it can call clearContent or dismiss it.
 */
package com.lanreren.jianyi.ui.course.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanreren.jianyi.R;

public class NoteEditPopUpWindow extends BottomPopupView {
    private EditText mNoteEditText;
    private INoteAdd mNoteAddListener;

    public NoteEditPopUpWindow(Context context, INoteAdd addListener) {
        super(context);

        mNoteAddListener = addListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_course_note_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mNoteEditText = findViewById(R.id.noteEditText);
        TextView sendTextView = findViewById(R.id.sendTextView);

        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNoteAddListener != null) {
                    mNoteAddListener.addNote(NoteEditPopUpWindow.this, mNoteEditText.getText().toString());
                }
            }
        });
    }

    /**
     * This needs onCreate to have bound the field first, and it empties the field for the next
     * note.
     */
    public void clearContent() {
        mNoteEditText.setText("");
    }

    public EditText getEditText() {
        return mNoteEditText;
    }
}
