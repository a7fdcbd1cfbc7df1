package com.ja.fma.client

object Constant {
    const val Cookie = "JSESSIONID="
    const val BASE_URL = "http://203.0.113.1:81/"

    const val privacyPolicyUrl = "http://203.0.113.2:8058/wyn/filemanager/index12.html"
    const val serviceAgreementUrl = "http://203.0.113.2:8058/wyn/filemanager/index11.html"
}
