package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function0;

/**
 * Renamed kotlin LazyKt.lazy (create) together with the screens' capture-free lazy value lambdas,
 * one kind per lazy field: the setting screen's and the paywall's mutable lists, the paywall's
 * main-thread handler, the current calendar year used to shorten this year's date headers, and
 * each screen's interstitial ad manager.
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    public static LazyHolder create(Function0<?> supplier) {
        return new LazyHolder(supplier);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
            case 8:
            case 24:
                return new ArrayList<>();
            case 18:
                return Calendar.getInstance().get(Calendar.YEAR);
            case 16:
            case 25:
                return new Handler(Looper.getMainLooper());
            case 3:
            case 4:
            case 6:
            case 9:
            case 13:
            case 14:
            case 15:
            case 17:
            case 20:
            case 21:
            case 22:
            case 23:
            case 26:
            case 28:
                return new InterstitialAdManager();
            default:
                throw new IllegalStateException("no value for kind " + kind);
        }
    }
}
