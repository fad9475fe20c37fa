/*
 * Callable that builds a NativeJavascriptExecutor from its fields, starts loading its JavaScript
 * engine, and returns the executor at once without waiting for the load.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.internal.AdSettings;

public final class JsEngineInitializer implements Callable {
    public final Context context;
    public final Executor executor;
    public final AdRequestHelper requestParams;
    public final VersionInfo clock;
    public final AdSettings settings;
    public final WebViewFactory provider;
    public final RequestStore store;
    public final MessageDispatcher messageDispatcher;
    public final EventLog eventLog;
    public final AdCache cache;

    @Override
    public final Object call() {
        NativeJavascriptExecutor engine = new NativeJavascriptExecutor(this);
        // The engine future is assigned while holding the engine's monitor.
        synchronized (engine) {
            Context engineContext = engine.context;
            VersionInfo versionInfo = engine.versionInfo;
            FlagDefinition<String> sourceFlag = Flags.jsEngineSource;
            // The jsEngineSource flag value is passed to JsEngineLoader as its source.
            String source = FlagRegistry.instance.values.get(sourceFlag);
            AdRequestHelper requestHelper = engine.requestHelper;
            AdSettings engineSettings = engine.settings;
            // JsEngineLoader is passed with AdExecutors.defaultExecutor to a0_2.E. That result
            // goes to a0_2.G with an EngineInitContinuation running on the engine's executor. The
            // outcome is stored in engineFuture and handed to FutureLogger.logOnFailure under the
            // initializeEngine tag.
            FutureLogger.logOnFailure(engine.engineFuture = com.google.android.gms.internal.ads.a0_2.G(
                    com.google.android.gms.internal.ads.a0_2.E(new JsEngineLoader(engineContext, requestHelper, versionInfo, engineSettings, source), AdExecutors.defaultExecutor),
                    new EngineInitContinuation(engine), engine.executor),
                    "NativeJavascriptExecutor.initializeEngine");
        }
        return engine;
    }

    public JsEngineInitializer(Context context, Executor executor, AdRequestHelper requestParams, VersionInfo clock, AdSettings settings, WebViewFactory provider, RequestStore store, MessageDispatcher messageDispatcher, EventLog eventLog, AdCache cache) {
        this.context = context;
        this.executor = executor;
        this.requestParams = requestParams;
        this.clock = clock;
        this.settings = settings;
        this.provider = provider;
        this.store = store;
        this.messageDispatcher = messageDispatcher;
        this.eventLog = eventLog;
        this.cache = cache;
    }
}
