/*
 * Wires a graph of providers in one constructor and exposes a session accessor on top of it.
 * Inputs come from the AppContainer, ParentComponent, DataModule, ViewHolderModule and ScopeModule
 * arguments, and each field is built from those inputs and from fields assigned before it, so
 * statement order follows dependency order. Many factories are wrapped in pt1 unless they already
 * are one, while others are stored as built. Listener groups are passed to yt1 as a list of single
 * providers plus a list of set providers, and each group then feeds its own emitter factory. The
 * session field is created empty first so its consumers can hold it, and is bound last.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.ads.au1;
import app.ads.ot1;
import app.ads.pt1;
import app.ads.yt1;

/**
 * Extends BaseComponent; session() is served from the session field, whose delegate the
 * constructor binds as its final wiring step for that field.
 */
public final class AppComponent2 extends BaseComponent 
{
  /**
   * The scopeValue argument; besides being stored, it feeds loader, settings, settingsJson,
   * noticeListener5, options and assembly.
   */
  public final ScopeModule scope;

  /**
   * Parent component whose fields (contexts, listener providers, gateway, notifier, preferences
   * and others) are read once in the constructor, so a later reassignment of one of them is not
   * seen by providers already built here.
   */
  public final ParentComponent module;

  /**
   * Source for rootView, viewRef and viewContext, each built from this holder.
   */
  public final ViewHolderModule holder;

  /**
   * Shared container whose executor, clock, requests, flags, permissions and other providers are
   * threaded into many factories below.
   */
  public final AppContainer app;

  /**
   * One pool per component instance, shared by keyedRequest, observerListener1 and stateListener1.
   */
  public final pooling.Pool pool;

  public final au1<PageSource> pageSource;

  /**
   * Holds a SessionStateProvider over dataModule; timer, database, consent, adLoader, dataSource,
   * store, callbackEmitter, hook, clientInfo, coordinator and others all take it as an input.
   */
  public final au1<SessionState> clock;

  /**
   * JSON read from the scope module; it is an input to timer and to assembler.
   */
  public final au1<JSONObject> loader;

  public final au1<Timer> timer;

  public final au1<Settings> settings;

  /**
   * Built from scopeValue and settings; it feeds database, requestSet, noticeListenerSet and
   * responderListenerSet.
   */
  public final au1<JSONObject> settingsJson;

  public final au1<Database> database;

  public final au1<NetworkClient> networkClient;

  public final au1<CacheStore> cacheStore;

  public final au1<RequestRunner> requestRunner;

  public final au1<Set<Keyed<Request>>> requestSet;

  /**
   * Declared with a raw au1 type, so its element type is not checked where it is passed to
   * keyedRequest and observerListener1.
   */
  public final au1 prefs;

  public final au1<Keyed<Request>> keyedRequest;

  /**
   * Holds keyedRequest as its only single provider and three set providers; configs is built over
   * it.
   */
  public final au1<Set<Keyed<Request>>> requestSets;

  public final au1<RequestEvents> configs;

  public final au1<Lifecycle> lifecycle;

  public final au1<Keyed<AdUnit>> adUnitKey;

  public final au1<Config> config;

  public final au1<SdkInfo> sdk;

  public final au1<ConsentState> consent;

  public final au1<View> rootView;

  /**
   * One adLoader provider is shared as an input by adKeyed, signalListener3, noticeListener4,
   * observerListener2 and receiverListener2.
   */
  public final au1<AdLoader> adLoader;

  public final au1<Keyed<AdUnit>> adKeyed;

  public final au1<Set<Keyed<AdUnit>>> adSet;

  public final au1<Dispatcher> dispatcher;

  public final au1<DataSource> dataSource;

  public final au1<Store> store;

  public final au1<Keyed<Signal>> signalListener1;

  public final au1<Keyed<Signal>> signalListener2;

  public final au1<Keyed<Signal>> signalListener3;

  /**
   * Five single providers and two set providers go into this group; signalEmitter is built over
   * it.
   */
  public final au1<Set<Keyed<Signal>>> signalListeners;

  public final au1<SignalEmitter> signalEmitter;

  public final au1<Set<Keyed<Notice>>> noticeListenerSet;

  public final au1<Keyed<Notice>> noticeListener1;

  public final au1<Keyed<Notice>> noticeListener2;

  public final au1<Keyed<Callback>> callbackListener1;

  public final au1<Monitor> monitor;

  public final au1<Keyed<Callback>> callbackListener2;

  public final au1<Set<Keyed<Callback>>> callbackListeners;

  public final au1<CallbackEmitter> callbackEmitter;

  public final au1<Keyed<Notice>> noticeListener3;

  public final au1<Keyed<Notice>> noticeListener4;

  public final au1<ViewRef> viewRef;

  public final au1<ViewSettings> viewSettings;

  public final au1<Keyed<Notice>> noticeListener5;

  /**
   * The largest group here: seven single providers and three set providers, read by noticeEmitter.
   */
  public final au1<Set<Keyed<Notice>>> noticeListeners;

