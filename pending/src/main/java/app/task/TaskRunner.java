/*
 * Runs one piece of posted or queued work. The constructor stores an integer kind and a target
 * object, and run switches on that kind, casts the target to the type that case expects and does
 * that case's work. The cases include logging the app going to the background, starting up upload
 * components, a worker loop that drains a task queue, list auto-scrolling, saving a preference
 * queue and several UI and client callbacks. The only state is the two final fields, so an
 * instance can be posted again, and the auto-scroll and task-loop cases do this with this. Each
 * kind must be paired with a target of the matching type, or the cast in run throws
 * ClassCastException.
 */
package app.task;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import activity.HostActivity;
import api.ApiClient;
import apiclient.AvailabilityCheck;
import apiclient.ClientConnection;
import apiclient.SignInFlow;
import app.tasks.CompletionListener;
import app.tasks.ListenerDispatcher;
import app.tasks.ResultHolder;
import app.util.container.ExecutorConfig;
import app.util.container.ImageLoader;
import app.util.container.TextRefresher;
import app.util.container.ThreadMarker;
import app.util2.PayloadWrapper;
import availability.AvailabilityChecker;
import availability.AvailabilityState;
import availability.ConnectionStatus;
import checks.Guards;
import cleanup.CleanableReference;
import compat.ViewHelpers;
import drag.DragTracker;
import fragments.BaseFragment;
import fragments.DismissibleDialog;
import fragments.FragmentCoordinator;
import nullcheck.NullChecks;
import pending.PendingWork;
import popup.PopupListView;
import prefs.PreferenceQueue;
import refs.LazyValue;
import scheduler.QueuedTask;
import scheduler.TaskCoordinator;
import scheduler.WorkQueue;
import sheet.SettleTracker;
import tracing.EventOutcome;
import viewsupport.AutoScrollTouchListener;
import viewsupport.ScrollRamp;
import workers.WorkerRunner;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;

