/*
 * Writes info and error messages to Logcat under the fixed tag Pellalix.
 */
package com.pellalix.utility;

import android.util.Log;

public class Debugger {
    public static void LogI(String message) {
        Log.i("Pellalix", message);
    }

    public static void LogE(String message) {
        Log.e("Pellalix", message);
    }
}
