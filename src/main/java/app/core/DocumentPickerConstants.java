/*
 * Shared picker state: a ready-made open-document intent and a static slot for the chosen
 * document's URI.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Constants for document pickers.
 */
public abstract class DocumentPickerConstants {

    /**
     * Action OPEN_DOCUMENT with the external images collection as its data URI.
     */
    public static final Intent openDocumentIntent = new Intent("android.intent.action.OPEN_DOCUMENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

    /**
     * Mutable and null until assigned; every reader shares the one value.
     */
    public static Uri selectedDocumentUri;
}
