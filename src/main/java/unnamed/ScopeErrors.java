package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Fails a scope operation, naming the scope in the message. */
public final class ScopeErrors {
    private ScopeErrors() {
    }

    public static void failWithScope(CoroutineScope scope, String message) {
        throw new IllegalStateException(message + scope);
    }
}
