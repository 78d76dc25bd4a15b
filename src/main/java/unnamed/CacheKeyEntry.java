/*
 * Holds a digest, a client count and an expiration time in final fields that the constructor sets
 * once.
 */
package unnamed;

public final class CacheKeyEntry {
    public final DigestValue digestInfo;
    public final int clientCount;
    public final long expirationTimes;

    public CacheKeyEntry(DigestValue digest, int clientCount, long expirationTimes) {
        digestInfo = digest;
        this.clientCount = clientCount;
        this.expirationTimes = expirationTimes;
    }
}
