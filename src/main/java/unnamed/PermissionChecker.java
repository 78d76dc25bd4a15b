/*
 * Answers media-permission and connectivity questions for a Context, choosing permissions by SDK
 * level. TIRAMISU and later use READ_MEDIA_VIDEO and READ_MEDIA_IMAGES. UPSIDE_DOWN_CAKE and later
 * also accept READ_MEDIA_VISUAL_USER_SELECTED, and older levels fall back to
 * WRITE_EXTERNAL_STORAGE. The constructor fixes three permission arrays for the current level
 * once. Each check method reads Build.VERSION.SDK_INT again and compares
 * AppHelper.checkPermissionGranted results with PERMISSION_GRANTED. isNetworkConnected asks the
 * ConnectivityManager about Wi-Fi and mobile networks.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class PermissionChecker {
   public final Context context;
   public final String[] imagePermissions;
   public final String[] videoPermissions;
   public final String[] visualPermissions;

   public PermissionChecker(Context context) {
      this.context = context;
      int sdk = Build.VERSION.SDK_INT;
      String[] permissions;
      // Below TIRAMISU, videoPermissions and imagePermissions both hold WRITE_EXTERNAL_STORAGE
      // alone.
      if (sdk >= Build.VERSION_CODES.TIRAMISU) {
         permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
      } else {
         permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
      }

      this.videoPermissions = permissions;
      if (sdk >= Build.VERSION_CODES.TIRAMISU) {
         permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
      } else {
         permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
      }

      this.imagePermissions = permissions;
      // visualPermissions grows with the level: three entries from UPSIDE_DOWN_CAKE, two from
      // TIRAMISU, and one below that.
      if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
      } else if (sdk >= Build.VERSION_CODES.TIRAMISU) {
         permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
      } else {
         permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
      }

      this.visualPermissions = permissions;
   }

   /**
    * Full image access only: unlike in hasAnyImageAccess, a partial user selection does not count
    * here.
    */
   public final boolean hasImagesAccess() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         return AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
      }

      return AppHelper.checkPermissionGranted(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
   }

   public final boolean hasVisualSelectionAccess() {
      // Always false below UPSIDE_DOWN_CAKE, because the selection permission is checked only from
      // that level on.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
   }

   public final boolean hasAnyVideoAccess() {
      int sdk = Build.VERSION.SDK_INT;
      // For example, with READ_MEDIA_VIDEO denied and READ_MEDIA_VISUAL_USER_SELECTED granted,
      // this returns true while hasVideoAccess returns false.
      if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         // Full video access or a partial user selection both count.
         boolean videoGranted = AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
         boolean selectionGranted = AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
         return videoGranted || selectionGranted;
      }

      if (sdk >= Build.VERSION_CODES.TIRAMISU) {
         return AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
      }

      return AppHelper.checkPermissionGranted(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
   }

   public final boolean hasAnyImageAccess() {
      int sdk = Build.VERSION.SDK_INT;
      // Same rule as in hasAnyVideoAccess, with READ_MEDIA_IMAGES in place of READ_MEDIA_VIDEO.
      if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         // Full image access or a partial user selection both count.
         boolean imagesGranted = AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
         boolean selectionGranted = AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
         return imagesGranted || selectionGranted;
      }

      if (sdk >= Build.VERSION_CODES.TIRAMISU) {
         return AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
      }

      return AppHelper.checkPermissionGranted(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * Full video access only; the partial-selection permission is not consulted.
    */
   public final boolean hasVideoAccess() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         return AppHelper.checkPermissionGranted(this.context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
      }

      return AppHelper.checkPermissionGranted(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
   }

   public final boolean isNetworkConnected() {
      // Returns true when either the Wi-Fi or the mobile network reports connected, and a null
      // NetworkInfo for a type counts as not connected. Wi-Fi is checked first, so the mobile
      // result decides only when Wi-Fi is absent or down.
      ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      if (wifiInfo != null) {
         if (wifiInfo.isConnected()) {
            return true;
         }

         if (mobileInfo != null) {
            return mobileInfo.isConnected();
         }

         return false;
      }

      if (mobileInfo != null) {
         return mobileInfo.isConnected();
      }

      return false;
   }
}
