/*
 * Builds, once in the constructor, the provider graph for an ad component: each public field is a
 * provider made from the caller's dependency holders and from fields assigned earlier. Many are
 * wrapped in a CachingProvider, so every consumer of such a field gets the same wrapper object.
 * Listener wiring follows one path: single-binding providers and set providers are gathered by a
 * SetProvider, then a transform, delegate, listener-set or dispatcher factory turns that set into
 * one dispatcher or state object. The runtime-state provider is built last from many of these, and
 * getConfigState reads the native-state provider.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import base.BatchQueue;
import mediation.MediationRequest;
import modules.EventModule;
import prefs.Prefs;
import providers.ComboProvider;
import request.RequestSpec;

/**
 * Exposes every node as a public final field, so callers read providers directly; the constructor
 * assigns all of them, and getConfigState is the one override.
 */
public final class AppComponent extends ComponentBase {

    /**
     * Dependency holders from the caller; the constructor reads their provider fields while
     * wiring.
     */
    public final AppContainer appDeps;
    public final ModuleDeps moduleDeps;
    /**
     * Created here and shared by configFetcher, trackingSource and mediationSource, the three
     * providers that take it.
     */
    public final EventModule eventBus;
    /**
     * Clock source for the unwrapped factories connectivity, analyticsLogger and idProvider.
     */
    public final DataModule clock;
    /**
     * Listener registry passed to adView, trackingSet and renderSet.
     */
    public final ListenerRegistry listeners;
    /**
     * Owned by this component; statusCache goes only to the prefs factory and batchQueue only to
     * the session store factory.
     */
    public final StatsHolder statusCache;
    public final BatchQueue batchQueue;

