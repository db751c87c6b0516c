/*
 * Process-wide cache from a service interface to its Retrofit implementation; LuckNetworkApi is
 * created lazily on first access to instance.
 */
package com.common.data.constants

import com.common.data.net.LuckNetworkApi
import com.common.net.base.NetworkApi
import java.util.concurrent.ConcurrentHashMap

/** Makes each Retrofit service once, through the app's NetworkApi, and hands out that one. */
class ServiceLocator private constructor(private val networkApi: NetworkApi) {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    /**
     * Two threads may both build a service, but getOrPut keeps the first stored instance and
     * returns it to everyone.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        services.getOrPut(service) { networkApi.getService(service) as Any } as T

    companion object {
        @JvmStatic
        val instance: ServiceLocator by lazy { ServiceLocator(LuckNetworkApi()) }
    }
}
