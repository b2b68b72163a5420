/*
 * Binds LoginActivity's link texts, phone and password fields and agreement checkbox, and attaches
 * debouncing click listeners that call the activity's user-agreement, privacy-policy, back, login
 * and register methods. Each clicked view is kept in a field so unbind can detach its listener.
 * unbind nulls the activity fields and throws if it is called after the bindings were already
 * cleared.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view2131296810;
    private View view2131296811;
    private View view2131296516;
    private View view2131296365;
    private View view2131296367;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The window's decor view is the search root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // This view serves both a field and a click method, so it is found once, cast to TextView,
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
        target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
        // view2131296811 holds the user-agreement view and view2131296810 the privacy-policy view;
        // unbind detaches each through the same field.
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUserWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
        target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb'", TextView.class);
        view2131296810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPrivateWeb();
            }
        });
        // These ids are bound as TextView; an EditText also passes this cast, because EditText
        // extends TextView.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone, "field 'tvPhone'", TextView.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'tvPassword'", TextView.class);
        target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
        // Method-only bindings set no activity field; the kept reference exists only for unbind.
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
        view2131296516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickLogin'");
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_login_reg_confirm, "method 'clickEnterReg'");
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterReg();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target is null after the first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity no longer holds the five views once the binding is cleared.
        target.tvUserWeb = null;
        target.tvPrivateWeb = null;
        target.tvPhone = null;
        target.tvPassword = null;
        target.cbLogin = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // refers back to the activity.
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
    }
}
