/*
 * Extends the Umeng WeChat callback activity and adds a lazily created cache of views looked up by
 * id.
 */
package com.cymenex.luck.wxapi;

import android.view.View;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.HashMap;

/**
 * 微信掉起响应
 */
public final class WXEntryActivity extends WXCallbackActivity {
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss falls through to findViewById; a stored null reads back as a miss, so that id is
        // looked up again.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
