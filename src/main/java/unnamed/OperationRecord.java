package unnamed;

import android.view.ViewGroup;

/** Renamed androidx.fragment effects controller: the container its operations run in. */
public class OperationRecord {
    public ViewGroup container;
}
