/*
 * Builds four shared constants once, at class load, around the XChaCha20Poly1305 key type URL. The
 * one typeUrl value feeds both keyTypeTemplate and keyTemplate, and the other two constants wrap
 * the t3.x_2 and AeadPrimitive classes.
 */
package app.crypto;

import com.google.crypto.tink.internal.d_2;
import com.google.crypto.tink.internal.e_2;
import com.google.crypto.tink.internal.m_2;
import com.google.crypto.tink.internal.n_2;
import com.google.crypto.tink.internal.w_2;

import m3.KeyFormatParams;

public abstract class TinkKeys
{
    public static final n_2 keyTypeClass;
    public static final m_2 keyTypeTemplate;
    public static final e_2 primitiveClass;
    public static final d_2 keyTemplate;

    static
    {
        F3.a_2 typeUrl;
        typeUrl = w_2.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyTypeClass = new n_2(t3.x_2.class);
        keyTypeTemplate = new m_2(typeUrl);
        primitiveClass = new e_2(AeadPrimitive.class);
        KeyFormatParams format = new m3.KeyFormatParams(7);
        keyTemplate = new d_2(typeUrl, format);
    }
}
