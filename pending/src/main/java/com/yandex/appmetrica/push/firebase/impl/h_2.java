/*
 * Holds four strings from the constructor and turns them into a G3.h_2 options object; a() is true
 * when fields b and c are both empty, b() when both are non-empty, so one set and one empty makes
 * both false.
 */
package com.yandex.appmetrica.push.firebase.impl;

import android.text.TextUtils;

import com.yandex.metrica.push.common.utils.CoreUtils;

import g2.D_2;

public class h_2 {

    private final String a;

    private final String b;

    private final String c;

    private final String d;

    public h_2(String apiKey,
               String applicationId,
               String storageBucket,
               String projectId) {
        this.a = apiKey;
        this.b = applicationId;
        this.c = storageBucket;
        this.d = projectId;
    }

    public boolean a() {
        return TextUtils.isEmpty(b) && TextUtils.isEmpty(c);
    }

    public boolean b() {
        return !TextUtils.isEmpty(b) && !TextUtils.isEmpty(c);
    }

    /**
     * D_2.f is first called with b and an "ApplicationId must be set." message. Field a is passed
     * only when non-empty, d becomes null when empty, and c is passed as given.
     */
    public G3.h_2 c() {
        D_2.f(b, "ApplicationId must be set.");
        String fcmSenderId = c;
        String apiKey = null;
        if (CoreUtils.isNotEmpty(this.a)) {
            apiKey = this.a;
            D_2.f(apiKey, "ApiKey must be set.");
        }
        String projectId = CoreUtils.isNotEmpty(this.d) ? this.d : null;
        return new G3.h_2(this.b, apiKey, null, null, fcmSenderId, null, projectId);
    }
}
