package com.common.net.base;

import android.app.Application;

import f.b.a.d_2;

/**
 * Settings the host app supplies to the network layer, from logging and encryption switches to app
 * identity, version and channel.
 */
public interface NetConfig {

    @d_2
    Application getApplication();

    boolean isLogEnabled();

    boolean isEncrypted();

    @d_2
    String getAppKey();

    @d_2
    String getAppId();

    @d_2
    String getVersionName();

    int getVersionCode();

    @d_2
    String getChannel();

    boolean isOverseas();

    boolean isDebug();
}