    /**
     * Not wrapped; the SessionStateFactory itself is passed into twelve of the providers built
     * below.
     */
    public final ValueProvider<SessionState> connectivity;
    public final ValueProvider requestExecutor;
    public final ValueProvider<ListenerBinding<BidListener>> configFetcher;
    public final ValueProvider<AdConfig> adConfig;
    public final ValueProvider<JSONObject> jsonConfig;
    public final ValueProvider<SignalRequest> signalRequest;
    public final ValueProvider<SignalSource> signalSource;
    public final ValueProvider<SignalCache> signalCache;
    /**
     * Passed into bidCache, renderBidSet, renderSource and runtimeState, all of which receive this
     * one wrapper.
     */
    public final ValueProvider<BidLoader> bidLoader;
    public final ValueProvider<Set<ListenerBinding<BidListener>>> bidCache;
    public final ValueProvider<Set<ListenerBinding<BidListener>>> bidderSet;
    public final ValueProvider<BidderRegistry> bidderRegistry;
    public final ValueProvider<TaskScheduler> scheduler;
    public final ValueProvider<ListenerBinding<ResponseListener>> bidSource;
    public final ValueProvider<ScreenInfo> analyticsLogger;
    public final ValueProvider<ViewInfo> idProvider;
    public final ValueProvider<ConsentState> consentProvider;
    public final ValueProvider<View> adView;
    /**
     * Source for five scheduler-bound providers across the response, video, native, pixel and
     * click groups.
     */
    public final ValueProvider<AdLoader> adLoader;
    public final ValueProvider<ListenerBinding<ResponseListener>> adResponse;
    public final ValueProvider<Set<ListenerBinding<ResponseListener>>> responseSet;
    public final ValueProvider<ResponseDispatcher> responseProvider;
    public final ValueProvider<ImageLoader> imageLoader;
    public final ValueProvider<FileLoader> fileLoader;
    public final ValueProvider<ListenerBinding<VideoListener>> mediaSource;
    public final ValueProvider<ListenerBinding<VideoListener>> streamSource;
    public final ValueProvider<ListenerBinding<VideoListener>> videoSource;
    public final ValueProvider<Set<ListenerBinding<VideoListener>>> videoSet;
    public final ValueProvider<VideoDispatcher> videoProvider;
    public final ValueProvider<ListenerBinding<NativeListener>> cacheSource;
    public final ValueProvider<ListenerBinding<NativeListener>> cacheLoader;
    public final ValueProvider<ListenerBinding<CacheAdListener>> cacheAdLoader;
    public final ValueProvider<Set<ListenerBinding<CacheAdListener>>> cacheAdSet;
    public final ValueProvider<CacheAdDispatcher> cacheAdProvider;
    public final ValueProvider<ListenerBinding<NativeListener>> nativeSource;
    public final ValueProvider<ListenerBinding<NativeListener>> nativeLoader;
    public final ValueProvider<Set<ListenerBinding<NativeListener>>> renderBidSet;
    public final ValueProvider<Set<ListenerBinding<NativeListener>>> nativeSet;
    public final ValueProvider<NativeState> nativeProvider;
    public final ValueProvider<SessionHandler> sessionProvider;
    public final ValueProvider<ListenerBinding<SessionHandler>> sessionSource;
    public final ValueProvider<Set<ListenerBinding<SessionHandler>>> sessionSet;
    public final ValueProvider<SessionAuth> sessionAuth;
    public final ValueProvider<ListenerBinding<TokenListener>> tokenSource;
    public final ValueProvider<Set<ListenerBinding<TokenListener>>> tokenSet;
    public final ValueProvider<TokenDispatcher> tokenProvider;
    public final ValueProvider<ListenerBinding<VastListener>> vastSource;
    public final ValueProvider<ListenerBinding<VastListener>> vastLoader;
    public final ValueProvider<Set<ListenerBinding<VastListener>>> vastSet;
    public final ValueProvider<VastDispatcher> vastProvider;
    public final ValueProvider<TrackingController> trackingProvider;
    public final ValueProvider<Set<ListenerBinding<PixelListener>>> trackingSet;
    public final ValueProvider<ListenerBinding<PixelListener>> trackingSource;
    public final ValueProvider<ListenerBinding<PixelListener>> trackingLoader;
    public final ValueProvider<Set<ListenerBinding<PixelListener>>> pixelSet;
    public final ValueProvider<PixelDispatcher> pixelProvider;
    public final ValueProvider<MediationState> mediationProvider;
    public final ValueProvider<ListenerBinding<MediationRequest>> mediationSource;
    public final ValueProvider<ListenerBinding<MediationRequest>> mediationLoader;
    public final ValueProvider<Set<ListenerBinding<MediationRequest>>> mediationSet;
    public final ValueProvider<MediationRegistry> mediationRegistry;
    public final ValueProvider<Set<ListenerBinding<RequestSpec.Callback>>> eventSet;
    public final ValueProvider<EventDispatcher> eventProvider;
    public final ValueProvider<ListenerBinding<ImpressionListener>> impressionSource;
    public final ValueProvider<Set<ListenerBinding<ImpressionListener>>> impressionSet;
    public final ValueProvider<ImpressionDispatcher> impressionProvider;
    public final ValueProvider<ListenerBinding<ClickListener>> clickSource;
    public final ValueProvider<ListenerBinding<ClickListener>> clickLoader;
    public final ValueProvider<Set<ListenerBinding<ClickListener>>> clickSet;
    public final ValueProvider<ClickDispatcher> clickTracker;
    public final ValueProvider<ListenerBinding<ViewabilityListener>> viewabilitySource;
    public final ValueProvider<Set<ListenerBinding<ViewabilityListener>>> viewabilitySet;
    public final ValueProvider<ViewabilityDispatcher> viewabilityProvider;
    public final ValueProvider<Set<ListenerBinding<RenderListener>>> renderSet;
    public final ValueProvider<Set<ListenerBinding<RenderListener>>> renderSource;
    public final ValueProvider<Set<ListenerBinding<RenderListener>>> renderAllSet;
    public final ValueProvider<RenderEventDispatcher> renderEventProvider;
    public final ValueProvider<AdSessionStore> sessionStore;
    public final ValueProvider<Prefs> prefsProvider;
    public final ValueProvider<Set<ListenerBinding<ErrorListener>>> errorSet;
    public final ValueProvider<ErrorDispatcher> errorProvider;
    public final ValueProvider<RuntimeState> runtimeState;

