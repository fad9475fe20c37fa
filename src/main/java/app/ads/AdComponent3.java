/*
 * Builds and holds a graph of provider objects for an ad component, then hands out objects from
 * it. The constructor creates each provider from providers built before it, plus the passed-in
 * application, main, data and view modules and the ad config. Listener sets are put together with
 * SetProvider, which takes a list of single-item providers and a list of whole-set providers, and
 * later factories consume those sets. The four overridden methods read fields the constructor
 * assigns. createReportBuilder also assembles a ReportBuilder by hand from module fields and
 * provider results.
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

import org.json.JSONObject;

import adconfig.AdConfig;
import bindings.ListenerModule;
import callbacks.AppEventListener;
import factory.TripleFactory;
import playback.PlaybackController;
import render.RenderManager;
import tracking.TrackingModule;

/**
 * Extends BaseAdComponent and overrides four of its methods. All state is public final fields
 * assigned once in the constructor, so nothing here changes after construction.
 */
public final class AdComponent3 extends BaseAdComponent {
    /**
     * sessionStore, sessionRetry and timeSource come straight from the data module without a
     * CachingProvider wrapper, unlike most providers below.
     */
    public final DependencyProvider<ClientSession> sessionStore;
    public final DependencyProvider<SessionRetry> sessionRetry;
    public final DependencyProvider<SessionSupplier> sessionSupplier;
    public final DependencyProvider<View> rootView;
    public final DependencyProvider<WindowInfo> windowInfo;
    public final DependencyProvider<Keyed<NetworkListener>> bannerHandler;
    public final DependencyProvider<AdState> adState;
    public final DependencyProvider<AdLoader> adLoader;
    public final DependencyProvider<Keyed<AdRequestListener>> adRequestHandler;
    public final DependencyProvider<Keyed<AdRequestListener>> adRequestFallback;
    public final DependencyProvider<Keyed<RewardListener>> rewardHandler;
    public final DependencyProvider<Set<Keyed<RewardListener>>> rewardSet;
    public final DependencyProvider<RewardLoader> rewardLoader;
    public final DependencyProvider<Keyed<AdRequestListener>> interstitialHandler;
    public final DependencyProvider<Keyed<AdRequestListener>> interstitialFallback;
    public final DependencyProvider<Set<Keyed<AdRequestListener>>> interstitialSet;
    public final DependencyProvider<Set<Keyed<AdRequestListener>>> bannerSet;
    public final DependencyProvider<AdSettings> adSettingsSource;
    public final DependencyProvider<AdSettingsStore> adSettingsStore;
    public final DependencyProvider<Set<Keyed<NetworkListener>>> nativeSet;
    public final DependencyProvider<DeviceIdentity> deviceIdentity;
    public final DependencyProvider<View> adView;
    public final DependencyProvider<DeviceInfo> deviceInfo;
    public final DependencyProvider<Keyed<NetworkListener>> deviceHandler;
    public final DependencyProvider<Set<Keyed<NetworkListener>>> deviceSet;
    public final DependencyProvider<MediationSettings> mediationSettings;
    public final DependencyProvider<Keyed<MediationListener>> mediationState;
    public final DependencyProvider<Keyed<MediationListener>> mediationLoader;
    public final DependencyProvider<Keyed<MediationListener>> mediationHandler;
    public final DependencyProvider<Set<Keyed<MediationListener>>> mediationSet;
    public final DependencyProvider<MediationConfig> mediationConfig;
    public final DependencyProvider<ConsentSource> consentSource;
    public final DependencyProvider<Keyed<ConsentSource>> consentHandler;
    public final DependencyProvider<Set<Keyed<ConsentSource>>> consentSet;
    public final DependencyProvider<ConsentState> consentState;
    public final DependencyProvider<Keyed<PrivacyListener>> privacyHandler;
    public final DependencyProvider<Set<Keyed<PrivacyListener>>> privacySet;
    public final DependencyProvider<PrivacyState> privacyState;
    public final DependencyProvider<Keyed<AnalyticsListener>> sessionHandler;
    public final DependencyProvider<Keyed<AnalyticsListener>> sessionFallback;
    public final DependencyProvider<AnalyticsSource> analyticsSource;
    public final DependencyProvider<AnalyticsStore> analyticsStore;
    public final DependencyProvider<Keyed<AnalyticsListener>> analyticsHandler;
    public final DependencyProvider<Keyed<AnalyticsListener>> analyticsFallback;
    public final DependencyProvider<Set<Keyed<AnalyticsListener>>> analyticsSet;
    public final DependencyProvider<AnalyticsState> analyticsState;
    public final DependencyProvider<AuctionState> auctionState;
    public final DependencyProvider<Keyed<AppEventListener>> auctionHandler;
    public final DependencyProvider<Keyed<AppEventListener>> auctionFallback;
    public final DependencyProvider<Keyed<AppEventListener>> auctionLoader;
    public final DependencyProvider<Set<Keyed<AppEventListener>>> auctionSet;
    public final DependencyProvider<AuctionSettings> auctionSettings;
    public final DependencyProvider<Set<Keyed<PlaybackController.Listener>>> testSet;
    public final DependencyProvider<TestState> testState;
    public final DependencyProvider<Keyed<DebugListener>> debugState;
    public final DependencyProvider<Set<Keyed<DebugListener>>> debugHandler;
    public final DependencyProvider<Set<Keyed<DebugListener>>> debugSet;
    public final DependencyProvider<DebugConfig> debugConfig;
    public final DependencyProvider<Keyed<NetworkStateListener>> networkState;
    public final DependencyProvider<Keyed<NetworkStateListener>> networkHandler;
    public final DependencyProvider<Set<Keyed<NetworkStateListener>>> networkLoader;
    public final DependencyProvider<Set<Keyed<NetworkStateListener>>> networkSet;
    public final DependencyProvider<NetworkConfig> networkConfig;
    public final DependencyProvider<Keyed<WebViewListener>> webViewState;
    public final DependencyProvider<Set<Keyed<WebViewListener>>> webViewSet;
    public final DependencyProvider<WebViewConfig> webViewConfig;
    public final DependencyProvider<Set<Keyed<CacheListener>>> cacheState;
    public final DependencyProvider<Set<Keyed<CacheListener>>> cacheSet;
    public final DependencyProvider<CacheConfig> cacheConfig;
    public final DependencyProvider<CacheStore> cacheStore;
    public final DependencyProvider<RenderManager> cacheIndex;
    public final DependencyProvider<Keyed<CacheEventListener>> cacheHandler;
    public final DependencyProvider<Set<Keyed<CacheEventListener>>> cacheSetInfo;
    public final DependencyProvider<CacheInfo> cacheInfo;
    public final DependencyProvider<AdManager> adManager;
    public final DependencyProvider<AdManagerState> adManagerState;
    public final DependencyProvider<Set<Keyed<AdManagerState>>> adManagerHandler;
    public final DependencyProvider<Set<Keyed<AdManagerState>>> adManagerSet;
    public final DependencyProvider<AdManagerConfig> adManagerConfig;
    public final DependencyProvider<AdManagerStore> adManagerStore;
    /**
     * These six fields hold modules rather than providers. Three are passed in (clock, lifecycle,
     * config) and three are created in the constructor (entries, registry, tracker).
     */
    public final DataModule clock;
    public final ListenerModule entries;
    public final TrackingModule tracker;
    public final Registry registry;
    public final ViewModule lifecycle;
    public final AdConfig config;
    public final DependencyProvider<JSONObject> jsonState;
    /**
     * Raw DependencyProvider, so whatever settings.get() returns has no static type here.
     */
    public final DependencyProvider settings;
    public final DependencyProvider<Keyed<Request>> profileBindings;
    public final DependencyProvider<BaseConfig> baseConfig;
    public final DependencyProvider<SessionInfo> sessionInfo;
    public final DependencyProvider<ReportStore> reportStore;
    public final DependencyProvider<EventLog> eventLog;
    public final MainDependencies mainDeps;
    public final AppContainer appDeps;
    public final DependencyProvider<ReportSource> reportSource;
    public final DependencyProvider<Set<Keyed<Request>>> interceptors;
    public final DependencyProvider<Set<Keyed<Request>>> listeners;
    public final DependencyProvider<TokenMetadata> tokenProvider;
    /**
     * Passed into more factories than any other provider: settings, jsonState, sessionInfo,
     * sessionSupplier, windowInfo, adState, adLoader, rewardLoader, adSettingsStore,
     * consentSource, analyticsStore, analyticsFallback, cacheConfig and cacheStore.
     */
    public final DependencyProvider<SessionState> timeSource;

