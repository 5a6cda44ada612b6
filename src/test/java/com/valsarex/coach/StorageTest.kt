/*
 * Checks two local stores under Robolectric: UserSession keeps the token and user in SPUtils under
 * TOKEN and USER and clear() removes both, and the database dao returns through LiveData only the
 * sign records of the asked schedule, latest sign time first.
 */
package com.valsarex.coach

import com.blankj.utilcode.util.SPUtils
import com.valsarex.coach.db.CoachDataBase
import com.valsarex.coach.model.SignRecordBean
import com.valsarex.coach.model.User
import com.valsarex.coach.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Local storage the jobs rest on: the login session and the sign records of a schedule. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun sessionIsStoredUnderTheKeysSplashChecksAndClearRemovesBoth() {
        // User is a data class, so the equality check after reading it back holds only if every
        // field survives the trip through storage.
        val user = User(null, 7, "13800000000", "王教练", null, "ready", null, null, 0.0, "E7", "", "", 0f)
        UserSession.token = "t-1"
        UserSession.user = user
        assertTrue(SPUtils.getInstance().contains("TOKEN") && SPUtils.getInstance().contains("USER"))
        assertEquals("t-1", UserSession.token)
        assertEquals(user, UserSession.user)

        UserSession.clear()
        assertFalse(SPUtils.getInstance().contains("TOKEN") || SPUtils.getInstance().contains("USER"))
        assertEquals("", UserSession.token)
        assertEquals(null, UserSession.user)
    }

    @Test
    fun signRecordsAreReturnedForTheirScheduleNewestFirst() {
        val dao = CoachDataBase.instance.getCoachDao()
        runBlocking {
            // Two rows belong to schedule 12, one of them failed with a reason, and one row
            // belongs to schedule 13, which the query must leave out.
            dao.insertSignRecord(SignRecordBean(null, true, null, "12", "2026-12-15 09:00:00", "signed", 31.2, 121.4))
            dao.insertSignRecord(SignRecordBean(null, false, "超出范围", "12", "2026-12-15 09:05:00", null, 31.2, 121.4))
            dao.insertSignRecord(SignRecordBean(null, true, null, "13", "2026-12-15 10:00:00", "late", 31.2, 121.4))
        }
        val live = dao.observeSignRecords("12")
        var rows: List<SignRecordBean>? = null
        // observeForever needs no lifecycle owner, and LiveData delivers its values on the main
        // looper, so waitFor idles that looper until the first list arrives.
        live.observeForever { rows = it }
        TestUi.waitFor { rows != null }
        // Newest first: 09:05 sorts ahead of 09:00, so the failed record heads the list.
        assertEquals(listOf("2026-12-15 09:05:00", "2026-12-15 09:00:00"), rows!!.map { it.signTime })
        assertEquals("超出范围", rows!![0].failReason)
    }
}
