/*
 * Holds bank, contact and identity fields under an employeeId; the other fields default to empty
 * or null.
 */
package com.valsarex.coach.model

data class CloudAccountBean(
        var employeeId: String,
        var bankNo: String? = "",
        var contact: String? = "",
        var cardType: Int? = null,
        var idCard: String? = "",
        var name: String? = ""
)
