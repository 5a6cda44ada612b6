// Stand-in for the app's own backend servers (which can't be had): a small working replacement on 127.0.0.1 that
// answers the Retrofit calls in the envelopes the client reads, with state in memory loaded from a JSON seed.
package com.valsarex.coach.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import kotlin.random.Random

/** The app reads every time as Beijing time (BEIJING_TIMEZONE), so the stand-in writes and reads them so too. */
fun beijing(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).apply { timeZone = TimeZone.getTimeZone("GMT+08") }

class CoachServer(seed: String = System.getProperty("coach.seed") ?: File("stubs/server/seed.json").path) {

    /** One request: its path parameters, query and form values (repeated keys kept), uploaded files, JSON body and caller. */
    class Call(val method: String, val path: List<String>, val params: Map<String, String>,
               val query: Map<String, List<String>>, val form: Map<String, List<String>>, val body: JsonElement?,
               val token: String, val files: Map<String, List<Upload>> = emptyMap(), val headers: Map<String, String> = emptyMap()) {
        fun arg(name: String): String? = (form[name] ?: query[name])?.firstOrNull() ?: params[name]
    }

    class Upload(val fileName: String, val bytes: ByteArray)

    class Reply(val status: Int, val type: String, val bytes: ByteArray)

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Reply?)

    /** The seed, with the top-level keys of each seed-*.json beside it (one file an area) merged in. */
    val state: JsonObject = JsonParser.parseString(File(seed).readText()).asJsonObject.also { state ->
        File(seed).absoluteFile.parentFile.listFiles { f -> f.name.startsWith("seed-") && f.name.endsWith(".json") }.orEmpty()
            .sorted().forEach { f -> JsonParser.parseString(f.readText()).asJsonObject.entrySet().forEach { (k, v) -> state.add(k, v) } }
    }
    val gson = Gson()
    private val routes = mutableListOf<Route>()
    val captchas = mutableMapOf<String, String>()
    val smsCodes = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, String>()
    private lateinit var http: HttpServer

    /** A handler answering null leaves the call to the next matching route (areas share some paths). */
    fun route(method: String, pattern: String, handler: (Call) -> Reply?) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun start(): String {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> exchange.use { respond(it, dispatch(it)) } }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        return "http://127.0.0.1:${http.address.port}"
    }

    fun stop() = http.stop(0)

    // ---------------------------------------------------------------- envelopes
    fun now(): String = beijing("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun json(o: Any) = Reply(200, "application/json; charset=utf-8", gson.toJson(o).toByteArray())
    /** BaseData of the main host: code 1 with data, 0 with messages, -1 for an unknown token. */
    fun ok(data: Any?) = json(mapOf("code" to 1, "message" to emptyList<String>(), "data" to (data ?: JsonObject()), "time" to now()))
    fun fail(message: String, code: Int = 0) = json(mapOf("code" to code, "message" to listOf(message), "data" to null, "time" to now()))
    fun loggedOut() = fail("登录已过期，请重新登录", -1)
    /** BaseDeviceBean of the :9999 hosts. */
    fun device(data: Any?, code: Int = 1, msg: String = "") = json(mapOf("code" to code, "msg" to msg, "data" to (data ?: JsonObject())))
    /** ShopBaseData of the shop host. */
    fun shop(data: Any?, status: Int = 1, message: String = "") = json(mapOf("status" to status, "message" to message, "data" to (data ?: JsonObject())))

    // ---------------------------------------------------------------- state
    fun list(name: String): JsonArray = state.getAsJsonArray(name) ?: JsonArray().also { state.add(name, it) }
    /** A seed class of [names] with day_offset gets its "HH:mm" times on that day from the server's start. */
    fun dateByOffset(vararg names: String) = names.forEach { name ->
        list(name).map { it.asJsonObject }.filter { it.has("day_offset") }.forEach { item ->
            val day = beijing("yyyy-MM-dd").format(Date(System.currentTimeMillis() + item["day_offset"].asLong * 86400000))
            for (key in listOf("class_start_time", "class_end_time")) item.addProperty(key, "$day ${item[key].asString}")
            item.remove("day_offset")
        }
    }
    fun userOf(call: Call): JsonObject? = tokens[call.token]?.let { mobile -> list("users").map { it.asJsonObject }.firstOrNull { it["mobile"].asString == mobile } }
    /** Runs [body] for the caller's user, or answers -1 when the token is unknown. */
    fun authed(call: Call, body: (JsonObject) -> Reply): Reply = userOf(call)?.let(body) ?: loggedOut()

    fun issueToken(mobile: String): String = "t" + Random.nextLong(1L shl 40, 1L shl 50).toString(36).also { tokens["t$it"] = mobile }

    private fun code(length: Int, chars: String) = (1..length).map { chars[Random.nextInt(chars.length)] }.joinToString("")

    init {
        route("GET", "rucaptcha/{id}") { call ->
            val captcha = code(4, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789").also { captchas[call.params["id"]!!] = it }
            println("[coach-server] image captcha for ${call.params["id"]}: $captcha")
            Reply(200, "image/png", PLACEHOLDER_PNG)
        }
        for (kind in listOf("sms", "voice")) route("POST", "captcha/$kind") { call ->
            val mobile = call.arg("mobile").orEmpty()
            if (captchas[mobile] == null || !captchas[mobile].equals(call.arg("captcha"), ignoreCase = true)) {
                fail("图形验证码错误")
            } else {
                captchas.remove(mobile)
                val sms = code(4, "0123456789").also { smsCodes[mobile] = it }
                println("[coach-server] $kind code for $mobile: $sms")
                ok(JsonObject())
            }
        }
        route("POST", "login") { call ->
            val mobile = call.arg("mobile").orEmpty()
            if (smsCodes[mobile] == null || smsCodes[mobile] != call.arg("captcha")) {
                fail("验证码错误")
            } else {
                smsCodes.remove(mobile)
                val users = list("users")
                val user = users.map { it.asJsonObject }.firstOrNull { it["mobile"].asString == mobile } ?: newUser(mobile).also { users.add(it) }
                call.arg("registration_id")?.let { user.addProperty("registration_id", it) }
                ok(mapOf("token" to issueToken(mobile), "info" to user))
            }
        }
        route("POST", "login/auto") { call -> authed(call) { user -> ok(mapOf("token" to call.token, "info" to user)) } }
        route("GET", "config") { ok(state["config"]) }
        route("GET", "recommends") { call -> authed(call) { ok(state["recommends"]) } }
        route("GET", "version/check/{app}/{version}/{platform}") { device(mapOf("version" to state["version"])) }
        // Each area's routes stand in a file of their own.
        homeRoutes(); placeRoutes(); scheduleRoutes(); takeOrderRoutes(); trainRoutes(); developmentRoutes()
        mineRoutes(); mediaRoutes(); roomRoutes()
    }

    private fun newUser(mobile: String) = JsonObject().apply {
        addProperty("id", list("users").size() + 1)
        addProperty("mobile", mobile)
        add("name", JsonNull.INSTANCE)
        addProperty("auth_status", "ready")
        addProperty("income", 0.0)
        addProperty("bank_name", "")
        addProperty("bank_no", "")
        addProperty("score", 0.0)
    }

    // ---------------------------------------------------------------- HTTP
    private fun dispatch(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val raw = exchange.requestBody.readBytes()
        val text = raw.toString(Charsets.UTF_8)
        val files = mutableMapOf<String, MutableList<Upload>>()
        val form = when {
            type.startsWith("application/x-www-form-urlencoded") -> decode(text)
            type.startsWith("multipart/form-data") -> multipart(raw, type.substringAfter("boundary=").trim('"'), files)
            else -> emptyMap()
        }
        val body = if (type.startsWith("application/json") && text.isNotBlank()) JsonParser.parseString(text) else null
        // The base URLs are "/" and "/protocol/": a route is the whole path, or the path after "protocol/".
        val paths = listOf(segments) + if (segments.firstOrNull() == "protocol") listOf(segments.drop(1)) else emptyList()
        for (r in routes) for (path in paths) {
            if (r.method != method || path.size != r.pattern.size) continue
            val params = mutableMapOf<String, String>()
            val match = r.pattern.indices.all { i ->
                val p = r.pattern[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = path[i]; true } else p == path[i]
            }
            if (match) {
                val call = Call(method, segments, params, decode(exchange.requestURI.rawQuery.orEmpty()), form, body,
                    exchange.requestHeaders.getFirst("C-AUTH-TOKEN").orEmpty(), files,
                    exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() }.mapKeys { it.key.lowercase() })
                r.handler(call)?.let { return it }
            }
        }
        return Reply(404, "text/plain", "no route".toByteArray())
    }

    private fun decode(text: String): Map<String, List<String>> = text.split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').let { k -> URLDecoder.decode(k, "UTF-8") } to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    /** Splits a multipart body: text parts become form values, parts with a file name become uploads. */
    private fun multipart(raw: ByteArray, boundary: String, files: MutableMap<String, MutableList<Upload>>): Map<String, List<String>> {
        val body = String(raw, Charsets.ISO_8859_1)
        val form = mutableMapOf<String, MutableList<String>>()
        for (part in body.split("--$boundary").drop(1).dropLast(1)) {
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName != null) files.getOrPut(name) { mutableListOf() } += Upload(fileName, content)
            else form.getOrPut(name) { mutableListOf() } += content.toString(Charsets.UTF_8)
        }
        return form
    }

    private fun respond(exchange: HttpExchange, reply: Reply) {
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.bytes.size.toLong())
        exchange.responseBody.write(reply.bytes)
    }

    companion object {
        /** The captcha image: a plain grey square (the code itself is printed, there is no drawing). */
        val PLACEHOLDER_PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR4nGM4QyJgGNUwqmH4agAAWfdkH59x6WsAAAAASUVORK5CYII=")
    }
}
