// Stand-in backend routes of one area of the app: see CoachServer.
// Course media (videos, music, images/PDFs, before-class music) and course music lists, kept per course id in
// "media_courses"; the media files themselves are served from "media_files" (file name → Base64 bytes, put there
// by whoever makes them). Links in the seed are written "{server}/media/files/NAME" and answered with the address
// the caller used.
package com.valsarex.coach.stub

import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun CoachServer.mediaRoutes() {
    fun course(call: CoachServer.Call): JsonObject? =
        list("media_courses").map { it.asJsonObject }.firstOrNull { it["course_id"].asString == call.params.values.first() }
    fun linked(call: CoachServer.Call, key: String) =
        JsonParser.parseString(gson.toJson(course(call)?.get(key) ?: com.google.gson.JsonArray()).replace("{server}", "http://" + call.headers["host"]))

    route("GET", "mine/courses/{id}/medias") { call -> authed(call) { ok(linked(call, "resources")) } }
    route("GET", "mine/courses/{courseId}/musics") { call -> authed(call) { ok(linked(call, "musics")) } }
    route("GET", "media/files/{name}") { call ->
        val name = call.params["name"]!!
        state.getAsJsonObject("media_files")?.get(name)?.let { data ->
            val type = when (name.substringAfterLast('.')) {
                "pdf" -> "application/pdf"; "wav" -> "audio/wav"; "m3u8" -> "application/vnd.apple.mpegurl"
                "jpg" -> "image/jpeg"; else -> "application/octet-stream"
            }
            CoachServer.Reply(200, type, java.util.Base64.getDecoder().decode(data.asString))
        } ?: CoachServer.Reply(404, "text/plain", "no file".toByteArray())
    }
}
