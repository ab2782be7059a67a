/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind and applied to target,
 * which each branch casts to the one type that kind expects. Instances are handed to a handler,
 * view or executor as a Runnable, and run() picks the branch with a single when. Many branches
 * make one call on the target. The longer branches recreate an activity through reflection on
 * older releases, check the runtime environment and end the process when root or an emulator is
 * found, start a constraint-tracked delegate worker, step spring animations by one frame, and load
 * emoji font metadata.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Debug
import android.os.Process
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Q_2
import androidx.lifecycle.t_2
import androidx.work.h_2
import androidx.work.i_2
import androidx.work.m_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.actions.ActionTask
import app.activity.DrawReporter
import app.activity.PendingRunnableHolder
import app.animation.DurationScaleListener
import app.animation.FrameAnimationHandler
import app.animation.FrameCallbackRunner
import app.animation.SpringAnimator
import app.async.ApplyBasketUpdateContinuation
import app.async.DelegateRunnable
import app.callbacks.ResultCallback
import app.compat.BaseCompatActivity
import app.constraints.ConstraintStateTracker
import app.core.RootChecker
import app.deferred.DeferredAction
import app.emoji.FontMetadataLoader
import app.endicon.DropdownIconDelegate
import app.endicon.IconToggleDelegate
import app.executor.SerialTaskExecutor
import app.futures.CancelledMarker
import app.metadata.MetadataParser
import app.platform.PlatformCompat
import app.screen.ScreenFragment
import app.sheet.SheetSettleTask
import app.state.LoadedValue
import app.task.BoundRunnable
import app.text.SizeAdjustableText
import app.offers2.ExpandedTouchDelegate
import app.trace.TraceHelper
import app.typeface.TypefaceHelper
import app.util.AppUtils
import app.util.container.ImageLoader
import app.work.ExecutorTask
import app.workruntime.WorkRuntime
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob
import java.io.File
import java.util.Locale
import kotlin.system.exitProcess
import ru.teltaro.android.App
import ru.teltaro.android.databinding.DialogOffersMapBinding
import ru.teltaro.android.databinding.DialogOffersMapFilterBinding
import ru.teltaro.android.databinding.FragmentCategoryBinding
import ru.teltaro.android.databinding.ItemProductAttributeBinding
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.cart.CartFragment
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment

/**
 * kind selects the branch in run(), and target must have the type that branch casts to, or the
 * cast throws ClassCastException. Any kind outside 0 to 28 falls to the else branch, which treats
 * target as an EditText.
 */
class ActionRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // Returns early for a finishing activity, so nothing is relaunched.
                if (activity.isFinishing) return
                val handler = RecreateReflection.mainHandler
                val method = RecreateReflection.relaunchMethod
                val sdk = Build.VERSION.SDK_INT
                // On API 28 and above, the platform recreate() is used directly, and the
                // reflective path below serves only older releases.
                if (sdk >= 28) {
                    activity.recreate()
                    return
                }
                // On API 26 and 27, the reflective relaunch needs relaunchMethod, and without it
                // recreate() is the fallback.
                if ((sdk == 26 || sdk == 27) && method == null) {
                    activity.recreate()
                    return
                }
                // The reflective path also needs at least one of the two performStop lookups to
                // have resolved; otherwise recreate() is used.
                val globalsAvailable = RecreateReflection.performStopMethod != null ||
                        RecreateReflection.performStopMethodLegacy != null
                if (!globalsAvailable) {
                    activity.recreate()
                    return
                }
                // relaunched is true only when the token and activityThread reads are both
                // non-null and the relaunch call returns normally. Any Throwable, including one
                // from a reflective field read, makes it false.
                val relaunched = try {
                    val token = RecreateReflection.tokenField.get(activity)
                    val activityThread = if (token == null) null else RecreateReflection.activityThreadField.get(activity)
                    if (activityThread == null) {
                        false
                    } else {
                        val application = activity.application
                        val lifecycleCallbacks = RecreateLifecycleCallbacks(activity)
                        // The lifecycle callbacks are registered before the relaunch, and
                        // BoundRunnable tasks of kinds 9 and 10 are posted around it. The finally
                        // block posts the second task even when invoke throws.
                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

                        handler.post(BoundRunnable(9, lifecycleCallbacks, token, false))

                        try {
                            if (sdk == 26 || sdk == 27) {
                                // The token is the only argument that varies; the other eight are
                                // fixed nulls, zero and false values.
                                method!!.invoke(activityThread, token, null, null, 0, java.lang.Boolean.FALSE, null, null,
                                    java.lang.Boolean.FALSE, java.lang.Boolean.FALSE)
                            } else {
                                // Below API 26, recreate() is still called, but only while the
                                // callbacks are registered and the posted tasks are in place.
                                activity.recreate()
                            }
                        } finally {
                            handler.post(BoundRunnable(10, application, lifecycleCallbacks, false))
                        }
                        true
                    }
                } catch (_: Throwable) {
                    false
                }
                // Any skipped or failed reflective attempt ends in a plain recreate(), so every
                // non-finishing activity ends up recreated.
                if (!relaunched) {
                    activity.recreate()
                }
            }
            1 -> {
                val fragment = target as CartFragment
                // applyState runs only when pendingState is non-null.
                fragment.pendingState?.let { fragment.applyState(it) }
            }
            2 -> {
                val app = target as App
                val checker = RootChecker(app)
                val tracker = app.analytics
                // Each check yields one Boolean. Read errors in the checks below are caught and
                // count as not detected.
                val debugger = Debug.isDebuggerConnected() || Debug.waitingForDebugger()
                val injectedLibrary = try {
                    // Each line of /proc/self/maps is lowercased with Locale.ROOT and tested
                    // against injectedLibraryMarkers case-sensitively, so only lowercase markers
                    // can match. any stops at the first hit, and useLines closes the file.
                    File("/proc/self/maps").useLines { lines ->
                        lines.any {
                            val lower = it.lowercase(Locale.ROOT)
                            RootChecker.injectedLibraryMarkers.any { hint -> lower.contains(hint, ignoreCase = false) }
                        }
                    }
                } catch (_: Throwable) {
                    false
                }

                // A path counts only when File.exists() returns true. An error for one path counts
                // as absent and does not stop the scan.
                val suspiciousFile = RootChecker.suspiciousPaths.any { path -> kotlin.runCatching { File(path).exists() }.getOrDefault(false) }
                // An environment key counts only when its value is set and not blank.
                val injectedEnv = RootChecker.injectedEnvKeys.any { key ->
                    val value = System.getenv(key)
                    value != null && !value.isBlank()
                }
                // An exception from isRooted() counts as not rooted.
                val root2 = kotlin.runCatching { checker.isRooted() }.getOrDefault(false)
                // True when any single Build field matches a listed pattern, for example a
                // FINGERPRINT starting with generic or hardware equal to ranchu. brand and device
                // count only when both start with generic.
                val emulator = run {
                    val fingerprint = Build.FINGERPRINT
                    val model = Build.MODEL
                    val manufacturer = Build.MANUFACTURER
                    val brand = Build.BRAND
                    val device = Build.DEVICE
                    val product = Build.PRODUCT
                    val hardware = Build.HARDWARE
                    val host = Build.HOST
                    fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
                            model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86") ||
                            manufacturer.contains("Genymotion") || (brand.startsWith("generic") && device.startsWith("generic")) ||
                            product == "google_sdk" || product == "sdk" || product == "sdk_x86" ||
                            product == "sdk_gphone64_x86_64" || product == "sdk_google" ||
                            hardware == "vbox86p" || hardware == "ranchu" || host.startsWith("Build") ||
                            hardware == "goldfish"
                }
                // Nothing is tracked when all six flags are false. Root or emulator leads to
                // termination, and the other four flags only report. For example, a debugger alone
                // gives action reported, and the process keeps running.
                if (debugger || injectedLibrary || suspiciousFile || injectedEnv || root2 || emulator) {
                    val action = if (root2 || emulator) "terminated" else "reported"
                    // Each flag is sent as the string 1 or 0 under the runtime_integrity event,
                    // alongside the chosen action.
                    tracker.trackEvent(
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
                        // Sleeps one second on the calling thread before killProcess, and
                        // exitProcess(0) runs only if killProcess returns.
                        Thread.sleep(1_000)
                        Process.killProcess(Process.myPid())
                        exitProcess(0)
                    }
                }
            }
            3 -> {
                val binding = target as FragmentCategoryBinding
                // C0(0) is called only when the list has a layout manager.
                binding.productListView.layoutManager?.C0(0)
            }
            4 -> MaterialButton.a(target as MaterialButton)
            5 -> {
                val sheet = target as ExecutorTask
                val executor = sheet.taskExecutor
                // An ActionTask of kind 12 wraps the ExecutorTask and is queued on its executor.
                // The cast fails unless taskExecutor is a SerialTaskExecutor.
                val callbackToggle = ActionTask(12, sheet)
                (executor as SerialTaskExecutor).execute(callbackToggle)
            }
            6 -> (target as CarouselLayoutManager).A0()
            7 -> (target as CreateOrderFragment).updateBottomContainerVisibility()
            8 -> {
                val owner = target as Q_2
                val registry = owner.f
                // ON_PAUSE is passed to registry.d only when owner.b is 0, and c records that this
                // happened. ON_STOP follows only when owner.a is 0 and c is set, so in this branch
                // STOP depends on an earlier PAUSE.
                if (owner.b == 0) {
                    owner.c = true
                    registry.d(t_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.d(t_2.ON_STOP)
                    owner.d = true
                }
            }
            9 -> {
                val worker = target as ConstraintTrackingWorker
                // Returns at once when worker.d already holds a CancelledMarker.
                if (worker.d.value is CancelledMarker) return

                // The delegate class name is read from the input data under the
                // ARGUMENT_CLASS_NAME key. A missing, non-String or empty value sets worker.d to a
                // new h_2 and stops.
                val className = worker.inputData.a
                    .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    as? String
                m_2.a()
                if (className.isNullOrEmpty()) {
                    worker.d.set(h_2())
                    return
                }
                // workerFactory.a builds the delegate from that class name, and a null result ends
                // the same way as a missing name.
                worker.e = worker.workerFactory.a(
                    worker.applicationContext,
                    className,
                    worker.a
                )
                if (worker.e == null) {
                    worker.d.set(h_2())
                    return
                }

                val manager = WorkRuntime.from(worker.applicationContext)
                // The WorkSpec is looked up by the worker id string, and without a row the
                // delegate is never started.
                val spec = manager.database.workSpecDao().getWorkSpec(worker.id.toString())
                if (spec == null) {
                    worker.d.set(h_2())
                    return
                }

                val trackers = manager.trackers
                // A fresh ConstraintStateTracker is given only this spec, so areAllConstraintsMet
                // answers for this one id.
                val constraintsTracker = ConstraintStateTracker(trackers, worker)
                constraintsTracker.replace(listOf(spec))

                val areConstraintsMet = constraintsTracker.areAllConstraintsMet(worker.id.toString())
                // When the constraints hold, the delegate's startWork future gets a
                // DelegateRunnable of kind 11 as a listener on the background executor. When they
                // do not, worker.d gets an i_2 and the delegate is not started.
                if (areConstraintsMet) {
                    try {
                        val delegate = worker.e!!
                        val innerFuture = delegate.startWork()
                        innerFuture.addListener(
                            DelegateRunnable(worker, 11, innerFuture),
                            worker.backgroundExecutor
                        )
                    } catch (_: Throwable) {
                        // If startWork throws, worker.c decides between i_2 and h_2, and it is
                        // read under the worker.b lock.
                        synchronized(worker.b) {
                            if (worker.c) {
                                worker.d.set(i_2())
                            } else {
                                worker.d.set(h_2())
                            }
                        }
                    }
                } else {
                    worker.d.set(i_2())
                }
            }

            10 -> {
                val e = target as DeferredAction
                e.perform()
            }
            11 -> BackgroundDownloadJob.a(target as BackgroundDownloadInitializer)
            12 -> (target as BaseCompatActivity).invalidateOptionsMenu()
            13 -> {
                val holder = target as PendingRunnableHolder
                val pending = holder.pending
                // pending is cleared only after run() returns normally. If run() throws,
                // holder.pending stays set.
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            14 -> DrawReporter.report(target as DrawReporter)

            15 -> {
                // advances every registered spring animation by one frame
                val handler = (target as FrameAnimationHandler).dispatcher.handler as FrameAnimationHandler
                // One uptime reading, frameTime, stamps every animation in this pass. currentTime
                // is read separately and is compared only with delayed start times.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // The loop walks by index and skips null slots. Finished animations leave these
                // slots, and they are compacted only after the loop, so the indexes stay valid
                // during iteration.
                while (index < callbacks.size) {
                    val animation = callbacks[index] as SpringAnimator?
                    index++
                    if (animation == null) continue
                    val delayedStarts = handler.delayedStartTimes
                    // An animation with a delayed start waits until its start time is strictly
                    // earlier than currentTime. Its entry is then removed, so later frames skip
                    // this check.
                    val startTime = delayedStarts.get(animation) as Long?
                    if (startTime != null) {
                        if (startTime >= currentTime) continue
                        delayedStarts.remove(animation)
                    }
                    val lastFrameTime = animation.lastFrameTime
                    // A lastFrameTime of 0 marks the first frame. The time is recorded and the
                    // current value applied without stepping the spring, so deltaT is never
                    // measured from zero.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime
                        animation.applyValue(animation.value)
                        continue
                    }
                    animation.lastFrameTime = frameTime
                    val scale = SpringAnimator.handler().durationScale
                    // deltaT is elapsed milliseconds divided by the duration scale: 16 ms at scale
                    // 0.5 gives 32. A scale of 0 gives Int.MAX_VALUE, one very large step.
                    val deltaT = if (scale == 0.0f) 2147483647L else ((frameTime - lastFrameTime) / scale).toLong()
                    val finished: Boolean
                    // endRequested jumps straight to the final position, after first adopting any
                    // pendingPosition. Float.MAX_VALUE marks that no position is pending.
                    if (animation.endRequested) {
                        val pending = animation.pendingPosition
                        if (pending != Float.MAX_VALUE) {
                            animation.spring.finalPosition = pending.toDouble()
                            animation.pendingPosition = Float.MAX_VALUE
                        }
                        animation.value = animation.spring.finalPosition.toFloat()
                        animation.velocity = 0.0f
                        animation.endRequested = false
                        finished = true
                    } else {
                        // A new target is blended in by splitting the step: the first half runs
                        // toward the old final position and the second half toward the new one.
                        // For example, deltaT 33 gives two steps of 16, because integer division
                        // drops the remainder.
                        if (animation.pendingPosition != Float.MAX_VALUE) {
                            val spring = animation.spring
                            val halfDelta = deltaT / 2L
                            val midState = spring.update(animation.value.toDouble(), animation.velocity, halfDelta)
                            val spring2 = animation.spring
                            spring2.finalPosition = animation.pendingPosition.toDouble()
                            animation.pendingPosition = Float.MAX_VALUE
                            val endState = spring2.update(midState.value.toDouble(), midState.velocity, halfDelta)
                            animation.value = endState.value
                            animation.velocity = endState.velocity
                        } else {
                            val state = animation.spring.update(animation.value.toDouble(), animation.velocity, deltaT)
                            animation.value = state.value
                            animation.velocity = state.velocity
                        }
                        // Keeps value within the finite float range after stepping.
                        animation.value = Math.max(animation.value, -3.4028235E38f)
                        animation.value = Math.min(animation.value, Float.MAX_VALUE)
                        val position = animation.value
                        val velocity = animation.velocity
                        val spring = animation.spring
                        // The spring settles only when both the speed and the distance to
                        // finalPosition fall below their thresholds. value then snaps to
                        // finalPosition and velocity to 0.
                        if (!(Math.abs(velocity) < spring.velocityThreshold) ||
                            !(Math.abs(position - spring.finalPosition.toFloat()) < spring.valueThreshold)
                        ) {
                            finished = false
                        } else {
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0.0f
                            finished = true
                        }
                    }
                    // The clamp is repeated here because the end-requested branch skips the one
                    // above.
                    animation.value = Math.min(animation.value, Float.MAX_VALUE)
                    animation.value = Math.max(animation.value, -3.4028235E38f)
                    animation.applyValue(animation.value)
                    // A finished animation is removed from the shared handler by nulling its slot
                    // and setting listDirty. lastFrameTime and startValueSet are reset, so a later
                    // start goes through the first-frame path again.
                    if (finished) {
                        val listeners = animation.endListeners
                        animation.running = false
                        val animationHandler = SpringAnimator.handler()
                        animationHandler.delayedStartTimes.remove(animation)
                        val handlerCallbacks = animationHandler.callbacks
                        val position = handlerCallbacks.indexOf(animation)
                        if (position >= 0) {
                            handlerCallbacks[position] = null
                            animationHandler.listDirty = true
                        }
                        animation.lastFrameTime = 0L
                        animation.startValueSet = false
                        for (j in 0 until listeners.size) {
                            // any registered end listener is of an unexpected type
                            if (listeners[j] != null) {
                                throw ClassCastException()
                            }
                        }
                        // Null entries are removed back to front, so no removal shifts an entry
                        // still to be checked.
                        for (j in listeners.size - 1 downTo 0) {
                            if (listeners[j] == null) {
                                listeners.removeAt(j)
                            }
                        }
                    }
                }
                // Null slots are compacted only when listDirty is set, walking backward so that
                // removals don't shift unvisited indexes.
                if (handler.listDirty) {
                    for (i in callbacks.size - 1 downTo 0) {
                        if (callbacks[i] == null) {
                            callbacks.removeAt(i)
                        }
                    }
                    // On API 33 and above, once no animations remain, the duration-scale listener
                    // is unregistered and the holder cleared.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val holder = handler.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(holder.listener as DurationScaleListener)
                        holder.listener = null
                    }
                    handler.listDirty = false
                }
                // Another frame callback is posted only while animations remain, so the frame loop
                // ends once the list is empty.
                if (callbacks.size > 0) {
                    val provider = handler.frameProvider
                    val frameRunnable = handler.frameRunnable
                    (provider.b as Choreographer).postFrameCallback(FrameCallbackRunner(frameRunnable, 0))
                }
            }

            16 -> loadEmojiMetadata()
            17 -> (target as ProductFilterDialog).requireBinding().multiOptionsRecyclerView.removeAllViews()
            18 -> {
                val fragment = target as ScreenFragment
                val stateOwner = fragment.stateController
                val saved = fragment.savedState
                // restore receives savedState, and the field is then cleared, so a later run of
                // this branch passes null.
                stateOwner.registry.restore(saved)
                fragment.savedState = null
            }
            19 -> {
                val sheet = target as SheetSettleTask
                // posted is reset at the start of each run. While helper.continueSettling()
                // returns true, settleTo is called with the same target state. Otherwise, when
                // behavior.h equals 2, the target state goes to behavior.x.
                sheet.posted = false
                val behavior = sheet.behavior as SideSheetBehavior<*>
                val helper = behavior.i
                if (helper != null && helper.continueSettling()) {
                    sheet.settleTo(sheet.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(sheet.targetState)
                }
            }
            20 -> {
                val binding = target as LayoutOffersOutletCardBinding
                val parent = binding.cardContent
                // Hit areas of the two buttons are widened through ExpandedTouchDelegate with the
                // given argument pairs. The single delegate is installed on cardContent, their
                // parent.
                val delegate = ExpandedTouchDelegate(parent)
                delegate.expand(binding.favoriteButton, 18, 0)
                delegate.expand(binding.cardCloseButton, 0, 18)
                parent.touchDelegate = delegate
            }
            21 -> PlatformCompat.setupRoot((target as DialogOffersMapBinding).root)
            22 -> {
                val binding = target as DialogOffersMapFilterBinding
                val parent = binding.root
                val delegate = ExpandedTouchDelegate(parent)
                // The close button gets 9 in both slots, and the three chips and two sort rows get
                // 4. One delegate on the root covers all six views.
                delegate.expand(binding.siteFilterClose, 9, 9)
                delegate.expand(binding.siteChipAllInStock, 4, 4)
                delegate.expand(binding.siteChipToday, 4, 4)
                delegate.expand(binding.siteChipTomorrow, 4, 4)
                delegate.expand(binding.siteSortClosestRow, 4, 4)
                delegate.expand(binding.siteSortPriceRow, 4, 4)
                parent.touchDelegate = delegate
            }
            23 -> (target as IconToggleDelegate).updateEndIcon(true)
            24 -> {
                val view = target as DropdownIconDelegate
                // The popup's showing state is read once, and both the end icon and dropdownShown
                // are set from it.
                val isOpen = view.autoCompleteView.isPopupShowing
                view.updateEndIcon(isOpen)
                view.dropdownShown = isOpen
            }
            25 -> (target as TextInputLayout).e.requestLayout()
            26 -> {
                val binding = target as ItemProductAttributeBinding
                val valueView = binding.valueView
                // API 27 and above use the platform TextView auto-size call directly. Older
                // releases do so only when the view implements SizeAdjustableText, and other views
                // keep their fixed size. The arguments are min 1, max 14, step 1 and unit 2.
                if (Build.VERSION.SDK_INT >= 27) {
                    valueView.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 2)
                } else if (valueView is SizeAdjustableText) {
                    (valueView as SizeAdjustableText).setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, 2)
                }
            }
            27 -> {
                val cont = target as ApplyBasketUpdateContinuation
                // The callback fires only for a non-null result. It receives the value resolved
                // from cont.context, not the result itself.
                val result = cont.result as LoadedValue?
                if (result != null) {
                    (cont.callback as ResultCallback).invoke(AppUtils.resolveForContext(cont.context as Context))
                }
            }
            28 -> {
                val activity = target as RootActivity
                // The no-connection layout is shown only when the current state is exactly false.
                // null leaves visibility unchanged, and this branch never hides the layout.
                if ((activity.connectionState.current as Boolean?) == false) {
                    activity.requireBinding().noConnectionLayout.visibility = View.VISIBLE
                }
            }
            else -> {
                // Every kind outside 0 to 28 lands here. The field is focused, the cursor is
                // placed after the last character, and then the keyboard is shown.
                val field = target as EditText
                field.requestFocus()
                field.setSelection(field.text.length)
                ImageLoader.showKeyboard(field)
            }
        }
    }

    /**
     * Fetches the emoji font, builds a typeface, reads and parses the font file, and reports
     * either the result or any Throwable to loader.callback under loader.lock. cleanUp follows on
     * both paths.
     */
    private fun loadEmojiMetadata() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            // Returns early when no callback is set at this check. The callback is read again
            // under the lock before reporting, so a callback cleared in between is not called.
            if (loader.callback == null) return
        }

        try {
            val fontRequest = loader.fetchFont()
            val resultCode = fontRequest.resultCode

            if (resultCode == 2) {
                // only waits until the lock is free
                synchronized(loader.lock) {}
            }

            // Any nonzero result code, including 2 after the wait, becomes this exception and goes
            // to the callback's error path in the catch block.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            // The trace sections nest: buildTypeface wraps createFromFontInfo and then
            // MetadataRepo.create. Each finally ends one section, so the sections close even when
            // a step throws.
            val emojiMetadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fetchedFonts = arrayOf(fontRequest)
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                val fetchedFont = try {
                    TypefaceHelper.impl.createTypeface(context, fetchedFonts, 0)
                } finally {
                    Trace.endSection()
                }

                val emojiBuffer = android.support.v4.media.session.a_2.B(
                    loader.context, fontRequest.uri
                )
                // A missing buffer and a missing typeface fail with the same message.
                if (emojiBuffer == null || fetchedFont == null) {
                    throw RuntimeException("Unable to open file.")
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    com.google.firebase.messaging.j(fetchedFont, MetadataParser.parse(emojiBuffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            synchronized(loader.lock) {
                loader.callback?.t(emojiMetadata)
            }
            // cleanUp runs outside the lock, after the callback has been told on either path.
            loader.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.s(throwable)
            }
            loader.cleanUp()
        }
    }

}
