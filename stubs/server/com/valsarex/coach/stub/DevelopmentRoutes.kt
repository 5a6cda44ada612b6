// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

/** Development tab: recruitments, endorsements with their sign-ups, and the shop catalogue (ShopBaseData) with recommend codes. */
internal fun CoachServer.developmentRoutes() {
    val pageSize = 25
    route("GET", "recruitments") { call ->
        authed(call) {
            val page = call.arg("page")?.toIntOrNull() ?: 1
            ok(list("dev_recruitments").drop((page - 1) * pageSize).take(pageSize))
        }
    }

    fun endorsement(id: String?) = list("dev_endorsements").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
    /** 0 open, 1 the caller signed up, 2 full. */
    fun status(e: JsonObject, user: JsonObject): Int {
        val signups = e.getAsJsonArray("signups")
        return when {
            signups.contains(user["id"]) -> 1
            signups.size() >= e["quota"].asInt -> 2
            else -> 0
        }
    }
    route("GET", "endorsements") { call ->
        authed(call) { user ->
            ok(list("dev_endorsements").map { it.asJsonObject }.map { e ->
                mapOf("id" to e["id"].asInt, "name" to e["name"].asString, "cover" to e["cover"].asString, "status" to status(e, user))
            })
        }
    }
    route("GET", "endorsements/{id}") { call ->
        authed(call) { endorsement(call.arg("id"))?.let { ok(it["content"].asString) } ?: fail("代言不存在") }
    }
    route("PUT", "endorsements/{id}") { call ->
        authed(call) { user ->
            val e = endorsement(call.arg("id"))
            when {
                e == null -> fail("代言不存在")
                status(e, user) == 1 -> fail("您已报名")
                status(e, user) == 2 -> fail("报名人数已满")
                else -> { e.getAsJsonArray("signups").add(user["id"]); ok(JsonObject()) }
            }
        }
    }

    // ---------------------------------------------------------------- shop (envelope ShopBaseData)
    val products = { list("dev_shop_products").map { it.asJsonObject } }
    fun product(id: Int) = products().first { it["id"].asInt == id }
    fun city(call: CoachServer.Call) = URLDecoder.decode(call.headers["city"] ?: "上海", "UTF-8")
    /** A category and every category below it, from the market parts. */
    fun categoryTree(id: Int): Set<Int> {
        val found = mutableSetOf<Int>()
        fun walk(parts: JsonArray, inside: Boolean) {
            for (p in parts.map { it.asJsonObject }) {
                val here = inside || p["category_id"].asInt == id
                if (here) found += p["category_id"].asInt
                walk(p.getAsJsonArray("children"), here)
            }
        }
        walk(state.getAsJsonObject("dev_shop_config").getAsJsonArray("market_parts"), false)
        return found
    }
    fun homes(call: CoachServer.Call) = list("dev_shop_homes").map { it.asJsonObject }
        .filter { !it.has("city") || it["city"].asString == city(call) }

    route("GET", "shop/config") { shop(state["dev_shop_config"]) }
    route("GET", "shop/home") { call ->
        shop(mapOf("home" to homes(call).map { h ->
            h.deepCopy().apply { add("item", gson.toJsonTree(h["goods"].asJsonArray.take(4).map { product(it.asInt) })) }
        }))
    }
    route("GET", "shop/homes/{id}/goods") { call ->
        val home = homes(call).firstOrNull { it["id"].asString == call.arg("id") }
        if (home == null) shop(null, 0, "专区不存在")
        else shop(mapOf("item" to home["goods"].asJsonArray.map { product(it.asInt) }))
    }
    route("GET", "shop/categories/{id}/recommend") { call ->
        val tree = categoryTree(call.arg("id")!!.toInt())
        shop(mapOf("product" to products().filter { it["category_id"].asInt in tree }.sortedByDescending { it["heat"].asInt }.take(6)))
    }
    route("GET", "shop/categories/{id}/products") { call ->
        val sort = when (call.arg("sort")) {
            "heat_desc" -> compareByDescending<JsonObject> { it["heat"].asInt }
            "orders_count_desc" -> compareByDescending { it["orders_count"].asInt }
            "floor_price_asc" -> compareBy { it["floor_price"].asDouble }
            "floor_price_desc" -> compareByDescending { it["floor_price"].asDouble }
            else -> compareBy { it["id"].asInt }
        }
        val all = products().filter { it["category_id"].asString == call.arg("id") }.sortedWith(sort)
        val page = call.arg("page")?.toIntOrNull()
        shop(mapOf("product" to if (page == null) all else all.drop((page - 1) * pageSize).take(pageSize)))
    }
    route("GET", "shop/{type}/{id}") { call ->
        products().firstOrNull { it["id"].asString == call.arg("id") && it["type"].asString == call.arg("type") }
            ?.let { shop(mapOf("product" to it.deepCopy().apply { addProperty("goodsType", it["type"].asString) })) }
            ?: shop(null, 0, "商品不存在")
    }
    route("POST", "shop/recommend") { call ->
        val user = userOf(call) ?: return@route shop(null, -1, "未登录")
        val key = call.arg("key").orEmpty()
        val value = JsonParser.parseString(call.arg("value") ?: "{}").asJsonObject
        if (value["recommend_coach_id"]?.asString != user["employee_id"]?.takeIf { !it.isJsonNull }?.asString
            || key != "${value["product_id"]?.asString}_${value["recommend_coach_id"]?.asString}") {
            shop(null, 0, "推荐信息有误")
        } else {
            val recommends = list("dev_shop_recommends")
            recommends.firstOrNull { it.asJsonObject["key"].asString == key }?.let { recommends.remove(it) }
            recommends.add(JsonObject().apply { addProperty("key", key); add("value", value) })
            shop(JsonObject())
        }
    }
}
