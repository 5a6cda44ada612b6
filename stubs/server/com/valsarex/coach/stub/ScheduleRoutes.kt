// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date

// "schedule_classes" (the coach's classes) and "schedule_grabs" (offers) hold ScheduleBean JSON plus coach_id (users[].id),
// photos[], sync, content, count and appointments[AppointCountBean]; a seed item with day_offset gets its "HH:mm" times on that day.

/** The stand-in's clock for sign-in windows and "unrecorded" classes; a test may set it. */
object ScheduleClock {
    var now: () -> Long = System::currentTimeMillis
}

private fun minuteFormat() = beijing("yyyy-MM-dd HH:mm")
private fun millis(time: String) = minuteFormat().parse(time)!!.time

internal fun CoachServer.scheduleRoutes() {
    dateByOffset("schedule_classes", "schedule_grabs")
    fun classes(user: JsonObject) = list("schedule_classes").map { it.asJsonObject }.filter { it["coach_id"]?.asInt == user["id"].asInt }
    fun classOf(call: CoachServer.Call, user: JsonObject) = classes(user).firstOrNull { it["id"].asString == call.params["id"] }
    val ymd = { time: String -> time.substringBefore(" ") }

    // ScheduleApi's day and week lists; other lists of mine/classing (notice, leave) belong to the home and mine areas.
    route("GET", "mine/classing") { call ->
        val date = call.arg("date").orEmpty()
        val weekEnd = { d: String -> Calendar.getInstance().apply { time = beijing("yyyy-MM-dd").parse(d)!!; add(Calendar.DATE, 7) }
            .let { beijing("yyyy-MM-dd").format(it.time) } }
        when (call.arg("list")) {
            "day" -> authed(call) { user -> ok(classes(user).filter { ymd(it["class_start_time"].asString) == date }.sortedBy { it["class_start_time"].asString }) }
            "week" -> authed(call) { user ->
                ok(classes(user).filter { ymd(it["class_start_time"].asString).let { d -> d >= date && d < weekEnd(date) } }.sortedBy { it["class_start_time"].asString })
            }
            else -> null
        }
    }
    route("GET", "mine/classing/unrecorded") { call ->
        authed(call) { user ->
            ok(classes(user).filter { it["status"].asString in listOf("signed", "late") && it["usage"].asString == "free" && !it["recorded"].asBoolean
                    && millis(it["class_start_time"].asString) < ScheduleClock.now() })
        }
    }
    route("POST", "mine/classing/{id}/checkin") { call ->
        authed(call) { user ->
            val schedule = classOf(call, user) ?: return@authed fail("课程不存在")
            val status = schedule["status"].asString
            val count = call.arg("count")
            if (count != null) {
                if (status !in listOf("signed", "late")) return@authed fail("请先签到")
                schedule.addProperty("count", count.toInt())
                schedule.addProperty("recorded", true)
                return@authed ok(mapOf("status" to status, "time" to now()))
            }
            if (status != "released") return@authed fail(if (status == "suspended") "课程已停课" else "已签到")
            val start = millis(schedule["class_start_time"].asString)
            val now = ScheduleClock.now()
            val online = schedule["online"].asBoolean
            if (!online) {
                val lat = call.arg("lat")?.toDoubleOrNull()
                val lon = call.arg("lon")?.toDoubleOrNull()
                val store = schedule["store"].asJsonObject["coordinates"].asJsonObject
                if (lat == null || lon == null) return@authed fail("没有获取到您的位置信息")
                if (distance(lat, lon, store["lat"].asDouble, store["lon"].asDouble) > 1000) return@authed fail("不在签到范围内")
            }
            val minute = 60000L
            val signed = when {
                now < start - (if (online) 30 else 60) * minute -> return@authed fail("未到签到时间")
                now < start -> "signed"
                now <= start + 15 * minute -> "late"
                else -> return@authed fail("已超过签到时间")
            }
            schedule.addProperty("status", signed)
            ok(mapOf("status" to signed, "time" to beijing("yyyy-MM-dd HH:mm:ss").format(Date(now))))
        }
    }
    route("GET", "mine/classing/{id}/photos") { call ->
        authed(call) { user -> classOf(call, user)?.let { ok(it["photos"] ?: JsonArray()) } ?: fail("课程不存在") }
    }
    route("POST", "mine/classing/{id}/photos") { call ->
        authed(call) { user ->
            val schedule = classOf(call, user) ?: return@authed fail("课程不存在")
            schedule.add("photos", JsonArray().apply { call.form["photos[]"].orEmpty().forEach { add(it) } })
            schedule.addProperty("sync", call.arg("sync") == "true")
            schedule.addProperty("content", call.arg("content").orEmpty())
            ok(JsonObject())
        }
    }
    route("GET", "mine/classing/{id}/appointments") { call ->
        authed(call) { user -> classOf(call, user)?.let { ok(it["appointments"] ?: JsonArray()) } ?: fail("课程不存在") }
    }

    // TakeOrderApi: the day's offers, accept and reject.
    route("GET", "grabs") { call ->
        authed(call) { user ->
            ok(list("schedule_grabs").map { it.asJsonObject }.filter {
                it["coach_id"]?.asInt == user["id"].asInt && ymd(it["class_start_time"].asString) == call.arg("date")
                        && (call.arg("time") == null || it["class_start_time"].asString.substringAfter(" ").startsWith(call.arg("time")!!.substringBefore(":")))
            })
        }
    }
    /** Takes the caller's offer off the list; an accepted one joins his classes as released. */
    fun answerOffer(call: CoachServer.Call, accept: Boolean) = authed(call) { user ->
        synchronized(state) {
            val grabs = list("schedule_grabs")
            val offer = grabs.map { it.asJsonObject }.firstOrNull { it["id"].asString == call.params["id"] && it["coach_id"]?.asInt == user["id"].asInt }
                ?: return@authed fail("该课程已失效")
            grabs.remove(offer)
            if (accept) list("schedule_classes").add(offer.deepCopy().apply { addProperty("status", "released") })
            ok(JsonObject())
        }
    }
    // Notices are confirmed by the home area's route before this one.
    route("PUT", "grabs/{id}") { call -> answerOffer(call, true) }
    route("DELETE", "grabs/{id}") { call -> answerOffer(call, false) }
}

/** Great-circle distance in metres. */
private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
    return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h)))
}
