/*
 * Detects presses of the Home key by registering a receiver for the system's close-system-dialogs
 * broadcast. Only broadcasts whose reason extra is homekey are forwarded to the listener.
 * startWatch and stopWatch bracket the watched period, and the mRegistered flag makes repeated
 * calls of either one do nothing.
 */
package com.lanrilia.accounting.utils.key;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听 Home 键：系统关闭对话框的广播里 reason 为 "homekey" 时回调。
 */
public class HomeKeyWatcher {

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read at delivery time, so it may be set or replaced after
            // startWatch. With no listener set, matching broadcasts are simply ignored.
            if ("homekey".equals(intent.getStringExtra("reason")) && mListener != null) {
                mListener.onHomePressed();
            }
        }
    };
    private OnHomePressedListener mListener;
    /**
     * Prevents registering twice, and prevents unregistering a receiver that is not registered,
     * which would throw IllegalArgumentException.
     */
    private boolean mRegistered;

    public HomeKeyWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        if (!mRegistered) {
            mContext.registerReceiver(mReceiver, mFilter);
            mRegistered = true;
        }
    }

    public void stopWatch() {
        if (mRegistered) {
            mContext.unregisterReceiver(mReceiver);
            mRegistered = false;
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();
    }
}
