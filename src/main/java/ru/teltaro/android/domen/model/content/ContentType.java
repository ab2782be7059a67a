/*
 * Lists the four content block kinds, each paired with the string the server sends, and looks a
 * constant up from that string.
 */
package ru.teltaro.android.domen.model.content;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ContentType {
    PARAGRAPH("paragraph_block"),
    REDIRECT("redirect_block"),
    IMAGE("image_block"),
    HEADING("heading_block");

    private static final EnumEntries $ENTRIES;
    public static final Companion Companion;
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear scan over all constants, returning null for an unmatched or null string, since no
         * constant holds a null value. For example "image_block" gives IMAGE, while "Image_block"
         * gives null because matching is case-sensitive.
         */
        public final ContentType getByValue(String str) {
            for (ContentType contentType : ContentType.values()) {
                if (Intrinsics.areEqual(contentType.getValue(), str)) {
                    return contentType;
                }
            }
            return null;
        }
    }

    static {
        // Runs after the constants are built, so values() is complete when the entries list and
        // Companion are created.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
    }

    private ContentType(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

}
