/*
 * Holds DEFAULT_MODE, fixed at 0, which the document copy job reads into a local.
 */
package app.core;

import kotlin.collections.CollectionsKt;

/**
 * Supported document file extensions.
 */
public abstract class DocumentTypes {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        CollectionsKt.listOf(new String[]{"doc", "docx", "xls", "xlsx", "pdf", "png", "jpeg", "jpg"});
    }
}
