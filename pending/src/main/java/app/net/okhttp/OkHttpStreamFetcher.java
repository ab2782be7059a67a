/*
 * Fetches one UrlModel as an InputStream over HTTP. loadData builds a request from the model's URL
 * and headers, keeps the callback, creates an Exchange on the client and enqueues it with this
 * object as the Callback. The HTTP layer then calls onResponse or onFailure, which report to the
 * stored callback. cleanup closes the stream and body, and cancel can stop the call.
 */
package app.net.okhttp;

import android.util.Log;

import app.presentation.viewmodel.Call;
import app.presentation.viewmodel.CallFactory;
import app.presentation.viewmodel.Callback;
import app.presentation.viewmodel.HeadersBuilder;
import app.presentation.viewmodel.Response;
import app.presentation.viewmodel.ResponseBody;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.crypto.tink.internal.r_2;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import connection.Exchange;

import http.RequestBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import model.UrlModel;

import okhttp3.OkHttpClient;

import reflect.Intrinsics;

import util.Preconditions;
import util.SizedInputStream;

public final class OkHttpStreamFetcher implements DataFetcher, Callback {
    /**
     * Holds the wrapped stream handed to the callback, while response holds the raw body.
     */
    public SizedInputStream responseBody;
    public ResponseBody response;
    public DataFetcher.DataCallback callback;
    /**
     * volatile because cancel may read it on a thread other than the one that ran loadData.
     */
    public volatile Exchange call;
    public final CallFactory client;
    public final UrlModel model;

    public OkHttpStreamFetcher(CallFactory client, UrlModel model) {
        this.client = client;
        this.model = model;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            // Closes the wrapped stream first, ignoring IOException, then the body, which is set
            // even for failed responses.
            SizedInputStream inputStream = responseBody;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            // no-op.
        }
        if (response != null) {
            response.close();
        }
        callback = null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.isLoggable("OkHttpFetcher", Log.DEBUG);
        callback.onLoadFailed(e);
    }

    @Override
    public void cancel() {
        Exchange localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @Override
    public int getDataSource() {
        return 2;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        RequestBuilder requestBuilder = new RequestBuilder(2);
        requestBuilder.url(model.toUrlString());
        for (Map.Entry headerEntry : (Set<Map.Entry>) model.headers.asMap().entrySet()) {
            String key = (String) headerEntry.getKey();
            String value = (String) headerEntry.getValue();
            // A null header name or value fails here, before anything is sent.
            Intrinsics.checkNotNullParameter(key, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            ((HeadersBuilder) requestBuilder.headers).add(key, value);
        }
        r_2 request = requestBuilder.build();
        // The callback is stored before enqueue because a response can arrive on another thread as
        // soon as the call is queued.
        this.callback = callback;

        OkHttpClient okHttpClient = (OkHttpClient) client;
        call = new Exchange(okHttpClient, request);
        FirebasePerfOkHttpClient.enqueue(call, this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is stored before the success check so cleanup closes it on failures too.
        this.response = response.body;

        if (response.isSuccessful()) {
            ResponseBody responseBody = this.response;
            Preconditions.checkNotNull(responseBody, "Argument must not be null");
            long contentLength = responseBody.contentLength();
            InputStream inputStream = this.response.source().inputStream();
            this.responseBody = new SizedInputStream(inputStream, contentLength);
            callback.onDataReady(this.responseBody);
        } else {
            // A non-success response reports a failure built from the HTTP status code and
            // message, for example 404 with its reason text.
            callback.onLoadFailed(new m_2(response.code, response.message, null));
        }
    }
}
