/*
 * A pair of base URLs; an implementer may return the same value for both.
 */
package com.common.net.config

/** Base URLs of the server, for encrypted and plain traffic. */
interface ApiConfig {
    val encryptedBaseUrl: String
    val plainBaseUrl: String
}
