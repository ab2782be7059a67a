/*
 * Routes many single-method callback interfaces through one class, where each instance holds an
 * int id and a target object. Most methods cast the target to the type they need, and methods with
 * several behaviours switch on the id to choose a branch. The branches cover menu navigation,
 * activity and fragment results, window insets, database helper creation, event-store cleanup and
 * scheduling, deferred dependency wiring, pull-to-refresh, task continuations and a gzip JSON
 * upload over HTTP. The only shared state is the two final fields, so whoever creates an instance
 * must pair the id with a target of the matching type, or the cast throws ClassCastException.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activityresult.ActivityResult;
import app.activityresult.ActivityResultCallback;
import app.basket.RetryClick;
import app.catalog.CatalogRefresher;
import app.catalog.CatalogViewModel;
import app.compat2.InsetsCompat;
import app.compat2.InsetsListener;
import app.compat2.WindowInsetsCompat;
import app.location.LocationResultAction;
import app.main.SignInAction;
import app.media.MultiServiceAdapter;
import app.order.ViewHandler;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.ScopeLauncher;
import app.sequences.BoundReporterFunction;
import app.tasks.CompleteListener;
import app.tasks.Continuation;
import app.tasks.SuccessContinuation;
import app.tasks.SuccessListener;
import app.tasks.TaskResult;
import app.util.AppUtils;
import backend.HttpBackend;
import cct.LogBatch;
import cct.LogResponse;
import common.NavUtils;
import common.RegexMatch;
import crashfiles.FileStore;
import crashfiles.NameFilter;
import crashlytics.DeferredConnector;
import db.OpenHelper;
import db.OpenHelperConfig;
import db.OpenHelperFactory;
import dbcallback.OpenCallback;
import dbimpl.FrameworkOpenHelper;
import deferred.DeferredHandler;
import deferred.DeferredProvider;
import dialogtags.MapDialogTags;
import encoders.EncodingException;
import eventstore.EventStore;
import eventstore.SqliteEventStore;
import fragments.FragmentOperation;
import fragments.IsSessionCurrentContinuation;
import gestures.LongClickAction;
import graphs.AttributeUtils;
import instances.InstanceContainer;
import instances.InstanceFactory;
import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonWriter;
import kreflect.KProperty;
import lambdas.SelectorLambda;
import library.LibraryVersion;
import menus.ItemSelectedListener;
import navigation.ActivityDestination;
import navigation.ApplyBasketUpdateContinuation;
import navigation.ApplyPromocodeUpdateContinuation;
import navigation.FindScopeContinuation;
import navigation.NavAction;
import navigation.ReportPurchaseFetchContinuation;
import patterns.RegexPattern;
import queries.TransactionFunction;
import refresh.RefreshListener;
import repobase.RepositoryScope;
import reports.ReportCleaner;
import reportresults.ReportResult;
import repositories.PushTokenRepository;
import requests.LazyValue;
import scheduling.WorkInitializer;
import settings.SettingsData;
import settings.SettingsSource;
import shared.CancelListener;
import shared.EncoderHolder;
import sheets.BaseSheetDialog;
import stdlib.Lazy;
import sync.CriticalSection;
import transport.TransportContext;
import viewcallbacks.ViewCallback;

import ru.teltaro.android.App;
import ru.teltaro.android.data.repository_impl.SavePushTokenSuspend;
import ru.teltaro.android.data.repository_impl.TokenRepository;
import ru.teltaro.android.presentation.dialog.EnableNotificationsDialog;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;
import ru.teltaro.android.presentation.screen.catalog.CatalogFragment;
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment;
import ru.teltaro.android.presentation.screen.main.MainFragment;
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment;
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiCallback implements ActivityResultCallback,
        SuccessContinuation,
        RefreshListener,
        CompleteListener,
        InstanceFactory,
        OpenHelperFactory,
        DeferredHandler,
        CriticalSection,
        Continuation,
        IsSessionCurrentContinuation,
        InsetsListener,
        LongClickAction,
        ViewCallback,
        CancelListener,
        ItemSelectedListener,
        SuccessListener {
    /**
     * Selects the branch in methods that switch on it; ids not listed in a switch fall to its
     * default branch, and single-behaviour methods ignore the id entirely.
     */
    public final int id;
    /**
     * Object the callback acts on; its runtime type must match the cast used by the method being
     * called and, for switched methods, by the chosen id.
     */
    public final Object target;



    public MultiCallback(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }



    /**
     * Navigates to the destination whose id equals the menu item id, then reports whether the
     * controller ended up there. Both the current destination and its parent graph must be
     * non-null, or checkNotNull throws before any navigation happens.
     */
    @Override
    public boolean onItemSelected(MenuItem menuItem) {
        ReportPurchaseFetchContinuation navController = (ReportPurchaseFetchContinuation) this.target;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        ApplyBasketUpdateContinuation current = navController.getCurrentDestination();
        Intrinsics.checkNotNull(current);
        ApplyPromocodeUpdateContinuation parent = current.parent;
        Intrinsics.checkNotNull(parent);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // The target node is looked up in the current destination's parent graph, and its type
        // decides which group of four resource ids becomes the enter, exit, pop-enter and pop-exit
        // arguments of the options below.
        if (parent.findNode(menuItem.getItemId(), true) instanceof ActivityDestination) {
            enterAnim = 2130772014;
            exitAnim = 2130772015;
            popEnterAnim = 2130772016;
            popExitAnim = 2130772017;
        } else {
            enterAnim = 2130837544;
            exitAnim = 2130837545;
            popEnterAnim = 2130837546;
            popExitAnim = 2130837547;
        }
        int popUpToId;
        boolean saveState;
        // Items outside the secondary category pop back to the graph's start destination
        if ((menuItem.getOrder() & 0x30000) == 0) {
            int graphCompanion = ApplyPromocodeUpdateContinuation.companionId;
            popUpToId = AttributeUtils.findStartDestination(navController.getGraph()).id;
            saveState = true;
        } else {
            // Worked case: an item whose order has bits in 0x30000, for example 0x10000, gives
            // 0x10000 & 0x30000 = 0x10000, which is not 0, so nothing is popped (-1) and state is
            // not saved.
            popUpToId = -1;
            saveState = false;
        }
        // Options combine the pop-up target and save-state flag chosen above with the four
        // resource ids chosen by destination type.
        FindScopeContinuation navOptions = new FindScopeContinuation(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navController.navigate(menuItem.getItemId(), null, navOptions);
            ApplyBasketUpdateContinuation destination = navController.getCurrentDestination();
            // A null destination after navigating gives false; otherwise the result comes from the
            // helper's check of the new destination against the item id.
            return destination != null && android.support.v4.media.session.a_2.A(destination, menuItem.getItemId());
        } catch (IllegalArgumentException unused) {
            int destinationCompanion = ApplyBasketUpdateContinuation.companionId;
            NavUtils.getDisplayName(navController.context, menuItem.getItemId());
            Objects.toString(navController.getCurrentDestination());
            // When navigate rejects the item id with IllegalArgumentException, the selection is
            // reported as not handled.
            return false;
        }
    }



    /**
     * Runs the bound function and returns true so the long click counts as consumed, whatever the
     * view.
     */
    @Override
    public boolean onLongClick(View view) {
        BoundReporterFunction boundReporterFunction = (BoundReporterFunction) this.target;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        boundReporterFunction.invoke();
        return true;
    }



    /**
     * Dispatches by id: 0 for the edit-profile result, 20 for the notification dialog, 25 for the
     * city dialog, and all other ids for the SMS code reader. The cast of obj must match each
     * branch.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.id) {
            case 0:
                Function1 function1 = (Function1) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                KProperty[] kPropertyArr = EditProfileFragment.bindingProperties;
                // -1 is Activity.RESULT_OK, so only a successful result forwards its data intent,
                // which may be null, to the function; cancelled results are dropped.
                if (activityResult.resultCode == -1) {
                    function1.invoke(activityResult.data);
                }
                return;
            case 20:
                BaseSheetDialog dialog = (EnableNotificationsDialog) this.target;
                Boolean bool = (Boolean) obj;
                dialog.U();
                return;
            case 25:
                SelectCityDialog selectCityDialog = (SelectCityDialog) this.target;
                Boolean bool2 = (Boolean) obj;
                MultiServiceAdapter companion = SelectCityDialog.companion;
                // Unboxing the Boolean throws on null. On true, location updates are requested
                // with the dialog's context and a LocationResultAction bound to this dialog; on
                // false nothing happens.
                if (bool2) {
                    Context context = selectCityDialog.P();
                    LocationResultAction locationAction = new LocationResultAction(selectCityDialog, 0);
                    AppUtils.requestUpdates(context, new SelectorLambda(21), locationAction);
                }
                return;
            default:
                com.google.crypto.tink.internal.SmsCodeReader smsRetriever = (com.google.crypto.tink.internal.SmsCodeReader) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                if (activityResult2.resultCode == -1) {
                    Intent intent = activityResult2.data;
                    if (intent != null) {
                        // Reads the SMS text that Play services delivers under this extra key; a
                        // missing intent, result or extra ends the branch silently.
                        String stringExtra = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (stringExtra != null) {
                            // Six-digit code not surrounded by other digits
                            RegexMatch match = RegexPattern.find(new RegexPattern("(?<!\\d)\\d{6}(?!\\d)"), stringExtra);
                            String code;
                            // Worked case: "Code 123456." gives "123456", while "1234567" gives no
                            // match because the lookarounds reject a digit on either side of the
                            // six.
                            if (match != null) {
                                code = ((Matcher) match.matcher).group();
                                Intrinsics.checkNotNullExpressionValue(code, "group(...)");
                            } else {
                                code = null;
                            }
                            // With no six-digit code the SMS callback is not invoked, so the
                            // caller gets no signal for an unmatched message.
                            if (code != null) {
                                ((Function1) smsRetriever.onCode).invoke(code);
                            }
                        }
                    }
                }
                return;
        }
    }



    /**
     * Pads the sheet's bottom by the type-8 bottom inset minus the type-2 bottom inset, never
     * below 0. For example, 900 minus 120 gives 780; 0 minus 120 clamps to 0.
     */
    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ProductFilterDialog productFilterDialog = (ProductFilterDialog) this.target;
        MapDialogTags mapDialogTags = ProductFilterDialog.bindingFactory;
        Intrinsics.checkNotNullParameter(view, "v");
        InsetsCompat insetsCompat = windowInsetsCompat.impl;
        int i = insetsCompat.getInsets(8).bottom - insetsCompat.getInsets(2).bottom;
        if (i < 0) {
            i = 0;
        }
        View constraintLayout = productFilterDialog.getBinding().sheetConstraintLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "sheetConstraintLayout");
        constraintLayout.setPadding(constraintLayout.getPaddingLeft(), constraintLayout.getPaddingTop(), constraintLayout.getPaddingRight(), i);
        // The same insets object is returned, so this listener changes padding only and does not
        // alter what is passed on.
        return windowInsetsCompat;
    }



    /**
     * Builds a framework open helper for the named database from the configuration's name and
     * callback. A null or empty name is rejected before construction, because the configuration
     * uses the no-backup directory.
     */
    @Override
    public OpenHelper create(OpenHelperConfig openHelperConfig) {
        Context context = (Context) this.target;
        String str = (String) openHelperConfig.name;
        OpenCallback callback = (OpenCallback) openHelperConfig.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkOpenHelper(context, str, callback, true, true);
    }



    /**
     * Id 11 prunes old events; any other id schedules work for transport contexts read from the
     * store.
     */
    @Override
    public Object execute() {
        switch (this.id) {
            case 11:
                SqliteEventStore eventStore = (SqliteEventStore) ((EventStore) this.target);
                // Worked case: a clock time of 1,000,000 ms with maxAgeMs of 600,000 gives a
                // cutoff of 400,000, so rows with timestamp_ms below 400,000 are deleted.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    int delete = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    database.setTransactionSuccessful();
                    return delete;
                } finally {
                    // endTransaction runs in finally; if delete throws, setTransactionSuccessful
                    // is never reached and SQLite rolls the transaction back. The deleted row
                    // count is returned boxed.
                    database.endTransaction();
                }
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Each context returned by the transactional query is passed to the scheduler with
                // the arguments 1 and false.
                for (TransportContext transportContext : (Iterable<TransportContext>) ((SqliteEventStore) workInitializer.store).inTransaction(new TransactionFunction(21))) {
                    workInitializer.scheduler.schedule(transportContext, 1, false);
                }
                return null;
        }
    }



    /**
     * Id 9 stores the provided connector in the target's instance holder; any other id treats the
     * target as a String and registers a new id-10 callback carrying it on the provided
     * connector's delegate.
     */
    @Override
    public void handle(DeferredProvider deferredProvider) {
        switch (this.id) {
            case 9:
                DeferredConnector connector = (DeferredConnector) this.target;
                Log.isLoggable("FirebaseCrashlytics", 3);
                connector.instance.set((DeferredConnector) deferredProvider.get());
                return;
            default:
                String str = (String) this.target;
                ((DeferredConnector) deferredProvider.get()).delegate.register(new MultiCallback(10, str));
                return;
        }
    }



    /**
     * Id 3 launches a catalog refresh in the view model's scope, id 15 sends REFRESH to the
     * favorites view model, and any other id sends SignInAction to the main screen's view model.
     */
    @Override
    public void onRefresh() {
        switch (this.id) {
            case 3:
                CatalogFragment catalogFragment = (CatalogFragment) this.target;
                KProperty[] kPropertyArr = CatalogFragment.delegatedProperties;
                CatalogViewModel viewModel = (CatalogViewModel) ((Lazy) catalogFragment.viewModel).getValue();
                viewModel.getClass();
                ScopeLauncher.launch(viewModel, viewModel, new CatalogRefresher(viewModel, false, true, null));
                return;
            case 15:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                KProperty[] kPropertyArr2 = FavoritesFragment.bindingProperties;
                favoritesFragment.getViewModel().onEvent(RetryClick.REFRESH);
                return;
            default:
                MainFragment mainFragment = (MainFragment) this.target;
                KProperty[] kPropertyArr3 = MainFragment.bindingProperties;
                mainFragment.getViewModel().onEvent(SignInAction.INSTANCE);
                return;
        }
    }



    /**
     * Id 13 deletes crash report files for a finished task; any other id counts down the target
     * latch and returns null, which releases a waiting thread whether or not the task succeeded.
     */
    @Override
    public Object then(Task task) {
        switch (this.id) {
            case 13:
                ReportCleaner reportCleaner = (ReportCleaner) this.target;
                boolean successful = task.isSuccessful();
                int count = 0;
                if (successful) {
                    ReportResult result = (ReportResult) task.getResult();
                    String reportId = result.reportId;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    FileStore fileStore = (FileStore) reportCleaner.fileStore;
                    String filterId = result.reportId;
                    NameFilter filter = new NameFilter(filterId);
                    // Files whose names pass the report-id filter are collected from the regular,
                    // native and priority report directories into one list; the boolean result of
                    // each File.delete is ignored.
                    ArrayList list = FileStore.combine(FileStore.listFiles(fileStore.reportsDir, filter), FileStore.listFiles(fileStore.nativeReportsDir, filter), FileStore.listFiles(fileStore.priorityReportsDir, filter));
                    int size = list.size();
                    while (count < size) {
                        Object file = list.get(count);
                        count++;
                        ((File) file).delete();
                    }
                    // count doubles as the loop index and then as the success flag: it is set to 1
                    // after deleting and stays 0 on failure, so the method returns true only for a
                    // successful task.
                    count = 1;
                } else {
                    task.getException();
                }
                return count != 0;

            default:
                ((CountDownLatch) this.target).countDown();
                return null;
        }
    }



    /**
     * Returns the target itself without consulting the container, so every request yields the same
     * instance; id 5 casts it to LibraryVersion first, which fails early on a wrong type.
     */
    @Override
    public Object create(InstanceContainer instanceContainer) {
        switch (this.id) {
            case 5:
                return (LibraryVersion) this.target;
            default:
                return this.target;
        }
    }



    /**
     * The request key and bundle are required to be non-null but are otherwise ignored. Id 18
     * routes a navigation action with a fixed resource id through the error-handling fragment
     * helper; any other id invokes the product fragment's dismiss action.
     */
    @Override
    public void onResult(Bundle bundle, String str) {
        switch (this.id) {
            case 18:
                OutletsFragment outletsFragment = (OutletsFragment) this.target;
                KProperty[] kPropertyArr = OutletsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                ErrorHandlingFragment.handleActionClick(outletsFragment, new NavAction(2131363142));
                return;
            default:
                BaseProductActionFragment baseProductActionFragment = (BaseProductActionFragment) this.target;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                baseProductActionFragment.getDismissAction().invoke();
                return;
        }
    }



    /**
     * The incoming settings data is not consulted; the result depends only on the target settings
     * source.
     */
    @Override
    public TaskResult then(Object obj) {
        SettingsSource settingsSource = (SettingsSource) this.target;
        SettingsData settingsData = (SettingsData) obj;
        return com.bumptech.glide.d_2.m(settingsSource);
    }



    /**
     * Posts the log batch as gzip-compressed JSON and returns a result built from the status code,
     * an optional redirect URL and a next-request delay in milliseconds. Exceptions raised after
     * the body is sent propagate as IOException.
     */
    public v1_2 postRequest(LazyValue lazyValue) throws IOException {
        HttpBackend httpBackend = (HttpBackend) this.target;
        URL url = (URL) lazyValue.url;
        new StringBuilder("Making request to: ").append(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 s; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(httpBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so the 301, 302 and 307 branch below can
        // return the Location to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.0.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) lazyValue.apiKey;
        // The API key header is added only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }

        // Failures while sending the body map to 500 (unreachable host) or 400 (encoding or other I/O error)
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            EncoderHolder encoderHolder = httpBackend.encoder;
            LogBatch logBatch = (LogBatch) lazyValue.body;
            // Characters flow from the JSON writer through the buffered writer and the gzip stream
            // to the connection.
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            JsonEncoderConfig encoderConfig = (JsonEncoderConfig) encoderHolder.config;
            JsonWriter jsonWriter = new JsonWriter(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            jsonWriter.add(logBatch);
            jsonWriter.finish();
            // The buffered writer is never closed, so this flush is what pushes the JSON into the
            // gzip stream before try-with-resources closes it and writes the gzip trailer.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            return new v1_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            return new v1_2(400, null, 0L);
        }

        // Worked cases: 503 returns (503, null, 0); 200 parses the body; 301, 302 or 307 return
        // the Location URL. Any other redirect code, such as 308, takes the non-200 path.
        int responseCode = httpURLConnection.getResponseCode();
        httpURLConnection.getHeaderField("Content-Type");
        httpURLConnection.getHeaderField("Content-Encoding");
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new v1_2(responseCode, null, 0L);
            }
            // The body is decompressed only when the response declares gzip Content-Encoding;
            // otherwise the raw stream is parsed.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                long nextRequestMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new v1_2(responseCode, null, nextRequestMillis);
            }
        }
        String location = httpURLConnection.getHeaderField("Location");
        // The redirect URL is built from the Location header; if that header is missing, the URL
        // constructor throws instead of returning a result.
        return new v1_2(responseCode, new URL(location), 0L);
    }



    /**
     * Cancels the target fragment operation when the cancel signal arrives.
     */
    @Override
    public void onCancel() {
        FragmentOperation fragmentOperation = (FragmentOperation) this.target;
        Intrinsics.checkNotNullParameter(fragmentOperation, "this$0");
        fragmentOperation.cancel();
    }



    /**
     * On failure, prints the task's exception if there is one and stops. On success, saves the
     * token through the lazily obtained repository in its own coroutine scope.
     */
    @Override
    public void onComplete(Task task) {
        App app = (App) this.target;
        int stable = App.stable;
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            if (exception != null) {
                exception.printStackTrace();
            }
            return;
        }

        String str = (String) task.getResult();
        if (str == null) {
            // A null token result is saved as an empty string rather than being skipped.
            str = "";
        }
        TokenRepository tokenRepository = (TokenRepository) (PushTokenRepository) ((Lazy) app.pushTokenRepository).getValue();
        tokenRepository.getClass();
        RepositoryScope.launch(tokenRepository, tokenRepository, new SavePushTokenSuspend(tokenRepository, str, null));
    }



    /**
     * Forwards the success result, unchanged, to the target handler.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ViewHandler) this.target).invoke(obj);
    }

}
