package unnamed;

/**
 * Maps a finished send to the result code handed back to the broadcast that delivered the
 * message; kind 19 always reports -1 (handled).
 */
public final class SendResultMapper implements TaskContinuation {
    public final int kind;

    public SendResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(WebViewEvent task) {
        return Integer.valueOf(-1);
    }
}
