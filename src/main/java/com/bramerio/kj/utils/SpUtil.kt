/*
 * Reads and writes the private preferences file kj_sp. Strings are stored as they are. putObject
 * Java-serialises a value and stores its Base64 text under the key, and getObject reverses those
 * steps, so both use Base64.DEFAULT.
 */
package com.bramerio.kj.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * @Description SharedPreferences 存取工具；对象以 Java 序列化后的 Base64 文本保存
 */
class SpUtil {

    /**
     * Looks the file up on each call instead of caching it.
     */
    private fun sp(context: Context): SharedPreferences {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun putString(context: Context, key: String, value: String) {
        // apply() writes to disk in the background, but the next read already sees the new value.
        sp(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String? {
        return sp(context).getString(key, null)
    }

    fun deleteData(context: Context, key: String) {
        sp(context).edit().remove(key).apply()
    }

    fun clearData(context: Context) {
        sp(context).edit().clear().apply()
    }

    fun putObject(context: Context, key: String, value: Serializable) {
        val bytes = ByteArrayOutputStream()
        // use closes the object stream, flushing everything into bytes before toByteArray.
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
    }

    // 没有保存过时返回 null
    fun getObject(context: Context, key: String): Any? {
        // getObject only reads keys written by putObject. Plain text from putString would fail in
        // decode or readObject.
        val text = getString(context, key) ?: return null
        val bytes = Base64.decode(text, Base64.DEFAULT)
        // The caller casts the result. The stored class must still be loadable and compatible with
        // its serialised form.
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
    }

    companion object {
        private const val FILE_NAME = "kj_sp"
    }
}
