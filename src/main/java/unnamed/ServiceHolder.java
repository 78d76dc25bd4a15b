/*
 * Picks one platform service when the class loads: a null SDK value, or 34 and above, gets the
 * modern one, and anything below 34 gets the legacy one.
 */
package unnamed;

public abstract class ServiceHolder {

   public static final ServiceHelper helper = new ServiceHelper();
   public static final PlatformService platformImpl;

   static {
      Integer sdkInt = VersionInfo.sdkInt;
      PlatformService service;
      // Older platform versions get the legacy implementation
      if (sdkInt != null && sdkInt < 34) {
         service = new LegacyService();
      } else {
         service = new ModernService();
      }

      platformImpl = service;
   }

   public ServiceHolder() {
   }

   public ServiceHolder(int i) {
   }
}
