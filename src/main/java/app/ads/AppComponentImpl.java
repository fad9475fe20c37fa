/*
 * Wires a fixed graph of providers in the constructor and hands out finished services through the
 * overridden accessors. The constructor reads providers from the four modules passed in and builds
 * factories over them, wrapping most factories in CachingProvider. Providers for each kind of
 * listener are joined by ProviderSetFactory instances, and most of those sets feed one events
 * object (handler, render, request, adapter, client, poll, writer and so on). Most accessors only
 * call get() on a stored provider. controller(), eventBundle() and eventSnapshot() instead
 * assemble new objects from several providers on every call.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import binding.BindingModule;
import eventing.EventModule;
import factory.TernaryFactory;
import filtering.FilterHost;
import lazy.LazyModule;
import org.json.JSONObject;
import polling.PollListener;
import reporting.ReportHolder;
import shared.SharedConfig;
import timing.TimeSource;

/**
 * Wires the providers of one request graph and exposes the services built from them.
 * Most factories are wrapped in a {@link CachingProvider} so each value is created only once.
 */
public final class AppComponentImpl extends AdComponent {
    /**
     * The four module inputs are kept because the accessors read some of them directly, not only
     * through providers; controller() uses networkModule, clock and dispatchers fields.
     */
    public final AppContainer appModule;
    public final NetworkModule networkModule;
    /**
     * Built with a fixed argument and shared by RequestListenerFactory and both
     * EventBindingFactory instances, so request, client and poll listeners all bind to this one
     * EventModule.
     */
    public final EventModule eventBus;
    /**
     * Holds the DataModule passed to the constructor under this name; controller() reads its
     * listenerInfo, sessionState, identifier and formatInfo().
     */
    public final DataModule clock;
    /**
     * Holds the DispatchModule; controller() takes localStore, viewBinder and taskListeners(...)
     * from it, and many factories below receive it as their first argument.
     */
    public final DispatchModule dispatchers;
    /**
     * A StatsHolder created in the constructor and passed only to the factory behind
     * reporterAltProvider.
     */
    public final StatsHolder getPrimaryPolicy;
    /**
     * Created in the constructor and passed only to the ModuleQuadFactory behind reporterProvider.
     */
    public final LazyModule lazyHolder;

    /**
     * Built straight over the DataModule and never wrapped, yet passed to more factories than any
     * other provider here, so its get() may run many times.
     */
    public final Provider<SessionState> contextProvider;
    public final Provider getStatusSnapshot;
    public final Provider<Keyed<Request>> getStatusSnapshotAlt;
    public final Provider<AdConfig> configProvider;
    public final Provider<JSONObject> createComponentGraph;
    public final Provider<DataSnapshot> getDataSnapshot;

    public final Provider<TokenHolder> getTokenHolder;
    public final Provider<CookieStore> cookieProvider;
    public final Provider<SyncManager> syncProvider;
    /**
     * Fields typed Set<Keyed<...>> supply a whole group of listeners, while fields typed
     * Keyed<...> supply one listener each; ProviderSetFactory accepts both kinds in separate
     * lists.
     */
    public final Provider<Set<Keyed<Request>>> reportProvider;
    public final Provider<LocalStore> storeProvider;
    public final Provider<AdSettings> settingsProvider;
    public final Provider<Keyed<Request>> analyticsProvider;
    public final Provider<Set<Keyed<Request>>> analyticsSetProvider;
    public final Provider<RequestEvents> viewProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Keyed<AdapterListener>> adapterProvider;
    public final Provider<ListenerInfo> listenerProvider;
    public final Provider<FormatInfo> factoryProvider;
    public final Provider<DialogState> dialogProvider;
    public final Provider<View> viewHolderProvider;
    public final Provider<UiController> uiProvider;
    public final Provider<Keyed<AdapterListener>> uiSetProvider;
    public final Provider<FontSource> fontProvider;
    public final Provider<FontLoader> fontLoaderProvider;
    public final Provider<Keyed<RenderListener>> rendererProvider;
    public final Provider<Keyed<RenderListener>> rendererSetProvider;
    public final Provider<Keyed<HookListener>> hookProvider;
    public final Provider<Set<Keyed<HookListener>>> hookSetProvider;
    public final Provider<HookEvents> hookFactoryProvider;
    public final Provider<Keyed<RenderListener>> callbackProvider;
    public final Provider<Keyed<RenderListener>> callbackAltProvider;
    public final Provider<Set<Keyed<RenderListener>>> callbackSetProvider;
    public final Provider<Set<Keyed<RenderListener>>> callbackSetAltProvider;
    public final Provider<RenderEvents> typefaceProvider;
    public final Provider<Resolver> resolverProvider;
    public final Provider<Set<Keyed<AdapterListener>>> resolverSetProvider;
    public final Provider<Strategy> strategyProvider;
    public final Provider<View> viewTwoProvider;
    public final Provider<Task> taskProvider;
    public final Provider<Keyed<AdapterListener>> taskSetProvider;
    public final Provider<Set<Keyed<AdapterListener>>> taskListProvider;
    public final Provider<AdapterEvents> mapperProvider;
    public final Provider<Keyed<HandlerListener>> handlerProvider;
    public final Provider<Keyed<HandlerListener>> handlerAltProvider;
    public final Provider<Keyed<HandlerListener>> handlerThirdProvider;
    public final Provider<Set<Keyed<HandlerListener>>> handlerSetProvider;
    public final Provider<HandlerEvents> chainProvider;
    public final Provider<KeyListener> keyProvider;
    public final Provider<Keyed<KeyListener>> keyListProvider;
    public final Provider<Set<Keyed<KeyListener>>> keySetProvider;
    public final Provider<KeyEvents> digestProvider;
    public final Provider<Keyed<SignerListener>> signerProvider;
    public final Provider<Set<Keyed<SignerListener>>> signerSetProvider;
    public final Provider<SignerEvents> verifierProvider;
    public final Provider<Keyed<ClientListener>> clientProvider;
    public final Provider<Keyed<ClientListener>> clientAltProvider;
    public final Provider<CacheState> cacheProvider;
    public final Provider<Keyed<ClientListener>> cacheAltProvider;
    public final Provider<Keyed<ClientListener>> cacheThirdProvider;
    public final Provider<Set<Keyed<ClientListener>>> interceptorSetProvider;
    public final Provider<ClientEvents> interceptorProvider;
    public final Provider<ResponseHolder> responseProvider;
    public final Provider<Keyed<PollListener>> requestQueueProvider;
    public final Provider<Keyed<PollListener>> retryProvider;
    public final Provider<Set<Keyed<PollListener>>> timeoutProvider;
    public final Provider<Keyed<PollListener>> pollerProvider;
    public final Provider<Set<Keyed<PollListener>>> pollerSetProvider;
    public final Provider<PollEvents> loggerProvider;
    public final Provider<Set<Keyed<FilterHost.Listener>>> loggerSetProvider;
    public final Provider<FilterEvents> filterProvider;
    public final Provider<Keyed<ParserListener>> parserProvider;
    public final Provider<Set<Keyed<ParserListener>>> parserSetProvider;
    public final Provider<Set<Keyed<ParserListener>>> parserListProvider;
    public final Provider<ParserEvents> readerProvider;
    public final Provider<Keyed<WriterListener>> writerProvider;
    public final Provider<Keyed<WriterListener>> writerAltProvider;
    public final Provider<Set<Keyed<WriterListener>>> writerSetProvider;
    public final Provider<Set<Keyed<WriterListener>>> writerListProvider;
    public final Provider<WriterEvents> codecProvider;
    public final Provider<Keyed<LimiterListener>> codecAltProvider;
    public final Provider<Set<Keyed<LimiterListener>>> codecListProvider;
    public final Provider<LimiterEvents> limiterProvider;
    public final Provider<SinkListener> sinkProvider;
    public final Provider<Set<Keyed<SinkListener>>> sinkSetProvider;
    public final Provider<Set<Keyed<SinkListener>>> sinkListProvider;
    public final Provider<SinkEvents> sourceProvider;
    public final Provider<SinkBridge> sourceAltProvider;
    public final Provider<Set<Keyed<SourceListener>>> sourceSetProvider;
    public final Provider<Set<Keyed<SourceListener>>> sourceListProvider;
    public final Provider<SourceEvents> exporterProvider;
    public final Provider<ReportBuilder> reporterProvider;
    public final Provider<ReportHolder> reporterAltProvider;
    public final Provider<Keyed<TraceListener>> tracerProvider;
    public final Provider<Set<Keyed<TraceListener>>> tracerSetProvider;
    public final Provider<TraceEvents> tracerListProvider;
    public final Provider<SessionHolder> sessionHolderProvider;

