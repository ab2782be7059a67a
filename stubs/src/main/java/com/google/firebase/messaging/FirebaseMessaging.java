package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Cloud Messaging (no push service can run here), with the members the app
 * reaches: k_2 (the instance lock), g (the executor the token fetch runs on), getInstance and
 * blockingGetToken. The token is a random id made on first use and kept in the app's
 * preferences, so it stays the same across launches.
 */
public final class FirebaseMessaging {
    public static final Object k_2 = new Object();
    private static FirebaseMessaging instance;

    public final Executor g = Executors.newSingleThreadExecutor();
    private final Context context;

    private FirebaseMessaging(FirebaseApp app) {
        this.context = app.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public String blockingGetToken() {
        SharedPreferences prefs = context.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
