// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Date
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Trainings (train_trainings), each coach's points (train_points, by mobile) and training appointments (train_appointments). */
internal fun CoachServer.trainRoutes() {
    route("GET", "trainings") { call ->
        authed(call) {
            val page = call.arg("page")?.toIntOrNull() ?: 1
            ok(list("train_trainings").map { it.asJsonObject }.filter { it["tag"].asString == call.arg("tag") }.drop((page - 1) * 25).take(25))
        }
    }
    route("GET", "trainings/{id}") { call ->
        authed(call) { user -> training(call.params["id"])?.let { ok(it.deepCopy().apply { add("appointed", active(user, it)) }) } ?: fail("培训不存在") }
    }
    route("POST", "trainings/{id}/appointments") { call ->
        authed(call) { user ->
            val t = training(call.params["id"]) ?: return@authed fail("培训不存在")
            val usePoint = call.arg("use_point") == "1"
            val points = trainPoints(user)
            val now = Date()
            when {
                now.after(time(t["over_time"])) -> fail("培训已结束")
                now.before(time(t["apply_start_time"])) -> fail("还没有开始预约")
                active(user, t) != null -> fail("您已预约该培训")
                now.after(time(t["apply_over_time"])) || members(t).size() >= t["quota"].asString.toInt() -> fail("不能再预约了～")
                !usePoint && t["point_pattern"].asString == "fulfil" -> fail("当前培训课程必须使用积分抵扣")
                usePoint && (t["point_pattern"].asString == "unused" || points["amount"].asInt < t["point"].asInt) -> fail("积分不足")
                else -> {
                    val price = t["price"].asDouble
                    val pay = if (usePoint) t["point_price"].asDouble else price
                    if (usePoint) points.addProperty("amount", points["amount"].asInt - t["point"].asInt)
                    val a = JsonObject().apply {
                        addProperty("order_no", "T" + System.nanoTime().toString().takeLast(10))
                        addProperty("mobile", user["mobile"].asString)
                        addProperty("training_id", t["id"].asInt)
                        addProperty("status", if (pay > 0) "pending" else "paid")
                        addProperty("total", price)
                        addProperty("pay_amount", pay)
                        addProperty("point", price - pay)
                        addProperty("points_used", if (usePoint) t["point"].asInt else 0)
                        addProperty("created_at", now())
                    }
                    list("train_appointments").add(a)
                    members(t).add(JsonObject().apply { add("id", user["id"]); add("name", user["name"]); add("avatar", user["avatar"]) })
                    ok(mapOf("appointment" to mapOf("order_no" to a["order_no"].asString, "status" to a["status"].asString), "payment" to payment(a)))
                }
            }
        }
    }
    route("GET", "mine/points") { call -> authed(call) { user -> ok(trainPoints(user)) } }

    route("GET", "mine/appointments") { call ->
        authed(call) { user ->
            val page = call.arg("page")?.toIntOrNull() ?: 1
            val statuses = call.query["q[status_in][]"]
            ok(appointments(user).reversed().filter { statuses == null || it["status"].asString in statuses }
                .drop((page - 1) * 25).take(25).map { bean(it) })
        }
    }
    route("GET", "mine/appointments/{orderNo}") { call ->
        authed(call) { user -> appointment(user, call.params["orderNo"])?.let { ok(mapOf("appointment" to bean(it), "payment" to payment(it))) } ?: fail("预约不存在") }
    }
    route("DELETE", "mine/appointments/{orderNo}") { call ->
        authed(call) { user ->
            val a = appointment(user, call.params["orderNo"]) ?: return@authed fail("预约不存在")
            if (a["status"].asString in listOf("pending", "paid")) {
                // Cancelling closes the order, gives the points back and frees the place.
                a.addProperty("status", "closed")
                trainPoints(user).let { it.addProperty("amount", it["amount"].asInt + a["points_used"].asInt) }
                training(a["training_id"].asString)?.let { t -> members(t).removeAll { it.asJsonObject["id"] == user["id"] } }
            } else list("train_appointments").remove(a)
            ok(JsonObject())
        }
    }
    route("POST", "mine/appointments/{id}/checkin") { call ->
        authed(call) { user ->
            val a = appointment(user, call.params["id"]) ?: return@authed fail("预约不存在")
            val t = training(a["training_id"].asString)!!
            val lat = call.arg("lat")?.toDoubleOrNull()
            val lon = call.arg("lon")?.toDoubleOrNull()
            val c = t["coordinates"].asJsonObject
            when {
                a["status"].asString != "paid" -> fail("当前预约不能签到")
                lat == null || lon == null || distance(lat, lon, c["lat"].asDouble, c["lon"].asDouble) > 1000 -> fail("不在签到范围内")
                else -> {
                    a.addProperty("status", if (Date().after(time(t["begin_time"]))) "late" else "joined")
                    a.addProperty("checkin_at", now())
                    ok(mapOf("status" to a["status"].asString, "time" to a["checkin_at"].asString))
                }
            }
        }
    }
}

