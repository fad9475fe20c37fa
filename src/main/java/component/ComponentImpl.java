/*
 * Builds and holds the provider graph for one component. The constructor turns the core and shared
 * components, plus the request and host modules, into ValueProvider fields, and the methods at the
 * end read from those fields. Most products come from a generic factory that is wrapped in a
 * CachingProvider unless the factory already is one. For each listener kind, single-listener
 * providers and set providers are gathered into two lists and merged by a SetProvider, and a
 * further factory turns the merged set into the typed listener set that presenters, monitors and
 * the pipeline consume. Each provider is created only after the providers it is handed, and the
 * one cycle, between the display controller and the host controller, is closed through a
 * DelegatingProvider once both exist.
 */
package component;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import cache.Cache;
import clock.Clock;
import events.EventSource;
import factories.TernaryFactory;
import listeners.ListenerModule;
import sets.SetModule;
import storage.StorageModule;
import time.TimeSource;
import visibility.VisibilityListener;

/**
 * Every field is final and public, so each node of the graph is assigned exactly once in the
 * constructor and can be read directly, not only through the overridden getters.
 */
public final class ComponentImpl extends ComponentBase {
    public final CoreComponent core;
    public final SharedComponent shared;
    public final ListenerModule listenerModule;
    public final HostModule hostModule;
    public final RequestModule requestModule;
    public final FlagModule flagModule;
    public final StorageModule storageModule;
    /**
     * Field order carries no meaning for construction; only the order of assignments in the
     * constructor matters, because factories capture provider references when they are created.
     */
    public final ValueProvider<RequestParams> requestParams;
    /**
     * Declared raw, like hostControllerImpl below, so the constructor can assign either the
     * factory or its CachingProvider wrapper without extra casts.
     */
    public final ValueProvider session;
    public final ValueProvider<BoundListener<ClickListener>> sessionClickListener;
    public final ValueProvider<Config> config;
    public final ValueProvider<JSONObject> requestJson;
    public final ValueProvider<Response> response;
    public final ValueProvider<ResponseHandler> responseHandler;
    public final ValueProvider<ResponseSummary> responseSummary;
    public final ValueProvider<ResponseLoader> responseLoader;
    public final ValueProvider<Set<BoundListener<ClickListener>>> responseClickListeners;
    public final ValueProvider<ViewState> viewState;
    public final ValueProvider<ViewStateListener> viewStateListener;
    public final ValueProvider<BoundListener<ClickListener>> viewStateClickListener;
    public final ValueProvider<Set<BoundListener<ClickListener>>> clickListeners;
    public final ValueProvider<ClickListenerSet> clickListenerSet;
    public final ValueProvider<EventDispatcher> eventDispatcher;
    public final ValueProvider<BoundListener<OpenListener>> dispatcherOpenListener;
    public final ValueProvider<RequestOptions> requestOptions;
    public final ValueProvider<RequestSettings> requestSettings;
    public final ValueProvider<ContentLoader> contentLoader;
    public final ValueProvider<View> hostView;
    public final ValueProvider<ContentController> contentController;
    public final ValueProvider<BoundListener<OpenListener>> controllerOpenListener;
    public final ValueProvider<Set<BoundListener<OpenListener>>> openListeners;
    public final ValueProvider<OpenListenerSet> openListenerSet;
    public final ValueProvider<PrimaryRenderer> primaryRenderer;
    public final ValueProvider<SecondaryRenderer> secondaryRenderer;
    public final ValueProvider<BoundListener<ShowListener>> rendererShowListener;
    public final ValueProvider<BoundListener<ShowListener>> dispatcherShowListener;
    public final ValueProvider<BoundListener<ShowListener>> controllerShowListener;
    public final ValueProvider<Set<BoundListener<ShowListener>>> showListeners;
    public final ValueProvider<ShowListenerSet> showListenerSet;
    public final ValueProvider<HostBinding> hostBinding;
    public final ValueProvider<BoundListener<CloseListener>> hostCloseListener;
    public final ValueProvider<BoundListener<CloseListener>> rendererCloseListener;
    public final ValueProvider<BoundListener<CloseListener>> dispatcherCloseListener;
    public final ValueProvider<BoundListener<StateListener>> dispatcherStateListener;
    public final ValueProvider<Set<BoundListener<StateListener>>> stateListeners;
    public final ValueProvider<StateListenerSet> stateListenerSet;
    public final ValueProvider<BoundListener<CloseListener>> stateCloseListener;
    public final ValueProvider<BoundListener<CloseListener>> controllerCloseListener;
    public final ValueProvider<Set<BoundListener<CloseListener>>> responseCloseListeners;
    public final ValueProvider<Set<BoundListener<CloseListener>>> closeListeners;
    public final ValueProvider<CloseListenerSet> closeListenerSet;
    public final ValueProvider<RenderListener> renderListener;
    public final ValueProvider<BoundListener<RenderListener>> renderListenerBinding;
    public final ValueProvider<Set<BoundListener<RenderListener>>> renderListeners;
    public final ValueProvider<RenderListenerSet> renderListenerSet;
    public final ValueProvider<BoundListener<ReadyListener>> dispatcherReadyListener;
    public final ValueProvider<Set<BoundListener<ReadyListener>>> readyListeners;
    public final ValueProvider<ReadyListenerSet> readyListenerSet;
    public final ValueProvider<BoundListener<ResumeListener>> dispatcherResumeListener;
    public final ValueProvider<BoundListener<ResumeListener>> stateResumeListener;
    public final ValueProvider<Set<BoundListener<ResumeListener>>> resumeListeners;
    public final ValueProvider<ResumeListenerSet> resumeListenerSet;
    public final ValueProvider<LifecycleMonitor> lifecycleMonitor;
    public final ValueProvider<BoundListener<EventListener>> sessionEventListener;
    public final ValueProvider<OpenListenerAdapter> openListenerAdapter;
    public final ValueProvider<BoundListener<VisibilityListener>> adapterVisibilityListener;
    public final ValueProvider<BoundListener<VisibilityListener>> dispatcherVisibilityListener;
    public final ValueProvider<Set<BoundListener<VisibilityListener>>> visibilityListeners;
    public final ValueProvider<VisibilityListenerSet> visibilityListenerSet;
    public final ValueProvider<Set<BoundListener<EventSource.Listener>>> eventSourceListeners;
    public final ValueProvider<EventSourceListenerSet> eventSourceListenerSet;
    public final ValueProvider<BoundListener<PauseListener>> rendererPauseListener;
    public final ValueProvider<Set<BoundListener<PauseListener>>> pauseListeners;
    public final ValueProvider<PauseListenerSet> pauseListenerSet;
    public final ValueProvider<BoundListener<StartListener>> dispatcherStartListener;
    public final ValueProvider<BoundListener<StartListener>> controllerStartListener;
    public final ValueProvider<Set<BoundListener<StartListener>>> startListeners;
    public final ValueProvider<StartListenerSet> startListenerSet;
    public final ValueProvider<BoundListener<TimeoutListener>> rendererTimeoutListener;
    public final ValueProvider<Set<BoundListener<TimeoutListener>>> timeoutListeners;
    public final ValueProvider<TimeoutMonitor> timeoutMonitor;
    public final ValueProvider<Set<BoundListener<EventListener>>> lifecycleEventListeners;
    public final ValueProvider<BoundListener<EventListener>> hostEventListener;
    public final ValueProvider<BoundListener<EventListener>> environmentEventListener;
    public final ValueProvider<BoundListener<EventListener>> controllerEventListener;
    public final ValueProvider<Set<BoundListener<EventListener>>> eventListeners;
    public final ValueProvider<EventListenerSet> eventListenerSet;
    public final ValueProvider<String> requestId;
    public final ValueProvider<RequestContext> requestContext;
    public final ValueProvider<Set<BoundListener<MetadataListener>>> metadataListeners;
    public final ValueProvider<MetadataListenerSet> metadataListenerSet;
    public final ValueProvider<ListenerRegistry> listenerRegistry;
    public final ValueProvider<ViewTracker> viewTracker;
    public final ValueProvider<HostConfig> hostConfig;
    public final ValueProvider<DisplayController> displayController;
    public final ValueProvider hostControllerImpl;
    public final ValueProvider<HostController> hostController;
    public final ValueProvider<Set<BoundListener<ScreenListener>>> lifecycleScreenListeners;
    public final ValueProvider<StorageConfig> storageConfig;
    public final ValueProvider<StorageHandler> storageHandler;
    public final ValueProvider<BoundListener<ScreenListener>> storageScreenListener;
    public final ValueProvider<Set<BoundListener<ScreenListener>>> responseScreenListeners;
    public final ValueProvider<Set<BoundListener<ScreenListener>>> screenListeners;
    public final ValueProvider<ScreenMonitor> screenMonitor;
    public final ValueProvider<CacheConfig> cacheConfig;
    public final ValueProvider<Cache> cache;
    public final ValueProvider<BoundListener<StopListener>> shutdownStopListener;
    public final ValueProvider<Set<BoundListener<StopListener>>> stopListeners;
    public final ValueProvider<StopListenerSet> stopListenerSet;
    public final ValueProvider<Pipeline> pipeline;

