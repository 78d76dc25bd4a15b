package billing;

import java.util.ArrayList;

/** Callback of a billing helper request: its results (null when none), then its completion. */
public interface ResultCallback {
    void onResult(ArrayList<Object> result);

    void onComplete();
}
