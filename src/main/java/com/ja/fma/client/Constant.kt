/*
 * Holds the fixed values the network layer reads: the session cookie prefix, the server base URL
 * and two policy page addresses.
 */
package com.ja.fma.client

object Constant {
    const val Cookie = "JSESSIONID="
    // 后台地址：系统属性 fma.baseUrl 优先（测试与本机运行指向本机的替身服务）
    val BASE_URL: String = System.getProperty("fma.baseUrl") ?: "http://203.0.113.1:81/"

    const val privacyPolicyUrl = "http://203.0.113.2:8058/wyn/filemanager/index12.html"
    const val serviceAgreementUrl = "http://203.0.113.2:8058/wyn/filemanager/index11.html"
}
