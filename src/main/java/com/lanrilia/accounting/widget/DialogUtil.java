/*
 * Each factory inflates a layout into a new Dialog with the dialog_custom style and returns it
 * unshown. The two privacy prompts are made non-cancelable. The three confirmations share one
 * layout and differ only in their message text.
 */
package com.lanrilia.accounting.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lanrilia.accounting.R;

/**
 * 应用里的小对话框；调用方 show() 之后再找按钮并设置点击。
 */
public class DialogUtil {

    //首次进入：用户协议与隐私政策
    public static Dialog showFirstPrivateTip(Context context) {
        Dialog dialog = createDialog(context, R.layout.dialog_main_first_private);
        // With setCancelable(false), neither Back nor a touch outside dismisses the prompt, so the
        // user must press one of the buttons the caller wires up.
        dialog.setCancelable(false);
        return dialog;
    }

    //不同意隐私政策后的提示
    public static Dialog showFirstPrivateNoAgreeTip(Context context) {
        Dialog dialog = createDialog(context, R.layout.dialog_main_first_private_reject);
        // Same non-cancelable rule as the first prompt, so the refusal notice also needs an
        // explicit button press.
        dialog.setCancelable(false);
        return dialog;
    }

    //退出登录
    public static Dialog showMineChangeOutLogin(Context context) {
        return createConfirmDialog(context, "确定退出登录吗？");
    }

    //注销账号
    public static Dialog showMineChangeOutLoginOffAllUser(Context context) {
        return createConfirmDialog(context, "注销后账号数据将被删除，确定注销吗？");
    }

    //清空记录
    public static Dialog showMineChangeDelete(Context context) {
        return createConfirmDialog(context, "确定清空吗？");
    }

    private static Dialog createConfirmDialog(Context context, String message) {
        Dialog dialog = createDialog(context, R.layout.dialog_mine_confirm);
        ((TextView) dialog.findViewById(R.id.tv_dialog_mine_confirm_message)).setText(message);
        return dialog;
    }

    private static Dialog createDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(layoutId);
        return dialog;
    }
}
