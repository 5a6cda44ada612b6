/*
 * User is a user record whose getters turn auth_status into a label and a passed flag, and
 * lower-case the employee id.
 */
package com.valsarex.coach.model

import java.util.Locale

data class User(
        val avatar: String?,
        val id: Int,
        val mobile: String,
        var name: String?,
        val en_name: String?,
        val auth_status: String,
        val authentication: List<CourseCertification>?,
        val auth_info: AuthInfo?,
        val income: Double,
        var employee_id: String?,
        val bank_name: String,
        val bank_no: String,
        val score: Float,
) {
    val tvTag: String
        get() {
            var tv = ""

            // Ready, unpassed and rejected statuses map to one label, pending and audited to
            // another, and passed to a third. Any other status leaves the empty string.
            if (auth_status == AuthStatus.READY.status
                    || auth_status == AuthStatus.UN_PASSED.status
                    || auth_status == AuthStatus.REJECTED.status)
                tv = "去认证"
            else if (auth_status == AuthStatus.PENDING.status || auth_status == AuthStatus.AUDITED.status)
                tv = "认证中"
            else if (auth_status == AuthStatus.PASSED.status) tv = "已认证"

            return tv
        }

    val isPassed: Boolean get() = auth_status == AuthStatus.PASSED.status
    /**
     * Lower-cases with the device's default locale. A null employee_id stays null.
     */
    val lowerCaseEmployeeId: String?
        get() = employee_id?.toLowerCase(Locale.getDefault())
}
