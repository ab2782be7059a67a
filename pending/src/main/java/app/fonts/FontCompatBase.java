/*
 * Gives subclasses abstract hooks for building typefaces from resources or font lists and for
 * matching family and style keys, plus default font selection, temp-file loading and weight
 * adjustment. Also holds static helpers that share no state: host canonicalization, which calls
 * parseIpv6Address and then rebuilds IPv6 text with the longest zero run written as "::";
 * query-string parsing into a map; rendering a view into a map image; touch-delegate and
 * accessibility setup for a constraint layout; lazy construction; and clamping. parseIpv6Address
 * rethrows anything it catches through sneakyThrow, and applyFontWeightAdjustment uses clampInt.
 */
package app.fonts;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyMap;
import kotlin.LazyThreadSafetyMode;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Lazy;

import app.factory.BindingFactory;

import database.AnalyticsHolder;
import database.ConnectionHolder;

import app.parse.RegionMatcher;
import app.parse.StringUtils;

import continuations.UpdateProductCountContinuation;

import math.MacUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w_2;

import com.yandex.runtime.image.ImageProvider;



import fragments.BaseFragment;

import builders.ContentHolder;
import builders.CounterBuffer;

import java.io.File;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.offers2.ExpandedTouchDelegate;
import app.offers2.PanelState;

import app.sequences.DistinctSequence;
import app.sequences.GeneratorSequence;
import app.sequences.QueryStringSource;
import app.sequences.SequenceIterator;
import app.sequences.ViewTreeIterator;

import analytics.MiscHelper;

import buffers.Buffer;

import net.valroza.AddressWriter;

import ru.teltaro.android.data.repository_impl.ResponseDomainMapper;



import widgets.ViewTagHolder;

import errors.UnknownResultException;

import fontfamily.FontRequest;

import provider.FontInfo;

import futures.ClusterSnapshotBlock;
import futures.FontFamilyKey;
import futures.FontStyleKey;

/**
 * Has no instance fields; concrete instance methods give defaults that subclasses may override,
 * and nothing in this class calls the abstract hooks.
 */
public abstract class FontCompatBase {

    public FontCompatBase() {
        // The map is created but not kept.
        new ConcurrentHashMap<>();
    }

    /**
     * The int argument is not read; the constructor does no work.
     */
    public FontCompatBase(int ignored) {
    }

    /**
     * Checks currentState for null before anything else, so a null state throws even when tabs are
     * off. With tabs off the result is always TOP; otherwise a positive diffY collapses and a
     * negative one expands with shadow. For diffY 0 the current state picks the result: an
     * expanded state gives EXPANDED_WITH_SHADOW, any other gives COLLAPSED.
     */
    public static final PanelState nextPanelState(boolean tabsEnabled, int diffY, PanelState currentState) {
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        if (!tabsEnabled) {
            return PanelState.TOP;
        }
        if (diffY > 0) {
            return PanelState.COLLAPSED;
        }
        if (diffY < 0) {
            return PanelState.EXPANDED_WITH_SHADOW;
        }
        return currentState.expanded ? PanelState.EXPANDED_WITH_SHADOW : PanelState.COLLAPSED;
    }

    /**
     * Returns an immutable one-element set; the not-null check only meets the Kotlin null contract
     * of the caller.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    /**
     * Seals the buffer first, so count is read only after sealing. If nothing was counted the
     * shared EMPTY holder is returned instead of the argument, so callers must not depend on
     * getting back the same instance.
     */
    public static ContentHolder buildSet(ContentHolder set) {
        CounterBuffer buffer = set.buffer;
        buffer.seal();
        if (buffer.count > 0) {
            return set;
        }
        return ContentHolder.EMPTY;
    }

    public abstract boolean matchesFamily(FontFamilyKey future, ClusterSnapshotBlock expected, ClusterSnapshotBlock update);

    public abstract boolean matchesObjects(FontFamilyKey future, Object expected, Object update);

    public abstract boolean matchesFontStyle(FontFamilyKey future, FontStyleKey expected, FontStyleKey update);

    /**
     * Subclasses supply both typeface builders; the base only adds the weight and italic choice in
     * findBestFont.
     */
    public abstract Typeface createFromFontResource(Context context, FontRequest fontRequest, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int style);

