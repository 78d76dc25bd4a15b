package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Runs the caller's supplier (when there is one) once the ads SDK has initialized. */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final ResultSupplier supplier;

    public InitCompleteListener(ResultSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        if (this.supplier != null) {
            this.supplier.invoke();
        }
    }
}
