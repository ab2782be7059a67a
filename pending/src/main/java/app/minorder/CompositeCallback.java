/*
 * Collects several unrelated callback behaviours in one class, and accept picks one by the type
 * fixed at construction. Type 8 sends a blocking binder call through the client's SMS retriever
 * service interface. Every other type asks the connected location client for a location. It tries
 * a callback-based update first, then a last-location request, then a direct synchronous read. The
 * remaining methods stand alone: a staleness test, a mapping from network results to sign-in
 * failure reasons, card shadow padding and a comparison of local and remote versions.
 */
package app.minorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Parcel;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

import com.google.android.gms.internal.measurement.x_2;
import com.google.firebase.perf.session.gauges.GaugeManager;

import j0.M_2;

import m.w_2;


import app.network.base.ErrorKind;
import app.network.base.ErrorResult;
import app.network.base.ResultWrapper;
import app.signin.AuthFailureReason;

public final class CompositeCallback implements w_2, m0_2, p1.p_2, p2.c_2, f2.n_2, t0.c_2, v1.n_2, g5.a_2 {

    /**
     * Shared instance of type 15; because accept singles out only 8, calls on it take the location
     * path.
     */
    public static final CompositeCallback instance = new CompositeCallback(15);

    // Selects which behaviour accept() performs
    public final int type;

    public CompositeCallback(int type) {
        this.type = type;
    }

    public CompositeCallback(int type, Object extra) {
        this.type = type;
    }

    /**
     * Always produces type 13, which accept treats like any type other than 8.
     */
    public CompositeCallback(X0.c_2 delegate, M_2 extra) {
        this(13);
    }

