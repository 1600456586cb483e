/*
 * Connects the shared channel-agent layer to the XuanYou SDK by implementing Accessor, so common
 * code can start the SDK, log in and out, pay and report role events without touching the SDK
 * itself. Most SDK calls are posted to the main activity's UI thread, while lifecycle hooks
 * forward directly after the superclass runs. Results go back through Singleton() callbacks for
 * init, login (account id and token) and logout. Role reports read userInfo, which OnUserInfoGet
 * stores, so that data must arrive before any behaviour trigger.
 */
package com.pellalix.channelagent.xy1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pellalix.MainActivity;
import com.pellalix.channelagent.Accessor;
import com.pellalix.channelagent.LoginData;
import com.pellalix.channelagent.PayRequest;
import com.pellalix.channelagent.UserInfo;
import com.pellalix.nativeaccess.DeviceTool;
import com.pellalix.utility.Debugger;
import com.xuanyou.sdk.XuanYouLoginCallback;
import com.xuanyou.sdk.XuanYouLogoutCallback;
import com.xuanyou.sdk.XuanYouManager;

public class MainAgent extends Accessor {
    /**
     * Latest role data from OnUserInfoGet. It is null until that call and is read on the UI thread
     * by OnBehaviourTrigger.
     */
    private UserInfo userInfo;

    public boolean NeedHotCloud() {
        return true;
    }

    @Override
    public boolean SDKHasUpdateVoid() {
        return false;
    }

    @Override
    public String AgentId() {
        return "xy1";
    }

    /**
     * Left empty; this agent takes purchases through Pay instead.
     */
    @Override
    public void Charge(String orderId, String productId, int amount) {
    }

    @Override
    public void Pay(final PayRequest payRequest) {
        MainActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Amount, product name and order id come from the request, and the device UUID is
                // passed as the last argument.
                XuanYouManager.pay(MainActivity.Get(), payRequest.GetMoneyAmount(),
                        payRequest.GetProductName(), payRequest.GetOrderId(), DeviceTool.getUUID());
            }
        });
    }

    @Override
    public void OnBehaviourTrigger(final String behaviour) {
        MainActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Behaviour names map to SDK report types: CreateRole to 0, RoleLogin to 1,
                // LevelUp to 2. Any other name is ignored. Zone, role id and level are turned into
                // strings. If userInfo is still null, the three known cases throw.
                switch (behaviour) {
                    case "CreateRole":
                        XuanYouManager.setUserInfo(0, String.valueOf(userInfo.GetZoneId()),
                                String.valueOf(userInfo.GetRoleId()), userInfo.GetRoleName(),
                                String.valueOf(userInfo.GetRoleLevel()));
                        break;
                    case "RoleLogin":
                        XuanYouManager.setUserInfo(1, String.valueOf(userInfo.GetZoneId()),
                                String.valueOf(userInfo.GetRoleId()), userInfo.GetRoleName(),
                                String.valueOf(userInfo.GetRoleLevel()));
                        break;
                    case "LevelUp":
                        XuanYouManager.setUserInfo(2, String.valueOf(userInfo.GetZoneId()),
                                String.valueOf(userInfo.GetRoleId()), userInfo.GetRoleName(),
                                String.valueOf(userInfo.GetRoleLevel()));
                        break;
                }
            }
        });
    }

    @Override
    public void OnUserInfoGet(UserInfo data) {
        userInfo = data;
        Debugger.LogE("OnUserInfoGet data is " + data);
    }

    @Override
    public void Init() {
        // Reports "0" at once. onCreate also reports "0" after starting the SDK, so listeners can
        // receive InitCallBack twice.
        Singleton().InitCallBack("0");
    }

    @Override
    public void Login() {
        Debugger.LogI("Login start");
        MainActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XuanYouManager.login(MainActivity.Get(), new XuanYouLoginCallback() {
                    @Override
                    public void run(int resultCode, String resultDesc, Data data) {
                        // 设置登录回调结果
                        LoginData loginData = new LoginData();
                        // On failure the LoginData still goes to LoginCallBack, but with neither
                        // account id nor token set.
                        if (resultCode == 0) {
                            Log.i("XuanYou1", "login userId:" + data.userId);
                            loginData.SetAccountId(data.userId); // 账号id
                            loginData.SetToken(data.sessionId); // 效验token
                        }
                        Singleton().LoginCallBack(loginData);
                    }
                });
            }
        });
    }

    @Override
    public void Logout() {
        MainActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XuanYouManager.logout(MainActivity.Get());
            }
        });
    }

    @Override
    public boolean onExitPressed() {
        Singleton().doExit();
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // true 为测试模式
        MainActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XuanYouManager.init(MainActivity.Get(), true);
                Debugger.LogI("MainAgent Init");
                Singleton().InitCallBack("0");
                // Every SDK logout event reaches the shared layer as LogoutCallBack("0"). Logout()
                // only asks the SDK to log out and never calls LogoutCallBack itself.
                XuanYouManager.setLogoutCallback(new XuanYouLogoutCallback() {
                    @Override
                    // 退出账号回调
                    public void run() {
                        Singleton().LogoutCallBack("0");
                    }
                });

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // The superclass handles the result first. The result is then forwarded to the SDK on the
        // UI thread, and the final parameters let the Runnable capture them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        MainActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XuanYouManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        });
    }

    @Override
    public void onResume() {
        // Each lifecycle hook from here down calls the superclass first, then the matching SDK
        // hook directly on the calling thread, not through runOnUiThread.
        super.onResume();
        XuanYouManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        XuanYouManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        XuanYouManager.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        XuanYouManager.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XuanYouManager.onDestroy();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        XuanYouManager.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XuanYouManager.onActivityResult(requestCode, resultCode, data);
    }

}
