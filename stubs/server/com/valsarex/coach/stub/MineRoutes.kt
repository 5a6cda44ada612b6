// Stand-in backend routes of one area of the app: see CoachServer.
// Mine tab: applications, incomes, leave, feedback/reports, sales, ranks, poster, messages, inviting, class count.
// Records carry "coach" (the user's id); times are "yyyy-MM-dd HH:mm", so text order is time order.
package com.valsarex.coach.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun CoachServer.mineRoutes() {
    fun JsonObject.str(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
    fun mine(name: String, user: JsonObject) = list(name).map { it.asJsonObject }.filter { it.str("coach") == user.str("id") }
    /** The coach's classes are the schedule area's ("schedule_classes", coach_id = users[].id). */
    fun classes(user: JsonObject) = list("schedule_classes").map { it.asJsonObject }.filter { it.str("coach_id") == user.str("id") }
    /** "2026-3" style month of a time, and the asked one with any zero padding dropped. */
    fun monthOf(time: String) = time.split('-', ' ').let { "${it[0]}-${it.getOrElse(1) { "0" }.toInt()}" }
    fun asked(call: CoachServer.Call) = "${call.arg("year")}-${call.arg("month")?.toIntOrNull()}"
    fun add(name: String, user: JsonObject, o: JsonObject) = o.apply {
        addProperty("id", list(name).size() + 1); addProperty("coach", user.str("id")); addProperty("created_at", now())
        list(name).add(this)
    }
    fun strings(v: List<String>?) = JsonArray().apply { v.orEmpty().forEach { add(it) } }

    // Applications: POST a new one, PATCH the rejected one; either moves the user to pending.
    route("GET", "mine/apply") { call -> authed(call) { user -> mine("mine_applies", user).lastOrNull()?.let { ok(it) } ?: fail("暂无入驻信息") } }
    for (method in listOf("POST", "PATCH")) route(method, "mine/apply") { call ->
        authed(call) { user ->
            val old = mine("mine_applies", user).lastOrNull()
            if (method == "PATCH" && old == null) return@authed fail("暂无入驻信息")
            val body = call.body!!.asJsonObject
            if (old != null && method == "PATCH") body.entrySet().forEach { (k, v) -> old.add(k, v) } else add("mine_applies", user, body)
            user.addProperty("auth_status", "pending")
            ok(JsonObject())
        }
    }

    // Incomes of a month, all or by type (gx group class, pt personal, free, other).
    val usages = mapOf("gx" to "tuition", "pt" to "boutique", "free" to "free")
    fun incomes(call: CoachServer.Call, type: String) = authed(call) { user ->
        ok(mine("mine_incomes", user).filter { monthOf(it.str("class_start_time")) == asked(call) }
            .filter { type == "all" || usages[type]?.equals(it.str("usage")) ?: (it.str("usage") !in usages.values) })
    }
    route("GET", "mine/incomes") { call -> incomes(call, "all") }
    route("GET", "mine/incomes/{type}") { call -> incomes(call, call.params["type"]!!) }

    // Pending classes: the coach's released classes still to come (protocol host, device envelope).
    route("GET", "timetable/class_count/{employeeId}") { call ->
        val user = list("users").map { it.asJsonObject }.firstOrNull { it.str("employee_id") == call.params["employeeId"] }
        device(user?.let { u -> classes(u).count { it.str("status") == "released" && it.str("class_start_time") > now() } } ?: 0)
    }

    // Classes open to leave on a day: released and starting after the given time; other lists belong to other areas.
    route("GET", "mine/classing") { call ->
        if (call.arg("list") != "leave") null else authed(call) { user ->
            ok(classes(user).filter {
                it.str("class_start_time").startsWith(call.arg("date").orEmpty()) && it.str("status") == (call.arg("q[status_eq]") ?: "released") &&
                    it.str("class_start_time") > call.arg("q[:class_start_time_gt]").orEmpty().take(16)
            })
        }
    }

    // Leave: stored, and the classes it covers are taken off the coach; the leave record lists them by month.
    route("POST", "mine/leaves") { call ->
        authed(call) { user ->
            val start = call.arg("start_time").orEmpty(); val end = call.arg("end_time").orEmpty()
            if (start.isEmpty() || end.isEmpty()) return@authed fail("请选择开始时间及结束时间")
            val covered = classes(user).filter { it.str("class_start_time") >= start && it.str("class_end_time") <= end }
            covered.forEach { it.addProperty("status", "leave") }
            add("mine_leaves", user, JsonObject().apply {
                addProperty("class_start_time", start); addProperty("class_end_time", end); addProperty("reason", call.arg("reason"))
                add("attachment", strings(call.form["attachment[]"])); addProperty("status", "pending"); addProperty("recorded", false)
                addProperty("name", covered.joinToString("、") { it.str("name") }.ifEmpty { "请假" })
                addProperty("usage", covered.firstOrNull()?.str("usage") ?: "free"); addProperty("income", "0"); addProperty("place", 0)
                covered.firstOrNull()?.let { add("store", it["store"]) }
            })
            ok(JsonObject())
        }
    }
    route("GET", "mine/leaves") { call -> authed(call) { user -> ok(mine("mine_leaves", user).filter { monthOf(it.str("class_start_time")) == asked(call) }) } }

    // Feedback and the schedule area's class reports ("报备-<scheduleId>"); the report record lists them.
    route("POST", "feedback") { call ->
        authed(call) { user ->
            add("mine_feedback", user, JsonObject().apply {
                add("stamp", strings(call.form["stamp[]"])); addProperty("description", call.arg("description"))
                add("attachment", strings(call.form["attachment[]"]))
            })
            ok(JsonObject())
        }
    }
    route("GET", "mine/feedback") { call ->
        authed(call) { user ->
            ok(mine("mine_feedback", user).mapNotNull { f ->
                val id = f["stamp"].asJsonArray.map { it.asString }.firstOrNull { it.startsWith("报备-") }?.substringAfter("报备-") ?: return@mapNotNull null
                val schedule = list("schedule_classes").map { it.asJsonObject }.firstOrNull { it.str("id") == id }
                mapOf("id" to f["id"], "created_at" to f.str("created_at"), "description" to f.str("description"), "attachment" to f["attachment"],
                    "course" to mapOf("name" to schedule?.str("name").orEmpty(), "address" to (schedule?.getAsJsonObject("store")?.str("address")).orEmpty(),
                        "class_time" to schedule?.str("class_start_time").orEmpty()))
            }.reversed())
        }
    }

    // Sales commissions of a month.
    route("GET", "mine/commissions") { call ->
        authed(call) { user ->
            val items = mine("mine_sales", user).filter { monthOf(it.str("created_at")) == asked(call) }
            ok(mapOf("total" to items.sumOf { it["pay_amount"].asDouble }, "item" to items))
        }
    }

    // Course ranking of a city and month by classes, students or attendance (list = schedule/students/placing).
    route("GET", "ranks") { call ->
        authed(call) {
            val key = call.arg("list") ?: "schedule"
            ok(list("mine_rank_stats").map { it.asJsonObject }
                .filter { it.str("area") == call.arg("area") && monthOf(it.str("month")) == asked(call) }
                .sortedByDescending { it[key].asInt }.map { mapOf("name" to it.str("name"), "classes" to it[key].asInt) })
        }
    }

    // Poster figures, system messages, inviting texts and the gyms recommended.
    route("GET", "mine/poster") { call -> authed(call) { user -> ok(state.getAsJsonObject("mine_posters")[user.str("id")]) } }
    route("GET", "essays") { call -> authed(call) { ok(list("mine_essays")) } }
    route("GET", "mine/inviting") { call ->
        authed(call) { user ->
            val bean = state.getAsJsonObject("mine_inviting")[call.arg("usage").orEmpty()]?.asJsonObject ?: return@authed fail("未知的邀请")
            ok(bean.deepCopy().apply { add("invitee", JsonArray().apply { list("users").map { it.asJsonObject }.filter { it.str("inviter") == user.str("id") }.forEach { add(it) } }) })
        }
    }
    route("POST", "mine/inviting") { call -> authed(call) { user -> add("mine_invitings", user, call.body!!.asJsonObject); ok(JsonObject()) } }
}
