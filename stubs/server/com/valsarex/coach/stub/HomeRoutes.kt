// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

import com.google.gson.JsonObject

internal fun CoachServer.homeRoutes() {
    // Class notices (派课/停课) of the caller not yet confirmed; other lists of mine/classing belong to the schedule area.
    route("GET", "mine/classing") { call ->
        if (call.arg("list") != "notice") null else authed(call) { user ->
            ok(list("home_notices").map { it.asJsonObject }
                .filter { it["coach"].asString == user["mobile"].asString && !it["confirmed"].asBoolean })
        }
    }
    // Confirming a notice; other ids are grabs of the take-order area.
    route("PUT", "grabs/{id}") { call ->
        list("home_notices").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.arg("id") }?.let { notice ->
            authed(call) { notice.addProperty("confirmed", true); ok(JsonObject()) }
        }
    }

    route("GET", "protocol/latest/version/{employeeId}") { call ->
        val agreed = list("home_protocol_agreements").map { it.asJsonObject }
            .filter { it["employeeId"].asString == call.arg("employeeId") }.map { it["protocolId"].asInt }
        device(list("home_protocols").filter { it.asJsonObject["id"].asInt !in agreed })
    }
    route("POST", "protocol/agree/{employeeId}/{protocolId}") { call ->
        list("home_protocol_agreements").add(JsonObject().apply {
            addProperty("employeeId", call.arg("employeeId")); addProperty("protocolId", call.arg("protocolId")!!.toInt())
        })
        device(null)
    }

    // Cloud (salary) account: no account → status null; a checked-wrong one has status 0; a saved one status 1.
    fun account(employeeId: String?) = list("home_bank_accounts").map { it.asJsonObject }.firstOrNull { it["employeeId"].asString == employeeId }
    route("GET", "coachbankstatus/bank/status/{employeeId}") { call ->
        device(JsonObject().apply { account(call.arg("employeeId"))?.let { add("status", it["status"]) } })
    }
    route("GET", "coachbankstatus/bank/info/{employeeId}") { call ->
        device(account(call.arg("employeeId")) ?: JsonObject().apply { addProperty("employeeId", call.arg("employeeId")) })
    }
    route("PUT", "coachbankstatus/update") { call ->
        val saved = call.body!!.asJsonObject.deepCopy().apply { addProperty("status", 1) }
        account(saved["employeeId"].asString)?.let { list("home_bank_accounts").remove(it) }
        list("home_bank_accounts").add(saved)
        device(null)
    }

    // The APK files the version check points at.
    route("GET", "download/{file}") { call ->
        if (list("home_downloads").any { it.asString == call.arg("file") }) CoachServer.Reply(200, "application/vnd.android.package-archive", ByteArray(4096) { it.toByte() })
        else CoachServer.Reply(404, "text/plain", "no file".toByteArray())
    }
}
