/*
 * Ad service that does no work. Its setters and setMuted ignore their arguments, and its getters
 * return null, an empty string, false or an empty Bundle. Both request methods log a warning that
 * Google Play services is missing or out of date, then post the callback with code 24 to the
 * main-thread handler.
 */
package unnamed;

import android.os.Bundle;

public final class LightweightAdServiceStub extends AdServiceBase {

   @Override
   public final void setAdListener(AdEventsListener listener) {
   }

   @Override
   public final void setAppEventListener(AppEventsListener listener) {
   }

   @Override
   public final void setContext(ObjectWrapper2 context) {
   }

   @Override
   public final void setContextAndFlag(ObjectWrapper2 object, boolean flag) {
   }

   @Override
   public final void setOptions(OptionsHolder options) {
   }

   @Override
   public final void setSettings(SettingsHolder settings) {
   }

   @Override
   public final void setVideoListener(VideoListener listener) {
   }

   @Override
   public final void requestFailed(RequestInfo request, Callback callback) {
      LogUtil.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      // Posting instead of calling directly means the callback runs later on the main thread,
      // after requestFailed has returned.
      MainThread.handler.post(new CallbackRunnable(callback, 24));
   }

   @Override
   public final void requestFailedAlt(RequestInfo request, Callback callback) {
      LogUtil.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      MainThread.handler.post(new CallbackRunnable(callback, 24));
   }

   @Override
   public final MetadataItem getInfo() {
      return null;
   }

   @Override
   public final String getVersion() {
      return "";
   }

   @Override
   public final VideoControlHandle getVideoController() {
      return null;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void setMuted(boolean muted) {
   }

   @Override
   public final Bundle getExtras() {
      // A new empty Bundle is returned on each call rather than null.
      return new Bundle();
   }
}
