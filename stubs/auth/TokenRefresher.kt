package auth

/**
 * Stand-in for the in-house ad server's sign-in (the server client is not to be had here). There
 * is no sign-in server, so no credential is issued: the caller's request goes on with an empty
 * token, which the stand-in ad server answers like any other request (no ads).
 */
object TokenRefresher {
    suspend fun refresh(onToken: suspend (String) -> Unit) {
        onToken("")
    }
}
