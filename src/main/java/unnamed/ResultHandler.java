package unnamed;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import listener.AdListener;

/**
 * A merged class of two roles. Built with a kind only, it is the app's capture-free in-house ad
 * listener, kind 16 (the settings screen's "list app lite" ad): a load needs nothing more from
 * it, and a failed load is logged. Built with an owner and a value, it is a kotlin lazy value
 * made once under the owner's lock (the merge screen's banner loader).
 */
public final class ResultHandler implements AdListener, Lazy<Object> {
    public final int kind;
    private final Lazy<Object> lazy;

    public ResultHandler(int kind) {
        this.kind = kind;
        this.lazy = null;
    }

    public ResultHandler(Object lock, Function0<?> initializer) {
        this.kind = 0;
        this.lazy = LazyKt.lazy(lock, initializer);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("ListAppAds", "onAdFailedToLoad: " + error);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
