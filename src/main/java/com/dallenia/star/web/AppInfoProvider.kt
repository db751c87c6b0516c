/*
 * Supplies the network layer, through NetConfig, with build facts (flavor as channel, version code
 * and name) and runtime values from AppViewModel and the device, with encryption and logging on
 * and debug off.
 */
package com.dallenia.star.web

import android.app.Application
import com.common.data.AppViewModel
import com.common.net.base.NetConfig
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.baselib.utils.DeviceUtils
import com.dallenia.star.baselib.utils.Utils

class AppInfoProvider(var context: Application) : NetConfig {

    override fun getChannel() = StarBuildConfig.FLAVOR

    override fun getAppId() = AppViewModel.getAppId()

    /**
     * Comes from the Android ID of the app returned by Utils.getApp(), not from the context field.
     */
    override fun getAppKey(): String {
        return DeviceUtils.getAndroidId(Utils.getApp())
    }

    override fun getApplication(): Application {
        return context
    }

    override fun isEncrypted() = true

    override fun isDebug() = false

    override fun getVersionCode() = StarBuildConfig.VERSION_CODE

    override fun getVersionName() = StarBuildConfig.VERSION_NAME

    override fun isLogEnabled() = true

    override fun isOverseas(): Boolean {
        return AppViewModel.isOverseas()
    }

}
