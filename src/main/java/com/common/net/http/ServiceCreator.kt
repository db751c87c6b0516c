/*
 * Builds a new Retrofit service on every call from a Config that the caller's block fills in.
 * Extra converter factories are added in list order with Gson last, because Gson accepts every
 * type and would hide any factory after it.
 */
package com.common.net.http

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {

    class Config {
        lateinit var baseUrl: String
        lateinit var client: OkHttpClient
        /** Tried in order before Gson. */
        val converterFactories: MutableList<Converter.Factory> = mutableListOf()
    }

    fun <S> create(service: Class<S>, block: Config.() -> Unit): S {
        val config = Config().apply(block)
        val builder = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
        config.converterFactories.forEach { builder.addConverterFactory(it) }
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build().create(service)
    }
}
