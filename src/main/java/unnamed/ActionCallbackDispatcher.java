/*
 * Builder that records start, pause, stop and resume events on the TrafficRules message it wraps,
 * each handler passing the EventRecord to the matching static TrafficRules method.
 */
package unnamed;

public final class ActionCallbackDispatcher extends MessageBuilder {
    public final void handleStart(EventRecord event_result) {
        // copyOnWrite runs first because the apply call reads this.instance at that moment and
        // changes it in place.
        this.copyOnWrite();
        TrafficRules.applyStart((TrafficRules) this.instance, event_result);
    }

    public final void handlePause(EventRecord event_result) {
        this.copyOnWrite();
        TrafficRules.applyPause((TrafficRules) this.instance, event_result);
    }

    public final void handleStop(EventRecord event_result) {
        this.copyOnWrite();
        TrafficRules.applyStop((TrafficRules) this.instance, event_result);
    }

    public final void handleResume(EventRecord event_result) {
        this.copyOnWrite();
        TrafficRules.applyResume((TrafficRules) this.instance, event_result);
    }

    public ActionCallbackDispatcher(ProtoMessage2 env) {
        super(env);
    }
}
