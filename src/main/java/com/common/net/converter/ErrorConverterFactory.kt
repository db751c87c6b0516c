/*
 * Retrofit factory that claims every response type. It never returns null, so it must be
 * registered before Gson, and any non-null result from the ErrorConverter is thrown where the
 * parsed value would be returned.
 */
package com.common.net.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Parses a response with the next converter in line, then lets the ErrorConverter turn the
 * value into an exception.
 */
class ErrorConverterFactory private constructor(private val errorConverter: ErrorConverter) :
    Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Skips this factory, so the next registered one does the parsing (Gson, which
        // ServiceCreator adds last). It throws if no factory can handle the type.
        val next = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            val value = next.convert(body)
            errorConverter.convert(value)?.let { throw it }
            value
        }
    }

    companion object {
        @JvmStatic
        fun create(converter: ErrorConverter): ErrorConverterFactory = ErrorConverterFactory(converter)
    }
}
