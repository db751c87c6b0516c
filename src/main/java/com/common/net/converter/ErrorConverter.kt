/*
 * Consulted by ErrorConverterFactory after parsing; returning null lets the parsed value through
 * unchanged.
 */
package com.common.net.converter

import java.io.IOException

/** Looks at a parsed response; a non-null result is thrown to the caller instead of the value. */
interface ErrorConverter {
    fun <T> convert(data: T): IOException?
}
