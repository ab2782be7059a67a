/*
 * Builds the model loader for one of three modes. The int constructor maps 1 to a
 * StreamOpener-backed loader for "data:image" models and 2 to a DelegatingModelLoader. Any other
 * value selects URL loading over one OkHttpClient shared by all instances, and the CallFactory
 * constructor selects URL loading with the given factory.
 */
package app.net.okhttp;

import app.presentation.viewmodel.CallFactory;

import delegate.LoaderDelegate;

import loader.DelegatingModelLoader;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.StreamOpener;

import okhttp3.OkHttpClient;

public final class OkHttpModelLoaderFactory implements ModelLoaderFactory {

    /**
     * Created lazily with double-checked locking; volatile makes the fully constructed client
     * visible to threads that skip the lock.
     */
    public static volatile OkHttpClient sharedClient;
    public int switching_field;
    public final Object delegate;

    public OkHttpModelLoaderFactory(int i) {
        this.switching_field = i;
        switch (i) {
            case 1:
                this.delegate = new StreamOpener(3);
                break;
            case 2:
                this.delegate = new LoaderDelegate(21);
                break;
            default:
                if (sharedClient == null) {
                    synchronized (OkHttpModelLoaderFactory.class) {
                        if (sharedClient == null) {
                            sharedClient = new OkHttpClient();
                        }
                    }
                }
                // The field is not final because this branch normalizes it: new
                // OkHttpModelLoaderFactory(7) stores 0, so build returns a URL loader rather than
                // falling into its default branch.
                this.switching_field = 0;
                this.delegate = sharedClient;
                break;
        }
    }

    public OkHttpModelLoaderFactory(CallFactory callFactory) {
        this.switching_field = 0;
        this.delegate = callFactory;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.switching_field) {
            case 0:
                return new MultiTypeModelLoader(0, (CallFactory) this.delegate);
            case 1:
                // Factory mode 1 builds loader kind 2, the "data:image" kind, not kind 1.
                return new MultiTypeModelLoader(2, (StreamOpener) this.delegate);
            default:
                return new DelegatingModelLoader((LoaderDelegate) this.delegate);
        }
    }
}