    public final DependencyProvider<Dispatcher> dispatcher;
    public final DependencyProvider<Keyed<NetworkListener>> networkHandlers;


    // Wires the provider graph; each set provider merges single providers with whole-set providers.
    public AdComponent3(AppContainer application, MainDependencies mainDependencies, DataModule dataModule, ViewModule viewModule, AdConfig adConfig) {
        // The arguments are stored first because later steps read them through fields, for example
        // mainDeps.context and appDeps.executor.
        this.appDeps = application;
        this.mainDeps = mainDependencies;
        // entries, registry and tracker are built here, not injected. entries feeds
        // profileBindings, sessionHandler and auctionHandler; registry feeds cacheIndex; tracker
        // feeds cacheStore.
        this.entries = new ListenerModule(4);
        this.clock = dataModule;
        this.lifecycle = viewModule;
        this.config = adConfig;
        this.registry = new Registry(3);
        this.tracker = new TrackingModule(6);
        // Every factory receives provider objects, not values, so each field must be assigned
        // before it is passed on. Otherwise the factory would be handed null.
        this.timeSource = new SessionStateFactory(dataModule);
        // The trailing integers are passed to factories as they are. Lines with the same factory
        // and the same inputs differ only in that integer, so copying a line means keeping its own
        // integer.
        this.settings = new CachingProvider<>(new TripleFactory(mainDependencies.appContext, this.timeSource, application.clock, 18));
        // profileBindings is the only single entry of listeners below. sessionHandler takes the
        // same two inputs through a different factory.
        this.profileBindings = new CachingProvider<>(new RequestBindingFactory(this.entries, this.settings));
        this.baseConfig = new CachingProvider<>(new SingleFactory(application.configSource, 11));
        this.jsonState = new CachingProvider<>(new SingleFactory(this.timeSource, 12));
        // sessionInfo feeds both reportStore and eventLog, and both of those feed reportSource, so
        // this chain must be built in this order.
        this.sessionInfo = new CachingProvider<>(new QuadFactory(this.timeSource, application.environment, this.jsonState, SessionInfoExecutor.INSTANCE, 0));
        this.reportStore = new CachingProvider<>(new PairFactory(mainDependencies.context, this.sessionInfo, 2));
        this.eventLog = new CachingProvider<>(new TripleFactory(this.sessionInfo, this.baseConfig, EventLogConstant.INSTANCE, 4));
        // reportSource is shared by interceptors, interstitialSet and cacheState. All three are
        // TripleFactory with ListenerExecutor.INSTANCE and jsonState, differing only in the
        // integers 6, 5 and 7. adManager also consumes reportSource.
        this.reportSource = new CachingProvider<>(new QuintFactory(this.baseConfig, this.reportStore, application.executor, this.eventLog, application.taskScheduler, 1));
        this.interceptors = new CachingProvider<>(new TripleFactory(this.reportSource, ListenerExecutor.INSTANCE, this.jsonState, 6));
        // One shared immutable empty list. It is the empty entries part of testSet, cacheSet and
        // adManagerSet, and the empty providers part of webViewSet. Adding to it would throw
        // UnsupportedOperationException, so it only works as a read-only empty half.
        final List list = Collections.emptyList();
        // The capacities match exactly what is added: 1 single entry (profileBindings) and 3 set
        // providers (requestListenerSet, extraRequestListenerSet, interceptors).
        final ArrayList list2 = new ArrayList<>(1);
        final ArrayList list3 = new ArrayList<>(3);
        list3.add(mainDependencies.requestListenerSet);
        list3.add(mainDependencies.extraRequestListenerSet);
        list2.add(this.profileBindings);
        list3.add(this.interceptors);
        // listeners starts a chain: tokenProvider, then adManagerState, adManagerHandler,
        // adManagerSet, adManagerConfig and finally adManagerStore. createReportBuilder also reads
        // tokenProvider directly.
        this.listeners = new SetProvider<>(list2, list3);
        this.tokenProvider = new CachingProvider<>(new SingleFactory(this.listeners, 19));
        // dispatcher takes no inputs. It is paired with application.executor seven times: through
        // DualFactory for networkHandlers (7), adRequestFallback (8), auctionFallback (9) and
        // rewardHandler (10), and through PairFactory for mediationLoader (7), networkState (8)
        // and privacyHandler (10).
        this.dispatcher = new CachingProvider<>(DispatcherFactory.INSTANCE);
        this.networkHandlers = new CachingProvider<>(new DualFactory(this.dispatcher, application.executor, 7));
        this.sessionStore = new ClientSessionFactory(dataModule);
        this.sessionRetry = new SessionRetryFactory(dataModule);
        // sessionRetry must already be assigned, because this factory receives it as its fourth
        // input.
        this.sessionSupplier = new CachingProvider<>(new QuadFactory(application.reporter, application.eventTracker, this.timeSource, this.sessionRetry, 28));
        // Casting through the raw DependencyProvider type changes the generic argument with only
        // an unchecked warning. A mismatched element type would surface as a ClassCastException
        // where the value is used, not here.
        this.rootView = (DependencyProvider<View>) (DependencyProvider) new RootViewFactory(viewModule);
        // windowInfo takes twelve inputs plus an integer, including sessionStore, sessionSupplier
        // and rootView, so those three must come first. Its result is then reused by
        // bannerHandler, interstitialFallback, mediationHandler, sessionFallback and
        // networkHandler.
        this.windowInfo = new CachingProvider<>(new WindowInfoFactory(mainDependencies.context, ListenerExecutor.INSTANCE, application.executor, application.scheduledExecutor,
                this.sessionStore, timeSource, mainDependencies.requestContext, sessionSupplier,
                rootView, application.pinger, mainDependencies.contentOptions, application.adServices, 0));

        // Used as a single entry of deviceSet below, not of bannerSet.
        this.bannerHandler = (DependencyProvider<Keyed<NetworkListener>>) (DependencyProvider)
                new PairFactory(this.windowInfo, ListenerExecutor.INSTANCE, 5);

        this.adState = new CachingProvider<>(
                new AdStateFactory(mainDependencies.context, application.formatConfig, application.consentProvider,
                        this.sessionStore, timeSource, application.reporter, 1)
        );
        this.adLoader = new CachingProvider<>(
                new AdLoaderFactory(mainDependencies.context, application.formatConfig, this.sessionStore,
                        timeSource, application.reporter, application.deviceSource, mainDependencies.clientName, 2)
        );
        // adRequestHandler (16), mediationState (15), debugState (14) and webViewState (13) all
        // take adState, ListenerExecutor.INSTANCE and adLoader. They differ only in the integer.
        this.adRequestHandler = new CachingProvider<>(
                new TripleFactory(this.adState, ListenerExecutor.INSTANCE, this.adLoader, 16)
        );
        this.adRequestFallback = new CachingProvider<>(
                new DualFactory(this.dispatcher, application.executor, 8)
        );
        this.rewardHandler = new CachingProvider<>(new DualFactory(this.dispatcher, application.executor, 10));

        // Reward set: one single entry (rewardHandler) and one whole set (rewardListenerSet).
        // rewardLoader reads the merged set, and interstitialHandler wraps rewardLoader.
        final ArrayList rewardEntries = new ArrayList<>(1);
        final ArrayList rewardProviders = new ArrayList<>(1);
        rewardProviders.add(mainDependencies.rewardListenerSet);
        rewardEntries.add(rewardHandler);
        this.rewardSet = new SetProvider<>(rewardEntries, rewardProviders);

        this.rewardLoader = new CachingProvider<>(new PairFactory(this.rewardSet, timeSource, 11));

        this.interstitialHandler = (DependencyProvider<Keyed<AdRequestListener>>) (DependencyProvider)
                new PairFactory(this.rewardLoader, ListenerExecutor.INSTANCE, 3);
        this.interstitialFallback = (DependencyProvider<Keyed<AdRequestListener>>) (DependencyProvider)
                new PairFactory(this.windowInfo, ListenerExecutor.INSTANCE, 6);
        // Although it is a CachingProvider rather than a SetProvider, interstitialSet is added
        // below as a whole-set provider of bannerSet.
        this.interstitialSet = new CachingProvider<>(
                new TripleFactory(reportSource, ListenerExecutor.INSTANCE, jsonState, 5)
        );

        // Capacities match the adds: 6 single entries (two from mainDependencies and
        // adRequestHandler, adRequestFallback, interstitialHandler, interstitialFallback) and 3
        // set providers (two main sets and interstitialSet).
        final ArrayList bannerEntries = new ArrayList<>(6);
        final ArrayList bannerProviders = new ArrayList<>(3);
        bannerEntries.add(mainDependencies.adRequestListener);
        bannerEntries.add(mainDependencies.extraAdRequestListener);
        bannerProviders.add(mainDependencies.adRequestListenerSet);
        bannerProviders.add(mainDependencies.extraAdRequestListenerSet);
        bannerEntries.add(this.adRequestHandler);
        bannerEntries.add(this.adRequestFallback);
        bannerEntries.add(this.interstitialHandler);
        bannerEntries.add(this.interstitialFallback);
        bannerProviders.add(this.interstitialSet);
        this.bannerSet = new SetProvider<>(bannerEntries, bannerProviders);
        // getAdSettings returns this provider's value. adSettingsStore builds on it and in turn
        // feeds nativeSet, debugHandler and networkLoader.
        this.adSettingsSource = new CachingProvider<>(
                new SingleFactory(this.bannerSet, 18)
        );
        this.adSettingsStore = new CachingProvider<>(
                new QuadFactory(this.adSettingsSource, this.timeSource, application.scheduledExecutor, ListenerExecutor.INSTANCE, 4)
        );
        // The same ViewSetFactory class is reused for nativeSet (2), auctionLoader (1) and
        // debugHandler (0), each with different inputs.
        this.nativeSet = (DependencyProvider<Set<Keyed<NetworkListener>>>) (DependencyProvider)
                new ViewSetFactory(viewModule, this.adSettingsStore, 2);
        // deviceIdentity and adView come straight from viewModule unwrapped, and both are inputs
        // of deviceInfo.
        this.deviceIdentity = new DeviceIdentityFactory(viewModule, mainDeps.context, mainDeps.displayInfo);
        this.adView = new AdViewFactory(viewModule);
        this.deviceInfo = new CachingProvider<>(
                new QuintFactory(this.deviceIdentity, mainDeps.context,
                        appDeps.imageLoader, this.adView, ViewConstant.INSTANCE, 4)
        );
        this.deviceHandler = (DependencyProvider<Keyed<NetworkListener>>) (DependencyProvider)
                new ModuleTripleFactory(viewModule, deviceInfo, ListenerExecutor.INSTANCE);

        // Capacities match: 4 single entries (networkListener, networkHandlers, bannerHandler,
        // deviceHandler) and 3 set providers (two main sets and nativeSet).
        final ArrayList deviceEntries = new ArrayList<>(4);
        final ArrayList deviceProviders = new ArrayList<>(3);
        deviceEntries.add(mainDeps.networkListener);
        deviceProviders.add(mainDeps.networkListenerSet);
        deviceProviders.add(mainDeps.extraNetworkListenerSet);
        deviceEntries.add(this.networkHandlers);
        deviceEntries.add(this.bannerHandler);
        deviceProviders.add(this.nativeSet);
        deviceEntries.add(this.deviceHandler);
        this.deviceSet = new SetProvider<>(deviceEntries, deviceProviders);

        // mediationSettings is read twice later, by auctionState and by adManager, so the device
        // set chain runs under both.
        this.mediationSettings = new CachingProvider<>(
                new SingleFactory(this.deviceSet, 20)
        );

        this.mediationState = new CachingProvider<>(
                new TripleFactory(adState, ListenerExecutor.INSTANCE, adLoader, 15)
        );
        this.mediationLoader = new CachingProvider<>(
                new PairFactory(dispatcher, appDeps.executor, 7)
        );
        this.mediationHandler = (DependencyProvider<Keyed<MediationListener>>) (DependencyProvider)
                new DualFactory(this.windowInfo, ListenerExecutor.INSTANCE, 4);

        // 5 single entries (two main listeners, mediationState, mediationLoader, mediationHandler)
        // and 2 main set providers.
        final ArrayList mediationEntries = new ArrayList<>(5);
        final ArrayList mediationProviders = new ArrayList<>(2);
        mediationEntries.add(mainDeps.mediationListener);
        mediationEntries.add(mainDeps.extraMediationListener);
        mediationProviders.add(mainDeps.mediationListenerSet);
        mediationProviders.add(mainDeps.extraMediationListenerSet);
        mediationEntries.add(this.mediationState);
        mediationEntries.add(this.mediationLoader);
        mediationEntries.add(this.mediationHandler);
        this.mediationSet = new SetProvider<>(mediationEntries, mediationProviders);
        this.mediationConfig = new CachingProvider<>(
                new SingleFactory(this.mediationSet, 17)
        );
        this.consentSource = new CachingProvider<>(
                new PairFactory(this.timeSource, appDeps.eventTracker, 12)
        );
        this.consentHandler = (DependencyProvider<Keyed<ConsentSource>>) (DependencyProvider)
                new PairFactory(consentSource, ListenerExecutor.INSTANCE, 4);

        // Consent set: one single entry (consentHandler, which wraps consentSource) and one main
        // set. consentState reads the merged set.
        final ArrayList consentEntries = new ArrayList<>(1);
        final ArrayList consentProviders = new ArrayList<>(1);
        consentProviders.add(mainDeps.consentListenerSet);
        consentEntries.add(consentHandler);
        this.consentSet = new SetProvider<>(consentEntries, consentProviders);
        this.consentState = new CachingProvider<>(
                new UnaryFactory(consentSet, 1)
        );
        // privacyHandler, privacySet and privacyState form a chain whose end is an input of
        // adManager.
        this.privacyHandler = new CachingProvider<>(
                new PairFactory(this.dispatcher, appDeps.executor, 10)
        );

        final ArrayList privacyEntries = new ArrayList<>(1);
        final ArrayList privacyProviders = new ArrayList<>(1);
        privacyProviders.add(mainDeps.privacyListenerSet);
        privacyEntries.add(privacyHandler);
        this.privacySet = new SetProvider<>(privacyEntries, privacyProviders);
        this.privacyState = new CachingProvider<>(
                new UnaryFactory(this.privacySet, 0)
        );
        // sessionHandler and auctionHandler share ModuleBindingFactory and entries. The first
        // takes settings with 1 and the second takes auctionState with 0.
        this.sessionHandler = new CachingProvider<>(new ModuleBindingFactory(this.entries, this.settings, 1));
        this.sessionFallback = (DependencyProvider<Keyed<AnalyticsListener>>) (DependencyProvider)
                new DualFactory(windowInfo, ListenerExecutor.INSTANCE, 6);
        this.analyticsSource = new AnalyticsSourceFactory(viewModule);
        // analyticsStore feeds both analyticsHandler and auctionLoader, so it must precede both.
        this.analyticsStore = new CachingProvider<>(new QuintFactory(mainDependencies.context, analyticsSource,
                this.timeSource, application.environment, ViewConstant.INSTANCE, 3));
        this.analyticsHandler = (DependencyProvider<Keyed<AnalyticsListener>>) (DependencyProvider)
                new ViewBindingFactory(viewModule, analyticsStore, 1);
        this.analyticsFallback = new ModuleQuadFactory(viewModule,
                mainDependencies.appContext, application.environment, this.timeSource, mainDependencies.displayInfo);

        // 8 single entries (four main analytics listeners plus sessionHandler, sessionFallback,
        // analyticsHandler, analyticsFallback) and 3 main set providers. The fourth main listener
        // has no matching set.
        final ArrayList analyticsEntries = new ArrayList<>(8);
        final ArrayList analyticsProviders = new ArrayList<>(3);
        analyticsEntries.add(mainDependencies.analyticsListener);
        analyticsEntries.add(mainDependencies.secondAnalyticsListener);
        analyticsEntries.add(mainDependencies.thirdAnalyticsListener);
        analyticsProviders.add(mainDependencies.analyticsListenerSet);
        analyticsProviders.add(mainDependencies.secondAnalyticsListenerSet);
        analyticsProviders.add(mainDependencies.thirdAnalyticsListenerSet);
        analyticsEntries.add(mainDependencies.fourthAnalyticsListener);
        analyticsEntries.add(sessionHandler);
        analyticsEntries.add(sessionFallback);
        analyticsEntries.add(analyticsHandler);
        analyticsEntries.add(analyticsFallback);
        this.analyticsSet = new SetProvider<>(analyticsEntries, analyticsProviders);
        this.analyticsState = new CachingProvider<>(new SingleFactory(this.analyticsSet, 21));
        // auctionState reads mediationSettings, so it depends on the whole device set.
        // auctionHandler is not wrapped in a CachingProvider.
        this.auctionState = new CachingProvider<>(new SingleFactory(this.mediationSettings, 15));
        this.auctionHandler = new ModuleBindingFactory(this.entries, this.auctionState, 0);
        this.auctionFallback = new CachingProvider<>(
                new DualFactory(this.dispatcher, application.executor, 9)
        );
        this.auctionLoader = (DependencyProvider<Keyed<AppEventListener>>) (DependencyProvider)
                new ViewSetFactory(viewModule, this.analyticsStore, 1);

        // 3 single entries and 1 main set. The merged set is read by auctionSettings, which
        // adManager and adManagerStore both consume.
        final ArrayList auctionEntries = new ArrayList<>(3);
        final ArrayList auctionProviders = new ArrayList<>(1);
        auctionProviders.add(mainDependencies.appEventListenerSet);
        auctionEntries.add(this.auctionHandler);
        auctionEntries.add(this.auctionFallback);
        auctionEntries.add(this.auctionLoader);
        this.auctionSet = new SetProvider<>(auctionEntries, auctionProviders);
        this.auctionSettings = new CachingProvider<>(new SingleFactory(this.auctionSet, 24));

        // testSet has no single entries, only playbackListenerSet, so the shared empty list fills
        // its first argument.
        final ArrayList testProviders = new ArrayList<>(1);
        testProviders.add(mainDependencies.playbackListenerSet);
        this.testSet = new SetProvider<>(list, testProviders);
        this.testState = new CachingProvider<>(new TestStateFactory(testSet));

        this.debugState = new CachingProvider<>(
                new TripleFactory(adState, ListenerExecutor.INSTANCE, adLoader, 14)
        );
        // debugHandler is a ViewSetFactory over adSettingsStore and is used as a whole-set
        // provider, next to one single entry (debugState).
        this.debugHandler = new ViewSetFactory(viewModule, this.adSettingsStore, 0);

        final ArrayList debugEntries = new ArrayList<>(1);
        final ArrayList debugProviders = new ArrayList<>(1);
        debugEntries.add(debugState);
        debugProviders.add(this.debugHandler);
        this.debugSet = new SetProvider<>(debugEntries, debugProviders);
        this.debugConfig = new CachingProvider<>(new SingleFactory(this.debugSet, 26));
        this.networkState = new CachingProvider<>(
                new PairFactory(this.dispatcher, application.executor, 8));
        this.networkHandler = (DependencyProvider<Keyed<NetworkStateListener>>) (DependencyProvider)
                new DualFactory(this.windowInfo, ListenerExecutor.INSTANCE, 5);
        // networkLoader goes into the providers list, so together with networkStateListenerSet the
        // set has 2 entries and 2 providers.
        this.networkLoader = new ViewBindingFactory(viewModule, this.adSettingsStore, 0);

        final ArrayList networkEntries = new ArrayList<>(2);
        final ArrayList networkProviders = new ArrayList<>(2);
        networkProviders.add(mainDependencies.networkStateListenerSet);
        networkEntries.add(networkState);
        networkEntries.add(networkHandler);
        networkProviders.add(networkLoader);
        this.networkSet = new SetProvider<>(networkEntries, networkProviders);
        // networkConfig is not wrapped in a CachingProvider. Its only consumer here is
        // webViewConfig.
        this.networkConfig = new NetworkConfigFactory(this.networkSet);
        this.webViewState = new CachingProvider<>(new TripleFactory(adState, ListenerExecutor.INSTANCE, adLoader, 13));

        // webViewSet has exactly one single entry and no whole sets; the shared empty list is its
        // second argument.
        final ArrayList webViewEntries = new ArrayList<>(1);
        webViewEntries.add(this.webViewState);
        this.webViewSet = new SetProvider<>(webViewEntries, list);
        this.webViewConfig = new CachingProvider<>(
                new QuadFactory(this.networkConfig, this.webViewSet, ListenerExecutor.INSTANCE, application.scheduledExecutor, 5)
        );
        this.cacheState = new CachingProvider<>(new TripleFactory(reportSource, ListenerExecutor.INSTANCE, jsonState, 7));

        // cacheSet has only whole-set providers: the main cacheListenerSet and cacheState.
        final ArrayList cacheProviders = new ArrayList<>(2);
        cacheProviders.add(mainDependencies.cacheListenerSet);
        cacheProviders.add(this.cacheState);
        this.cacheSet = new SetProvider<>(list, cacheProviders);
        this.cacheConfig = new CachingProvider<>(new TripleFactory(mainDependencies.appContext, this.cacheSet, timeSource, 19));
        // cacheStore takes application.registry, while cacheIndex below takes this component's own
        // registry field. These are two separate objects.
        this.cacheStore = new CachingProvider<>(new ModuleQuadFactory(tracker, mainDependencies.appContext, application.environment, timeSource, application.registry));
        this.cacheIndex = new CachingProvider<>(new ModuleTripleFactory(this.registry, mainDependencies.appContext, this.cacheStore));
        this.cacheHandler = (DependencyProvider<Keyed<CacheEventListener>>) (DependencyProvider)
                new ViewBindingFactory(viewModule, application.executor, 3);

        // One single entry (cacheHandler) and one main set. cacheInfo reads the merged set and
        // feeds adManager.
        final ArrayList cacheEventEntries = new ArrayList<>(1);
        final ArrayList cacheEventProviders = new ArrayList<>(1);
        cacheEventProviders.add(mainDependencies.cacheEventListenerSet);
        cacheEventEntries.add(cacheHandler);
        this.cacheSetInfo = new SetProvider<>(cacheEventEntries, cacheEventProviders);
        this.cacheInfo = new CachingProvider<>(new SingleFactory(this.cacheSetInfo, 25));

        // adManager takes seventeen inputs plus an integer, among them mediationConfig,
        // mediationSettings, auctionSettings, cacheConfig, reportSource, cacheIndex, cacheStore,
        // cacheInfo and privacyState. It must therefore be built after every one of those chains.
        this.adManager = new CachingProvider<>(
                new AdManagerFactory(this.mediationConfig, this.mediationSettings,
                        mainDependencies.adLifecycle, this.auctionSettings, mainDependencies.nativeOptions, application.executor,
                        this.cacheConfig, this.reportSource, this.cacheIndex,
                        this.cacheStore, application.pinger, this.cacheInfo, application.reporter, application.eventTracker, application.consentProvider, application.deviceSource,
                        this.privacyState, 1)
        );
        this.adManagerState = new CachingProvider<>(new UnaryFactory(this.tokenProvider, 5));
        // A UnaryFactory over adManagerState, cast through the raw type so that it can serve as a
        // whole-set provider of adManagerSet.
        this.adManagerHandler = (DependencyProvider<Set<Keyed<AdManagerState>>>) (DependencyProvider)
                new UnaryFactory(this.adManagerState, 3);

        final ArrayList adManagerProviders = new ArrayList<>(1);
        adManagerProviders.add(this.adManagerHandler);
        this.adManagerSet = new SetProvider<>(list, adManagerProviders);
        this.adManagerConfig = new CachingProvider<>(new SingleFactory(this.adManagerSet, 29));
        // Built last. It combines auctionSettings and adManagerConfig, and getConsentInfo returns
        // its value.
        this.adManagerStore = new CachingProvider<>(new PairFactory(this.auctionSettings, this.adManagerConfig, 13));
    }

