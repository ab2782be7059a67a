/*
 * Receives Firebase Cloud Messaging callbacks for the app. A new registration token goes to a
 * repository obtained through Koin and is saved asynchronously. An incoming message is first
 * offered to the Metrica push SDK. If it is not that SDK's message, a title and body come from the
 * notification payload or, failing that, from the app's own data keys, and a notification is
 * posted whose tap opens PushNotificationOpenActivity.
 */
package ru.teltaro.android.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.push.PushContent;
import app.push.PushIntents;
import app.repository.bridge.DatabaseHolder;
import org.koin.java.KoinJavaComponent;

import ru.teltaro.android.data.repository_impl.SavePushTokenSuspendKt;
import ru.teltaro.android.data.repository_impl.TokenRepository;

public final class MessagingService extends FirebaseMessagingService implements KoinComponent {

    /**
     * Resolved from Koin only on first access and reused after that; SYNCHRONIZED ensures
     * concurrent first reads build it just once.
     */
    public final Object tokenRepositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(DatabaseHolder.class));

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        TokenRepository tokenRepository = (TokenRepository) ((DatabaseHolder) ((Lazy) tokenRepositoryLazy).getValue());
        tokenRepository.getClass();
        // The save runs as a suspending call launched through the repository, so onNewToken
        // returns without waiting for it to finish.
        tokenRepository.launchInScope(tokenRepository, (scope, continuation) -> SavePushTokenSuspendKt.savePushToken(tokenRepository, token, continuation));
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages that belong to the Metrica SDK are handed over whole, and nothing else here
        // runs for them.
        if (MetricaMessagingService.isNotificationRelatedToSDK(remoteMessage)) {
            new MetricaMessagingService().processPush(this, remoteMessage);
            return;
        }
        RemoteMessage.Notification notificationContent = remoteMessage.getNotification();
        String title = notificationContent != null ? notificationContent.getTitle() : null;
        String body = notificationContent != null ? notificationContent.getBody() : null;
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        // A missing title or body becomes an empty string. For a payload titled Hi with no body,
        // the content is (Hi, empty) and a notification is shown.
        PushContent content = new PushContent(title == null ? "" : title, body == null ? "" : body);
        // Without a notification payload, fall back to the app's own data keys
        if (content.title.length() <= 0 && content.body.length() <= 0) {
            Map<String, String> dataMap = data;
            // The data fallback applies only when the open flag is exactly the string 1. With that
            // flag and a title of Sale, the content becomes (Sale, empty). Data without the flag,
            // or with both texts empty, yields no notification.
            if (Intrinsics.areEqual(dataMap.get("polza_push_open"), "1")) {
                String pushTitle = dataMap.get("polza_push_title");
                if (pushTitle == null) {
                    pushTitle = "";
                }
                String pushBody = dataMap.get("polza_push_body");
                if (pushBody == null) {
                    pushBody = "";
                }
                content = new PushContent(pushTitle, pushBody);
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
            // A random path makes each intent's data unique. With request code 0, each
            // notification therefore still gets its own PendingIntent instead of updating an
            // earlier one's extras.
            intent.setData(new Uri.Builder().scheme("polza-internal").authority("push-open").appendPath(UUID.randomUUID().toString()).build());
            Intent openIntent = intent.setAction("ru.teltaro.android.action.PUSH_NOTIFICATION_OPEN").putExtra("ru.teltaro.android.extra.PUSH_NOTIFICATION_OPEN", true);
            Intrinsics.checkNotNullExpressionValue(openIntent, "putExtra(...)");
            int sdkInt = Build.VERSION.SDK_INT;
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 31+, otherwise FLAG_UPDATE_CURRENT
            PendingIntent activity = PendingIntent.getActivity(this, 0, openIntent, sdkInt >= 31 ? 0xC000000 : 0x8000000);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(2131952080))
                    .setContentTitle(contentTitle)
                    .setContentText(contentBody)
                    .setAutoCancel(true)
                    .setSmallIcon(2131231066)
                    .setContentIntent(activity);
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            // On API 33 and above, if the notification permission is not granted, the
            // already-built notification is dropped silently.
            if (sdkInt >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            // A null tag and a fixed id of 0 mean each new notification replaces any earlier one
            // posted with the same tag and id.
            NotificationManagerCompat.from(this).notify(null, 0, notification);
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
