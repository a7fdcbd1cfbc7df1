/*
 * Creates one ApiDynamic implementation on first access of the object, from Constant.BASE_URL and
 * a shared OkHttp client.
 */
package com.ja.fma.client

import com.bramerio.kj.retrofit.Client
import com.bramerio.kj.retrofit.NullOnEmptyConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpClient {

    /**
     * Converter factories are consulted in the order they were added, so
     * NullOnEmptyConverterFactory is tried before Gson.
     */
    @JvmField
    val retrofitClient: ApiDynamic =
        Retrofit
            .Builder()
            .baseUrl(Constant.BASE_URL)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(Client.okHttpClient)
            .build().create(ApiDynamic::class.java)
}
