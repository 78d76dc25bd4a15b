package billing;

import java.util.ArrayList;

/** The billing library's query callback: a list of results, then completion. */
public interface ResultCallback {
    void onResult(ArrayList<Object> result);

    void onComplete();
}
