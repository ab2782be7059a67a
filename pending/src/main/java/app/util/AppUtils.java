/*
 * Unrelated static helpers that share no state with each other. They cover Play services status
 * delivery, choice dialogs, rate-limit messages, coroutine continuation wrapping and interception,
 * and referral join-date grouping in a RecyclerView. They also cover byte and offset checks, hex
 * output, clipboard copy, Russian duration wording, theme-driven motion easing and shadow
 * elevation. resolveMotionEasing depends on isCallOf and parseControlPoint. refreshShadowElevation
 * delegates to updateShadowElevation.
 */
package app.util;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import alert.AlertParams;

import app.minorder.CompositeCallback;
import app.orders.adapter.ReferralViewHolder;

import android.animation.TimeInterpolator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;
import api.ApiClient;
import api.ApiException;
import api.ApiOptions;
import api.ApiSettings;
import api.ResolvableApiException;

import calls.CallBuilder;

import callbacks.UpdateResultListener;

import client.ServiceClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.b1_2;

import app.continuation.ContextContinuation;
import app.continuation.ResumeContinuation;

import dialogs.DialogBuilder;

import drawable.AlternateTreatment;
import drawable.DefaultTreatment;
import drawable.ElevatedDrawable;


import java.io.Serializable;
import java.util.Date;

import jobs.Cancellable;

import listeners.ChoiceClickListener;

import mac.MacUtils;

import org.jetbrains.annotations.NotNull;

import path.PathNode;


import ru.teltaro.android.domen.model.Referral;

import services.ServiceApis;

import shapes.Treatment;

public abstract class AppUtils {

    public static String[] cachedNames = null;

    /** Передаёт в [holder] результат, если [status] успешен, иначе исключение по статусу. */
    public static void deliverResult(@NonNull Status status, Object result, @NonNull TaskCompletionSource holder) {
        if (status.a <= 0) {
            holder.setResult(result);
        } else {
            // ResolvableApiException is chosen when status.c is non-null, plain ApiException
            // otherwise; both wrap the same status.
            holder.setException(status.c != null ? new ResolvableApiException(status) : new ApiException(status));
        }
    }

    /**
     * Показывает диалог со списком [items]; нажатие на пункт обрабатывается [onSelected].
     */
    public static final void showChoiceDialog(
            @NonNull Context context,
            @NonNull String[] items,
            @NonNull final Function1 onSelected
    ) {
        DialogBuilder builder = new DialogBuilder(context);
        ChoiceClickListener listener = new ChoiceClickListener(onSelected, 1);
        AlertParams params = (AlertParams) builder.params;
        params.items = items;
        params.onClickListener = listener;
        builder.create().show();
    }

    /**
     * Для ошибки с кодом 429 (rate limit) возвращает локализованное сообщение о слишком частых
     * запросах; в остальных случаях возвращает [defaultWhenSuccess].
     */
    @NonNull
    public static final String rateLimitMessage(
            @NonNull app.network.base.ResultWrapper r,
            @NonNull String defaultWhenSuccess
    ) {
        // A non-ErrorResult and an ErrorResult whose code is null or not 429 both return
        // defaultWhenSuccess.
        app.network.base.ErrorResult err = (r instanceof app.network.base.ErrorResult) ? (app.network.base.ErrorResult) r : null;
        if (err != null) {
            Integer code = err.code;
            // The null check must come first, because comparing the Integer with 429 unboxes it
            // and would throw NullPointerException on null.
            if (code != null && code == 429) {
                return "Слишком частые запросы. Повторите попытку позже";
            }
            return defaultWhenSuccess;
        }
        return defaultWhenSuccess;
    }

