/*
 * Creates the app instance registered under the name METRICA_PUSH from the given options, or
 * returns the instance already registered under that name when creation fails.
 */
package com.yandex.appmetrica.push.firebase.impl;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Class for getting Firebase app, which got from Metrica Push configuration.
 */
public class d_2 extends a_2 {

    public d_2(final Context context) {
        this(context, new c_2(context));
    }

    public d_2(Context context, i_2 firebaseSource) {
        super(context, firebaseSource);
    }

    @Override
    public G3.f_2 a(G3.h_2 firebaseOptions) {
        try {
            // Any Throwable from creation, not only an Exception, is caught and answered by the
            // lookup below, and the original error is dropped.
            return G3.f_2.g(firebaseOptions, this.a(), "METRICA_PUSH");
        } catch (Throwable e) {
            // The registry map is read while holding G3.f_2.i; with no entry, the thrown message
            // lists every registered name, or adds nothing when that list is empty.
            synchronized (G3.f_2.i) {
                G3.f_2 app = (G3.f_2) G3.f_2.k.get("METRICA_PUSH");
                if (app != null) {
                    return app;
                } else {
                    ArrayList appNames = G3.f_2.c();
                    throw new IllegalStateException("FirebaseApp with name " + "METRICA_PUSH" + " doesn't exist. " + (appNames.isEmpty() ? "" : "Available app names: " + TextUtils.join(", ", appNames)));
                }
            }
        }
    }

}
