// Stand-in for the XuanYou channel SDK (sign-in and billing).
package com.xuanyou.sdk;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class XuanYouManager {
    public static List<String> calls = new ArrayList<>();
    public static String userId = "player-1";
    private static XuanYouLogoutCallback logoutCallback;

    public static void init(Activity activity, boolean isDebug) { calls.add("init " + isDebug); }
    public static void setLogoutCallback(XuanYouLogoutCallback callback) { logoutCallback = callback; }

    public static void login(Activity activity, XuanYouLoginCallback callback) {
        if (userId == null) { callback.run(1, "cancelled", null); return; }
        XuanYouLoginCallback.Data data = new XuanYouLoginCallback.Data();
        data.userId = userId;
        data.sessionId = UUID.randomUUID().toString();
        calls.add("login " + userId + " " + data.sessionId);
        callback.run(0, "success", data);
    }

    public static void logout(Activity activity) {
        calls.add("logout");
        if (logoutCallback != null) logoutCallback.run();
    }

    public static void pay(Activity activity, int amount, String productName, String orderId, String deviceId) {
        calls.add("pay " + amount + " " + productName + " " + orderId + " " + deviceId);
    }

    public static void setUserInfo(int type, String zoneId, String roleId, String roleName, String roleLevel) {
        calls.add("setUserInfo " + type + " " + zoneId + " " + roleId + " " + roleName + " " + roleLevel);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { calls.add("onRequestPermissionsResult"); }
    public static void onResume() { calls.add("onResume"); }
    public static void onPause() { calls.add("onPause"); }
    public static void onStop() { calls.add("onStop"); }
    public static void onRestart() { calls.add("onRestart"); }
    public static void onDestroy() { calls.add("onDestroy"); }
    public static void onNewIntent(Intent intent) { calls.add("onNewIntent"); }
    public static void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("onActivityResult"); }
}
