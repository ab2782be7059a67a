/*
 * Prepares app-wide services once per process start, before any screen opens. It assigns a
 * persistent install identifier, starts the dependency container, configures the map, Firebase,
 * metrics and push libraries, and registers the notification channel. Push-token retrieval and map
 * initialization run only in the main process; every other step runs in each process that creates
 * the application. It ends by starting the integrity check on its own thread, so onCreate returns
 * without waiting for it.
 */
package ru.teltaro.android;

import app.content.ConfidentialityHandler;

import app.init.PushTokenListener;

import app.init.IntegrityCheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.firebase.FirebaseApp;

import app.init.LazyInitializer;

import app.util2.TaskRunnable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.errors.ErrorHandler;

import org.koin.core.context.GlobalContext;

import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.d_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.push.YandexMetricaPush;

import java.util.UUID;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class App extends Application {

    public static final int stable = 0;

    /**
     * Kotlin lazy holder in SYNCHRONIZED mode: the initializer runs on first access under a lock,
     * so threads racing on that first read all get the same instance, and later reads return the
     * cached value without running it again.
     */
    public final Object analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 0));

    public final Object pushTokenRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 1));

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static install id is filled at most once per process. Later launches read it back
        // from the private preferences file, and only a first launch generates a random UUID and
        // persists it.
        if (d_2.installId == null) {
            SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("install_id", Context.MODE_PRIVATE);
            String id = prefs.getString("value", null);
            if (id == null) {
                String string;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process see the new id immediately.
                prefs.edit().putString("value", string = UUID.randomUUID().toString()).apply();
                id = string;
                Intrinsics.checkNotNullExpressionValue(id, "also(...)");
            }

            d_2.installId = id;
        }
        ConfidentialityHandler confidentialityHandler = new ConfidentialityHandler(2, this);
        // The dependency container may only be started once per process: Koin's startKoin checks
        // and registers under one lock, so of two concurrent starts the second throws
        // KoinAppAlreadyStartedException. The container is registered before the configuration
        // callback and the eager instances run.
        GlobalContext.INSTANCE.startKoin(confidentialityHandler);
        String sharedMapKitApiKey = "YOUR_MAPKIT_API_KEY";
        MapKitFactory.setApiKey(sharedMapKitApiKey);
        String sharedMapKitLocale = "ru_RU";
        MapKitFactory.setLocale(sharedMapKitLocale);
        // FirebaseApp.getInstance() below returns the default app only after it has been
        // initialized here.
        FirebaseApp.initialize(this);
        Context context = this;
        if (com.yandex.runtime.Runtime.isMainProcess(context)) {
            Object lock = FirebaseMessaging.k_2;
            FirebaseMessaging instance;
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            // Fetch the push token on the messaging executor and attach the result listeners
            TaskCompletionSource resultHolder = new TaskCompletionSource();
            instance.g.execute(new TaskRunnable(instance, 5, resultHolder));
            Task task = resultHolder.getTask();
            // Without an executor argument, this completion listener runs on the main thread and
            // is called for success and failure alike; the handler below is added for failures
            // only.
            task.addOnCompleteListener(new PushTokenListener(this));
            ErrorHandler errorHandler = new ErrorHandler(14);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, errorHandler);
            // MapKit initialization comes after the API key and locale set above, which the
            // library requires.
            MapKitFactory.initialize(context);
        }
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        Intrinsics.checkNotNullExpressionValue(config, "build(...)");
        YandexMetrica.activate(this.getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
        YandexMetricaPush.init(this);
        String id2 = App.this.getString(R.string.notification_chanel_id);
        Uri defaultSetting = Settings.System.DEFAULT_NOTIFICATION_URI;
        // getClass() dereferences the id, so a null resource string fails here with a
        // NullPointerException before any channel is built.
        id2.getClass();
        AudioAttributes defaultAudioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        CharSequence name = App.this.getString(R.string.notification_chanel_name);
        String description = App.this.getString(R.string.notification_chanel_description);
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. If a channel with this id already
        // exists, the platform keeps its user-controlled settings and updates little more than
        // name and description, so changing sound, lights or vibration here does not reach
        // existing installs.
        NotificationChannel channel = new NotificationChannel(id2, (CharSequence) name, 4);
        channel.setDescription(description);
        channel.setGroup(null);
        channel.setShowBadge(true);
        channel.setSound(defaultSetting, defaultAudioAttributes);
        channel.enableLights(false);
        channel.setLightColor(0);
        channel.setVibrationPattern(null);
        channel.enableVibration(false);
        NotificationManagerCompat.from(App.this).createNotificationChannel(channel);
        (new Thread(new IntegrityCheck(App.this))).start();
    }
}
