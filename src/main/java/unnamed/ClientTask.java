/*
 * Runnable that does one of three jobs for a ClientComponent, chosen by mode. Mode 0 builds a
 * DeferredTask on the measurement client and submits it, passing on the shared AtomicReference
 * without filling it. Mode 1 and any other mode read a value from the service config for the
 * current app id, store it in the AtomicReference and call notify on it, so a thread waiting on
 * that same reference can take the result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientTask implements Runnable {

    public final int mode ;

    public AtomicReference result;

    public ClientComponent owner ;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final ServiceComponent component = this.owner;
                final AtomicReference reference = this.result;
                final ServiceClient client = ((MeasurementService) component.service).client();
                final ClientRequest request = ClientRequest.of(ClientType.SGTM_CLIENT);
                client.checkOnWorkerThread();
                client.checkInitialized();
                final VideoRecord record = client.createRecord(false);
                // The DeferredTask receives the reference and whoever runs it deals with the
                // result; this branch returns without setting it or calling notify.
                DeferredTask task = new DeferredTask(13);
                task.client = client;
                task.result = reference;
                task.record = record;
                task.request = request;
                client.submit(task);
                return;
            case 1:
                // Setting the value and calling notify both happen under the reference's monitor,
                // which notify requires; a waiter must synchronize on the same object.
                synchronized (this.result) {
                    try {
                        final AtomicReference atomicReference = this.result;
                        final MeasurementService service = (MeasurementService) this.owner.service;
                        final FrameBarPainter config = service.config;
                        final AppIdentity identity = service.identity();
                        final String appId = identity.getAppId();
                        // getClass() throws NullPointerException if config is null, before any
                        // lookup runs.
                        config.getClass();
                        atomicReference.set(config.getFlag(appId, Flags.CLIENT_FLAG));
                    }
                    finally {
                        // notify in finally wakes a waiter even if the lookup throws, though the
                        // reference then keeps its old value.
                        this.result.notify();
                    }
                }
                break;
            default:
                // Any mode other than 0 or 1 reads CLIENT_SETTING through getSetting rather than a
                // flag through getFlag.
                synchronized (this.result) {
                    try {
                        final AtomicReference atomicReference = this.result;
                        final MeasurementService measurementService = (MeasurementService) this.owner.service;
                        atomicReference.set(measurementService.config.getSetting(measurementService.identity().getAppId(), Flags.CLIENT_SETTING));
                    }
                    finally {
                        this.result.notify();
                    }
                }
                break;
        }
    }

    /**
     * Leaves owner and result null, so both public fields must be assigned before run; mode stays
     * 0.
     */
    public ClientTask(){
        this.mode = 0 ;
    }

    public ClientTask(ClientComponent owner, AtomicReference result, int mode) {
        this.mode = mode;
        this.result = result;
        this.owner = owner ;
    }
}
