package unnamed;

import android.content.Context;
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
      if (sdk >= 33) {
         permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
      } else {
         permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
      }

      this.videoPermissions = permissions;
      if (sdk >= 33) {
         permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
      } else {
         permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
      }

      this.imagePermissions = permissions;
      if (sdk >= 34) {
         permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
      } else if (sdk >= 33) {
         permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
      } else {
         permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
      }

      this.visualPermissions = permissions;
   }

   public final boolean hasImagesAccess() {
      if (Build.VERSION.SDK_INT >= 33) {
         return AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_IMAGES") == 0;
      }

      return AppHelper.checkPermissionGranted(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
   }

   public final boolean hasVisualSelectionAccess() {
      return Build.VERSION.SDK_INT >= 34 && AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
   }

   public final boolean hasAnyVideoAccess() {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 34) {
         // Full video access or a partial user selection both count.
         boolean videoGranted = AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_VIDEO") == 0;
         boolean selectionGranted = AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
         return videoGranted || selectionGranted;
      }

      if (sdk >= 33) {
         return AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_VIDEO") == 0;
      }

      return AppHelper.checkPermissionGranted(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
   }

   public final boolean hasAnyImageAccess() {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 34) {
         // Full image access or a partial user selection both count.
         boolean imagesGranted = AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_IMAGES") == 0;
         boolean selectionGranted = AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
         return imagesGranted || selectionGranted;
      }

      if (sdk >= 33) {
         return AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_IMAGES") == 0;
      }

      return AppHelper.checkPermissionGranted(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
   }

   public final boolean hasVideoAccess() {
      if (Build.VERSION.SDK_INT >= 33) {
         return AppHelper.checkPermissionGranted(this.context, "android.permission.READ_MEDIA_VIDEO") == 0;
      }

      return AppHelper.checkPermissionGranted(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
   }

   public final boolean isNetworkConnected() {
      Object systemService = this.context.getSystemService("connectivity");
      ConnectivityManager manager = (ConnectivityManager) systemService;
      // Type 1 is Wi-Fi, type 0 is mobile data.
      NetworkInfo wifiInfo = manager.getNetworkInfo(1);
      NetworkInfo mobileInfo = manager.getNetworkInfo(0);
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