// Runs one of several bundled tasks, selected by kind, on the target object.
public final class TaskRunner implements Runnable {
    /**
     * Selects the case in run; any value from 0 to 28 has its own case, and every other value
     * falls through to the fragment case in default.
     */
    public final int kind;
    /**
     * Has no fixed type; each case in run casts it to the type that case needs.
     */
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunner(int kind, Object source, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 0, so run calls startUploads on the coordinator of the given continuation.
     */
    public TaskRunner(LoadCartContinuation loadCartContinuation, boolean flag) {
        this.kind = 0;
        this.target = loadCartContinuation;
    }

    public TaskRunner(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Saves the target's queue to shared preferences under its key as one string, with the
     * separator written after each entry. For example, entries "a" and "b" with separator "," give
     * "a,b,".
     */
    private final void persistQueue() {
        PreferenceQueue preferenceQueue = (PreferenceQueue) this.target;
        synchronized ((ArrayDeque) preferenceQueue.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
            String key = (String) preferenceQueue.key;
            StringBuilder builder = new StringBuilder();
            // Runs while holding the lock on the deque, so other code that locks it cannot change
            // the queue during the loop and the saved string matches one consistent state.
            for (String entry : (ArrayDeque<String>) preferenceQueue.queue) {
                builder.append(entry);
                builder.append((String) preferenceQueue.separator);
            }
            // commit writes at once, inside the lock, so a later save cannot finish before this
            // one.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Starts true and is set false only when the elapsed-time flag is off; it is then passed
        // to engagement.record.
        boolean elapsedLogged = true;
        switch (kind) {
            case 0: {
                LoadCartContinuation loadCartContinuation = (LoadCartContinuation) this.target;
                loadCartContinuation.coordinator.startUploads();
                return;
            }
            // Logs the move to the background. It marks the store as in the background, then,
            // unless settings are deferred, cancels the scheduled flush and records engagement,
            // and finally logs the "_ab" event with origin "auto".
            case 1: {
                BackgroundTransition transition = (BackgroundTransition) this.target;
                ExecutorConfig executorConfig = transition.config;
                long eventTime = transition.eventTime;
                long elapsedTime = transition.elapsedTime;
                ((SessionTracker) executorConfig.tracker).checkOnWorkerThread();
                SessionTracker tracker = (SessionTracker) executorConfig.tracker;
                EngagementTimer engagement = tracker.engagement;
                AnalyticsHost host = (AnalyticsHost) tracker.host;
                AnalyticsLog log = host.log;
                AnalyticsHost.requireLog(log);
                log.debug.log("Application going to the background");
                AnalyticsStore store = host.store;
                AnalyticsHost.requireStore(store);
                store.inBackground.set(true);
                Bundle bundle = new Bundle();
                // When settings are deferred, the timer is neither cancelled nor recorded, and the
                // event goes out with an empty bundle.
                if (!host.settings.isDeferred()) {
                    engagement.scheduledFlush.cancel();
                    if (host.settings.isEnabled(null, Flags.ELAPSED_TIME)) {
                        // "_et" is the time since the last mark, and the new mark is saved first.
                        // For example, lastTime 1000 and elapsedTime 1500 give "_et" 500, and
                        // lastTime becomes 1500.
                        long lastTime = engagement.lastTime;
                        engagement.lastTime = elapsedTime;
                        bundle.putLong("_et", elapsedTime - lastTime);
                        ScreenService screens = host.screens;
                        AnalyticsHost.requireStarted(screens);
                        EventParams.putScreen(screens.currentScreen(true), bundle, true);
                    } else {
                        elapsedLogged = false;
                    }
                    engagement.record(false, elapsedLogged, elapsedTime);
                }
                EventLogger events = host.events;
                AnalyticsHost.requireStarted(events);
                events.logEvent(eventTime, bundle, "auto", "_ab");
                return;
            }
            // Builds the upload components on the worker thread in a fixed order. Each one is
            // initialized before it is stored on the coordinator, then the continuation is created
            // that kind 0 later uses to start uploads.
            case 2: {
                UploadCoordinator coordinator = (UploadCoordinator) this.target;
                coordinator.scheduler().checkOnWorkerThread();
                coordinator.networkMonitor = new NetworkMonitor(coordinator);
                UploadDatabase database = new UploadDatabase(coordinator);
                database.initialize();
                coordinator.database = database;
                UploadSettings uploadSettings = coordinator.uploadSettings();
                ServiceBundle services = coordinator.services;
                Guards.checkNotNull(services);
                uploadSettings.services = services;
                UploadPrefs uploadPrefs = new UploadPrefs(coordinator);
                uploadPrefs.initialize();
                coordinator.prefs = uploadPrefs;
                UploadQueue uploadQueue = new UploadQueue(coordinator);
                uploadQueue.initialize();
                coordinator.queue = uploadQueue;
                ComponentBinder componentBinder = new ComponentBinder(coordinator, 1);
                componentBinder.initialize();
                coordinator.binder = componentBinder;
                EventValidator eventValidator = new EventValidator(coordinator);
                eventValidator.initialize();
                coordinator.validator = eventValidator;
                coordinator.continuation = new LoadCartContinuation(coordinator);
                // A count mismatch is only logged, so startup still carries on and the coordinator
                // is marked initialized.
                if (!(coordinator.initializedCount == coordinator.expectedCount)) {
                    coordinator.log().errors.logValues("Not all upload components initialized", coordinator.initializedCount, coordinator.expectedCount);
                }
                // The flag is set before the database is checked with requireInitialized and
                // cleaned up below.
                coordinator.initialized = true;
                coordinator.scheduler().checkOnWorkerThread();
                UploadDatabase openedDatabase = coordinator.database;
                UploadCoordinator.requireInitialized(openedDatabase);
                openedDatabase.cleanUp();
                // A stored value of zero counts as never set, so the first run time is written
                // once and kept on later starts.
                if (coordinator.prefs.firstRunTime.get() == 0) {
                    LongPreference firstRunTime = coordinator.prefs.firstRunTime;
                    coordinator.clock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                coordinator.startUploads();
                return;
            }
            case 3:
                ((PendingWork) this.target).execute();
                return;
            // Calls the listener while holding the dispatcher's lock, so the callback cannot run
            // at the same time as other code that holds that lock.
            case 4: {
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) this.target;
                synchronized (listenerDispatcher.lock) {
                    ((CompletionListener) listenerDispatcher.target).onComplete();
                }
                return;
            }
            case 5:
                ((SwitchButton) this.target).setPressed(false);
                return;
            case 6: {
                SettleTracker settleTracker = (SettleTracker) this.target;
                // The posted flag is cleared first, because the branch below may call settleTo
                // again, which keeps settling on later frames until the drag tracker reports it is
                // done.
                settleTracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                DragTracker dragTracker = bottomSheetBehavior.O;
                if (dragTracker != null && dragTracker.continueSettling()) {
                    settleTracker.settleTo(settleTracker.targetState);
                    return;
                } else if (bottomSheetBehavior.N == 2) {
                    bottomSheetBehavior.K(settleTracker.targetState);
                    return;
                } else {
                    return;
                }
            }
            // Waits for the worker's future, stores a non-null result and always calls finish in
            // the finally block. A null result, a cancellation, an interrupt and a failed
            // execution all return without storing a result.
            case 7: {
                WorkerRunner workerRunner = (WorkerRunner) this.target;
                try {
                    androidx.work.k result = (androidx.work.k) workerRunner.resultFuture.get();
                    if (result == null) {
                        androidx.work.m_2 nullLogger = androidx.work.m_2.a();
                        int nullTag = WorkerRunner.logTag;
                        String nullWorkerClassName = workerRunner.spec.workerClassName;
                        nullLogger.getClass();
                    } else {
                        androidx.work.m_2 resultLogger = androidx.work.m_2.a();
                        int resultTag = WorkerRunner.logTag;
                        String resultWorkerClassName = workerRunner.spec.workerClassName;
                        result.toString();
                        resultLogger.getClass();
                        workerRunner.result = result;
                    }
                    return;
                } catch (CancellationException cancelled) {
                    androidx.work.m_2 cancelLogger = androidx.work.m_2.a();
                    int cancelTag = WorkerRunner.logTag;
                    cancelLogger.getClass();
                    return;
                } catch (InterruptedException | ExecutionException failure) {
                    androidx.work.m_2 failureLogger = androidx.work.m_2.a();
                    int failureTag = WorkerRunner.logTag;
                    failureLogger.getClass();
                    return;
                } finally {
                    workerRunner.finish();
                }
            }
            // Marks the current thread by setting the thread-local to TRUE, for code on this
            // thread that checks the marker.
            case 8:
                ((ThreadLocal) ((ThreadMarker) this.target).marker).set(Boolean.TRUE);
                return;
            // Worker loop: it takes tasks one at a time under the coordinator's lock and runs them
            // outside it, and it returns once nextTask gives null.
            case 9: {
                while (true) {
                    TaskCoordinator taskCoordinator = (TaskCoordinator) this.target;
                    QueuedTask task;
                    synchronized (taskCoordinator) {
                        task = taskCoordinator.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    WorkQueue workQueue = task.queue;
                    NullChecks.checkNotNull(workQueue);
                    TaskCoordinator owner = (TaskCoordinator) this.target;
                    // The start time is read only when FINE logging is on; otherwise it stays -1
                    // and is never used, because every duration log checks the same flag.
                    boolean isLoggable = TaskCoordinator.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (isLoggable) {
                        startNanos = System.nanoTime();
                        ImageLoader.log(task, workQueue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskCoordinator.runTask(owner, task);
                    } catch (Throwable failure) {
                        // If a task throws, this runnable is handed back to the pool's executor
                        // before the exception is rethrown, so the remaining tasks are still
                        // drained on another thread. The finally block still logs the failure time
                        // when logging is on.
                        try {
                            // Hand the loop to a fresh thread before this one dies.
                            ((ThreadPoolExecutor) owner.backend.executor).execute(this);
                            throw failure;
                        } finally {
                            if (isLoggable) {
                                ImageLoader.log(task, workQueue, "failed a run in ".concat(ImageLoader.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (isLoggable) {
                        ImageLoader.log(task, workQueue, "finished run in ".concat(ImageLoader.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }
            // Runs one frame of auto-scrolling and posts itself again on the next animation frame.
            // It stops when the ramp-down time after stopTime has passed or when shouldAnimate
            // returns false.
            case 10: {
                AutoScrollTouchListener autoScrollTouchListener = (AutoScrollTouchListener) this.target;
                PopupListView targetView = autoScrollTouchListener.targetView;
                ScrollRamp scroller = autoScrollTouchListener.scroller;
                if (autoScrollTouchListener.animating) {
                    // A reset restarts the ramp from now, with no stop time and a stop value of
                    // 0.5.
                    if (autoScrollTouchListener.needsReset) {
                        autoScrollTouchListener.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !autoScrollTouchListener.shouldAnimate()) {
                        autoScrollTouchListener.animating = false;
                        return;
                    }
                    // Sends one MotionEvent with action 3 (ACTION_CANCEL) to the target view, so
                    // its own touch handling stops while scrolling goes on, then recycles the
                    // event.
                    if (autoScrollTouchListener.needsCancel) {
                        autoScrollTouchListener.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        targetView.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    if (scroller.deltaTime != 0) {
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = scroller.valueAt(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - scroller.deltaTime;
                        scroller.deltaTime = currentAnimationTimeMillis2;
                        // The ramp value r is scaled by 4r(1 - r), which is 0 at r 0 and r 1 and
                        // peaks at 1 when r is 0.5. For example, r 0.5, 16 ms elapsed and
                        // targetVelocity 0.5 give (int)(16 × 1 × 0.5) = 8.
                        int scrollDelta = (int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * scroller.targetVelocity);
                        autoScrollTouchListener.listView.scrollListBy(scrollDelta);
                        WeakHashMap animatorMap = ViewHelpers.animatorMap;
                        targetView.postOnAnimation(this);
                        return;
                    }
                    // A deltaTime of zero means the ramp was never started, so no scroll amount
                    // can be worked out.
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            }
            // Sets the view's text to its own current text, which makes the view set the text
            // again without changing it.
            case 11: {
                TextView textView = (TextView) ((TextRefresher) this.target).view;
                textView.setText(textView.getText());
                return;
            }
            // Sends SUCCESS on the screen config's orderResult.
            case 12:
                ((CreateOrderFragment) this.target).getScreenConfig().orderResult.emit(EventOutcome.SUCCESS);
                return;
            case 13:
                ((DragTracker) this.target).setDragState(0);
                return;
            // Reads the field under the lock on a and swaps in L_2.k, then passes the old value to
            // g after the lock is released, so g does not run while the lock is held.
            case 14: {
                androidx.lifecycle.L_2 liveValue = (androidx.lifecycle.L_2) this.target;
                Object pending;
                synchronized (liveValue.a) {
                    pending = liveValue.f;
                    liveValue.f = androidx.lifecycle.L_2.k;
                }
                liveValue.g(pending);
                return;
            }
            // Fails the holder with an IOException whose message is "TIMEOUT".
            case 15:
                ((ResultHolder) this.target).setFailure(new IOException("TIMEOUT"));
                return;
            case 16: {
                com.bumptech.glide.l_2 requestOwner = (com.bumptech.glide.l_2) this.target;
                requestOwner.c.e(requestOwner);
                return;
            }
            // The flag i is checked again inside the lock on the instance, so e(0) is called only
            // while the instance's monitor is held.
            case 17: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                if (firebaseMessaging.f.g() && firebaseMessaging.f(firebaseMessaging.c())) {
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.i) {
                            firebaseMessaging.e(0);
                        }
                    }
                    return;
                }
                return;
            }
            // Saves the preference queue through persistQueue.
            case 18:
                persistQueue();
                return;
            case 19: {
                com.google.firebase.messaging.t_2 bindRequest = (com.google.firebase.messaging.t_2) this.target;
                int length = String.valueOf(bindRequest.a.getAction()).length();
                new StringBuilder(length + 61);
                bindRequest.b.d(null);
                return;
            }
            // Runs the activity's back-press handling and ignores only the two exceptions matched
            // here by their exact messages; any other exception, or either type with a different
            // message, is rethrown.
            case 20: {
                HostActivity hostActivity = (HostActivity) this.target;
                try {
                    HostActivity.performBackPressed(hostActivity);
                    return;
                } catch (IllegalStateException stateException) {
                    // This message comes from the fragment manager when back is pressed after
                    // state is saved, so the press is dropped.
                    if (!TextUtils.equals(stateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw stateException;
                    }
                    return;
                } catch (NullPointerException nullException) {
                    if (!TextUtils.equals(nullException.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullException;
                    }
                    return;
                }
            }
            case 21: {
                AvailabilityCheck availabilityCheck = (AvailabilityCheck) this.target;
                Context context = availabilityCheck.context;
                AvailabilityChecker availabilityChecker = availabilityCheck.checker;
                availabilityChecker.getClass();
                // The flag is static and set with getAndSet, so only the first run in the process
                // tries the cancel; later runs return at once.
                if (!AvailabilityState.notificationCanceled.getAndSet(true)) {
                    try {
                        // A null manager is skipped, and a SecurityException from the system call
                        // is ignored.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException ignored) {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Calls proceed on the client connection.
            case 22:
                ((ClientConnection) this.target).proceed();
                return;
            // Disconnects the client and gives a reason made from its class name plus a signed-out
            // note.
            case 23: {
                ApiClient apiClient = ((ClientConnection) ((PayloadWrapper) this.target).payload).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            // Sends status code 4 to the sign-in callback.
            case 24: {
                SignInFlow signInFlow = (SignInFlow) this.target;
                signInFlow.callback.deliver(new ConnectionStatus(4));
                return;
            }
            // Kind 25 does nothing.
            case 25:
                return;
            // remove blocks until a reference is queued, so this case keeps its thread busy until
            // it is interrupted.
            case 26: {
                LazyValue lazyValue = (LazyValue) this.target;
                lazyValue.getClass();
                // Releases collected references for as long as the thread lives.
                while (true) {
                    try {
                        while (true) {
                            lazyValue.release((CleanableReference) ((ReferenceQueue) lazyValue.referenceQueue).remove());
                        }
                    } catch (InterruptedException interrupted) {
                        // The interrupt flag is restored and the loop ends, so an interrupt
                        // stops the release work.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            // Passes the dialog to the dismiss listener stored with it.
            case 27: {
                DismissibleDialog dismissibleDialog = (DismissibleDialog) this.target;
                dismissibleDialog.dismissListener.onDismiss(dismissibleDialog.dialog);
                return;
            }
            // Calls ensureAnimationState only when animationState is not null.
            case 28: {
                BaseFragment baseFragment = (BaseFragment) this.target;
                if (baseFragment.animationState != null) {
                    baseFragment.ensureAnimationState().getClass();
                    return;
                }
                return;
            }
            // Runs the coordinator's pending fragment work with true, for every kind without its
            // own case.
            default: {
                FragmentCoordinator fragmentCoordinator = (FragmentCoordinator) this.target;
                fragmentCoordinator.executePending(true);
                return;
            }
        }
    }
}
