/*
 * Gathers unrelated service interfaces in one class whose only state is sourceType, which only the
 * two setDataSource methods read: 4 treats the source as an AssetFileDescriptor slice, and any
 * other value treats it as a whole ParcelFileDescriptor. The other methods ignore that state.
 * create, build and get return a ServiceTag, a new Glide RequestManager and the
 * RemoteConfigManager instance. createSession builds a BackStackEntry under a fresh random id,
 * accept makes one blocking binder call to an app set service, and select turns two module version
 * lookups into a three-way result.
 */
package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.u_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.google.firebase.perf.config.RemoteConfigManager;

import api.RemoteCall;

import java.io.IOException;
import java.util.UUID;

import app.cache.disk.TripleCounter;

import app.tasks.TaskResultSource;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetServiceProxy;
import appset.ParcelUtils;

import common.AttributeUtils;

import events.EventCallback;

import gms.ServiceClient;

import host.FrameHost;

import inject.Provider;

import integrity.ServiceFactory;
import integrity.ServiceTag;

import mediadecode.MediaSourceInitializer;

import modules.VersionPolicy;
import modules.VersionSource;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.RetryCallable;

import requests.FrameWaiter;
import requests.ManagerLifecycle;
import requests.RequestManagerFactory;
import requests.RequestTreeNode;

import reflect.Intrinsics;

import app.util.AppUtils;

// One implementation serving several interfaces; sourceType selects the data source variant.
public final class MultiServiceAdapter implements ServiceFactory, MediaSourceInitializer, VersionPolicy, RemoteCall, EventCallback, RequestManagerFactory, FrameWaiter, Provider {
    public final int sourceType;

    public MultiServiceAdapter(int kind) {
        this.sourceType = kind;
    }

    public MultiServiceAdapter(int kind, Object aExtra) {
        this.sourceType = kind;
    }

    @Override
    public Object create() {
        // A new tag object is created on each call; nothing is cached.
        return new ServiceTag("IntegrityService");
    }

    public static BackStackEntry createSession(
            Context context,
            Destination request,
            Bundle extras,
            u_2 dispatcher,
            RetryCallable existing
    ) {
        // A new random UUID is drawn on every call, so two calls with identical arguments still
        // yield entries with different ids.
        String tempId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(tempId, "randomUUID().toString()");

        Intrinsics.checkNotNullParameter(request, "destination");
        Intrinsics.checkNotNullParameter(dispatcher, "hostLifecycleState");

        return new BackStackEntry(context, request, extras, dispatcher, existing, tempId, null);
    }

    @Override
    public void register(FrameHost host) {
    }

    @Override
    public void accept(Object iApplicationInfoService, Object taskCompletionSource) {
        // Any Throwable, including checked exceptions from transact or readException, is rethrown
        // unchanged through rethrow even though accept declares no checked exceptions.
        try {
            // Both arguments arrive as Object and are cast here; a wrong type fails with
            // ClassCastException, which the catch below rethrows as is.
            ServiceClient client = (AppSetClient) iApplicationInfoService;
            TaskResultSource source = (TaskResultSource) taskCompletionSource;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            AppSetCallback callback = new AppSetCallback(0, source);
            // The request parcel is written in a fixed order: interface token, the int 1, an empty
            // request object, then the callback binder. The receiving side must read the fields in
            // that same order.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int flags = ParcelUtils.flags;
            data.writeInt(1);
            // writes an empty request object
            AttributeUtils.finishHeader(data, AttributeUtils.beginHeader(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes this a blocking call that waits for the reply; readException
                // throws if the reply carries an exception from the service side.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable aThrowable) {
            throw rethrow(aThrowable);
        }
    }

    @Override
    public RequestManager build(Glide glide, ManagerLifecycle manager, RequestTreeNode requesterFactory, Context context) {
        return new RequestManager(glide, manager, requesterFactory, context);
    }

    @Override
    public void onEvent(int level, Object cause) {
        if (level == 6 || level == 7 || level == 8) {
            Throwable t = (Throwable) cause;
        }
    }

    @Override
    public TripleCounter select(Context context, String apiName, VersionSource client) {
        // offset comes from the plain lookup and limit from the lookup with true. size becomes 0
        // when both are 0, -1 when limit is below offset, and 1 otherwise. For example, offset 5
        // with limit 3 gives -1, offset 0 with limit 4 gives 1, and offset 3 with limit 3 also
        // gives 1.
        TripleCounter range = new TripleCounter();
        range.offset = client.getVersion(context, apiName);
        range.limit = client.getVersion(context, apiName, true);
        int constraint = range.offset;
        int result;
        if (constraint == 0 && range.limit == 0) {
            result = 0;
        } else if (range.limit < constraint) {
            result = -1;
        } else {
            result = 1;
        }
        range.size = result;
        return range;
    }

    @Override
    public void setDataSource(MediaExtractor extractor, Object source) throws IOException {
        // With sourceType 4, only the asset's slice of its underlying file is read, bounded by its
        // start offset and length. Every other value uses the ParcelFileDescriptor's descriptor
        // and reads the whole file. A source of the other type fails with ClassCastException.
        switch (sourceType) {
            case 4:
                AssetFileDescriptor asset = (AssetFileDescriptor) source;
                extractor.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
                break;
            default:
                extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    @Override
    public Object get() {
        // The getInstance result passes through requireNonNullProvides before being returned.
        RemoteConfigManager rc = RemoteConfigManager.getInstance();
        AppUtils.requireNonNullProvides(rc);
        return rc;
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object source) {
        // Uses the same sourceType dispatch as the MediaExtractor overload, applied to a
        // MediaMetadataRetriever.
        switch (sourceType) {
            case 4:
                AssetFileDescriptor asset = (AssetFileDescriptor) source;
                retriever.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
                break;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets call sites write throw rethrow(...) as a
        // terminating statement.
        throw (T) thrown;
    }
}
