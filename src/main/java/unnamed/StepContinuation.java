/*
 * Runs many small coroutine bodies from one class, with caseId choosing which of 27 bodies runs. A
 * caller gets an instance and calls invoke with a receiver and a continuation. invoke asks create
 * for a fresh instance carrying the same captured values, then runs invokeSuspend on that copy, so
 * the instance that was called never runs a body itself. The bodies cover SDK and ad setup,
 * install-referrer posting, error reporting, onboarding and splash interstitial handling, render
 * state changes, and showing an externally opened video. Each body reads only primary, secondary
 * and its own arguments, and most return Unit, null or a Boolean result.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;
import com.obrinex.compressvideo.service.RenderService;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;

import np.NPFog;

/**
 * Coroutine body shared by several call sites; caseId selects which step runs.
 * primary holds either the first captured value or the coroutine receiver,
 * secondary holds the other captured value.
 */
public final class StepContinuation extends SuspendLambda2 implements SuspendBlockFunction {
    /**
     * Chosen by the caller at construction and copied by create into every new instance; values 0
     * to 25 have their own branch, and any other value runs the branch create rebuilds as 26.
     */
    public final int caseId;
    /**
     * Not final because create assigns the coroutine receiver here after construction for the
     * receiver-using cases (1, 14 to 19, 22 to 25); for the other cases it holds the first
     * captured value.
     */
    public Object primary;
    /**
     * The captured value every case reads, cast to the type its branch expects; a wrong type for
     * the caseId fails with ClassCastException in create or invokeSuspend.
     */
    public final Object secondary;

