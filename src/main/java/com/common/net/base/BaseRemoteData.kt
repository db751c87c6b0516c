/*
 * Interface for envelopes that expose a payload, as LudoRemoteData does.
 */
package com.common.net.base

/** A response that carries its payload as data. */
interface BaseRemoteData<T : Any> {
    val data: T
}