    @Override
    public final AdSettings getAdSettings() {
        // Returns the value produced from bannerSet through SingleFactory with 18.
        return adSettingsSource.get();
    }

    @Override
    public final ReportBuilder createReportBuilder() {
        // Each requireNonNull throws a NullPointerException with this message when the module
        // field is null. clientSession is read and checked here and again at the consent step, and
        // sessionState twice in a row, with each read checked separately.
        ClientSession clientSession = (ClientSession) clock.clientSession;
        Objects.requireNonNull(clientSession, "Cannot return null from a non-@Nullable @Provides method");
        SessionState sessionState = (SessionState) clock.sessionState;
        Objects.requireNonNull(sessionState, "Cannot return null from a non-@Nullable @Provides method");
        // These get() calls can trigger construction of the token chain and the analytics set
        // built in the constructor.
        TokenMetadata tokensMeta = tokenProvider.get();
        AnalyticsState analytics = analyticsState.get();
        // Read directly from mainDeps.core with no null check, unlike the clock fields.
        SessionIds sessionIds = mainDeps.core.sessionIds;
        SessionState sessionState2 = (SessionState) clock.sessionState;
        Objects.requireNonNull(sessionState2, "Cannot return null from a non-@Nullable @Provides method");
        String adClient = (String) clock.adClient;
        BuildInfo buildInfo = mainDeps.buildInfo.get();
        // sessionRetry is obtained by a method call on the data module rather than from a field.
        // It joins sessionState, adClient and buildInfo in BaseSessionInfo.
        SessionRetry clientSession2 = clock.sessionRetry();
        BaseSessionInfo baseSessionInfo = new BaseSessionInfo(sessionState2, adClient, buildInfo, clientSession2);
        Dispatcher dispatcher = this.dispatcher.get();
        int i = FrozenSet.DEFAULT_CAPACITY;
        // The frozen set starts with capacity 2. It holds every element of core.metricsListeners,
        // plus one Keyed that pairs the metrics reporter with the background executor.
        FrozenSetBuilder builder = new FrozenSetBuilder<>(2);
        builder.addAll(mainDeps.core.metricsListeners);
        MetricsReporter metricsReporter = mainDeps.metricsReporter.get();
        BackgroundExecutor executor = BackgroundExecutorHolder.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new Keyed<>(metricsReporter, executor));
        FrozenSet deps = builder.build();
        ReportInfoProvider reportInfoProvider = new ReportInfoProvider(deps);
        // ReportConfig collects the eight parts gathered above. The rest of the method gathers the
        // remaining ReportBuilder arguments.
        ReportConfig reportConfig = new ReportConfig(clientSession, sessionState, tokensMeta, analytics, sessionIds, baseSessionInfo, dispatcher, reportInfoProvider);