    // Wires the providers; a shared provider is wrapped once in a CachingProvider.
    public AppComponent(AppContainer appDeps, ModuleDeps moduleDeps, DataModule clock,
            ListenerRegistry listeners) {
        this.appDeps = appDeps;
        this.moduleDeps = moduleDeps;

        this.eventBus = new EventModule(4);
        this.clock = clock;
        this.listeners = listeners;

        this.statusCache = new StatsHolder(3);
        this.batchQueue = new BatchQueue(6);

        // Comes first because most later blocks take it. Each block reads only fields assigned
        // above it; reading a blank final field by its simple name before assignment does not
        // compile, so a block can move up only past blocks it does not read.
        connectivity = new SessionStateFactory(clock);

        {
            // Shape repeated below: build the provider, keep it if it already is a
            // CachingProvider, otherwise wrap it, so a field never holds a wrapper around a
            // wrapper.
            ValueProvider provider = new ComboProvider(moduleDeps.contextProvider, connectivity,
                    appDeps.timeKeeperProvider, 18);
            Object unset = CachingProvider.UNSET;
            requestExecutor = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // Takes the wrapped requestExecutor, so this fetcher and trackingSource receive the
            // same wrapper object.
            ValueProvider provider = new FetcherFactory(this.eventBus, requestExecutor);
            configFetcher = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // adConfig transforms the app config provider; signalCache and bidLoader read its
            // wrapper.
            ValueProvider provider = new TransformProvider(appDeps.configProvider, 11);
            adConfig = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // jsonConfig derives from connectivity alone; signalRequest, bidCache, renderBidSet
            // and renderSource read it.
            ValueProvider provider = new TransformProvider(connectivity, 12);
            jsonConfig = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // Takes the shared default item from DefaultFactory as a fixed argument next to its
            // three providers.
            ValueProvider provider = new ParamProvider(connectivity, appDeps.appStore, jsonConfig,
                    DefaultFactory.DEFAULT_ITEM, 0);
            signalRequest = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // signalSource delegates to the module context and the wrapped signalRequest;
            // signalSource and signalCache both read that same signalRequest wrapper.
            ValueProvider provider = new DelegateProvider(moduleDeps.context, signalRequest, 2);
            signalSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // signalCache mixes signalRequest and adConfig with the shared executor default.
            ValueProvider provider = new ComboProvider(signalRequest, adConfig,
                    ExecutorDefaults.SHARED, 4);
            signalCache = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // bidLoader draws on adConfig, signalSource, signalCache and the app executor and
            // timer, so the config and signal blocks must stay above it.
            ValueProvider provider = new RequestProvider(adConfig, signalSource, appDeps.executor,
                    signalCache, appDeps.timerProvider, 1);
            bidLoader = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // bidCache, renderBidSet and renderSource are all ComboProviders over the same
            // bidLoader, scheduler and jsonConfig, differing only in the trailing int: 6 here, 5
            // and 7 below. Each is wrapped separately, so they are three distinct cached nodes.
            ValueProvider provider = new ComboProvider(bidLoader, SchedulerDefaults.SCHEDULER,
                    jsonConfig, 6);
            bidCache = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        int setFlag = SetProvider.FLAG;

        {
            // individual holds providers of one binding and collections holds providers of whole
            // sets, as the field types show. The capacities equal the adds: one single binding
            // here and three sets.
            List individual = new ArrayList(1);
            List collections = new ArrayList(3);
            collections.add(moduleDeps.bidListenerSet);
            collections.add(moduleDeps.extraBidListenerSet);
            individual.add(configFetcher);
            collections.add(bidCache);
            // Left unwrapped; bidderRegistry is its only reader and puts a cached transform on
            // top.
            bidderSet = new SetProvider(individual, collections);
        }

        {
            ValueProvider provider = new TransformProvider(bidderSet, 19);
            bidderRegistry = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // A shared instance instead of a new object, still passed through the same wrap check.
            ValueProvider provider = FallbackFactory.INSTANCE;
            scheduler = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // scheduler with appDeps.executor feeds eight providers: bidSource, streamSource,
            // cacheLoader, cacheAdLoader, tokenSource, vastSource, mediationLoader and
            // clickSource. They differ only in class and trailing int; bidSource is a
            // BindingProvider with 7 while streamSource is a DelegateProvider with 7.
            ValueProvider provider = new BindingProvider(scheduler, appDeps.executor, 7);
            bidSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        // analyticsLogger and idProvider are unwrapped clock factories; analyticsLogger goes into
        // adLoader, imageLoader and fileLoader, idProvider only into consentProvider.
        analyticsLogger = new ScreenFactory(clock);

        idProvider = new ViewFactory(clock);

        {
            // consentProvider takes app state, the message dispatcher, connectivity and
            // idProvider, and must precede adLoader, which reads it.
            ValueProvider provider = new ParamProvider(appDeps.appStateProvider,
                    appDeps.messageDispatcherProvider, connectivity, idProvider, 28);
            consentProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        // Unwrapped view factory over the listener registry, read only by the adLoader factory.
        adView = new ViewHolderFactory(listeners);

        {
            // The widest factory, taking twelve providers and helpers plus a trailing int. Five
            // later providers pair adLoader with the scheduler: adResponse, videoSource,
            // nativeLoader, trackingLoader and clickLoader.
            ValueProvider provider = new AdComponentFactory(moduleDeps.context,
                    SchedulerDefaults.SCHEDULER, appDeps.executor, appDeps.scheduledExecutor,
                    analyticsLogger, connectivity, moduleDeps.signalCollectorProvider,
                    consentProvider, adView, appDeps.fileLoaderProvider,
                    moduleDeps.experimentFlagsProvider, appDeps.cacheFactory, 0);
            adLoader = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        // Unwrapped, so responseSet receives this DelegateProvider itself.
        adResponse = new DelegateProvider(adLoader, SchedulerDefaults.SCHEDULER, 5);

        {
            // Three single bindings (the module listener, bidSource, adResponse) and two module
            // sets, matching the capacities 3 and 2.
            List individual = new ArrayList(3);
            List collections = new ArrayList(2);
            individual.add(moduleDeps.responseListener);
            collections.add(moduleDeps.responseListenerSet);
            collections.add(moduleDeps.extraResponseListenerSet);
            individual.add(bidSource);
            individual.add(adResponse);
            responseSet = new SetProvider(individual, collections);
        }

        {
            ValueProvider provider = new TransformProvider(responseSet, 20);
            responseProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // imageLoader and fileLoader are each built once and then shared by four
            // ComboProviders: mediaSource, cacheSource, impressionSource and viewabilitySource,
            // with trailing ints 15, 16, 14 and 13.
            ValueProvider provider = new RenderDataProvider(moduleDeps.context,
                    appDeps.videoPlayerProvider, appDeps.adRequestProvider, analyticsLogger,
                    connectivity, appDeps.appStateProvider, 1);
            imageLoader = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new ConfigFactory(moduleDeps.context,
                    appDeps.videoPlayerProvider, analyticsLogger, connectivity,
                    appDeps.appStateProvider, appDeps.prefsStoreProvider, moduleDeps.placementId,
                    2);
            fileLoader = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // mediaSource and cacheSource share inputs and class, so the trailing int, 15 versus
            // 16, is all that tells them apart; each still gets its own wrapper.
            ValueProvider provider = new ComboProvider(imageLoader, SchedulerDefaults.SCHEDULER,
                    fileLoader, 15);
            mediaSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new DelegateProvider(scheduler, appDeps.executor, 7);
            streamSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        // Unlike streamSource this is not wrapped and binds adLoader rather than scheduler.
        videoSource = new BindingProvider(adLoader, SchedulerDefaults.SCHEDULER, 4);

        {
            // Five single bindings, two module listeners plus mediaSource, streamSource and
            // videoSource, and two module sets.
            List individual = new ArrayList(5);
            List collections = new ArrayList(2);
            individual.add(moduleDeps.videoListener);
            individual.add(moduleDeps.extraVideoListener);
            collections.add(moduleDeps.videoListenerSet);
            collections.add(moduleDeps.extraVideoListenerSet);
            individual.add(mediaSource);
            individual.add(streamSource);
            individual.add(videoSource);
            videoSet = new SetProvider(individual, collections);
        }

        {
            // videoProvider transforms the whole video set and is one of runtimeState's inputs.
            ValueProvider provider = new TransformProvider(videoSet, 17);
            videoProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new ComboProvider(imageLoader, SchedulerDefaults.SCHEDULER,
                    fileLoader, 16);
            cacheSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new BindingProvider(scheduler, appDeps.executor, 8);
            cacheLoader = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new BindingProvider(scheduler, appDeps.executor, 10);
            cacheAdLoader = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // cacheAdSet joins the module set with cacheAdLoader; the provider built from it below
            // is read by nativeSource and vastLoader, so this wiring must precede both.
            List individual = new ArrayList(1);
            List collections = new ArrayList(1);
            collections.add(moduleDeps.cacheAdListenerSet);
            individual.add(cacheAdLoader);
            cacheAdSet = new SetProvider(individual, collections);
        }

        {
            // cacheAdProvider pairs the set with connectivity rather than transforming it alone.
            ValueProvider provider = new DelegateProvider(cacheAdSet, connectivity, 11);
            cacheAdProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        // nativeSource and nativeLoader stay unwrapped and go into nativeSet as single bindings.
        nativeSource = new DelegateProvider(cacheAdProvider, SchedulerDefaults.SCHEDULER, 3);

        nativeLoader = new DelegateProvider(adLoader, SchedulerDefaults.SCHEDULER, 6);

        {
            ValueProvider provider = new ComboProvider(bidLoader, SchedulerDefaults.SCHEDULER,
                    jsonConfig, 5);
            renderBidSet = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // Largest native group: six single bindings and three sets, where renderBidSet joins
            // the two module sets as a set-valued source.
            List individual = new ArrayList(6);
            List collections = new ArrayList(3);
            individual.add(moduleDeps.nativeListener);
            individual.add(moduleDeps.extraNativeListener);
            collections.add(moduleDeps.nativeListenerSet);
            collections.add(moduleDeps.extraNativeListenerSet);
            individual.add(cacheSource);
            individual.add(cacheLoader);
            individual.add(nativeSource);
            individual.add(nativeLoader);
            collections.add(renderBidSet);
            nativeSet = new SetProvider(individual, collections);
        }

        {
            // nativeProvider feeds trackingProvider and is what getConfigState reads.
            ValueProvider provider = new TransformProvider(nativeSet, 18);
            nativeProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // sessionProvider combines connectivity with the app message dispatcher; sessionSource
            // delegates to it without a wrapper of its own.
            ValueProvider provider = new DelegateProvider(connectivity,
                    appDeps.messageDispatcherProvider, 12);
            sessionProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        sessionSource = new DelegateProvider(sessionProvider, SchedulerDefaults.SCHEDULER, 4);

        {
            List individual = new ArrayList(1);
            List collections = new ArrayList(1);
            collections.add(moduleDeps.sessionHandlerSet);
            individual.add(sessionSource);
            sessionSet = new SetProvider(individual, collections);
        }

        {
            // sessionAuth and tokenProvider both use ListenerSet over their sets, with trailing
            // ints 1 and 0.
            ValueProvider provider = new ListenerSet(sessionSet, 1);
            sessionAuth = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new DelegateProvider(scheduler, appDeps.executor, 10);
            tokenSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            List individual = new ArrayList(1);
            List collections = new ArrayList(1);
            collections.add(moduleDeps.tokenListenerSet);
            individual.add(tokenSource);
            tokenSet = new SetProvider(individual, collections);
        }

        {
            ValueProvider provider = new ListenerSet(tokenSet, 0);
            tokenProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new DelegateProvider(scheduler, appDeps.executor, 9);
            vastSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        // vastLoader binds the cache-ad provider with the scheduler and is not wrapped.
        vastLoader = new BindingProvider(cacheAdProvider, SchedulerDefaults.SCHEDULER, 2);

        {
            List individual = new ArrayList(2);
            List collections = new ArrayList(1);
            collections.add(moduleDeps.vastListenerSet);
            individual.add(vastSource);
            individual.add(vastLoader);
            vastSet = new SetProvider(individual, collections);
        }

        {
            // vastProvider transforms the VAST set; trackingProvider reads it next.
            ValueProvider provider = new TransformProvider(vastSet, 23);
            vastProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // trackingProvider joins connectivity with the native and VAST results, so both groups
            // must be wired first; trackingSet and renderSet each pair it with the listener
            // registry.
            ValueProvider provider = new ComboProvider(connectivity, nativeProvider, vastProvider,
                    11);
            trackingProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        // Same factory class as configFetcher, here given the registry and trackingProvider; its
        // value type is a set, so pixelSet adds it as a collection.
        trackingSet = new FetcherFactory(listeners, trackingProvider);

        {
            // trackingSource uses eventBus and the requestExecutor wrapper with
            // ModuleBindingProvider, the same class mediationSource uses with 0.
            ValueProvider provider = new ModuleBindingProvider(this.eventBus, requestExecutor, 1);
            trackingSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        trackingLoader = new BindingProvider(adLoader, SchedulerDefaults.SCHEDULER, 6);

        {
            // Six single bindings (four module pixel listeners, trackingSource, trackingLoader)
            // and four sets (three module sets and trackingSet), matching the capacities.
            List individual = new ArrayList(6);
            List collections = new ArrayList(4);
            individual.add(moduleDeps.pixelListener);
            individual.add(moduleDeps.secondPixelListener);
            individual.add(moduleDeps.thirdPixelListener);
            collections.add(moduleDeps.pixelListenerSet);
            collections.add(moduleDeps.secondPixelListenerSet);
            collections.add(moduleDeps.thirdPixelListenerSet);
            individual.add(moduleDeps.fourthPixelListener);
            collections.add(trackingSet);
            individual.add(trackingSource);
            individual.add(trackingLoader);
            pixelSet = new SetProvider(individual, collections);
        }

        {
            ValueProvider provider = new TransformProvider(pixelSet, 21);
            pixelProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // mediationProvider transforms responseProvider, so response wiring must come first;
            // mediationSource then binds it to eventBus without a wrapper.
            ValueProvider provider = new TransformProvider(responseProvider, 15);
            mediationProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        mediationSource = new ModuleBindingProvider(this.eventBus, mediationProvider, 0);

        {
            ValueProvider provider = new BindingProvider(scheduler, appDeps.executor, 9);
            mediationLoader = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            List individual = new ArrayList(2);
            List collections = new ArrayList(1);
            collections.add(moduleDeps.mediationRequestSet);
            individual.add(mediationSource);
            individual.add(mediationLoader);
            mediationSet = new SetProvider(individual, collections);
        }

        {
            // mediationRegistry transforms mediationSet and is passed to runtimeState.
            ValueProvider provider = new TransformProvider(mediationSet, 24);
            mediationRegistry = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // No single bindings, so the immutable empty list is passed; only the module
            // request-callback set contributes.
            List individual = Collections.emptyList();
            List collections = new ArrayList(1);
            collections.add(moduleDeps.requestCallbackSet);
            eventSet = new SetProvider(individual, collections);
        }

        {
            ValueProvider provider = new CallbackGroupProvider(eventSet);
            eventProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new ComboProvider(imageLoader, SchedulerDefaults.SCHEDULER,
                    fileLoader, 14);
            impressionSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // The reverse case: one single binding and no sets.
            List individual = new ArrayList(1);
            List collections = Collections.emptyList();
            individual.add(impressionSource);
            impressionSet = new SetProvider(individual, collections);
        }

        {
            ValueProvider provider = new TransformProvider(impressionSet, 26);
            impressionProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new DelegateProvider(scheduler, appDeps.executor, 8);
            clickSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        clickLoader = new BindingProvider(adLoader, SchedulerDefaults.SCHEDULER, 5);

        {
            List individual = new ArrayList(2);
            List collections = new ArrayList(1);
            collections.add(moduleDeps.clickListenerSet);
            individual.add(clickSource);
            individual.add(clickLoader);
            clickSet = new SetProvider(individual, collections);
        }

        // Unwrapped click dispatcher factory; viewabilityProvider reads it directly, so click
        // wiring precedes viewability.
        clickTracker = new DispatcherFactory(clickSet);

        {
            ValueProvider provider = new ComboProvider(imageLoader, SchedulerDefaults.SCHEDULER,
                    fileLoader, 13);
            viewabilitySource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            List individual = new ArrayList(1);
            List collections = Collections.emptyList();
            individual.add(viewabilitySource);
            viewabilitySet = new SetProvider(individual, collections);
        }

        {
            // Besides clickTracker and viewabilitySet it takes the scheduler and the app's
            // scheduled executor.
            ValueProvider provider = new ParamProvider(clickTracker, viewabilitySet,
                    SchedulerDefaults.SCHEDULER, appDeps.scheduledExecutor, 5);
            viewabilityProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        renderSet = new SetBindingFactory(listeners, trackingProvider);

        {
            ValueProvider provider = new ComboProvider(bidLoader, SchedulerDefaults.SCHEDULER,
                    jsonConfig, 7);
            renderSource = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // renderSet and renderSource are both set-valued, so renderAllSet takes them with the
            // module render set as three collections and no single bindings.
            List individual = Collections.emptyList();
            List collections = new ArrayList(3);
            collections.add(moduleDeps.renderListenerSet);
            collections.add(renderSet);
            collections.add(renderSource);
            renderAllSet = new SetProvider(individual, collections);
        }

        {
            // renderEventProvider combines the module context, all render sets and connectivity,
            // and feeds runtimeState.
            ValueProvider provider = new ComboProvider(moduleDeps.contextProvider, renderAllSet,
                    connectivity, 19);
            renderEventProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // sessionStore takes the component's batchQueue; prefsProvider then takes statusCache
            // and the wrapped sessionStore, so both and runtimeState share one store wrapper.
            ValueProvider provider = new SessionStoreFactory(this.batchQueue,
                    moduleDeps.contextProvider, appDeps.appStore, connectivity,
                    appDeps.statsProvider);
            sessionStore = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            ValueProvider provider = new PrefsFactory(this.statusCache, moduleDeps.contextProvider,
                    sessionStore);
            prefsProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // errorSet holds only the module error-listener set.
            List individual = Collections.emptyList();
            List collections = new ArrayList(1);
            collections.add(moduleDeps.errorListenerSet);
            errorSet = new SetProvider(individual, collections);
        }

        {
            ValueProvider provider = new TransformProvider(errorSet, 25);
            errorProvider = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }

        {
            // Built last: nine of its arguments are fields of this class and eight come from
            // appDeps and moduleDeps, followed by the trailing int.
            ValueProvider provider = new RuntimeStateFactory(videoProvider, responseProvider,
                    moduleDeps.webViewStateProvider, mediationRegistry,
                    moduleDeps.nativeAssetLoaderProvider, appDeps.executor, renderEventProvider,
                    bidLoader, prefsProvider, sessionStore, appDeps.fileLoaderProvider,
                    errorProvider, appDeps.appStateProvider, appDeps.messageDispatcherProvider,
                    appDeps.adRequestProvider, appDeps.prefsStoreProvider, tokenProvider, 1);
            runtimeState = (provider instanceof CachingProvider) ? provider
                    : new CachingProvider(provider);
        }
    }

    /**
     * Each call forwards to get on the wrapped nativeProvider, so repeated calls go through the
     * same wrapper object.
     */
    @Override
    public final NativeState getConfigState() {
        return nativeProvider.get();
    }
}
