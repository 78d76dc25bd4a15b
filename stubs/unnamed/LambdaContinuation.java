package unnamed;

/**
 * Stand-in for a Firebase Remote Config step (Firebase is not to be had here); kind 28 drops the
 * fetch response, so the chain goes on with no result.
 */
public final class LambdaContinuation implements ConfigTask.SuccessStep {
    public final int kind;

    public LambdaContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public ConfigTask then(Object result) {
        return ConfigTask.forResult(null);
    }
}
