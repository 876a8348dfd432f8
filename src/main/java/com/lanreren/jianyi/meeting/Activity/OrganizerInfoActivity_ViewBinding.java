/*
 * Butter Knife binding for OrganizerInfoActivity. It stores twelve views found by id into the
 * activity's fields. It also sets a debounced click listener on nine views: the back icon, seven
 * ll_ rows and the sign-up button, all calling the one onClick(View). Each clicked view is also
 * kept here so that unbind() can take its listener off again. unbind() nulls the twelve fields,
 * clears the nine listeners, and throws if the binding was already cleared.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class OrganizerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(). unbind() uses a null here to detect a second
     * call.
     */
    private OrganizerInfoActivity target;

    /**
     * Kept only for unbind(). Apart from iv_titlebar_left and ll_ticket, these views are not
     * stored in any activity field, so these references are the binding's only handle on them.
     */
    private View viewIvTitlebarLeft;
    private View viewLlAge;
    private View viewLlSex;
    private View viewLlNation;
    private View viewLlArea;
    private View viewLlSystem;
    private View viewLlTeam;
    private View viewLlTicket;
    private View viewBtnSignup;

    public OrganizerInfoActivity_ViewBinding(OrganizerInfoActivity target) {
        // Binds against the decor view, so it must be called after setContentView. A view missing
        // from the layout makes its required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public OrganizerInfoActivity_ViewBinding(final OrganizerInfoActivity target, View source) {
        this.target = target;

        View view;
        // iv_titlebar_left is looked up twice, once here as an ImageView field and again below as
        // a click target. Both lookups return the same view.
        target.ivTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'", ImageView.class);
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        // etName and etMobile are bound as EditText. The age, sex, nation, area, system, team and
        // ticket values are bound as TextView fields, separately from the ll_ rows that take
        // clicks below.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
        target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
        target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
        // llTicket is both a field and, below, a click target on the same view.
        target.llTicket = Utils.findRequiredViewAsType(source, R.id.ll_ticket, "field 'llTicket'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
        viewIvTitlebarLeft = view;
        // Each listener is a debounced Butter Knife listener, so at most one click per main-loop
        // pass reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same onClick(View), so the activity must switch on
                // the view's id to know which row or button was tapped.
                target.onClick(p0);
            }
        });
        // From here the same find, store and set-listener steps repeat for each remaining id. The
        // stored view is what unbind() later clears.
        view = Utils.findRequiredView(source, R.id.ll_age, "method 'onClick'");
        viewLlAge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
        viewLlSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nation, "method 'onClick'");
        viewLlNation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_area, "method 'onClick'");
        viewLlArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_system, "method 'onClick'");
        viewLlSystem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_team, "method 'onClick'");
        viewLlTeam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ticket, "method 'onClick'");
        viewLlTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_signup, "method 'onClick'");
        viewBtnSignup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrganizerInfoActivity target = this.target;
        // A second unbind() finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the view tree be released along with the activity.
        target.ivTitlebarLeft = null;
        target.tvTitlebarCenter = null;
        target.etName = null;
        target.etMobile = null;
        target.tvAge = null;
        target.tvSex = null;
        target.tvNation = null;
        target.tvArea = null;
        target.tvSystem = null;
        target.tvTeam = null;
        target.tvTicket = null;
        target.llTicket = null;

        // setOnClickListener(null) removes the listener, whose anonymous class holds target; the
        // stored view reference is then dropped too.
        viewIvTitlebarLeft.setOnClickListener(null);
        viewIvTitlebarLeft = null;
        viewLlAge.setOnClickListener(null);
        viewLlAge = null;
        viewLlSex.setOnClickListener(null);
        viewLlSex = null;
        viewLlNation.setOnClickListener(null);
        viewLlNation = null;
        viewLlArea.setOnClickListener(null);
        viewLlArea = null;
        viewLlSystem.setOnClickListener(null);
        viewLlSystem = null;
        viewLlTeam.setOnClickListener(null);
        viewLlTeam = null;
        viewLlTicket.setOnClickListener(null);
        viewLlTicket = null;
        viewBtnSignup.setOnClickListener(null);
        viewBtnSignup = null;
    }
}
