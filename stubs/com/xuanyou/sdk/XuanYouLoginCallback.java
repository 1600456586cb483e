// Stand-in for the XuanYou channel SDK's login callback.
package com.xuanyou.sdk;

public interface XuanYouLoginCallback {
    class Data {
        public String userId;
        public String sessionId;
    }

    void run(int resultCode, String resultDesc, Data data);
}
