/*
 * The Builder collects the style, the pixel size, the touch-outside behaviour and an inflated
 * content view, and build passes it to the private constructor. The constructor applies all of
 * these to a new Dialog and its window. Click listeners go straight onto the inflated view while
 * the builder is being filled, so the view must exist before any listener is added.
 */
package com.lanrilia.accounting.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义布局的对话框，由 Builder 设置样式、宽高、布局与按钮点击。
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Builder builder) {
        // A style left at 0 makes Dialog fall back to the context theme's default dialog style.
        super(builder.context, builder.style);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are pixel values or LayoutParams constants such as WRAP_CONTENT (the
        // default) or MATCH_PARENT. They are written to the window's attributes after the content
        // is set.
        params.width = builder.width;
        params.height = builder.height;
        window.setAttributes(params);
    }

    public static final class Builder {
        private final Context context;
        private int style;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * Defaults to false, so a touch outside leaves the dialog open unless cancelTouchout(true)
         * is called.
         */
        private boolean cancelTouchout;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder widthpx(int width) {
            this.width = width;
            return this;
        }

        public Builder heightpx(int height) {
            this.height = height;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        //布局需在 addViewOnclick 之前设置
        public Builder view(int layoutId) {
            // Inflated with a null parent, so the root's own layout_width and layout_height are
            // dropped. The window size comes from widthpx and heightpx instead.
            this.view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // Throws NullPointerException if view() has not been called yet, or if viewId is not
            // found in the inflated layout.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
