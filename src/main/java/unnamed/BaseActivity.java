/*
 * Abstract base activity that builds a dependency scope in its constructor, holds four view-models
 * in LazyHolder instances read through typed getters, and adds analytics, status-bar, permission
 * and navigation helpers. The scope provider is created first and is rebuilt around this activity
 * when setup throws. onCreate then reads the scope through getScope to install the fragment
 * factory, and onDestroy runs a scope action under the scope's lock. A connectivity receiver is
 * registered in onCreate and unregistered in onDestroy, and isPaused follows the pause and resume
 * callbacks. Subclasses supply the five setup hooks.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

import np.NPFog;

/**
 * B is the data-binding type passed up to Activity2.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends Activity2<B> {
    public long startTimeMillis;
    /**
     * Holders A and C get a ViewModelSupplier bound to this activity, with index 0 and 1. B and D
     * wrap ViewModelDefault instances. Each one is read only through its typed getter, which casts
     * the held value.
     */
    public final LazyHolder viewModelA;
    public final LazyHolder viewModelB;
    public final LazyHolder viewModelC;
    public final LazyHolder viewModelD;
    /**
     * True between onPause and the next onResume.
     */
    public boolean isPaused;

    /**
     * Holds a single property reference, read as PROPERTIES[0] in getScope.
     */
    public static final PropertyRef[] PROPERTIES;
    public boolean isScopeReady;
    public final ScopeProvider scopeProvider;
    public Job adJob;
    /**
     * Created and registered in onCreate. onDestroy unregisters it only when it is non-null.
     */
    public ConnectivityReceiver connectivityReceiver;

    static {
        PropertyReference property = new PropertyReference(BaseActivity.class);
        PROPERTIES = new PropertyRef[]{property};
    }

    /**
     * Builds the scope provider before the view-model holders, since getScope and onCreate read
     * it. Example: when Globals.combinedContext is null, KoinContextHelper.startKoin is called
     * with an ActionDispatcher and its koin backs the provider; a non-null combined context is
     * used directly.
     */
    public BaseActivity() {
        Object scopeProvider;
        CombinedContext localContext;
        try {
            localContext = Globals.combinedContext;
            scopeProvider = new ScopeProvider(this, localContext == null ? KoinContextHelper.startKoin(new ActionDispatcher(this, 1)).koin : localContext);
        } catch (Throwable e) {
            // Any throwable from building the provider is kept as a FailureResult instead of
            // leaving the constructor.
            scopeProvider = new FailureResult(e);
        }
        // On failure the provider is rebuilt around LifecycleOwnerKt.owner(this), so the field
        // gets a ScopeProvider on both paths.
        if (ResultUtils.getFailure(scopeProvider) != null) {
            scopeProvider = new ScopeProvider(this, LifecycleOwnerKt.owner(this));
        }
        this.scopeProvider = (ScopeProvider) scopeProvider;
        ViewModelSupplier supplier1 = new ViewModelSupplier(this, 0);
        this.viewModelA = new LazyHolder(supplier1);
        ViewModelDefault viewModelDefault = new ViewModelDefault(0);
        this.viewModelB = new LazyHolder(viewModelDefault);
        ViewModelSupplier supplier2 = new ViewModelSupplier(this, 1);
        this.viewModelC = new LazyHolder(supplier2);
        ViewModelDefault viewModelDefault1 = new ViewModelDefault(this, 1);
        this.viewModelD = new LazyHolder(viewModelDefault1);
    }

    /**
     * Wraps the listener in a DelayedTask and posts it to a main-looper Handler, so it runs on the
     * main thread after delayMillis, whatever thread calls this.
     */
    public static void runDelayed(long delayMillis, ResultSupplier listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(listener, 0), delayMillis);
    }

    /**
     * Logs Time_Render_Success with the time since openTimeMillis, sorted into 30-second bands up
     * to five minutes. Example: 45,000 ms fails the < 30000 test and passes < 60000, giving
     * from_0.5_to_1_minute; 300,000 ms or more gives above_5_minute.
     */
    public static void logRenderTime(long openTimeMillis, String pagefile) {
        String str;
        // The value is in milliseconds, as the 30000 step per half minute shows.
        long renderTimeSec = (System.currentTimeMillis() - openTimeMillis);
        if (renderTimeSec < 30000) {
            str = "from_0_to_0.5_minute";
        } else if (renderTimeSec < 60000) {
            str = "from_0.5_to_1_minute";
        } else if (renderTimeSec < 90000) {
            str = "from_1_to_1.5_minute";
        } else if (renderTimeSec < 120000) {
            str = "from_1.5_to_2_minute";
        } else if (renderTimeSec < 150000) {
            str = "from_2_to_2.5_minute";
        } else if (renderTimeSec < 180000) {
            str = "from_2.5_to_3_minute";
        } else if (renderTimeSec < 210000) {
            str = "from_3_to_3.5_minute";
        } else if (renderTimeSec < 240000) {
            str = "from_3.5_to_4_minute";
        } else if (renderTimeSec < 270000) {
            str = "from_4_to_4.5_minute";
        } else if (renderTimeSec < 300000) {
            str = "from_4.5_to_5_minute";
        } else {
            str = "above_5_minute";
        }

        // The bundle is built from the page name and the band label.
        Bundle params = ObjectUtils.bundleOf(pagefile, str);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // With no analytics instance, ImageLoader.fail runs and, if it returns, throw null raises
        // a NullPointerException. The event is never dropped silently.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("Time_Render_Success", params);
            return;
        }
        ImageLoader.fail("firebaseAnalytics");
        throw null;
    }

    public abstract void onSetupView();

    public abstract void onSetupData();

    public abstract void onSetupExtras();

    public abstract void onSetupListeners();

    public abstract void onSetupObservers();

    /**
     * Starts MainActivity with NEW_TASK and CLEAR_TASK, which clears the existing task so that
     * MainActivity becomes its root. It then finishes this activity.
     */
    public final void openMainActivity() {
        Intent _intent = new Intent(this, MainActivity.class);
        _intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(_intent);
        finish();
    }

    /**
     * Logs eventName with an empty parameter bundle; a missing analytics instance is handled as in
     * logRenderTime.
     */
    public final void logEvent(String eventName) {
        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
            return;
        }
        ImageLoader.fail("firebaseAnalytics");
        throw null;
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect. The
     * translucent flag is cleared because it would override the color.
     */
    public final void setupTransparentStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = getWindow().getDecorView();
        // This replaces every earlier visibility flag with the light-status-bar flag alone, which
        // gives dark status icons.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(NPFog.d(2102334579)));
    }

    public final int getOpenAppCount() {
        return AppHelper.getIntPref(0, this, "PREFS_COUNT_TIME_OPEN_APP");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment factory is built from getScope(). That call runs init on first use and
        // throws IllegalStateException when no scope can be obtained.
        super.onCreate(null);
        DependencyScope _cur_scp_getScope = getScope();
        getSupportFragmentManager().setFragmentFactory(new ScopeDispatcher(_cur_scp_getScope));

        CompressVideoApplication compressVideoApplication = (CompressVideoApplication) getApplication();

        // The receiver holds a reference to this activity. It is kept in the field so that
        // onDestroy unregisters the same instance.
        ConnectivityReceiver receiver = new ConnectivityReceiver(3);
        receiver.activity = this;
        this.connectivityReceiver = receiver;

        // RECEIVER_NOT_EXPORTED exists from API 33; it keeps other apps from sending broadcasts to
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


    public final void logEventWithParam(String eventName, String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
            return;
        }
        ImageLoader.fail("firebaseAnalytics");
        throw null;
    }

    @Override
    public void onResume() {
        CompressVideoApplication application = (CompressVideoApplication) getApplication();
        super.onResume();
        // Cleared after super.onResume; onPause sets it again.
        isPaused = false;
        // Registers this activity with AppTracker on every resume.
        AppTracker.INSTANCE.register(this);
    }

    @Override
    public void onDestroy() {
        DependencyScope cur_scp_coroutineScope = getScope();
        ScopeAction action_cor_scope = new ScopeAction(cur_scp_coroutineScope, 6);
        // Runs the ScopeAction while holding the scope's monitor, so it cannot overlap other code
        // that synchronizes on the same scope.
        synchronized (cur_scp_coroutineScope) {
            action_cor_scope.invoke();
        }
        CompressVideoApplication application = (CompressVideoApplication) getApplication();
        ConnectivityReceiver recv = this.connectivityReceiver;
        // The null check covers a destroy that comes before onCreate created the receiver.
        if (recv != null) {
            unregisterReceiver(recv);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Set before super.onPause, so the flag is already true during the superclass callback.
        isPaused = true;
        CompressVideoApplication application = (CompressVideoApplication) getApplication();
        super.onPause();
    }

    /**
     * Sets the view's top margin to the status-bar height and its other three margins to 0, for
     * the six listed LayoutParams types. Any other type is left unchanged, and the params object
     * is changed in place.
     */
    public void marginTopViewHeightStatusBar(View view) {
        Object lpObj = view.getLayoutParams();
        if (lpObj instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lpObj).setMargins(0, getStatusBarHeight(), 0, 0);
        } else if (lpObj instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) lpObj).setMargins(0, getStatusBarHeight(), 0, 0);
        } else if (lpObj instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lpObj).setMargins(0, getStatusBarHeight(), 0, 0);
        } else if (lpObj instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lpObj).setMargins(0, getStatusBarHeight(), 0, 0);
        } else if (lpObj instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lpObj).setMargins(0, getStatusBarHeight(), 0, 0);
        } else if (lpObj instanceof DrawerLayout.LayoutParams) {
            ((DrawerLayout.LayoutParams) lpObj).setMargins(0, getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CompressVideoApplication compressVideoApplication = (CompressVideoApplication) getApplication();
    }

    /**
     * Reads the framework dimen status_bar_height in pixels. getIdentifier returns 0 when that
     * resource is absent, and the method then returns 0.
     */
    public final int getStatusBarHeight() {
        Resources resources = getResources();
        String defType = "dimen";
        String packageName = "android";
        int resourceId = resources.getIdentifier("status_bar_height", defType, packageName);
        if (resourceId > 0) {
            resources = getResources();
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Each typed getter reads its holder and casts the value. A value of another type throws
     * ClassCastException.
     */
    public final MediaFileHelper getPrimaryViewModel() {
        Object value = viewModelC.get();
        return (MediaFileHelper) value;
    }
    public final SecondaryViewModel getSecondaryViewModel() {
        Object value = viewModelD.get();
        return (SecondaryViewModel) value;
    }

    /**
     * True only while the activity is neither finishing nor destroyed.
     */
    public final boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and above.
     */
    public final void requestNotificationPermission() {
        int androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        // Any result other than PERMISSION_DENIED means there is nothing to ask.
        if (AppHelper.checkPermissionGranted(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_DENIED) {
            return;
        }
        // The version is checked a second time before the request; on this path it has already
        // passed the first check.
        androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        try {
            String[] permission = {Manifest.permission.POST_NOTIFICATIONS};
            // Request code 1999 identifies this request in the permission-result callback.
            int requestCode = 1999;
            AppHelper.requestPermissionsCompat(this, permission, requestCode);
        } catch (Exception e) {
            // A failed request is recorded in Crashlytics and not rethrown, so the caller carries
            // on.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(e);
        }
    }

    public final TimeFormatUtil getViewModelB() {
        Object value = viewModelB.get();
        return (TimeFormatUtil) value;
    }

    /**
     * Below API 33 notifications need no runtime grant, so the method returns true. From API 33,
     * only PERMISSION_GRANTED counts.
     */
    public final boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppHelper.checkPermissionGranted(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public final void applyTransparentStatusBar(Activity2 activity, boolean autoIcon) {
        // This flag goes to this activity's own window. The visibility flags, icon appearance and
        // color below go to the window of the activity argument, which may be a different
        // activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Window win = activity.getWindow();
        // Lays content out behind the status and navigation bars, hides navigation, and uses
        // sticky immersive mode, so the bars come back only for a moment after a swipe.
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        View decor = win.getDecorView();
        DelegatingHandler handler = new DelegatingHandler(decor);
        // StatusBarController variant 1 is used from API 30 and variant 0 below it.
        StatusBarController controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                new StatusBarController(win, handler, 1) : new StatusBarController(win, handler, 0);
        // autoIcon true passes false here, and autoIcon false passes true.
        controller.setLightAppearance(!autoIcon);
        // A transparent bar lets content drawn under it show through.
        win.setStatusBarColor(Color.TRANSPARENT);
    }

    public final PermissionChecker getViewModelA() {
        Object value = viewModelA.get();
        return (PermissionChecker) value;
    }

    /**
     * Returns the provider's scope and calls init() once if it is still null. If init leaves it
     * null, an IllegalStateException names the owner.
     */
    public final DependencyScope getScope() {
        PropertyRef property = PROPERTIES[0];
        ScopeProvider scopeProvider = this.scopeProvider;

        LifecycleOwner owner = scopeProvider.owner;
        // getClass here only forces a null check on the property.
        property.getClass();

        DependencyScope cur_scp_c = scopeProvider.scope;
        if (cur_scp_c == null) {
            scopeProvider.init();
            cur_scp_c = scopeProvider.scope;
            if (cur_scp_c == null) {
                String msg = ImageLoader.messageFor(owner, "can't get Scope for ");
                throw new IllegalStateException(msg.toString());
            }
        }

        return cur_scp_c;
    }

    /** A short toast with the given text. */
    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Whether this app is the default video player: a video VIEW intent resolves straight to one of
     * its activities (with no default set, it resolves to the system's chooser).
     */
    public final boolean isDefaultHandler() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("content://media/external/video/media/1"), "video/*");
        ResolveInfo info = getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // A null result or a null activityInfo gives false.
        return info != null && info.activityInfo != null && getPackageName().equals(info.activityInfo.packageName);
    }

    /**
     * Launches a StepContinuation that carries errorMsg and this activity.
     */
    public final void launchScoped(String errorMsg) {
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleOwnerKt.lifecycleScope(this);
        CoroutineContext.Element Main = Dispatchers.Main;

        kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

        // Runs on the main thread (a toast needs a looper) in the lifecycle scope, so the work is
        // cancelled when this activity's lifecycle is destroyed.
        BuildersKt.launch(lifecycleScope, main, new StepContinuation(errorMsg, this, null, 2), 2);
    }
}
