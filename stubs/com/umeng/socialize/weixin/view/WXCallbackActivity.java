// Stand-in for Umeng's WeChat callback activity (Umeng share SDK is not served): there is no
// WeChat SDK here to hand a response to, so it only opens and closes again.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
