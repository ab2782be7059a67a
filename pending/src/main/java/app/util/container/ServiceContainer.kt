/*
 * Holds four untyped slots whose meaning depends on which constructor filled them, and each method
 * casts the slots to the types its role needs. One role captures a throwable as its message, class
 * name, trimmed stack and a nested container for its cause. Another (mode 7) keeps a lock object,
 * a main-looper handler and the current and pending notice records, and times out, pauses and
 * resumes the current one. Other roles are a topological sort over a dependency map, four
 * registries for parsers and serializers, a builder for OperatingSystemInfo and a factory for
 * ScheduledDispatcher. Calling a method on a container built for another role fails with
 * ClassCastException.
 */
package app.util.container

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.backend.BackendLookup
import app.content.FragmentCallbackReference
import app.crash.OperatingSystemInfo
import app.handler.DispatchCallback
import app.inject.InstanceFactory
import app.memo.LazyValue
import app.notice.NoticeCallback
import app.notice.NoticeHost
import app.notice.NoticeRecord
import app.provider.ValueProvider
import app.scheduling.ScheduledDispatcher
import app.scheduling.WorkPlanner
import app.store.PersistentStore
import app.util.arraymap.CompactArrayMap
import R.SimpleObjectPool
import com.google.android.gms.internal.measurement.b1_2
import ru.teltaro.android.data.repository_impl.BasketUpsertCoroutine
import ru.teltaro.android.data.repository_impl.CartRepoCallAdapter
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor

class ServiceContainer : InstanceFactory {
    /**
     * The slots are public JVM fields with no fixed type, so every read elsewhere casts them to
     * whatever the chosen role put there.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Each level recurses on its cause, so A caused by B caused by C becomes three nested
     * containers, and the innermost has a null quaternary.
     */
    constructor(th: Throwable, trimmer: StackTraceTrimmer) {
        this.primary = th.localizedMessage
        this.secondary = th.javaClass.name
        this.tertiary = trimmer.trim(th.stackTrace)
        val cause = th.cause
        this.quaternary = if (cause != null) ServiceContainer(cause, trimmer) else null
    }

    constructor(mode: Int) {
        when (mode) {
            // Four empty maps for the register methods: primary holds serializers, secondary
            // parsers, tertiary the secondary serializers and quaternary the secondary parsers.
            6 -> {
                this.primary = HashMap<Any, Any>()
                this.secondary = HashMap<Any, Any>()
                this.tertiary = HashMap<Any, Any>()
                this.quaternary = HashMap<Any, Any>()
            }
            // Primary is the lock for the synchronized blocks and secondary a main-thread handler
            // whose callback is given this container; tertiary (current record) and quaternary
            // (pending record) start out null.
            7 -> {
                this.primary = Any()
                this.secondary = Handler(Looper.getMainLooper(), DispatchCallback(1, this))
            }
            else -> {
                this.primary = SimpleObjectPool(10)
                this.secondary = CompactArrayMap(0)
                this.tertiary = ArrayList<Any?>()
                this.quaternary = HashSet<Any?>()
            }
        }
    }

    /**
     * The four maps are copied, so later registrations here leave the source maps unchanged.
     */
    constructor(registry: com.google.crypto.tink.internal.v_2) {
        this.primary = HashMap(registry.a)
        this.secondary = HashMap(registry.b)
        this.tertiary = HashMap(registry.c)
        this.quaternary = HashMap(registry.d)
    }

    /**
     * All slots stay null until a caller sets them; build then reports any slot still missing.
     */
    constructor()

    companion object {

        // Filled on the first call to getInstance and reused after that.
        @JvmField
        var instance: ServiceContainer? = null

        // Primary maps the key to an index and valueFor turns that index into the value to upsert.
        // Tertiary judges the upsert result, and only when it returns true does onAccepted run
        // with the same index. The pair holds the upsert result and that flag.
        @JvmStatic
        suspend fun runWithRetry(
            container: ServiceContainer,
            key: String,
            valueFor: (Int) -> Any?,
            timestamp: Long,
            onAccepted: suspend (Int) -> Any?
        ): Pair<Any?, Boolean> {
            // The result goes through Number, so Int and Long both give an Int; any other type
            // throws ClassCastException.
            val index = ((container.primary as FragmentCallbackReference).invoke(key) as Number).toInt()
            val aggregate = (container.secondary as BasketUpsertCoroutine)
            val value = valueFor.invoke(index)
            val doEvent = aggregate.upsert(key, value, timestamp)
            val shouldMute = (container.tertiary as CartRepoCallAdapter).invoke(doEvent) as Boolean
            if (shouldMute) {
                onAccepted.invoke(index)
            }
            return Pair(doEvent, shouldMute)
        }

        @JvmStatic
        fun getInstance(): ServiceContainer {
            if (instance == null) {
                // The first call creates a mode-7 container, the notice manager.
                instance = ServiceContainer(7)
            }
            return instance as ServiceContainer
        }
    }

