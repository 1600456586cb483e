/*
 * Returns a per-install device id: a random UUID created on the first call and kept in the private
 * "device" preferences, so later calls return the same value.
 */
package com.pellalix.nativeaccess;

import android.content.SharedPreferences;

import com.pellalix.MainActivity;

import java.util.UUID;

public class DeviceTool {
    public static String getUUID() {
        SharedPreferences prefs = MainActivity.Get().getSharedPreferences("device", 0);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
