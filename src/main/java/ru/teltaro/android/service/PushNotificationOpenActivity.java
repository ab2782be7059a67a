/*
 * Serves as the target of a push notification tap. It lets PushIntents examine and consume the
 * launch intent, and logs a push_notification_opened analytics event when that call reports a push
 * open. It then brings RootActivity to the front and finishes at once.
 */
package ru.teltaro.android.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.util.List;

import app.push.PushIntents;

import app.analytics.AnalyticsTracker;

import org.koin.java.KoinJavaComponent;

import ru.teltaro.android.presentation.root.RootActivity;


public final class PushNotificationOpenActivity extends Activity implements KoinComponent {

    public final Object analyticsLazy;

    public PushNotificationOpenActivity() {
        super();
        // The tracker is fetched from Koin only when first read, which happens only if an open is
        // to be logged.
        this.analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AnalyticsTracker.class));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean opened;
        super.onCreate(bundle);
        List messageIdKeys = PushIntents.messageIdKeys;
        Intent intent = (Intent)this.getIntent();
        try {
            opened = PushIntents.consumePushOpen(intent);
        } catch (RuntimeException ignored) {
            if (intent != null) {
                try {
                    intent.replaceExtras((Bundle)null);
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
            }
            opened = false;
        }
        if (opened) {
            AnalyticsTracker.trackPlainEvent((AnalyticsTracker) ((Lazy) this.analyticsLazy).getValue(), "push_notification_opened");
        }
        Intent rootIntent = new Intent(this, RootActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        rootIntent.addFlags(0x24000000);
        this.startActivity(rootIntent);
        // Finishing immediately keeps this activity off the back stack behind RootActivity.
        this.finish();
    }
}
