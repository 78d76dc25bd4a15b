/*
 * Finds a browser package that offers a Custom Tabs service, and opens sessions on an
 * already-connected service. getPackageNameToUse checks only the default handler for plain http
 * links and accepts it if it also answers the Custom Tabs service action. newSession registers a
 * callback stub with the service and wraps the service, stub and stored component name in a
 * LifecycleClient.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class CustomTabsClientHelper {
    public final TabsService service;
    public final ComponentName componentName;

    public CustomTabsClientHelper(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static String getPackageNameToUse(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList arrayList = new ArrayList();
        // Only the default activity for an http VIEW intent is collected, so the candidate list
        // holds at most one package.
        ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (resolveActivity != null) {
            arrayList.add(resolveActivity.activityInfo.packageName);
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String packageName = (String) it.next();
            intent.setPackage(packageName);
            // A candidate is returned only if the same package also resolves a service for the
            // Custom Tabs action.
            if (packageManager.resolveService(intent, 0) != null) {
                return packageName;
            }
        }
        // From API 30 on, package visibility rules can hide other apps' packages unless they are
        // declared in the manifest. A warning is therefore logged there, while older releases
        // return null silently.
        if (Build.VERSION.SDK_INT < 30) {
            return null;
        }
        Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        return null;
    }

    public final LifecycleClient newSession(TabsCallback tabsCallback) {
        TabsService tabsService = this.service;
        ServiceCallbackStub serviceCallbackStub = new ServiceCallbackStub(tabsCallback);
        try {
            // A false result from setCallback means the service refused the callback. That case
            // and a RemoteException both give null, so callers must check for null.
            if (!((ServiceProxy3) tabsService).setCallback(serviceCallbackStub)) {
                return null;
            }
            return new LifecycleClient(tabsService, serviceCallbackStub, this.componentName);
        } catch (RemoteException unused) {
            return null;
        }
    }
}
