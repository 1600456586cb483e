// Stand-in for the XuanYou channel SDK's logout listener.
package com.xuanyou.sdk;

public interface XuanYouLogoutCallback {
    void run();
}
