/*
 * Hosts the app's single Activity and forwards each lifecycle and result callback to a MainAgent
 * built in onCreate, calling the framework handler first. It keeps the latest created instance in
 * a static field, so code with no Context, such as DeviceTool and Accessor.doExit, can reach it.
 */
package com.pellalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellalix.channelagent.xy1.MainAgent;

public class MainActivity extends Activity {
    /**
     * Null until onCreate runs, so Get returns null before then.
     */
    private static MainActivity instance;
    private MainAgent agent;

    public static MainActivity Get() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the agent is built, so anything the agent does in its own onCreate can
        // already reach the Activity through Get.
        instance = this;
        agent = new MainAgent();
        agent.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        agent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agent.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        agent.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        agent.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agent.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        agent.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        agent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        agent.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back does not finish the Activity by default and the agent
        // decides what happens.
        agent.onBackPressed();
    }
}
