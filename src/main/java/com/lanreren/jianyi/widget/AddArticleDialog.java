/*
 * Shows a dialog for adding an article, with a title field, an image picker and cancel and confirm
 * buttons, and leaves the actions to a subclass through three abstract callbacks. Every
 * constructor calls alert immediately, so the dialog is already showing once the object has been
 * built. Afterwards, setImagePath can load the chosen picture into the picker image.
 */
package com.lanreren.jianyi.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.config.AppNetConfig;

public abstract class AddArticleDialog {
    /**
     * Set by alert, which the constructors run, so setImagePath has a target once construction has
     * finished.
     */
    private ImageView ivAdd;//图片
    protected abstract void confirm(String text);
    protected abstract void cancel();
    protected abstract void selectImg();

    public AddArticleDialog(Context context, String InitTitle, String positive, String negative, String neutral) {
        alert(context, InitTitle, positive, negative, neutral);
    }

    public AddArticleDialog(Context context, String InitTitle, String PositiveBtn) {
        alert(context, InitTitle, PositiveBtn, null,null);
    }

    public AddArticleDialog(Context context) {
        alert(context, null, null, null,null);
    }

    public void setImagePath(Context context, String value) {
        // Prepends AppNetConfig.URL_PIC_PRE, so value is used as a path under that base; the image
        // is center-cropped into the picker view.
        Glide.with(context).load(AppNetConfig.URL_PIC_PRE+value).centerCrop().into(ivAdd);
    }
    public void alert(Context context,  String title, String positive, String negative, String neutral) {
        final EditText editText = new EditText(context);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(context).setView(editText);

        // The dialog is shown before setContentView replaces the window content with the article
        // layout, and all views below are looked up in that layout.
        final AlertDialog dlg = inputDialog.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_add_article);

        final TextView tvTitle = window.findViewById(R.id.et_article_title);
        ivAdd = window.findViewById(R.id.iv_add);
        Button btnCancel = window.findViewById(R.id.btn_cancel);
        Button btnConfirm = window.findViewById(R.id.btn_confirm);
        ivAdd.setOnClickListener(new View.OnClickListener() {//选择图片
            @Override
            public void onClick(View v) {
                selectImg();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {//主动点击取消按钮
            @Override
            public void onClick(View v) {
                cancel();
                dlg.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {//确定按钮
            @Override
            public void onClick(View v) {
                // Passes the title field's text, which may be empty, and then dismisses the
                // dialog.
                confirm(tvTitle.getText().toString());
                dlg.dismiss();
            }
        });
    }


}
