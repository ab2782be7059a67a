/*
 * Opens the dialer, places a call, starts an email chooser, or turns the first phone number
 * starting with +7 or 8 in a text into a tappable span. dialPhone and linkifyPhones strip a number
 * down to digits and '+', while callPhone passes it on as given. callPhone and sendEmail catch any
 * failure and print its stack trace instead of throwing.
 */
package app.ui2;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import h5.RunResult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.order.poll.PhoneCallSpan;
import app.util.container.MatchResultPair;


import Y5.MacUtils;


import java.util.regex.Matcher;

/**
 * Контактные интенты
 */
public abstract class ContactIntents {
    public static final Regex phonePattern;

    /**
     * Keeps only digits and '+' before building the tel: URI, so "+7 (912) 345-67-89" is dialed as
     * "+79123456789"; any throwable from parsing or starting the activity is handed to a_2.r.
     */
    public static final void dialPhone(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phone");

        try {
            StringBuilder cleanNumber = new StringBuilder();

            for (int i = 0; i < phoneNumber.length(); ++i) {
                char c = phoneNumber.charAt(i);
                if (Character.isDigit(c) || c == '+') {
                    cleanNumber.append(c);
                }
            }

            Uri phoneUri = Uri.parse("tel:" + cleanNumber.toString());
            Intent dialIntent = new Intent("android.intent.action.DIAL", phoneUri);
            context.startActivity(dialIntent);
        } catch (Throwable e) {
            android.support.v4.media.session.a_2.r(e);
        }
    }

    public static final void callPhone(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phone");

        Object result;
        try {
            Intent callIntent = (new Intent("android.intent.action.CALL")).setData(Uri.parse("tel:" + phoneNumber));
            int permission = G.a_2.a(context, "android.permission.CALL_PHONE");
            // The call starts only when the permission check returns 0. Otherwise CALL_PHONE is
            // requested with request code 1, and nothing here places the call after the grant.
            if (permission == 0) {
                context.startActivity(callIntent, null);
            } else {
                // The cast needs an Activity; any other Context makes it throw, and that failure
                // ends in the catch below and is printed.
                F.d_2.d((Activity)context, new String[]{"android.permission.CALL_PHONE"}, 1);
            }

            // result holds Unit on success or whatever a_2.r returns for the throwable, and
            // RunResult.exceptionOrNull pulls any failure back out of it so it can be printed.
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = android.support.v4.media.session.a_2.r(e);
        }

        Throwable error = RunResult.exceptionOrNull(result);
        if (error != null) {
            error.printStackTrace();
        }

    }

    public static final void sendEmail(Context context, String email) {
        Intrinsics.checkNotNullParameter(email, "email");

        Object result;
        try {
            Uri emailUri = Uri.parse("mailto:" + email).buildUpon().build();
            // The chooser gets an empty title, and the address travels only in the mailto: URI,
            // with no subject or body.
            context.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", emailUri), ""));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = android.support.v4.media.session.a_2.r(e);
        }

        Throwable error = RunResult.exceptionOrNull(result);
        if (error != null) {
            error.printStackTrace();
        }

    }

    public static final void linkifyPhones(TextView view, String text) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");

        // Only the first match gets a span, so later numbers in the same text stay plain; with no
        // match the text is set without a span.
        MatchResultPair match = Regex.a(phonePattern, text);
        if (match == null) {
            view.setText(text);
            return;
        }

        Matcher matchResult = (Matcher)match.matcher;
        String phoneRaw = matchResult.group();
        Intrinsics.checkNotNullExpressionValue(phoneRaw, "group(...)");
        // Uses the same filter as dialPhone, so the span stores "89123456789" for "8 (912)
        // 345-67-89" while the visible text keeps its formatting.
        StringBuilder cleanPhone = new StringBuilder();

        for (int i = 0; i < phoneRaw.length(); ++i) {
            char c = phoneRaw.charAt(i);
            if (Character.isDigit(c) || c == '+') {
                cleanPhone.append(c);
            }
        }

        String phone = cleanPhone.toString();
        SpannableString spannable = new SpannableString(text);
        PhoneCallSpan span = new PhoneCallSpan(1, phone);
        // Span покрывает найденный номер целиком
        spannable.setSpan(
                span,
                MacUtils.range(matchResult.start(), matchResult.end()).first,
                MacUtils.range(matchResult.start(), matchResult.end()).last + 1,
                33);
        view.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps to the span. A highlight
        // color of 0 is fully transparent, so a tap leaves no selection tint.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(0);
    }

    static {
        // Accepts +7 or 8, then groups of 3, 3, 2 and 2 digits, with optional spaces, parentheses
        // or hyphens between the groups. For example, "8 (912) 345-67-89" matches, with " (" after
        // the 8 and ") " after 912.
        phonePattern = new Regex("(?:\\+7|8)[\\s(-]*\\d{3}[\\s)-]*\\d{3}[\\s-]*\\d{2}[\\s-]*\\d{2}");
    }
}