    /**
     * Always throws; a subclass that targets API 29 or later must override this before it can be
     * used.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    // Returns the canonical form of a host, or null if it is not a valid host.
    public static final String canonicalizeHost(String str) {
        InetAddress inetAddress;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // A colon marks an IPv6 literal; for "[::1]" the brackets are skipped by parsing only the
        // range 1 to length-1, so "::1" is parsed.
        if (StringUtils.contains(str, ":", false)) {
            if (RegionMatcher.startsWith(str, "[", false) && RegionMatcher.endsWith(str, "]")) {
                inetAddress = parseIpv6Address(1, str, str.length() - 1);
            } else {
                inetAddress = parseIpv6Address(0, str, str.length());
            }
            // A null parse falls through to the final return null.
            if (inetAddress != null) {
                byte[] address = inetAddress.getAddress();
                // InetAddress.getByAddress turns an IPv4-mapped IPv6 address into a 4-byte
                // address, which is returned in dotted form.
                if (address.length != 16) {
                    if (address.length == 4) {
                        return inetAddress.getHostAddress();
                    }
                    throw new AssertionError("Invalid IPv6 address: '" + str + "'");
                }
                // Find the longest run of zero groups, which is written as "::".
                int groupStart = 0;
                // Only runs of at least two zero groups (4 bytes) qualify, and the strict > keeps
                // the first of equal runs. For 2001:db8:0:0:1:0:0:1 the runs at bytes 4 and 10
                // both have length 4, so the output is 2001:db8::1:0:0:1. A single zero group
                // stays "0".
                int longestRunStart = -1;
                int longestRunLength = 0;
                while (groupStart < address.length) {
                    int runEnd = groupStart;
                    while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                        runEnd += 2;
                    }
                    int runLength = runEnd - groupStart;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunStart = groupStart;
                        longestRunLength = runLength;
                    }
                    // Steps past the group that ended the run, which is nonzero, so the next scan
                    // starts at the following group.
                    groupStart = runEnd + 2;
                }
                Buffer buffer = new Buffer();
                int index = 0;
                while (index < address.length) {
                    // Writes one colon here, and the next group writes its own leading colon,
                    // giving "::" between groups. A run that starts at 0 gives a leading "::", for
                    // example "::1".
                    if (index == longestRunStart) {
                        buffer.writeChar(58);
                        index += longestRunLength;
                        // A run that reaches the end needs the second colon written here, so
                        // 2001:0:...:0 becomes "2001::" and all zeros becomes "::".
                        if (index == 16) {
                            buffer.writeChar(58);
                        }
                    } else {
                        if (index > 0) {
                            buffer.writeChar(58);
                        }
                        byte[] digits = AddressWriter.digits;
                        // Joins the high and low bytes of the group into one 16-bit value,
                        // big-endian.
                        buffer.writeHex((address[index + 1] & 255) | ((address[index] & 255) << 8));
                        index += 2;
                    }
                }
                return buffer.toAddressString();
            }
        } else {
            // IDN.toASCII converts internationalized labels to ASCII and throws
            // IllegalArgumentException on bad input; that exception is caught below and ends in
            // null.
            try {
                String ascii = IDN.toASCII(str);
                Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
                // Lowercases with Locale.US so that the device locale's case rules cannot change
                // the host.
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "US");
                String lowerCase = ascii.toLowerCase(US);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (lowerCase.length() == 0) {
                    return null;
                }
                int length = lowerCase.length();
                for (int index = 0; index < length; index++) {
                    char ch = lowerCase.charAt(index);
                    // Rejects control characters (31 and below), 127 and above, and any character
                    // that StringUtils.indexOfChar finds in the listed punctuation; one bad
                    // character makes the whole host null.
                    if (Intrinsics.compare(ch, 31) <= 0 || Intrinsics.compare(ch, 127) >= 0
                            || StringUtils.indexOfChar(ch, 0, 6, " #%/:?@[\\]") != -1) {
                        return null;
                    }
                }
                return lowerCase;
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    /**
     * Renders a view that has no parent into a bitmap-backed ImageProvider, passing str and true
     * through to ImageProvider.fromBitmap.
     */
    public static ImageProvider viewToImageProvider(View view, String str) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width;
        int widthSpec;
        // A positive layout width is measured exactly (1073741824 is MeasureSpec.EXACTLY).
        // MATCH_PARENT, WRAP_CONTENT or missing params use an unspecified spec (mode 0), so the
        // view picks its own size; height below works the same way.
        if (layoutParams != null && (width = layoutParams.width) > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        int height;
        int heightSpec;
        if (layoutParams != null && (height = layoutParams.height) > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        view.measure(widthSpec, heightSpec);
        // Layout must follow measure and come before draw, or the view and its children would draw
        // at no size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int measuredWidth = view.getMeasuredWidth();
        // Both sizes are raised to at least 1 because Bitmap.createBitmap throws on a zero width
        // or height.
        if (measuredWidth < 1) {
            measuredWidth = 1;
        }
        int measuredHeight = view.getMeasuredHeight();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight < 1 ? 1 : measuredHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        view.draw(new Canvas(bitmapCreateBitmap));
        ImageProvider imageProviderFromBitmap = ImageProvider.fromBitmap(bitmapCreateBitmap, true, str);
        Intrinsics.checkNotNullExpressionValue(imageProviderFromBitmap, "fromBitmap(...)");
        return imageProviderFromBitmap;
    }

    /**
     * Returns null when a_2.x gives no file, when a_2.p returns false, or when
     * Typeface.createFromFile throws a RuntimeException. Once a file is obtained, the finally
     * block deletes it on every path, including a successful return.
     */
    public Typeface createFromTempFile(Context context, Resources resources, int id, String path, int style) {
        File tempFile = a_2.x(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!a_2.p(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException ignored) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Scores each candidate as twice the weight distance from the target plus 1 if italic differs,
     * so weight counts most and italic only breaks ties. For style 3 (bold italic) the target is
     * 700: weight 700 upright scores 1 and weight 600 italic scores 200, so the upright 700 wins.
     * The strict > keeps the earliest of equal scores, and an empty array returns null.
     */
    public FontInfo findBestFont(FontInfo[] fontInfoArr, int style) {
        new MiscHelper(6);
        boolean notBold = (style & 1) == 0;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        int targetWeight = !notBold ? 700 : 400;
        FontInfo bestFont = null;
        for (FontInfo candidate : fontInfoArr) {
            int score = Math.abs(candidate.weight - targetWeight) * 2;
            if (candidate.italic != italic) {
                score++;
            }
            if (bestFont == null || bestScore > score) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * Both name getters return null by default; subclasses may override them.
     */
    public String getFamilyName() {
        return null;
    }

    public String getStyleName() {
        return null;
    }

    public abstract void onFontRegistered(FontStyleKey node, FontStyleKey next);

    public abstract void dispatchFontLoad(FontStyleKey node, Thread thread);

    /**
     * A null string is parsed as empty. Pairs are put in order into a LinkedHashMap, so a key met
     * twice keeps its first position and takes the later value.
     */
    public static final Map parseQueryParams(String str) {
        if (str == null) {
            str = "";
        }
        Map linkedHashMap = new LinkedHashMap();
        SequenceIterator iterator = new SequenceIterator(new DistinctSequence(new GeneratorSequence(new QueryStringSource(1, str), new ResponseDomainMapper(16), 2), false, new BindingFactory(2)));
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            linkedHashMap.put(pair.first, pair.second);
        }
        int size = linkedHashMap.size();
        // Zero entries give the shared read-only EmptyMap and one entry gives a singleton map, so
        // only results with two or more entries are the mutable LinkedHashMap; callers should not
        // modify the result.
        return size != 0 ? size != 1 ? linkedHashMap : MapsKt.toSingletonMap(linkedHashMap) : EmptyMap.INSTANCE;
    }

    // Parses the IPv6 address in input[pos, limit), or returns null if it is invalid.
    public static final InetAddress parseIpv6Address(int pos, String input, int limit) {
        try {
            // The address is filled big-endian. byteCount counts bytes written; compressBegin is
            // the byte index where "::" sits, or -1 if there is none; groupOffset is where the
            // current group's text starts.
            byte[] address = new byte[16];
            int byteCount = 0;
            int compressBegin = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Input left over after eight groups is invalid.
                if (byteCount == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && RegionMatcher.startsWithAt(pos, input, "::", false)) {
                    if (compressBegin != -1) {
                        return null;
                    }
                    // The "::" reserves one zero group by itself, so seven groups plus "::" fill
                    // all 16 bytes.
                    byteCount += 2;
                    compressBegin = byteCount;
                    if (afterColons == limit) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    // Only the first group needs no delimiter. A leading single ":" is not
                    // skipped, so the hex loop finds no digits and the parse returns null.
                    if (byteCount != 0) {
                        if (!RegionMatcher.startsWithAt(pos, input, ":", false)) {
                            if (RegionMatcher.startsWithAt(pos, input, ".", false)) {
                                // A dotted IPv4 suffix takes the place of the last group.
                                int ipv4Index;
                                int ipv4Start = ipv4Index = byteCount - 2;
                                int digitEnd;
                                for (; groupOffset < limit; groupOffset = digitEnd) {
                                    if (ipv4Index == 16) {
                                        return null;
                                    }
                                    if (ipv4Index != ipv4Start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = groupOffset; digitEnd < limit; digitEnd++) {
                                        char ch = input.charAt(digitEnd);
                                        if (Intrinsics.compare(ch, 48) < 0 || Intrinsics.compare(ch, 57) > 0) {
                                            break;
                                        }
                                        // Rejects a leading zero followed by more digits: "0" is
                                        // allowed, "00" and "01" are not.
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + ch - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[ipv4Index] = (byte) octet;
                                    ipv4Index++;
                                }
                                // Exactly four octets must have been written, ending at the
                                // input's end; fewer or more fall through to return null.
                                if (ipv4Index == byteCount + 2) {
                                    byteCount += 2;
                                    break;
                                }
                            }
                            // Any character other than ":" or a valid dotted suffix after a group
                            // is invalid.
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                int groupValue = 0;
                for (pos = groupOffset; pos < limit; pos++) {
                    int digit = AddressWriter.parseHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + digit;
                }
                int digitCount = pos - groupOffset;
                // One to four hex digits per group bound the value to 0xffff; longer digit runs
                // are read fully and then rejected.
                if (digitCount == 0 || digitCount > 4) {
                    return null;
                }
                int lowByteIndex = byteCount + 1;
                address[byteCount] = (byte) (0xff & groupValue >>> 8);
                byteCount += 2;
                address[lowByteIndex] = (byte) (groupValue & 0xff);
            }
            // A short address without "::" is invalid. Otherwise the bytes after compressBegin
            // move to the end and the gap is zero-filled; for "1::2" byteCount is 6, the "2" group
            // moves from bytes 4-5 to 14-15 and bytes 4-13 become zero.
            if (byteCount != 16) {
                if (compressBegin == -1) {
                    return null;
                }
                int tailLength = byteCount - compressBegin;
                System.arraycopy(address, compressBegin, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compressBegin, 16 - byteCount + compressBegin, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, so the method needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public static final int dpToPx(Context context, int dp) {
        // Scales by screen density and rounds; a density of 3.0 and 8 dp give 24 px.
        return MacUtils.roundToInt(context.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Keeps one ConnectionHolder per AnalyticsHolder and reuses it only when its database is equal
     * to the one given; a different database replaces the cached holder, and the previous one is
     * no longer held there.
     */
    public static ConnectionHolder obtainCacheForDatabase(AnalyticsHolder analyticsHolder, SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(analyticsHolder, "refHolder");
        ConnectionHolder connectionHolder = (ConnectionHolder) analyticsHolder.connection;
        if (connectionHolder != null && connectionHolder.database.equals(database)) {
            return connectionHolder;
        }
        ConnectionHolder connectionHolder2 = new ConnectionHolder(database);
        analyticsHolder.connection = connectionHolder2;
        return connectionHolder2;
    }

    public static View inflateWithoutRoot(Context context, int layoutId) {
        // The throwaway FrameLayout lets the XML root get layout params from a parent, while
        // attachToRoot false returns the view unattached.
        View viewInflate = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return viewInflate;
    }

    /**
     * Clears any delegate on the gating view, then registers three targets always and three more
     * only when the gating view is VISIBLE (0). Visibility is read once, so the method has to run
     * again after that view's visibility changes.
     */
    public static final void setupTouchDelegate(ConstraintLayout constraintLayout) {
        View gatingView = constraintLayout.findViewById(2131362455);
        gatingView.setTouchDelegate(null);
        ExpandedTouchDelegate expandedTouchDelegate = new ExpandedTouchDelegate(constraintLayout);
        View firstTarget = constraintLayout.findViewById(2131361980);
        Intrinsics.checkNotNullExpressionValue(firstTarget, "findViewById(...)");
        expandedTouchDelegate.addTouchArea(firstTarget, 4, 4);
        View secondTarget = constraintLayout.findViewById(2131362462);
        Intrinsics.checkNotNullExpressionValue(secondTarget, "findViewById(...)");
        expandedTouchDelegate.addTouchArea(secondTarget, 0, 0);
        View thirdTarget = constraintLayout.findViewById(2131362428);
        Intrinsics.checkNotNullExpressionValue(thirdTarget, "findViewById(...)");
        expandedTouchDelegate.addTouchArea(thirdTarget, 0, 0);
        if (gatingView.getVisibility() == 0) {
            View fourthTarget = constraintLayout.findViewById(2131363329);
            Intrinsics.checkNotNullExpressionValue(fourthTarget, "findViewById(...)");
            expandedTouchDelegate.addTouchArea(fourthTarget, 4, 4);
            View fifthTarget = constraintLayout.findViewById(2131363330);
            Intrinsics.checkNotNullExpressionValue(fifthTarget, "findViewById(...)");
            expandedTouchDelegate.addTouchArea(fifthTarget, 4, 4);
            View sixthTarget = constraintLayout.findViewById(2131362290);
            Intrinsics.checkNotNullExpressionValue(sixthTarget, "findViewById(...)");
            expandedTouchDelegate.addTouchArea(sixthTarget, 4, 4);
        }
        constraintLayout.setTouchDelegate(expandedTouchDelegate);
    }

    /**
     * Reads the holder's e field, treats a value equal to L_2.k as absent, and returns null when
     * no owner is stored; otherwise the result comes from e0_2.f.
     */
    public static final w_2 findLifecycleOwner(BaseFragment baseFragment) {
        Object obj = baseFragment.lifecycleHolder.e;
        if (obj == L_2.k) {
            obj = null;
        }
        B_2 owner = (B_2) obj;
        if (owner != null) {
            return e0_2.f(owner);
        }
        return null;
    }

    public static final void prepareViewTags(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewTreeIterator iterator = new ViewTreeIterator();
        // The continuation and the iterator are linked to each other before the first hasNext
        // call.
        UpdateProductCountContinuation continuation = new UpdateProductCountContinuation(view, iterator);
        continuation.scope = iterator;
        iterator.nextStep = continuation;
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            ViewTagHolder viewTagHolder = (ViewTagHolder) child.getTag(2131362779);
            // Creates a ViewTagHolder under the tag key on the first visit, so later visits of the
            // same view reuse it.
            if (viewTagHolder == null) {
                viewTagHolder = new ViewTagHolder();
                child.setTag(2131362779, viewTagHolder);
            }
            ArrayList arrayList = viewTagHolder.listeners;
            int lastIndex = CollectionsKt.lastIndex(arrayList);
            if (-1 < lastIndex) {
                arrayList.get(lastIndex).getClass();
                throw new ClassCastException();
            }
        }
    }

    public static final void updateAccessibility(ConstraintLayout constraintLayout, boolean hideContent) {
        // The values are Android accessibility constants: 4 hides a view and its descendants, 2
        // marks only the view as not important, 1 forces it important, and 0 restores auto.
        // Passing false resets all eight views to auto.
        int visibility = hideContent ? 4 : 0;
        Iterator it = CollectionsKt.listOf(new Integer[]{2131362463, 2131362460, 2131362454, 2131362459, 2131362937, 2131362400}).iterator();
        while (it.hasNext()) {
            constraintLayout.findViewById(((Number) it.next()).intValue()).setImportantForAccessibility(visibility);
        }
        constraintLayout.findViewById(2131361980).setImportantForAccessibility(hideContent ? 2 : 0);
        constraintLayout.findViewById(2131362456).setImportantForAccessibility(hideContent ? 1 : 0);
    }

    public static Lazy createStrategy(LazyThreadSafetyMode lazyMode, Function0 initializer) {
        UNINITIALIZED_VALUE mode = UNINITIALIZED_VALUE.INSTANCE;
        // The mapping depends on LazyThreadSafetyMode's declaration order, so reordering its constants changes
        // which lazy type is built. Any other ordinal throws.
        int ordinal = lazyMode.ordinal();
        if (ordinal == 0) {
            return new Lazy(initializer);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Lazy unsafeLazy = new Lazy();
                // For ordinals 1 and 2 the initializer is cast to Lambda, so a Function0 that is
                // not a Lambda throws ClassCastException here. A null lazyMode throws at
                // ordinal().
                unsafeLazy.initializer = (Lambda) initializer;
                unsafeLazy.value = mode;
                return unsafeLazy;
            }
            throw new UnknownResultException();
        }
        Lazy safeLazy = new Lazy();
        safeLazy.initializer = (Lambda) initializer;
        safeLazy.value = mode;
        return safeLazy;
    }

    public static Lazy createLazy(Function0 initializer) {
        // Rejects a null initializer up front, then builds the same lazy as ordinal 0 in
        // createStrategy.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new Lazy(initializer);
    }

    public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Null means no change is needed. Configuration.fontWeightAdjustment exists only from API
        // 31, and Integer.MAX_VALUE is its undefined value.
        if (sdkInt < 31) {
            return null;
        }
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == Integer.MAX_VALUE || adjustment == 0 || typeface == null) {
            return null;
        }
        int weight = typeface.getWeight();
        // Adds the adjustment to the current weight and clamps to 1..1000, keeping italic; weight
        // 400 with +300 gives 700, and 900 with +300 is cut to 1000.
        return Typeface.create(typeface, clampInt(configuration.fontWeightAdjustment + weight, 1, 1000), typeface.isItalic());
    }

    public static float clampFloat(float value, float min, float max) {
        // min is checked first, so a value below min returns min even when min is greater than
        // max.
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
