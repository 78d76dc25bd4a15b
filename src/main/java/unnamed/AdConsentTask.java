/*
 * Runs one of two consent checks, each meant to run on an executor thread. Each branch asks the
 * consent manager whether consent exists for the config's context, type and id. When consent is
 * missing it requests it; otherwise it hands a new ConsentRunnable to the executor. The kind field
 * picks the code passed on: 0 gives 4, and any other value gives 3.
 */
package unnamed;

public final class AdConsentTask implements Runnable {

    public final int kind;
    public final LaunchParams config;
    public final TaskExecutor executor;

    public AdConsentTask(LaunchParams config, TaskExecutor executor, int kind) {
        this.kind = kind;
        this.config = config;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Both branches make the same check and differ only in the ConsentRunnable code, so any
        // kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
            {
                Globals globals = Globals.INSTANCE;
                if (!globals.consentManager.hasConsent(this.config.context, this.config.type, this.config.id)) {
                    globals.consentManager.requestConsent(this.config.context, this.config.type, this.config.id);
                } else {
                    this.executor.execute(new ConsentRunnable(this.config, 4));
                }
                return;
            }
            default:
            {
                Globals globals = Globals.INSTANCE;
                if (!globals.consentManager.hasConsent(this.config.context, this.config.type, this.config.id)) {
                    globals.consentManager.requestConsent(this.config.context, this.config.type, this.config.id);
                } else {
                    this.executor.execute(new ConsentRunnable(this.config, 3));
                }
            }
        }
    }
}
