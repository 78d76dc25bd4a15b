package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** A view model that only needs the application. */
public final class ApplicationModel extends AndroidViewModel {
    public ApplicationModel(Application application) {
        super(application);
    }
}
