/*
 * Gathers unrelated helpers in one class whose int kind selects behaviour at runtime. The static
 * methods stand alone: a binary search for a public-suffix rule in a newline-separated byte table,
 * building a calendar item style from a style resource, deleting around a collapsed cursor so that
 * whole spans go, and mapping some HTML tags to replacement text. Among the instance methods, c
 * builds a JCA engine chosen by kind, h turns a settings JSON object into an a4.c_2 with an expiry
 * time, and i reads the wall clock. The rest create a u8.c_2 or do nothing.
 */
package analytics;

import E3.l_2;

import M5.j;

import S.s_2;

import V.h_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;

import androidx.core.widget.NestedScrollView;

import com.yandex.metrica.ecommerce.ECommerceAmount;
import com.yandex.metrica.ecommerce.ECommercePrice;
import com.yandex.metrica.ecommerce.ECommerceProduct;

import h5.f_2;

import i3.m_2;

import i5.k;
import i5.q_2;
import i5.w_2;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.product.Product;

import v1.g_2;
import v1.n_2;

public final class MiscHelper
    implements h_2, D1.c_2, l_2, s_2, U1.a_2, Z3.a_2, v1.l_2
{

    /**
     * Set at construction and read only by c, where 3 and 4 select Cipher and KeyPairGenerator;
     * createCalendarItemStyle builds an instance of kind 19.
     */
    public final int kind;

    public MiscHelper(int i1)
    {
        kind = i1;
    }

    /**
     * Looks in the sorted rules table for a rule equal to the labels from labelIndex onward joined
     * with dots. It returns that rule as a UTF-8 string, or null when none matches. rules must end
     * with byte 10 and hold no empty line, because a rule's end is found by scanning forward from
     * one byte past its start until byte 10.
     */
    public static String findPublicSuffixRule(byte rules[], byte labels[][], int labelIndex)
    {
        byte databaseLabel[] = PublicSuffixDatabase.e;
        int high = rules.length;
        int low = 0;
        // Binary search over newline separated rules
        while (low < high)
        {
            int mid;
            // Steps back from the midpoint to the newline before it, or to -1 at the table start,
            // so start lands on the first byte of the rule containing mid.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--)
            {
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            while (true)
            {
                end = start + offset;
                if (rules[end] == 10)
                {
                    break;
                }
                offset++;
            }
            int ruleLength = end - start;
            // label and labelByte walk the input labels while ruleByte walks the rule. compare
            // keeps the last byte difference.
            int label = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int ruleByte = 0;
            int compare;
            while (true)
            {
                int current;
                if (expectDot)
                {
                    // Labels are compared as if joined by '.'
                    current = 46;
                    expectDot = false;
                } else
                {
                    byte value = labels[label][labelByte];
                    byte emptyBytes[] = Q5.b_2.a;
                    // Both sides are masked to 0..255, so bytes above 127 order after ASCII,
                    // matching an unsigned byte sort.
                    current = value & 0xff;
                }
                byte value = rules[start + ruleByte];
                byte emptyBytes[] = Q5.b_2.a;
                compare = current - (value & 0xff);
                if (compare != 0)
                {
                    break;
                }
                ruleByte++;
                labelByte++;
                // The loop stops at the first differing byte, at the rule's end, or when the last
                // label is used up. In the latter two cases compare is 0 and one side is a prefix
                // of the other.
                if (ruleByte == ruleLength)
                {
                    break;
                }
                if (labels[label].length != labelByte)
                {
                    continue;
                }
                if (label == labels.length - 1)
                {
                    break;
                }
                label++;
                // Set to -1 so that the increment after the dot comparison leaves it at 0, on the
                // first byte of the next label.
                labelByte = -1;
                expectDot = true;
            }
            // A negative compare means the input sorts before this rule, so the search keeps the
            // lower half with high = mid. A positive one moves low past this rule's newline.
            if (compare >= 0)
            {
                if (compare > 0)
                {
                    low = end + 1;
                    continue;
                }
                // On a prefix match the unread byte counts decide. Fewer input bytes left than
                // rule bytes means the input sorts first, more means it sorts after, and equal
                // counts are an exact match. Example: labels {co, uk} against rule co.uk compare
                // c, o, the inserted dot, u and k, then stop at ruleLength 5 with both remainders
                // 0, so "co.uk" is returned.
                int ruleRemaining = ruleLength - ruleByte;
                int labelRemaining = labels[label].length - labelByte;
                label++;
                int labelCount = labels.length;
                for (; label < labelCount; label++)
                {
                    labelRemaining += labels[label].length;
                }
                if (labelRemaining >= ruleRemaining)
                {
                    if (labelRemaining <= ruleRemaining)
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        v5.h_2.e(charset, "UTF_8");
                        return new String(rules, start, ruleLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    /**
     * A styleResId of 0 is checked first with the given message. The style's attributes are then
     * read from the H2.a_2.z set, and a new MiscHelper of kind 19 is returned.
     */
    public static MiscHelper createCalendarItemStyle(Context context, int styleResId)
    {
        android.support.v4.media.session.a_2.k("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, H2.a_2.z);
        // Attribute indexes map to the inset edges as 0 left, 2 top, 1 right and 3 bottom; a
        // missing attribute gives 0.
        int left = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int right = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(left, top, right, bottom);
        Y5.d_2.j(context, array, 4);
        Y5.d_2.j(context, array, 9);
        Y5.d_2.j(context, array, 7);
        array.getDimensionPixelSize(8, 0);
        m_2.a(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).a();
        // Recycled only after every read; nothing may be read from the array after this line.
        array.recycle();
        MiscHelper style = new MiscHelper(19);
        android.support.v4.media.session.a_2.l(rect.left);
        android.support.v4.media.session.a_2.l(rect.top);
        android.support.v4.media.session.a_2.l(rect.right);
        android.support.v4.media.session.a_2.l(rect.bottom);
        return style;
    }

    /**
     * Deletes text around a collapsed cursor only when the range touches at least one e0.w_2 span,
     * widening the range to cover each such span in full. Returns true only after such a deletion.
     * It returns false with no change when editable is null, a length is negative, the selection
     * is missing or not collapsed, a code-point walk meets an unpaired surrogate, or no e0.w_2
     * span overlaps.
     */
    public static boolean deleteSpannedText(g0.b_2 inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints)
    {
        if (editable != null && beforeLength >= 0 && afterLength >= 0)
        {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            if (start != -1 && end != -1 && start == end)
            {
                int deleteEnd;
                if (inCodePoints)
                {
                    // Walk back by code points; an unpaired surrogate makes the range invalid
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart:
                    {
                        if (start >= 0 && textLength >= start && remaining >= 0)
                        {
                            invalidStart:
                            while (true)
                            {
                                // A low surrogate sets pendingSurrogate, and only the high
                                // surrogate before it completes that code point. Example: "ab"
                                // plus one emoji at indexes 2 and 3, cursor 4 and beforeLength 1
                                // visit 3 (low) then 2 (high), giving start 2.
                                boolean pendingSurrogate = false;
                                while (true)
                                {
                                    if (remaining == 0)
                                    {
                                        break findStart;
                                    }
                                    // Running off the text start ends the walk at 0, unless a low
                                    // surrogate is still waiting for its high half, which makes
                                    // the range invalid.
                                    if (--start < 0)
                                    {
                                        if (pendingSurrogate)
                                        {
                                            break invalidStart;
                                        }
                                        start = 0;
                                        break findStart;
                                    }
                                    char c = editable.charAt(start);
                                    if (pendingSurrogate)
                                    {
                                        if (!Character.isHighSurrogate(c))
                                        {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c))
                                    {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate met first when walking back has no low half
                                    // after it, so it is unpaired.
                                    if (Character.isHighSurrogate(c))
                                    {
                                        break invalidStart;
                                    }
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        // Reached after a break out of invalidStart or a failed range check; -1 is
                        // the invalid marker tested below.
                        start = -1;
                    }
                    // Walk forward by code points; deleteEnd starts as the text length
                    int remainingAfter = Math.max(afterLength, 0);
                    deleteEnd = editable.length();
                    findEnd:
                    {
                        if (end >= 0 && deleteEnd >= end && remainingAfter >= 0)
                        {
                            invalidEnd:
                            while (true)
                            {
                                boolean pendingSurrogate = false;
                                while (true)
                                {
                                    // When the count runs out, deleteEnd takes the current end.
                                    // Reaching the text end first leaves deleteEnd at the length,
                                    // which clamps the range.
                                    if (remainingAfter == 0)
                                    {
                                        deleteEnd = end;
                                        break findEnd;
                                    }
                                    if (end >= deleteEnd)
                                    {
                                        if (pendingSurrogate)
                                        {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char c = editable.charAt(end);
                                    if (pendingSurrogate)
                                    {
                                        if (!Character.isLowSurrogate(c))
                                        {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c))
                                    {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    // A low surrogate seen first going forward has no high half
                                    // before it, so the range is invalid. A high surrogate is
                                    // stepped over and must be followed by a low one.
                                    if (Character.isLowSurrogate(c))
                                    {
                                        break invalidEnd;
                                    }
                                    end++;
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        deleteEnd = -1;
                    }
                    if (start == -1 || deleteEnd == -1)
                    {
                        return false;
                    }
                } else
                {
                    // Without code points the lengths count chars and the range is simply clamped
                    // to the text. Example: cursor 3, beforeLength 5 and afterLength 2 in 4 chars
                    // give the range 0 to 4.
                    start = Math.max(start - beforeLength, 0);
                    deleteEnd = Math.min(end + afterLength, editable.length());
                }
                // Only e0.w_2 spans overlapping the range matter. With none, the method falls
                // through to return false and deletes nothing.
                e0.w_2 spans[] = editable.getSpans(start, deleteEnd, e0.w_2.class);
                if (spans != null && spans.length > 0)
                {
                    // Extend the range so that whole spans are removed
                    for (e0.w_2 span : spans)
                    {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each span can pull start earlier or push deleteEnd later, so a span that
                        // is partly inside the range is removed whole. Example: range 5..6 and a
                        // span 2..8 give 2..8.
                        start = Math.min(spanStart, start);
                        deleteEnd = Math.max(spanEnd, deleteEnd);
                    }
                    // The widened range is clamped to 0 and the text length before the delete.
                    int from = Math.max(start, 0);
                    int to = Math.min(deleteEnd, editable.length());
                    inputConnection.beginBatchEdit();
                    editable.delete(from, to);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps an element by the tag name in field a. br becomes a newline. img becomes its alt text,
     * or U+FFFC, the object replacement character, when alt is missing or empty. iframe becomes a
     * no-break space (\240 is U+00A0). Any other tag gives null.
     */
    public static String htmlTagToText(W4.h_2 element)
    {
        String tag = element.a;
        if ("br".equals(tag))
        {
            return "\n";
        }
        if ("img".equals(tag))
        {
            String alt = (String)element.a().get("alt");
            if (alt == null || alt.length() == 0)
            {
                return "\uFFFC";
            } else
            {
                return alt;
            }
        }
        if ("iframe".equals(tag))
        {
            return "\240";
        } else
        {
            return null;
        }
    }

    /**
     * Builds a u8.c_2 from the four arguments as given; kind plays no part.
     */
    @Override
    public com.bumptech.glide.l_2 b(com.bumptech.glide.b_2 glide, g_2 lifecycle, n_2 treeNode, Context context)
    {
        return new u8.c_2(glide, lifecycle, treeNode, context);
    }

    /**
     * kind picks the engine type: 3 gives a Cipher, 4 a KeyPairGenerator, and any other value a
     * Signature. With a null provider, getInstance searches the installed providers in preference
     * order; otherwise only the given provider is asked. An unknown algorithm or padding surfaces
     * as one of the declared exceptions.
     */
    @Override
    public Object c(String algorithm, Provider provider)
        throws NoSuchAlgorithmException, NoSuchPaddingException
    {
        switch (kind)
        {
        case 3:
            if (provider == null)
            {
                return Cipher.getInstance(algorithm);
            } else
            {
                return Cipher.getInstance(algorithm, provider);
            }

        case 4:
            if (provider == null)
            {
                return KeyPairGenerator.getInstance(algorithm);
            } else
            {
                return KeyPairGenerator.getInstance(algorithm, provider);
            }

        default:
            if (provider == null)
            {
                return Signature.getInstance(algorithm);
            } else
            {
                return Signature.getInstance(algorithm, provider);
            }
        }
    }

    /**
     * Builds settings from a JSON object. The fabric, app and features objects, app.status, and
     * fabric's bundle_id and org_id are required, and a missing one throws JSONException. Other
     * keys fall back to defaults: cache_duration 3600 seconds, collect_reports true and
     * collect_anrs false.
     */
    @Override
    public a4.c_2 h(MiscHelper clock, JSONObject jsonobject)
        throws JSONException
    {
        jsonobject.optInt("settings_version", 0);
        int cacheDuration = jsonobject.optInt("cache_duration", 3600);
        JSONObject fabric = jsonobject.getJSONObject("fabric");
        JSONObject app = jsonobject.getJSONObject("app");
        boolean isNew = "new".equals(app.getString("status"));
        fabric.getString("bundle_id");
        fabric.getString("org_id");
        if (!isNew)
        {
            Locale locale = Locale.US;
        }
        Locale locale = Locale.US;
        app.optBoolean("update_required", false);
        app.optInt("report_upload_variant", 0);
        app.optInt("native_report_upload_variant", 0);
        // Session data and app settings are built without reading the JSON; only the two feature
        // flags and the expiry come from it.
        a4.a_2 sessionData = new a4.a_2();
        j appSettings = new j(8);
        JSONObject features = jsonobject.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        a4.b_2 featureFlags = new a4.b_2(collectReports, collectAnrs);
        long expiresAt;
        // An explicit expires_at wins; otherwise the expiry is now plus cache_duration in ms.
        // Example: cache_duration 3600 gives now + 3,600,000. The cast to long before multiplying
        // keeps large durations from overflowing int.
        if (jsonobject.has("expires_at"))
        {
            expiresAt = jsonobject.optLong("expires_at");
        } else
        {
            expiresAt = System.currentTimeMillis() + (long)cacheDuration * 1000L;
        }
        return new a4.c_2(expiresAt, sessionData, appSettings, featureFlags);
    }

    /**
     * Reports wall-clock time in ms since the epoch, the same source h uses for its default
     * expiry.
     */
    @Override
    public long i()
    {
        return System.currentTimeMillis();
    }

    /**
     * Accepts the value and does nothing with it.
     */
    @Override
    public void l(Object obj)
    {
    }

    /**
     * No-op, so the scroll view passed in is ignored.
     */
    @Override
    public void a(NestedScrollView nestedscrollview)
    {
    }

    @Override
    public void onScrollLimit(int i1, int j1, int k1, boolean flag)
    {
    }

    /**
     * Progress updates are ignored as well, so scrolling changes no state here.
     */
    @Override
    public void onScrollProgress(int i1, int j1, int k1, int l1)
    {
    }
}
