/*
 * Returns a per-device identifier. This is the system ANDROID_ID when it is present. Otherwise it
 * is a random UUID kept in default preferences under device_uuid, so later calls return the same
 * value.
 */
package com.lanrilia.accounting.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtil {

    /**
     * ANDROID_ID, or a UUID made once and stored when the device gives none.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String uuid = PreferenceUtils.getString(context, "device_uuid", "");
        // An empty stored value means none was saved yet, so a UUID is generated and stored only
        // on the first such call.
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.putString(context, "device_uuid", uuid);
        }
        return uuid;
    }
}
