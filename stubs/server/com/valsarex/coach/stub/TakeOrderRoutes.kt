// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.cos
import kotlin.math.hypot

/**
 * Open classes to grab (`takeorder_open_classes`: ScheduleBean fields plus `city` and `landmark`) and each coach's
 * weekly teach setting (`takeorder_teach_settings`). A grabbed class leaves the open list and joins
 * `schedule_classes` (the schedules of the day list) with status released and the coach's `coach_id`.
 */
internal fun CoachServer.takeOrderRoutes() {
    dateByOffset("takeorder_open_classes")
    fun distance(c: JsonObject, lat: Double, lon: Double) = c["store"].asJsonObject["coordinates"].asJsonObject.let {
        hypot(it["lat"].asDouble - lat, (it["lon"].asDouble - lon) * cos(Math.toRadians(lat)))
    }
    route("GET", "grabs/search") { call ->
        authed(call) {
            val landmarks = call.query["landmark[]"].orEmpty()
            val lat = call.arg("lat")!!.toDouble()
            val lon = call.arg("lon")!!.toDouble()
            val hits = synchronized(state) { list("takeorder_open_classes").map { it.asJsonObject } }.filter {
                it["class_start_time"].asString in call.arg("start_time")!!..call.arg("end_time")!! &&
                    it["city"].asString == call.arg("city") && (landmarks.isEmpty() || it["landmark"].asString in landmarks)
            }
            ok(if (call.arg("order") == "income_desc") hits.sortedByDescending { it["income"].asDouble } else hits.sortedBy { distance(it, lat, lon) })
        }
    }
    route("POST", "grabs/{id}") { call ->
        authed(call) { user ->
            synchronized(state) {
                val open = list("takeorder_open_classes")
                val taken = open.map { it.asJsonObject }.firstOrNull { it["id"].asString == call.params["id"] }
                val mine = list("schedule_classes").map { it.asJsonObject }.filter { it["coach_id"]?.asInt == user["id"].asInt }
                when {
                    taken == null -> fail("手慢了，课程已被抢走")
                    mine.any { it["class_start_time"].asString < taken["class_end_time"].asString && taken["class_start_time"].asString < it["class_end_time"].asString } ->
                        fail("该时间段您已有课程")
                    else -> {
                        open.remove(taken)
                        taken.addProperty("status", "released")
                        taken.addProperty("coach_id", user["id"].asInt)
                        list("schedule_classes").add(taken)
                        ok(JsonObject())
                    }
                }
            }
        }
    }
    fun setting(user: JsonObject) = list("takeorder_teach_settings").map { it.asJsonObject }.firstOrNull { it["user_id"].asInt == user["id"].asInt }
        ?: JsonObject().apply {
            addProperty("user_id", user["id"].asInt); addProperty("extra", false); addProperty("max", 0); add("item", JsonArray())
            list("takeorder_teach_settings").add(this)
        }
    route("GET", "mine/teach_setting") { call -> authed(call) { user -> synchronized(state) { ok(setting(user)) } } }
    // A partial update: extra and max when sent; slots with _destroy are deleted, with an id updated, else created.
    route("PATCH", "mine/teach_setting") { call ->
        authed(call) { user ->
            synchronized(state) {
                val s = setting(user)
                val body = call.body!!.asJsonObject
                for (k in listOf("extra", "max")) body[k]?.let { s.add(k, it) }
                val items = s.getAsJsonArray("item")
                body["assign_items_attributes"]?.asJsonArray?.map { it.asJsonObject }?.forEach { slot ->
                    val old = items.map { it.asJsonObject }.firstOrNull { slot["id"] != null && it["id"] == slot["id"] }
                    val destroy = slot.remove("_destroy")?.asBoolean == true
                    when {
                        destroy -> items.remove(old)
                        old != null -> slot.entrySet().forEach { (k, v) -> old.add(k, v) }
                        else -> items.add(slot.apply { addProperty("id", (items.maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1) })
                    }
                }
                ok(JsonObject())
            }
        }
    }
}
