/*
 * Holds one shared OkHttpClient with 15-second connect, read and write timeouts.
 */
package com.bramerio.kj.retrofit

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

/**
 * @Description 共用的 OkHttpClient
 */
object Client {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()
}
