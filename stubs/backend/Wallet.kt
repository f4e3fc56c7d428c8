// The replacement backend's wallet part (see Backend.kt): wallets with balances, moves and codes (with their QR
// image), lookups, transfers that move money between accounts, drivers' charges with their states, the driver's
// credit with its statement and credit from earnings, and earnings per day; state in memory.
package backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/** What the server does with money: wallets, transfers, charges, credit and earnings. */
class Wallet internal constructor(private val backend: Backend) {

    /** One account's money: its wallet (code, balance in minor units, moves), credit and earnings. */
    class Account(val userId: String, @Volatile var code: String) {
        @Volatile var available: Long = 0
        /** Wallet moves, newest first. */
        val moves = CopyOnWriteArrayList<JsonObject>()
        @Volatile var credit: Long = 0
        /** Credit moves, newest first. */
        val creditMoves = CopyOnWriteArrayList<JsonObject>()
        /** Trips finished outside Driving's trip flow (see [recordTrip]): trip_id, at_ms, method, fare, tip. */
        val trips = CopyOnWriteArrayList<JsonObject>()
        /** Net earnings already moved to credit. */
        @Volatile var earningsMoved: Long = 0
        /** Answers already given by command_id (a repeated command gets the same answer). */
        val commands = ConcurrentHashMap<String, JsonElement>()
    }

    /** The currency of every wallet, its minor units per credit unit, and the platform's share of a fare (%). */
    val currency = "ARS"
    val unitValue = 100L
    @Volatile var platformFeePercent = 20L
    /** How long a charge stays OPEN (ms). */
    @Volatile var chargeTtlMs = 15 * 60_000L

    private val accounts = ConcurrentHashMap<String, Account>()
    private val random = java.security.SecureRandom()

    /** [user]'s account, made with a new code the first time. */
    fun account(user: Backend.User): Account = account(user.id)

    private fun account(userId: String): Account = accounts.getOrPut(userId) { Account(userId, newCode()) }

    private fun newCode(): String {
        while (true) {
            val code = (1..8).map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")
            if (accounts.values.none { it.code == code }) return code
        }
    }

    private fun byCode(code: String): Account =
        accounts.values.firstOrNull { it.code.equals(code, true) } ?: throw Backend.ApiError(404, "WALLET_NOT_FOUND", "no wallet has the code $code")


    private fun nameOf(account: Account) = backend.userById(account.userId)?.name ?: ""

    private fun move(account: Account, kind: String, amount: Long, counterparty: String?) {
        account.available += amount
        account.moves.add(0, buildJsonObject {
            put("move_id", "mv_" + backend.token(6)); put("kind", kind); put("amount", amount); put("currency", currency)
            counterparty?.let { put("counterparty", it) }
            put("occurred_at", backend.now()); put("balance_after", account.available)
        })
    }

    /** Money paid into [user]'s wallet from outside (a top-up at a point of sale). */
    fun deposit(user: Backend.User, amount: Long) = synchronized(this) {
        require(amount > 0) { "amount must be above zero" }
        move(account(user), "TOPUP", amount, null)
    }

    /** [payer] pays [amount] to [code], or the charge [chargeId] (its amount); returns the transfer. */
    fun pay(payer: Backend.User, code: String, amount: Long?, chargeId: String?, note: String? = null): JsonObject =
        transfer(account(payer), code, amount, chargeId, note)

    /** [payee]'s latest OPEN charge, or null. */
    fun openCharge(payee: Backend.User): JsonObject? = openCharge(account(payee))

    private fun openCharge(account: Account): JsonObject? =
        backend.walletCharges.values.filter { it.text("user_id") == account.userId }.map { expire(it) }
            .filter { it.text("status") == "OPEN" }.maxByOrNull { it.text("created_at") ?: "" }

    /** A trip [driver] finished (fare and tip in minor units, paid by [method]): it counts in the earnings of its day. */
    fun recordTrip(driver: Backend.User, fare: Long, tip: Long = 0, method: String = "CASH"): String {
        val id = "trp_" + backend.token(6)
        account(driver).trips += buildJsonObject {
            put("trip_id", id); put("at_ms", backend.clock()); put("method", method); put("fare", fare); put("tip", tip)
        }
        return id
    }

    // ---- wallet ----

    private fun units(minor: Long): String {
        val whole = minor / unitValue
        return if (minor % unitValue == 0L) whole.toString() else String.format(java.util.Locale.ROOT, "%.2f", minor.toDouble() / unitValue)
    }

