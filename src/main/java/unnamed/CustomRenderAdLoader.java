/*
 * Puts two ad renderers behind one class, and the constructor used sets kind to choose between
 * them. Kind 0 renders through a URL read from the response extras under tab_url, may log a render
 * event, and runs a fetch task on its executor. Kind 1 builds a render module from components,
 * submits a render action, and passes the result through the pipeline's SYN and ACK stages,
 * chaining a mapper built from the module's provider. canHandle checks the inputs each kind looks
 * for. The four generic fields hold different types per kind, so each branch casts them back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class CustomRenderAdLoader implements RenderAdapter {
    /**
     * 0 for the constructor taking an Executor and a Reporter, 1 for the one taking
     * RenderComponents and a RenderPipeline.
     */
    public final int kind;

    public final Context context;
    /**
     * For kind 0 these hold a ClickResolver, an Executor, a StateTransitionController and a
     * Reporter. For kind 1 they hold RenderComponents, a ResultHolder, a TaskExecutor and a
     * RenderPipeline, in the order first, second, third, fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CustomRenderAdLoader(Context context, Executor second, ClickResolver first, StateTransitionController third, Reporter fourth) {
        this.kind = 0;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public CustomRenderAdLoader(Context context, RenderComponents first, RenderPipeline fourth, TaskExecutor third, ResultHolder second) {
        this.kind = 1;
        this.context = context;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    public final AdFuture renderAd(AdSpec adSpec, AdResponse adResponse) {
        switch (this.kind) {
            case 0: {
                FlagValue flag = AdKeys.CUSTOM_TAB_RENDER_LOGGING;
                // The render event is built and sent only when the logging flag in the settings
                // store is true.
                if (((Boolean) AdSettings2.settings.flagStore.get(flag)).booleanValue()) {
                    LayoutLoadAdsBinding event = ((Reporter) this.fourth).newEvent();
                    event.put("action", "cstm_tbs_rndr");
                    event.send();
                }

                String tabUrl = null;
                // Any exception while reading the extras, including null extras, is swallowed and
                // leaves tabUrl null.
                try {
                    tabUrl = adResponse.extras.getString("tab_url");
                } catch (Exception e) {
                }

                Uri uri;
                // A missing URL becomes a null Uri, which is handed to the fetch task as is.
                if (tabUrl != null) {
                    uri = Uri.parse(tabUrl);
                } else {
                    uri = null;
                }

                AdMetadata metadata = (AdMetadata) adSpec.details.metadata;
                // The fetch task gets this loader, the Uri, both ad objects and the metadata, and
                // runs on the Executor held in second for kind 0.
                return Assertions2.submit(ResultType.EMPTY, new UriFetchTask(this, uri, adSpec, adResponse, metadata, 0), (Executor) this.second);
            }
            default: {
                Context context = this.context;
                View view = new View(context);
                RenderFlags flags = new RenderFlags(0, (byte) 0);
                // Takes the response's first asset and wraps it, a new blank View and zeroed flags
                // into the render context.
                RenderAsset asset = (RenderAsset) adResponse.assets.get(0);
                RenderContext renderContext = new RenderContext(view, null, flags, asset);
                LocationSource locationSource = new LocationSource(adSpec, adResponse, null);
                RenderComponents components = (RenderComponents) this.first;
                // The module's sources supply the tracker, layout, renderer, viewability manager
                // and bindings. These are combined into one store that the render request carries
                // together with the session key and ad key.
                RenderModule module = new RenderModule(components.loader, components.scheduler, locationSource, renderContext);
                AdTracker tracker = (AdTracker) module.trackerSource.get();
                AdLayout layout = (AdLayout) module.layoutSource.get();
                RendererHolder renderer = (RendererHolder) module.rendererSource.get();
                ViewabilityTrackerManager viewability = (ViewabilityTrackerManager) module.viewabilitySource.get();
                BindingProvider bindings = (BindingProvider) module.bindingSource.get();
                MessagingStore store = new MessagingStore(tracker, layout, renderer, viewability, bindings);
                RenderConfig config = adResponse.config;
                String sessionKey = config.sessionKey;
                String adKey = config.adKey;
                RenderRequest request = new RenderRequest(store, sessionKey, adKey);
                RenderAction action = new RenderAction(this, request, 23, false);
                RenderPipeline pipeline = (RenderPipeline) this.fourth;
                TaskExecutor executor = (TaskExecutor) this.third;
                ResultLink link = new ResultLink(action, 5);
                ResultType defaultType = RenderPipeline.defaultResultType;
                List emptyList = Collections.EMPTY_LIST;
                // The render action, wrapped in a link, is submitted before the pipeline steps are
                // built, and its future becomes the source of the SYN step.
                AdFuture submitted = executor.submit(link);
                RenderStage synStage = RenderStage.CUSTOM_RENDER_SYN;
                MessagingStore synStep = new MessagingStore(pipeline, synStage, null, defaultType, emptyList, submitted);

                // Dispatching the SYN step's message returns the ACK step. Its selected future is
                // then chained through the mapper on the direct executor, so the mapping runs on
                // whichever thread completes that future.
                MessagingStore ackStep = pipeline.dispatch(synStep.toMessage(), RenderStage.CUSTOM_RENDER_ACK);
                ResultType provided = Assertions2.immediate(module.createProvider());
                ResultMapper mapper = new ResultMapper(1, provided);
                TaskExecutor directExecutor = Executors2.directExecutor;
                AdFuture previous = (AdFuture) ackStep.selected;
                RenderPipeline ackPipeline = (RenderPipeline) ackStep.listener;
                Object stage = ackStep.scope;
                AdFuture source = (AdFuture) ackStep.source;
                List stepList = (List) ackStep.cache;
                ChainedFuture chained = Assertions2.submit(previous, mapper, directExecutor);
                // The returned message keeps the ACK step's pipeline, stage, source and list, and
                // carries the chained future.
                return new MessagingStore(ackPipeline, stage, null, source, stepList, chained).toMessage();
            }
        }
    }

    public final boolean canHandle(AdSpec adSpec, AdResponse adResponse) {
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                // Kind 0 accepts only an Activity context that ActivityUtils.isValid accepts and a
                // non-empty tab_url. A failed read of the extras counts as no URL.
                if (context instanceof Activity && ActivityUtils.isValid(context)) {
                    String tabUrl = null;
                    try {
                        tabUrl = adResponse.extras.getString("tab_url");
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(tabUrl)) {
                        handled = true;
                    }
                }

                return handled;
            }
            default: {
                // Kind 1 accepts only when a result holder is set and the response has a config
                // with a non-null ad key. A null config gives false instead of throwing.
                if ((ResultHolder) second != null) {
                    RenderConfig config = adResponse.config;
                    if (config != null && config.adKey != null) {
                        handled = true;
                    }
                }

                return handled;
            }
        }
    }
}