    /**
     * Gathers the names of null slots; for example, with primary and secondary null and the rest
     * set, the error reads "Missing required properties: platform version".
     */
    fun build(): OperatingSystemInfo {
        var str: String = if (this.primary == null) " platform" else ""
        if (this.secondary == null) {
            str = str.plus(" version")
        }
        if (this.tertiary == null) {
            str = b1_2.concat(str, " buildVersion")
        }
        if (this.quaternary == null) {
            str = b1_2.concat(str, " jailbroken")
        }
        // The constructor is reached only when no name was gathered, and the casts then need an
        // Int, two Strings and a Boolean.
        if (str.isEmpty()) {
            return OperatingSystemInfo((this.primary as Int), this.secondary as String, this.tertiary as String, this.quaternary as Boolean)
        }
        throw IllegalStateException("Missing required properties:".plus(str))
    }

    /**
     * Returns false and leaves the handler alone when the record's callback is gone. Otherwise it
     * drops the record's pending timeout and posts message 1, carrying arg, for the callback's
     * target.
     */
    fun dispatchMessage(record: NoticeRecord, arg: Int): Boolean {
        val callback = (record.callback.get() ?: return false) as NoticeCallback
        (this.secondary as Handler).removeCallbacksAndMessages(record)
        NoticeHost.handler.sendMessage(NoticeHost.handler.obtainMessage(1, arg, 0, callback.target))
        return true
    }

    /**
     * Moves the pending record (quaternary) to current (tertiary) and posts message 0 for its
     * target; with nothing pending it does nothing.
     */
    fun dispatchPending() {
        val iPendingMessage = this.quaternary as NoticeRecord?
        if (iPendingMessage == null) {
            return
        }
        this.tertiary = iPendingMessage
        this.quaternary = null
        val iAttachable = iPendingMessage.callback.get() as NoticeCallback?
        if (iAttachable != null) {
            NoticeHost.handler.sendMessage(NoticeHost.handler.obtainMessage(0, iAttachable.target))
            return
        }
        // The promoted record has no callback, so it stops being current and isCurrent cannot
        // match it.
        this.tertiary = null
    }

    /**
     * Makes a new dispatcher on each call, reading executor, backends, planner and store in that
     * order; tertiary is a LazyValue and the other three are ValueProviders.
     */
    override fun get(): Any {
        val executor = (this.primary as ValueProvider).get() as Executor
        val backends = (this.secondary as ValueProvider).get() as BackendLookup
        val planner = (this.tertiary as LazyValue).get() as WorkPlanner
        val store = (this.quaternary as ValueProvider).get() as PersistentStore
        return ScheduledDispatcher(executor, backends, planner, store)
    }

