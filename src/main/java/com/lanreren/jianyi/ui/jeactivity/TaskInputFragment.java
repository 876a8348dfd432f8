/*
 * Lets the user type a text answer for a clock-in task and submits it with no pictures through
 * submitClockIn. After the task is finished, updateForOver hides the prompt and the confirm button
 * and fills the input with the saved text from mSubActionBean.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeToastUtil;

public class TaskInputFragment extends TaskClockInBaseFragment implements View.OnClickListener {
    @BindView(R.id.taskTodoTextView)
    TextView        mTaskTodoTextView;
    @BindView(R.id.inputEditText)
    EditText        mInputEditText;
    @BindView(R.id.confirmButton)
    Button          mConfirmButton;

    public static TaskInputFragment newInstance() {
        return new TaskInputFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_task_input, container, false);
        ButterKnife.bind(this, rootView);
        // Only the confirm button gets a listener; onClick ignores any other view.
        mConfirmButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.confirmButton) {
            submit();
        }
    }

    private void submit() {
        String content = mInputEditText.getText().toString();
        // Empty text stops the submit with a toast; whitespace-only text still passes, because
        // isEmpty checks only the length.
        if(TextUtils.isEmpty(content)){
            JeToastUtil.toast("请输入内容");
            return;
        }

        // Passes null for the picture list, since this form has none.
        submitClockIn(null, content);
    }

    @Override
    public void updateForOver() {
        mTaskTodoTextView.setVisibility(View.INVISIBLE);
        mConfirmButton.setVisibility(View.INVISIBLE);
        // Shows the stored answer from mSubActionBean in the input.
        mInputEditText.setText(mSubActionBean.getCheckValue());
    }
}
