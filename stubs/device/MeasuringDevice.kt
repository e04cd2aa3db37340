package device

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import java.util.zip.CRC32
import android.os.SystemClock
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

/**
 * Stand-in for the app's measuring device (ESP32): answers its text protocol, one line per
 * command and per reply, on the pair of streams of a Bluetooth link ([serve]). Its readings are
 * computed from the car data it was sent, by a plain vehicle model ([carSpeedKmh]) on the phone's clock
 * (SystemClock, which the app's timers use and Robolectric's looper moves). Its car drives on north along a
 * road that climbs (CLIMB), so each run starts higher up than the last, in thinner air that leaves the engine
 * a little less power ([airShare]): no two runs of one car give the same readings.
 *
 * Activation is a licence check kept in force: the device starts not activated, refuses to measure
 * or calibrate (ret:1), and activates only on an auth2 whose hash is keyed with its own secret,
 * which only the manufacturer's server would know. Only test code may call [activate].
 *
 * Return codes: 0 done, 1 not activated, 2 wrong state or no data, 3 bad arguments, 4 braking found in
 * the run's data (calculate), 13 a set_data
 * chunk whose CRC failed (the code the app checks), -1 unknown command.
 */
class MeasuringDevice(
    private val serialNumber: String,
    private val mac: String,
    version: String
) {
    private val random = SecureRandom()
    private val secret = ByteArray(16).also { random.nextBytes(it) }
    private val bootMillis = System.currentTimeMillis()

    private var activeUntilMillis = 0L
    private var counter = 0
    private var lastRand = 0
    private var state = S_IDLE
    private var runStartMillis = 0L
    private var calibrationRpm = 0
    private var carData: Map<String, String>? = null
    private var rawData: ByteArray? = null
    /** What `get` reads: the raw data once get_data_info asked for it, else the chart (get_measure). */
    private var servingRawData = false
    private val uploaded = StringBuilder()
    /** The firmware it runs, and the chunks of a new one being written. */
    var version = version
        private set
    private val firmware = java.io.ByteArrayOutputStream()

    /** Test set-up only: an activated device, as the manufacturer's server would leave it. */
    @Synchronized
    fun activate(seconds: Int) {
        activeUntilMillis = System.currentTimeMillis() + seconds * 1000L
    }

    /** Metres the car covered in the runs before this one. */
    private var odometerM = 0.0

    /**
     * The air pressure where the last run (or calibration) began, as a share of the pressure at the road's start (1
     * before any): an engine breathing thinner air makes that share of its power, and the data held is reckoned in it.
     */
    private var airShare = 1.0

    /** The air pressure (hPa) where the car is: the road climbs CLIMB, the pressure falls by e every AIR_SCALE_HEIGHT_M. */
    private fun pressureHpa(): Float = (PRESSURE_HPA * exp(-CLIMB * travelledM() / AIR_SCALE_HEIGHT_M)).toFloat()

    /**
     * How far the car has gone (m): its runs so far, and the one going on (a run starts from
     * standstill and the car stops after it). The phone riding in the car follows it with its GPS.
     */
    @Synchronized
    fun travelledM(): Double = odometerM + if (state == S_MEASURING) runDistanceM(elapsedS()) else 0.0

    /** The run's course for the car data held, as the car model drives it: time (s), speed (km/h), distance (m). */
    private var course: List<DoubleArray>? = null

    private fun course(): List<DoubleArray> = course ?: ArrayList<DoubleArray>().also { points ->
        var metres = 0.0
        carSpeedKmh(massKg(), wheelM(), gearRatio(), COURSE_S, airShare) { time, ms, dt ->
            metres += ms * dt
            points.add(doubleArrayOf(time, ms * 3.6, metres))
        }
        course = points
    }

    /** The distance of a run after t seconds. */
    private fun runDistanceM(t: Float): Double = course().lastOrNull { it[0] <= t }?.get(2) ?: 0.0

    /** When the run first gets to a speed (index 1, km/h) or a distance (index 2, m); infinite if it never does. */
    private fun timeTo(index: Int, value: Float): Float = course().firstOrNull { it[index] >= value }?.get(0)?.toFloat() ?: Float.POSITIVE_INFINITY

    /** What the device advertises over BLE: flags, then its complete local name "Dyno Road <sn>". */
    fun advertisement(): ByteArray {
        val name = "Dyno Road $serialNumber".toByteArray(Charsets.UTF_8)
        return byteArrayOf(2, 0x01, 0x06, (name.size + 1).toByte(), 0x09) + name
    }

    /** Serves one link on a thread of its own until the host closes its side. */
    fun serve(fromHost: InputStream, toHost: OutputStream) {
        val thread = Thread({
            try {
                val line = StringBuilder()
                while (true) {
                    val b = fromHost.read()
                    if (b == -1) break
                    if (b != '\n'.code) {
                        line.append(b.toChar())
                        continue
                    }
                    val reply = answer(line.toString())
                    line.setLength(0)
                    toHost.write(reply.toByteArray(Charsets.US_ASCII))
                    toHost.flush()
                }
            } catch (ignored: IOException) {
                // the link is gone
            } finally {
                try {
                    toHost.close()
                } catch (ignored: IOException) {
                }
            }
        }, "MeasuringDevice $mac")
        thread.isDaemon = true
        thread.start()
    }

    /** The reply line (with its newline) to one command line (without it). */
    @Synchronized
    fun answer(command: String): String {
        val name = command.substringBefore(',')
        val args = command.substringAfter(',', "").split(',')
            .filter { it.indexOf(':') > 0 }
            .associate { it.substringBefore(':') to it.substringAfter(':') }
        return try {
            when (name) {
                "version" -> "version,ver:$version\n"
                "status" -> status()
                "auth1" -> auth1(args)
                "auth2" -> "auth2,ret:${auth2(args)}\n"
                "car_data" -> "car_data,ret:${carData(args)}\n"
                "serial" -> "serial,sn:$serialNumber\n"
                "start_measure" -> "start_measure,ret:${start(S_MEASURING)}\n"
                "start_calibration" -> "start_calibration,ret:${start(S_CALIBRATING).also {
                    if (it == RET_OK) calibrationRpm = args.getValue("rpm").toInt()
                }}\n"
                "stop_calibration" -> stopCalibration()
                "calculate" -> "calculate,ret:${calculate()}\n"
                "get_perf" -> perf(args)
                "stop_measure" -> "stop_measure,ret:${stop()}\n"
                "get_data_info" -> rawData?.let {
                    servingRawData = true
                    "get_data_info,size:${it.size},crc:${crc(it)}\n"
                } ?: "get_data_info,ret:$RET_STATE\n"
                "get" -> get(args.getValue("offset").toInt())
                "set_data" -> "set_data,ret:${setData(args)}\n"
                "get_measure" -> getMeasure()
                "fw" -> "fw,status:${firmware(args)}\n"
                else -> "$name,ret:-1\n"
            }
        } catch (e: RuntimeException) {
            "$name,ret:$RET_BAD\n"
        }
    }

    private fun activated() = System.currentTimeMillis() < activeUntilMillis

    private fun status(): String {
        val expire = if (activated()) ((activeUntilMillis - System.currentTimeMillis()) / 1000L).toInt() else 0
        val kmh = if (state != S_MEASURING && state != S_CALIBRATING) 0 else Math.round(speedKmh(elapsedS()))
        val uptime = ((System.currentTimeMillis() - bootMillis) / 1000L).toInt()
        return String.format(
            Locale.US, "status,t:%d,kmh:%d,eT:%.1f,eP:%.1f,expire:%d,vbat:%.2f,flags:%d,S:%d\n",
            uptime, kmh, temperatureC(), pressureHpa(), expire, 12.6f, if (activated()) 1 else 0, state
        )
    }

    private fun auth1(args: Map<String, String>): String {
        counter++
        lastRand = random.nextInt(Int.MAX_VALUE)
        val timestamp = args.getValue("timestamp")
        val hash = sha256("$serialNumber:${args["mac"]}:$counter:$timestamp:$lastRand")
        val macHex = mac.replace(":", "").lowercase(Locale.US)
        return "auth1,sn:$serialNumber,hash:$hash,mac:$macHex,counter:$counter,timestamp:$timestamp,rand:$lastRand\n"
    }

    /** The server answers auth1 with rand2, expire and a hash keyed with the device's secret. */
    private fun auth2(args: Map<String, String>): Int {
        val rand2 = args.getValue("rand2").toInt()
        val expire = args.getValue("expire").toInt()
        val expected = sha256("${hex(secret)}:$lastRand:$rand2:$expire")
        if (expected != args["hash"] || expire <= 0) return RET_NOT_ACTIVATED
        activeUntilMillis = System.currentTimeMillis() + expire * 1000L
        return RET_OK
    }

    /**
     * Taken also while a run or a calibration goes on (one left over from a lost link): the app then stops that run before
     * it starts the next, or starts the calibration again.
     */
    private fun carData(args: Map<String, String>): Int {
        args.getValue("mass").toInt()
        args.getValue("wheelDm").toFloat()
        args.getValue("gearRatio").toFloat()
        carData = args
        course = null
        return RET_OK
    }

    private fun start(newState: Int): Int {
        if (!activated()) return RET_NOT_ACTIVATED
        // a calibration's start ends one going on (left over from a lost link) and holds anew
        if (state == S_MEASURING || state == S_CALIBRATING && newState != S_CALIBRATING || carData == null) return RET_STATE
        airShare = pressureHpa() / PRESSURE_HPA.toDouble()
        course = null
        state = newState
        runStartMillis = SystemClock.elapsedRealtime()
        rawData = null
        return RET_OK
    }

    /** The gear ratio (engine to wheel turns) from the speed held at the calibration rpm. */
    private fun stopCalibration(): String {
        if (state != S_CALIBRATING) return "stop_calibration,ret:$RET_STATE\n"
        val wheelTurnsPerMin = speedKmh(elapsedS()) / 3.6f * 60f / (Math.PI.toFloat() * wheelM())
        state = S_IDLE
        return String.format(Locale.US, "stop_calibration,gearRatio:%.3f\n", calibrationRpm / wheelTurnsPerMin)
    }

    /**
     * Performance result of the run: type 1 the seconds from one speed to another (km/h), type 2
     * from a speed to a distance (m), type 3 the metres from one speed to another; ret 1 while the
     * run has not got there yet.
     */
    private fun perf(args: Map<String, String>): String {
        val type = args.getValue("type").toInt()
        val phase = args.getValue("phase").toInt()
        val from = timeTo(1, args.getValue("from").toFloat())
        val to = when (type) {
            1, 3 -> timeTo(1, args.getValue("to").toFloat())
            2 -> timeTo(2, args.getValue("to").toFloat())
            else -> return "get_perf,type:$type,phase:$phase,ret:$RET_BAD,value:0\n"
        }
        val ret = when {
            state != S_MEASURING && rawData == null || to.isInfinite() && state != S_MEASURING -> RET_STATE
            state == S_MEASURING && elapsedS() < to -> 1
            else -> RET_OK
        }
        val value = if (type == 3) runDistanceM(to) - runDistanceM(from) else (to - from).toDouble()
        return String.format(Locale.US, "get_perf,type:%d,phase:%d,ret:%d,value:%.2f\n", type, phase, ret, value)
    }

    /** Results are calculated from the data held (measured, or sent back with set_data), unless it shows braking. */
    private fun calculate(): Int {
        if (rawData == null || carData == null || state == S_MEASURING || state == S_CALIBRATING) return RET_STATE
        if (braked(String(rawData!!, Charsets.US_ASCII))) return RET_BRAKING
        state = S_CALCULATED
        return RET_OK
    }

    /** Ends the run and keeps its samples (time s; speed km/h, every 0.1 s) as the raw data. */
    private fun stop(): Int {
        if (state != S_MEASURING && state != S_CALIBRATING) return RET_STATE
        val seconds = elapsedS()
        val samples = StringBuilder()
        var i = 0
        while (i / 10f <= seconds) {
            samples.append(String.format(Locale.US, "%.1f;%.2f\n", i / 10f, speedKmh(i / 10f)))
            i++
        }
        rawData = samples.toString().toByteArray(Charsets.US_ASCII)
        if (state == S_MEASURING) odometerM += runDistanceM(seconds)
        state = S_IDLE
        return RET_OK
    }

    /**
     * Reads from a byte offset what the last info command described: the chart of the last run
     * (get_measure, see [curve]) or its raw data (get_data_info). The app reads both with `get`:
     * the chart up to get_measure's size, then the raw data up to get_data_info's.
     */
    private fun get(offset: Int): String {
        val data = if (servingRawData) rawData else chart()
        if (data == null || offset < 0 || offset >= data.size) return "get,ret:$RET_STATE\n"
        val chunk = data.copyOfRange(offset, min(data.size, offset + CHUNK))
        return "get,offset:$offset,crc:${crc(chunk)},data:${Base64.getEncoder().encodeToString(chunk)}\n"
    }

    /** Data sent back for recalculation: chunks with their CRCs, closed by an empty one with the whole CRC. */
    private fun setData(args: Map<String, String>): Int {
        val data = args.getValue("data")
        val crc = args.getValue("crc")
        if (data.isEmpty()) {
            val whole = Base64.getDecoder().decode(uploaded.toString())
            uploaded.setLength(0)
            if (crc(whole) != crc) return RET_CRC_FAILED
            rawData = whole
            return RET_OK
        }
        if (crc(Base64.getDecoder().decode(data)) != crc) return RET_CRC_FAILED
        uploaded.append(data)
        return RET_OK
    }

    /**
     * A firmware update: chunks with their CRCs, closed by an empty one with the whole image's CRC
     * and its version, which the device then runs. 0 taken, 40 a chunk's CRC failed (sent again).
     */
    private fun firmware(args: Map<String, String>): Int {
        val data = args.getValue("data")
        val crc = args.getValue("crc")
        if (data.isNotEmpty()) {
            val chunk = Base64.getDecoder().decode(data)
            if (crc(chunk) != crc) return FW_CRC_FAILED
            firmware.write(chunk)
            return RET_OK
        }
        val whole = firmware.toByteArray()
        firmware.reset()
        val newVersion = args.getValue("ver")
        if (crc(whole) != crc || !newVersion.matches(Regex("\\d+\\.\\d+\\.\\d+"))) return RET_BAD
        version = newVersion
        return RET_OK
    }

    /** Results of the run: the maxima of its chart, with the chart's size and CRC. */
    private fun getMeasure(): String {
        val data = chart() ?: return "get_measure,ret:$RET_STATE\n"
        servingRawData = false
        val points = curve()
        val power = points.maxByOrNull { it.second }!!
        val torque = points.maxByOrNull { it.third }!!
        return String.format(
            Locale.US,
            "get_measure,size:%d,crc:%s,p:%.1f,pr:%d,w:%.1f,wr:%d,t:%.1f,tr:%d,x:%.1f,xr:%d,eT:%.1f,eP:%.1f\n",
            data.size, crc(data), power.second, power.first, power.second * DRIVETRAIN, power.first, torque.third,
            torque.first, torque.third * DRIVETRAIN, torque.first, temperatureC(), PRESSURE_HPA * airShare
        )
    }

    /**
     * Engine power (hp) and torque (Nm) over engine speed: torque falls off on both sides of
     * TORQUE_RPM, scaled so that the greatest power is the car's engine power (0.1 hp per kg) in the air of the run.
     */
    private fun curve(): List<Triple<Int, Float, Float>> {
        val shape = (1000..MAX_RPM step 50).map { rpm ->
            val t = 1f - ((rpm - TORQUE_RPM) / 5000f).let { it * it }
            Triple(rpm, t * rpm * 2f * Math.PI.toFloat() / 60f / W_PER_HP, t)
        }
        val scale = enginePowerHp(massKg()) * airShare.toFloat() / shape.maxOf { it.second }
        return shape.map { Triple(it.first, it.second * scale, it.third * scale) }
    }

    /** Lines "rpm;engine hp;engine Nm;wheel hp;wheel Nm" of the last run, once there is one. */
    private fun chart(): ByteArray? {
        if (rawData == null || carData == null) return null
        return curve().joinToString("") { (rpm, hp, nm) ->
            String.format(Locale.US, "%d;%.2f;%.2f;%.2f;%.2f\n", rpm, hp, nm, hp * DRIVETRAIN, nm * DRIVETRAIN)
        }.toByteArray(Charsets.US_ASCII)
    }

    private fun wheelM() = carData?.getValue("wheelDm")?.toFloat() ?: 0.6f

    private fun massKg() = carData?.getValue("mass")?.toFloat() ?: 1f

    /** The car's speed t seconds into the run ([carSpeedKmh]); in a calibration, the engine held at the calibration rpm. */
    private fun speedKmh(t: Float): Float {
        if (state == S_CALIBRATING) return kmhAtRpm(calibrationRpm)
        val mass = carData?.getValue("mass")?.toFloat() ?: return 0f
        return carSpeedKmh(mass, wheelM(), gearRatio(), t, airShare)
    }

    /** The car's speed at an engine rpm, through its gear ratio (engine to wheel turns) and wheel. */
    private fun kmhAtRpm(rpm: Int): Float {
        if (carData == null) return 0f
        return rpm / gearRatio() * Math.PI.toFloat() * wheelM() * 60f / 1000f
    }

    // a car whose ratio the app does not know yet (a new one, 0 sent) is driven in its 4th gear, the app's default calibration gear
    private fun gearRatio() = (carData?.getValue("gearRatio")?.toFloat() ?: 0f).takeIf { it > 0f } ?: FOURTH_GEAR_RATIO

    /** Seconds since the run started, on the phone's clock. */
    private fun elapsedS() = (SystemClock.elapsedRealtime() - runStartMillis) / 1000f

    private fun temperatureC(): Float = carData?.get("eT")?.toFloatOrNull()?.takeIf { !it.isNaN() } ?: 20f

    companion object {
        const val RET_OK = 0
        const val RET_NOT_ACTIVATED = 1
        const val RET_STATE = 2
        const val RET_BAD = 3
        const val RET_BRAKING = 4
        const val RET_CRC_FAILED = 13
        const val FW_CRC_FAILED = 40

        private const val S_IDLE = 0
        private const val S_MEASURING = 2 // RUN
        private const val S_CALIBRATING = 4 // CALIBRATION
        private const val S_CALCULATED = 6 // CALCULATE_END
        private const val CHUNK = 48
        private const val TORQUE_RPM = 4000
        private const val MAX_RPM = 7000
        private const val DRIVETRAIN = 0.85f
        private const val W_PER_HP = 745.7f
        private const val PRESSURE_HPA = 1013.2f
        private const val FOURTH_GEAR_RATIO = 5.8f
        private const val G = 9.81
        private const val AIR_N_PER_MS2 = 0.39 // half the air density times drag area (1.2 kg/m3, 0.65 m2)
        private const val ROLLING = 0.012 // rolling resistance coefficient
        private const val GRIP = 0.5 // the driven wheels' grip, in g
        private const val ENGINE_BRAKE_NM = 20.0 // the engine's drag torque with the throttle closed
        private const val COAST_S = 20.0 // how long the driver coasts after lifting off before braking
        private const val BRAKE_MS2 = 6.0
        private const val BRAKING_FOUND_MS2 = 3.0 // more deceleration than coasting gives: braking
        private const val STEP_S = 0.01
        private const val COURSE_S = 120f // a performance run's course is followed this far
        private const val CLIMB = 0.02 // the road climbs 2 m every 100 m (the phone's GPS finds the same)
        private const val AIR_SCALE_HEIGHT_M = 8400.0

        /**
         * The stand-in's car and driver, from rest at t = 0 in the gear of [gearRatio] (engine to wheel turns) on a
         * wheel of [wheelM] diameter: full throttle at the wheels' power (0.1 engine hp a kg, grip-limited at first)
         * against air drag and rolling resistance up to the engine's top rpm (or the top speed it can reach in that
         * gear), where the driver lifts off and coasts in gear (engine braking) for COAST_S, then brakes to a stop.
         * The engine makes [airShare] of its power (the air's pressure against the road start's).
         * Returns the speed (km/h) after [t] seconds; [each] is told every step of the way.
         */
        @JvmStatic
        fun carSpeedKmh(massKg: Float, wheelM: Float, gearRatio: Float, t: Float, airShare: Double, each: ((Double, Double, Double) -> Unit)? = null): Float {
            val mass = massKg.toDouble()
            val topMs = MAX_RPM / gearRatio * Math.PI * wheelM / 60.0
            val wheelW = enginePowerHp(massKg) * airShare * DRIVETRAIN * W_PER_HP.toDouble()
            val engineBrakeN = ENGINE_BRAKE_NM * gearRatio * DRIVETRAIN / (wheelM / 2.0)
            var v = 0.0
            var time = 0.0
            var liftedAt = -1.0
            while (time < t) {
                val dt = min(STEP_S, t - time)
                val resistance = AIR_N_PER_MS2 * v * v + ROLLING * mass * G
                val a = when {
                    liftedAt < 0 -> (min(wheelW / max(v, 0.1), GRIP * mass * G) - resistance) / mass
                    time - liftedAt < COAST_S -> -(resistance + engineBrakeN) / mass
                    else -> -BRAKE_MS2
                }
                v = max(0.0, v + a * dt)
                time += dt
                each?.invoke(time, v, dt) // the course step by step (time s, speed m/s, step s)
                if (liftedAt < 0 && (v >= topMs || a < 0.05)) {
                    v = min(v, topMs)
                    liftedAt = time
                }
            }
            return (v * 3.6).toFloat()
        }

        /** Whether the samples ("s;km/h" lines) slow down faster than coasting can: the driver braked. */
        private fun braked(samples: String): Boolean {
            var last: Pair<Double, Double>? = null
            for (line in samples.lines()) {
                val parts = line.split(';')
                val sample = parts.getOrNull(1)?.toDoubleOrNull()?.let { kmh -> parts[0].toDoubleOrNull()?.let { it to kmh } } ?: continue
                if (last != null && sample.first > last.first &&
                    (last.second - sample.second) / 3.6 / (sample.first - last.first) > BRAKING_FOUND_MS2) return true
                last = sample
            }
            return false
        }

        // the vehicle model: 0.1 hp per kg of the car's mass
        private fun enginePowerHp(mass: Float) = mass * 0.1f

        private fun crc(data: ByteArray) = CRC32().apply { update(data) }.value.toString(16)

        private fun sha256(text: String) = hex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))

        private fun hex(bytes: ByteArray) = bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }
}
