package com.dallenia.star.web

import android.app.Application
import com.common.data.AppViewModel
import com.common.net.base.NetConfig
import com.dallenia.star.baselib.utils.DeviceUtils
import com.dallenia.star.baselib.utils.Utils

class AppInfoProvider(var context: Application) : NetConfig {

    override fun getChannel() = "diandian"

    override fun getAppId() = AppViewModel.getAppId()

    override fun getAppKey(): String {
        return DeviceUtils.getAndroidId(Utils.getApp())
    }

    override fun getApplication(): Application {
        return context
    }

    override fun isEncrypted() = true

    override fun isDebug() = false

    override fun getVersionCode() = 10003

    override fun getVersionName() = "1.0.3"

    override fun isLogEnabled() = true

    override fun isOverseas(): Boolean {
        return AppViewModel.isOverseas()
    }

}
