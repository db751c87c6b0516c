package com.common.net.base

/** The settings NetworkApi.init receives are the host app's NetConfig. */
typealias INetworkRequestInfo = NetConfig
