package app.start

import org.junit.runner.JUnitCore
import org.junit.runner.Request
import kotlin.system.exitProcess

/**
 * The start: runs the app as a phone would, for a person or a script at the keyboard. It starts the backend's
 * replacement server, DriverApplication and MainActivity under Robolectric (by the launcher intent, or by a
 * deep link), then reads steps, one a line, from a file or standard input, and after each prints what the
 * screen shows and the notifications posted (see [Device] for the steps). It seeds nothing: accounts and
 * trips come from `server` steps.
 *
 *     mvn -B -ntp -q test-compile antrun:run@start [-Dsteps=FILE] [-Dlink=URI]   (no FILE: steps from stdin)
 *     arguments of main: [STEPS_FILE | -] [--link URI]
 *
 * Robolectric runs its code in a sandbox that JUnit starts, so the start hands over to [StartSession] through
 * JUnit; surefire's own run does not pick that class up (it is no test), and it skips itself unless started here.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        var steps = "-"
        var link: String? = null
        var i = 0
        while (i < args.size) {
            when (val arg = args[i]) {
                "--link" -> link = args.getOrNull(++i) ?: usage()
                "-h", "--help" -> usage()
                else -> steps = arg
            }
            i++
        }
        System.setProperty(StartSession.STEPS, steps)
        if (link != null) System.setProperty(StartSession.LINK, link)
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
        }
        val result = JUnitCore().run(Request.method(StartSession::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        System.out.flush()
        // The server's, the socket's and Robolectric's threads would keep the JVM up.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    private fun usage(): Nothing {
        System.err.println("usage: Start [STEPS_FILE | -] [--link URI]")
        exitProcess(2)
    }
}
