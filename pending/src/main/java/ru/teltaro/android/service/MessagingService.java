package ru.teltaro.android.service;

import dispatch.NotificationBuilder;
import dispatch.NotificationManagerHelper;
import dispatch.NotifyTask;
import dispatch.SideChannelManager;

import container.ParsedNotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import lazy.Lazy;
import lazy.LazyMode;

import storage.BasketStorage;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.push.PushContent;
import app.push.PushIntents;

import app.util2.PayloadWrapper;

import app.repository.bridge.DatabaseHolder;

import app.fonts.FontCompatBase;

import app.referral.LazyProvider;

import app.network.base.BaseKoinComponent;

import ru.teltaro.android.data.repository_impl.SavePushTokenSuspend;
import ru.teltaro.android.data.repository_impl.TokenRepository;

import reflect.Intrinsics;

import util.arraymap.ArrayMap;
import arraymap.SimpleArrayMap;

import app.banner.state.StateProvider;

import shared.SharedHolder;

/**
 * Firebase entry point that saves new push tokens and shows a notification for pushes that the
 * Metrica SDK does not handle itself.
 */
public final class MessagingService extends FirebaseMessagingService implements StateProvider {

    /**
     * The token repository is resolved on first use, and the lazy holder synchronizes that first
     * resolution.
     */
    public final Object tokenRepositoryLazy = FontCompatBase.createStrategy(LazyMode.SYNCHRONIZED, new LazyProvider(9, this));

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        TokenRepository tokenRepository = (TokenRepository) ((DatabaseHolder) ((Lazy) tokenRepositoryLazy).getValue());
        tokenRepository.getClass();
        // The token is saved in a coroutine, so this method returns before the save finishes.
        BaseKoinComponent.launchInScope(tokenRepository, tokenRepository, new SavePushTokenSuspend(tokenRepository, token, null));
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String title;
        String body;
        Bundle bundle = remoteMessage.a;
        // Pushes that belong to the Metrica SDK are passed to it whole, and this method shows
        // nothing for them.
        if (MetricaMessagingService.isNotificationRelatedToSDK(remoteMessage)) {
            new MetricaMessagingService().processPush(this, remoteMessage);
            return;
        }
        // The parsed notification part is cached on the message, so it is built from the bundle at
        // most once.
        if (remoteMessage.c == null && PayloadWrapper.hasNotificationFlag(bundle)) {
            remoteMessage.c = new ParsedNotification(new PayloadWrapper(bundle));
        }
        ParsedNotification notificationContent = remoteMessage.c;
        if (notificationContent != null) {
            title = (String) notificationContent.title;
        } else {
            title = null;
        }
        Bundle secondBundle = remoteMessage.a;
        // After the first block has run, this check only parses again if that first attempt left
        // the cache null.
        if (remoteMessage.c == null && PayloadWrapper.hasNotificationFlag(secondBundle)) {
            remoteMessage.c = new ParsedNotification(new PayloadWrapper(secondBundle));
        }
        ParsedNotification secondNotificationContent = remoteMessage.c;
        if (secondNotificationContent != null) {
            body = (String) secondNotificationContent.body;
        } else {
            body = null;
        }
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        // A missing title or body becomes an empty string, so the emptiness checks below never
        // meet null.
        PushContent content = new PushContent(title == null ? "" : title, body == null ? "" : body);
        // Without a notification payload, fall back to the app's own data keys
        if (content.title.length() <= 0 && content.body.length() <= 0) {
            SimpleArrayMap dataMap = (ArrayMap) data;
            // The fallback applies only when polza_push_open is exactly "1". Any other value means
            // no notification is shown.
            if (Intrinsics.areEqual(dataMap.get("polza_push_open"), "1")) {
                String pushTitle = (String) dataMap.get("polza_push_title");
                if (pushTitle == null) {
                    pushTitle = "";
                }
                String pushBody = (String) dataMap.get("polza_push_body");
                if (pushBody == null) {
                    pushBody = "";
                }
                content = new PushContent(pushTitle, pushBody);
                // If both fallback strings are empty, nothing is shown.
                if (pushTitle.length() <= 0 && pushBody.length() <= 0) {
                    content = null;
                }
            } else {
                content = null;
            }
        }
        if (content != null) {
            String contentTitle = content.title;
            String contentBody = content.body;
            List messageIdKeys = PushIntents.messageIdKeys;
            Intent intent = new Intent(this, PushNotificationOpenActivity.class);
            // A random path makes each Intent's data unique, so PendingIntents from different
            // pushes are not matched as equal despite sharing request code 0.
            intent.setData(new Uri.Builder().scheme("polza-internal").authority("push-open").appendPath(UUID.randomUUID().toString()).build());
            Intent openIntent = intent.setAction("ru.teltaro.android.action.PUSH_NOTIFICATION_OPEN").putExtra("ru.teltaro.android.extra.PUSH_NOTIFICATION_OPEN", true);
            Intrinsics.checkNotNullExpressionValue(openIntent, "putExtra(...)");
            int sdkInt = Build.VERSION.SDK_INT;
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 31+, otherwise FLAG_UPDATE_CURRENT
            PendingIntent activity = PendingIntent.getActivity(this, 0, openIntent, sdkInt >= 31 ? 0xC000000 : 0x8000000);
            NotificationBuilder builder = new NotificationBuilder(this, getString(2131952080));
            builder.contentTitle = NotificationBuilder.limitLength(contentTitle);
            builder.contentText = NotificationBuilder.limitLength(contentBody);
            // FLAG_AUTO_CANCEL
            builder.setFlag(16, true);
            builder.notification.icon = 2131231066;
            builder.contentIntent = activity;
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            // On API 33+ the notification is dropped silently unless POST_NOTIFICATIONS is granted
            // (0 is PERMISSION_GRANTED).
            if (sdkInt >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            NotificationManagerHelper managerHelper = new NotificationManagerHelper(this);
            // Every push uses id 0 with a null tag, so a new notification replaces the one shown
            // before it.
            int notificationId = 0;
            BaseBundle extras = notification.extras;
            // Side-channel notifications go to the shared manager, which is created lazily under
            // the lock. The system manager only cancels that id instead of posting it.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                NotifyTask task = new NotifyTask(getPackageName(), notification);
                synchronized (NotificationManagerHelper.sideChannelLock) {
                    if (NotificationManagerHelper.sideChannelManager == null) {
                        NotificationManagerHelper.sideChannelManager = new SideChannelManager(getApplicationContext());
                    }
                    NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
                }
                managerHelper.notificationManager.cancel(null, notificationId);
                return;
            }
            managerHelper.notificationManager.notify(null, notificationId, notification);
            return;
        }
    }

    @Override
    public final BasketStorage getState() {
        // Fails fast when Koin has not been started, rather than returning null.
        BasketStorage koin = SharedHolder.sharedCurve;
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