    /**
     * Builds every provider in dependency order: each factory receives providers assigned on
     * earlier lines, so a line must stay below the assignments it reads. No get() is called here,
     * so building the component creates none of the services; they come into being on the first
     * accessor call.
     */
    public AppComponentImpl(AppContainer appModule, NetworkModule networkModule, DataModule dataModule, DispatchModule dispatchModule) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        // bindingModule stays a local and is captured only by SettingsListenerFactory below.
        eventBus = new EventModule(4);
        BindingModule bindingModule = new BindingModule(11);
        clock = dataModule;
        dispatchers = dispatchModule;
        getPrimaryPolicy = new StatsHolder(3);
        lazyHolder = new LazyModule(6);
        contextProvider = new SessionStateFactory(dataModule);
        Provider<Context> appContext = networkModule.applicationContextProvider;
        Provider<SharedConfig> sharedConfig = appModule.sharedConfigProvider;
        // The same factory class is reused throughout with different inputs and a different
        // trailing integer; the inputs are positional, so their order must match the factory's
        // constructor.
        Provider statusFactory = new TernaryFactory(appContext, contextProvider, sharedConfig, 18);
        Object notSet = CachingProvider.NOT_SET;
        // The instanceof test wraps the factory unless it already is a CachingProvider, which
        // avoids stacking one cache inside another; this pattern repeats for almost every field
        // below.
        this.getStatusSnapshot = statusFactory instanceof CachingProvider ? statusFactory : new CachingProvider(statusFactory);
        // Request listener built from the shared eventBus and the cached status snapshot; it
        // becomes one of the two single entries in the request listener set.
        RequestListenerFactory requestListenerFactory = new RequestListenerFactory(eventBus, this.getStatusSnapshot);
        this.getStatusSnapshotAlt = (Provider<Keyed<Request>>) ((Object) requestListenerFactory instanceof CachingProvider ? requestListenerFactory : new CachingProvider(requestListenerFactory));
        Provider<ConfigSource> configSource = appModule.configSourceProvider;
        UnaryFactory configFactory = new UnaryFactory(configSource, 11);
        this.configProvider = (Provider<AdConfig>) ((Object) configFactory instanceof CachingProvider ? configFactory : new CachingProvider(configFactory));
        // The JSON value comes from contextProvider alone; the local json alias is reused below by
        // the snapshot, reportProvider and callbackSetProvider.
        UnaryFactory jsonFactory = new UnaryFactory(contextProvider, 12);
        this.createComponentGraph = (Provider<JSONObject>) ((Object) jsonFactory instanceof CachingProvider ? jsonFactory : new CachingProvider(jsonFactory));
        Provider<AppEnvironment> environment = appModule.environmentProvider;
        // A shared singleton factory used as the fourth input of the data snapshot.
        SharedFactory dataDefaults = DataDefaults.INSTANCE;
        Provider<AdConfig> config = this.configProvider;
        Provider<JSONObject> json = this.createComponentGraph;
        // The snapshot depends on the session state, environment, JSON graph and defaults, and in
        // turn feeds the token holder and the cookie store.
        Provider snapshotFactory = new QuaternaryFactory(contextProvider, environment, json, dataDefaults, 0);
        this.getDataSnapshot = snapshotFactory instanceof CachingProvider ? snapshotFactory : new CachingProvider(snapshotFactory);
        Provider<Context> context = networkModule.baseContextProvider;
        // First link of the chain snapshot → token → sync manager; syncProvider cannot be built
        // before this field is set.
        BinaryFactory tokenFactory = new BinaryFactory(context, this.getDataSnapshot, 2);
        this.getTokenHolder = (Provider<TokenHolder>) ((Object) tokenFactory instanceof CachingProvider ? tokenFactory : new CachingProvider(tokenFactory));
        SharedInstanceFactory cookieDefaults = CookieDefaults.INSTANCE;
        // Cookies combine the snapshot, config and a shared CookieDefaults singleton.
        Provider cookieFactory = new TernaryFactory(this.getDataSnapshot, config, cookieDefaults, 4);
        this.cookieProvider = (Provider<CookieStore>) (cookieFactory instanceof CachingProvider ? cookieFactory : new CachingProvider(cookieFactory));
        Provider<Executor> executor = appModule.executorProvider;
        Provider<TimeSource> timeSource = appModule.timeSourceProvider;
        // The sync manager joins config, token, executor, cookies and time source, so one get() on
        // it pulls most of the graph built above.
        Provider syncFactory = new QuinaryFactory(config, this.getTokenHolder, executor, this.cookieProvider, timeSource, 1);
        this.syncProvider = (Provider<SyncManager>) (syncFactory instanceof CachingProvider ? syncFactory : new CachingProvider(syncFactory));
        SharedFactory executorDefaults = ExecutorDefaults.INSTANCE;
        // A listener set made from sync, the shared executor defaults and JSON;
        // callbackSetProvider, timeoutProvider and sourceSetProvider repeat this exact input
        // triple with other trailing integers.
        Provider reportSetFactory = new TernaryFactory(this.syncProvider, executorDefaults, json, 6);
        this.reportProvider = (Provider<Set<Keyed<Request>>>) (reportSetFactory instanceof CachingProvider ? reportSetFactory : new CachingProvider(reportSetFactory));
        // These three providers are left unwrapped, so every get() reaches their factories
        // directly; the raw (Provider) cast only bridges the generic type of
        // SettingsListenerFactory.
        this.storeProvider = new StoreFactory(dispatchModule);
        this.settingsProvider = new SettingsFactory(this.storeProvider);
        this.analyticsProvider = (Provider<Keyed<Request>>) (Provider) new SettingsListenerFactory(bindingModule, this.settingsProvider);
        int sizeHint = ProviderSetFactory.SIZE_HINT;
        // The first list takes single-listener providers and the second takes set providers; once
        // all the adds below have run they hold [getStatusSnapshotAlt, analyticsProvider] and
        // [firstRequestListeners, secondRequestListeners, reportProvider], matching the capacities
        // 2 and 3.
        ArrayList requestProviders = new ArrayList(2);
        ArrayList requestSetProviders = new ArrayList(3);
        // The adds for the two lists are interleaved, but that is harmless: only the order inside
        // each list is kept.
        requestSetProviders.add(networkModule.firstRequestListeners);
        requestSetProviders.add(networkModule.secondRequestListeners);
        requestProviders.add(this.getStatusSnapshotAlt);
        requestSetProviders.add(this.reportProvider);
        requestProviders.add(this.analyticsProvider);
        // The joined request set is not wrapped; the RequestEvents built from it on the next lines
        // is the cached value behind requestEvents() and controller().
        this.analyticsSetProvider = new ProviderSetFactory(requestProviders, requestSetProviders);
        UnaryFactory requestEventsFactory = new UnaryFactory(this.analyticsSetProvider, 19);
        this.viewProvider = (Provider<RequestEvents>) ((Object) requestEventsFactory instanceof CachingProvider ? requestEventsFactory : new CachingProvider(requestEventsFactory));
        // A singleton scheduler factory, cached once and then shared by every
        // scheduler-plus-executor pair below as well as by controller().
        Provider schedulerFactory = SchedulerFactory.INSTANCE;
        this.schedulerProvider = schedulerFactory instanceof CachingProvider ? schedulerFactory : new CachingProvider(schedulerFactory);
        Provider<Executor> adapterExecutor = appModule.executorProvider;
        // The adapterListener local taken later from this field is added to the adapter set, so
        // this pair reaches the adapter events.
        PairFactory adapterFactory = new PairFactory(this.schedulerProvider, adapterExecutor, 7);
        this.adapterProvider = (Provider<Keyed<AdapterListener>>) ((Object) adapterFactory instanceof CachingProvider ? adapterFactory : new CachingProvider(adapterFactory));
        // Both info providers are built over the DataModule and not wrapped; listenerProvider
        // feeds the UI controller and both font factories.
        this.listenerProvider = new ListenerInfoFactory(dataModule);
        this.factoryProvider = new FormatInfoFactory(dataModule);
        Provider<RequestTracker> requestTracker = appModule.requestTrackerProvider;
        Provider<TraceRecorder> traceRecorder = appModule.traceRecorderProvider;
        Provider<ListenerInfo> listenerInfo = this.listenerProvider;
        Provider<FormatInfo> formatInfo = this.factoryProvider;
        // Dialog state combines the request tracker, trace recorder, session state and format
        // info, and is used only by the UI controller.
        Provider dialogFactory = new QuaternaryFactory(requestTracker, traceRecorder, contextProvider, formatInfo, 28);
        this.dialogProvider = dialogFactory instanceof CachingProvider ? dialogFactory : new CachingProvider(dialogFactory);
        this.viewHolderProvider = (Provider<View>) (Provider) new ViewFactory(dispatchModule);
        Provider<Context> uiContext = networkModule.baseContextProvider;
        Provider<Executor> uiExecutor = appModule.executorProvider;
        Provider<ScheduledExecutorService> uiScheduler = appModule.scheduledExecutorProvider;
        Provider<ViewConfig> viewConfig = networkModule.viewConfigProvider;
        Provider<Keyed<AdapterListener>> adapterListener = this.adapterProvider;
        Provider<PolicyHolder> policy = appModule.policyProvider;
        Provider<OptionsHolder> options = networkModule.optionsProvider;
        Provider<GestureSource> gestureSource = appModule.gestureSourceProvider;
        Provider<SyncManager> sync = this.syncProvider;
        // Twelve providers go into the UI controller in a fixed positional order, from the base
        // context through the gesture source, followed by a trailing 0.
        Provider uiFactory = new UiControllerFactory(uiContext, executorDefaults, uiExecutor, uiScheduler, listenerInfo, contextProvider, viewConfig, this.dialogProvider, this.viewHolderProvider, policy, options, gestureSource, 0);
        // This single cached UiController is paired with executorDefaults five times below
        // (adapter, render, handler, client and writer listeners), each time under a different
        // trailing integer and without a cache around the pair.
        this.uiProvider = (Provider<UiController>) (uiFactory instanceof CachingProvider ? uiFactory : new CachingProvider(uiFactory));
        this.uiSetProvider = (Provider<Keyed<AdapterListener>>) (Provider) new BinaryFactory(this.uiProvider, executorDefaults, 5);
        Provider<Context> fontContext = networkModule.baseContextProvider;
        Provider<LocaleSettings> localeSettings = appModule.localeSettingsProvider;
        Provider<QueueMonitor> queueMonitor = appModule.queueMonitorProvider;
        Provider<RequestTracker> fontTracker = appModule.requestTrackerProvider;
        // The font source and font loader share the base context, locale settings,
        // listenerProvider, session state and request tracker; the source also takes the queue
        // monitor, and the loader the event logger and id.
        Provider fontSourceFactory = new FontSourceFactory(fontContext, localeSettings, queueMonitor, this.listenerProvider, contextProvider, fontTracker, 1);
        this.fontProvider = fontSourceFactory instanceof CachingProvider ? fontSourceFactory : new CachingProvider(fontSourceFactory);
        Provider<Context> loaderContext = networkModule.baseContextProvider;
        Provider<LocaleSettings> loaderLocale = appModule.localeSettingsProvider;
        Provider<RequestTracker> loaderTracker = appModule.requestTrackerProvider;
        Provider<EventLogger> eventLogger = appModule.eventLoggerProvider;
        Provider<String> id = networkModule.idProvider;
        Provider fontLoaderFactory = new FontLoaderFactory(loaderContext, loaderLocale, this.listenerProvider, contextProvider, loaderTracker, eventLogger, id, 2);
        this.fontLoaderProvider = fontLoaderFactory instanceof CachingProvider ? fontLoaderFactory : new CachingProvider(fontLoaderFactory);
        // The triple (fontProvider, executorDefaults, fontLoaderProvider) is reused with 16, 15,
        // 14 and 13 to build the render, handler, parser and limiter listeners.
        Provider rendererFactory = new TernaryFactory(this.fontProvider, executorDefaults, this.fontLoaderProvider, 16);
        this.rendererProvider = (Provider<Keyed<RenderListener>>) (rendererFactory instanceof CachingProvider ? rendererFactory : new CachingProvider(rendererFactory));
        Provider<Executor> renderExecutor = appModule.executorProvider;
        // Scheduler and executor pairs like this one are built for the adapter, render, hook,
        // handler, signer, poll and writer listeners, each with its own trailing integer.
        Provider renderPairFactory = new PairFactory(this.schedulerProvider, renderExecutor, 8);
        this.rendererSetProvider = (Provider<Keyed<RenderListener>>) (renderPairFactory instanceof CachingProvider ? renderPairFactory : new CachingProvider(renderPairFactory));
        Provider<Executor> hookExecutor = appModule.executorProvider;
        Provider hookPairFactory = new PairFactory(this.schedulerProvider, hookExecutor, 10);
        this.hookProvider = (Provider<Keyed<HookListener>>) (hookPairFactory instanceof CachingProvider ? hookPairFactory : new CachingProvider(hookPairFactory));
        // The hook set has a single entry, hookProvider, and one set entry, the module's
        // hookListeners.
        ArrayList hookProviders = new ArrayList(1);
        ArrayList hookSetProviders = new ArrayList(1);
        hookSetProviders.add(networkModule.hookListeners);
        hookProviders.add(this.hookProvider);
        this.hookSetProvider = new ProviderSetFactory(hookProviders, hookSetProviders);
        // Hook events join the hook set with session state; callbackProvider on the next lines
        // pairs them with executorDefaults so hook events also reach the render listener set.
        Provider hookEventsFactory = new BinaryFactory(this.hookSetProvider, contextProvider, 11);
        this.hookFactoryProvider = hookEventsFactory instanceof CachingProvider ? hookEventsFactory : new CachingProvider(hookEventsFactory);
        this.callbackProvider = (Provider<Keyed<RenderListener>>) (Provider) new BinaryFactory(this.hookFactoryProvider, executorDefaults, 3);
        this.callbackAltProvider = (Provider<Keyed<RenderListener>>) (Provider) new BinaryFactory(this.uiProvider, executorDefaults, 6);
        Provider callbackSetFactory = new TernaryFactory(sync, executorDefaults, json, 5);
        this.callbackSetProvider = callbackSetFactory instanceof CachingProvider ? callbackSetFactory : new CachingProvider(callbackSetFactory);
        // Once filled these hold six singles [firstRenderListener, secondRenderListener,
        // rendererProvider, rendererSetProvider, callbackProvider, callbackAltProvider] and three
        // sets [firstRenderListeners, secondRenderListeners, callbackSetProvider].
        ArrayList renderProviders = new ArrayList(6);
        ArrayList renderSetProviders = new ArrayList(3);
        renderProviders.add(this.networkModule.firstRenderListener);
        renderProviders.add(this.networkModule.secondRenderListener);
        renderSetProviders.add(this.networkModule.firstRenderListeners);
        renderSetProviders.add(this.networkModule.secondRenderListeners);
        renderProviders.add(this.rendererProvider);
        renderProviders.add(this.rendererSetProvider);
        renderProviders.add(this.callbackProvider);
        renderProviders.add(this.callbackAltProvider);
        renderSetProviders.add(this.callbackSetProvider);
        this.callbackSetAltProvider = new ProviderSetFactory(renderProviders, renderSetProviders);
        // Cached RenderEvents returned by renderEvents() and also passed to the resolver, so the
        // resolver depends on every render listener.
        UnaryFactory renderEventsFactory = new UnaryFactory(this.callbackSetAltProvider, 18);
        this.typefaceProvider = (Provider<RenderEvents>) ((Object) renderEventsFactory instanceof CachingProvider ? renderEventsFactory : new CachingProvider(renderEventsFactory));
        Provider<ScheduledExecutorService> resolverScheduler = this.appModule.scheduledExecutorProvider;
        // The resolver is read later by resolverSetProvider, parserSetProvider, writerSetProvider
        // and by controller() through dispatchers.taskListeners(...).
        Provider resolverFactory = new QuaternaryFactory(this.typefaceProvider, contextProvider, resolverScheduler, executorDefaults, 4);
        this.resolverProvider = resolverFactory instanceof CachingProvider ? resolverFactory : new CachingProvider(resolverFactory);
        this.resolverSetProvider = (Provider<Set<Keyed<AdapterListener>>>) (Provider) new ModuleFactory(dispatchModule, this.resolverProvider, 2);
        Provider<Context> strategyContext = this.networkModule.baseContextProvider;
        Provider<VersionInfo> versionInfo = this.networkModule.versionInfoProvider;
        // Strategy and container view are unwrapped providers over the DispatchModule and serve as
        // inputs to the task factory.
        this.strategyProvider = new StrategyFactory(dispatchModule, strategyContext, versionInfo);
        this.viewTwoProvider = new ContainerViewFactory(dispatchModule);
        Provider<Context> taskContext = this.networkModule.baseContextProvider;
        Provider<TaskConfig> taskConfig = this.appModule.taskConfigProvider;
        SharedInstanceFactory taskDefaults = TaskDefaults.INSTANCE;
        Provider<Strategy> strategy = this.strategyProvider;
        Provider<View> containerView = this.viewTwoProvider;
        // Cached Task used both by taskSetProvider and directly by controller(), so both see the
        // value made on first use.
        Provider taskFactory = new QuinaryFactory(strategy, taskContext, taskConfig, containerView, taskDefaults, 4);
        this.taskProvider = (Provider<Task>) (taskFactory instanceof CachingProvider ? taskFactory : new CachingProvider(taskFactory));
        this.taskSetProvider = (Provider<Keyed<AdapterListener>>) (Provider) new ModulePairFactory(dispatchModule, this.taskProvider, executorDefaults);
        // The five singles are [firstAdapterListener, secondAdapterListener, adapterProvider,
        // uiSetProvider, taskSetProvider] and the three sets are [firstAdapterListeners,
        // secondAdapterListeners, resolverSetProvider].
        ArrayList adapterProviders = new ArrayList(5);
        ArrayList adapterSetProviders = new ArrayList(3);
        adapterProviders.add(this.networkModule.firstAdapterListener);
        adapterSetProviders.add(this.networkModule.firstAdapterListeners);
        adapterSetProviders.add(this.networkModule.secondAdapterListeners);
        adapterProviders.add(this.networkModule.secondAdapterListener);
        adapterProviders.add(adapterListener);
        adapterProviders.add(this.uiSetProvider);
        adapterSetProviders.add(this.resolverSetProvider);
        adapterProviders.add(this.taskSetProvider);
        this.taskListProvider = new ProviderSetFactory(adapterProviders, adapterSetProviders);
        // AdapterEvents is returned in the event bundles, fed to responseProvider and passed to
        // the session holder factory.
        UnaryFactory adapterEventsFactory = new UnaryFactory(this.taskListProvider, 20);
        this.mapperProvider = (Provider<AdapterEvents>) ((Object) adapterEventsFactory instanceof CachingProvider ? adapterEventsFactory : new CachingProvider(adapterEventsFactory));
        Provider handlerFactory = new TernaryFactory(this.fontProvider, executorDefaults, this.fontLoaderProvider, 15);
        this.handlerProvider = (Provider<Keyed<HandlerListener>>) (handlerFactory instanceof CachingProvider ? handlerFactory : new CachingProvider(handlerFactory));
        // Unlike the other scheduler and executor pairs this one uses BinaryFactory, and it reads
        // appModule's executor provider inline instead of through a local.
        Provider handlerPairFactory = new BinaryFactory(this.schedulerProvider, appModule.executorProvider, 7);
        this.handlerAltProvider = handlerPairFactory instanceof CachingProvider ? handlerPairFactory : new CachingProvider(handlerPairFactory);
        this.handlerThirdProvider = (Provider<Keyed<HandlerListener>>) (Provider) new PairFactory(this.uiProvider, executorDefaults, 4);
        // Five singles (two from the module, then handlerProvider, handlerAltProvider,
        // handlerThirdProvider) and the module's two handler sets.
        ArrayList handlerProviders = new ArrayList(5);
        ArrayList handlerSetProviders = new ArrayList(2);
        handlerProviders.add(this.networkModule.firstHandlerListener);
        handlerProviders.add(this.networkModule.secondHandlerListener);
        handlerSetProviders.add(this.networkModule.firstHandlerListeners);
        handlerSetProviders.add(this.networkModule.secondHandlerListeners);
        handlerProviders.add(this.handlerProvider);
        handlerProviders.add(this.handlerAltProvider);
        handlerProviders.add(this.handlerThirdProvider);
        this.handlerSetProvider = new ProviderSetFactory(handlerProviders, handlerSetProviders);
        UnaryFactory handlerEventsFactory = new UnaryFactory(this.handlerSetProvider, 17);
        this.chainProvider = (Provider<HandlerEvents>) ((Object) handlerEventsFactory instanceof CachingProvider ? handlerEventsFactory : new CachingProvider(handlerEventsFactory));
        Provider<TraceRecorder> keyTraceRecorder = this.appModule.traceRecorderProvider;
        // The key chain runs from session state and trace recorder to the key listener, then to a
        // keyed pair with executorDefaults, then to a set with the module's keyListeners, and
        // finally to KeyEvents through DerivedFactory.
        BinaryFactory keyFactory = new BinaryFactory(contextProvider, keyTraceRecorder, 12);
        this.keyProvider = (Provider<KeyListener>) ((Object) keyFactory instanceof CachingProvider ? keyFactory : new CachingProvider(keyFactory));
        this.keyListProvider = (Provider<Keyed<KeyListener>>) (Provider) new BinaryFactory(this.keyProvider, executorDefaults, 4);
        ArrayList keyProviders = new ArrayList(1);
        ArrayList keySetProviders = new ArrayList(1);
        keySetProviders.add(this.networkModule.keyListeners);
        keyProviders.add(this.keyListProvider);
        this.keySetProvider = new ProviderSetFactory(keyProviders, keySetProviders);
        Provider keyEventsFactory = new DerivedFactory(this.keySetProvider, 1);
        this.digestProvider = (Provider<KeyEvents>) (keyEventsFactory instanceof CachingProvider ? keyEventsFactory : new CachingProvider(keyEventsFactory));
        Provider<Executor> signerExecutor = appModule.executorProvider;
        // The signer chain has the same shape: a scheduler and executor pair, a set joined with
        // the module's signerListeners, then SignerEvents, which the event bundles and session
        // holder read.
        Provider signerFactory = new BinaryFactory(this.schedulerProvider, signerExecutor, 10);
        this.signerProvider = (Provider<Keyed<SignerListener>>) (signerFactory instanceof CachingProvider ? signerFactory : new CachingProvider(signerFactory));
        ArrayList signerProviders = new ArrayList(1);
        ArrayList signerSetProviders = new ArrayList(1);
        signerSetProviders.add(this.networkModule.signerListeners);
        signerProviders.add(this.signerProvider);
        this.signerSetProvider = new ProviderSetFactory(signerProviders, signerSetProviders);
        Provider signerEventsFactory = new DerivedFactory(this.signerSetProvider, 0);
        this.verifierProvider = (Provider<SignerEvents>) (signerEventsFactory instanceof CachingProvider ? signerEventsFactory : new CachingProvider(signerEventsFactory));
        // The same EventBindingFactory class is used again for requestQueueProvider over
        // responseProvider with 0, but that second one is not wrapped.
        EventBindingFactory clientFactory = new EventBindingFactory(eventBus, this.getStatusSnapshot, 1);
        this.clientProvider = (Provider<Keyed<ClientListener>>) ((Object) clientFactory instanceof CachingProvider ? clientFactory : new CachingProvider(clientFactory));
        this.clientAltProvider = (Provider<Keyed<ClientListener>>) (Provider) new PairFactory(this.uiProvider, executorDefaults, 6);
        Provider<Context> cacheContext = this.networkModule.baseContextProvider;
        Provider<AppEnvironment> cacheEnvironment = this.appModule.environmentProvider;
        // The cache state reads the unwrapped storeProvider and reuses the TaskDefaults singleton;
        // cacheState below is an alias used again for pollerProvider.
        QuinaryFactory cacheFactory = new QuinaryFactory(cacheContext, this.storeProvider, contextProvider, cacheEnvironment, taskDefaults, 3);
        this.cacheProvider = (Provider<CacheState>) ((Object) cacheFactory instanceof CachingProvider ? cacheFactory : new CachingProvider(cacheFactory));
        this.cacheAltProvider = (Provider<Keyed<ClientListener>>) (Provider) new ModuleBindingFactory(dispatchModule, this.cacheProvider, 1);
        Provider<Context> clientContext = this.networkModule.applicationContextProvider;
        Provider<AppEnvironment> clientEnvironment = this.appModule.environmentProvider;
        Provider<VersionInfo> clientVersionInfo = this.networkModule.versionInfoProvider;
        Provider<Keyed<ClientListener>> cacheListener = this.cacheAltProvider;
        Provider<CacheState> cacheState = this.cacheProvider;
        // This provider takes the application context, environment, session state and version info
        // and is added as a plain single entry, not wrapped.
        this.cacheThirdProvider = new ModuleQuadFactory(dispatchModule, clientContext, clientEnvironment, contextProvider, clientVersionInfo);
        // The eight singles are the module's four client listeners followed by clientProvider,
        // clientAltProvider, cacheListener and cacheThirdProvider; the three sets all come from
        // networkModule.
        ArrayList clientProviders = new ArrayList(8);
        ArrayList clientSetProviders = new ArrayList(3);
        clientProviders.add(this.networkModule.firstClientListener);
        clientProviders.add(this.networkModule.secondClientListener);
        clientProviders.add(this.networkModule.thirdClientListener);
        clientSetProviders.add(this.networkModule.firstClientListeners);
        clientSetProviders.add(this.networkModule.secondClientListeners);
        clientSetProviders.add(this.networkModule.thirdClientListeners);
        clientProviders.add(this.networkModule.fourthClientListener);
        clientProviders.add(this.clientProvider);
        clientProviders.add(this.clientAltProvider);
        clientProviders.add(cacheListener);
        clientProviders.add(this.cacheThirdProvider);
        this.interceptorSetProvider = new ProviderSetFactory(clientProviders, clientSetProviders);
        UnaryFactory clientEventsFactory = new UnaryFactory(this.interceptorSetProvider, 21);
        this.interceptorProvider = (Provider<ClientEvents>) ((Object) clientEventsFactory instanceof CachingProvider ? clientEventsFactory : new CachingProvider(clientEventsFactory));
        // The response holder derives from the cached AdapterEvents, and controller() passes it to
        // ComponentController.
        UnaryFactory responseFactory = new UnaryFactory(this.mapperProvider, 15);
        this.responseProvider = (Provider<ResponseHolder>) ((Object) responseFactory instanceof CachingProvider ? responseFactory : new CachingProvider(responseFactory));
        this.requestQueueProvider = new EventBindingFactory(eventBus, this.responseProvider, 0);
        Provider<Executor> pollExecutor = appModule.executorProvider;
        PairFactory pollPairFactory = new PairFactory(this.schedulerProvider, pollExecutor, 9);
        this.retryProvider = (Provider<Keyed<PollListener>>) ((Object) pollPairFactory instanceof CachingProvider ? pollPairFactory : new CachingProvider(pollPairFactory));
        Provider pollSetFactory = new TernaryFactory(this.syncProvider, executorDefaults, this.createComponentGraph, 8);
        this.timeoutProvider = pollSetFactory instanceof CachingProvider ? pollSetFactory : new CachingProvider(pollSetFactory);
        this.pollerProvider = (Provider<Keyed<PollListener>>) (Provider) new ModuleFactory(dispatchModule, cacheState, 1);
        // Three singles [requestQueueProvider, retryProvider, pollerProvider] and two sets
        // [pollListeners, timeoutProvider] make up the poll set behind pollEvents().
        ArrayList pollProviders = new ArrayList(3);
        ArrayList pollSetProviders = new ArrayList(2);
        pollSetProviders.add(this.networkModule.pollListeners);
        pollProviders.add(this.requestQueueProvider);
        pollProviders.add(this.retryProvider);
        pollSetProviders.add(this.timeoutProvider);
        pollProviders.add(this.pollerProvider);
        this.pollerSetProvider = new ProviderSetFactory(pollProviders, pollSetProviders);
        UnaryFactory pollEventsFactory = new UnaryFactory(this.pollerSetProvider, 24);
        this.loggerProvider = (Provider<PollEvents>) ((Object) pollEventsFactory instanceof CachingProvider ? pollEventsFactory : new CachingProvider(pollEventsFactory));
        // The filter set has no single entries, only the module's filterListeners; the immutable
        // empty list only has to be read by ProviderSetFactory.
        List<Object> noFilterProviders = Collections.emptyList();
        ArrayList filterSetProviders = new ArrayList(1);
        filterSetProviders.add(this.networkModule.filterListeners);
        this.loggerSetProvider = new ProviderSetFactory(noFilterProviders, filterSetProviders);
        Provider filterEventsFactory = new FilterEventsFactory(this.loggerSetProvider);
        this.filterProvider = filterEventsFactory instanceof CachingProvider ? filterEventsFactory : new CachingProvider(filterEventsFactory);
        // Parser listeners join the font-based listener with a ModuleFactory over the resolver;
        // that ModuleFactory gets trailing integer 0, while resolverSetProvider got 2.
        Provider parserFactory = new TernaryFactory(this.fontProvider, executorDefaults, this.fontLoaderProvider, 14);
        this.parserProvider = parserFactory instanceof CachingProvider ? parserFactory : new CachingProvider(parserFactory);
        this.parserSetProvider = new ModuleFactory(dispatchModule, this.resolverProvider, 0);
        ArrayList parserProviders = new ArrayList(1);
        ArrayList parserSetProviders = new ArrayList(1);
        parserProviders.add(this.parserProvider);
        parserSetProviders.add(this.parserSetProvider);
        this.parserListProvider = new ProviderSetFactory(parserProviders, parserSetProviders);
        UnaryFactory parserEventsFactory = new UnaryFactory(this.parserListProvider, 26);
        this.readerProvider = (Provider<ParserEvents>) ((Object) parserEventsFactory instanceof CachingProvider ? parserEventsFactory : new CachingProvider(parserEventsFactory));
        Provider writerFactory = new BinaryFactory(this.schedulerProvider, appModule.executorProvider, 8);
        this.writerProvider = (Provider<Keyed<WriterListener>>) (writerFactory instanceof CachingProvider ? writerFactory : new CachingProvider(writerFactory));
        this.writerAltProvider = (Provider<Keyed<WriterListener>>) (Provider) new PairFactory(this.uiProvider, executorDefaults, 5);
        this.writerSetProvider = new ModuleBindingFactory(dispatchModule, this.resolverProvider, 0);
        // Writer singles are writerProvider and writerAltProvider; the sets are the module's
        // writerListeners and a ModuleBindingFactory over the resolver.
        ArrayList writerProviders = new ArrayList(2);
        ArrayList writerSetProviders = new ArrayList(2);
        writerSetProviders.add(this.networkModule.writerListeners);
        writerProviders.add(this.writerProvider);
        writerProviders.add(this.writerAltProvider);
        writerSetProviders.add(this.writerSetProvider);
        this.writerListProvider = new ProviderSetFactory(writerProviders, writerSetProviders);
        // Holds the WriterEvents despite its name and is not wrapped; it is read only as the first
        // input of the limiter factory.
        this.codecProvider = new WriterEventsFactory(this.writerListProvider);
        Provider limiterListenerFactory = new TernaryFactory(this.fontProvider, executorDefaults, this.fontLoaderProvider, 13);
        this.codecAltProvider = (Provider<Keyed<LimiterListener>>) (limiterListenerFactory instanceof CachingProvider ? limiterListenerFactory : new CachingProvider(limiterListenerFactory));
        // The limiter set has one single entry, codecAltProvider, and no set entries.
        ArrayList limiterProviders = new ArrayList(1);
        List<Object> noLimiterSetProviders = Collections.emptyList();
        limiterProviders.add(this.codecAltProvider);
        this.codecListProvider = new ProviderSetFactory(limiterProviders, noLimiterSetProviders);
        Provider<ScheduledExecutorService> limiterScheduler = appModule.scheduledExecutorProvider;
        // LimiterEvents combines writer events, the limiter set, executorDefaults and the
        // scheduled executor; it is the last value handed to ComponentController.
        Provider limiterFactory = new QuaternaryFactory(this.codecProvider, this.codecListProvider, executorDefaults, limiterScheduler, 5);
        this.limiterProvider = (Provider<LimiterEvents>) (limiterFactory instanceof CachingProvider ? limiterFactory : new CachingProvider(limiterFactory));
        // The sink chain starts from the cached RequestEvents: two DerivedFactory steps produce a
        // set that becomes the only entry of the sink set, from which SinkEvents is built.
        Provider sinkFactory = new DerivedFactory(this.viewProvider, 5);
        this.sinkProvider = sinkFactory instanceof CachingProvider ? sinkFactory : new CachingProvider(sinkFactory);
        this.sinkSetProvider = (Provider<Set<Keyed<SinkListener>>>) (Provider) new DerivedFactory(this.sinkProvider, 3);
        List<Object> noSinkProviders = Collections.emptyList();
        ArrayList sinkSetProviders = new ArrayList(1);
        sinkSetProviders.add(this.sinkSetProvider);
        this.sinkListProvider = new ProviderSetFactory(noSinkProviders, sinkSetProviders);
        UnaryFactory sinkEventsFactory = new UnaryFactory(this.sinkListProvider, 29);
        this.sourceProvider = (Provider<SinkEvents>) ((Object) sinkEventsFactory instanceof CachingProvider ? sinkEventsFactory : new CachingProvider(sinkEventsFactory));
        // The SinkBridge returned by sinkBridge() combines the cached PollEvents with the cached
        // SinkEvents.
        Provider sinkBridgeFactory = new BinaryFactory(this.loggerProvider, this.sourceProvider, 13);
        this.sourceAltProvider = (Provider<SinkBridge>) (sinkBridgeFactory instanceof CachingProvider ? sinkBridgeFactory : new CachingProvider(sinkBridgeFactory));
        Provider sourceListenerFactory = new TernaryFactory(this.syncProvider, executorDefaults, this.createComponentGraph, 7);
        this.sourceSetProvider = (Provider<Set<Keyed<SourceListener>>>) (sourceListenerFactory instanceof CachingProvider ? sourceListenerFactory : new CachingProvider(sourceListenerFactory));
        List<Object> noSourceProviders = Collections.emptyList();
        // The source set has no singles and two sets: the module's sourceListeners and the
        // sync-based sourceSetProvider.
        ArrayList sourceSetProviders = new ArrayList(2);
        sourceSetProviders.add(this.networkModule.sourceListeners);
        sourceSetProviders.add(this.sourceSetProvider);
        this.sourceListProvider = new ProviderSetFactory(noSourceProviders, sourceSetProviders);
        Provider<Context> sourceContext = this.networkModule.applicationContextProvider;
        // SourceEvents uses the application context, not the base context; exporterProvider is
        // passed to the session holder factory.
        TernaryFactory sourceEventsFactory = new TernaryFactory(sourceContext, this.sourceListProvider, contextProvider, 19);
        this.exporterProvider = (Provider<SourceEvents>) ((Object) sourceEventsFactory instanceof CachingProvider ? sourceEventsFactory : new CachingProvider(sourceEventsFactory));
        LazyModule lazyModule = this.lazyHolder;
        Provider<Context> reportContext = this.networkModule.applicationContextProvider;
        Provider<AppEnvironment> reportEnvironment = this.appModule.environmentProvider;
        Provider<StatsHolder> statsHolder = this.appModule.statsHolderProvider;
        // The report builder draws on lazyHolder, the application context, the environment,
        // session state and appModule's stats holder, and its output feeds the report holder on
        // the following lines.
        ModuleQuadFactory reportBuilderFactory = new ModuleQuadFactory(lazyModule, reportContext, reportEnvironment, contextProvider, statsHolder);
        this.reporterProvider = (Provider<ReportBuilder>) ((Object) reportBuilderFactory instanceof CachingProvider ? reportBuilderFactory : new CachingProvider(reportBuilderFactory));
        StatsHolder primaryPolicy = this.getPrimaryPolicy;
        Provider<Context> holderContext = this.networkModule.applicationContextProvider;
        Provider<ReportBuilder> reportBuilder = this.reporterProvider;
        // The report holder takes the StatsHolder created in the constructor, not appModule's
        // statsHolderProvider used just above.
        ModulePairFactory reportHolderFactory = new ModulePairFactory(primaryPolicy, holderContext, reportBuilder);
        this.reporterAltProvider = (Provider<ReportHolder>) ((Object) reportHolderFactory instanceof CachingProvider ? reportHolderFactory : new CachingProvider(reportHolderFactory));
        Provider<Executor> traceExecutor = this.appModule.executorProvider;
        // Trace listeners run on appModule's executor through a ModuleBindingFactory, joined with
        // the module's traceListeners into the TraceEvents set.
        this.tracerProvider = (Provider<Keyed<TraceListener>>) (Provider) new ModuleBindingFactory(dispatchModule, traceExecutor, 3);
        ArrayList traceProviders = new ArrayList(1);
        ArrayList traceSetProviders = new ArrayList(1);
        traceSetProviders.add(this.networkModule.traceListeners);
        traceProviders.add(this.tracerProvider);
        this.tracerSetProvider = new ProviderSetFactory(traceProviders, traceSetProviders);
        UnaryFactory traceEventsFactory = new UnaryFactory(this.tracerSetProvider, 25);
        this.tracerListProvider = (Provider<TraceEvents>) ((Object) traceEventsFactory instanceof CachingProvider ? traceEventsFactory : new CachingProvider(traceEventsFactory));
        // Seventeen providers are passed positionally, from chainProvider to verifierProvider,
        // plus a trailing 1; several are raw appModule and networkModule providers, not the cached
        // fields.
        Provider sessionHolderFactory = new SessionHolderFactory(this.chainProvider, this.mapperProvider, this.networkModule.pendingStateProvider, this.loggerProvider, this.networkModule.adStateProvider, this.appModule.executorProvider, this.exporterProvider, this.syncProvider, this.reporterAltProvider, this.reporterProvider, this.appModule.policyProvider, this.tracerListProvider, this.appModule.requestTrackerProvider, this.appModule.traceRecorderProvider, this.appModule.queueMonitorProvider, this.appModule.eventLoggerProvider, this.verifierProvider, 1);
        this.sessionHolderProvider = sessionHolderFactory instanceof CachingProvider ? sessionHolderFactory : new CachingProvider(sessionHolderFactory);
    }

    /**
     * Returns the cached HandlerEvents, so every call yields the value made on the first call.
     */
    @Override
    public final HandlerEvents handlerEvents() {
        return this.chainProvider.get();
    }

    /**
     * Returns the cached RenderEvents built from the six single and three set render entries.
     */
    @Override
    public final RenderEvents renderEvents() {
        return this.typefaceProvider.get();
    }

    /**
     * Returns the cached RequestEvents; controller() reads the same provider, so both share one
     * instance.
     */
    @Override
    public final RequestEvents requestEvents() {
        return this.viewProvider.get();
    }

    /**
     * Returns the KeyEvents made by the cached DerivedFactory over the key set.
     */
    @Override
    public final KeyEvents keyEvents() {
        return this.digestProvider.get();
    }

    /**
     * Builds a new EventBundle on each call from ten values in a fixed order: handler, signer,
     * render, adapter, client, ad state, poll, filter, parser, limiter. Only the ad state comes
     * straight from networkModule, not from a field wrapped here.
     */
    @Override
    public final EventBundle eventBundle() {
        return new EventBundle(this.chainProvider.get(), this.verifierProvider.get(), this.typefaceProvider.get(), this.mapperProvider.get(), this.interceptorProvider.get(), this.networkModule.adStateProvider.get(), this.loggerProvider.get(), this.filterProvider.get(), this.readerProvider.get(), this.limiterProvider.get());
    }

    /**
     * Passes the same ten providers in the same order as eventBundle(), so the two results differ
     * only in their class.
     */
    @Override
    public final EventSnapshot eventSnapshot() {
        return new EventSnapshot(this.chainProvider.get(), this.verifierProvider.get(), this.typefaceProvider.get(), this.mapperProvider.get(), this.interceptorProvider.get(), this.networkModule.adStateProvider.get(), this.loggerProvider.get(), this.filterProvider.get(), this.readerProvider.get(), this.limiterProvider.get());
    }

    /**
     * Returns the cached PollEvents, the same instance that sinkBridge's factory received.
     */
    @Override
    public final PollEvents pollEvents() {
        return this.loggerProvider.get();
    }

    /**
     * Builds a new ComponentController on each call from a request pipeline, a task event set and
     * cached services. Module fields are read directly and null-checked, so a null from the
     * DataModule or DispatchModule stops the call with NullPointerException before any object is
     * built.
     */
    @Override
    public final ComponentController controller() {
        // Each requireNonNull throws NullPointerException carrying the message when the module
        // field it checks is null.
        ListenerInfo listener = (ListenerInfo) clock.listenerInfo;
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        SessionState session = (SessionState) clock.sessionState;
        Objects.requireNonNull(session, "Cannot return null from a non-@Nullable @Provides method");
        RequestEvents requestEvents = this.viewProvider.get();
        ClientEvents clientEvents = this.interceptorProvider.get();
        ModuleOptions module = this.networkModule.base.options;
        // sessionState is read and checked again on its own for the RequestContext, separate from
        // the session passed to the pipeline.
        SessionState session2 = (SessionState) clock.sessionState;
        Objects.requireNonNull(session2, "Cannot return null from a non-@Nullable @Provides method");
        String appId = (String) clock.identifier;
        SignalSource signals = this.networkModule.signalSourceProvider.get();
        FormatInfo formatInfo = clock.formatInfo();
        RequestContext requestContext = new RequestContext(session2, appId, signals, formatInfo);
        Scheduler scheduler = this.schedulerProvider.get();
        int capacity = ListenerSet.SIZE_HINT;
        // The monitor set takes every listener in networkModule.base.listeners first, then one
        // entry pairing the request monitor with AdExecutors.PRIMARY.
        ListenerSetBuilder builder = new ListenerSetBuilder(2);
        builder.addAll(this.networkModule.base.listeners);
        RequestMonitor monitor = networkModule.requestMonitorProvider.get();
        ListenerExecutor executor = AdExecutors.PRIMARY;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new Keyed(monitor, executor));
        ListenerSet set = builder.build();
        MonitorEvents monitorEvents = new MonitorEvents(set);
        // The pipeline joins the listener info, session, cached request and client events, module
        // options, request context, scheduler and monitor events.
        RequestPipeline pipeline = new RequestPipeline(listener, session, requestEvents, clientEvents, module, requestContext, scheduler, monitorEvents);
        Context context = this.networkModule.applicationContextProvider.get();
        LocalStore store = dispatchers.localStore;
        ListenerSetBuilder builder2 = new ListenerSetBuilder(2);
        // The task listener set comes from the dispatch module for the cached resolver; a null set
        // is rejected before the builder reads it.
        Set<Keyed<TaskListener>> set2 = dispatchers.taskListeners(this.resolverProvider.get());
        Objects.requireNonNull(set2, "Cannot return null from a non-@Nullable @Provides method");
        builder2.addAll(set2);
        Task task = this.taskProvider.get();
        ListenerExecutor dispatcherFn = AdExecutors.SECONDARY;
        // The cached Task is added last, keyed to AdExecutors.SECONDARY, so it follows the
        // dispatch module's task listeners in the set.
        builder2.add(new Keyed(task, dispatcherFn));
        ListenerSet set3 = builder2.build();
        TaskEvents taskEvents = new TaskEvents(set3);
        ViewBinder binder = dispatchers.viewBinder;
        Objects.requireNonNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        ResponseHolder response = this.responseProvider.get();
        DeviceInfo deviceInfo = this.appModule.deviceInfoProvider.get();
        LimiterEvents limiter = this.limiterProvider.get();
        return new ComponentController(pipeline, context, store, taskEvents, binder, response, deviceInfo, limiter);
    }

    /**
     * Returns the cached SinkBridge joining poll and sink events.
     */
    @Override
    public final SinkBridge sinkBridge() {
        return this.sourceAltProvider.get();
    }

    /**
     * Returns the cached SessionHolder, whose first get() pulls in most of the graph through its
     * seventeen inputs.
     */
    @Override
    public final SessionHolder sessionHolder() {
        return this.sessionHolderProvider.get();
    }
}
