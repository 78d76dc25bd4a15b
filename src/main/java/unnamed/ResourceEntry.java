/*
 * Holds a string key, a byte array, a timestamp and a length in final fields, all set once by the
 * constructor.
 */
package unnamed;

public final class ResourceEntry {
  public final byte[] data;
  public final String key;
  public final long length;
  public final long timestamp;

  public ResourceEntry(String str, byte[] bArr, long j, long j2) {
    this.key = str;
    this.data = bArr;
    this.timestamp = j;
    this.length = j2;
  }
}
