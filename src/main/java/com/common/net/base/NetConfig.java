/*
 * Supplies the networking layer with app-level settings through getters: the Application, logging
 * and encryption switches, identifiers, version, channel and environment flags.
 */
package com.common.net.base;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface NetConfig {

    @NotNull
    Application getApplication();

    boolean isLogEnabled();

    boolean isEncrypted();

    @NotNull
    String getAppKey();

    @NotNull
    String getAppId();

    @NotNull
    String getVersionName();

    int getVersionCode();

    @NotNull
    String getChannel();

    boolean isOverseas();

    boolean isDebug();
}
