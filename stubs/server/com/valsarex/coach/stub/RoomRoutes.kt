// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The online class room: each room's audio status ({room, member}); the course's music is served with the media. */
internal fun CoachServer.roomRoutes() {
    val rooms = mutableMapOf<String, JsonObject>()
    fun room(name: String) = rooms.getOrPut(name) { JsonObject().apply { add("room", null); add("member", JsonArray()) } }
    route("GET", "netease/{room}") { call -> shop(room(call.params["room"]!!)) }
    var stamped = 0L
    route("PUT", "netease/{room}") { call ->
        // Each record is newer than the one stored before it, even within the same millisecond.
        stamped = maxOf(System.currentTimeMillis(), stamped + 1)
        val status = call.body!!.asJsonObject.apply { addProperty("time", stamped) }
        val room = room(call.params["room"]!!)
        val account = status["account"]?.takeUnless { it.isJsonNull }?.asString
        if (account == null) {
            room.add("room", status)
        } else {
            val members = room.getAsJsonArray("member")
            members.firstOrNull { it.asJsonObject["account"].asString == account }?.let { members.remove(it) }
            members.add(status)
        }
        shop(null)
    }
}
