package com.valsarex.coach.model

/**
 * The map returned by Alipay's PayTask.payV2; resultStatus "9000" means paid.
 */
data class PayResult(val rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val memo: String? = rawResult["memo"]
}
