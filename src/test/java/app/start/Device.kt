package app.start

import android.app.Activity
import android.app.Service
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.auth.AppController
import app.map.toScreen
import app.quadevio.core.platform.QuadevioMessagingService
import app.testing.TestKeyStore
import backend.Backend
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The phone's screen and fingers and the other parties, for the start and for tests: launches MainActivity
 * under Robolectric and takes steps, one a line; after each it prints the screen (the Compose semantics tree:
 * texts, fields, buttons, dialogs) and the notifications posted. Steps:
 *
 * - `show`: prints the screen only.
 * - `tap TEXT`: touches the node with that text or description (a clickable one first): a finger first scrolls its
 *   scrollable container until it shows; a label whose row has a switch or checkbox beside it touches that control; a
 *   node still out of the window gets its click action.
 * - `type FIELD TEXT`: puts TEXT in the field with that label or placeholder (FIELD in quotes if it has spaces).
 * - `back`: the back key, to the topmost window.
 * - `wait SECONDS`: the clocks and loopers move on that long.
 * - `link URI`: a VIEW intent with URI to the running activity.
 * - `shot FILE`: the window as a PNG (Robolectric's native graphics).
 * - `action TEXT`: the posted notification's action with that title, or the notification with that title
 *   (its content intent), as a finger on the notification shade would.
 * - `push KEY=VALUE ...`: a data message from the push service to the app's messaging service.
 * - `gps LAT LNG`: the phone is there: its GPS gives this fix to the providers the app listens to, and again at the
 *   app's interval.
 * - `location on|off`: the phone's location setting (on when the run starts).
 * - `tap-map LAT LNG`: touches the home's map where it shows that point (its camera says where).
 * - `double-tap TEXT`: touches the node with that text or description twice in quick succession (e.g. `double-tap Map`).
 * - `pick FILE`: answers the app's last request for a file or a picture (a picker, the camera) with FILE (a picker's as a
 *   content uri typed by FILE's extension).
 * - `camera FILE`: the phone's back camera looks at the picture in FILE (a PNG or JPEG) from now on (see [BackCamera]).
 * - `deny PERMISSION`: the user refuses PERMISSION (e.g. android.permission.RECORD_AUDIO): it is revoked, and the app's
 *   requests of it are answered Deny (the system's dialog answers other requests by their grant state).
 * - `server ACTION ARGS`: what another party does, through the server's own functions (see [server]).
 *
 * The server's pushes reach the app's messaging service at the next frame, on a thread of their own as on a phone.
 *
 * Lines that are blank or start with `#` are skipped; `quit` ends the run.
 */
@OptIn(ExperimentalComposeUiApi::class)
class Device(val backend: Backend, private val out: PrintStream) {
    companion object {
        /** The screen of the run: a phone-sized window. */
        const val SCREEN = "w400dp-h800dp"

        /** Starts the replacement server and points the app at it; before the application is created. */
        fun startBackend(): Backend {
            TestKeyStore.install()
            val backend = Backend()
            System.setProperty("app.api.url", backend.start())
            System.setProperty("app.realtime.url", backend.realtimeUrl)
            // shot draws the window through PixelCopy, which Robolectric renders with its native graphics.
            System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
            Backend.current = backend
            return backend
        }

        fun stopBackend(backend: Backend) {
            AppController.instance?.let {
                it.realtimeSocket.scope.cancel()
                it.scope.cancel()
            }
            backend.shutdown()
            Backend.current = null
        }
    }

    private val roots = CopyOnWriteArrayList<ViewRootForTest>()
    private lateinit var controller: ActivityController<out Activity>
    private var toastsSeen = 0
    private var logSeen = 0
    private var pushesSeen = 0

    val activity: Activity get() = controller.get()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private class StepError(message: String) : RuntimeException(message)

    /** Starts MainActivity by its launcher intent, or by a VIEW intent with [link]; prints the first screen. */
    fun launch(link: String? = null) {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        backend.driving.onPush = { pushes.add(it.data) }
        // The phone's user has allowed what the app asks for (notifications, location, camera, microphone).
        val asked = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.orEmpty())
        // The phone is on Wi-Fi with internet (Robolectric's default network is a mobile one without internet); the
        // app's network monitor, made with the application, hears of it through its default-network callback.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The phone makes the app's startup provider before its screens, as Android does (Robolectric makes providers on use).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, context.packageName + ".androidx-startup")
        BackCamera.install(context)
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: throw IllegalStateException("the manifest names no launcher activity")
        val intent = if (link == null) launcher else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName).also {
            val resolved = context.packageManager.resolveActivity(it, 0)?.activityInfo
            it.setClassName(context.packageName, resolved?.name ?: launcher.component!!.className)
        }
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        out.println(if (link == null) "> start" else "> start $link")
        controller = Robolectric.buildActivity(activityClass, intent).setup()
        settle()
        out.print(report())
        out.flush()
    }

    /**
     * Starts the app, makes the account [login] on the server (then the server steps [before]) and signs in with it, as
     * the start's first steps do: the driver's home shows.
     */
    fun signIn(login: String = "ana.driver", vararg before: String) {
        launch()
        step("server account $login s3cret-pass")
        before.forEach { step(it) }
        listOf("type \"User or e-mail\" $login", "type Password s3cret-pass", "tap Sign in").forEach { step(it) }
        // The run's first sign-in (a cold start of the app's requests) may take longer than a step waits.
        repeat(20) { if (!screen().contains("Go online")) step("wait 1") }
    }

    /** [signIn], then Go online and Accept the trip the server offers: the trip screen shows; the trip the server holds. */
    fun acceptTrip(login: String, vararg before: String): backend.Driving.Trip {
        signIn(login, *before)
        listOf("tap Go online", "server offer $login 30", "tap Accept").forEach { step(it) }
        return backend.driving.activeTrip(user(login)) ?: throw AssertionError("$login accepted no trip")
    }

    /** Takes one step and prints what follows; false after `quit`. */
    fun step(raw: String): Boolean {
        val line = raw.trim()
        if (line.isEmpty() || line.startsWith("#")) return true
        if (line == "quit" || line == "exit") return false
        out.println("> $line")
        val command = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        try {
            when (command) {
                "show" -> Unit
                "tap" -> tap(rest)
                "type" -> {
                    val (field, text) = splitFirst(rest)
                    type(field, text)
                }
                "back" -> back()
                "wait" -> waitFor(rest.toDoubleOrNull() ?: throw StepError("wait SECONDS"))
                "link" -> link(rest)
                "shot" -> shot(rest)
                "action" -> action(rest)
                "pick" -> pick(rest)
                "camera" -> camera(rest)
                "deny" -> shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(rest.ifEmpty { throw StepError("deny PERMISSION") })
                "gps" -> gps(rest)
                "location" -> shadowOf(context.getSystemService(android.location.LocationManager::class.java)!!)
                    .setLocationEnabled(mapOf("on" to true, "off" to false)[rest] ?: throw StepError("location on|off"))
                "tap-map" -> tapMap(rest)
                "double-tap" -> {
                    val found = scrollTo { find(rest, allNodes()) } ?: throw StepError("nothing shows \"$rest\"")
                    repeat(2) { if (!touch(found.root, found.node)) throw StepError("\"$rest\" is out of the window"); frame(100) }
                }
                "push" -> push(rest.split(Regex("\\s+")).filter { it.isNotEmpty() }.associate { it.substringBefore('=') to it.substringAfter('=', "") })
                "server" -> server(rest)
                else -> throw StepError("unknown step: $command")
            }
            settle()
        } catch (e: StepError) {
            out.println("! ${e.message}")
        }
        out.print(report())
        out.flush()
        return true
    }

    fun close() {
        if (::controller.isInitialized && !activity.isFinishing) controller.pause().stop().destroy()
        ViewRootForTest.onViewCreatedCallback = null
        backend.driving.onPush = null
        // The next test's app makes its own manager and services (a process holds one each: this JVM runs several).
        app.driver.DriverStatusManager.instance = null
        // So does the call manager's state, and its collector of call signals (started once a process, on this controller).
        app.actions.CallManager.callState.value = app.actions.CallState()
        app.actions.CallManager.handled = false
        // And its toasts (a static flow): a toast left from this test would lie over the next test's screen.
        app.safety.MessageStore.messages.j(null, emptyList<Any>())
        services.values.forEach { it.destroy() }
        services.clear()
        BackCamera.reset()
        // The frames and tasks already posted run now: Robolectric drops the main looper's queue after a test, and a
        // dropped frame would leave the main thread's Choreographer and Compose dispatcher waiting for it in the next.
        // (A second of them: the app is in the background 0.7 s after its screen stops, ProcessLifecycleOwner.)
        frame(1000)
        // androidx.startup keeps the initializers it ran (a process runs them once): the next test's app runs its own.
        ReflectionHelpers.setStaticField(androidx.startup.AppInitializer::class.java, "sInstance", null)
        // The app's controller and its socket stop with the phone; the next test's application makes its own.
        AppController.instance?.let {
            it.realtimeSocket.scope.cancel()
            it.scope.cancel()
        }
        AppController.instance = null
        // FileProvider keeps its folders by authority; the next test's app has a data folder of its own.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
    }

    // ---- the screen ----

    private fun liveRoots(): List<ViewRootForTest> = roots.filter { it.view.isAttachedToWindow && it.view.isShown }

    private fun isDialog(root: ViewRootForTest) = root.view.rootView !== activity.window.decorView

    /** The screen as text: one line a node that shows or takes something, nested under its container. */
    fun screen(): String {
        val sb = StringBuilder()
        if (activity.isFinishing) sb.append("(the activity is finishing)\n")
        val live = liveRoots()
        if (live.isEmpty()) sb.append("(no Compose content)\n")
        // The activity's window first, then the windows over it (dialogs, popups).
        for (root in live.sortedBy { isDialog(it) }) {
            var depth = 0
            if (isDialog(root)) {
                sb.append("dialog window:\n")
                depth = 1
            }
            render(root.semanticsOwner.rootSemanticsNode, depth, sb)
        }
        return sb.toString()
    }

    /** Where the node with [text] (as `tap` finds it) starts from the window's top; null when nothing shows it. */
    fun top(text: String): Float? = find(text, allNodes())?.node?.boundsInWindow?.top

    private fun render(node: SemanticsNode, depth: Int, sb: StringBuilder) {
        val line = describe(node.config)
        var childDepth = depth
        if (line != null) {
            sb.append("  ".repeat(depth + 1)).append(line).append('\n')
            childDepth++
        }
        node.children.forEach { render(it, childDepth, sb) }
    }

    private fun texts(c: SemanticsConfiguration): List<String> =
        c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun quoted(items: List<String>) = items.joinToString(" | ") { "\"" + it.replace("\n", "\\n") + "\"" }

    private fun describe(c: SemanticsConfiguration): String? {
        if (c.contains(SemanticsProperties.InvisibleToUser)) return null
        val labels = texts(c)
        val role = c.getOrNull(SemanticsProperties.Role)
        val toggle = c.getOrNull(SemanticsProperties.ToggleableState)
        val editable = c.getOrNull(SemanticsProperties.EditableText)
        val kind = when {
            editable != null || c.contains(SemanticsActions.SetText) -> "field"
            c.contains(SemanticsProperties.IsDialog) -> "dialog"
            c.contains(SemanticsProperties.IsPopup) -> "popup"
            toggle != null -> when (role) {
                Role.Switch -> "switch"
                Role.RadioButton -> "radio"
                else -> "checkbox"
            }
            role == Role.Tab -> "tab"
            role == Role.Button || c.contains(SemanticsActions.OnClick) -> "button"
            c.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null -> "progress"
            c.contains(SemanticsProperties.Heading) && labels.isNotEmpty() -> "heading"
            role == Role.Image && labels.isNotEmpty() -> "image"
            labels.isNotEmpty() -> "text"
            else -> return null
        }
        val sb = StringBuilder(kind)
        if (labels.isNotEmpty()) sb.append(' ').append(quoted(labels))
        if (editable != null) {
            val value = if (c.contains(SemanticsProperties.Password)) "•".repeat(editable.length) else editable.text
            sb.append(" = \"").append(value).append('"')
        }
        when (toggle) {
            ToggleableState.On -> sb.append(" [on]")
            ToggleableState.Off -> sb.append(" [off]")
            ToggleableState.Indeterminate -> sb.append(" [mixed]")
            null -> Unit
        }
        c.getOrNull(SemanticsProperties.StateDescription)?.let { sb.append(" (").append(it).append(')') }
        if (c.getOrNull(SemanticsProperties.Selected) == true) sb.append(" (selected)")
        if (c.getOrNull(SemanticsProperties.Focused) == true) sb.append(" (focused)")
        if (c.contains(SemanticsProperties.Disabled)) sb.append(" (disabled)")
        c.getOrNull(SemanticsProperties.Error)?.let { sb.append(" (error: ").append(it).append(')') }
        return sb.toString()
    }

    /** The notifications posted, then the toasts shown since the last report. */
    fun notifications(): String {
        val sb = StringBuilder()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val posted = manager.activeNotifications
        if (posted.isEmpty()) sb.append("notifications: none\n") else sb.append("notifications:\n")
        for (status in posted) {
            val n = status.notification
            val extras = n.extras
            sb.append("  #").append(status.id).append(" [").append(n.channelId).append("] ")
                .append(extras.getCharSequence("android.title") ?: "").append(" - ")
                .append(extras.getCharSequence("android.bigText") ?: extras.getCharSequence("android.text") ?: "")
            n.actions?.takeIf { it.isNotEmpty() }?.let { actions -> sb.append(" {").append(actions.joinToString(", ") { it.title }).append('}') }
            sb.append('\n')
        }
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) {
            sb.append("toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n")
            toastsSeen = toasts
        }
        return sb.toString()
    }

    fun report(): String = "screen:\n" + screen() + notifications()

    // ---- time ----

    private fun frame(ms: Long = 16) {
        while (true) push(pushes.poll() ?: break)
        runServices()
        answerPermissions()
        answerSpeech()
        reportPosition()
        surfaceViews()
        BackCamera.frames()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private var speech: TextToSpeech? = null

    /** The phone's speech engine: a text-to-speech the app makes is ready (Robolectric's waits to be told so). */
    private fun answerSpeech() {
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return
        if (engine === speech) return
        speech = engine
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    private var answered: Any? = null

    /** The system's permission dialog: the app's newest request is answered with each permission's grant state. */
    private fun answerPermissions() {
        if (!::controller.isInitialized || activity.isDestroyed) return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        val results = request.requestedPermissions.map { context.checkSelfPermission(it) }.toIntArray()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    /**
     * Lets the app settle: frames and the main looper's tasks go on (with real time for the server's and the
     * socket's threads) until neither the screen nor the server's work has changed for a while, or at most [maxMs].
     */
    fun settle(minMs: Long = 150, quietMs: Long = 400, maxMs: Long = 8_000) {
        val start = System.currentTimeMillis()
        var last = ""
        var changedAt = start
        while (true) {
            frame()
            Thread.sleep(8)
            val now = System.currentTimeMillis()
            // A request the server is answering, or has just answered, counts as a change: the screen may follow it.
            val current = screen() + backend.log.size + "/" + backend.answering.get()
            if (current != last) {
                last = current
                changedAt = now
            }
            if (now - start >= minMs && now - changedAt >= quietMs) break
            if (now - start >= maxMs) break
        }
    }

    private fun waitFor(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        var clock = 0L
        val begin = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // The looper's clock follows the wall clock, so both kinds of timer come due alike.
            val target = System.currentTimeMillis() - begin
            if (target > clock) {
                frame(target - clock)
                clock = target
            }
            Thread.sleep(10)
        }
    }

    // ---- fingers ----

    private class Found(val root: ViewRootForTest, val node: SemanticsNode)

    private fun allNodes(): List<Found> {
        val found = ArrayList<Found>()
        fun walk(root: ViewRootForTest, node: SemanticsNode) {
            if (!node.config.contains(SemanticsProperties.InvisibleToUser)) found += Found(root, node)
            node.children.forEach { walk(root, it) }
        }
        // The topmost window first.
        liveRoots().sortedBy { !isDialog(it) }.forEach { walk(it, it.semanticsOwner.rootSemanticsNode) }
        return found
    }

    /** The nodes whose text or description is [text]: equal first, then equal ignoring case, then containing it. */
    private fun find(text: String, candidates: List<Found>): Found? {
        val tests = listOf<(String) -> Boolean>(
            { it == text }, { it.equals(text, ignoreCase = true) }, { it.contains(text, ignoreCase = true) })
        for (test in tests) {
            val matches = candidates.filter { f -> texts(f.node.config).any(test) }
            if (matches.isNotEmpty()) return matches.firstOrNull { clickable(it.node) != null } ?: matches.first()
        }
        return null
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? {
        var n: SemanticsNode? = node
        while (n != null) {
            if (n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Disabled)) return n
            n = n.parent
        }
        return null
    }

    private fun tap(text: String) {
        if (text.isEmpty()) throw StepError("tap TEXT")
        val label = scrollTo { find(text, allNodes()) } ?: throw StepError("nothing shows \"$text\"")
        // A label that takes no click: the switch or checkbox beside it in its row, shown whole.
        val found = if (clickable(label.node) != null) label else scrollTo { find(text, allNodes())?.let { control(it) } } ?: label
        val target = clickable(found.node) ?: found.node
        if (!touch(found.root, target)) {
            // A disabled control takes no finger (its click action would still run).
            if (target.config.contains(SemanticsProperties.Disabled)) throw StepError("\"$text\" is disabled")
            val click = target.config.getOrNull(SemanticsActions.OnClick)?.action
                ?: throw StepError("\"$text\" is out of the window and takes no click")
            click()
        }
    }

    /**
     * A finger drags the scrollable container of the node [locate] finds until the node shows whole in it (or the container
     * scrolls no more); the node, or null when none is found.
     */
    private fun scrollTo(locate: () -> Found?): Found? {
        var scrolled: Float? = null
        repeat(10) {
            // The nodes are where the phone's next frame puts them (Robolectric draws no frame, so lays out none).
            liveRoots().forEach { it.measureAndLayoutForTest() }
            val current = locate() ?: return null
            val container = generateSequence(current.node.parent) { it.parent }
                .firstOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) } ?: return current
            val window = current.root.view.rootView
            val shows = container.boundsInWindow.let { it.copy(top = maxOf(it.top, 0f), bottom = minOf(it.bottom, window.height.toFloat())) }
            val top = current.node.positionInWindow.y
            val bottom = top + current.node.size.height
            val by = when {
                bottom > shows.bottom -> bottom - shows.bottom
                top < shows.top -> top - shows.top
                else -> return current
            }
            val at = container.config[SemanticsProperties.VerticalScrollAxisRange].value()
            if (at == scrolled) return current
            scrolled = at
            // Past the touch slop (which starts the drag and scrolls nothing), at most half of what shows a stroke.
            val slop = android.view.ViewConfiguration.get(context).scaledTouchSlop
            val stroke = (minOf(kotlin.math.abs(by), shows.height / 2) + slop) * kotlin.math.sign(by)
            val x = (shows.left + shows.right) / 2
            val from = (shows.top + shows.bottom) / 2 + stroke / 2
            val down = SystemClock.uptimeMillis()
            send(window, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
            for (step in 1..8) {
                frame()
                send(window, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from - stroke * step / 8, 0))
            }
            // The finger rests before it lifts: the container does not fling.
            frame(100)
            send(window, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, from - stroke, 0))
            frame()
        }
        return locate()
    }

    /** The switch or checkbox beside the label [found] in its row (the nearest toggleable node across from it), or null. */
    private fun control(found: Found): Found? {
        val label = found.node.boundsInWindow
        return allNodes().filter { it.root === found.root && it.node.config.contains(SemanticsProperties.ToggleableState) }
            .filter { it.node.boundsInWindow.top < label.bottom && it.node.boundsInWindow.bottom > label.top }
            .minByOrNull { kotlin.math.abs(it.node.boundsInWindow.center.x - label.center.x) }
    }

    /** A finger down and up at the node's centre, through the window (the activity sees it first); false if out of the window. */
    private fun touch(root: ViewRootForTest, node: SemanticsNode): Boolean {
        // The window lays out what changed before it handles a touch: the finger aims where the node is after that.
        root.measureAndLayoutForTest()
        val bounds = node.boundsInWindow
        val window = root.view.rootView
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        if (bounds.width <= 0f || bounds.height <= 0f || x < 0 || y < 0 || x >= window.width || y >= window.height) return false
        val down = SystemClock.uptimeMillis()
        send(window, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        frame(60)
        send(window, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        return true
    }

    private fun send(window: View, event: MotionEvent) {
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        window.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun type(field: String, text: String) {
        if (field.isEmpty()) throw StepError("type FIELD TEXT")
        val fields = allNodes().filter { it.node.config.contains(SemanticsActions.SetText) }
        if (fields.isEmpty()) throw StepError("no field shows")
        val found = find(field, fields) ?: throw StepError("no field \"$field\"")
        val c = found.node.config
        c.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke() ?: touch(found.root, found.node)
        frame()
        val setText = c.getOrNull(SemanticsActions.SetText)?.action ?: throw StepError("\"$field\" takes no text")
        setText(AnnotatedString(text))
    }

    private val services = HashMap<String, ServiceController<out Service>>()

    /** Starts the services the app asked for (Android would create them and hand them the intent) and stops those it stopped. */
    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            val name = intent.component?.className ?: continue
            val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }
            controller.withIntent(intent).startCommand(0, 1)
        }
        while (true) {
            val intent = app.nextStoppedService ?: break
            services.remove(intent.component?.className)?.destroy()
        }
    }

    private fun back() {
        val top = liveRoots().lastOrNull { isDialog(it) }?.view?.rootView ?: activity.window.decorView
        val now = SystemClock.uptimeMillis()
        top.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
        top.dispatchKeyEvent(KeyEvent(now, now + 20, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
        frame()
        // A finished activity goes on to be destroyed, as Android does; the app is in the background 0.7 s later
        // (ProcessLifecycleOwner), and the user has left it by then.
        if (activity.isFinishing && !activity.isDestroyed) controller.pause().stop().destroy().also { waitFor(1.0) }
    }

    private fun link(uri: String) {
        if (uri.isEmpty()) throw StepError("link URI")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(context, activity.javaClass.name))
    }

    private fun action(text: String) {
        if (text.isEmpty()) throw StepError("action TEXT")
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val posted = manager.activeNotifications.map { it.notification }
        val pending = posted.flatMap { it.actions?.toList().orEmpty() }.firstOrNull { it.title?.toString().equals(text, true) }?.actionIntent
            ?: posted.firstOrNull { it.extras.getCharSequence("android.title")?.toString().equals(text, true) }?.contentIntent
            ?: throw StepError("no notification or action \"$text\"")
        val intent = shadowOf(pending).savedIntent
        // An activity intent for the running activity reaches it as a new intent (it is singleTop).
        if (pending.isActivity && intent.component?.className == activity.javaClass.name) {
            // A destroyed activity is started again with it, as Android does.
            if (activity.isDestroyed) controller = Robolectric.buildActivity(activity.javaClass, intent).setup() else controller.newIntent(intent)
        } else {
            pending.send()
        }
    }

    /** The server's pushes not yet handed to the app (the server sends them from its own threads). */
    private val pushes = java.util.concurrent.ConcurrentLinkedQueue<Map<String, String>>()
    private val messaging by lazy { Robolectric.setupService(QuadevioMessagingService::class.java) }

    /** A data message to the app's messaging service, on a thread of its own (the service may wait for the server). */
    private fun push(data: Map<String, String>) {
        val service = messaging
        Thread { service.deliver(data) }.apply { start(); join(200) }
    }

    /** Where the phone is (`gps`): its GPS reports it on and on, as often as the app's request lets (Robolectric drops the rest). */
    private var position: Pair<Double, Double>? = null

    private fun gps(rest: String) {
        position = rest.split(Regex("\\s+")).mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 }?.let { it[0] to it[1] } ?: throw StepError("gps LAT LNG")
        reportPosition()
    }

    private fun reportPosition() {
        val (lat, lng) = position ?: return
        val manager = context.getSystemService(android.location.LocationManager::class.java)!!
        for (provider in listOf(android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).simulateLocation(android.location.Location(provider).apply {
                latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    private fun tapMap(rest: String) {
        val (lat, lng) = rest.split(Regex("\\s+")).mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 } ?: throw StepError("tap-map LAT LNG")
        val camera = app.driver.DriverStatusManager.instance?.mapState ?: throw StepError("no map shows")
        val map = allNodes().firstOrNull { app.i18n.translate("map.label") in texts(it.node.config) } ?: throw StepError("no map shows")
        val at = camera.toScreen(app.map.MapProjection.longitudeToX(lng), app.map.MapProjection.latitudeToMercatorY(lat))
        val bounds = map.node.boundsInWindow
        if (at.x !in 0f..bounds.width || at.y !in 0f..bounds.height) throw StepError("the map does not show $lat $lng")
        val down = SystemClock.uptimeMillis()
        val window = map.root.view.rootView
        send(window, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bounds.left + at.x, bounds.top + at.y, 0))
        frame(60)
        send(window, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, bounds.left + at.x, bounds.top + at.y, 0))
    }

    private fun pick(path: String) {
        if (path.isEmpty()) throw StepError("pick FILE")
        val file = File(path).absoluteFile
        if (!file.isFile) throw StepError("no file $file")
        val asked = shadowOf(activity).nextStartedActivityForResult ?: throw StepError("the app asks for no file")
        val request = asked.intent
        // The camera writes where the app said (its output uri); a picker hands a uri back.
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val result = if (output != null) {
            context.contentResolver.openOutputStream(output)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            Intent()
        } else {
            // A content uri, whose type is the file's (by its extension): the app's FileProvider serves a copy.
            val copy = File(context.cacheDir, "photos/" + file.name).apply { parentFile!!.mkdirs(); file.copyTo(this, true) }
            Intent().setData(androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".files", copy))
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** The back camera looks at the picture in [path] (see [BackCamera]). */
    private fun camera(path: String) {
        if (path.isEmpty()) throw StepError("camera FILE")
        val file = File(path).absoluteFile
        if (!file.isFile) throw StepError("no file $file")
        if (!BackCamera.lookAt(file)) throw StepError("$file is no picture")
    }

    /** The SurfaceViews that show, and the surfaces the window system gave them (Robolectric's holder tells no callback). */
    private val surfaces = java.util.WeakHashMap<android.view.SurfaceView, android.view.Surface>()

    /** A SurfaceView that shows gets its surface (its holder's callbacks are told), and one that no longer shows loses it. */
    private fun surfaceViews() {
        fun views(view: View): List<View> = listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val shown = liveRoots().flatMap { views(it.view.rootView) }.filterIsInstance<android.view.SurfaceView>().filter { it.isAttachedToWindow && it.isShown }
        fun holder(view: android.view.SurfaceView, surface: android.view.Surface) =
            object : android.view.SurfaceHolder by shadowOf(view).fakeSurfaceHolder { override fun getSurface() = surface }
        for (view in shown.filter { it !in surfaces }) {
            if (view is android.widget.VideoView) player(view)
            val holder = holder(view, android.view.Surface().also { surfaces[view] = it })
            shadowOf(view).fakeSurfaceHolder.callbacks.toList().forEach {
                it.surfaceCreated(holder)
                it.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, view.width, view.height)
            }
        }
        for (view in surfaces.keys.filter { it !in shown }) {
            val holder = holder(view, surfaces.remove(view)!!)
            shadowOf(view).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceDestroyed(holder) }
        }
    }

    /**
     * The phone's media player, before a VideoView gets its surface (and opens its video): it plays what the view's address
     * serves (asked with the view's headers), and tells the listener the app gave the view (Robolectric's VideoView keeps
     * it to itself) when the video is prepared.
     */
    private fun player(view: android.widget.VideoView) {
        val uri = ReflectionHelpers.getField<Uri?>(view, "mUri") ?: return
        val connection = java.net.URL(uri.toString()).openConnection() as java.net.HttpURLConnection
        ReflectionHelpers.getField<Map<String, String>?>(view, "mHeaders")?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        if (connection.responseCode == 200 && connection.inputStream.use { it.readBytes() }.isNotEmpty()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.toString()), ShadowMediaPlayer.MediaInfo(5_000, 0))
        }
        ReflectionHelpers.setField(view, "mOnPreparedListener", shadowOf(view).onPreparedListener)
    }

    // ---- the window as a picture ----

    private fun copy(window: Window): Bitmap {
        val decor = window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        var result = -1
        PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        if (result != PixelCopy.SUCCESS) decor.draw(Canvas(bitmap))
        return bitmap
    }

    private fun shot(path: String) {
        if (path.isEmpty()) throw StepError("shot FILE")
        val picture = copy(activity.window)
        val canvas = Canvas(picture)
        // Windows over the activity (dialogs): the dim behind them, then each where its gravity puts it (Robolectric
        // places no window).
        for (root in liveRoots().filter { isDialog(it) }) {
            val decor = root.view.rootView
            val window = runCatching { ReflectionHelpers.getField<Window>(decor, "mWindow") }.getOrNull() ?: continue
            val attributes = window.attributes
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val gravity = attributes.gravity
            val x = if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL || gravity == 0) (picture.width - decor.width) / 2 else 0
            val y = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL || gravity == 0) (picture.height - decor.height) / 2
                else if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) picture.height - decor.height else 0
            canvas.drawBitmap(copy(window), x.toFloat(), y.toFloat(), null)
        }
        val file = File(path).absoluteFile
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.println("shot: $file (${picture.width}x${picture.height})")
    }

    // ---- the other parties ----

    private fun user(login: String): Backend.User = backend.user(login) ?: throw StepError("no account \"$login\"")
    private fun offer(id: String) = backend.driving.offer(id) ?: throw StepError("no offer \"$id\"")
    private fun trip(id: String) = backend.driving.trip(id) ?: throw StepError("no trip \"$id\"")
    /** A trip by its id, or the trip in progress of the driver with that login. */
    private fun chatTrip(id: String) = backend.driving.trip(id) ?: backend.user(id)?.let { backend.driving.activeTrip(it) } ?: throw StepError("no trip \"$id\"")

    /**
     * What another party does, through the server's own functions:
     * - `account LOGIN PASSWORD [TYPE]`: a new account (TYPE DRIVER unless given);
     * - `offer LOGIN [TIMEOUT_S [PIN]]`: a trip offered to the driver LOGIN, who must be ONLINE (prints the offer's
     *   id); with PIN, the rider's PIN the driver must verify;
     *   `offer-expire OFFER`: its time is up now; `offer-cancel OFFER`: the rider withdraws it;
     * - `agreement LOGIN pending|accepted`: an agreement LOGIN must accept before going online (or none);
     * - `city LOGIN CITY [LAT LNG]`: the driver's city (with LAT LNG, the city on the map there: its centre and a street);
     *   `layers LOGIN LAT LNG [LEVEL]`: the map layers of LOGIN's city round that point (a demand zone, a traffic segment at
     *   LEVEL, HEAVY unless given);
     *   `status LOGIN`: prints the driver's duty status; `dev-tools LOGIN on|off`: LOGIN's app bootstrap turns dev tools on;
     * - `trip LOGIN`: prints the driver's trip in progress; `trip-cancel TRIP [REASON]`: the rider cancels it;
     *   `cash TRIP [AMOUNT]`: the rider says they will pay cash (AMOUNT in minor units, else the fare);
     *   `destination TRIP LAT LNG ADDRESS`: the rider moves the drop-off there (TRIP: a trip id, or a driver's login for their trip in progress);
     * - `rider-rates TRIP STARS`: the rider rates the driver of the completed trip (1 to 5 stars);
     *   `finish-answer TRIP ENDED_HERE|NOT_ENDED`: the rider answers the driver's finish question (once asked);
     * - `pushes`: the pushes the server sent since the last `pushes`;
     * - `notify LOGIN TITLE`: a notification in LOGIN's list;
     * - `event LOGIN TYPE JSON`: a realtime event to LOGIN;
     * - `config LOGIN KEY [JSON]`: the service's configuration KEY changed (a realtime ConfigurationChanged whose id is KEY);
     * - `vehicle LOGIN PLATE [STATUS]`: a vehicle of LOGIN's as the reviewer left it (APPROVED unless given);
     *   `signups`: the sign-ups the server holds (login, submitted, documents, vehicles);
     * - `safety-notice LOGIN KIND`: a SafetyNotice (CHECK_IN, RISK_ZONE_ENTERED, RECORDING_ACTIVE, RECORDING_NOTICE) about
     *   LOGIN's trip in progress; `capture-request LOGIN [AUDIO|VIDEO [bad]]`: the safety team asks LOGIN's device to record
     *   the trip (a SafetyCommand signed with the server's command key; `bad`: a signature that does not verify);
     *   `recording-fail N`: the next N recording starts fail (503);
     * - `chat TRIP`: prints the trip's chat (TRIP: a trip id, or a driver's login for their trip in progress); `chat-write TRIP TEXT`: the rider writes TEXT (a realtime ChatMessage);
     *   `chat-photo TRIP`: the rider sends a photo (an attachment and a ChatMessage);
     *   `chat-read TRIP`: the rider reads the chat (a READ receipt); `chat-fail N`: the next N chat sends fail (503); `fare-fail N`: the next N fare requests fail (503);
     * - `calls TRIP`: prints the trip's calls; `call-ring TRIP`: the rider calls the driver (RING);
     *   `call-answer TRIP`: the rider answers the driver's ringing call (ANSWERED);
     *   `call-hangup TRIP`: the rider hangs up (or declines) the trip's call (ENDED);
     * - `revoke LOGIN`: ends LOGIN's sessions; `expire`: every access token expires now;
     * - `log`: the requests the server took since the last `log`;
     * - `wallet LOGIN [AMOUNT]`: prints LOGIN's wallet code and balance, after AMOUNT (minor units) is paid in;
     *   `charge LOGIN AMOUNT`: the driver LOGIN asks for AMOUNT (prints the charge and its pay link);
     *   `pay LOGIN PAYEE [AMOUNT]`: LOGIN pays PAYEE's open charge, or AMOUNT to PAYEE's code;
     *   `earning LOGIN FARE [TIP]`: a trip LOGIN finished now for FARE (and TIP), cash, counts in its earnings;
     * - `past-trip LOGIN`: a trip LOGIN finished an hour ago (the history's records); `support-answer LOGIN TEXT`: support
     *   answers LOGIN's newest case; `popup LOGIN TITLE`: a popup the app is offered; `popup-button LOGIN TARGET LABEL`: the newest
     *   popup gains a button LABEL opening TARGET (a url, or a route such as WALLET); `popup-video LOGIN`: the newest popup
     *   gains a video the server serves; `banner LOGIN TITLE`: a home banner;
     *   `cases LOGIN`, `consents LOGIN`: print them.
     */
    fun server(line: String) {
        val args = line.split(Regex("\\s+")).filter { it.isNotEmpty() }
        fun arg(i: Int, name: String) = args.getOrNull(i) ?: throw StepError("server ${args.firstOrNull()}: $name missing")
        /** The point that args [i] and i + 1 give (LAT LNG). */
        fun latLng(i: Int) = listOf(arg(i, "LAT"), arg(i + 1, "LNG")).map { it.toDoubleOrNull() ?: throw StepError("server ${args[0]}: LAT LNG are numbers") }
        when (args.firstOrNull()) {
            "account" -> {
                val user = backend.addUser(arg(1, "LOGIN"), arg(2, "PASSWORD"), userType = args.getOrNull(3)?.uppercase() ?: "DRIVER")
                out.println("server: account ${user.login} (${user.userType}, ${user.id})")
            }
            "offer" -> {
                val timeout = args.getOrNull(2)?.let { it.toIntOrNull() ?: throw StepError("server offer: TIMEOUT_S is a number") } ?: 30
                val driver = user(arg(1, "LOGIN"))
                // Dispatch offers trips to drivers on duty and free only.
                val status = backend.driving.duty(driver).status
                if (status != "ONLINE") throw StepError("server offer: ${driver.login} is $status")
                out.println("server: offer ${backend.driving.offer(driver, timeoutSeconds = timeout, pin = args.getOrNull(3)).id}")
            }
            "offer-expire" -> backend.driving.expireOffer(offer(arg(1, "OFFER")))
            "offer-cancel" -> backend.driving.cancelOffer(offer(arg(1, "OFFER")))
            "agreement" -> backend.driving.setAgreementPending(user(arg(1, "LOGIN")), when (arg(2, "pending|accepted")) {
                "pending" -> true
                "accepted" -> false
                else -> throw StepError("server agreement: pending or accepted")
            })
            "city" -> {
                backend.driving.setCity(user(arg(1, "LOGIN")), arg(2, "CITY"))
                if (args.size > 3) {
                    val (lat, lng) = latLng(3)
                    backend.putCity(args[2], lat, lng)
                }
            }
            "layers" -> {
                val cityId = backend.driving.duty(user(arg(1, "LOGIN"))).cityId ?: throw StepError("server layers: ${args[1]} has no city")
                val (lat, lng) = latLng(2)
                backend.mapLayers.put(cityId, lat, lng, args.getOrNull(4)?.uppercase() ?: "HEAVY")
            }
            "dev-tools" -> user(arg(1, "LOGIN")).id.let { if (arg(2, "on|off") == "on") backend.devTools += it else backend.devTools -= it }
            "status" -> {
                val duty = backend.driving.duty(user(arg(1, "LOGIN")))
                out.println("server: status ${duty.status} (version ${duty.version}, city ${duty.cityId})")
            }
            "trip" -> {
                val trip = backend.driving.activeTrip(user(arg(1, "LOGIN")))
                out.println(if (trip == null) "server: no trip" else "server: trip ${trip.id} ${trip.state}" + (trip.pin?.let { " pin $it" } ?: ""))
            }
            "trip-cancel" -> {
                val trip = trip(arg(1, "TRIP"))
                out.println("server: trip ${trip.id} ${backend.driving.riderCancels(trip, args.getOrNull(2) ?: "RIDER_CANCELLED")["state"]}")
            }
            "cash" -> {
                val trip = trip(arg(1, "TRIP"))
                val amount = args.getOrNull(2)?.let { it.toLongOrNull() ?: throw StepError("server cash: AMOUNT is a number") } ?: trip.fareTotal
                out.println("server: event ${backend.driving.riderPaysCash(trip, amount)}")
            }
            "destination" -> {
                val trip = chatTrip(arg(1, "TRIP"))
                val (lat, lng) = latLng(2)
                val address = line.trim().split(Regex("\\s+"), limit = 5).getOrNull(4) ?: throw StepError("server destination: ADDRESS missing")
                out.println("server: trip ${trip.id} to ${backend.driving.riderChangesDestination(trip, lat, lng, address)["dropoff"]}")
            }
            "rider-rates" -> {
                val trip = trip(arg(1, "TRIP"))
                val stars = arg(2, "STARS").toIntOrNull()?.takeIf { it in 1..5 } ?: throw StepError("server rider-rates: STARS is 1 to 5")
                if (trip.state != "COMPLETED") throw StepError("server rider-rates: the trip is ${trip.state}")
                backend.driving.riderRates(trip, stars)
            }
            "finish-answer" -> {
                val trip = trip(arg(1, "TRIP"))
                val answer = arg(2, "ENDED_HERE|NOT_ENDED").takeIf { it == "ENDED_HERE" || it == "NOT_ENDED" }
                    ?: throw StepError("server finish-answer: ENDED_HERE or NOT_ENDED")
                if (!backend.tripFinish.riderAnswers(trip, answer)) throw StepError("server finish-answer: the rider was not asked")
            }
            "pushes" -> {
                val pushes = backend.driving.pushes.toList()
                pushes.drop(pushesSeen).forEach { out.println("server: push ${it.deviceId} ${it.data}") }
                pushesSeen = pushes.size
            }
            "notify" -> {
                val title = line.trim().split(Regex("\\s+"), limit = 3).getOrNull(2) ?: throw StepError("server notify: TITLE missing")
                out.println("server: notification ${backend.notify(user(arg(1, "LOGIN")), title)}")
            }
            "event" -> {
                val parts = line.trim().split(Regex("\\s+"), limit = 4)
                val payload = try {
                    Json.parseToJsonElement(parts.getOrNull(3) ?: "{}").jsonObject
                } catch (e: Exception) {
                    throw StepError("server event: JSON is not an object")
                }
                out.println("server: event ${backend.pushEvent(user(arg(1, "LOGIN")), arg(2, "TYPE"), payload as JsonObject)}")
            }
            "config" -> {
                val payload = Json.parseToJsonElement(line.trim().split(Regex("\\s+"), limit = 4).getOrNull(3) ?: "{}") as? JsonObject
                    ?: throw StepError("server config: JSON is not an object")
                out.println("server: event ${backend.pushEvent(user(arg(1, "LOGIN")), "ConfigurationChanged", payload, arg(2, "KEY"))}")
            }
            "chat" -> backend.chat.messages(chatTrip(arg(1, "TRIP"))).forEach { m ->
                out.println("server: chat " + listOf("message_id", "sender_id", "kind", "body", "quick_reply", "read_at")
                    .mapNotNull { k -> (m[k] as? kotlinx.serialization.json.JsonPrimitive)?.content?.let { "$k=$it" } }.joinToString(" ")
                    + ((m["attachment"] as? JsonObject)?.let { " attachment=${it["attachment_id"]} ${it["size"]} bytes" } ?: ""))
            }
            "chat-write" -> {
                val text = line.trim().split(Regex("\\s+"), limit = 3).getOrNull(2) ?: throw StepError("server chat-write: TEXT missing")
                out.println("server: chat ${backend.chat.riderWrites(chatTrip(arg(1, "TRIP")), text)["message_id"]}")
            }
            "chat-photo" -> out.println("server: chat ${backend.chat.riderSendsPhoto(chatTrip(arg(1, "TRIP")))["message_id"]}")
            "chat-read" -> out.println("server: chat read ${backend.chat.riderReads(chatTrip(arg(1, "TRIP")))}")
            "calls" -> backend.calls.calls(chatTrip(arg(1, "TRIP"))).forEach { out.println("server: call ${it.id} ${it.status} ${it.endReason ?: ""}".trim()) }
            "call-ring", "call-answer", "call-hangup" -> {
                val trip = chatTrip(arg(1, "TRIP"))
                val call = try {
                    when (args[0]) {
                        "call-ring" -> backend.calls.riderCalls(trip)
                        "call-answer" -> backend.calls.riderAnswers(trip)
                        else -> backend.calls.riderHangsUp(trip)
                    }
                } catch (e: IllegalStateException) {
                    throw StepError("server ${args[0]}: ${e.message}")
                }
                out.println("server: call ${call.id} ${call.status}")
            }
            "chat-fail" -> backend.chat.failingSends.set(arg(1, "N").toIntOrNull() ?: throw StepError("server chat-fail: N is a number"))
            "fare-fail" -> backend.driving.failingFares.set(arg(1, "N").toIntOrNull() ?: throw StepError("server fare-fail: N is a number"))
            "locations" -> {
                val fixes = backend.locations(user(arg(1, "LOGIN")))
                out.println("server: ${fixes.size} fixes" + (fixes.lastOrNull()?.let { ", last $it" } ?: ""))
            }
            "vehicle" -> {
                val status = args.getOrNull(3)?.uppercase() ?: "APPROVED"
                val vehicle = backend.signup.addVehicle(user(arg(1, "LOGIN")), "Fiat", "Cronos", arg(2, "PLATE"), status)
                out.println("server: vehicle ${vehicle["vehicle_id"]} $status")
            }
            "signups" -> backend.signup.registrations.values.forEach { r ->
                val login = backend.userById(r.userId)?.login
                val docs = backend.signup.documents.filter { it.userId == r.userId }.joinToString { it.docType }
                val vehicles = backend.vehicles.filter { it["owner_id"].toString().trim('"') == r.userId }.joinToString { it["license_plate"].toString() }
                out.println("server: signup $login submitted=${r.submitted} documents=[$docs] vehicles=[$vehicles]")
            }
            "safety-notice" -> {
                val driver = user(arg(1, "LOGIN"))
                val trip = backend.driving.activeTrip(driver) ?: throw StepError("server safety-notice: ${driver.login} has no trip")
                out.println("server: event ${backend.safety.notice(driver, trip.id, arg(2, "KIND").uppercase())}")
            }
            "capture-request" -> {
                val driver = user(arg(1, "LOGIN"))
                val trip = backend.driving.activeTrip(driver) ?: throw StepError("server capture-request: ${driver.login} has no trip")
                val request = backend.safety.captureRequest(driver, trip.id, args.getOrNull(2)?.uppercase() ?: "AUDIO", args.getOrNull(3) == "bad")
                out.println("server: capture request ${request.id}")
            }
            "recording-fail" -> backend.safety.failingRecordings.set(arg(1, "N").toIntOrNull() ?: throw StepError("server recording-fail: N is a number"))
            "revoke" -> backend.revokeSessions(user(arg(1, "LOGIN")))
            "expire" -> backend.expireAccessTokens()
            "log" -> {
                val log = backend.log.toList()
                log.drop(logSeen).forEach { out.println("server: $it") }
                logSeen = log.size
            }
            "wallet" -> {
                val login = user(arg(1, "LOGIN"))
                args.getOrNull(2)?.let { backend.wallet.deposit(login, amount(it, "wallet")) }
                val account = backend.wallet.account(login)
                out.println("server: wallet ${login.login} code ${account.code} available ${account.available}")
            }
            "charge" -> {
                val driver = user(arg(1, "LOGIN"))
                val charge = backend.wallet.charge(driver, amount(arg(2, "AMOUNT"), "charge"))
                val id = charge["charge_id"]?.jsonPrimitive?.content
                out.println("server: charge $id https://service.example/app/driver#/pay/${backend.wallet.account(driver).code}?c=$id")
            }
            "pay" -> {
                val payee = user(arg(2, "PAYEE"))
                val charge = if (args.size > 3) null else backend.wallet.openCharge(payee)
                    ?: throw StepError("server pay: ${payee.login} has no open charge")
                val transfer = try {
                    backend.wallet.pay(user(arg(1, "LOGIN")), backend.wallet.account(payee).code,
                        args.getOrNull(3)?.let { amount(it, "pay") }, charge?.get("charge_id")?.jsonPrimitive?.content)
                } catch (e: Backend.ApiError) {
                    throw StepError("server pay: ${e.code} ${e.message}")
                }
                out.println("server: transfer ${transfer["transfer_id"]?.jsonPrimitive?.content} ${transfer["amount"]}")
            }
            "earning" -> {
                val driver = user(arg(1, "LOGIN"))
                out.println("server: trip " + backend.wallet.recordTrip(driver, amount(arg(2, "FARE"), "earning"),
                    args.getOrNull(3)?.let { amount(it, "earning") } ?: 0))
            }
            "past-trip" -> out.println("server: trip ${backend.driving.pastTrip(user(arg(1, "LOGIN"))).id} COMPLETED")
            "support-answer" -> {
                val case = backend.account.cases(user(arg(1, "LOGIN"))).firstOrNull() ?: throw StepError("server support-answer: no case")
                val text = line.trim().split(Regex("\\s+"), limit = 3).getOrNull(2) ?: throw StepError("server support-answer: TEXT missing")
                out.println("server: case ${backend.account.addMessage(case["case_id"]!!.jsonPrimitive.content, "AGENT", text)["status"]}")
            }
            "popup" -> {
                val title = line.trim().split(Regex("\\s+"), limit = 3).getOrNull(2) ?: throw StepError("server popup: TITLE missing")
                user(arg(1, "LOGIN"))
                val id = "pop_" + (backend.account.popups.size + 1)
                backend.account.popups.add(0, buildJsonObject { put("popup_id", id); put("id", id); put("title", title); put("body", title) })
                out.println("server: popup $id")
            }
            "popup-button" -> {
                val label = line.trim().split(Regex("\\s+"), limit = 4).getOrNull(3) ?: throw StepError("server popup-button: LABEL missing")
                user(arg(1, "LOGIN"))
                if (backend.account.popups.isEmpty()) throw StepError("server popup-button: no popup")
                out.println("server: popup ${backend.account.addPopupButton(label, arg(2, "TARGET"))} button $label")
            }
            "popup-video" -> {
                user(arg(1, "LOGIN"))
                if (backend.account.popups.isEmpty()) throw StepError("server popup-video: no popup")
                out.println("server: popup ${backend.account.addPopupVideo()} video")
            }
            "banner" -> {
                val title = line.trim().split(Regex("\\s+"), limit = 3).getOrNull(2) ?: throw StepError("server banner: TITLE missing")
                user(arg(1, "LOGIN"))
                out.println("server: banner ${backend.account.addBanner(title)}")
            }
            "cases" -> backend.account.cases(user(arg(1, "LOGIN"))).forEach {
                out.println("server: case ${it["case_id"]!!.jsonPrimitive.content} ${it["topic"]!!.jsonPrimitive.content} ${it["status"]!!.jsonPrimitive.content} ${(it["messages"] as? kotlinx.serialization.json.JsonArray)?.size ?: 0} messages")
            }
            "consents" -> {
                val login = user(arg(1, "LOGIN"))
                backend.account.consents.filter { it["user_id"]?.jsonPrimitive?.content == login.id }.forEach { out.println("server: consent $it") }
            }
            null -> throw StepError("server ACTION ARGS")
            else -> throw StepError("unknown server action: ${args[0]}")
        }
    }

    private fun amount(text: String, action: String): Long =
        text.toLongOrNull()?.takeIf { it > 0 } ?: throw StepError("server $action: an amount is a whole number of minor units above 0")

    /** "FIELD TEXT", with FIELD in double quotes when it has spaces. */
    private fun splitFirst(rest: String): Pair<String, String> {
        if (rest.startsWith("\"")) {
            val end = rest.indexOf('"', 1)
            if (end > 0) return rest.substring(1, end) to rest.substring(end + 1).trim()
        }
        return rest.substringBefore(' ') to rest.substringAfter(' ', "").trim()
    }
}