    /**
     * The arguments are stored first because later factories read from them. No argument is
     * null-checked, so a null core or shared component fails with NullPointerException as soon as
     * the constructor reads one of its providers.
     */
    public ComponentImpl(CoreComponent core, SharedComponent shared, RequestModule requestModule, HostModule hostModule) {
        this.core = core;
        this.shared = shared;
        // The modules are created with fixed integer arguments and kept in fields. setModule stays
        // local because its only use is the view-state click adapter factory below.
        this.listenerModule = new ListenerModule(4);
        SetModule setModule = new SetModule(11);
        this.hostModule = hostModule;
        this.requestModule = requestModule;
        flagModule = new FlagModule(3);
        storageModule = new StorageModule(6);
        // Request-module values such as requestParams, requestOptions, requestSettings and
        // requestId are not wrapped in a CachingProvider, unlike most providers here, so each
        // get() call reaches the factory itself.
        requestParams = new RequestParamsFactory(requestModule);
        ValueProvider<Context> applicationContext = shared.applicationContext;
        ValueProvider<TimeSource> timeSource = core.timeSource;
        // The session depends on the application context, the request parameters and the core time
        // source. The same factory class with the same arguments but a different trailing integer
        // produces a different field's product further down, so that integer alone tells those
        // products apart.
        ValueProvider sessionFactory = new TernaryFactory(applicationContext, requestParams, timeSource, 18);
        Object unset = CachingProvider.UNSET;
        // This guard is used throughout the constructor: a factory that is already a
        // CachingProvider is used as it is, and any other factory is wrapped once, so no provider
        // ends up wrapped twice.
        session = !(sessionFactory instanceof CachingProvider) ? new CachingProvider<>(sessionFactory) : sessionFactory;
        ValueProvider sessionClickFactory = new ClickListenerFactory(this.listenerModule, session);
        this.sessionClickListener = !(sessionClickFactory instanceof CachingProvider) ? new CachingProvider<>(sessionClickFactory) : sessionClickFactory;
        ValueProvider<ConfigSource> configSource = core.configSource;
        UnaryFactory configFactory = new UnaryFactory(configSource, 11);
        // The Object cast lets the same instanceof guard be written against the concretely typed
        // UnaryFactory. The outcome is the same as in the raw-typed form above.
        this.config = (Object) configFactory instanceof CachingProvider ? (ValueProvider<Config>) (ValueProvider) configFactory : new CachingProvider<>(configFactory);
        ValueProvider requestJsonFactory = new UnaryFactory(requestParams, 12);
        this.requestJson = !(requestJsonFactory instanceof CachingProvider) ? new CachingProvider<>(requestJsonFactory) : requestJsonFactory;
        ValueProvider<VersionInfo> versionInfo = core.versionInfo;
        ResponseParser responseParser = ResponseParserHolder.INSTANCE;
        // The response is built from the request parameters, the version info, the request JSON
        // built just above and a shared parser instance, so requestJson must be assigned before
        // this line.
        ValueProvider responseFactory = new QuadFactory(requestParams, versionInfo, this.requestJson, responseParser, 0);
        response = !(responseFactory instanceof CachingProvider) ? new CachingProvider<>(responseFactory) : responseFactory;
        ValueProvider<Context> context = shared.context;
        // The handler pairs the plain context, not the application context, with the response
        // provider.
        BinaryFactory responseHandlerFactory = new BinaryFactory(context, response, 2);
        responseHandler = (Object) responseHandlerFactory instanceof CachingProvider ? (ValueProvider<ResponseHandler>) (ValueProvider) responseHandlerFactory : new CachingProvider<>(responseHandlerFactory);
        ResponseMapper responseMapper = ResponseMapperHolder.INSTANCE;
        // The summary combines the response with config through a shared mapper instance. Both
        // must already exist, which is why config is built before requestJson and response.
        ValueProvider responseSummaryFactory = new TernaryFactory(response, this.config, responseMapper, 4);
        this.responseSummary = !(responseSummaryFactory instanceof CachingProvider) ? new CachingProvider<>(responseSummaryFactory) : responseSummaryFactory;
        ValueProvider<Executor> executor = core.executor;
        ValueProvider<Clock> clock = core.clock;
        // The response loader combines config, handler, executor, summary and clock. It is later
        // handed to the click, close and screen listener factories and to the pipeline.
        ValueProvider responseLoaderFactory = new QuintFactory(this.config, responseHandler, executor, this.responseSummary, clock, 1);
        this.responseLoader = !(responseLoaderFactory instanceof CachingProvider) ? new CachingProvider<>(responseLoaderFactory) : responseLoaderFactory;
        ListenerExecutor listenerExecutor = ListenerExecutorHolder.INSTANCE;
        // The loader, listenerExecutor and request JSON go to TernaryFactory with 6 here, 5 for
        // responseCloseListeners and 7 for responseScreenListeners. Each result is typed as a
        // whole set of bound listeners, so it goes into a set-provider list rather than a
        // single-provider list.
        ValueProvider responseClickFactory = new TernaryFactory(this.responseLoader, listenerExecutor, this.requestJson, 6);
        this.responseClickListeners = !(responseClickFactory instanceof CachingProvider) ? new CachingProvider<>(responseClickFactory) : responseClickFactory;
        // viewState and hostView come straight from the host module and are not wrapped.
        // viewStateListener wraps viewState, and the click adapter in turn wraps that listener.
        this.viewState = new ViewStateFactory(hostModule);
        this.viewStateListener = new ViewStateListenerFactory(this.viewState);
        viewStateClickListener = (ValueProvider<BoundListener<ClickListener>>) (ValueProvider) new ClickAdapterFactory(setModule, this.viewStateListener);
        int initialSize = SetProvider.INITIAL_SIZE;
        // Each listener kind follows this pattern: one list of providers of single bound listeners
        // and one list of providers of listener sets, each sized exactly to the entries added,
        // merged by a SetProvider. Clicks have two singles, session and view state, and three
        // sets: base, extra and response. The add calls interleave between the two lists, but only
        // the order within each list reaches the SetProvider.
        ArrayList clickProviders = new ArrayList<>(2);
        ArrayList clickSetProviders = new ArrayList<>(3);
        clickSetProviders.add(shared.baseClickListeners);
        clickSetProviders.add(shared.extraClickListeners);
        clickProviders.add(this.sessionClickListener);
        clickSetProviders.add(this.responseClickListeners);
        clickProviders.add(viewStateClickListener);
        clickListeners = new SetProvider<>(clickProviders, clickSetProviders);
        // UnaryFactory turns the merged click set into the typed ClickListenerSet.
        // getClickListenerSet, createHostController and the listener registry all read it through
        // this one provider.
        ValueProvider clickSetFactory = new UnaryFactory(clickListeners, 19);
        clickListenerSet = !(clickSetFactory instanceof CachingProvider) ? new CachingProvider<>(clickSetFactory) : clickSetFactory;
        // The dispatcher factory is a shared singleton instance, and this field holds its wrapped
        // result. The locals dispatcher and dispatcherRef below are only aliases of this same
        // field.
        ValueProvider dispatcherFactory = EventDispatcherFactory.INSTANCE;
        this.eventDispatcher = !(dispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherFactory) : dispatcherFactory;
        ValueProvider<Executor> openExecutor = core.executor;
        // The dispatcher is paired with core.executor to make open, show, close, state, ready,
        // resume, visibility and start listeners, through PairFactory or BinaryFactory with
        // differing integers. Each event kind reads core.executor into its own local, but every
        // such local holds the same provider.
        ValueProvider dispatcherOpenFactory = new PairFactory(this.eventDispatcher, openExecutor, 7);
        this.dispatcherOpenListener = !(dispatcherOpenFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherOpenFactory) : dispatcherOpenFactory;
        // requestOptions feeds the content controller, both renderers and the registry.
        // requestSettings feeds the content loader and the request context.
        requestOptions = new RequestOptionsFactory(requestModule);
        requestSettings = new RequestSettingsFactory(requestModule);
        ValueProvider<RemoteConfig> remoteConfig = core.remoteConfig;
        ValueProvider<FlagStore> flagStore = core.flagStore;
        // json, and later loader, state and dispatcher, are aliases of fields that already exist,
        // used by later factory calls. They create no new providers.
        ValueProvider<JSONObject> json = this.requestJson;
        // The content loader draws on remote config, the flag store, request parameters and
        // request settings, and its only consumer is the content controller.
        QuadFactory contentLoaderFactory = new QuadFactory(remoteConfig, flagStore, requestParams, requestSettings, 28);
        contentLoader = (Object) contentLoaderFactory instanceof CachingProvider ? (ValueProvider<ContentLoader>) (ValueProvider) contentLoaderFactory : new CachingProvider<>(contentLoaderFactory);
        hostView = new HostViewFactory(hostModule);
        ValueProvider<Context> controllerContext = shared.context;
        ValueProvider<Executor> controllerExecutor = core.executor;
        ValueProvider<ScheduledExecutorService> scheduler = core.scheduler;
        ValueProvider<ResponseLoader> loader = this.responseLoader;
        ValueProvider<EventLogger> eventLogger = shared.eventLogger;
        ValueProvider<AppSettings> appSettings = core.appSettings;
        ValueProvider<ViewState> state = this.viewState;
        ValueProvider<RateLimiter> rateLimiter = shared.rateLimiter;
        ValueProvider<EventDispatcher> dispatcher = this.eventDispatcher;
        ValueProvider<TaskRunner> taskRunner = core.taskRunner;
        // The content controller takes twelve inputs, including the content loader and host view
        // built just above. Its provider is then bound to listenerExecutor as an open, show,
        // close, start and event listener, so it backs listeners of five kinds.
        ValueProvider controllerFactory = new ContentControllerFactory(controllerContext, listenerExecutor, controllerExecutor, scheduler, requestOptions, requestParams, eventLogger, contentLoader, hostView, appSettings, rateLimiter, taskRunner, 0);
        contentController = !(controllerFactory instanceof CachingProvider) ? new CachingProvider<>(controllerFactory) : controllerFactory;
        // Executor bindings of an already wrapped provider, like this one, are left unwrapped, so
        // each get() on them reaches BinaryFactory or PairFactory directly.
        controllerOpenListener = (ValueProvider<BoundListener<OpenListener>>) (ValueProvider) new BinaryFactory(contentController, listenerExecutor, 5);
        // Open listeners have three singles (shared base, dispatcher and controller) and two
        // shared sets.
        ArrayList openProviders = new ArrayList<>(3);
        ArrayList openSetProviders = new ArrayList<>(2);
        openProviders.add(shared.baseOpenListener);
        openSetProviders.add(shared.baseOpenListeners);
        openSetProviders.add(shared.extraOpenListeners);
        openProviders.add(this.dispatcherOpenListener);
        openProviders.add(controllerOpenListener);
        openListeners = new SetProvider<>(openProviders, openSetProviders);
        ValueProvider openSetFactory = new UnaryFactory(openListeners, 20);
        openListenerSet = !(openSetFactory instanceof CachingProvider) ? new CachingProvider<>(openSetFactory) : openSetFactory;
        ValueProvider<Context> primaryContext = shared.context;
        ValueProvider<DeviceInfo> deviceInfo = core.deviceInfo;
        ValueProvider<DiskCache> diskCache = core.diskCache;
        ValueProvider<RemoteConfig> primaryRemoteConfig = core.remoteConfig;
        // Both renderers take the request options and parameters along with device info and remote
        // config. Only the primary one takes the disk cache, and only the secondary one takes the
        // usage tracker and instance name.
        ValueProvider primaryRendererFactory = new PrimaryRendererFactory(primaryContext, deviceInfo, diskCache, requestOptions, requestParams, primaryRemoteConfig, 1);
        primaryRenderer = !(primaryRendererFactory instanceof CachingProvider) ? new CachingProvider<>(primaryRendererFactory) : primaryRendererFactory;
        ValueProvider<Context> secondaryContext = shared.context;
        ValueProvider<DeviceInfo> secondaryDeviceInfo = core.deviceInfo;
        ValueProvider<RemoteConfig> secondaryRemoteConfig = core.remoteConfig;
        ValueProvider<UsageTracker> usageTracker = core.usageTracker;
        ValueProvider<String> instanceName = shared.instanceName;
        ValueProvider secondaryRendererFactory = new SecondaryRendererFactory(secondaryContext, secondaryDeviceInfo, requestOptions, requestParams, secondaryRemoteConfig, usageTracker, instanceName, 2);
        secondaryRenderer = !(secondaryRendererFactory instanceof CachingProvider) ? new CachingProvider<>(secondaryRendererFactory) : secondaryRendererFactory;
        // The two renderers are combined with listenerExecutor into show (15), close (16), pause
        // (14) and timeout (13) listeners. All four factories get identical inputs, so the integer
        // alone distinguishes their products.
        ValueProvider rendererShowFactory = new TernaryFactory(primaryRenderer, listenerExecutor, secondaryRenderer, 15);
        rendererShowListener = !(rendererShowFactory instanceof CachingProvider) ? new CachingProvider<>(rendererShowFactory) : rendererShowFactory;
        ValueProvider<Executor> showExecutor = core.executor;
        ValueProvider<EventDispatcher> dispatcherRef;
        // dispatcherRef is assigned inline here and reused for the close, state, ready and resume
        // bindings. It holds the same provider as eventDispatcher.
        ValueProvider dispatcherShowFactory = new BinaryFactory(dispatcherRef = dispatcher, showExecutor, 7);
        dispatcherShowListener = !(dispatcherShowFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherShowFactory) : dispatcherShowFactory;
        controllerShowListener = (ValueProvider<BoundListener<ShowListener>>) (ValueProvider) new PairFactory(contentController, listenerExecutor, 4);
        // Show listeners gather five singles, from the shared component, the renderers, the
        // dispatcher and the controller, plus two shared sets. The resulting showListenerSet
        // reaches both presenters and the pipeline.
        ArrayList showProviders = new ArrayList<>(5);
        ArrayList showSetProviders = new ArrayList<>(2);
        showProviders.add(shared.baseShowListener);
        showProviders.add(shared.extraShowListener);
        showSetProviders.add(shared.baseShowListeners);
        showSetProviders.add(shared.extraShowListeners);
        showProviders.add(rendererShowListener);
        showProviders.add(dispatcherShowListener);
        showProviders.add(controllerShowListener);
        showListeners = new SetProvider<>(showProviders, showSetProviders);
        ValueProvider showSetFactory = new UnaryFactory(showListeners, 17);
        showListenerSet = !(showSetFactory instanceof CachingProvider) ? new CachingProvider<>(showSetFactory) : showSetFactory;
        ValueProvider<Context> bindingContext = shared.context;
        ValueProvider<VersionInfo> bindingVersionInfo = this.core.versionInfo;
        // The host binding joins the context, the view state, the request parameters and the
        // version info. It serves as a close listener through the host module and as an event
        // listener, both in the constructor and in buildEventListenerSet.
        ValueProvider hostBindingFactory = new QuadFactory(bindingContext, state, requestParams, bindingVersionInfo, 3);
        hostBinding = !(hostBindingFactory instanceof CachingProvider) ? new CachingProvider<>(hostBindingFactory) : hostBindingFactory;
        // HostSetFactory always routes through hostModule. It is used with 1 for this single close
        // listener, 0 for the event listener set and 2 for a set of screen listeners.
        hostCloseListener = (ValueProvider<BoundListener<CloseListener>>) (ValueProvider) new HostSetFactory(hostModule, hostBinding, 1);
        ValueProvider rendererCloseFactory = new TernaryFactory(primaryRenderer, listenerExecutor, secondaryRenderer, 16);
        rendererCloseListener = !(rendererCloseFactory instanceof CachingProvider) ? new CachingProvider<>(rendererCloseFactory) : rendererCloseFactory;
        ValueProvider<Executor> closeExecutor = this.core.executor;
        ValueProvider dispatcherCloseFactory = new PairFactory(dispatcherRef, closeExecutor, 8);
        dispatcherCloseListener = !(dispatcherCloseFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherCloseFactory) : dispatcherCloseFactory;
        ValueProvider<Executor> stateExecutor = this.core.executor;
        ValueProvider dispatcherStateFactory = new PairFactory(dispatcherRef, stateExecutor, 10);
        dispatcherStateListener = !(dispatcherStateFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherStateFactory) : dispatcherStateFactory;
        ArrayList stateProviders = new ArrayList<>(1);
        ArrayList stateSetProviders = new ArrayList<>(1);
        stateSetProviders.add(this.shared.stateListeners);
        stateProviders.add(dispatcherStateListener);
        // State listeners have one single, the dispatcher binding, and one shared set. Unlike
        // every other typed listener set here, this one also takes requestParams.
        stateListeners = new SetProvider<>(stateProviders, stateSetProviders);
        ValueProvider stateSetFactory = new BinaryFactory(stateListeners, requestParams, 11);
        stateListenerSet = !(stateSetFactory instanceof CachingProvider) ? new CachingProvider<>(stateSetFactory) : stateSetFactory;
        // The finished state listener set is itself bound to listenerExecutor, here as a close
        // listener and below as a resume listener, which places it among both of those listener
        // kinds.
        stateCloseListener = (ValueProvider<BoundListener<CloseListener>>) (ValueProvider) new BinaryFactory(stateListenerSet, listenerExecutor, 3);
        controllerCloseListener = (ValueProvider<BoundListener<CloseListener>>) (ValueProvider) new BinaryFactory(contentController, listenerExecutor, 6);
        ValueProvider responseCloseFactory = new TernaryFactory(loader, listenerExecutor, json, 5);
        responseCloseListeners = !(responseCloseFactory instanceof CachingProvider) ? new CachingProvider<>(responseCloseFactory) : responseCloseFactory;
        // Close listeners are the largest group: seven singles (two shared, host, renderers,
        // dispatcher, state set and controller) and three sets (two shared and the response set).
        ArrayList closeProviders = new ArrayList<>(7);
        ArrayList closeSetProviders = new ArrayList<>(3);
        closeProviders.add(this.shared.baseCloseListener);
        closeProviders.add(this.shared.extraCloseListener);
        closeSetProviders.add(this.shared.baseCloseListeners);
        closeSetProviders.add(this.shared.extraCloseListeners);
        closeProviders.add(hostCloseListener);
        closeProviders.add(rendererCloseListener);
        closeProviders.add(dispatcherCloseListener);
        closeProviders.add(stateCloseListener);
        closeProviders.add(controllerCloseListener);
        closeSetProviders.add(responseCloseListeners);
        closeListeners = new SetProvider<>(closeProviders, closeSetProviders);
        ValueProvider closeSetFactory = new UnaryFactory(closeListeners, 18);
        closeListenerSet = !(closeSetFactory instanceof CachingProvider) ? new CachingProvider<>(closeSetFactory) : closeSetFactory;
        ValueProvider<FlagStore> renderFlagStore = this.core.flagStore;
        // The render listener is built from the request parameters and the flag store, bound to
        // listenerExecutor and merged with the shared render listeners. The resulting set goes
        // only to the host controller, through hostControllerImpl and createHostController.
        ValueProvider renderFactory = new BinaryFactory(requestParams, renderFlagStore, 12);
        renderListener = !(renderFactory instanceof CachingProvider) ? new CachingProvider<>(renderFactory) : renderFactory;
        renderListenerBinding = (ValueProvider<BoundListener<RenderListener>>) (ValueProvider) new BinaryFactory(renderListener, listenerExecutor, 4);
        ArrayList renderProviders = new ArrayList<>(1);
        ArrayList renderSetProviders = new ArrayList<>(1);
        renderSetProviders.add(this.shared.renderListeners);
        renderProviders.add(renderListenerBinding);
        renderListeners = new SetProvider<>(renderProviders, renderSetProviders);
        ValueProvider renderSetFactory = new ListenerSetFactory(renderListeners, 1);
        renderListenerSet = !(renderSetFactory instanceof CachingProvider) ? new CachingProvider<>(renderSetFactory) : renderSetFactory;
        ValueProvider<Executor> readyExecutor = this.core.executor;
        ValueProvider dispatcherReadyFactory = new BinaryFactory(dispatcherRef, readyExecutor, 10);
        dispatcherReadyListener = !(dispatcherReadyFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherReadyFactory) : dispatcherReadyFactory;
        ArrayList readyProviders = new ArrayList<>(1);
        ArrayList readySetProviders = new ArrayList<>(1);
        readySetProviders.add(this.shared.readyListeners);
        readyProviders.add(dispatcherReadyListener);
        readyListeners = new SetProvider<>(readyProviders, readySetProviders);
        // ListenerSetFactory serves both the render set, with 1, and this ready set, with 0. The
        // ready set reaches the presenters and the pipeline.
        ValueProvider readySetFactory = new ListenerSetFactory(readyListeners, 0);
        readyListenerSet = !(readySetFactory instanceof CachingProvider) ? new CachingProvider<>(readySetFactory) : readySetFactory;
        ValueProvider<Executor> resumeExecutor = this.core.executor;
        ValueProvider dispatcherResumeFactory = new BinaryFactory(dispatcherRef, resumeExecutor, 9);
        dispatcherResumeListener = !(dispatcherResumeFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherResumeFactory) : dispatcherResumeFactory;
        stateResumeListener = (ValueProvider<BoundListener<ResumeListener>>) (ValueProvider) new PairFactory(stateListenerSet, listenerExecutor, 2);
        ArrayList resumeProviders = new ArrayList<>(2);
        ArrayList resumeSetProviders = new ArrayList<>(1);
        resumeSetProviders.add(this.shared.resumeListeners);
        resumeProviders.add(dispatcherResumeListener);
        resumeProviders.add(stateResumeListener);
        resumeListeners = new SetProvider<>(resumeProviders, resumeSetProviders);
        ValueProvider resumeSetFactory = new UnaryFactory(resumeListeners, 23);
        resumeListenerSet = !(resumeSetFactory instanceof CachingProvider) ? new CachingProvider<>(resumeSetFactory) : resumeSetFactory;
        // The lifecycle monitor consumes the finished close and resume listener sets, so both must
        // be complete before this line. It is then handed back out through the host module as
        // event listeners and screen listeners.
        ValueProvider lifecycleFactory = new TernaryFactory(requestParams, closeListenerSet, resumeListenerSet, 11);
        lifecycleMonitor = !(lifecycleFactory instanceof CachingProvider) ? new CachingProvider<>(lifecycleFactory) : lifecycleFactory;
        // ModuleBoundFactory binds a value through listenerModule. The session becomes an event
        // listener here with 1, and the open listener adapter becomes a visibility listener below
        // with 0.
        ValueProvider sessionEventFactory = new ModuleBoundFactory(this.listenerModule, session, 1);
        this.sessionEventListener = !(sessionEventFactory instanceof CachingProvider) ? new CachingProvider<>(sessionEventFactory) : sessionEventFactory;
        // Wrapping openListenerSet in an adapter puts the open listeners, through
        // adapterVisibilityListener, among the visibility listeners as well.
        ValueProvider adapterFactory = new UnaryFactory(openListenerSet, 15);
        this.openListenerAdapter = !(adapterFactory instanceof CachingProvider) ? new CachingProvider<>(adapterFactory) : adapterFactory;
        adapterVisibilityListener = new ModuleBoundFactory(this.listenerModule, this.openListenerAdapter, 0);
        ValueProvider<Executor> visibilityExecutor = this.core.executor;
        ValueProvider dispatcherVisibilityFactory = new PairFactory(this.eventDispatcher, visibilityExecutor, 9);
        dispatcherVisibilityListener = !(dispatcherVisibilityFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherVisibilityFactory) : dispatcherVisibilityFactory;
        ArrayList visibilityProviders = new ArrayList<>(2);
        ArrayList visibilitySetProviders = new ArrayList<>(1);
        visibilitySetProviders.add(this.shared.visibilityListeners);
        visibilityProviders.add(adapterVisibilityListener);
        visibilityProviders.add(dispatcherVisibilityListener);
        visibilityListeners = new SetProvider<>(visibilityProviders, visibilitySetProviders);
        ValueProvider visibilitySetFactory = new UnaryFactory(visibilityListeners, 24);
        visibilityListenerSet = !(visibilitySetFactory instanceof CachingProvider) ? new CachingProvider<>(visibilitySetFactory) : visibilitySetFactory;
        // Event source listeners come only from the shared component: the single-provider list is
        // an immutable empty list, so nothing is added locally.
        List noEventSourceProviders = Collections.emptyList();
        ArrayList eventSourceSetProviders = new ArrayList<>(1);
        eventSourceSetProviders.add(this.shared.eventSourceListeners);
        this.eventSourceListeners = new SetProvider<>(noEventSourceProviders, eventSourceSetProviders);
        ValueProvider eventSourceSetFactory = new EventSourceListenerSetFactory(this.eventSourceListeners);
        this.eventSourceListenerSet = !(eventSourceSetFactory instanceof CachingProvider) ? new CachingProvider<>(eventSourceSetFactory) : eventSourceSetFactory;
        ValueProvider rendererPauseFactory = new TernaryFactory(primaryRenderer, listenerExecutor, secondaryRenderer, 14);
        this.rendererPauseListener = !(rendererPauseFactory instanceof CachingProvider) ? new CachingProvider<>(rendererPauseFactory) : rendererPauseFactory;
        ArrayList pauseProviders = new ArrayList<>(1);
        // Pause listeners, and timeout listeners below, are the reverse case: each has only its
        // renderer binding, with an empty list of set providers.
        List noPauseSetProviders = Collections.emptyList();
        pauseProviders.add(this.rendererPauseListener);
        pauseListeners = new SetProvider<>(pauseProviders, noPauseSetProviders);
        ValueProvider pauseSetFactory = new UnaryFactory(pauseListeners, 26);
        pauseListenerSet = !(pauseSetFactory instanceof CachingProvider) ? new CachingProvider<>(pauseSetFactory) : pauseSetFactory;
        ValueProvider<Executor> startExecutor = this.core.executor;
        ValueProvider dispatcherStartFactory = new BinaryFactory(this.eventDispatcher, startExecutor, 8);
        dispatcherStartListener = !(dispatcherStartFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherStartFactory) : dispatcherStartFactory;
        controllerStartListener = (ValueProvider<BoundListener<StartListener>>) (ValueProvider) new PairFactory(contentController, listenerExecutor, 5);
        ArrayList startProviders = new ArrayList<>(2);
        ArrayList startSetProviders = new ArrayList<>(1);
        startSetProviders.add(this.shared.startListeners);
        startProviders.add(dispatcherStartListener);
        startProviders.add(controllerStartListener);
        startListeners = new SetProvider<>(startProviders, startSetProviders);
        // The start listener set is not wrapped in a CachingProvider, so the timeout monitor below
        // and nothing else receives this factory directly.
        startListenerSet = new StartListenerSetFactory(startListeners);
        ValueProvider rendererTimeoutFactory = new TernaryFactory(primaryRenderer, listenerExecutor, secondaryRenderer, 13);
        rendererTimeoutListener = !(rendererTimeoutFactory instanceof CachingProvider) ? new CachingProvider<>(rendererTimeoutFactory) : rendererTimeoutFactory;
        ArrayList timeoutProviders = new ArrayList<>(1);
        List noTimeoutSetProviders = Collections.emptyList();
        timeoutProviders.add(rendererTimeoutListener);
        timeoutListeners = new SetProvider<>(timeoutProviders, noTimeoutSetProviders);
        ValueProvider<ScheduledExecutorService> timeoutScheduler = this.core.scheduler;
        // The timeout monitor combines the start listener set, the renderer timeout listeners,
        // listenerExecutor and the core scheduler. Both presenters receive it directly.
        ValueProvider timeoutMonitorFactory = new QuadFactory(startListenerSet, timeoutListeners, listenerExecutor, timeoutScheduler, 5);
        timeoutMonitor = !(timeoutMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(timeoutMonitorFactory) : timeoutMonitorFactory;
        // HostListenerFactory routes the lifecycle monitor (0) and the host binding (1) through
        // hostModule. The same class with 2 later binds the shutdown hook as a stop listener.
        lifecycleEventListeners = new HostListenerFactory(hostModule, lifecycleMonitor, 0);
        hostEventListener = (ValueProvider<BoundListener<EventListener>>) (ValueProvider) new HostListenerFactory(hostModule, hostBinding, 1);
        ValueProvider<Context> eventContext = this.shared.applicationContext;
        ValueProvider<VersionInfo> eventVersionInfo = this.core.versionInfo;
        ValueProvider<Environment> environment = this.shared.environment;
        // The environment listener takes hostModule together with the application context, the
        // version info, the request parameters and the environment. buildEventListenerSet creates
        // its entry at the matching position with HostModule.createEventListener, which takes a
        // flag value in place of the environment.
        environmentEventListener = new ModuleQuadFactory(hostModule, eventContext, eventVersionInfo, requestParams, environment);
        controllerEventListener = (ValueProvider<BoundListener<EventListener>>) (ValueProvider) new PairFactory(contentController, listenerExecutor, 6);
        // Event listeners have eight singles (four shared, host binding, environment, session and
        // controller) and four sets (three shared and the lifecycle monitor). The typed set is
        // produced through hostModule by HostSetFactory.
        ArrayList eventProviders = new ArrayList<>(8);
        ArrayList eventSetProviders = new ArrayList<>(4);
        eventProviders.add(this.shared.firstEventListener);
        eventProviders.add(this.shared.secondEventListener);
        eventProviders.add(this.shared.thirdEventListener);
        eventSetProviders.add(this.shared.firstEventListeners);
        eventSetProviders.add(this.shared.secondEventListeners);
        eventSetProviders.add(this.shared.thirdEventListeners);
        eventProviders.add(this.shared.fourthEventListener);
        eventSetProviders.add(lifecycleEventListeners);
        eventProviders.add(hostEventListener);
        eventProviders.add(environmentEventListener);
        eventProviders.add(this.sessionEventListener);
        eventProviders.add(controllerEventListener);
        eventListeners = new SetProvider<>(eventProviders, eventSetProviders);
        eventListenerSet = new HostSetFactory(hostModule, eventListeners, 0);
        requestId = new RequestIdFactory(requestModule);
        ValueProvider<ConsentState> consentState = this.shared.consentState;
        // The request context bundles the parameters, the request id, the consent state and the
        // settings. createHostController builds its own RequestContext from the same four kinds of
        // input, read directly from the modules.
        requestContext = new RequestContextFactory(requestParams, requestId, consentState, requestSettings);
        ArrayList metadataProviders = new ArrayList<>(1);
        ArrayList metadataSetProviders = new ArrayList<>(1);
        metadataSetProviders.add(this.shared.metadataListeners);
        metadataProviders.add(this.shared.metadataListener);
        metadataListeners = new SetProvider<>(metadataProviders, metadataSetProviders);
        metadataListenerSet = new MetadataListenerSetFactory(metadataListeners);
        ValueProvider<EventCounter> eventCounter = this.shared.eventCounter;
        // The registry takes eight inputs, in the same order that createHostController passes them
        // to the ListenerRegistry constructor.
        listenerRegistry = new ListenerRegistryFactory(requestOptions, requestParams, clickListenerSet, eventListenerSet, eventCounter, requestContext, this.eventDispatcher, metadataListenerSet);
        viewTracker = new ViewTrackerFactory(hostModule);
        hostConfig = new HostConfigFactory(hostModule);
        // displayController starts as an empty DelegatingProvider because its real factory needs
        // hostController, which needs hostControllerImpl, which in turn takes displayController.
        // Until setDelegate runs below, this provider has no delegate to produce a value.
        displayController = new DelegatingProvider<>();
        ValueProvider<Context> controllerAppContext = this.shared.applicationContext;
        ValueProvider<MediaConfig> mediaConfig = this.shared.mediaConfig;
        ValueProvider<Executor> hostExecutor = this.core.executor;
        // The host controller impl takes the registry, host-module values, mediaConfig,
        // renderListenerSet, the still-empty displayController and core.executor. hostController
        // then wraps it together with hostModule.
        hostControllerImpl = new HostControllerImplFactory(listenerRegistry, controllerAppContext, viewTracker, hostView, this.viewState, hostConfig, mediaConfig, renderListenerSet, displayController, hostExecutor);
        hostController = new HostControllerFactory(hostModule, hostControllerImpl);
        ValueProvider<Context> displayContext = this.shared.applicationContext;
        ValueProvider<DisplayMetricsSource> displayMetrics = this.shared.displayMetrics;
        ValueProvider<Environment> displayEnvironment = this.shared.environment;
        // The display controller is created before its dependencies, so it is wired up afterwards.
        DelegatingProvider.setDelegate(displayController, new QuadFactory(displayContext, displayMetrics, displayEnvironment, hostController, 19));
        // Screen listeners come from three sets (shared, the lifecycle monitor through hostModule,
        // and response) and one single: the storage handler bound to listenerExecutor.
        lifecycleScreenListeners = (ValueProvider<Set<BoundListener<ScreenListener>>>) (ValueProvider) new HostSetFactory(hostModule, lifecycleMonitor, 2);
        ValueProvider<Context> storageContext = this.shared.context;
        ValueProvider<Environment> storageEnvironment = this.shared.environment;
        // StorageConfigFactory reads hostModule with the context and the environment. The storage
        // handler built from it is wrapped and then bound as a screen listener through hostModule.
        storageConfig = new StorageConfigFactory(hostModule, storageContext, storageEnvironment);
        ValueProvider storageHandlerFactory = new UnaryFactory(storageConfig, 13);
        storageHandler = !(storageHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(storageHandlerFactory) : storageHandlerFactory;
        storageScreenListener = new ModuleBinaryFactory(hostModule, storageHandler, listenerExecutor);
        ValueProvider responseScreenFactory = new TernaryFactory(this.responseLoader, listenerExecutor, this.requestJson, 7);
        responseScreenListeners = !(responseScreenFactory instanceof CachingProvider) ? new CachingProvider<>(responseScreenFactory) : responseScreenFactory;
        ArrayList screenProviders = new ArrayList<>(1);
        ArrayList screenSetProviders = new ArrayList<>(3);
        screenSetProviders.add(this.shared.screenListeners);
        screenSetProviders.add(lifecycleScreenListeners);
        screenProviders.add(storageScreenListener);
        screenSetProviders.add(responseScreenListeners);
        screenListeners = new SetProvider<>(screenProviders, screenSetProviders);
        ValueProvider<Context> screenContext = this.shared.applicationContext;
        // The screen monitor takes the application context, the merged screen listeners and the
        // request parameters. Its only consumer here is the pipeline.
        TernaryFactory screenMonitorFactory = new TernaryFactory(screenContext, screenListeners, requestParams, 19);
        screenMonitor = (Object) screenMonitorFactory instanceof CachingProvider ? (ValueProvider<ScreenMonitor>) (ValueProvider) screenMonitorFactory : new CachingProvider<>(screenMonitorFactory);
        ValueProvider<Context> cacheContext = this.shared.applicationContext;
        ValueProvider<VersionInfo> cacheVersionInfo = this.core.versionInfo;
        ValueProvider<FlagModule> coreFlagModule = this.core.flagModule;
        // cacheConfig combines this component's storageModule with core.flagModule, a provider
        // from the core component. The cache below instead uses the FlagModule created at the top
        // of this constructor.
        ModuleQuadFactory cacheConfigFactory = new ModuleQuadFactory(storageModule, cacheContext, cacheVersionInfo, requestParams, coreFlagModule);
        this.cacheConfig = (Object) cacheConfigFactory instanceof CachingProvider ? (ValueProvider<CacheConfig>) (ValueProvider) cacheConfigFactory : new CachingProvider<>(cacheConfigFactory);
        ValueProvider<Context> cacheAppContext = this.shared.applicationContext;
        ModuleBinaryFactory cacheFactory = new ModuleBinaryFactory(flagModule, cacheAppContext, this.cacheConfig);
        this.cache = (Object) cacheFactory instanceof CachingProvider ? (ValueProvider<Cache>) (ValueProvider) cacheFactory : new CachingProvider<>(cacheFactory);
        ValueProvider<ShutdownHook> shutdownHook = this.shared.shutdownHook;
        // The shared shutdown hook is bound as a stop listener through hostModule and merged with
        // the shared stop listeners. The resulting set goes only to the pipeline.
        this.shutdownStopListener = (ValueProvider<BoundListener<StopListener>>) (ValueProvider) new HostListenerFactory(hostModule, shutdownHook, 2);
        ArrayList stopProviders = new ArrayList<>(1);
        ArrayList stopSetProviders = new ArrayList<>(1);
        stopSetProviders.add(this.shared.stopListeners);
        stopProviders.add(this.shutdownStopListener);
        stopListeners = new SetProvider<>(stopProviders, stopSetProviders);
        ValueProvider stopSetFactory = new UnaryFactory(stopListeners, 25);
        stopListenerSet = !(stopSetFactory instanceof CachingProvider) ? new CachingProvider<>(stopSetFactory) : stopSetFactory;
        ValueProvider<WebConfig> webConfig = this.shared.webConfig;
        ValueProvider<NavigationConfig> navigationConfig = this.shared.navigationConfig;
        ValueProvider<Executor> pipelineExecutor = this.core.executor;
        ValueProvider<AppSettings> pipelineSettings = this.core.appSettings;
        ValueProvider<RemoteConfig> pipelineRemoteConfig = this.core.remoteConfig;
        ValueProvider<FlagStore> pipelineFlagStore = this.core.flagStore;
        ValueProvider<DiskCache> pipelineDiskCache = this.core.diskCache;
        ValueProvider<UsageTracker> pipelineUsageTracker = this.core.usageTracker;
        // The pipeline is built last because it takes seventeen providers: the show, open,
        // visibility, stop and ready sets, the screen monitor, the response loader, the cache and
        // its config, and several shared and core services.
        ValueProvider pipelineFactory = new PipelineFactory(showListenerSet, openListenerSet, webConfig, visibilityListenerSet, navigationConfig, pipelineExecutor, screenMonitor, this.responseLoader, this.cache, this.cacheConfig, pipelineSettings, stopListenerSet, pipelineRemoteConfig, pipelineFlagStore, pipelineDiskCache, pipelineUsageTracker, readyListenerSet, 1);
        this.pipeline = !(pipelineFactory instanceof CachingProvider) ? new CachingProvider<>(pipelineFactory) : pipelineFactory;
    }

    /**
     * Each getter resolves through its provider field and returns whatever that provider yields.
     * No wiring happens on the call.
     */
    @Override
    public final CloseListenerSet getCloseListenerSet() {
        return closeListenerSet.get();
    }

    @Override
    public final ClickListenerSet getClickListenerSet() {
        return clickListenerSet.get();
    }

    @Override
    public final PrimaryPresenter createPrimaryPresenter() {
        // Each call builds a new presenter. Nine inputs come from provider fields or
        // shared.navigationConfig, while the event listener set is assembled afresh by
        // buildEventListenerSet.
        return new PrimaryPresenter(showListenerSet.get(), readyListenerSet.get(), closeListenerSet.get(), openListenerSet.get(), buildEventListenerSet(), shared.navigationConfig.get(), visibilityListenerSet.get(), eventSourceListenerSet.get(), pauseListenerSet.get(), timeoutMonitor.get());
    }

    @Override
    public final SecondaryPresenter createSecondaryPresenter() {
        // Receives exactly the same ten arguments, in the same order, as the primary presenter;
        // only the presenter class differs.
        return new SecondaryPresenter(showListenerSet.get(), readyListenerSet.get(), closeListenerSet.get(), openListenerSet.get(), buildEventListenerSet(), shared.navigationConfig.get(), visibilityListenerSet.get(), eventSourceListenerSet.get(), pauseListenerSet.get(), timeoutMonitor.get());
    }

    @Override
    public final HostController createHostController() {
        // Assembles a HostControllerImpl from the same kinds of input, in the same order, that the
        // constructor passed to HostControllerImplFactory, but reads module fields at call time.
        // Each checked value makes requireNonNull throw NullPointerException with this message
        // when the module holds null.
        RequestOptions options = (RequestOptions) this.requestModule.options;
        Objects.requireNonNull(options, "Cannot return null from a non-@Nullable @Provides method");
        RequestParams params = (RequestParams) this.requestModule.params;
        Objects.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
        ClickListenerSet clicks = clickListenerSet.get();
        EventListenerSet events = buildEventListenerSet();
        // The counter is read from shared.baseModule directly, rather than through the
        // shared.eventCounter provider the constructor uses.
        EventCounter counter = shared.baseModule.eventCounter;
        RequestParams contextParams = (RequestParams) this.requestModule.params;
        Objects.requireNonNull(contextParams, "Cannot return null from a non-@Nullable @Provides method");
        // The context is built from a second read of requestModule.params, the request id, the
        // consent state and requestModule.settings().
        String id = (String) this.requestModule.requestId;
        ConsentState consent = shared.consentState.get();
        RequestSettings settings = this.requestModule.settings();
        RequestContext context = new RequestContext(contextParams, id, consent, settings);
        EventDispatcher dispatcher = eventDispatcher.get();
        // Metadata listeners are the shared base set plus the metrics reporter bound to the
        // DEFAULT callback executor, turned by build() into an ImmutableListenerSet.
        SetBuilder builder = new SetBuilder<>(2);
        builder.addAll(shared.baseModule.metadataListeners);
        MetricsReporter reporter = shared.metricsReporter.get();
        CallbackExecutor defaultExecutor = CallbackExecutors.DEFAULT;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new BoundListener<>(reporter, defaultExecutor));
        ImmutableListenerSet metadata = builder.build();
        MetadataListenerSet metadataSet = new MetadataListenerSet(metadata);
        ListenerRegistry registry = new ListenerRegistry(options, params, clicks, events, counter, context, dispatcher, metadataSet);
        // The view tracker, view and host config are checked for null, while the view state is
        // passed on as the host module holds it.
        Context appContext = shared.applicationContext.get();
        ViewTracker tracker = hostModule.viewTracker;
        Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        View view = hostModule.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        HostModule host = hostModule;
        ViewState currentViewState = host.viewState;
        HostConfig config = host.hostConfig;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        MediaConfig media = (MediaConfig) shared.mediaModule.mediaConfig;
        Objects.requireNonNull(media, "Cannot return null from a non-@Nullable @Provides method");
        RenderListenerSet renders = renderListenerSet.get();
        // The display controller is passed through CachingProvider.lazy, so this method itself
        // never calls get() on displayController.
        LazyValue lazyDisplay = CachingProvider.lazy(displayController);
        Executor executor = core.executor.get();
        return new HostControllerImpl(registry, appContext, tracker, view, currentViewState, config, media, renders, lazyDisplay, executor);
    }

    /**
     * Public, and called by both presenter factories and createHostController; each call builds a
     * new set. Entries are added in a fixed order: three shared event listeners, telemetry on
     * DEFAULT, the base module's listeners, an empty set, the fourth shared listener, the
     * lifecycle monitor on SERIAL, the host binding on ALTERNATE, an environment listener, the
     * session listener and the content controller on DEFAULT.
     */
    public final EventListenerSet buildEventListenerSet() {
        HostModule host = hostModule;
        int capacity = ImmutableListenerSet.INITIAL_CAPACITY;
        SetBuilder builder = new SetBuilder<>(12);
        // The shared single listeners are resolved with get() at call time and cast to
        // BoundListener of EventListener before they are added.
        builder.add((BoundListener<EventListener>) shared.firstEventListener.get());
        builder.add((BoundListener<EventListener>) shared.secondEventListener.get());
        builder.add((BoundListener<EventListener>) shared.thirdEventListener.get());
        TelemetrySource telemetry = shared.telemetrySource.get();
        CallbackExecutor defaultExecutor = CallbackExecutors.DEFAULT;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // SetModule.listenerSet binds the telemetry source to the DEFAULT executor and yields a
        // set, which is checked for null before its entries are added.
        Set telemetryListeners = SetModule.listenerSet(telemetry, defaultExecutor);
        Objects.requireNonNull(telemetryListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(telemetryListeners);
        builder.addAll(shared.baseModule.eventListeners);
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyListeners);
        builder.add((BoundListener<EventListener>) shared.fourthEventListener.get());
        // The constructor routes the lifecycle monitor through hostModule; here it is bound
        // directly, as a singleton set on the SERIAL executor.
        LifecycleMonitor monitor = lifecycleMonitor.get();
        Set lifecycleListeners = Collections.singleton(new BoundListener<>(monitor, CallbackExecutors.SERIAL));
        Objects.requireNonNull(lifecycleListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(lifecycleListeners);
        HostBinding binding = hostBinding.get();
        builder.add(new BoundListener<>(binding, CallbackExecutors.ALTERNATE));
        Context context = shared.applicationContext.get();
        // The version info comes from core.versionModule directly, not from the core.versionInfo
        // provider the constructor uses.
        VersionInfo version = core.versionModule.versionInfo;
        Objects.requireNonNull(version, "Cannot return null from a non-@Nullable @Provides method");
        RequestParams params = (RequestParams) requestModule.params;
        Objects.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
        // FlagReader.read turns shared.flagSource into the last argument of
        // HostModule.createEventListener, alongside the application context, the version info and
        // the request parameters.
        builder.add(HostModule.createEventListener(context, version, params, FlagReader.read(shared.flagSource)));
        builder.add((BoundListener<EventListener>) sessionEventListener.get());
        ContentController controller = contentController.get();
        builder.add(new BoundListener<>(controller, defaultExecutor));
        // hostModule turns the built immutable set into the final EventListenerSet, just as the
        // constructor routes eventListeners through hostModule with HostSetFactory.
        return host.createEventListenerSet(builder.build());
    }
}
