/*
 * Retrofit converter factory. A body whose length is known to be zero is closed and yields null;
 * any other body goes to the next converter for the same type.
 */
package com.bramerio.kj.retrofit

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

import java.lang.reflect.Type

/**
 * @Description 空响应体转为 null，其余交给后面的转换器（如 Gson）
 */
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Skips this factory, so this factory must be registered before the converter that parses
        // bodies.
        val delegate: Converter<ResponseBody, Any> =
            retrofit.nextResponseBodyConverter(this, type, annotations)
        // contentLength() is -1 when the length is unknown, so such bodies still go to the
        // delegate.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) {
                body.close()
                null
            } else {
                delegate.convert(body)
            }
        }
    }
}