    @Override
    public void a(m.l_2 menu, boolean allMenusAreClosing) {
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // transact declares the checked RemoteException, which accept cannot declare, so the catch
        // rethrows any throwable unchanged through sneakyThrow.
        try {
            switch (this.type) {
                case 8: {
                    g2.f_2 client = (s2.e_2) obj;
                    G2.i_2 completionSource = (G2.i_2) obj2;
                    s2.d_2 service = (s2.d_2) client.u();
                    r2.f_2 callback = new r2.f_2(1, completionSource);
                    // Token, null string and callback binder are written in this order; parcels
                    // are read back positionally, so the order must not change.
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
                    data.writeString(null);
                    data.writeStrongBinder(callback);
                    Parcel reply = Parcel.obtain();
                    try {
                        // Flags 0 make this a blocking two-way call; readException then raises any
                        // exception the remote side wrote into the reply.
                        service.a.transact(2, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    G2.i_2 completionSource = (G2.i_2) obj2;
                    g2.f_2 client = (x2.k) obj;
                    // One request is built up front and sent by whichever of the first two feature
                    // branches applies; the final fallback does not send it.
                    z2.e_2 request = new z2.e_2(Long.MAX_VALUE, 0, false, null);
                    // Walks the advertised features until one has a equal to
                    // location_updates_with_callback; feature is null if the array runs out, and a
                    // null array skips this option entirely.
                    d2.d_2[] features = client.l();
                    if (features != null) {
                        int index = 0;
                        d2.d_2 feature;
                        while (true) {
                            if (index >= features.length) {
                                feature = null;
                                break;
                            }
                            feature = features[index];
                            if ("location_updates_with_callback".equals(feature.a)) {
                                break;
                            }
                            index++;
                        }
                        // Only a match whose e() is at least 1 counts. The request and
                        // registration then go out with code 90 through C, and completion arrives
                        // later through the listener that wraps completionSource.
                        if (feature != null && feature.e() >= 1L) {
                            x_2 service = (x2.B_2) client.u();
                            x2.g_2 listener = new x2.g_2(completionSource);
                            x2.l_2 registration = new x2.l_2(4, null, listener, null, null);
                            Parcel data = service.A();
                            x2.c_2.b(data, request);
                            x2.c_2.b(data, registration);
                            service.C(data, 90);
                            return;
                        }
                    }
                    // Second choice: the same scan for get_last_location_with_request, again
                    // requiring e() of at least 1. This time the listener binder itself follows
                    // the request, and code 82 is used.
                    d2.d_2[] features2 = client.l();
                    if (features2 != null) {
                        d2.d_2 lastLocationFeature = null;
                        for (int i = 0; i < features2.length; i++) {
                            d2.d_2 feature = features2[i];
                            if ("get_last_location_with_request".equals(feature.a)) {
                                lastLocationFeature = feature;
                                break;
                            }
                        }
                        if (lastLocationFeature != null && lastLocationFeature.e() >= 1L) {
                            x_2 service = (x2.B_2) client.u();
                            x2.g_2 listener = new x2.g_2(completionSource);
                            Parcel data = service.A();
                            x2.c_2.b(data, request);
                            data.writeStrongBinder(listener);
                            service.C(data, 82);
                            return;
                        }
                    }
                    // Reached when neither feature qualifies or the client lists none: a code 7
                    // call through B returns the Location in its reply. The reply is recycled and
                    // the value goes straight to completionSource.b.
                    x_2 service = (x2.B_2) client.u();
                    Parcel reply = service.B(service.A(), 7);
                    Location location = (Location) x2.c_2.a(reply, Location.CREATOR);
                    reply.recycle();
                    completionSource.b(location);
                    return;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws; the throw keyword only tells the compiler this path ends
            // here.
            throw sneakyThrow(th);
        }
    }

    @Override
    public j0_2 b(Class cls) {
        // The same kind of object comes back for every class; cls is never read.
        return new o0.a_2();
    }

    // True when at least ten minutes have passed since the given time
    public static boolean isStale(long j2, Long l2) {
        // A null l2 gives false. Example: j2 = 1,000,000 and l2 = 400,000 differ by exactly
        // 600,000, so the result is true; with l2 one larger it is false.
        return l2 != null && j2 - l2 >= 600000L;
    }

    @Override
    public void c() {
    }

    public void applyCardElevation(X0.l_2 cardDelegate, float elevation) {
        r.b_2 background = (r.b_2) ((Drawable) cardDelegate.a);
        r.a_2 card = (r.a_2) cardDelegate.b;
        boolean useCompatPadding = card.getUseCompatPadding();
        boolean preventCornerOverlap = card.getPreventCornerOverlap();
        // The drawable is recalculated through b(null) and invalidated only when elevation or
        // either flag differs, so repeating the same values causes no redraw.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            background.invalidateSelf();
        }
        if (!card.getUseCompatPadding()) {
            cardDelegate.j(0, 0, 0, 0);
            return;
        }
        // Reading the drawable again makes maxElevation equal the elevation just stored. Math.ceil
        // rounds both paddings up, so 3.2 becomes 4; horizontal goes to left and right, vertical
        // to top and bottom.
        r.b_2 currentBackground = (r.b_2) ((Drawable) cardDelegate.a);
        float maxElevation = currentBackground.e;
        float radius = currentBackground.a;
        int horizontalPadding = (int) Math.ceil(r.c_2.a(maxElevation, radius, card.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(r.c_2.b(maxElevation, radius, card.getPreventCornerOverlap()));
        cardDelegate.j(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void d(int i2, Object obj) {
    }

    @Override
    public k1.e_2 e(Context context, String str, p2.b_2 versions) {
        k1.e_2 selection = new k1.e_2();
        int localVersion = versions.d(context, str);
        selection.a = localVersion;
        // The last argument to versions.c is true only when the local version is 0.
        int remoteVersion = localVersion != 0 ? versions.c(context, str, false) : versions.c(context, str, true);
        selection.b = remoteVersion;
        int local = selection.a;
        // Both zero gives 0, local at least remote gives -1, and remote greater gives 1. For
        // example, local 3 with remote 5 yields 1, while 5 with 5 yields -1.
        selection.c = (local == 0 && remoteVersion == 0) ? 0 : (local >= remoteVersion ? -1 : 1);
        return selection;
    }

    @Override
    public boolean h(m.l_2 menu) {
        return false;
    }

    @Override
    public void f(Bitmap bitmap, j1.a_2 a_2Var) {
    }

    @Override
    public Object get() {
        GaugeManager gaugeManager = GaugeManager.getInstance();
        // The singleton is handed to G3.a_2.d before being returned.
        G3.a_2.d(gaugeManager);
        return gaugeManager;
    }

    /**
     * Anything that is not an ErrorResult counts as SERVER, and the NETWORK and TIMEOUT kinds map
     * to NETWORK. For other kinds, a non-null code that passes h on the range 400 to 499 gives
     * WRONG_CODE; a null code or a failed check gives SERVER.
     */
    public static AuthFailureReason classifyError(ResultWrapper resultWrapper) {
        ErrorResult errorResult;
        Intrinsics.checkNotNullParameter(resultWrapper, "result");
        if (resultWrapper instanceof ErrorResult) {
            errorResult = (ErrorResult) resultWrapper;
        } else {
            errorResult = null;
        }
        if (errorResult == null) {
            return AuthFailureReason.SERVER;
        }
        ErrorKind kind = errorResult.kind;
        if (kind != ErrorKind.NETWORK && kind != ErrorKind.TIMEOUT) {
            IntRange clientErrors = new IntRange(400, 499);
            Integer code = errorResult.code;
            if (code != null && clientErrors.h(code)) {
                return AuthFailureReason.WRONG_CODE;
            }
            return AuthFailureReason.SERVER;
        }
        return AuthFailureReason.NETWORK;
    }

    // Rethrows checked exceptions from binder calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
