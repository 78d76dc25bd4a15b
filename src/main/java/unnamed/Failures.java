package unnamed;

/**
 * Outlined failures of compiled Kotlin code: error(message), the coroutine state machine's
 * "resume before invoke" and an unexpected branch.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpectedValue() {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static void unexpected() {
        throw new IllegalStateException();
    }
}
