// Stand-in for the XuanYou channel SDK's logout listener, which no registry serves.
package com.xuanyou.sdk;

public interface XuanYouLogoutCallback {
    void run();
}
