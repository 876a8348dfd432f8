/*
 * Connects PersonShopaddress's views to its fields and click handler, and later detaches them. The
 * constructor looks up each required view under source, which by default is the window's decor
 * view. It stores the button and the list into the activity's fields and sends clicks on the add
 * button and the finish view to onClick1. unbind clears those fields and listeners, and it can run
 * only once.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PersonShopaddress_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so null means the bindings have already been cleared.
     */
    private PersonShopaddress target;

    /**
     * These views are kept so that unbind can remove their click listeners.
     */
    private View viewSave;
    private View viewFinish;

    public PersonShopaddress_ViewBinding(PersonShopaddress target) {
        // Views are looked up in the whole window, so this needs setContentView to have run first.
        this(target, target.getWindow().getDecorView());
    }

    public PersonShopaddress_ViewBinding(final PersonShopaddress target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and uses the description string in its
        // error message.
        view = Utils.findRequiredView(source, R.id.PersonShopaddress_Save, "field 'PersonShopaddress_Save' and method 'onClick1'");
        target.PersonShopaddress_Save = Utils.castView(view, R.id.PersonShopaddress_Save, "field 'PersonShopaddress_Save'", Button.class);
        viewSave = view;
        // A debouncing listener ignores quick repeated clicks, so one tap opens the edit screen
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.PersonShopaddress_listview = Utils.findRequiredViewAsType(source, R.id.PersonShopaddress_listview, "field 'PersonShopaddress_listview'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.PsersonShopAddress_finish, "method 'onClick1'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonShopaddress target = this.target;
        // A second call to unbind throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.PersonShopaddress_Save = null;
        target.PersonShopaddress_listview = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
