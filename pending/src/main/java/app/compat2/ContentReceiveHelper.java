/*
 * Passes content through View.performReceiveContent by unwrapping the f_2 payload to a platform
 * ContentInfo and wrapping the result back into f_2. It also exposes the view's receivable MIME
 * types unchanged.
 */
package app.compat2;

import android.view.ContentInfo;
import android.view.View;

import G4.c_2;
import S.f_2;

import java.util.Objects;

public abstract class ContentReceiveHelper {
    public static String[] getReceiveContentMimeTypes(View v) {
        return v.getReceiveContentMimeTypes();
    }

    public static f_2 performReceiveContent(View view, f_2 payload) {
        ContentInfo payloadContentInfo = payload.a.c();
        // A null platform object throws here, before the view is called.
        Objects.requireNonNull(payloadContentInfo);
        ContentInfo result = view.performReceiveContent(payloadContentInfo);
        if (result == null)
            return null;
        // Identity comparison: when the view hands back the very object it was given, the original
        // wrapper is reused instead of allocating a new one.
        if (result == payloadContentInfo)
            return payload;
        return new f_2(new c_2(result));

    }
}