  public final au1<NoticeEmitter> noticeEmitter;

  public final au1<Hook> hook;

  public final au1<Keyed<Hook>> hookListener;

  public final au1<Set<Keyed<Hook>>> hookListeners;

  public final au1<HookEmitter> hookEmitter;

  public final au1<Keyed<Trigger>> triggerListener;

  public final au1<Set<Keyed<Trigger>>> triggerListeners;

  public final au1<TriggerEmitter> triggerEmitter;

  public final au1<Keyed<Observer>> observerListener1;

  public final au1<Keyed<Observer>> observerListener2;

  public final au1<Set<Keyed<Observer>>> observerListeners;

  public final au1<ObserverEmitter> observerEmitter;

  /**
   * Built over dispatcher, so dispatcher must be assigned before it; stateListener1 reads it
   * through the shared pool.
   */
  public final au1<DispatchState> dispatchState;

  public final au1<Keyed<state.StateListener>> stateListener1;

  public final au1<Keyed<state.StateListener>> stateListener2;

  public final au1<Set<Keyed<state.StateListener>>> stateListeners;

  public final au1<StateEmitter> stateEmitter;

  /**
   * Has no single providers of its own; only the module's set provider goes in.
   */
  public final au1<Set<Keyed<events.Source.Listener>>> sourceListeners;

  public final au1<SourceEmitter> sourceEmitter;

  public final au1<Keyed<Watcher>> watcherListener;

  public final au1<Set<Keyed<Watcher>>> watcherListeners;

  public final au1<WatcherEmitter> watcherEmitter;

  public final au1<Keyed<Receiver>> receiverListener1;

  public final au1<Keyed<Receiver>> receiverListener2;

  public final au1<Set<Keyed<Receiver>>> receiverListeners;

  public final au1<ReceiverEmitter> receiverEmitter;

  public final au1<Keyed<Subscriber>> subscriberListener;

  public final au1<Set<Keyed<Subscriber>>> subscriberListeners;

  public final au1<SubscriberEmitter> subscriberEmitter;

  /**
   * Read from dataModule; used by clientInfo and by the sessionBinder, sessionLinker and
   * sessionAttacher factories.
   */
  public final au1<String> apiKey;

  public final au1<ClientInfo> clientInfo;

  public final au1<Set<Keyed<Sink>>> sinkListeners;

  public final au1<SinkEmitter> sinkEmitter;

  public final au1<Coordinator> coordinator;

  public final au1<Options> options;

  public final au1<TimedOptions> timedOptions;

  public final au1<Set<Keyed<Responder>>> responderListenerSet;

  public final au1<Set<Keyed<Responder>>> responderListeners;

  public final au1<ResponderEmitter> responderEmitter;

  public final au1<Assembler> assembler;

  public final au1<Assembly> assembly;

  /**
   * Built from app.requests and the same schema instance as database, but without the clock or
   * settingsJson inputs that database takes.
   */
  public final au1<Database> secondaryDatabase;

  public final au1<Storage> storage;

  public final au1<Presenter> presenter;

  public final au1<Tracker> tracker;

  public final au1<Layout> layout;

  public final au1<LayoutController> layoutController;

  public final au1<Controller> controller;

  /**
   * Created empty so the five session consumers can receive it before its delegate exists; the
   * cycle is closed by the ot1.b call near the end of the constructor.
   */
  public final au1<Session> session;

  public final au1<SessionBinder> sessionBinder;

  public final au1<SessionLinker> sessionLinker;

  public final au1<SessionAttacher> sessionAttacher;

  public final au1<SessionViewer> sessionViewer;

  public final au1<SessionContextBinder> sessionContextBinder;

  public final au1<ViewContext> viewContext;

  public final au1<EventHub> eventHub;

  /**
   * Distinct from responderEmitter: built only from the application context and clock, and
   * consumed by worker.
   */
  public final au1<ResponderEmitter> responderEmitter2;

  public final au1<Worker> worker;

  /**
   * Takes the same first five inputs as eventHub, then triggerEmitter where eventHub takes clock
   * and sdk.
   */
  public final au1<EventRouter> eventRouter;