    /**
     * Depth-first post-order: mutableList holds finished nodes and mutableSet the nodes on the
     * current path. If A needs B and B needs C, the list grows to C, B, A. A node with no map
     * entry is a leaf, and a shared dependency is added only once.
     */
    fun collectDependencies(obj: Any?, mutableList: ArrayList<Any?>, mutableSet: HashSet<Any?>) {
        if (mutableList.contains(obj)) {
            return
        }
        // Being on the current path means the walk came back to it, as when C also needs A.
        if (mutableSet.contains(obj)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        mutableSet.add(obj)
        val dependencies = (this.secondary as CompactArrayMap).get(obj) as ArrayList<Any?>?
        if (dependencies != null) {
            val size = dependencies.size
            var i = 0
            while (i < size) {
                collectDependencies(dependencies[i], mutableList, mutableSet)
                i++
            }
        }
        // Leaving the path before being appended means a later branch that reaches this node stops
        // at the list check, not at the cycle error.
        mutableSet.remove(obj)
        mutableList.add(obj)
    }

    /**
     * Compares by identity, and a null on either side gives false.
     */
    fun isCurrent(callback: NoticeCallback?): Boolean {
        val current = this.tertiary as NoticeRecord?
        return (current != null && callback != null && current.callback.get() === callback)
    }

    fun cancelIfCurrent(callback: NoticeCallback) {
        // Pauses the current record and removes its queued timeout; a record that is already
        // paused, or is not current, is left alone.
        synchronized(this.primary!!) {
            if (isCurrent(callback)) {
                val iScheduleTimeout = (this.tertiary as NoticeRecord)
                if (!iScheduleTimeout.paused) {
                    iScheduleTimeout.paused = true
                    (this.secondary as Handler).removeCallbacksAndMessages(iScheduleTimeout)
                }
            }
        }
    }

    fun resumeIfPaused(callback: NoticeCallback) {
        // Reschedules from the record's full duration, since scheduleTimeout reads record.duration
        // again.
        synchronized(this.primary!!) {
            if (isCurrent(callback)) {
                val iScheduleTimeout = (this.tertiary as NoticeRecord)
                if (iScheduleTimeout.paused) {
                    iScheduleTimeout.paused = false
                    scheduleTimeout(iScheduleTimeout)
                }
            }
        }
    }

    /**
     * Duration -1 waits 1500 ms, 0 or -3 waits 2750 ms and 4000 waits 4000 ms.
     */
    fun scheduleTimeout(record: NoticeRecord) {
        val handler = (this.secondary as Handler)
        var timeoutMillis = record.duration
        // -2 never times out; other non-positive durations map to preset delays
        if (timeoutMillis == -2) {
            return
        }
        if (timeoutMillis <= 0) {
            timeoutMillis = if (timeoutMillis == -1) 1500 else 2750
        }
        // Clearing first makes a reschedule replace the record's earlier timeout, so each record
        // has at most one queued.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), timeoutMillis.toLong())
    }

    /**
     * The first parser for a key is stored in secondary; registering an equal parser again does
     * nothing, and a non-equal one throws.
     */
    @Throws(GeneralSecurityException::class)
    fun registerParser(parser: com.google.crypto.tink.internal.d_2) {
        val classSerializationKey = com.google.crypto.tink.internal.t_2(com.google.crypto.tink.internal.r_2::class.java, parser.a)
        val internalConfiguration = this.secondary as HashMap<Any, Any>
        if (!internalConfiguration.containsKey(classSerializationKey)) {
            internalConfiguration[classSerializationKey] = parser
            return
        }
        val internalParser = internalConfiguration[classSerializationKey] as com.google.crypto.tink.internal.d_2
        // Equality is tested both ways, so an equals that holds in only one direction still counts
        // as a mismatch.
        if (internalParser != parser || parser != internalParser) {
            throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + classSerializationKey)
        }
    }

    /**
     * Same rule as registerParser, stored in primary; here the class goes second when the key is
     * built.
     */
    @Throws(GeneralSecurityException::class)
    fun registerSerializer(serializer: com.google.crypto.tink.internal.e_2) {
        val classSerializationKey2 = com.google.crypto.tink.internal.u_2(serializer.a, com.google.crypto.tink.internal.r_2::class.java)
        val internalConfiguration5 = this.primary as HashMap<Any, Any>
        if (!internalConfiguration5.containsKey(classSerializationKey2)) {
            internalConfiguration5[classSerializationKey2] = serializer
            return
        }
        val internalParser2 = internalConfiguration5[classSerializationKey2] as com.google.crypto.tink.internal.e_2
        if (internalParser2 != serializer || serializer != internalParser2) {
            throw GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + classSerializationKey2)
        }
    }

    /**
     * Same rule for the second family of parsers, stored in quaternary.
     */
    @Throws(GeneralSecurityException::class)
    fun registerSecondaryParser(parser: com.google.crypto.tink.internal.m_2) {
        val classSerializationKey3 = com.google.crypto.tink.internal.t_2(com.google.crypto.tink.internal.s_2::class.java, parser.a)
        val internalConfiguration2 = this.quaternary as HashMap<Any, Any>
        if (!internalConfiguration2.containsKey(classSerializationKey3)) {
            internalConfiguration2[classSerializationKey3] = parser
            return
        }
        val internalParser3 = internalConfiguration2[classSerializationKey3] as com.google.crypto.tink.internal.m_2
        if (internalParser3 != parser || parser != internalParser3) {
            throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + classSerializationKey3)
        }
    }

    /**
     * Same rule for the second family of serializers, stored in tertiary.
     */
    @Throws(GeneralSecurityException::class)
    fun registerSecondarySerializer(serializer: com.google.crypto.tink.internal.n_2) {
        val classSerializationKey4 = com.google.crypto.tink.internal.u_2(serializer.a, com.google.crypto.tink.internal.s_2::class.java)
        val internalConfiguration3 = this.tertiary as HashMap<Any, Any>
        if (!internalConfiguration3.containsKey(classSerializationKey4)) {
            internalConfiguration3[classSerializationKey4] = serializer
            return
        }
        val internalParser4 = internalConfiguration3[classSerializationKey4] as com.google.crypto.tink.internal.n_2
        if (internalParser4 != serializer || serializer != internalParser4) {
            throw GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + classSerializationKey4)
        }
    }
}
