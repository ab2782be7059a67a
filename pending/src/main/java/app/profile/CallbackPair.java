/*
 * Holds two untyped objects and implements many single-method callback interfaces. Each method
 * casts first and second to the types that its own callback needs. The interface through which the
 * pair is called therefore decides what the two objects must be. A pair built for one callback and
 * then used through another fails with a ClassCastException on the first cast.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import app.compat2.InsetsCompat;
import app.compat2.OnApplyWindowInsetsListener;
import app.compat2.WindowInsetsCompat;
import app.map.OnSearch;
import app.tasks.Continuation;
import app.tasks.ResultHolder;
import app.tasks.SuccessContinuation;
import app.tasks.TaskImpl;

import actions.ViewAction;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import auth.AuthToken;

import cancel.OnCancelListener;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import completion.CompletionListener;

import components.ComponentContainer;
import components.ComponentFactory;

import dialogs.MapDialogTags;

import events.Event;
import events.EventHandler;

import fragments.FragmentManager;
import fragments.FragmentOperation;

import handlers.CursorReader;
import handlers.FetchException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

import library.LibraryVersion;

import persistence.EventMetadata;
import persistence.EventStore;
import persistence.PersistedEvent;
import persistence.StoreFunction;

import platform.VersionExtractor;

import popup.ListPopup;

import properties.KProperty;


import remoteconfig.ConfigCache;
import remoteconfig.ConfigContainer;
import remoteconfig.FetchHandler;
import remoteconfig.FetchMetadata;

import ru.teltaro.android.databinding.FragmentEditProfileBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

import sync.CriticalSection;

import transport.TransportContext;

import uploader.EventStoreClient;

import utils.ViewUtils;

public final class CallbackPair implements OnApplyWindowInsetsListener, ComponentFactory, SuccessContinuation, Continuation, EventHandler, CriticalSection, StoreFunction, CompletionListener, ViewAction, OnCancelListener {
    public final Object first;
    public final Object second;

    public CallbackPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Loads one batch of stored events for the transport context held in second, then reads their
     * metadata rows and rebuilds each event that has any metadata.
     */
    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        eventStore.getClass();
        ArrayList events = new ArrayList();
        // Without a context id no events are read, so the metadata query below runs with an empty
        // id list and the method returns an empty list.
        Long contextId = EventStore.getContextId(database, transportContext);
        if (contextId != null) {
            // The last argument caps the rows read at eventStore.config.batchSize; the finally
            // block closes the cursor even if reading throws.
            Cursor query = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.batchSize));
            StoreFunction localCallback = new CursorReader(eventStore, events, transportContext, 3);
            try {
                localCallback.apply(query);
            } finally {
                query.close();
            }
        }
        // Attach the stored metadata to each loaded event.
        HashMap hashMap = new HashMap();
        // Commas go only between ids, so events with ids 4, 7 and 9 give "event_id IN (4,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((PersistedEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor metadataQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (metadataQuery.moveToNext()) {
                long eventId = metadataQuery.getLong(0);
                // Metadata rows are grouped into one set per event id, which is created the first
                // time that id appears.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new EventMetadata(metadataQuery.getString(1), metadataQuery.getString(2)));
            }
        } finally {
            metadataQuery.close();
        }
        // Events without metadata stay as loaded. Events with metadata are replaced in place
        // through listIterator.set, so the list order is kept.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            long id = persistedEvent.id;
            if (hashMap.containsKey(Long.valueOf(id))) {
                com.google.crypto.tink.internal.r_2 builder = persistedEvent.event.toBuilder();
                Set<EventMetadata> metadataSet = (Set) hashMap.get(Long.valueOf(id));
                for (EventMetadata metadata : metadataSet) {
                    builder.a(metadata.name, metadata.value);
                }
                listIterator.set(new PersistedEvent(id, persistedEvent.transportContext, builder.c()));
            }
        }
        return events;
    }

    /**
     * With non-empty text, dismisses the suggestions popup, dispatches an OnSearch with the typed
     * text and reports the view as handled. Empty or null text returns false.
     */
    @Override
    public boolean perform(View view) {
        AppCompatEditText editText = (AppCompatEditText) this.first;
        OffersMapDialog dialog = (OffersMapDialog) this.second;
        MapDialogTags companion = OffersMapDialog.Companion;
        // A null view throws here, before the text is read.
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        CharSequence text = editText.getText();
        if (text != null && text.length() != 0) {
            ListPopup popup = dialog.searchSuggestionsPopup;
            if (popup != null) {
                popup.dismiss();
                dialog.getViewModel().dispatch(new OnSearch(text.toString(), null, null));
                return true;
            }
            // If searchSuggestionsPopup was never set, this throws, so no search is dispatched.
            Intrinsics.throwUninitializedPropertyAccessException("searchSuggestionsPopup");
            throw null;
        }
        return false;
    }

    /**
     * Settles the ResultHolder from first: a non-null exception becomes its failure. Otherwise the
     * authToken captured in second, not anything passed to this call, becomes the result.
     */
    @Override
    public void onComplete(Exception exception) {
        ResultHolder results = (ResultHolder) this.first;
        AuthToken authToken = (AuthToken) this.second;
        if (exception != null) {
            results.setException(exception);
        }
        else {
            results.setResult(authToken);
        }
    }

    @Override
    public WindowInsetsCompat d(View view, WindowInsetsCompat insets) {
        EditProfileFragment fragment = (EditProfileFragment) this.first;
        FragmentEditProfileBinding binding = (FragmentEditProfileBinding) this.second;
        KProperty[] bindingProperties = EditProfileFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(view, "v");
        InsetsCompat impl = insets.a;
        int bottomInset = impl.f(8).d;
        // Example: bottomInset 900 px, impl.f(2).d 100 px and 48 dp = 96 px give an offset of 704.
        // With bottomInset 0 the result is negative, is clamped to 0 and then becomes 16 dp.
        int offset = (bottomInset - impl.f(2).d) - ViewUtils.dpToPx(48);
        if (offset < 0) {
            offset = 0;
        }
        // The flag depends only on bottomInset being non-zero, not on the clamped offset.
        fragment.bottomButtonAdjusted = bottomInset != 0;
        if (offset == 0) {
            offset = ViewUtils.dpToPx(16);
        }
        fragment.keyboardOffset = offset;
        View bottomButtonLayout = binding.bottomButtonLayout;
        Intrinsics.checkNotNullExpressionValue(bottomButtonLayout, "bottomButtonLayout");
        bottomButtonLayout.setPadding(bottomButtonLayout.getPaddingLeft(), bottomButtonLayout.getPaddingTop(), bottomButtonLayout.getPaddingRight(), offset);
        View scrollView = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), offset);
        fragment.updateBottomButtonVisibility();
        return insets;
    }

    @Override
    public Object execute() {
        EventStoreClient eventStoreClient = (EventStoreClient) this.first;
        Iterable iterable = (Iterable) this.second;
        EventStore client = (EventStore) eventStoreClient.eventStore;
        client.getClass();
        if (iterable.iterator().hasNext()) {
            client.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
        }
        return null;
    }

    @Override
    public void handle(Event event) {
        ((EventHandler) this.first).handle(event);
        ((EventHandler) this.second).handle(event);
    }

    @Override
    public Object h(Task task) {
        FetchHandler fetchHandler = (FetchHandler) this.first;
        Date date = (Date) this.second;
        fetchHandler.getClass();
        if (task.i()) {
            FetchMetadata metadata = fetchHandler.metadata;
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return task;
        }
        Exception exception = task.f();
        // With no exception nothing is written.
        if (exception == null) {
            return task;
        }
        if (exception instanceof FetchException) {
            FetchMetadata metadata = fetchHandler.metadata;
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
            }
        }
        else {
            FetchMetadata metadata = fetchHandler.metadata;
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
            }
        }
        return task;
    }

    @Override
    public Object i(ComponentContainer container) {
        String libraryName = (String) this.first;
        VersionExtractor versionExtractor = (VersionExtractor) this.second;
        Context context = (Context) container.a(Context.class);
        String version;
        switch (versionExtractor.type) {
            // Type 1 gives the target SDK and type 2 the min SDK as a decimal string, or "" when
            // ApplicationInfo is null.
            case 1: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                version = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            }
            case 2: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                version = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                break;
            }
            case 3:
                // The feature checks run in this order and the first match wins, so a device
                // reporting both television and watch gives "tv"; no match gives "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    version = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    version = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    version = "auto";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    version = "embedded";
                } else {
                    version = "";
                }
                break;
            default: {
                // Any other type uses the installer package name, passed through
                // FirebaseCommonRegistrar.a, or "" when there is no installer.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    version = FirebaseCommonRegistrar.a(installerPackageName);
                } else {
                    version = "";
                }
                break;
            }
        }
        return new LibraryVersion(libraryName, version);
    }

    @Override
    public TaskImpl k(Object obj) {
        ConfigCache cache = (ConfigCache) this.first;
        ConfigContainer container = (ConfigContainer) this.second;
        Void ignored = (Void) obj;
        synchronized (cache) {
            cache.cachedTask = com.bumptech.glide.d_2.m(container);
        }
        return com.bumptech.glide.d_2.m(container);
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.first;
        FragmentOperation operation = (FragmentOperation) this.second;
        // A null operation throws here, before animator.end runs, so the animator is left running.
        Intrinsics.checkNotNullParameter(operation, "$operation");
        animator.end();
        if (FragmentManager.H(2)) {
            operation.toString();
        }
    }
}
