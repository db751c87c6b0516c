/*
 * Rebuilds each request with identity headers, the current token and the test flag, then forwards
 * it down the chain.
 */
package com.common.net.interceptors

import com.common.data.AppViewModel
import com.common.data.user.data.UserSession
import com.common.net.base.NetConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identity (from NetConfig), the user token and the test flag to every request.
 */
open class BaseHeaderInterceptor(private val info: NetConfig?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // With a null NetConfig the five identity headers are left off; header() replaces any
        // existing value with the same name.
        info?.let {
            builder.header(HEADER_APP_ID, it.appId)
                .header(HEADER_APP_KEY, it.appKey)
                .header(HEADER_VERSION_CODE, it.versionCode.toString())
                .header(HEADER_VERSION_NAME, it.versionName)
                .header(HEADER_CHANNEL, it.channel)
        }
        // The token is read on each request, so a login or logout applies to the next call.
        UserSession.getUserToken()?.let { builder.header(HEADER_TOKEN, it) }
        if (AppViewModel.isTestHeader()) builder.header(HEADER_TEST, "1")
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_APP_ID = "appId"
        const val HEADER_APP_KEY = "appKey"
        const val HEADER_VERSION_CODE = "vc"
        const val HEADER_VERSION_NAME = "vn"
        const val HEADER_CHANNEL = "channel"
        const val HEADER_TOKEN = "token"
        const val HEADER_TEST = "test"
    }
}