    /** Вызывает [block] с [value], оборачивая [completion] в зависимости от его контекста. */
    public static Object invokeWithContext(
            Function2 block,
            Object value,
            Continuation completion
           ) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        CoroutineContext context = completion.getContext();
        // Compared by identity: only the EmptyCoroutineContext singleton selects
        // ResumeContinuation. Any other context goes to ContextContinuation, which also receives
        // that context.
        BaseContinuationImpl wrappedCompletion =
                context == EmptyCoroutineContext.INSTANCE
                        ? new ResumeContinuation(completion)
                        : new ContextContinuation(completion, context);
        // Throws before invoking when block does not take exactly two arguments, so value and the
        // wrapped continuation are never passed to a wrong-shaped function.
        TypeIntrinsics.checkFunctionArity(2, block);
        return block.invoke(value, wrappedCompletion);
    }

    /**
     * Decides whether a row's referral join date differs from the row before it; position 0 from
     * RecyclerView.L always counts as a change.
     */
    public static final boolean isJoinDateChanged(@NotNull RecyclerView recyclerView, @NotNull View currentView) {
        int position = RecyclerView.L(currentView);
        if (position == 0) {
            return true;
        }
        Referral thisReferral;
        ReferralViewHolder holder = (ReferralViewHolder) recyclerView.M(currentView);
        // A missing holder or referral gives a null date rather than an exception.
        Date thisJoinDate = (holder == null || (thisReferral = holder.referral) == null) ? null : thisReferral.getJoinDate();

        androidx.recyclerview.widget.a_2 layoutManager = recyclerView.getLayoutManager();
        // The previous row is looked up through layoutManager.B at position minus one; with no
        // layout manager, or no view there, the previous date is null.
        View previousView = layoutManager != null ? layoutManager.B(position - 1) : null;
        ReferralViewHolder previousHolder = previousView != null ? (ReferralViewHolder) recyclerView.M(previousView) : null;

        Referral referral = previousHolder != null ? previousHolder.referral : null;
        Date prevJoinDate = referral != null ? referral.getJoinDate() : null;
        // Null-safe comparison: when both dates are null, for example both holders lack a
        // referral, the result is false.
        return !Intrinsics.areEqual(thisJoinDate, prevJoinDate);
    }

    /**
     * Checks no bounds itself; an offset plus byteCount beyond either array throws
     * ArrayIndexOutOfBoundsException. byteCount 0 or less returns true. Example: offsets 1 and 0
     * with count 2 compare a[1..2] with b[0..1].
     */
    public static final boolean rangeEquals(int rangeOffset, int otherOffset, int byteCount, byte[] rangeBytes, byte[] otherBytes) {
        Intrinsics.checkNotNullParameter(rangeBytes, "a");
        Intrinsics.checkNotNullParameter(otherBytes, "b");
        for (int i = 0; i < byteCount; i++) {
            if (rangeBytes[i + rangeOffset] != otherBytes[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two lowercase digits per byte; a negative byte is formatted unsigned, so -1 becomes "ff". An
     * empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            result.append(String.format("%02x", bytes[i]));
        }
        return result.toString();
    }

    public static void requireNonNullProvides(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two longs sets the sign bit if either is negative, so one test rejects both.
        // Comparing size - offset with byteCount avoids overflow in offset + byteCount. Example:
        // size 10, offset 8, byteCount 3 fails because 2 < 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static void cancelQuietly(Cancellable cancellable) {
        cancellable.cancel(null, false);
    }

    /**
     * An int[] is widened into a new long[]; a long[] is returned as the same instance; anything
     * else, null included, yields null.
     */
    public static long[] toLongArray(Serializable layout) {
        long[] newLayout = null;
        if (layout instanceof int[]) {
            int length = ((int[]) layout).length;
            long[] converted = new long[length];
            for (int i = 0; i < length; i++) {
                converted[i] = ((int[]) layout)[i];
            }
            newLayout = converted;
        } else if (layout instanceof long[]) {
            newLayout = (long[]) layout;
        }
        return newLayout;
    }

    public static final void copyToClipboard(@NonNull Context context, String text, String message) {
        Intrinsics.checkNotNullParameter(text, "text");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
        // The copied text is also used as the clip label.
        ClipData c = ClipData.newPlainText(text, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(c);
        }
        // Shown even when no clipboard service was found; 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, message, 1).show();
    }

    /**
     * Type 1 alone yields AlternateTreatment; 0, 2 and every other value yield DefaultTreatment.
     */
    public static Treatment createBackoffStrategy(int type) {
        switch (type) {
            case 0:
            case 2:
                return new DefaultTreatment();
            case 1:
                return new AlternateTreatment();
            default:
                return new DefaultTreatment();
        }
    }

    public static final String formatDurationRu(int totalHours) {
        int n;

        // Negative input is clamped to 0, which returns the fixed text below instead of a count.
        int hours = totalHours < 0 ? 0 : totalHours;

        if (hours == 0) {
            return "2 дня";
        }

        if (hours >= 24) {
            // Hours of 24 or more are shown as whole days, rounded down: 47 hours gives "1 день".
            n = Math.floorDiv(hours, 24);
        } else {
            n = hours;
        }

        String[] forms = hours >= 24
                ? new String[]{"день", "дня", "дней"}
                : new String[]{"час", "часа", "часов"};

        int abs = Math.abs(n);
        int mod100 = abs % 100;
        int mod10 = abs % 10;
        String unit;
        // Russian plural rule. The 11 to 14 range must be checked before the last digit, since 11
        // ends in 1 yet takes the many form. Example: 21 hours gives "21 час", 72 hours gives "3
        // дня", and 264 hours gives 11 days, "11 дней".
        if (mod100 >= 11 && mod100 <= 14) {
            unit = forms[2];
        } else if (mod10 == 1) {
            unit = forms[0];
        } else if (mod10 >= 2 && mod10 <= 4) {
            unit = forms[1];
        } else {
            unit = forms[2];
        }

        return n + " " + unit;
    }

    @Nullable
    public static ColorStateList getBackgroundColorStateList(@Nullable Drawable background) {
        if (background instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) background).getColor());
        } else if (Build.VERSION.SDK_INT >= 29 && (background instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) background).getColorStateList();
        } else {
            return null;
        }
    }

    public static float parseControlPoint(@NonNull String[] controlPoints, int index) {
        // Float.parseFloat ignores surrounding whitespace, so parts such as " 0.2" from a comma
        // split parse. Text that is not a number throws NumberFormatException before the range
        // check.
        float value = Float.parseFloat(controlPoints[index]);
        if (value < 0.0f || value > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
        return value;
    }

    public static void logCaller() {
        // Element 0 of the trace is logCaller itself, so element 1 is the method that called it.
        StackTraceElement caller = (new Throwable()).getStackTrace()[1];
        caller.getFileName();
        caller.getLineNumber();
    }

    public static String getResourceNameSafe(@NonNull Context context, @IdRes int id) {
        try {
            // An id of -1 returns "UNKNOWN" without a lookup. Any exception from the lookup, such
            // as a missing resource, goes to b1_2.g instead of propagating.
            return id != -1 ? context.getResources().getResourceEntryName(id) : "UNKNOWN";
        } catch (Exception e) {
            return b1_2.g(id, "?");
        }
    }

    public static String getViewResourceName(@NonNull View view) {
        try {
            // A view with no id makes the lookup throw, which yields "UNKNOWN".
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    /**
     * Maps a single-bit flag 1 << k to k for k from 0 to 9; for example 64 gives 6. Zero, combined
     * bits such as 3, and larger bits throw.
     */
    public static int flagToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                throw new IllegalArgumentException(b1_2.g(type, "type needs to be >= FIRST and <= LAST, type="));
        }
    }

    /** Возвращает перехваченную (с учётом диспетчера контекста) продолжение, кешируя его. */
    public static Continuation interceptContinuation(Continuation continuation) {
        // Each ContinuationImpl is intercepted once and the result is cached in intercepted.
        // That result is the callback itself when the context has no interceptor. Other
        // continuations are returned unchanged.
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl contImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (contImpl != null) {
            Continuation intercepted = contImpl.intercepted;
            if (intercepted == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) contImpl.getContext().get(ContinuationInterceptor.Key);
                // The cast requires the interceptor to be a CoroutineDispatcher; any other
                // ContinuationInterceptor fails here with ClassCastException.
                Continuation wrapped = interceptor != null ? new DispatchedContinuation((CoroutineDispatcher) interceptor, contImpl) : contImpl;
                contImpl.intercepted = wrapped;
                return wrapped;
            }
            return intercepted;
        }
        return continuation;
    }

    public static boolean isCallOf(String easing, @NonNull String function) {
        // The "(" is part of the prefix, so "path(M0,0)" matches "path" but "paths(M0,0)" does
        // not.
        return easing.startsWith(function.concat("(")) && easing.endsWith(")");
    }

    public static final boolean isInternetAvailable(@Nullable Context context) {
        // A null context, a missing service, no active network or no capabilities each give false.
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager == null) {
            return false;
        }

        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }

        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Чередует символы двух строк; первая должна быть длиннее второй не более чем на один символ. */
    public static String interleave(@NonNull String attributeName, @NonNull String dotSuffix) {
        // The first string may equal the second in length or exceed it by one. Example: "abc" and
        // "de" give "adbec".
        if (attributeName.length() - dotSuffix.length() < 0 || attributeName.length() - dotSuffix.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder mergedAttributes = new StringBuilder(attributeName.length() + dotSuffix.length());
        for (int i = 0; i < attributeName.length(); i++) {
            mergedAttributes.append(attributeName.charAt(i));
            if (dotSuffix.length() > i) {
                mergedAttributes.append(dotSuffix.charAt(i));
            }
        }
        return mergedAttributes.toString();
    }

    public static final void requestUpdates(Context context, Function0 onConnected, Function2 onError) {
        CallBuilder request;
        Api options = ServiceApis.API;
        ApiClient client = new ServiceClient(context, ServiceClient.API, ApiOptions.NONE, ApiSettings.DEFAULT);

        request = CallBuilder.create();

        request.features = CompositeCallback.FEATURES;
        request.methodKey = 2414;

        // Nothing is returned; the outcome reaches onConnected or onError only through the
        // UpdateResultListener attached to the call's result.
        client.doCall(0, request.build()).addOnCompleteListener(new UpdateResultListener(client, onConnected, onError, 5));
    }

    public static int resolveIntAttribute(Context context, @AttrRes int id, int defaultValue) {
        TypedValue num = app.util.container.ImageLoader.resolve(context, id);
        // Type 16 is TypedValue.TYPE_INT_DEC, so hex integers, booleans and unresolved attributes
        // all fall back to defaultValue.
        return (num == null || num.type != 16) ? defaultValue : num.data;
    }

    public static TimeInterpolator resolveMotionEasing(Context context, @AttrRes int id, TimeInterpolator defaultValue) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so an @interpolator reference resolves to a string value that keeps
        // its resourceId; an attribute missing from the theme returns defaultValue.
        if (!context.getTheme().resolveAttribute(id, typedValue, true)) {
            return defaultValue;
        }
        // Type 3 is TypedValue.TYPE_STRING; any other type, such as a raw float, throws.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(typedValue.string);
        if (!isCallOf(easing, "cubic-bezier") && !isCallOf(easing, "path")) {
            // A string in neither function form is treated as an interpolator resource and loaded
            // by resourceId.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isCallOf(easing, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier("; the trailing ")" is dropped. Example:
            // "cubic-bezier(0.4,0,0.2,1)" gives four points, each of which must lie in 0 to 1.
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
            }
            float x1 = parseControlPoint(controlPoints, 0);
            float y1 = parseControlPoint(controlPoints, 1);
            float x2 = parseControlPoint(controlPoints, 2);
            float y2 = parseControlPoint(controlPoints, 3);
            return new PathInterpolator(x1, y1, x2, y2);
        }
        if (isCallOf(easing, "path")) {
            // 5 is the length of "path(". Only failures while applying the nodes to androidPath
            // are rewrapped with the path text.
            String path = easing.substring(5, easing.length() - 1);
            Path androidPath = new Path();
            PathNode[] pathNodes = MacUtils.parse(path);
            try {
                PathNode.apply(pathNodes, androidPath);
            }  catch (RuntimeException e) {
                throw new RuntimeException("Error in parsing " + path, e);
            }
            return new PathInterpolator(androidPath);
        }
        throw new IllegalArgumentException("Invalid motion easing type: " + easing);
    }

    public static void setBackgroundElevation(ViewGroup view, float elevation) {
        Drawable background = view.getBackground();
        // Backgrounds that are not an ElevatedDrawable are left unchanged.
        if (background instanceof ElevatedDrawable) {
            ((ElevatedDrawable)background).setElevation(elevation);
        }
    }

    /** Пересчитывает суммарную высоту родителей для тени, если включено наложение по высоте. */
    public static void updateShadowElevation(@NonNull View view, @NonNull ElevatedDrawable shadowDrawable) {
        if (shadowDrawable.state.elevationOverlay == null || !shadowDrawable.state.elevationOverlay.enabled) {
            return;
        }
        float totalElevation = 0.0f;
        // The walk stops at the first parent that is not a View, such as the view root. Example:
        // parents at 2f and 4f give 6f.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            totalElevation += ((View) parent).getElevation();
        }
        // refreshShadow runs only when the sum differs from the stored value, so a repeat call on
        // an unchanged hierarchy does no more work.
        if (shadowDrawable.state.parentElevation != totalElevation) {
            shadowDrawable.state.parentElevation = totalElevation;
            shadowDrawable.refreshShadow();
        }
    }

    public static void refreshShadowElevation(@NonNull ViewGroup view) {
        Drawable background = view.getBackground();
        if (background instanceof ElevatedDrawable) {
            updateShadowElevation(view, (ElevatedDrawable) background);
        }
    }
}