        Context context = mainDeps.appContext.get();
        AnalyticsSource analyticsSource = lifecycle.analyticsSource;
        // sessionLimit is copied as a plain int from the ad config passed to the constructor.
        int sessionLimit = config.sessionLimit;
        ConsentProvider consentSource = appDeps.consentProvider.get();
        ClientSession clientSession3 = (ClientSession) clock.clientSession;
        Objects.requireNonNull(clientSession3, "Cannot return null from a non-@Nullable @Provides method");
        DeviceSource deviceSource = appDeps.deviceSource.get();
        // ConsentInfoProvider combines the application consent provider, a freshly checked client
        // session and the device source.
        ConsentInfoProvider consentInfoProvider = new ConsentInfoProvider(consentSource, clientSession3, deviceSource);

        // viewConfig comes from the view module field and is checked before use; analyticsSource
        // from the same module is not.
        AdViewConfig viewConfig = lifecycle.viewConfig;
        Objects.requireNonNull(viewConfig, "Cannot return null from a non-@Nullable @Provides method");

        WebViewConfig webViewConfig = this.webViewConfig.get();
        // The ReportBuilder gets seven arguments, and webViewConfig is the only one taken from
        // this component's own set chains in this half.
        return new ReportBuilder(reportConfig, context, analyticsSource, sessionLimit, consentInfoProvider, viewConfig, webViewConfig);
    }

    @Override
    public final AdManagerStore getConsentInfo() {
        // Returns the tail of the chain that starts at listeners and tokenProvider.
        return adManagerStore.get();
    }

    @Override
    public final AdManager getDeviceInfo() {
        // Returns the value of the largest factory in the graph, whose inputs span the mediation,
        // auction, cache and privacy chains.
        return adManager.get();
    }
}
