/*
 * Bundles many unrelated callback roles into one class: a kind code plus two untyped fields,
 * primary and secondary, whose meaning depends on the constructor used. Most methods ignore kind
 * and cast the fields straight to the types their role needs. These include a Glide source loader
 * and its load, a Room database, a WorkManager processor and task executor, a cache lock map and
 * pool, and paywall views. onAction, bindState, onSuccess and onError switch on kind to pick
 * between roles. A holder therefore only works for the methods that match the constructor and
 * fields it was built with.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.AbsSeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.room.RoomSQLiteQuery;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import kotlin.math.MathKt;

import np.NPFog;

public class TaskHolder implements CacheDirSupplier, PriceCallback, FetchResultCallback, EntryFactory,
        MessageAction, AdLoadListener, OutcomeCallback, SessionProvider, FileEncoder {

    // Selects which of the roles below this instance plays.
    public final int kind;

    /**
     * Role-dependent state. Methods cast these fields directly, so reading them under another role
     * may fail with ClassCastException.
     */
    public Object primary;
    public Object secondary;

    /**
     * Lock-map role used by releaseLock: primary maps keys to CacheLock entries, and secondary is
     * the LockPool that freed locks are returned to.
     */
    public TaskHolder() {
        this.kind = 5;
        this.primary = new HashMap();
        this.secondary = new LockPool(6);
    }

    public TaskHolder(int i) {
        this.kind = i;
    }

    /**
     * primary stays null and the flag is never read; only the state object is kept, in secondary.
     */
    public TaskHolder(int i, Object state, boolean flag) {
        this.kind = i;
        this.primary = null;
        this.secondary = state;
    }

    public TaskHolder(Animation animation) {
        this.kind = 6;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Room role used by getWorkSpecIds; secondary wraps the same database in a DatabaseAdapter
     * built with 0.
     */
    public TaskHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.primary = workDatabase_Impl;
        this.secondary = new DatabaseAdapter(workDatabase_Impl, 0);
    }

    public TaskHolder(Object primary, int i) {
        this.kind = i;
        this.primary = primary;
    }

    public TaskHolder(Object primary, int i, Object secondary) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The arguments are stored crosswise: the first goes to secondary and the second to primary.
     * The flag is not read.
     */
    public TaskHolder(Object primary, Object secondary, int i, boolean flag) {
        this.kind = i;
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * primary receives a new ClassListHolder built from the argument, not the argument itself.
     */
    public TaskHolder(ClassListHolder state) {
        this.kind = 8;
        ClassListHolder state2 = new ClassListHolder(state);
        this.secondary = new ValueHolder(12);
        this.primary = state2;
    }

    public TaskHolder(Processor sessionState, TaskExecutor dispatcher) {
        this.kind = 12;
        // Calling getClass() on each argument throws NullPointerException when it is null, before
        // either field is set.
        sessionState.getClass();
        dispatcher.getClass();
        this.primary = sessionState;
        this.secondary = dispatcher;
    }

    private final void ignoreError(Throwable e) {
    }

    private final void ignoreResult(Object o) {
    }

    @Override
    public void onAction() {
        // Kind 9 reports an error on the dialog in secondary; any other kind disables clicks on
        // the paywall activity in primary.
        switch (kind) {
            case 9:
                ((PaywallDialog2) secondary).handleError();
                return;

            default:
                ((PaywallActivity) primary).disablePaywallClicks();
                return;
        }
    }

    @Override
    public void bindState(PriceInfo price) {
        // Kind 9 fills a dialog binding (primary) for the dialog in secondary. Other kinds fill
        // the paywall activity in primary through its price binding in secondary.
        switch (kind) {
            case 9:
                PaywallDialogBinding binding = (PaywallDialogBinding) this.primary;
                PaywallDialog2 paywallDialog = (PaywallDialog2) this.secondary;
                AppCompatTextView continueBtn = binding.btnContinue;
                TextView tvOff = binding.tvOff;
                TextView tvSalePercent = binding.tvSalePercent;
                TextView tvDescription = binding.tvDescription;
                // A price has arrived, so the continue button becomes clickable again, the loading
                // view is hidden and the button animation starts.
                continueBtn.setClickable(true);
                BundleUtils.hide(binding.loadingView);
                Activity activity = paywallDialog.activity;
                BundleUtils.startAnimation(continueBtn, activity);
                String priceTxt = paywallDialog.formatPeriod(price.billingPeriod);
                String productTrialTxt = price.price;

                // Trial offers set a trial button label and describe the trial days, any intro
                // offer and the regular price per period. Non-trial offers describe the price and
                // then add one more sentence after a full stop.
                if (price.isFreeTrial()) {
                    int trialDays = PaywallDialog2.getTrialDays(price);
                    continueBtn.setText(activity.getString(NPFog.d(2103055765)));
                    if (price.hasIntroOffer()) {
                        Long v1 = price.offerAmount;
                        Long v2 = price.fullAmount;

                        // The discount is shown only when both amounts exist and the offer is
                        // strictly cheaper. Otherwise tvSalePercent and tvOff keep whatever text
                        // they already had.
                        if (v1 != null && v2 != null) {
                            if (v1.longValue() < v2.longValue()) {
                                // offerAmount 4990000 and fullAmount 9990000 give (1 - 0.4995) *
                                // 100 = 50.05 before MathKt.roundToInt. The amounts are converted
                                // to float, so very large values lose precision.
                                tvSalePercent.setText(MathKt.roundToInt(
                                        (1f - (((float) v1.longValue()) / ((float) v2.longValue()))) * 100f)
                                        + "%");
                                tvOff.setText("OFF");
                            }
                        }

                        tvDescription.setText(activity.getString(NPFog.d(2103055792),
                                String.valueOf(trialDays), price.introPrice,
                                paywallDialog.formatPeriod(price.introPeriod), ObjectUtils.concat(productTrialTxt, "/",
                                        priceTxt)));
                    } else {
                        tvDescription.setText(activity.getString(NPFog.d(2103055764),
                                String.valueOf(trialDays), productTrialTxt,
                                priceTxt));
                    }
                } else {
                    if (price.hasIntroOffer()) {
                        String priceTxtOld = paywallDialog.formatPeriod(price.introPeriod);
                        Long v1 = price.offerAmount;
                        Long v2 = price.fullAmount;

                        if (v1 != null && v2 != null) {
                            // Same discount rule and rounding as in the trial branch.
                            if (v1.longValue() < v2.longValue()) {
                                tvSalePercent.setText(MathKt.roundToInt(
                                        (1f - (((float) v1.longValue()) / ((float) v2.longValue()))) * 100f)
                                        + "%");
                                tvOff.setText("OFF");
                            }
                        }

                        tvDescription.setText(activity.getString(NPFog.d(2103055742),
                                price.introPrice, priceTxtOld,
                                ObjectUtils.concat(productTrialTxt,
                                        "/", priceTxt)) +
                                "." + " " +
                                activity.getString(NPFog.d(2103056230)));
                    } else {
                        // Plain offer: the description is the price and period through
                        // R.string.only_s, plus the same trailing sentence as the intro branch.
                        tvDescription.setText(activity.getString(R.string.only_s,
                                productTrialTxt, priceTxt) + "." + " "
                                + activity.getString(NPFog.d(2103056230)));
                    }
                    continueBtn.setText(activity.getString(R.string.continue_root));
                }
                return;

            default:
                PaywallActivity paywallActivity = (PaywallActivity) this.primary;
                // The bound price is kept on the activity before any view is updated.
                paywallActivity.listenerPrimary = price;
                PaywallPriceBinding paywallPriceBinding = (PaywallPriceBinding) this.secondary;
                AppCompatButton appCompatButton = paywallPriceBinding.btnContinue;
                appCompatButton.setClickable(true);
                BundleUtils.hide(paywallPriceBinding.loadingView);
                BundleUtils.startAnimation(appCompatButton, paywallActivity);
                paywallPriceBinding.tvPrice.setText(paywallActivity.getString(NPFog.d(2103055889), price.price));
                appCompatButton.setText(paywallActivity.getString(R.string.continue_root));
                BundleUtils.show(paywallPriceBinding.tvPrice);
                paywallActivity.scheduleDelayedShow();
                return;
        }
    }

    @Override
    public File getCacheFile() {
        // Lazy cache location: the first call builds a File for the volley folder under the cache
        // dir of the Context in secondary and memoizes it in primary. Later calls return that same
        // File without touching the Context.
        File file = (File) this.primary;
        if (file != null) {
            return file;
        }

        File file2 = new File(((Context) this.secondary).getCacheDir(), "volley");
        this.primary = file2;
        return file2;
    }

    @Override
    public EntryMap createRequest(final ValueEntry volleyRequest) {
        // Works on the result of copy() rather than on primary itself. The entry is put under the
        // descriptor held in secondary, and the same descriptor is marked true in the copy's flags
        // map.
        EntryMap originalRequest = ((EntryMap) this.primary).copy();

        String descriptor = (String) this.secondary;

        originalRequest.put(descriptor, volleyRequest);
        ((HashMap) originalRequest.flags).put(descriptor, true);

        return originalRequest;
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 17 completes the settable result in primary with obj. Kind 20 treats obj as the
        // target and applies the stored key and value to it. Other kinds ignore the value.
        switch (kind) {
            case 17:
                ((SettableResult) this.primary).complete(obj);
                return;

            case 20:
                ((ConfigTarget) obj).update((String) this.primary, (ConfigValue) this.secondary);
                return;

            default:
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        SourceLoader loader = (SourceLoader) this.secondary;
        ModelLoader.LoadData entry = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData current = loader.currentLoad;
        // Identity check: a failure is forwarded only while this load is still the loader's
        // current one, so failures of a superseded load are dropped.
        if (current != null && current == entry) {
            DecodeTask callback = loader.callback;
            Key originalKey = loader.originalKey;
            DataFetcher fetcher = entry.fetcher;
            callback.onFetchFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Returns the ids of work items that depend on id, one list entry per row; null column values
     * stay as null entries.
     */
    public ArrayList getWorkSpecIds(String id) {
        WorkDatabase workDatabase = (WorkDatabase) ((WorkDatabase_Impl) this.primary);
        String sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
        RoomSQLiteQuery recyclableRowBufferD = RoomSQLiteQuery.acquire(sql, 1);
        // A null id is bound as SQL NULL, and prerequisite_id=NULL is never true in SQL, so the
        // list comes back empty.
        if (id == null) {
            recyclableRowBufferD.bindNull(1);
        } else {
            recyclableRowBufferD.bindString(1, id);
        }

        workDatabase.assertNotSuspendingTransaction();
        Cursor rowBufferQueryClosableCursor = workDatabase.query(recyclableRowBufferD);
        // The finally block closes the cursor and releases the query back to Room on every path,
        // including an exception during iteration.
        try {
            ArrayList arrayList = new ArrayList(rowBufferQueryClosableCursor.getCount());
            while (rowBufferQueryClosableCursor.moveToNext()) {
                arrayList.add(rowBufferQueryClosableCursor.isNull(0) ? null : rowBufferQueryClosableCursor.getString(0));
            }
            return arrayList;
        } finally {
            rowBufferQueryClosableCursor.close();
            recyclableRowBufferD.release();
        }
    }

    @Override
    public void onResult(Object obj) {
        SourceLoader loader = (SourceLoader) this.secondary;
        ModelLoader.LoadData entry = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData current = loader.currentLoad;
        // Same staleness check as onFailure: a result for a load that is no longer current is
        // dropped.
        if (current == null || current != entry) {
            return;
        }
        DiskCacheStrategy cacheStrategy = loader.helper.cachePolicy;
        // Non-null data from a source the cache policy accepts is kept on the loader, and the
        // decode task is re-run with runReason 2 on the alternate or default executor. Anything
        // else, null included, goes straight to onFetchReady.
        if (obj != null && cacheStrategy.isDataCacheable(entry.fetcher.getDataSource())) {
            loader.dataToCache = obj;
            DecodeTask task = loader.callback;
            task.runReason = 2;
            JobExecutors executors = task.executors;
            (executors.useAlternate ? executors.alternateExecutor : executors.defaultExecutor).execute(task);
            return;
        }
        Key key = entry.sourceKey;
        DataFetcher signature = entry.fetcher;
        loader.callback.onFetchReady(key, obj, signature, signature.getDataSource(), loader.originalKey);
    }

    /**
     * The two index constants below must match the positions of these attributes in this array.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    /**
     * Reads both drawables from the seek bar's style, replaces bitmaps with rounded tiled shapes
     * through wrapDrawable, and recycles the typed array at the end.
     */
    public void loadDrawables(AttributeSet attrs, int defStyleAttr) {
        Drawable d;

        AbsSeekBar t = (AbsSeekBar) this.primary;
        TintTypedArray tintTypedArray =
                TintTypedArray.obtainStyledAttributes(t.getContext(), attrs, PROGRESS_ATTRS,
                        defStyleAttr, 0);

        Drawable drawableFromTintTypedArray = tintTypedArray.getDrawable(PROGRESS_ATTRS_indeterminateDrawable);
        if (drawableFromTintTypedArray != null) {
            // An animated indeterminate drawable is rebuilt frame by frame, keeping each frame's
            // duration and the one-shot flag. Each frame and the new animation get level 10000,
            // the top of the drawable level range, so clipped frames show in full.
            if (drawableFromTintTypedArray instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawableFromTintTypedArray;
                int nFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());

                for (int i = 0; i < nFrames; i++) {
                    d = wrapDrawable(animationDrawable.getFrame(i), true);
                    d.setLevel(10000);
                    animationDrawable2.addFrame(d, animationDrawable.getDuration(i));
                }
                animationDrawable2.setLevel(10000);
                drawableFromTintTypedArray = animationDrawable2;
            }
            t.setIndeterminateDrawable(drawableFromTintTypedArray);
        }

        d = tintTypedArray.getDrawable(PROGRESS_ATTRS_progressDrawable);
        if (d != null) {
            // The top-level progress drawable is not clipped itself. Inside a LayerDrawable,
            // wrapDrawable clips only the progress and secondaryProgress layers.
            t.setProgressDrawable(wrapDrawable(d, false));
        }

        tintTypedArray.recycle();
    }

    private final static int PROGRESS_ATTRS_indeterminateDrawable = 0;
    private final static int PROGRESS_ATTRS_progressDrawable = 1;

    /**
     * Drops one holder from the lock for key s. Two interested threads become one and the entry
     * stays mapped; one becomes zero, and the entry is removed and offered to the pool.
     */
    public void releaseLock(String s) {
        CacheLock cacheLock;
        synchronized (this) {
            CacheLock found = (CacheLock) ((HashMap) this.primary).get(s);
            LogUtil.checkNotNull(found, "Argument must not be null");
            cacheLock = found;
            int i = cacheLock.interestedThreads;
            // A count below 1 means the lock is not held, so this throws before any state changes.
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + cacheLock.interestedThreads);
            }
            int i2 = i - 1;
            cacheLock.interestedThreads = i2;
            if (i2 == 0) {
                CacheLock removed = (CacheLock) ((HashMap) this.primary).remove(s);
                // The removed entry must be the very lock that was counted down, or this throws.
                // The pool keeps at most 10 locks and is guarded by its own queue, separately from
                // the monitor on this.
                if (removed.equals(cacheLock)) {
                    LockPool lockPool = (LockPool) this.secondary;
                    synchronized (((ArrayDeque) lockPool.queue)) {
                        if (((ArrayDeque) lockPool.queue).size() < 10) {
                            ((ArrayDeque) lockPool.queue).offer(removed);
                        }
                    }
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + cacheLock + ", but actually removed: " + removed + ", safeKey: " + s);
                }
            }
        }
        // The actual lock is unlocked after leaving the synchronized block, through the reference
        // captured inside it; this happens even when the entry was just pooled.
        cacheLock.lock.unlock();
    }

    @Override
    public PendingResult createSession(MultiRoleHolder tokenHolder, SessionRequest request) {
        // Passing a null context makes resolveCall clear the stored snapshot and always delegate
        // to the client.
        return resolveCall(tokenHolder, request, null);
    }

    @Override
    public Object getSnapshot() {
        SessionContext sessionContext;
        // Reads under the same monitor that resolveCall writes under, so it sees the context
        // stored by the last completed call.
        synchronized (this) {
            sessionContext = (SessionContext) this.secondary;
        }
        return sessionContext;
    }

    @Override
    public void applyTo(Object looper) {
        // The target is the primary of the MultiRoleHolder in primary; the message is sent with 0
        // as the first argument.
        MessageTarget target = (MessageTarget) ((MultiRoleHolder) this.primary).primary;
        MessagePayload payload = (MessagePayload) this.secondary;
        ((ThreadMessageSender) looper).send(0, target, payload);
    }

    /**
     * Wraps the processor, token and runtime extras in a SessionTask and runs it on the executor's
     * task thread rather than the caller's thread.
     */
    public void enqueueWith(StartStopToken h, WorkerParameters.RuntimeExtras callback) {
        SessionTask request = new SessionTask((Processor) this.primary, h, callback);
        ((TaskExecutor) this.secondary).executeOnTaskThread(request);
    }

    public void enqueueWithId(StartStopToken h, int id) {
        // Null-checks the token before building the StopWorkRunnable, which gets false and the
        // given id.
        h.getClass();
        TaskExecutor dispatcher = (TaskExecutor) this.secondary;
        StopWorkRunnable request = new StopWorkRunnable((Processor) this.primary, h, false, id);
        dispatcher.executeOnTaskThread(request);
    }

    public Drawable wrapDrawable(Drawable drawable, boolean clip) {
        // Rebuilds a layer list with every child wrapped; a layer is clipped when its id is
        // progress or secondaryProgress. Each layer's id, gravity, size and insets are then copied
        // to the same index.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                layers[i] = wrapDrawable(layerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(layers);
            for (int i = 0; i < numberOfLayers; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
                newLayerDrawable.setLayerGravity(i, layerDrawable.getLayerGravity(i));
                newLayerDrawable.setLayerWidth(i, layerDrawable.getLayerWidth(i));
                newLayerDrawable.setLayerHeight(i, layerDrawable.getLayerHeight(i));
                newLayerDrawable.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
                newLayerDrawable.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
                newLayerDrawable.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
                newLayerDrawable.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
                newLayerDrawable.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
                newLayerDrawable.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
            }
            return newLayerDrawable;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Keep the first tile bitmap that is seen.
            if ((Bitmap) this.secondary == null) {
                this.secondary = tileBitmap;
            }
            // All four corners get radius 5 on both axes. The shader repeats the bitmap
            // horizontally and extends its edge pixels vertically, and the original color filter
            // is copied over.
            float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            BitmapShader shader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                // Gravity.LEFT, horizontal clipping.
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        // Any other drawable type is returned unchanged, even when clipping was requested.
        return drawable;
    }

    @Override
    public void onError(Throwable e) {
        // Kind 17 only invokes the failure hook, and kind 20 ignores the error. Other kinds record
        // the error on the ResultState, mark it inactive and publish it.
        switch (kind) {
            case 17:
                ((FailureHook) this.secondary).invoke();
                return;

            case 20:
                break;

            default:
                ResultState resultState = (ResultState) this.secondary;
                resultState.setError(e);
                resultState.setActive(false);
                ((ResultPublisher) this.primary).publish(resultState);
                break;
        }
    }

    @Override
    public boolean writeBitmap(Object drawable, File file, Options options) {
        // drawable must be a Resource holding a BitmapDrawable; its bitmap is paired with the pool
        // in primary before writing.
        return ((BitmapEncoder) this.secondary).encode(new BitmapResource(
                ((BitmapDrawable) ((Resource) drawable).get()).getBitmap(),
                (BitmapPool) this.primary), file, options);
    }

    public synchronized PendingResult resolveCall(MultiRoleHolder tokenHolder, SessionRequest request, SessionContext sessionContext) {
        // The context is stored first, even when null, and it is what getSnapshot returns
        // afterwards.
        this.secondary = sessionContext;
        if (sessionContext != null) {
            // With a context and an ErrorInfo in the token holder, the error is returned as a
            // result through the context's factory, and the client is not called.
            ErrorInfo error = (ErrorInfo) tokenHolder.primary;
            if (error != null) {
                ResultFactory resultFactory = sessionContext.getResultFactory();
                return resultFactory.toResult(resultFactory.fromError(ErrorInfoException.wrap(error)));
            }
        }
        return ((SessionClient) this.primary).execute(tokenHolder, request, sessionContext);
    }

    /**
     * Lookups for a two-way enum mapping: secondary maps values to enums and primary maps enums to
     * values. A missing entry, or one mapped to null, throws GeneralSecurityException naming the
     * input.
     */
    public Enum fromValue(Object keysetHandle) throws GeneralSecurityException {
        Enum enumR = (Enum) ((Map) this.secondary).get(keysetHandle);
        if (enumR != null) {
            return enumR;
        }
        throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(keysetHandle)));
    }

    public Object toValue(Enum e10) throws GeneralSecurityException {
        Object obj = ((Map) this.primary).get(e10);
        if (obj == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(e10)));
        }
        return obj;
    }

    @Override
    public int getEncodedType(Options request) {
        // Constant 2 for any options; the argument is not read.
        return 2;
    }

    /**
     * Both key factories return an immutable one-element set that pairs the spec with the shared
     * executor; they differ only in name.
     */
    public Set createPrimaryKeys(TaskSpec workSpec) {
        Executor executor = ExecutorPool.shared;
        return Collections.singleton(new ExecutorHolder(workSpec, executor));
    }

    public Set createSecondaryKeys(TaskSpec p) {
        Executor executor = ExecutorPool.shared;
        return Collections.singleton(new ExecutorHolder(p, executor));
    }

    @Override
    public void onAdFailedToLoad(MediationError mediationError) {
        MediationAdapterListener mediationAdapterListener = (MediationAdapterListener) this.primary;
        // Logs the adapter's class name with the code, message and domain, then reports the error
        // three ways. A RemoteException from any report is logged and skips the reports after it.
        try {
            String canonicalName = ((MediationAdapter) this.secondary).adapter.getClass().getCanonicalName();
            int code = mediationError.code;
            String message = (String) mediationError.message;
            LogUtil.logWarning(canonicalName + "failed to load mediation ad: ErrorCode = " + code +
                    ". ErrorMessage = " + message +
                    ". ErrorDomain = " + ((String) mediationError.domain));
            mediationAdapterListener.reportError(mediationError.toParcel());
            mediationAdapterListener.reportErrorMessage(code, message);
            mediationAdapterListener.reportErrorCode(code);
        } catch (RemoteException e10) {
            LogUtil.logError("", e10);
        }
    }

    public void subscribeTo(PreferenceCallbacks userPreferences) {
        ValueSource source = (ValueSource) this.primary;
        SourceCall call = new SourceCall(source, 9);
        ListeningExecutorService executor = (ListeningExecutorService) this.secondary;
        // The call runs on the listening executor. The listener that hands the result to the
        // preferences handler runs on that same executor once the future completes.
        ListenableFuture result = executor.submit(call);
        ResultCallbacks handler = new DelegatingHandler(userPreferences, 27);
        result.addListener(new FutureCallbackRunner(result, 0, handler), executor);
    }

}