    /**
     * For bodies that capture two values: both are fixed here, and create later ignores the
     * receiver for these cases.
     */
    public StepContinuation(Object obj, Object obj2, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * For bodies that need the coroutine receiver: primary stays null until create stores the
     * receiver into it.
     */
    public StepContinuation(Object obj, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.caseId = i;
        this.secondary = obj;
    }

    /**
     * Builds the instance that actually runs, keeping caseId and secondary; for two-value cases it
     * copies primary, for receiver cases it puts obj into primary, so each run gets its own
     * receiver.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        int i = this.caseId;
        Object obj2 = this.secondary;
        switch (i) {
            case 0:
                return new StepContinuation((Context) this.primary, (ResultSupplier) obj2, continuation2, 0);
            // Receiver case: the new instance takes ReferrerHandler as secondary and the scope
            // from obj as primary.
            case 1:
                StepContinuation stepContinuation = new StepContinuation((ReferrerHandler) obj2, continuation2, 1);
                stepContinuation.primary = obj;
                return stepContinuation;
            case 2:
                return new StepContinuation((String) this.primary, (BaseActivity) obj2, continuation2, 2);
            case 3:
                return new StepContinuation((SdkLogin) this.primary, (String) obj2, continuation2, 3);
            case 4:
                return new StepContinuation((AuthView) this.primary, (String) obj2, continuation2, 4);
            case 5:
                return new StepContinuation((SdkTokenRepository) this.primary, (String) obj2, continuation2, 5);
            case 6:
                return new StepContinuation((SdkTokenRefresher) this.primary, (ApiClient) obj2, continuation2, 6);
            case 7:
                return new StepContinuation((SdkTokenRefresher) this.primary, (Throwable) obj2, continuation2, 7);
            case 8:
                return new StepContinuation((ApiResponseHolder) this.primary, (String) obj2, continuation2, 8);
            case 9:
                return new StepContinuation((AdLoaderD) this.primary, (String) obj2, continuation2, 9);
            case 10:
                return new StepContinuation((OverlayController) this.primary, (Exception) obj2, continuation2, 10);
            case 11:
                return new StepContinuation((OverlayController) this.primary, (ApiClient) obj2, continuation2, 11);
            case 12:
                return new StepContinuation((OverlayController) this.primary, (Throwable) obj2, continuation2, 12);
            case 13:
                return new StepContinuation((ValueEmitter) this.primary, (ImageLoader) obj2, continuation2, 13);
            case 14:
                StepContinuation stepContinuation2 = new StepContinuation((LifecycleCoroutineScopeImpl) obj2, continuation2, 14);
                stepContinuation2.primary = obj;
                return stepContinuation2;
            case 15:
                StepContinuation stepContinuation3 = new StepContinuation((UriResolver) obj2, continuation2, 15);
                stepContinuation3.primary = obj;
                return stepContinuation3;
            case 16:
                StepContinuation stepContinuation4 = new StepContinuation((Onboard1Activity) obj2, continuation2, 16);
                stepContinuation4.primary = obj;
                return stepContinuation4;
            case 17:
                StepContinuation stepContinuation5 = new StepContinuation((Onboard2Activity) obj2, continuation2, 17);
                stepContinuation5.primary = obj;
                return stepContinuation5;
            case 18:
                StepContinuation stepContinuation6 = new StepContinuation((Onboard3Activity) obj2, continuation2, 18);
                stepContinuation6.primary = obj;
                return stepContinuation6;
            case 19:
                StepContinuation stepContinuation7 = new StepContinuation((OnboardActivity) obj2, continuation2, 19);
                stepContinuation7.primary = obj;
                return stepContinuation7;
            case 20:
                return new StepContinuation((PreviewActivity2) this.primary, (ArrayList) obj2, continuation2, 20);
            case 21:
                return new StepContinuation((String) this.primary, (RenderActivity) obj2, continuation2, 21);
            case 22:
                StepContinuation stepContinuation8 = new StepContinuation((RenderService) obj2, continuation2, 22);
                stepContinuation8.primary = obj;
                return stepContinuation8;
            case 23:
                StepContinuation stepContinuation9 = new StepContinuation((String) obj2, continuation2, 23);
                stepContinuation9.primary = obj;
                return stepContinuation9;
            case 24:
                StepContinuation stepContinuation10 = new StepContinuation((BaseHolder) obj2, continuation2, 24);
                stepContinuation10.primary = obj;
                return stepContinuation10;
            case 25:
                StepContinuation stepContinuation11 = new StepContinuation((StartActivity) obj2, continuation2, 25);
                stepContinuation11.primary = obj;
                return stepContinuation11;
            // Every caseId outside 0 to 25 lands here and is rebuilt as 26, so an instance made
            // with 26 maps back to itself and reaches the default branch of invokeSuspend.
            default:
                return new StepContinuation((ViewVideoActivity) this.primary, (File) obj2, continuation2, 26);
        }
    }

    /**
     * Casts obj2 to the continuation and obj to the receiver type, creates a fresh instance and
     * runs its body with Unit as the resume value. Cases 4, 5, 8, 22 and 24 pass the body's result
     * back; cases 6 and 7 return null; most others drop the body's result and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // For most cases the receiver is a CoroutineScope; the cast fails early if a
                // caller passes something else.
                StepContinuation stepContinuation = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation.invokeSuspend(unit);
                break;
            case 1:
                StepContinuation stepContinuation2 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation2.invokeSuspend(unit);
                break;
            case 2:
                StepContinuation stepContinuation3 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation3.invokeSuspend(unit);
                break;
            case 3:
                StepContinuation stepContinuation4 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation4.invokeSuspend(unit);
                break;
            case 4:
                // Case 4's body returns null when it finds no context or no listener, so the
                // caller can tell that outcome from a finished run that returned Unit.
                return ((StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                StepContinuation stepContinuation5 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation5.invokeSuspend(unit);
                // Case 6's body already returns null, and invoke keeps that value rather than
                // swapping in Unit.
                return null;
            case 7:
                StepContinuation stepContinuation6 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation6.invokeSuspend(unit);
                return null;
            case 8:
                return ((StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                StepContinuation stepContinuation7 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation7.invokeSuspend(unit);
                break;
            case 10:
                StepContinuation stepContinuation8 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation8.invokeSuspend(unit);
                break;
            case 11:
                StepContinuation stepContinuation9 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation9.invokeSuspend(unit);
                break;
            case 12:
                StepContinuation stepContinuation10 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation10.invokeSuspend(unit);
                break;
            case 13:
                StepContinuation stepContinuation11 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation11.invokeSuspend(unit);
                break;
            case 14:
                StepContinuation stepContinuation12 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation12.invokeSuspend(unit);
                break;
            case 15:
                StepContinuation stepContinuation13 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation13.invokeSuspend(unit);
                throw null;
            case 16:
                StepContinuation stepContinuation14 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation14.invokeSuspend(unit);
                break;
            case 17:
                StepContinuation stepContinuation15 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation15.invokeSuspend(unit);
                break;
            case 18:
                StepContinuation stepContinuation16 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation16.invokeSuspend(unit);
                break;
            case 19:
                StepContinuation stepContinuation17 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation17.invokeSuspend(unit);
                break;
            case 20:
                StepContinuation stepContinuation18 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation18.invokeSuspend(unit);
                break;
            case 21:
                StepContinuation stepContinuation19 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation19.invokeSuspend(unit);
                break;
            case 22:
                // Returns the ResultUtils box that case 22 builds, so a toast failure reaches the
                // caller as a value and is not thrown.
                return ((StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 23:
                // Case 23 runs with a MessageSink receiver, not a scope, and create stores it as
                // primary.
                StepContinuation stepContinuation20 = (StepContinuation) create((Continuation2) obj2, (MessageSink) obj);
                unit = Unit.INSTANCE;
                stepContinuation20.invokeSuspend(unit);
                break;
            case 24:
                // Case 24 takes a BaseHolder as receiver and returns the boxed Boolean from its
                // identity check.
                return ((StepContinuation) create((Continuation2) obj2, (BaseHolder) obj)).invokeSuspend(Unit.INSTANCE);
            case 25:
                StepContinuation stepContinuation21 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation21.invokeSuspend(unit);
                break;
            default:
                StepContinuation stepContinuation22 = (StepContinuation) create((Continuation2) obj2, (CoroutineScope) obj);
                unit = Unit.INSTANCE;
                stepContinuation22.invokeSuspend(unit);
                break;
        }
        // Reached by every branch that breaks out of the switch; unit holds Unit at that point.
        return unit;
    }

    /**
     * Runs on the copy made by create, with obj as the resume value; each branch first passes obj
     * to ResultChecks.throwOnFailure, then does its work and returns in the same call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseId;
        // Fallback text used when an error body or message is missing, so the reported string
        // shows an empty tail instead of the word null.
        String str = "";
        boolean z = false;
        // Result for branches that find a required object missing (cases 4, 5 and 8); it stays
        // null unless a branch sets it to Unit.
        Object obj2 = null;
        // Default result; case 22 replaces it with a FailureResult before boxing it.
        Object unit = Unit.INSTANCE;
        Object obj3 = this.secondary;
        switch (i) {
            case 0: {
                ResultSupplier resultSupplier = (ResultSupplier) obj3;
                Context context = (Context) this.primary;
                ResultChecks.throwOnFailure(obj);
                try {
                    // Initializes the helper SDK with the application context before starting
                    // MobileAds, so both receive the long-lived context and not an activity.
                    SdkHelper instance = SdkHelper.INSTANCE;
                    Context applicationContext = context.getApplicationContext();
                    SdkHelper.init(applicationContext);
                    // resultSupplier is wrapped in the completion listener, so on success the
                    // caller's callback runs when MobileAds reports that initialization is done.
                    MobileAds.initialize(context.getApplicationContext(), new InitCompleteListener(resultSupplier));
                } catch (Exception e) {
                    // If either initialization throws, the exception is recorded and the supplier
                    // is called right away, so the waiting caller still continues; a null supplier
                    // is allowed and skipped.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (resultSupplier != null) {
                        resultSupplier.invoke();
                    }
                }
                return unit;
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.primary;
                ReferrerHandler referrerHandler = (ReferrerHandler) obj3;
                // Without a connected referrer client nothing is read or reported.
                ReferrerClient referrerClient = (ReferrerClient) referrerHandler.referrerClient;
                if (referrerClient != null) {
                    Object result;
                    try {
                        // Only a ready client is queried; a client that is not ready falls through
                        // to the Unit result with nothing posted.
                        if (referrerClient.isReady()) {
                            String string = ((Bundle) referrerClient.getDetails().bundle).getString("install_referrer");
                            if (string != null) {
                                // Decodes percent escapes, e.g. a raw value of utm_source%3Dads
                                // becomes utm_source=ads; a bad escape throws and is caught below.
                                String decoded = URLDecoder.decode(string, "UTF-8");
                                // An empty decoded string or one that isValidReferrer rejects is
                                // dropped without setting the flag.
                                if (decoded.length() != 0 && ReferrerHandler.isValidReferrer(decoded)) {
                                    ((SharedPreferences) ((LazyHolder) referrerHandler.preferences).getValue()).edit()
                                            .putBoolean("key_install_referrer_posted", true).apply();
                                    // The posted flag is written first, so it stays set even if
                                    // postReferrer then throws.
                                    referrerHandler.postReferrer(decoded);
                                }
                            }
                        }
                        result = unit;
                    } catch (Throwable e) {
                        // Any throwable from the query, decoding or posting is boxed here, not
                        // thrown, and handled by the exceptionOrNull check that follows.
                        result = new FailureResult(e);
                    }
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        // The failure is reported as a new Throwable whose message holds the
                        // original's text, so the original stack trace is not sent.
                        FirebaseCrashlytics.getInstance()
                                .recordException(new Throwable("Error get referrer url: " + error));
                    }
                }
                return unit;
            }
            case 2: {
                ResultChecks.throwOnFailure(obj);
                String message = (String) this.primary;
                // TextUtils.isEmpty is true for both null and an empty string, so neither case
                // shows a toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText((BaseActivity) obj3, message, Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            case 3: {
                ResultChecks.throwOnFailure(obj);
                SdkHelper instance = SdkHelper.INSTANCE;
                // The SDK check chooses between running the login action now and marking the
                // request as ended.
                boolean available = SdkHelper.isAvailable();
                SdkLogin loginHandler = (SdkLogin) this.primary;
                if (available) {
                    SdkHelper.runWith(loginHandler.context, new PendingAction(loginHandler, 0));
                } else {
                    RequestState requestState = (RequestState) loginHandler.session.state;
                    // When the SDK is not available, the pending request loses its listener and
                    // gets status 3, so no later callback reaches it.
                    requestState.listener = null;
                    requestState.status = 3;
                }
                return unit;
            }
            case 4: {
                ResultChecks.throwOnFailure(obj);
                SdkHelper instance = SdkHelper.INSTANCE;
                boolean available = SdkHelper.isAvailable();
                AuthView layout = (AuthView) this.primary;
                if (available) {
                    // A view detached from any context gets no action, and the body returns null
                    // instead of Unit.
                    Context context = layout.getContext();
                    if (context == null) {
                        return obj2;
                    }
                    SdkHelper.runWith(context, new PendingAction(layout, 1));
                } else {
                    // When the SDK is not available the error text from secondary goes to the
                    // listener; with no listener the body returns null.
                    ErrorListener listener = layout.listener;
                    if (listener == null) {
                        return obj2;
                    }
                    listener.onError((String) obj3);
                }
                obj2 = unit;
                return obj2;
            }
            case 5: {
                ResultChecks.throwOnFailure(obj);
                SdkHelper instance = SdkHelper.INSTANCE;
                boolean available = SdkHelper.isAvailable();
                SdkTokenRepository repository = (SdkTokenRepository) this.primary;
                if (available) {
                    PendingAction action = new PendingAction(repository, 2);
                    Context context = repository.context;
                    // If the SDK is available but the repository has no context, nothing runs, yet
                    // the body still returns Unit.
                    if (context != null) {
                        SdkHelper.runWith(context, action);
                    }
                } else {
                    AdSession session = repository.session;
                    if (session == null) {
                        return obj2;
                    }
                    ((AdState) session.state).status = 3;
                    Context context = (Context) session.context;
                    if (context.getApplicationContext() instanceof CompressVideoApplication) {
                        Context applicationContext = context.getApplicationContext();
                        ((CompressVideoApplication) applicationContext).adPending = false;
                    }
                }
                obj2 = unit;
                return obj2;
            }
            case 6: {
                ResultChecks.throwOnFailure(obj);
                ErrorReporter reporter = ((SdkTokenRefresher) this.primary).reporter;
                ApiClient response = (ApiClient) obj3;
                int code = response.raw.code;
                ErrorBody errorBody = response.errorBody;
                // Builds text like Error code: 500, followed by the error body, or a blank tail
                // when there is no body, e.g. Error code: 404, with nothing after the comma.
                ErrorReporter.report("Error code: " + code + ", " + (errorBody != null ? errorBody.string() : str));
                return null;
            }
            case 7: {
                ResultChecks.throwOnFailure(obj);
                ErrorReporter reporter = ((SdkTokenRefresher) this.primary).reporter;
                // String concatenation turns a null message into the text null, e.g. Error: null.
                ErrorReporter.report("Error: " + ((Throwable) obj3).getMessage());
                return null;
            }
            case 8:
                ResultChecks.throwOnFailure(obj);
                // Returns Unit when the holder already has a response, otherwise null, which
                // invoke passes straight back to its caller.
                return (ResponsePayload) ((ApiResponseHolder) this.primary).response != null ? unit : obj2;
            case 9: {
                ResultChecks.throwOnFailure(obj);
                WebBridge bridge = ((AdLoaderD) this.primary).bridge;
                String script = (String) obj3;
                ((ScriptRunner) ((BridgeHost) bridge.host).view).run(script);
                return unit;
            }
            case 10:
                ResultChecks.throwOnFailure(obj);
                ((OverlayController) this.primary).showError(((Exception) obj3).toString());
                return unit;
            case 11: {
                ResultChecks.throwOnFailure(obj);
                OverlayController controller = (OverlayController) this.primary;
                ApiClient response = (ApiClient) obj3;
                int code = response.raw.code;
                ErrorBody errorBody = response.errorBody;
                // Same message format as case 6, but shown through the overlay controller instead
                // of the error reporter.
                controller.showError("Error code: " + code + ", " + (errorBody != null ? errorBody.string() : str));
                return unit;
            }
            case 12: {
                ResultChecks.throwOnFailure(obj);
                OverlayController controller = (OverlayController) this.primary;
                String message = ((Throwable) obj3).getMessage();
                // A throwable without a message shows an empty error instead of null.
                controller.showError(message != null ? message : str);
                return unit;
            }
            case 13: {
                ResultChecks.throwOnFailure(obj);
                ValueEmitter emitter = (ValueEmitter) this.primary;
                int value = ((ImageLoader) obj3).value;
                // Boxes the loader's int so it can be emitted as an object value.
                emitter.emit(new Integer(value));
                return unit;
            }
            case 14: {
                ResultChecks.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.primary;
                LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl) obj3;
                Lifecycle lifecycle = scopeImpl.getLifecycle$lifecycle_common();
                // Register only once the lifecycle is initialized, otherwise cancel the scope's job
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(scopeImpl);
                } else {
                    // A scope whose context has no Job gives null here, and then nothing is
                    // cancelled.
                    Job job = (Job) scope.getCoroutineContext().get(ContextKeys.JOB);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unit;
            }
            case 15: {
                ResultChecks.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.primary;
                throw null;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultChecks.throwOnFailure(obj);
                Onboard1Activity activity = (Onboard1Activity) obj3;
                // Once the interstitial reports showing, the receiving scope is cancelled so this
                // body is not run again for the same ad.
                if (activity.getInterstitialAd().isShowing()) {
                    ScopeUtils.cancel(scope);
                    // isAdShown guards the show sequence so it runs once per activity, even if
                    // this body runs again before the scope is cancelled.
                    if (!activity.isAdShown) {
                        // The pending adJob is cancelled first so it cannot also act on the ad
                        // this branch handles.
                        Job timeoutJob = activity.adJob;
                        if (timeoutJob != null) {
                            timeoutJob.cancel(null);
                        }
                        ViewUtils.show((AppCompatTextView) ((Onboard1Binding) activity.getBinding()).layoutLoadAds.tvLoading);
                        ScreenAction callback = new ScreenAction(activity, 7);
                        // Loading is checked again just before showing. If the ad is no longer
                        // loaded, the same callback's failure path is used, so one handler covers
                        // both outcomes.
                        if (activity.getInterstitialAd().isShowing()) {
                            activity.getInterstitialAd().activityHandler = callback;
                            activity.getInterstitialAd().showAd(activity);
                        } else {
                            callback.runScreenActionWith("Ad load error");
                        }
                        Application application = activity.getApplication();
                        ((CompressVideoApplication) application).adShown = true;
                        activity.isAdShown = true;
                    }
                } else if (activity.getInterstitialAd().isSkipped()) {
                    // A failed ad still moves onboarding on, as after the ad: to the paywall when
                    // its position is switched after the ad, else to the main screen. An ad that
                    // is neither loaded nor failed leaves everything unchanged.
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                }
                return unit;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultChecks.throwOnFailure(obj);
                Onboard2Activity activity = (Onboard2Activity) obj3;
                if (activity.getInterstitialAd().isShowing()) {
                    // Same flow as case 16 with ScreenAction code 8; this activity's binding is
                    // read as Onboard1Binding too.
                    ScopeUtils.cancel(scope);
                    if (!activity.isAdShown) {
                        Job timeoutJob = activity.adJob;
                        if (timeoutJob != null) {
                            timeoutJob.cancel(null);
                        }
                        ViewUtils.show((AppCompatTextView) ((Onboard1Binding) activity.getBinding()).layoutLoadAds.tvLoading);
                        ScreenAction callback = new ScreenAction(activity, 8);
                        if (activity.getInterstitialAd().isShowing()) {
                            activity.getInterstitialAd().activityHandler = callback;
                            activity.getInterstitialAd().showAd(activity);
                        } else {
                            callback.runScreenActionWith("Ad load error");
                        }
                        Application application = activity.getApplication();
                        ((CompressVideoApplication) application).adShown = true;
                        activity.isAdShown = true;
                    }
                } else if (activity.getInterstitialAd().isSkipped()) {
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                }
                return unit;
            }
            case 18: {
                // Same flow as case 16, but the loading text lives in Onboard3Binding.
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultChecks.throwOnFailure(obj);
                Onboard3Activity activity = (Onboard3Activity) obj3;
                if (activity.getInterstitialAd().isShowing()) {
                    // Stops the receiving scope before the one-time show sequence below, as in
                    // case 16.
                    ScopeUtils.cancel(scope);
                    if (!activity.isAdShown) {
                        Job timeoutJob = activity.adJob;
                        if (timeoutJob != null) {
                            timeoutJob.cancel(null);
                        }
                        ViewUtils.show((AppCompatTextView) ((Onboard3Binding) activity.getBinding()).layoutLoadAds.tvLoading);
                        ScreenAction callback = new ScreenAction(activity, 9);
                        if (activity.getInterstitialAd().isShowing()) {
                            activity.getInterstitialAd().activityHandler = callback;
                            activity.getInterstitialAd().showAd(activity);
                        } else {
                            callback.runScreenActionWith("Ad load error");
                        }
                        Application application = activity.getApplication();
                        ((CompressVideoApplication) application).adShown = true;
                        activity.isAdShown = true;
                    }
                } else if (activity.getInterstitialAd().isSkipped()) {
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                }
                return unit;
            }
            case 19: {
                // Same flow as case 16, but the loading text lives in OnboardBinding.
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultChecks.throwOnFailure(obj);
                OnboardActivity activity = (OnboardActivity) obj3;
                if (activity.getInterstitialAd().isShowing()) {
                    // Stops the receiving scope before the one-time show sequence below, as in
                    // case 16.
                    ScopeUtils.cancel(scope);
                    if (!activity.isAdShown) {
                        Job timeoutJob = activity.adJob;
                        if (timeoutJob != null) {
                            timeoutJob.cancel(null);
                        }
                        ViewUtils.show((AppCompatTextView) ((OnboardBinding) activity.getBinding()).layoutLoadAds.tvLoading);
                        ScreenAction callback = new ScreenAction(activity, 10);
                        if (activity.getInterstitialAd().isShowing()) {
                            activity.getInterstitialAd().activityHandler = callback;
                            activity.getInterstitialAd().showAd(activity);
                        } else {
                            callback.runScreenActionWith("Ad load error");
                        }
                        Application application = activity.getApplication();
                        ((CompressVideoApplication) application).adShown = true;
                        activity.isAdShown = true;
                    }
                } else if (activity.getInterstitialAd().isSkipped()) {
                    if (activity.isSwitchPositionPaywall) {
                        activity.openPaywall();
                    } else {
                        activity.openMainActivity();
                    }
                }
                return unit;
            }
            case 20:
                ResultChecks.throwOnFailure(obj);
                ((VideoCompressBinding2) ((PreviewActivity2) this.primary).getBinding()).tvFileWidHei.setText(CollectionUtils.joinToString((ArrayList) obj3, " \u2022 ", null, null, null, 62));
                return unit;
            case 21: {
                RenderActivity activity = (RenderActivity) obj3;
                // Read before the switch; it holds the flags that record an outcome which arrived
                // while the screen was paused.
                ToggleState pendingState = activity.pendingFlags;
                ResultChecks.throwOnFailure(obj);
                String state = (String) this.primary;
                // Logs every state, including ones no branch handles.
                Log.d("appdebug", "onStateRender: state = ".concat(state));
                int hashCode = state.hashCode();
                // The hash check only picks a candidate, and equals then confirms the exact state,
                // so another string with the same hash is ignored; any state other than the three
                // names does nothing.
                if (hashCode != 259145237) {
                    if (hashCode != 501981704) {
                        if (hashCode == 587728843 && state.equals("STATE_FAILED")) {
                            if (!activity.isPaused) {
                                // The failure dialog view comes from the lazy holder, so it is
                                // made the first time a failure is shown.
                                View root = ((RenderFailedDialogBinding) activity.lazyBannerView.getValue()).rootLayout;
                                RenderUiHelper.showRenderFailed(activity, root);
                            } else {
                                // Remember the outcome until the screen comes back
                                pendingState.pendingFailure = true;
                                // The two pending flags are set as a pair so at most one is true,
                                // and the newest outcome replaces the older one.
                                pendingState.pendingSuccess = false;
                            }
                        }
                    } else if (state.equals("STATE_CANCEL")) {
                        // A cancel closes the screen right away, paused or not.
                        activity.finish();
                    }
                } else if (state.equals("STATE_SUCCESS")) {
                    // Set before the pause check, so the success is recorded even when its display
                    // is put off.
                    activity.renderSucceeded = true;
                    if (!activity.isPaused) {
                        // The bar is moved to 100 before the success UI, so it never shows as
                        // partly done over the success state.
                        RenderUiHelper.updateProgress(activity, 100);
                        RenderUiHelper.onRenderSuccess(activity);
                    } else {
                        pendingState.pendingFailure = false;
                        pendingState.pendingSuccess = true;
                    }
                }
                return unit;
            }
            case 22: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultChecks.throwOnFailure(obj);
                // The service itself serves as the Context for the string lookup and the toast.
                Context context = (RenderService) obj3;
                // The resource id comes from NPFog.d and is used only for the getString call
                // below.
                int messageRes = NPFog.d(2103056353);
                // Any throwable from building or showing the toast is returned inside the
                // ResultUtils box instead of thrown. invoke passes that box back to the caller.
                try {
                    Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show();
                } catch (Throwable e) {
                    unit = new FailureResult(e);
                }
                return new ResultUtils(unit);
            }
            case 23: {
                ResultChecks.throwOnFailure(obj);
                MessageSink sink = (MessageSink) this.primary;
                MessageChannel channel = Channels.MAIN;
                String message = (String) obj3;
                // Writes the captured text to the MAIN channel of the sink received as coroutine
                // receiver.
                sink.write(channel, message);
                return unit;
            }
            case 24: {
                ResultChecks.throwOnFailure(obj);
                BaseHolder holder = (BaseHolder) this.primary;
                BaseHolder other = (BaseHolder) obj3;
                // True only when the received holder is the very same instance and is neither an
                // EmptyHolder nor an ErrorHolder; equal but separate objects give false.
                return !(other instanceof EmptyHolder) && !(other instanceof ErrorHolder) && holder == other ? true : z;
            }
            case 25: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultChecks.throwOnFailure(obj);
                StartActivity activity = (StartActivity) obj3;
                // Same pattern as the onboarding cases without the one-time guard: once showing,
                // the scope is cancelled and the flow goes on with the loaded event label.
                if (activity.getInterstitialManager().isShowing()) {
                    ScopeUtils.cancel(scope);
                    activity.proceed("Splash_inter_ss2_loaded");
                } else if (activity.getInterstitialManager().isSkipped()) {
                    // A skipped interstitial goes on with the error event label; in every other
                    // state nothing happens.
                    activity.proceed("Splash_inter_ss2_error");
                }
                return unit;
            }
            default: {
                File file = (File) obj3;
                ResultChecks.throwOnFailure(obj);
                ViewVideoActivity activity = (ViewVideoActivity) this.primary;
                ArrayList videoPaths = activity.videoPaths;
                // Puts the cached copy's path in place of the first entry; with an empty list
                // nothing is added, but the flag and title below are still set.
                if (!videoPaths.isEmpty()) {
                    String absolutePath = file.getAbsolutePath();
                    videoPaths.set(0, absolutePath);
                    Log.d("appdebug", "prepareOutsideVideo: cache = " + file.getPath());
                }
                // Marks the screen as showing a video from outside the app, whether or not the
                // path list was changed.
                activity.isOpenedFromExternal = true;
                ((LayoutBindingBase) activity.getBinding()).txtTitle.setText(file.getName());
                // The title is only the file name, e.g. cache/clip.mp4 shows as clip.mp4.
                return unit;
            }
        }
    }
}
