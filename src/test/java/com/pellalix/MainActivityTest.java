/*
 * Drives MainActivity under Robolectric and checks what reaches the channel SDK and the app
 * callbacks. The test class is itself the Accessor callback and records events in heard, while the
 * SDK records its calls in a shared static list. Setup clears that list and builds a fully started
 * activity, so each test begins with the entries made during creation.
 */
package com.pellalix;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;

import com.pellalix.channelagent.*;
import com.pellalix.channelagent.xy1.MainAgent;
import com.pellalix.nativeaccess.DeviceTool;
import com.xuanyou.sdk.XuanYouManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements Accessor.CallBack {
    private final List<String> heard = new ArrayList<>();
    private final List<String> calls = XuanYouManager.calls;
    private ActivityController<MainActivity> controller;

    @Override
    public void InitCallBack(String result) {
        heard.add("init " + result);
    }

    @Override
    public void LoginCallBack(LoginData data) {
        heard.add("login " + data.GetAccountId() + " " + data.GetToken());
    }

    @Override
    public void LogoutCallBack(String result) {
        heard.add("logout " + result);
    }

    @Before
    public void start() {
        calls.clear();
        // Registered before the activity is built, so callbacks fired during creation are
        // captured.
        Accessor.SetCallBack(this);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startsInitsLogsInAndOut() {
        Accessor agent = Accessor.Singleton();
        agent.Init();
        agent.Login();
        agent.Logout();
        // A null user makes the SDK report a cancelled login; the test expects this to arrive as
        // LoginData whose account id and token print as null.
        XuanYouManager.userId = null;
        agent.Login();
        // Restores the static default so later tests log in normally, since only calls is reset
        // between tests.
        XuanYouManager.userId = "player-1";
        // The session id is a random UUID, so the expected entry is read back; the matching entry
        // in heard shows the account id and token equal the SDK's user and session ids.
        String login = calls.get(2);
        assertEquals(asList("init true", "onResume", login, "logout"), calls);
        assertEquals(asList("init 0", "init 0", login, "logout 0", "login null null"), heard);
        assertEquals("xy1", agent.AgentId());
        assertTrue(((MainAgent) agent).NeedHotCloud());
        assertFalse(agent.SDKHasUpdateVoid());
    }

    @Test
    public void paysWithTheSameDeviceId() {
        Accessor.Singleton().Pay(new PayRequest("order-1", "Gems", 600));
        Accessor.Singleton().Pay(new PayRequest("order-2", "Gems", 600));
        // Read after paying; because the id is persisted, it must equal the one both payments
        // sent.
        String device = DeviceTool.getUUID();
        assertEquals(asList("init true", "onResume", "pay 600 Gems order-1 " + device,
                "pay 600 Gems order-2 " + device), calls);
    }

    @Test
    public void reportsEachRoleBehaviourOnce() {
        Accessor agent = Accessor.Singleton();
        agent.OnUserInfoGet(new UserInfo(3, 1001, "Hero", 5));
        // Clears everything recorded so far, so only the behaviour reports are compared.
        calls.clear();
        for (String behaviour : asList("CreateRole", "RoleLogin", "LevelUp", "OpenShop")) {
            agent.OnBehaviourTrigger(behaviour);
        }
        // The first three behaviours map to types 0, 1 and 2, with the stored role passed as
        // strings; OpenShop reports nothing.
        assertEquals(asList("setUserInfo 0 3 1001 Hero 5", "setUserInfo 1 3 1001 Hero 5",
                "setUserInfo 2 3 1001 Hero 5"), calls);
    }

    @Test
    public void handsLifecycleToTheSdkAndExits() {
        MainActivity activity = controller.get();
        calls.clear();
        controller.pause().stop().restart().start().resume().newIntent(new Intent());
        activity.onActivityResult(7, -1, null);
        activity.onRequestPermissionsResult(9, new String[0], new int[0]);
        assertTrue(Accessor.Singleton().onExitPressed());
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertEquals(asList("onPause", "onStop", "onRestart", "onResume", "onNewIntent",
                "onActivityResult", "onRequestPermissionsResult", "onDestroy"), calls);
    }
}
