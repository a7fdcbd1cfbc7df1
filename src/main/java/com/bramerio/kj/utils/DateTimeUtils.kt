/*
 * Formats the current time with a caller's SimpleDateFormat pattern in the default locale,
 * building a new formatter on each call.
 */
package com.bramerio.kj.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description 日期时间工具
 */
class DateTimeUtils {
    // 按 pattern 格式化当前时间，如 "yyyyMMddHHmmss"
    fun getNowDateTime(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }
}
