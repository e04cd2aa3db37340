// Stand-in for the app's backend (REST API behind the app's Retrofit services) and for the weather
// service: a small HTTP server on loopback. It holds one account (read from a settings file), keeps what
// the app sends (settings, cars, measurements, performances) in memory and answers from it. Where the real
// backend computes results or renders reports it gives a plain result made from the data it was sent.
// Device activation (`authorize`) is a licence check and is always refused with HTTP 401.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackendStandIn(
    private val settingsFile: File = File(System.getProperty("backend.settings", "stubs/backend/backend.properties")),
    private val dataDir: File = settingsFile.absoluteFile.parentFile
) {
    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter(Any::class.java)
    private val props = Properties().apply { settingsFile.reader().use { load(it) } }
    private val catalogue = json.fromJson(File(dataDir, "catalogue.json").readText()) as Map<*, *>

    private val lock = Any()
    private val tokens = ConcurrentHashMap<String, Long>() // token -> expiry (ms since epoch)
    private var settings = mutableMapOf<String, Any?>()
    private val cars = sortedMapOf<Int, MutableMap<String, Any?>>()
    private val measurements = sortedMapOf<Int, MutableMap<String, Any?>>()
    private val performances = sortedMapOf<Int, MutableMap<String, Any?>>()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>() // path -> (content type, bytes)
    private var nextId = 1

    private var server: HttpServer? = null

    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): BackendStandIn {
        System.setProperty("java.awt.headless", "true")
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Makes every token issued so far invalid, as when they expire. */
    fun expireTokens() = tokens.replaceAll { _, _ -> 0L }

    private class Reply(val code: Int, val body: Any? = null, val type: String = "application/json", val bytes: ByteArray? = null)

    private class Request(val method: String, val path: List<String>, val query: Map<String, String>, val token: String?, val body: Any?)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val kv = it.split('=', limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val auth = exchange.requestHeaders.getFirst("Authorization")
            val request = Request(exchange.requestMethod, uri.path.split('/').filter { it.isNotEmpty() }, query,
                auth?.removePrefix("Bearer ")?.trim(), if (text.isBlank()) null else json.fromJson(text))
            synchronized(lock) { route(request) }
        } catch (e: Exception) {
            Reply(400, mapOf("message" to e.toString()))
        }
        val bytes = reply.bytes ?: reply.body?.let { json.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", reply.type)
        if (bytes == null || bytes.isEmpty()) {
            exchange.sendResponseHeaders(reply.code, -1)
        } else {
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    private fun route(r: Request): Reply {
        val p = r.path
        when {
            p == listOf("weather") -> return weather(r)
            p.firstOrNull() == "storage" || p.firstOrNull() == "logos" -> return file(p.joinToString("/"))
            p.firstOrNull() != "api" -> return Reply(404, mapOf("message" to "not found"))
            p == listOf("api", "auth", "login") && r.method == "POST" -> return login(r)
            p == listOf("api", "version", "android", "validate") && r.method == "POST" -> return validateVersion(r)
        }
        if (!authorized(r.token)) return Reply(401, mapOf("message" to "Unauthenticated."))
        val rest = p.drop(1)
        return when {
            rest == listOf("auth", "authorize") -> Reply(401, mapOf("message" to "Device not configured for this account."))
            rest == listOf("auth", "avatar") && r.method == "POST" -> avatar(r)
            rest == listOf("settings") && r.method == "GET" -> Reply(200, settings)
            rest == listOf("settings") && r.method == "PATCH" -> { settings.putAll(nonNull(r.body)); Reply(200, settings) }
            rest == listOf("settings", "chart", "preview") -> Reply(200, mapOf("base64_header" to Reports.headerBase64(map(r.body))))
            rest.firstOrNull() == "cars" -> cars(r, rest.drop(1))
            rest.firstOrNull() == "measurements" -> measurements(r, rest.drop(1))
            rest.firstOrNull() == "performances" -> performances(r)
            rest.take(3) == listOf("v1", "mapeditor", "brands") -> catalogue(r, rest.drop(3))
            rest.take(3) == listOf("firmware", "list", "sn") -> Reply(200, mapOf("data" to page(firmwareVersions().map { mapOf("version" to it) }, r)["data"]))
            rest.take(3) == listOf("firmware", "download", "sn") && rest.size == 5 -> firmware(rest[4])
            else -> Reply(404, mapOf("message" to "not found"))
        }
    }

    // --- account

    private fun login(r: Request): Reply {
        val body = map(r.body)
        if (body["username"] != props.getProperty("username") || body["password"] != props.getProperty("password")) {
            return Reply(401, mapOf("message" to "These credentials do not match our records."))
        }
        val lifetimeS = props.getProperty("token_lifetime_s", "3600").toInt()
        val token = UUID.randomUUID().toString()
        tokens[token] = System.currentTimeMillis() + lifetimeS * 1000L
        return Reply(200, mapOf("token" to token, "token_type" to "bearer", "refresh_token" to UUID.randomUUID().toString(),
            "expire_at" to lifetimeS))
    }

    /** Keeps the account's avatar (base64 JPEG data under "avatar") and answers with the URLs it is served at. */
    private fun avatar(r: Request): Reply {
        val data = map(r.body)["avatar"] as? String ?: return Reply(422, mapOf("message" to "The avatar field is required."))
        val bytes = try {
            java.util.Base64.getDecoder().decode(data)
        } catch (e: IllegalArgumentException) {
            return Reply(422, mapOf("message" to "The avatar must be an image."))
        }
        files["storage/avatars/${r.token}.jpg"] = "image/jpeg" to bytes
        val url = "/storage/avatars/${r.token}.jpg"
        return Reply(200, mapOf("avatar" to mapOf("large" to url, "small" to url)))
    }

    private fun authorized(token: String?): Boolean = token != null && (tokens[token] ?: 0L) > System.currentTimeMillis()

    private fun validateVersion(r: Request): Reply {
        val sent = version(map(r.body)["version"] as? String ?: "")
        val latest = props.getProperty("latest_app_version", "0.0.0")
        val status = when {
            compare(sent, version(props.getProperty("minimum_app_version", "0.0.0"))) < 0 -> "deprecated"
            compare(sent, version(latest)) < 0 -> "out-of-date"
            else -> "up-to-date"
        }
        return Reply(200, mapOf("api_version" to "1.0.0", "latest_os_version" to "Android v$latest release", "status" to status))
    }

    private fun version(text: String) = Regex("(\\d+)\\.(\\d+)\\.(\\d+)").find(text)?.groupValues?.drop(1)?.map { it.toInt() } ?: listOf(0, 0, 0)

    private fun compare(a: List<Int>, b: List<Int>) = a.zip(b).map { (x, y) -> x.compareTo(y) }.firstOrNull { it != 0 } ?: 0

    // --- cars

    private fun cars(r: Request, rest: List<String>): Reply {
        val id = rest.firstOrNull()?.toIntOrNull()
        return when {
            id == null && r.method == "GET" -> Reply(200, page(cars.values.toList(), r))
            id == null && r.method == "POST" -> {
                val car = nonNull(r.body).toMutableMap()
                car["id"] = nextId++
                touchCar(car)
                cars[car["id"] as Int] = car
                Reply(201, mapOf("brand_logo_url" to car["brand_logo_url"], "name" to car["name"], "id" to car["id"]))
            }
            id != null && cars[id] == null -> Reply(404, mapOf("message" to "No query results for model [Car] $id"))
            r.method == "PATCH" -> {
                val car = cars[id]!!
                car.putAll(nonNull(r.body))
                touchCar(car)
                Reply(200, mapOf("brand_logo_url" to car["brand_logo_url"]))
            }
            r.method == "DELETE" -> { cars.remove(id); Reply(204) }
            else -> Reply(405)
        }
    }

    private fun touchCar(car: MutableMap<String, Any?>) {
        val brand = brands().firstOrNull { it["name"] == car["brand"] || it["id"].asInt() == car["brand_id"].asInt() }
        car["brand_id"] = brand?.get("id")?.asInt()
        car["brand_logo_url"] = brand?.let { logoUrls(it)["original"] }
        car["updated_at"] = now()
        // The engine power is sent as text and listed as a number.
        (car["power"] as? String)?.let { car["power"] = it.trim().toDoubleOrNull() }
    }

    // --- measurements

    private fun measurements(r: Request, rest: List<String>): Reply {
        val id = rest.firstOrNull()?.toIntOrNull()
        val hide = (r.query["hide"] ?: "").split(',').filter { it.isNotEmpty() }.toSet()
        return when {
            rest == listOf("compare") && r.method == "POST" -> compare(map(r.body))
            id == null && r.method == "GET" -> Reply(200, page(measurements.values.map { it - hide }, r))
            id == null && r.method == "POST" -> {
                val m = nonNull(r.body).toMutableMap()
                m["id"] = nextId++
                summarize(m)
                measurements[m["id"] as Int] = m
                // a car's time is that of its last measurement (the app lists and sorts cars by it)
                (m["car_id"] as? Number)?.let { cars[it.toInt()] }?.set("updated_at", m["updated_at"])
                Reply(201, m - hide)
            }
            id != null && measurements[id] == null -> Reply(404, mapOf("message" to "No query results for model [Measurement] $id"))
            rest.getOrNull(1) == "generate" && r.method == "PATCH" -> {
                val m = measurements[id]!!
                val lines = reportLines(listOf(m))
                files["storage/measurements/$id.pdf"] = "application/pdf" to Reports.pdf(lines)
                files["storage/measurements/$id.jpg"] = "image/jpeg" to Reports.jpg(lines)
                Reply(200, m - hide)
            }
            r.method == "PATCH" -> {
                val m = measurements[id]!!
                val body = nonNull(r.body)
                m.putAll(body - setOf("pressure", "temperature"))
                body["pressure"]?.let { m["e_p"] = it }
                body["temperature"]?.let { m["e_t"] = it }
                summarize(m)
                Reply(200, m - hide)
            }
            r.method == "DELETE" -> { measurements.remove(id); Reply(204) }
            else -> Reply(405)
        }
    }

    /**
     * Fills in what the backend computes for a measurement, from what it was sent: the peak engine power and torque
     * (`p`, `t`), at the wheels (`w`, `x`) and their engine speeds (`pr`, `tr`, `wr`, `xr`), read from the run's chart
     * as the app sends it (the device's lines "rpm;hp;Nm;wheel hp;wheel Nm", 0 where a column is absent), the wheel
     * diameter from the tyre size, the car's gear and mass, and the report file URLs.
     */
    private fun summarize(m: MutableMap<String, Any?>) {
        val rows = (m["data"] as? String ?: "").lines().map { line -> line.split(';').map { it.trim().toDoubleOrNull() } }
        for ((column, keys) in listOf(1 to ("p" to "pr"), 2 to ("t" to "tr"), 3 to ("w" to "wr"), 4 to ("x" to "xr"))) {
            val peak = rows.filter { it[0] != null && it.getOrNull(column) != null }.maxByOrNull { it[column]!! }
            m[keys.first] = peak?.get(column) ?: 0.0
            m[keys.second] = peak?.get(0)?.toInt() ?: 0
        }
        m["e_t"] = m["e_t"] ?: m["temperature"] ?: 0.0
        m["e_p"] = m["e_p"] ?: 1013.25
        val car = (m["car_id"] as? Number)?.let { cars[it.toInt()] }
        if (car != null) {
            m["gear_no"] = car["gear"]
            m["mass"] = m["mass"] ?: car["mass"]
        }
        val rim = (m["rim_diameter"] as? Number)?.toDouble()
        val width = (m["tire_width"] as? Number)?.toDouble()
        val ratio = (m["tire_ar"] as? Number)?.toDouble()
        m["wheel_dm"] = if (rim != null && width != null && ratio != null) rim * 0.0254 + 2 * width * ratio / 100_000 else null
        m["pdf_chart_url"] = "/storage/measurements/${m["id"]}.pdf"
        m["jpg_chart_url"] = "/storage/measurements/${m["id"]}.jpg"
        m["updated_at"] = now()
    }

    private fun compare(body: Map<*, *>): Reply {
        val ids = (body["measurements"] as? List<*> ?: emptyList<Any>()).map { it.asInt() }
        val chosen = ids.mapNotNull { measurements[it] }
        if (chosen.isEmpty() || chosen.size != ids.size) return Reply(422, mapOf("message" to "Unknown measurements $ids"))
        val type = body["type"] as? String ?: "pdf"
        val name = "storage/reports/${ids.joinToString("-")}-${nextId++}.$type"
        val lines = reportLines(chosen) + "Smoothness: ${body["smoothness"].asInt()}"
        files[name] = if (type == "jpg") "image/jpeg" to Reports.jpg(lines) else "application/pdf" to Reports.pdf(lines)
        return Reply(200, mapOf("chart_url" to "/$name"))
    }

    private fun reportLines(chosen: List<Map<String, Any?>>): List<String> {
        val header = listOf("company_name", "address", "zip_code", "city", "country", "phone", "email", "www")
            .mapNotNull { settings[it] as? String }.joinToString(", ")
        return listOf("Measurement report", header) + chosen.map {
            "${it["name"]}: ${it["p"]} HP at ${it["pr"]} rpm, ${it["t"]} Nm at ${it["tr"]} rpm (wheels ${it["w"]} HP, ${it["x"]} Nm)" +
                ", ${it["e_t"]} C, ${it["e_p"]} hPa, ${it["normalization"] ?: "NONE"}"
        }
    }

    // --- performances

    private fun performances(r: Request): Reply = when (r.method) {
        "GET" -> Reply(200, page(performances.values.toList(), r))
        "POST" -> {
            val perf = nonNull(r.body).toMutableMap()
            perf["id"] = nextId++
            perf["created_at"] = now()
            performances[perf["id"] as Int] = perf
            Reply(201, perf)
        }
        else -> Reply(405)
    }

    // --- catalogue

    private fun brands() = (catalogue["brands"] as List<*>).map { it as Map<*, *> }

    private fun logoUrls(brand: Map<*, *>): Map<String, String> {
        val logo = brand["logo"] as String
        return listOf("ldpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi", "original").associateWith { "${baseUrl}logos/$it/$logo" }
    }

    private fun catalogue(r: Request, rest: List<String>): Reply {
        if (rest.isEmpty()) {
            val list = brands().map { mapOf("id" to it["id"].asInt(), "name" to it["name"], "logo_urls" to logoUrls(it)) }
            return Reply(200, mapOf("collection" to page(sorted(list, r), r)["data"]))
        }
        val brand = brands().firstOrNull { it["id"].asInt() == rest[0].toIntOrNull() } ?: return Reply(404, mapOf("message" to "not found"))
        val key = rest.getOrNull(1) ?: return Reply(404)
        if (key != "models" && key != "engines") return Reply(404)
        val list = (brand[key] as? List<*> ?: emptyList<Any>()).map { (it as Map<*, *>).mapKeys { e -> e.key as String } }
        return Reply(200, mapOf("collection" to page(sorted(list, r), r)["data"]))
    }

    private fun sorted(list: List<Map<String, Any?>>, r: Request): List<Map<String, Any?>> {
        val sort = r.query["q[sort]"]?.trim().orEmpty()
        if (sort.isEmpty()) return list
        val field = sort.split(' ')[0]
        val byField = list.sortedBy { it[field]?.toString() ?: it["full_name"]?.toString() ?: "" }
        return if (sort.endsWith("desc")) byField.reversed() else byField
    }

    // --- firmware, weather, files

    private fun firmwareVersions(): List<String> =
        File(dataDir, "firmware").listFiles()?.map { it.nameWithoutExtension }?.sortedWith { a, b -> compare(version(a), version(b)) }
            ?: emptyList()

    private fun firmware(version: String): Reply {
        val file = File(dataDir, "firmware").listFiles()?.firstOrNull { it.nameWithoutExtension == version }
            ?: return Reply(404, mapOf("message" to "No firmware $version"))
        return Reply(200, type = "text/plain", bytes = file.readBytes())
    }

    /** Weather at a place: the coordinates it was asked about, with the standard atmosphere at sea level. */
    private fun weather(r: Request): Reply {
        val lat = r.query["lat"]?.toDoubleOrNull() ?: return Reply(400, mapOf("cod" to "400", "message" to "Nothing to geocode"))
        val lon = r.query["lon"]?.toDoubleOrNull() ?: return Reply(400, mapOf("cod" to "400", "message" to "Nothing to geocode"))
        val kelvin = r.query["units"] != "metric"
        return Reply(200, mapOf("coord" to mapOf("lat" to lat, "lon" to lon),
            "main" to mapOf("pressure" to 1013.25, "temp" to if (kelvin) 288.15 else 15.0)))
    }

    private fun file(path: String): Reply {
        if (path.startsWith("logos/")) return Reply(200, type = "image/png", bytes = Reports.logo(path.substringAfterLast('/')))
        val (type, bytes) = files[path] ?: return Reply(404, mapOf("message" to "not found"))
        return Reply(200, type = type, bytes = bytes)
    }

    // --- helpers

    private fun page(all: List<Map<String, Any?>>, r: Request): Map<String, Any?> {
        val perPage = (r.query["per_page"]?.toIntOrNull() ?: 25).coerceAtLeast(1)
        val lastPage = maxOf(1, (all.size + perPage - 1) / perPage)
        val page = (r.query["page"]?.toIntOrNull() ?: 1).coerceIn(1, lastPage)
        return mapOf("current_page" to page, "last_page" to lastPage, "per_page" to perPage, "total" to all.size,
            "data" to all.drop((page - 1) * perPage).take(perPage))
    }

    private fun map(body: Any?): Map<*, *> = body as? Map<*, *> ?: emptyMap<String, Any>()

    private fun nonNull(body: Any?): Map<String, Any?> = map(body).filterValues { it != null }.mapKeys { it.key as String }

    private fun Any?.asInt(): Int? = (this as? Number)?.toInt()

    /** The backend's clock; the dates it writes are in the form the app reads (yyyy-MM-dd HH:mm:ss). */
    var clock: java.time.Clock = java.time.Clock.systemDefaultZone()

    private fun now(): String = java.time.LocalDateTime.now(clock).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    companion object {
        /**
         * Starts the stand-in on a free loopback port and points the app's settings at it: the backend base URL
         * (read by ApiBaseUrlProvider) and the weather service base URL (read by WeatherApiProvider).
         */
        @JvmStatic
        fun startForApp(): BackendStandIn = BackendStandIn().start().also {
            System.setProperty("dynoroad.api.url", it.baseUrl)
            System.setProperty("dynoroad.weather.url", it.baseUrl)
        }

        /** Runs the stand-in until the process ends: `--port N` (default 8080). Prints the base URL to give the app. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.indexOf("--port").takeIf { it >= 0 }?.let { args[it + 1].toInt() } ?: 8080
            val backend = BackendStandIn().start(port)
            println("Backend stand-in at ${backend.baseUrl} (weather at the same address)")
        }
    }
}
