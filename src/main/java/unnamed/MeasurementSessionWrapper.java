/*
 * Adapts a MeasurementSession to the MeasurementBridge type by forwarding every overridden call,
 * with the same arguments, to the delegate and returning its result unchanged. The wrapper keeps
 * no state of its own and adds no checks, so argument handling, threading and errors all come from
 * the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementSessionWrapper extends MeasurementBridge {

    /**
     * Set once at construction; each method calls through it directly, so a null delegate fails
     * only when the first method runs.
     */
    public final MeasurementSession delegate;

    public MeasurementSessionWrapper(MeasurementSession delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearProperty(String str, String str2, Bundle bundle) {
        this.delegate.clearProperty(str, str2, bundle);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final void setProperty(Bundle bundle) {
        this.delegate.setProperty(bundle);
    }

    @Override
    public final String getScreenName() {
        return this.delegate.getScreenName();
    }

    @Override
    public final String getScreenClass() {
        return this.delegate.getScreenClass();
    }

    @Override
    public final Map getProperties(String str, String str2, boolean z) {
        return this.delegate.getProperties(str, str2, z);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getInstanceId() {
        return this.delegate.getInstanceId();
    }

    @Override
    public final List getConditionalProperties(String str, String str2) {
        return this.delegate.getConditionalProperties(str, str2);
    }

    @Override
    public final int getMaxProperties(String str) {
        return this.delegate.getMaxProperties(str);
    }

    @Override
    public final void beginExposure(String str) {
        this.delegate.beginExposure(str);
    }

    @Override
    public final void endExposure(String str) {
        this.delegate.endExposure(str);
    }
}
