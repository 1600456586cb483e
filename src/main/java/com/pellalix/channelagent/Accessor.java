/*
 * Defines the channel agent contract. A subclass registers itself as the process-wide singleton
 * when it is constructed, implements sign-in, payment and role reporting, and relays results to
 * one static CallBack that callers set with SetCallBack. Lifecycle hooks default to doing nothing,
 * so a subclass overrides only the ones it needs.
 */
package com.pellalix.channelagent;

import android.content.Intent;
import android.os.Bundle;

import com.pellalix.MainActivity;

public abstract class Accessor {
    public interface CallBack {
        void InitCallBack(String result);
        void LoginCallBack(LoginData data);
        void LogoutCallBack(String result);
    }

    private static Accessor singleton;
    private static CallBack callBack;

    protected Accessor() {
        // Each new instance replaces the previous one, so Singleton returns the most recently
        // constructed agent, or null if none exists yet.
        singleton = this;
    }

    public static Accessor Singleton() {
        return singleton;
    }

    public static void SetCallBack(CallBack value) {
        callBack = value;
    }

    public void InitCallBack(String result) {
        // With no callback set, the result is dropped silently.
        if (callBack != null) callBack.InitCallBack(result);
    }

    public void LoginCallBack(LoginData data) {
        if (callBack != null) callBack.LoginCallBack(data);
    }

    public void LogoutCallBack(String result) {
        if (callBack != null) callBack.LogoutCallBack(result);
    }

    public void doExit() {
        // Requires MainActivity to have been created, because Get returns null before onCreate.
        MainActivity.Get().finish();
    }

    public abstract boolean SDKHasUpdateVoid();
    public abstract String AgentId();
    public abstract void Charge(String orderId, String productId, int amount);
    public abstract void Pay(PayRequest payRequest);
    public abstract void OnBehaviourTrigger(String behaviour);
    public abstract void OnUserInfoGet(UserInfo data);
    public abstract void Init();
    public abstract void Login();
    public abstract void Logout();
    public abstract boolean onExitPressed();
    public abstract void onBackPressed();
    public abstract void onCreate(Bundle savedInstanceState);

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onRestart() {}
    public void onDestroy() {}
    public void onNewIntent(Intent intent) {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
