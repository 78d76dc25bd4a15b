package unnamed;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer handing each new value to a callback (kind 1: the video picker's
 * selection).
 */
public final class ObserverAdapter implements Observer<Object> {
    public final ActionCallback callback;
    public final int kind;

    public ObserverAdapter(ActionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.onAction(value);
    }
}
