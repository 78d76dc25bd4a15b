package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function0;

/**
 * Renamed kotlin LazyKt.lazy (create) together with the screens' capture-free lazy value lambdas,
 * one kind per lazy field: the setting screen's and the paywall's mutable lists, the paywall's
 * main-thread handler and the current calendar year used to shorten this year's date headers.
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
            default:
                throw new IllegalStateException("no value for kind " + kind);
        }
    }
}