/** What the payment provider's notice does on a real server; only a test calls it (the Alipay and WeChat stand-ins answer unpaid). */
fun CoachServer.markTrainingPaid(orderNo: String) {
    list("train_appointments").map { it.asJsonObject }.first { it["order_no"].asString == orderNo && it["status"].asString == "pending" }
        .addProperty("status", "paid")
}

private fun CoachServer.training(id: String?) = list("train_trainings").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
private fun members(t: JsonObject): JsonArray = t.getAsJsonArray("appointed_member")
private fun CoachServer.appointments(user: JsonObject) = list("train_appointments").map { it.asJsonObject }.filter { it["mobile"] == user["mobile"] }
private fun CoachServer.appointment(user: JsonObject, orderNo: String?) = appointments(user).firstOrNull { it["order_no"].asString == orderNo }

/** The caller's appointment of [t] that still holds a place (order_no and status), or null. */
private fun CoachServer.active(user: JsonObject, t: JsonObject) = appointments(user).lastOrNull { it["training_id"] == t["id"] && it["status"].asString !in listOf("closed", "refunding", "refunded") }
    ?.let { a -> JsonObject().apply { add("order_no", a["order_no"]); add("status", a["status"]) } }

private fun CoachServer.trainPoints(user: JsonObject): JsonObject = state.getAsJsonObject("train_points").run {
    getAsJsonObject(user["mobile"].asString) ?: JsonObject().apply { addProperty("amount", 0); addProperty("expired_at", ""); this@run.add(user["mobile"].asString, this) }
}

/** AppointmentBean: the order with its training. */
private fun CoachServer.bean(a: JsonObject) = a.deepCopy().apply {
    val t = training(a["training_id"].asString)!!
    add("training", JsonObject().apply {
        listOf("id", "title", "sub_title", "begin_time", "cover", "landmark", "organizer", "address", "coordinates").forEach { add(it, t[it]) }
        add("end_time", t["over_time"])
    })
}

/** Orders for the two payment apps; nothing here signs them, so neither can pay them. */
private fun payment(a: JsonObject) = mapOf(
    "alipay" to "out_trade_no=${a["order_no"].asString}&total_amount=${a["pay_amount"].asString}",
    "wx" to mapOf("appid" to "wx-stand-in", "noncestr" to a["order_no"].asString, "package" to "Sign=WXPay", "partnerid" to "stand-in",
        "prepayid" to "prepay-" + a["order_no"].asString, "sign" to "", "timestamp" to (System.currentTimeMillis() / 1000).toString()))

private fun time(value: com.google.gson.JsonElement) = beijing("yyyy-MM-dd HH:mm").parse(value.asString)!!

private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math.PI / 180
    val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
    return 6371000 * 2 * atan2(sqrt(a), sqrt(1 - a))
}