    private fun walletJson(account: Account): JsonObject = buildJsonObject {
        put("code", account.code)
        put("name", nameOf(account))
        put("currency", currency)
        put("unit_value", unitValue)
        put("available", account.available)
        put("reserved", 0)
        put("units", units(account.available))
    }

    /** GET /v1/wallet/lookup/{code}?c=: the wallet's owner and the charge named by c, or its open charge. */
    private fun lookup(call: Backend.Call, code: String): JsonObject {
        backend.authenticate(call)
        val payee = byCode(code)
        val user = backend.userById(payee.userId)
        val charge = call.query["c"]?.takeIf { it.isNotEmpty() }?.let { id ->
            backend.walletCharges[id]?.takeIf { it.text("user_id") == payee.userId }?.let { expire(it) }
                ?: throw Backend.ApiError(404, "CHARGE_NOT_FOUND", "no such charge")
        } ?: openCharge(payee)
        return buildJsonObject {
            put("code", payee.code)
            put("name", user?.name ?: "")
            put("type", user?.userType ?: "")
            put("has_photo", false)
            put("currency", currency)
            put("unit_value", unitValue)
            charge?.let { put("charge", chargeJson(it)) }
        }
    }

    /** POST /v1/wallet/transfers {code, amount, note, charge_id, command_id}: the money moves from the caller to the code's wallet. */
    private fun transfer(call: Backend.Call): JsonElement {
        val payer = account(backend.authenticate(call).userId)
        val commandId = call.string("command_id")
        commandId?.let { id -> payer.commands[id]?.let { return it } }
        val amount = call.string("amount")?.toLongOrNull()?.takeIf { it > 0 }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "amount must be above zero", buildJsonObject { put("field", "amount") })
        val answer = transfer(payer, call.required("code"), amount, call.string("charge_id"), call.string("note"))
        commandId?.let { payer.commands[it] = answer }
        return answer
    }

    private fun transfer(payer: Account, code: String, amount: Long?, chargeId: String?, note: String?): JsonObject = synchronized(this) {
        val payee = byCode(code)
        if (payee === payer) throw Backend.ApiError(422, "SAME_WALLET", "this code is your own wallet's")
        val charge = chargeId?.let { id ->
            val found = backend.walletCharges[id]?.takeIf { it.text("user_id") == payee.userId }?.let { expire(it) }
                ?: throw Backend.ApiError(404, "CHARGE_NOT_FOUND", "no such charge")
            if (found.text("status") != "OPEN") throw Backend.ApiError(409, "CHARGE_CLOSED", "the charge is ${found.text("status")}")
            found
        }
        val total = charge?.text("amount")?.toLong() ?: amount?.takeIf { it > 0 }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "amount must be above zero", buildJsonObject { put("field", "amount") })
        if (total > payer.available) throw Backend.ApiError(409, "INSUFFICIENT_FUNDS", "the balance is too low for this amount")
        val kind = if (charge != null) "CHARGE" else "TRANSFER"
        move(payer, if (charge != null) "CHARGE_PAID" else "TRANSFER_OUT", -total, nameOf(payee))
        move(payee, if (charge != null) "CHARGE_RECEIVED" else "TRANSFER_IN", total, nameOf(payer))
        val transferId = "tr_" + (backend.transfers.size + 1)
        if (charge != null) {
            backend.walletCharges[chargeId!!] = JsonObject(charge + mapOf(
                "status" to JsonPrimitive("PAID"), "paid_at" to JsonPrimitive(backend.now()), "transfer_id" to JsonPrimitive(transferId),
            ))
        }
        val transfer = buildJsonObject {
            put("transfer_id", transferId); put("kind", kind); put("status", "COMPLETED")
            put("code", payee.code); put("amount", total); put("currency", currency)
            note?.takeIf { it.isNotBlank() }?.let { put("note", it) }
            chargeId?.let { put("charge_id", it) }
            put("from_user_id", payer.userId); put("to_name", nameOf(payee)); put("created_at", backend.now())
        }
        backend.transfers += transfer
        return transfer
    }

    // ---- charges ----

    private fun chargeJson(charge: JsonObject): JsonObject = JsonObject(charge - "user_id")

    /** An OPEN charge past its expires_at becomes EXPIRED. */
    private fun expire(charge: JsonObject): JsonObject {
        val id = charge.text("charge_id") ?: return charge
        val expiresAt = charge.text("expires_at")?.let { Instant.parse(it).toEpochMilli() } ?: return charge
        if (charge.text("status") != "OPEN" || expiresAt > backend.clock()) return charge
        return JsonObject(charge + ("status" to JsonPrimitive("EXPIRED"))).also { backend.walletCharges[id] = it }
    }

    /** POST /v1/driver/wallet/charges {amount, trip_id}: an OPEN charge to be paid to the driver's code. */
    private fun createCharge(call: Backend.Call): JsonElement {
        val user = driver(call)
        val amount = call.string("amount")?.toLongOrNull()?.takeIf { it > 0 }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "amount must be above zero", buildJsonObject { put("field", "amount") })
        return chargeJson(charge(user, amount, call.string("trip_id")))
    }

    /** [driver] asks for [amount] (minor units), paid to the driver's code while OPEN; returns the charge. */
    fun charge(driver: Backend.User, amount: Long, tripId: String? = null): JsonObject {
        require(amount > 0) { "amount must be above zero" }
        val id = UUID.randomUUID().toString()
        val charge = buildJsonObject {
            put("charge_id", id); put("user_id", driver.id); put("code", account(driver).code)
            put("amount", amount); put("currency", currency); put("status", "OPEN")
            tripId?.let { put("trip_id", it) }
            put("created_at", backend.now()); put("expires_at", Instant.ofEpochMilli(backend.clock() + chargeTtlMs).toString())
        }
        backend.walletCharges[id] = charge
        return charge
    }

    private fun ownCharge(call: Backend.Call, id: String): JsonObject {
        val user = driver(call)
        val charge = backend.walletCharges[id]?.takeIf { it.text("user_id").let { owner -> owner == null || owner == user.id } }
            ?: throw Backend.ApiError(404, "NOT_FOUND", "no such charge")
        return expire(charge)
    }

    // ---- credit and earnings ----

    private fun driver(call: Backend.Call): Backend.User {
        val user = backend.userOf(backend.authenticate(call))
        if (user.userType != "DRIVER") throw Backend.ApiError(403, "FORBIDDEN", "only a driver account can do this")
        return user
    }

    /** The driver's trips with their money: Driving's completed trips and those recorded here; at_ms, fare, tip, method. */
    private fun tripsOf(user: Backend.User): List<JsonObject> =
        backend.driving.trips(user).filter { it.state == "COMPLETED" }.map { trip ->
            buildJsonObject {
                put("trip_id", trip.id); put("at_ms", trip.times["completed_at"] ?: 0L)
                put("method", trip.paymentMethod); put("fare", trip.fareTotal); put("tip", 0)
            }
        } + account(user).trips

    private fun fee(fare: Long) = fare * platformFeePercent / 100

    private fun net(trip: JsonObject): Long {
        val fare = trip.text("fare")!!.toLong()
        return fare - fee(fare) + trip.text("tip")!!.toLong()
    }

    /** What the driver can still move to credit: all net earnings less what was moved. */
    private fun payable(user: Backend.User): Long = tripsOf(user).sumOf { net(it) } - account(user).earningsMoved

    /** GET /v1/driver/earnings?from=: the trips since from (all without it), their totals and the payable balance. */
    private fun earnings(call: Backend.Call): JsonElement {
        val user = driver(call)
        val from = call.query["from"]?.takeIf { it.isNotEmpty() }
        val since = from?.let {
            try { Instant.parse(it).toEpochMilli() } catch (e: Exception) {
                throw Backend.ApiError(422, "VALIDATION_ERROR", "from is not an instant", buildJsonObject { put("field", "from") })
            }
        } ?: 0L
        val trips = tripsOf(user).filter { it.text("at_ms")!!.toLong() >= since }.sortedByDescending { it.text("at_ms")!!.toLong() }
        val fares = trips.sumOf { it.text("fare")!!.toLong() }
        return buildJsonObject {
            from?.let { put("from", it) }
            put("to", backend.now())
            put("currency", currency)
            put("trips", trips.size)
            put("gross_fares", fares)
            put("platform_fees", trips.sumOf { fee(it.text("fare")!!.toLong()) })
            put("tips", trips.sumOf { it.text("tip")!!.toLong() })
            put("net_earnings", trips.sumOf { net(it) })
            put("cash_collected", trips.filter { it.text("method") == "CASH" }.sumOf { it.text("fare")!!.toLong() })
            put("ledger_reconciled", true)
            put("payable_balance", payable(user))
            put("items", JsonArray(trips.map { trip ->
                val fare = trip.text("fare")!!.toLong()
                buildJsonObject {
                    put("trip_id", trip.text("trip_id")); put("at", Instant.ofEpochMilli(trip.text("at_ms")!!.toLong()).toString())
                    put("method", trip.text("method")); put("fare", fare); put("platform_fee", fee(fare))
                    // An item's net is its fare less the fee; the app adds the tip to it.
                    put("tip", trip.text("tip")!!.toLong()); put("net", fare - fee(fare))
                }
            }))
        }
    }

    private fun creditJson(account: Account): JsonObject = buildJsonObject {
        put("currency", currency)
        put("available_balance", account.credit)
        put("reserved_balance", 0)
        put("owed_balance", 0)
        put("credit_enforced", false)
        put("min_credit_required", 0)
        put("eligible_for_trips", true)
    }

    /** POST /v1/driver/credit/from-earnings {amount, command_id}: payable earnings become credit. */
    private fun creditFromEarnings(call: Backend.Call): JsonElement = synchronized(this) {
        val user = driver(call)
        val account = account(user)
        val commandId = call.required("command_id")
        account.commands[commandId]?.let { return it }
        val amount = call.string("amount")?.toLongOrNull()?.takeIf { it > 0 }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "amount must be above zero", buildJsonObject { put("field", "amount") })
        if (amount > payable(user)) throw Backend.ApiError(409, "INSUFFICIENT_EARNINGS", "the earnings to move are less than this amount")
        account.earningsMoved += amount
        account.credit += amount
        account.creditMoves.add(0, buildJsonObject {
            put("kind", "FROM_EARNINGS"); put("amount", amount); put("currency", currency)
            put("occurred_at", backend.now()); put("balance_after", account.credit)
        })
        return creditJson(account).also { account.commands[commandId] = it }
    }

    // ---- the QR image ----

    /** GET /v1/wallet/qr.png: the caller's pay link (with its open charge) as a QR code, a PNG; null for other paths. */
    internal fun file(call: Backend.Call): ByteArray? {
        if (call.method != "GET" || call.path != "/v1/wallet/qr.png") return null
        val account = account(backend.authenticate(call).userId)
        val link = "https://service.example/app/driver#/pay/${account.code}" + (openCharge(account)?.let { "?c=" + it.text("charge_id") } ?: "")
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 256, 256)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    // ---- routing ----

    /** The answer to a wallet, credit or earnings request, or Driving.NOT_HANDLED when the path is not one of these. */
    internal fun route(call: Backend.Call): JsonElement? {
        when ("${call.method} ${call.path}") {
            "GET /v1/wallet" -> return walletJson(account(backend.authenticate(call).userId))
            "GET /v1/wallet/moves" -> return JsonArray(account(backend.authenticate(call).userId).moves.toList())
            "POST /v1/wallet/code/renew" -> {
                val account = account(backend.authenticate(call).userId)
                account.code = newCode()
                return walletJson(account)
            }
            "POST /v1/wallet/transfers" -> return transfer(call)
            "POST /v1/driver/wallet/charges" -> return createCharge(call)
            "GET /v1/driver/credit" -> return creditJson(account(driver(call)))
            "GET /v1/driver/credit/statement" -> return JsonArray(account(driver(call)).creditMoves.toList())
            "POST /v1/driver/credit/from-earnings" -> return creditFromEarnings(call)
            "GET /v1/driver/earnings" -> return earnings(call)
        }
        LOOKUP.matchEntire(call.path)?.takeIf { call.method == "GET" }?.let { return lookup(call, it.groupValues[1]) }
        CHARGE.matchEntire(call.path)?.let { m ->
            val id = m.groupValues[1]
            when (call.method) {
                "GET" -> return chargeJson(ownCharge(call, id))
                "DELETE" -> { ownCharge(call, id); backend.walletCharges.remove(id); return null }
            }
        }
        return Driving.NOT_HANDLED
    }

    companion object {
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private val LOOKUP = Regex("/v1/wallet/lookup/([A-Za-z0-9-]+)")
        private val CHARGE = Regex("/v1/driver/wallet/charges/([^/]+)")

    }
}
