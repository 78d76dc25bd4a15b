/*
 * Holds a string together with a tag for how it was obtained. Tag 0 means the text was passed in,
 * 2 means it was fetched from an IdProvider, and 1 means no value was given. toString returns the
 * stored text for tags 0 and 2 and Object's default text otherwise.
 */
package unnamed;

import android.os.RemoteException;

public final class AesAssumption {
  public static final AesAssumption ASSUME_NONE = new AesAssumption("");
  public static final AesAssumption ASSUME_NONE_SECONDARY = new AesAssumption("");
  public static final AesAssumption ASSUME_AES_GCM_ASSUMED = new AesAssumption("ASSUME_AES_GCM");
  public static final AesAssumption ASSUME_AES_CTR_HMAC = new AesAssumption("ASSUME_AES_CTR_HMAC");
  public static final AesAssumption ASSUME_AES_EAX = new AesAssumption("ASSUME_AES_EAX");
  public static final AesAssumption ASSUME_AES_GCM_SIV = new AesAssumption("ASSUME_AES_GCM_SIV");
  public String stringValue;
  public final int instantiationType;

  public AesAssumption(String value) {
    this.instantiationType = 0;
    stringValue = value;
  }

  /**
   * If getId throws RemoteException, the error is logged and stringValue is set to null, so
   * toString then returns null.
   */
  public AesAssumption(IdProvider idProvider) {
    this.instantiationType = 2;
    try {
      stringValue = idProvider.getId();
    } catch (RemoteException e) {
      LogUtil.logError("", e);
      stringValue = null;
    }
  }

  public AesAssumption() {
    this.instantiationType = 1;
  }

  @Override
  public String toString() {
    switch (instantiationType) {
      case 0:
      case 2:
        return stringValue;
      default:
        return super.toString();
    }
  }
}
