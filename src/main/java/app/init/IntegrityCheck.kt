/*
 * Gathers runtime signals on the device: a connected or awaited debugger, hooking-framework names
 * in the process's memory maps, existing root paths, non-blank dangerous environment variables,
 * the root checker's verdict and emulator-like build properties. When any signal is set, one
 * analytics event reports each as "1" or "0" along with the action taken. Only root or emulator
 * ends the process; the other signals are only reported.
 */
package app.init

import android.os.Build
import android.os.Debug
import android.os.Process
import app.analytics.AnalyticsTracker
import app.core.RootChecker
import java.io.File
import java.util.Locale
import kotlin.system.exitProcess
import ru.teltaro.android.App

/**
 * App's runtime integrity check (kind 2 of app.dispatch.ActionRunnable, whose other kinds are library
 * internals and stay out of the build): every signal is reported; a rooted device or an emulator ends
 * the process.
 */
class IntegrityCheck(val app: App) : Runnable {

    override fun run() {
        val checker = RootChecker(app)
        // The analytics holder is a Lazy, so reading its value resolves the tracker here.
        val tracker = (app.analytics as Lazy<*>).value as AnalyticsTracker
        val debugger = Debug.isDebuggerConnected() || Debug.waitingForDebugger()
        val injectedLibrary = try {
            // useLines closes the file after the scan, and any failure to read it counts as no
            // injected library.
            File("/proc/self/maps").useLines { lines ->
                lines.any {
                    val lower = it.lowercase(Locale.ROOT)
                    RootChecker.HOOKING_FRAMEWORK_NAMES.any { hint -> lower.contains(hint as String, ignoreCase = false) }
                }
            }
        } catch (_: Throwable) {
            false
        }

        // A path whose existence check throws counts as absent.
        val suspiciousFile = RootChecker.ROOT_PATHS.any { path -> kotlin.runCatching { File(path as String).exists() }.getOrDefault(false) }
        val injectedEnv = RootChecker.DANGEROUS_ENV_VARS.any { key ->
            val value = System.getenv(key as String)
            // A variable set to only whitespace does not count.
            value != null && !value.isBlank()
        }
        // A root check that throws counts as not rooted (isDeviceTrusted is true when root is found).
        val root2 = kotlin.runCatching { checker.isDeviceTrusted() }.getOrDefault(false)
        val emulator = run {
            val fingerprint = Build.FINGERPRINT
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            val device = Build.DEVICE
            val product = Build.PRODUCT
            val hardware = Build.HARDWARE
            val host = Build.HOST
            // One match is enough: for example, a fingerprint starting with "generic" or the
            // hardware "ranchu" marks an emulator.
            fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
                    model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86") ||
                    manufacturer.contains("Genymotion") || (brand.startsWith("generic") && device.startsWith("generic")) ||
                    product == "google_sdk" || product == "sdk" || product == "sdk_x86" ||
                    product == "sdk_gphone64_x86_64" || product == "sdk_google" ||
                    hardware == "vbox86p" || hardware == "ranchu" || host.startsWith("Build") ||
                    hardware == "goldfish"
        }
        if (debugger || injectedLibrary || suspiciousFile || injectedEnv || root2 || emulator) {
            // For example, a debugger alone gives "reported", while root plus a debugger gives
            // "terminated".
            val action = if (root2 || emulator) "terminated" else "reported"
            tracker.sendEvent(
                "runtime_integrity",
                mapOf(
                    "debugger" to if (debugger) "1" else "0",
                    "injected_library" to if (injectedLibrary) "1" else "0",
                    "suspicious_file" to if (suspiciousFile) "1" else "0",
                    "injected_env" to if (injectedEnv) "1" else "0",
                    "root" to if (root2) "1" else "0",
                    "emulator" to if (emulator) "1" else "0",
                    "action" to action
                )
            )
            if (root2 || emulator) {
                // Blocks the calling thread for one second after the event is handed to the
                // tracker, then kills the process.
                Thread.sleep(1_000)
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }
    }
}
