/*
 * Retrofit converter factory that wraps the next converter for the same type. For a body whose
 * declared length is 0 it returns null instead of parsing.
 */
package com.example.lib_net.factory

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 空响应体转为 null
 */
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        // contentLength() is -1 when the length is unknown, so such bodies still go to the
        // delegate.
        return Converter<ResponseBody, Any?> { if (it.contentLength() == 0L) null else delegate.convert(it) }
    }
}
