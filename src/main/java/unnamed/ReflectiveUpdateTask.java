/*
 * Records a value derived from a ViewMonitor's visibility state into a signal message through
 * reflection. The constructor settles the monitor's state and snapshots it into lastValue.
 * invokeAndRecord later passes that snapshot to the reflected static method and writes the long
 * result into the builder's SignalMessage after calling copyOnWrite.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveUpdateTask extends ReflectiveSignalTask {
    public final ViewMonitor target;
    public long lastValue;

    public ReflectiveUpdateTask(TaskEnvironment environment, SignalBuilder builder, int lastValue, ViewMonitor target) {
        super(environment, "mL/M8ecQGt8RmCRDQPcbWEE+oWeZ4Wc+YCIErjOqEy2nibA6S7moTyTBkn8UDgvs", "KC/lBg1nYoL5pL7BWJbzywoEHmWUpTVVfaLhnCVLguw=", builder, lastValue, 53);
        this.target = target;
        // With a null target, lastValue stays 0 and invokeAndRecord records nothing.
        if (target != null) {
            if (target.visibilityState <= -2) {
                Reference reference = target.viewReference;
                // A state of -2 or less with no live view is marked as -3.
                if ((reference == null ? null : (View) reference.get()) == null) {
                    target.visibilityState = -3;
                }
            }
            this.lastValue = target.visibilityState;
        }
    }

    @Override
    public final void invokeAndRecord() throws IllegalAccessException, InvocationTargetException {
        ViewMonitor target = this.target;
        if (target != null) {
            // The method is invoked with a null receiver, so it must be static, and its result
            // must be a Long or the unboxing cast throws.
            long i = (Long) method.invoke(null, this.lastValue);
            MessageBuilder message = this.builder;
            message.copyOnWrite();
            SignalMessage.setValue((SignalMessage) message.instance, i);
        }
    }
}
