/*
 * Supplies NetworkApi with its base URLs, which are read from Constants on every access, and with
 * the rule that raises an error from a parsed envelope.
 */
package com.common.data.net

import com.common.data.constants.Constants
import com.common.data.constants.HttpStatusCodes
import com.common.data.net.dada.LudoRemoteData
import com.common.net.base.NetworkApi
import com.common.net.error.ExceptionHandler

/**
 * The app's server. Both base URLs are the one setting in Constants; an envelope whose code says
 * the token expired becomes a ServerException(401), other envelopes reach the caller as they are.
 */
class LuckNetworkApi : NetworkApi() {

    override val encryptedBaseUrl: String
        get() = Constants.getInstance().getBaseUrl()

    override val plainBaseUrl: String
        get() = Constants.getInstance().getBaseUrl()

    override fun <T> handleServerError(t: T): ExceptionHandler.ServerException? {
        // Only LudoRemoteData is checked, so a CommonRemoteData or any other type carrying the
        // same code returns null and reaches the caller normally. The resulting ServerException
        // later converts to ResponseException code 401.
        if (t is LudoRemoteData<*> && t.code == CODE_TOKEN_EXPIRED) {
            return ExceptionHandler.ServerException(HttpStatusCodes.STATUS_401, t.msg)
        }
        return null
    }

    companion object {
        /** Envelope code the server sends for an expired token. */
        const val CODE_TOKEN_EXPIRED = HttpStatusCodes.STATUS_401
    }
}
