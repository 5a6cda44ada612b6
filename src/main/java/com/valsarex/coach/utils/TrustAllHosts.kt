package com.valsarex.coach.utils

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

// 使用系统默认的主机名校验
val verifier: HostnameVerifier = HostnameVerifier { hostname, session ->
    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
