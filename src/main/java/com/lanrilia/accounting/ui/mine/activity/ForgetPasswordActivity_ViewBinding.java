/*
 * Binds a ForgetPasswordActivity's views to its fields and click handlers, and later undoes that
 * binding. The constructor looks up each view under a root view. It stores the verify-code
 * TextView and three EditText fields into the activity, and attaches debouncing click listeners
 * that call the activity's methods. The five view fields keep the clicked views so that unbind can
 * detach their listeners. unbind can run only once, because it clears target and throws on a
 * second call.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ForgetPasswordActivity target;

    private View view2131296364;
    private View view2131296514;
    private View view2131296805;
    private View view2131296806;
    private View view2131296363;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // The window's decor view becomes the search root, so the activity's content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the string names the field
        // and method in that error. This view serves both a field and a click method, so it is
        // found once and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode' and method 'clickGetVerifyCode'");
        target.btnGetVerifyCode = Utils.castView(view, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode'", TextView.class);
        view2131296364 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap calls clickGetVerifyCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGetVerifyCode();
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_phone, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_verify_code, "field 'etVerifyCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_password, "field 'etPassword'", EditText.class);
        // Views bound only to a method get no activity field; the reference is kept here only so
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_activity_forget_back, "method 'back'");
        view2131296514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_forget_private_web, "method 'clickPrivateWeb'");
        view2131296805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPrivateWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_forget_user_web, "method 'clickUserWeb'");
        view2131296806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUserWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_forget_confirm, "method 'clickConfirm'");
        view2131296363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields stop pointing at views once the binding is cleared.
        target.btnGetVerifyCode = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.etPassword = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners hold target and would keep the activity reachable through the view.
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131296514.setOnClickListener(null);
        view2131296514 = null;
        view2131296805.setOnClickListener(null);
        view2131296805 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
    }
}
