// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

import com.google.gson.JsonObject
import java.io.File
import java.util.Base64
import java.util.UUID

/**
 * Uploaded images (ImageUploader): kept in state "place_uploads" (key → Base64 bytes) and served back at the key.
 * The pictures the code names on its own hosts (course and store pictures by id, recommend picture, poster, app QR
 * code) get a plain placeholder from stubs/server/pictures, one per kind.
 */
internal fun CoachServer.placeRoutes() {
    fun uploads(): JsonObject = state.getAsJsonObject("place_uploads") ?: JsonObject().also { state.add("place_uploads", it) }
    route("POST", "uploads") { call ->
        authed(call) {
            val files = call.files.values.flatten()
            if (files.isEmpty()) fail("请选择图片")
            else ok(synchronized(state) {
                files.map { f -> "uploads/${UUID.randomUUID()}.${f.fileName.substringAfterLast('.', "jpg")}"
                    .also { uploads().addProperty(it, Base64.getEncoder().encodeToString(f.bytes)) } }
            })
        }
    }
    route("GET", "uploads/{name}") { call ->
        uploads()["uploads/${call.params["name"]}"]?.let { CoachServer.Reply(200, "image/jpeg", Base64.getDecoder().decode(it.asString)) }
            ?: CoachServer.Reply(404, "text/plain", "no file".toByteArray())
    }
    fun picture(file: String) = CoachServer.Reply(200, "image/png", File("stubs/server/pictures/$file").readBytes())
    route("GET", "kecheng/{id}") { picture("course.png") }
    route("GET", "mendian/{id}") { picture("store.png") }
    route("GET", "yaoqing/{id}") { picture("recommend.png") }
    route("GET", "{dir}/{name}") { call ->
        call.params["name"]!!.let { if (it == "haibao.png") picture("poster.png") else if (it.startsWith("App") && it.endsWith(".png")) picture("app-qr.png") else null }
    }
}
