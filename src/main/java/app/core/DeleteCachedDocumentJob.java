/*
 * Deletes a file in the app's private "documents" folder whose name is the last path segment of
 * the given URI, and returns the outcome wrapped in RunResult. The body runs in one step without
 * suspending. Deletion is attempted only when the canonical target path lies inside the documents
 * folder; the outcome is then the Boolean from File.delete, or false when the path falls outside.
 * Any exception becomes a Kotlin failure value whose stack trace is printed before it is wrapped.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import h5.RunResult;


import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Deletes the local copy of a document, named by the URI's last path segment.
 */
public final class DeleteCachedDocumentJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Coroutine scope the job runs in.
     */
    public Object scope;

    /**
     * URI of the document whose local copy is deleted.
     */
    public final Uri uri;

    /**
     * Supplies the files directory that the documents folder is resolved against.
     */
    public final Context context;

    public DeleteCachedDocumentJob(Context context, Uri uri, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context context = this.context;
        Uri uri = this.uri;
        DeleteCachedDocumentJob deleteCachedDocumentJob = new DeleteCachedDocumentJob(context, uri, completion);
        // Keeps the scope handed in by the coroutine machinery; invokeSuspend reads it back.
        deleteCachedDocumentJob.scope = value;
        return deleteCachedDocumentJob;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        // Creates a fresh instance and runs its body immediately with Unit.
        return ((DeleteCachedDocumentJob) create((CoroutineScope) scopeValue, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.context;
        Object deleted;
        try {
            String lastPathSegment = uri.getLastPathSegment();
            // The segment is parsed as a URI and turned back into text; a null segment yields the
            // file name "null".
            Uri documentUri = lastPathSegment != null ? Uri.parse(lastPathSegment) : null;
            File documentsDir = new File(context.getFilesDir(), "documents");
            File target = new File(documentsDir, String.valueOf(documentUri));
            // The trailing separator keeps a sibling such as "documents2" from passing the prefix
            // test, and a segment like "../x" resolves outside and is rejected without deleting.
            String basePath = documentsDir.getCanonicalPath() + File.separator;
            // The && short-circuits, so delete runs only after the path check passes; a file that
            // does not exist gives false.
            deleted = target.getCanonicalPath().startsWith(basePath) && target.delete();
        } catch (Throwable error) {
            // Turns the exception into a failure value so the caller receives it instead of a
            // throw.
            deleted = kotlin.ResultKt.createFailure(error);
        }
        // Only a failure value yields a throwable here; a Boolean outcome passes straight through.
        Throwable failure = RunResult.exceptionOrNull(deleted);
        if (failure != null) {
            failure.printStackTrace();
        }
        return new RunResult(deleted);
    }
}
