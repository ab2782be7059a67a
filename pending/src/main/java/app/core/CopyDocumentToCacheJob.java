/*
 * Copies the document behind a content URI into a "documents" folder under the app's private files
 * directory and returns the resulting File. The coroutine body runs in one step. It asks the
 * content resolver for the document's display name and builds the target name as "user" plus that
 * name. It copies the input stream into the file only when no file of that name exists yet; an
 * existing file is returned as is and the source stream is only closed. Any exception, checked
 * ones included, reaches the caller unchanged.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies a selected document into the app's documents directory.
 */
public final class CopyDocumentToCacheJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final Context context;

    public final Uri uri;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation.
     */
    public CopyDocumentToCacheJob(Context context, Uri uri, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same context and URI; the scope value passed in is not
        // kept.
        return new CopyDocumentToCacheJob(context, uri, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        // Starts the body at once with Unit as the resume value; the body never suspends, so the
        // value returned is the File itself.
        return ((CopyDocumentToCacheJob) create((CoroutineScope) scopeValue, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            kotlin.ResultKt.throwOnFailure(result);
            int defaultMode = DocumentTypes.DEFAULT_MODE;
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.uri;
            String name = null;
            // The display name is only queried when the resolver reports a MIME type; otherwise
            // name stays null.
            String type = contentResolver.getType(uri);

            if (type != null) {
                Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                if (query != null) {
                    int columnIndex = query.getColumnIndex("_display_name");
                    // A missing column gives -1 and an empty cursor fails moveToFirst; either way
                    // name stays null.
                    if (columnIndex >= 0 && query.moveToFirst()) {
                        name = query.getString(columnIndex);
                    }
                    query.close();
                }
            }
            // A null name gives the file name "user", and a name of "../a.pdf" gives "usera.pdf"
            // inside the documents folder.
            String displayName = name == null ? "" : name;
            File externalCacheDir = new File(context.getFilesDir(), "documents");
            if (!externalCacheDir.exists()) externalCacheDir.mkdirs();
            // Only the last name element is used so a display name cannot point outside the directory.
            File file = new File(externalCacheDir, "user".concat(new File(displayName).getName()));
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            boolean exists = file.exists();
            if (!exists) {
                if (exists) {
                    throw new E0.c_2();
                }
                // When the resolver returned no stream, this still creates an empty file and
                // returns it.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                if (inputStream != null) {
                    try {
                        try {
                            com.bumptech.glide.c_2.b(inputStream, fileOutputStream);
                        } catch (Throwable copyError) {
                            com.bumptech.glide.d_2.e(inputStream, copyError);
                            throw copyError;
                        }
                        // The input stream is closed here only after a successful copy; on a copy
                        // failure the stream and the error go to d_2.e before the error is
                        // rethrown.
                        inputStream.close();
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            com.bumptech.glide.d_2.e(fileOutputStream, error);
                            throw rethrown;
                        }
                    }
                }
                // Closed on the success path; a failed copy leaves through the rethrow after the
                // output stream and error are handed to d_2.e.
                fileOutputStream.close();
                return file;
            }
            // Nothing is copied for an existing file, so a later document with the same display
            // name does not replace it.
            if (inputStream != null) inputStream.close();
            return file;
        } catch (Throwable throwable) {
            // Lets checked exceptions such as IOException from the stream calls escape
            // invokeSuspend, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged; the
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