  /**
   * Assigns every field in dependency order: each factory receives references to fields already
   * assigned, so when moving a statement, keep it below every field it reads.
   */
  public AppComponent2(
      AppContainer app,
      ParentComponent module,
      DataModule dataModule,
      ViewHolderModule holder,
      ScopeModule scopeValue) {
    this.app = app;
    this.module = module;
    this.pool = new pooling.Pool(4);
    this.holder = holder;
    this.scope = scopeValue;
    // Pattern repeated below: build a factory, then wrap it in pt1 unless it already is a pt1, so
    // a provider is never wrapped twice.
    au1 pageSourceFactory = new SingleDependencyFactory(app.pageData, 11);
    Object wrapperSentinel = pt1.c;
    this.pageSource = !(pageSourceFactory instanceof pt1) ? new pt1<>(pageSourceFactory) : pageSourceFactory;
    // clock and loader are stored as built, without the pt1 check used for pageSource.
    this.clock = new SessionStateProvider(dataModule);
    this.loader = new ScopeJsonProvider(scopeValue);
    // timer reads clock and loader, so both must be assigned on the lines above.
    au1 timerFactory = new DualDependencyFactory(this.clock, this.loader, 12);
    this.timer = !(timerFactory instanceof pt1) ? new pt1<>(timerFactory) : timerFactory;
    this.settings = new SettingsProvider(scopeValue, this.timer);
    au1 settingsJsonFactory = new BoundPairFactory(scopeValue, this.settings);
    this.settingsJson = !(settingsJsonFactory instanceof pt1) ? new pt1<>(settingsJsonFactory) : settingsJsonFactory;
    // The same schema instance is passed to database here and to secondaryDatabase further down.
    Schema schema = SchemaHolder.INSTANCE;
    au1 databaseFactory = new QuadDependencyFactory(this.clock, app.requests, this.settingsJson, schema, 0);
    this.database = !(databaseFactory instanceof pt1) ? new pt1<>(databaseFactory) : databaseFactory;
    // networkClient reads database, which in turn reads clock, app.requests and settingsJson, so
    // the whole chain must be in place first.
    au1 networkClientFactory = new PairDependencyFactory(module.context, this.database, 2);
    this.networkClient = !(networkClientFactory instanceof pt1) ? new pt1<>(networkClientFactory) : networkClientFactory;
    CachePolicy cachePolicy = CachePolicies.INSTANCE;
    au1 cacheStoreFactory = new wiring.TripleDependencyFactory(this.database, this.pageSource, cachePolicy, 4);
    this.cacheStore = !(cacheStoreFactory instanceof pt1) ? new pt1<>(cacheStoreFactory) : cacheStoreFactory;
    // requestRunner draws on pageSource, networkClient and cacheStore, all of which trace back to
    // pageSource or database, plus the app executor and clock.
    au1 requestRunnerFactory = new QuintDependencyFactory(this.pageSource, this.networkClient, app.executor, this.cacheStore, app.clock, 1);
    this.requestRunner = !(requestRunnerFactory instanceof pt1) ? new pt1<>(requestRunnerFactory) : requestRunnerFactory;
    // One executorSource instance is passed to every factory below that takes it; controller
    // receives it cast to au1.
    ExecutorSource executorSource = ExecutorSources.INSTANCE;
    au1 requestSetFactory = new wiring.TripleDependencyFactory(this.requestRunner, executorSource, this.settingsJson, 6);
    this.requestSet = !(requestSetFactory instanceof pt1) ? new pt1<>(requestSetFactory) : requestSetFactory;
    au1 prefsFactory = new wiring.TripleDependencyFactory(module.applicationContext, this.clock, app.deviceInfo, 18);
    this.prefs = !(prefsFactory instanceof pt1) ? new pt1<>(prefsFactory) : prefsFactory;
    au1 keyedRequestFactory = new BoundPairFactory(this.pool, this.prefs);
    this.keyedRequest = !(keyedRequestFactory instanceof pt1) ? new pt1<>(keyedRequestFactory) : keyedRequestFactory;
    int setSentinel = yt1.c;
    // ArrayList capacities match the adds that follow: one single provider (keyedRequest) and
    // three set providers (the module's two plus requestSet).
    ArrayList requestProviders = new ArrayList<>(1);
    ArrayList requestSetProviders = new ArrayList<>(3);
    requestSetProviders.add(module.requestListeners);
    requestSetProviders.add(module.additionalRequestListeners);
    requestSetProviders.add(this.requestSet);
    requestProviders.add(this.keyedRequest);
    // Single providers and set providers are handed to yt1 as two separate lists; the same split
    // is used for every listener group below.
    this.requestSets = new yt1<>(requestProviders, requestSetProviders);
    au1 configsFactory = new SingleDependencyFactory(this.requestSets, 19);
    this.configs = !(configsFactory instanceof pt1) ? new pt1<>(configsFactory) : configsFactory;
    // lifecycle is shared by adUnitKey, signalListener2, noticeListener2, callbackListener1,
    // triggerListener, stateListener2, receiverListener1 and coordinator.
    au1 lifecycleSource = LifecycleFactory.INSTANCE;
    this.lifecycle = !(lifecycleSource instanceof pt1) ? new pt1<>(lifecycleSource) : lifecycleSource;
    au1 adUnitKeyFactory = new DualDependencyFactory(this.lifecycle, app.executor, 7);
    this.adUnitKey = !(adUnitKeyFactory instanceof pt1) ? new pt1<>(adUnitKeyFactory) : adUnitKeyFactory;
    this.config = new ConfigProvider(dataModule);
    this.sdk = new SdkInfoProvider(dataModule);
    // consent reads sdk, so sdk is assigned on the line before.
    au1 consentFactory = new QuadDependencyFactory(app.analytics, app.flags, this.clock, this.sdk, 28);
    this.consent = !(consentFactory instanceof pt1) ? new pt1<>(consentFactory) : consentFactory;
    this.rootView = (au1) new RootViewProvider(holder);
    // adLoader needs config, clock, consent and rootView from the lines above, plus module and app
    // providers such as the event log, quota and registry.
    au1 adLoaderFactory = new AdLoaderFactory(module.context, executorSource, app.executor, app.scheduler, this.config, this.clock, module.eventLog, this.consent, this.rootView, app.permissions, module.quota, app.registry, 0);
    this.adLoader = !(adLoaderFactory instanceof pt1) ? new pt1<>(adLoaderFactory) : adLoaderFactory;
    this.adKeyed = (au1) new PairDependencyFactory(this.adLoader, executorSource, 5);
    // Capacities again match the adds: three single providers (module.adUnitListener, adUnitKey,
    // adKeyed) and two module set providers; the adds are interleaved, but each list keeps its own
    // order.
    ArrayList adProviders = new ArrayList<>(3);
    ArrayList adSetProviders = new ArrayList<>(2);
    adProviders.add(module.adUnitListener);
    adSetProviders.add(module.adUnitListeners);
    adSetProviders.add(module.additionalAdUnitListeners);
    adProviders.add(this.adUnitKey);
    adProviders.add(this.adKeyed);
    this.adSet = new yt1<>(adProviders, adSetProviders);
    au1 dispatcherFactory = new SingleDependencyFactory(this.adSet, 20);
    this.dispatcher = !(dispatcherFactory instanceof pt1) ? new pt1<>(dispatcherFactory) : dispatcherFactory;
    // dataSource and store share context, featureState, config, clock and analytics; store also
    // takes connectivity and the module label.
    au1 dataSourceFactory = new SixDependencyFactory(module.context, app.featureState, app.credentials, this.config, this.clock, app.analytics, 1);
    this.dataSource = !(dataSourceFactory instanceof pt1) ? new pt1<>(dataSourceFactory) : dataSourceFactory;
    au1 storeFactory = new SevenDependencyFactory(module.context, app.featureState, this.config, this.clock, app.analytics, app.connectivity, module.label, 2);
    this.store = !(storeFactory instanceof pt1) ? new pt1<>(storeFactory) : storeFactory;
    // The dataSource, executorSource and store triple is reused for signalListener1,
    // noticeListener1, watcherListener and subscriberListener, each with its own trailing integer.
    au1 signalListener1Factory = new wiring.TripleDependencyFactory(this.dataSource, executorSource, this.store, 15);
    this.signalListener1 = !(signalListener1Factory instanceof pt1) ? new pt1<>(signalListener1Factory) : signalListener1Factory;
    au1 signalListener2Factory = new PairDependencyFactory(this.lifecycle, app.executor, 7);
    this.signalListener2 = !(signalListener2Factory instanceof pt1) ? new pt1<>(signalListener2Factory) : signalListener2Factory;
    this.signalListener3 = (au1) new DualDependencyFactory(this.adLoader, executorSource, 4);
    // Five single providers (the module's two, then signalListener1 to signalListener3) and two
    // module set providers.
    ArrayList signalProviders = new ArrayList<>(5);
    ArrayList signalSetProviders = new ArrayList<>(2);
    signalProviders.add(module.signalListener);
    signalProviders.add(module.secondSignalListener);
    signalSetProviders.add(module.signalListeners);
    signalSetProviders.add(module.additionalSignalListeners);
    signalProviders.add(this.signalListener1);
    signalProviders.add(this.signalListener2);
    signalProviders.add(this.signalListener3);
    this.signalListeners = new yt1<>(signalProviders, signalSetProviders);
    au1 signalEmitterFactory = new SingleDependencyFactory(this.signalListeners, 17);
    this.signalEmitter = !(signalEmitterFactory instanceof pt1) ? new pt1<>(signalEmitterFactory) : signalEmitterFactory;
    // Built from the same three inputs as requestSet and responderListenerSet: requestRunner,
    // executorSource and settingsJson.
    au1 noticeListenerSetFactory = new wiring.TripleDependencyFactory(this.requestRunner, executorSource, this.settingsJson, 5);
    this.noticeListenerSet = !(noticeListenerSetFactory instanceof pt1) ? new pt1<>(noticeListenerSetFactory) : noticeListenerSetFactory;
    au1 noticeListener1Factory = new wiring.TripleDependencyFactory(this.dataSource, executorSource, this.store, 16);
    this.noticeListener1 = !(noticeListener1Factory instanceof pt1) ? new pt1<>(noticeListener1Factory) : noticeListener1Factory;
    au1 noticeListener2Factory = new DualDependencyFactory(this.lifecycle, app.executor, 8);
    this.noticeListener2 = !(noticeListener2Factory instanceof pt1) ? new pt1<>(noticeListener2Factory) : noticeListener2Factory;
    au1 callbackListener1Factory = new DualDependencyFactory(this.lifecycle, app.executor, 10);
    this.callbackListener1 = !(callbackListener1Factory instanceof pt1) ? new pt1<>(callbackListener1Factory) : callbackListener1Factory;
    au1 monitorSource = MonitorFactory.INSTANCE;
    this.monitor = !(monitorSource instanceof pt1) ? new pt1<>(monitorSource) : monitorSource;
    this.callbackListener2 = (au1) new PairDependencyFactory(this.monitor, executorSource, 15);
    // Two single providers (callbackListener1, callbackListener2) and one module set provider.
    ArrayList callbackProviders = new ArrayList<>(2);
    ArrayList callbackSetProviders = new ArrayList<>(1);
    callbackSetProviders.add(module.callbackListeners);
    callbackProviders.add(this.callbackListener1);
    callbackProviders.add(this.callbackListener2);
    this.callbackListeners = new yt1<>(callbackProviders, callbackSetProviders);
    // callbackEmitter also takes clock, unlike the emitters built from a group alone.
    au1 callbackEmitterFactory = new PairDependencyFactory(this.callbackListeners, this.clock, 11);
    this.callbackEmitter = !(callbackEmitterFactory instanceof pt1) ? new pt1<>(callbackEmitterFactory) : callbackEmitterFactory;
    // noticeListener3 wraps callbackEmitter, so the whole callback chain above must be built
    // before the notice group is assembled.
    this.noticeListener3 = (au1) new PairDependencyFactory(this.callbackEmitter, executorSource, 3);
    this.noticeListener4 = (au1) new PairDependencyFactory(this.adLoader, executorSource, 6);
    this.viewRef = new ViewRefProvider(holder);
    // viewSettings reads viewRef and settings; noticeListener5 is then built from scopeValue and
    // viewSettings.
    au1 viewSettingsFactory = new DualDependencyFactory(this.viewRef, this.settings, 14);
    this.viewSettings = !(viewSettingsFactory instanceof pt1) ? new pt1<>(viewSettingsFactory) : viewSettingsFactory;
    this.noticeListener5 = (au1) new ScopedListenerFactory(scopeValue, this.viewSettings);
    // Seven single providers (two from the module, then noticeListener1 to noticeListener5) and
    // three set providers (two from the module plus noticeListenerSet).
    ArrayList noticeProviders = new ArrayList<>(7);
    ArrayList noticeSetProviders = new ArrayList<>(3);
    noticeProviders.add(module.noticeListener);
    noticeProviders.add(module.secondNoticeListener);
    noticeSetProviders.add(module.noticeListeners);
    noticeSetProviders.add(module.additionalNoticeListeners);
    noticeSetProviders.add(this.noticeListenerSet);
    noticeProviders.add(this.noticeListener1);
    noticeProviders.add(this.noticeListener2);
    noticeProviders.add(this.noticeListener3);
    noticeProviders.add(this.noticeListener4);
    noticeProviders.add(this.noticeListener5);
    this.noticeListeners = new yt1<>(noticeProviders, noticeSetProviders);
    au1 noticeEmitterFactory = new SingleDependencyFactory(this.noticeListeners, 18);
    this.noticeEmitter = !(noticeEmitterFactory instanceof pt1) ? new pt1<>(noticeEmitterFactory) : noticeEmitterFactory;
    // Hook chain in order: hook from clock and app.flags, then hookListener, then the
    // hookListeners group, then hookEmitter through IndexedFactory.
    au1 hookFactory = new PairDependencyFactory(this.clock, app.flags, 12);
    this.hook = !(hookFactory instanceof pt1) ? new pt1<>(hookFactory) : hookFactory;
    this.hookListener = (au1) new PairDependencyFactory(this.hook, executorSource, 4);
    ArrayList hookProviders = new ArrayList<>(1);
    ArrayList hookSetProviders = new ArrayList<>(1);
    hookSetProviders.add(module.hookListeners);
    hookProviders.add(this.hookListener);
    this.hookListeners = new yt1<>(hookProviders, hookSetProviders);
    au1 hookEmitterFactory = new IndexedFactory(this.hookListeners, 1);
    this.hookEmitter = !(hookEmitterFactory instanceof pt1) ? new pt1<>(hookEmitterFactory) : hookEmitterFactory;
    // The trigger chain follows the same shape as the hook chain, with the lifecycle and app
    // executor as its base.
    au1 triggerListenerFactory = new PairDependencyFactory(this.lifecycle, app.executor, 10);
    this.triggerListener = !(triggerListenerFactory instanceof pt1) ? new pt1<>(triggerListenerFactory) : triggerListenerFactory;
    ArrayList triggerProviders = new ArrayList<>(1);
    ArrayList triggerSetProviders = new ArrayList<>(1);
    triggerSetProviders.add(module.triggerListeners);
    triggerProviders.add(this.triggerListener);
    this.triggerListeners = new yt1<>(triggerProviders, triggerSetProviders);
    au1 triggerEmitterFactory = new IndexedFactory(this.triggerListeners, 0);
    this.triggerEmitter = !(triggerEmitterFactory instanceof pt1) ? new pt1<>(triggerEmitterFactory) : triggerEmitterFactory;
    au1 observerListener1Factory = new PoolBoundFactory(this.pool, this.prefs, 1);
    this.observerListener1 = !(observerListener1Factory instanceof pt1) ? new pt1<>(observerListener1Factory) : observerListener1Factory;
    this.observerListener2 = (au1) new DualDependencyFactory(this.adLoader, executorSource, 6);
    // Six single providers (four from the module, then observerListener1 and observerListener2)
    // and three module set providers.
    ArrayList observerProviders = new ArrayList<>(6);
    ArrayList observerSetProviders = new ArrayList<>(3);
    observerProviders.add(module.observerListener);
    observerProviders.add(module.secondObserverListener);
    observerProviders.add(module.thirdObserverListener);
    observerSetProviders.add(module.observerListeners);
    observerSetProviders.add(module.additionalObserverListeners);
    observerSetProviders.add(module.extraObserverListeners);
    observerProviders.add(module.fourthObserverListener);
    observerProviders.add(this.observerListener1);
    observerProviders.add(this.observerListener2);
    this.observerListeners = new yt1<>(observerProviders, observerSetProviders);
    au1 observerEmitterFactory = new SingleDependencyFactory(this.observerListeners, 21);
    this.observerEmitter = !(observerEmitterFactory instanceof pt1) ? new pt1<>(observerEmitterFactory) : observerEmitterFactory;
    // dispatchState is built only after dispatcher, even though dispatcher was assigned much
    // earlier.
    au1 dispatchStateFactory = new SingleDependencyFactory(this.dispatcher, 15);
    this.dispatchState = !(dispatchStateFactory instanceof pt1) ? new pt1<>(dispatchStateFactory) : dispatchStateFactory;
    // stateListener1 is stored as built, without the pt1 check.
    this.stateListener1 = new PoolBoundFactory(this.pool, this.dispatchState, 0);
    au1 stateListener2Factory = new DualDependencyFactory(this.lifecycle, app.executor, 9);
    this.stateListener2 = !(stateListener2Factory instanceof pt1) ? new pt1<>(stateListener2Factory) : stateListener2Factory;
    ArrayList stateProviders = new ArrayList<>(2);
    ArrayList stateSetProviders = new ArrayList<>(1);
    stateSetProviders.add(module.stateListeners);
    stateProviders.add(this.stateListener1);
    stateProviders.add(this.stateListener2);
    this.stateListeners = new yt1<>(stateProviders, stateSetProviders);
    au1 stateEmitterFactory = new SingleDependencyFactory(this.stateListeners, 24);
    this.stateEmitter = !(stateEmitterFactory instanceof pt1) ? new pt1<>(stateEmitterFactory) : stateEmitterFactory;
    // An empty list of single providers: this group holds only the module's set provider.
    List sourceProviders = Collections.emptyList();
    ArrayList sourceSetProviders = new ArrayList<>(1);
    sourceSetProviders.add(module.sourceListeners);
    this.sourceListeners = new yt1<>(sourceProviders, sourceSetProviders);
    au1 sourceEmitterFactory = new SourceEmitterProvider(this.sourceListeners);
    this.sourceEmitter = !(sourceEmitterFactory instanceof pt1) ? new pt1<>(sourceEmitterFactory) : sourceEmitterFactory;
    au1 watcherListenerFactory = new wiring.TripleDependencyFactory(this.dataSource, executorSource, this.store, 14);
    this.watcherListener = !(watcherListenerFactory instanceof pt1) ? new pt1<>(watcherListenerFactory) : watcherListenerFactory;
    ArrayList watcherProviders = new ArrayList<>(1);
    // The reverse of the source group: one single provider and an empty list of set providers.
    List watcherSetProviders = Collections.emptyList();
    watcherProviders.add(this.watcherListener);
    this.watcherListeners = new yt1<>(watcherProviders, watcherSetProviders);
    au1 watcherEmitterFactory = new SingleDependencyFactory(this.watcherListeners, 26);
    this.watcherEmitter = !(watcherEmitterFactory instanceof pt1) ? new pt1<>(watcherEmitterFactory) : watcherEmitterFactory;
    au1 receiverListener1Factory = new PairDependencyFactory(this.lifecycle, app.executor, 8);
    this.receiverListener1 = !(receiverListener1Factory instanceof pt1) ? new pt1<>(receiverListener1Factory) : receiverListener1Factory;
    this.receiverListener2 = (au1) new DualDependencyFactory(this.adLoader, executorSource, 5);
    ArrayList receiverProviders = new ArrayList<>(2);
    ArrayList receiverSetProviders = new ArrayList<>(1);
    receiverSetProviders.add(module.receiverListeners);
    receiverProviders.add(this.receiverListener1);
    receiverProviders.add(this.receiverListener2);
    this.receiverListeners = new yt1<>(receiverProviders, receiverSetProviders);
    // receiverEmitter is stored as built; subscriberEmitter reads it, so the receiver chain must
    // come first.
    this.receiverEmitter = new ReceiverEmitterProvider(this.receiverListeners);
    au1 subscriberListenerFactory = new wiring.TripleDependencyFactory(this.dataSource, executorSource, this.store, 13);
    this.subscriberListener = !(subscriberListenerFactory instanceof pt1) ? new pt1<>(subscriberListenerFactory) : subscriberListenerFactory;
    ArrayList subscriberProviders = new ArrayList<>(1);
    List subscriberSetProviders = Collections.emptyList();
    subscriberProviders.add(this.subscriberListener);
    this.subscriberListeners = new yt1<>(subscriberProviders, subscriberSetProviders);
    // subscriberEmitter combines receiverEmitter, the subscriber group, executorSource and the app
    // scheduler.
    au1 subscriberEmitterFactory = new QuadDependencyFactory(this.receiverEmitter, this.subscriberListeners, executorSource, app.scheduler, 5);
    this.subscriberEmitter = !(subscriberEmitterFactory instanceof pt1) ? new pt1<>(subscriberEmitterFactory) : subscriberEmitterFactory;
    this.apiKey = new ApiKeyProvider(dataModule);
    // clientInfo reads clock, apiKey, build info and sdk; coordinator reads it in turn.
    this.clientInfo = new ClientInfoProvider(this.clock, this.apiKey, module.buildInfo, this.sdk);
    ArrayList sinkProviders = new ArrayList<>(1);
    ArrayList sinkSetProviders = new ArrayList<>(1);
    sinkSetProviders.add(module.sinkListeners);
    sinkProviders.add(module.sinkListener);
    this.sinkListeners = new yt1<>(sinkProviders, sinkSetProviders);
    this.sinkEmitter = new SinkEmitterProvider(this.sinkListeners);
    // coordinator ties together config, clock, configs, observerEmitter, the module throttle,
    // clientInfo, lifecycle and sinkEmitter, so all of these must be built above.
    this.coordinator = new CoordinatorProvider(this.config, this.clock, this.configs, this.observerEmitter, module.throttle, this.clientInfo, this.lifecycle, this.sinkEmitter);
    this.options = new OptionsProvider(scopeValue);
    // timedOptions takes app.clock rather than the clock field.
    au1 timedOptionsFactory = new DualDependencyFactory(this.options, app.clock, 13);
    this.timedOptions = !(timedOptionsFactory instanceof pt1) ? new pt1<>(timedOptionsFactory) : timedOptionsFactory;
    au1 responderListenerSetFactory = new wiring.TripleDependencyFactory(this.requestRunner, executorSource, this.settingsJson, 7);
    this.responderListenerSet = !(responderListenerSetFactory instanceof pt1) ? new pt1<>(responderListenerSetFactory) : responderListenerSetFactory;
    // Like the source group, this one has no single providers; the module's set and
    // responderListenerSet are its only inputs.
    List responderProviders = Collections.emptyList();
    ArrayList responderSetProviders = new ArrayList<>(2);
    responderSetProviders.add(module.responderListeners);
    responderSetProviders.add(this.responderListenerSet);
    this.responderListeners = new yt1<>(responderProviders, responderSetProviders);
    au1 responderEmitterFactory = new wiring.TripleDependencyFactory(module.applicationContext, this.responderListeners, this.clock, 19);
    this.responderEmitter = !(responderEmitterFactory instanceof pt1) ? new pt1<>(responderEmitterFactory) : responderEmitterFactory;
    // assembler pulls in the notice, signal and trigger emitters, requestRunner, timedOptions and
    // responderEmitter, so it sits after all of them.
    au1 assemblerFactory = new AssemblerFactory(module.applicationContext, module.environment, this.loader, this.options, this.viewRef, app.permissions, this.noticeEmitter, this.signalEmitter, this.triggerEmitter, this.clock, app.requests, module.preferences, this.requestRunner, this.timedOptions, app.clock, this.responderEmitter, app.flags, 0);
    this.assembler = !(assemblerFactory instanceof pt1) ? new pt1<>(assemblerFactory) : assemblerFactory;
    this.assembly = new AssemblyProvider(scopeValue, this.assembler);
    au1 secondaryDatabaseFactory = new DualDependencyFactory(app.requests, schema, 11);
    this.secondaryDatabase = !(secondaryDatabaseFactory instanceof pt1) ? new pt1<>(secondaryDatabaseFactory) : secondaryDatabaseFactory;
    // storage reads secondaryDatabase, not database.
    au1 storageFactory = new QuadDependencyFactory(this.secondaryDatabase, app.executor, module.applicationContext, app.clock, 7);
    this.storage = !(storageFactory instanceof pt1) ? new pt1<>(storageFactory) : storageFactory;
    // presenter and tracker share module.interaction and options; presenter also reads storage and
    // assembly.
    this.presenter = (au1) new QuadDependencyFactory(module.interaction, this.options, this.storage, this.assembly, 8);
    this.tracker = (au1) new PairDependencyFactory(module.interaction, this.options, 16);
    this.layout = new LayoutProvider(this.viewRef);
    au1 layoutControllerFactory = new IndexedFactory(this.layout, 7);
    this.layoutController = !(layoutControllerFactory instanceof pt1) ? new pt1<>(layoutControllerFactory) : layoutControllerFactory;
    // controller needs presenter, tracker and layoutController, and is later read by
    // sessionContextBinder and the session factory.
    this.controller = new ControllerProvider(module.uiState, module.preferences, this.settings, this.viewRef, this.presenter, this.tracker, app.executor, (au1) executorSource, this.layoutController);
    // The empty session must exist before sessionBinder, sessionLinker, sessionAttacher,
    // sessionViewer and sessionContextBinder, which all take it.
    this.session = new ot1<>();
    au1 sessionBinderFactory = new wiring.TripleDependencyFactory(this.apiKey, this.session, this.viewRef, 23);
    this.sessionBinder = !(sessionBinderFactory instanceof pt1) ? new pt1<>(sessionBinderFactory) : sessionBinderFactory;
    au1 sessionLinkerFactory = new wiring.TripleDependencyFactory(this.apiKey, this.session, this.viewRef, 22);
    this.sessionLinker = !(sessionLinkerFactory instanceof pt1) ? new pt1<>(sessionLinkerFactory) : sessionLinkerFactory;
    au1 sessionAttacherFactory = new wiring.TripleDependencyFactory(this.apiKey, this.session, this.viewRef, 24);
    this.sessionAttacher = !(sessionAttacherFactory instanceof pt1) ? new pt1<>(sessionAttacherFactory) : sessionAttacherFactory;
    au1 sessionViewerFactory = new PairDependencyFactory(this.session, this.viewRef, 17);
    this.sessionViewer = !(sessionViewerFactory instanceof pt1) ? new pt1<>(sessionViewerFactory) : sessionViewerFactory;
    au1 sessionContextBinderFactory = new QuadDependencyFactory(module.context, this.viewRef, this.controller, this.session, 9);
    this.sessionContextBinder = !(sessionContextBinderFactory instanceof pt1) ? new pt1<>(sessionContextBinderFactory) : sessionContextBinderFactory;
    // The ViewContextProvider is kept in a local as well as the field so the session factory can
    // take it by its concrete type.
    ViewContextProvider viewContextProvider;
    this.viewContext = viewContextProvider = new ViewContextProvider(holder, module.context, module.preferences);
    // The session factory reads the five session consumers, which themselves read session, so the
    // session field cannot be built directly in order.
    au1 sessionFactory = new SessionProvider(this.coordinator, app.executor, this.viewRef, this.assembly, this.controller, this.settings, module.environment, this.sessionBinder, this.sessionLinker, this.sessionAttacher, this.sessionViewer, this.sessionContextBinder, viewContextProvider, app.permissions, app.requests, module.context, this.layoutController, this.monitor, app.fileSystem);
    // the session delegate is bound only after the providers that depend on it exist
    ot1.b(this.session, !(sessionFactory instanceof pt1) ? new pt1<>(sessionFactory) : sessionFactory);
    // eventHub combines the signal emitter, dispatcher, state emitter, module gateway and notifier
    // with clock and sdk.
    au1 eventHubFactory = new SevenDependencyFactory(this.signalEmitter, this.dispatcher, module.gateway, this.stateEmitter, module.notifier, this.clock, this.sdk, 0);
    this.eventHub = !(eventHubFactory instanceof pt1) ? new pt1<>(eventHubFactory) : eventHubFactory;
    au1 responderEmitter2Factory = new PairDependencyFactory(module.applicationContext, this.clock, 14);
    this.responderEmitter2 = !(responderEmitter2Factory instanceof pt1) ? new pt1<>(responderEmitter2Factory) : responderEmitter2Factory;
    // worker reads the app executor, storage and responderEmitter2.
    au1 workerFactory = new wiring.TripleDependencyFactory(app.executor, this.storage, this.responderEmitter2, 21);
    this.worker = !(workerFactory instanceof pt1) ? new pt1<>(workerFactory) : workerFactory;
    au1 eventRouterFactory = new SixDependencyFactory(this.signalEmitter, this.dispatcher, module.gateway, this.stateEmitter, module.notifier, this.triggerEmitter, 0);
    this.eventRouter = !(eventRouterFactory instanceof pt1) ? new pt1<>(eventRouterFactory) : eventRouterFactory;
  }

  @Override
  public final RequestEvents requestEvents() {
    throw null;
  }

  @Override
  public final Reporter reporter() {
    throw null;
  }

  @Override
  public final Auditor auditor() {
    throw null;
  }

  /**
   * Returns the result of a() on the session field that the constructor bound after building the
   * session factory.
   */
  @Override
  public final Session session() {
    return session.a();
  }
}
