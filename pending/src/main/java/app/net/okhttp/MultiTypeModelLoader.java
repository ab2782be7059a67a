/*
 * Chooses a data fetcher by model type, with kind fixed at construction. Kind 0 fetches a UrlModel
 * through OkHttpStreamFetcher, 1 reads a byte array, 2 reads any model whose string form starts
 * with "data:image", and any other kind reads a File. arg is the collaborator each fetcher needs:
 * a CallFactory for kind 0 and a StreamOpener otherwise.
 */
package app.net.okhttp;

import app.presentation.viewmodel.CallFactory;

import fetch.SourceFetcher;

import java.io.File;

import load.Options;

import model.ByteArrayFetcher;
import model.LoadData;
import model.ModelLoader;
import model.StreamOpener;
import model.UrlModel;

import signature.ObjectKey;

public final class MultiTypeModelLoader implements ModelLoader {

    public final int kind;
    public final Object arg;

    public MultiTypeModelLoader(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1 and the default accept every model of their type, and the casts throw
            // ClassCastException for any other type.
            case 0:
                UrlModel urlModel = (UrlModel) obj;
                return true;
            case 1:
                byte[] bArr = (byte[]) obj;
                return true;
            case 2:
                // Only kind 2 inspects the model: "data:image/png;base64,..." is handled, while a
                // plain file path string is not.
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                UrlModel urlModel = (UrlModel) obj;
                return new LoadData(urlModel, new OkHttpStreamFetcher((CallFactory) this.arg, urlModel));
            case 1:
                byte[] bArr = (byte[]) obj;
                return new LoadData(new ObjectKey(bArr), new ByteArrayFetcher(bArr, 1, (StreamOpener) this.arg));
            case 2:
                return new LoadData(new ObjectKey(obj), new SourceFetcher(1, obj.toString(), (StreamOpener) this.arg));
            default:
                File file = (File) obj;
                return new LoadData(new ObjectKey(file), new SourceFetcher(2, file, (StreamOpener) this.arg));
        }
    }
}
