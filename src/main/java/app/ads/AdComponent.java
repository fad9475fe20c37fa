/*
 * Assembles a graph of providers for one ad in its constructor, then hands out objects from that
 * graph through the overridden getters. The graph draws on two parent modules (appModule and
 * dataModule), a per-ad clock module and an activity holder. Most providers are chained: each is
 * built from providers assigned earlier in the constructor. Many groups of Keyed providers are
 * merged by yt1 into set providers, and each merged set feeds one consumer object. Shared inputs
 * such as networkClient, the static listenerExecutor value and appModule.q run through many
 * branches. Most getters just call a() on a finished provider, while buildAdRequest and
 * getSnapshot build their result objects by hand on every call.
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

/**
 * Component that wires the providers for a single ad and exposes the objects built from them.
 * Unscoped providers are wrapped in {@code pt1} so that each instance is created only once.
 */
public final class AdComponent extends yo0 {
    /**
     * Parent module for app-wide providers such as the executor q, the scheduled executor o and
     * analytics S; it is read during construction and again in buildAdRequest (x0).
     */
    public final AppContainer appModule;
    /**
     * Second parent module; besides the providers read in the constructor, buildAdRequest reaches
     * into its nested field b and calls a() on R, x1, y and Q2 directly.
     */
    public final da0 dataModule;
    /**
     * Created here rather than passed in, and shared by keyedRequests, rendererKeyed and adKeyed.
     */
    public final t2.b_2 eventBus;
    /**
     * Per-ad module: networkClient, bannerProvider and bannerConfigProvider are built over it, and
     * buildAdRequest reads its fields j, k and l directly and calls its c().
     */
    public final DataModule clock;
    /**
     * Passed to many providers (snapshotProvider, viewProvider, bannerSet, rendererKeyed3 and
     * others); buildAdRequest also reads its fields a and b through a kk0 variable.
     */
    public final zo0 activityHolder;
    /**
     * Created here and used only as the first argument of factoryProvider's hd0.
     */
    public final StatsHolder scheduler;
    /**
     * Created here and used only as the first argument of timerProvider's ed0.
     */
    public final y.d_2 lifecycleTracker;
    /**
     * Built over clock and assigned without the pt1 check; about fifteen other providers take this
     * same instance as an argument.
     */
    public final Provider<SessionState> networkClient;
    /**
     * Raw Provider type; shared by keyedRequests and rendererKeyed, each of which pairs it with
     * eventBus.
     */
    public final Provider requestFactory;
    public final Provider<Keyed<dg0>> keyedRequests;
    public final Provider<yv> videoStates;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<oe_2> adRequestProvider;
    public final Provider<sb0> adRequestBuilder;
    public final Provider<rb0> adLoader;
    public final Provider<ub0> adResponseProvider;
    public final Provider<Set<Keyed<dg0>>> adResponseSet;
    public final Provider<l70> snapshotProvider;
    public final Provider<gb0> interstitialProvider;
    public final Provider<Keyed<dg0>> interstitialKeyed;
    public final Provider<Set<Keyed<dg0>>> interstitialSet;
    public final Provider<fg0> sessionProvider;
    public final Provider<ei0> policyProvider;
    public final Provider<Keyed<nf0>> bannerKeyed;
    public final Provider<x51> bannerProvider;
    public final Provider<u51> bannerConfigProvider;
    public final Provider<d61> rewardProvider;
    public final Provider<View> viewProvider;
    public final Provider<lb0> nativeProvider;
    public final Provider<Keyed<nf0>> nativeKeyed;
    public final Provider<eq0> nativeTrackerProvider;
    public final Provider<st0> rendererProvider;
    public final Provider<Keyed<cg0>> customKeyed;
    public final Provider<Keyed<cg0>> customKeyed2;
    public final Provider<Keyed<ih0>> videoKeyed;
    public final Provider<Set<Keyed<ih0>>> videoSet;
    public final Provider<hh0> videoStateProvider;
    public final Provider<Keyed<cg0>> rewardKeyed;
    public final Provider<Keyed<cg0>> rewardKeyed2;
    public final Provider<Set<Keyed<cg0>>> rewardSet;
    public final Provider<Set<Keyed<cg0>>> rewardSet2;
    public final Provider<bg0> bannerSessionProvider;
    public final Provider<xe0> rewardAdProvider;
    public final Provider<Set<Keyed<nf0>>> bannerSet;
    public final Provider<o20> policyConfigProvider;
    public final Provider<View> viewProvider2;
    public final Provider<xk0> adViewProvider;
    public final Provider<Keyed<nf0>> nativeKeyed2;
    public final Provider<Set<Keyed<nf0>>> nativeSet;
    public final Provider<mg0> snapshotConfigProvider;
    public final Provider<Keyed<yi>> appKeyed;
    public final Provider<Keyed<yi>> appKeyed2;
    public final Provider<Keyed<yi>> appKeyed3;
    public final Provider<Set<Keyed<yi>>> appSet;
    public final Provider<mf0> adsCache;
    public final Provider<wj0> sessionConfigProvider;
    public final Provider<Keyed<wj0>> sessionKeyed;
    public final Provider<Set<Keyed<wj0>>> sessionSet;
    public final Provider<vj0> sessionStateProvider;
    public final Provider<Keyed<tj0>> tokenKeyed;
    public final Provider<Set<Keyed<tj0>>> tokenSet;
    public final Provider<rj0> tokenProvider;
    public final Provider<Keyed<rg0>> rendererKeyed;
    public final Provider<Keyed<rg0>> rendererKeyed2;
    public final Provider<vk0> rendererProvider2;
    public final Provider<Keyed<rg0>> rendererKeyed3;
    public final Provider<Keyed<rg0>> rendererKeyed4;
    public final Provider<Set<Keyed<rg0>>> rendererSet;
    public final Provider<qg0> rendererConfigProvider;
    public final Provider<me0> rendererStateProvider;
    public final Provider<Keyed<x4.m_2>> adKeyed;
    public final Provider<Keyed<x4.m_2>> adKeyed2;
    public final Provider<Set<Keyed<x4.m_2>>> adSet;
    public final Provider<Keyed<x4.m_2>> adKeyed3;
    public final Provider<Set<Keyed<x4.m_2>>> adSet2;
    public final Provider<fh0> videoConfigProvider;
    public final Provider<Set<Keyed<r4.p_2.a_2>>> videoSet2;
    public final Provider<fk0> adConfigProvider;
    public final Provider<Keyed<mi0>> mediaKeyed;
    public final Provider<Set<Keyed<mi0>>> mediaSet;
    public final Provider<Set<Keyed<mi0>>> mediaSet2;
    public final Provider<li0> mediaProvider;
    public final Provider<Keyed<zf0>> overlayKeyed;
    public final Provider<Keyed<zf0>> overlayKeyed2;
    public final Provider<Set<Keyed<zf0>>> overlaySet;
    public final Provider<Set<Keyed<zf0>>> overlaySet2;
    public final Provider<wf0> overlayProvider;
    public final Provider<Keyed<rf0>> eventKeyed;
    public final Provider<Set<Keyed<rf0>>> eventSet;
    public final Provider<xf0> eventProvider;
    public final Provider<wk0> trackerProvider;
    public final Provider<Set<Keyed<wk0>>> trackerSet;
    public final Provider<Set<Keyed<wk0>>> trackerSet2;
    public final Provider<mj0> trackerConfigProvider;
    public final Provider<qk0> trackerStateProvider;
    public final Provider<wo0> adViewerProvider;
    public final Provider<Keyed<pt>> ptKeyed;
    public final Provider<Set<Keyed<pt>>> ptSet;
    public final Provider<zj0> sessionOutputProvider;
    public final Provider<Set<Keyed<qe>>> qeSet;
    public final Provider<Set<Keyed<qe>>> qeSet2;
    public final Provider<oj0> contextProvider;
    public final Provider<j20> timerProvider;
    public final Provider<w4.b_2> factoryProvider;
    public final Provider<Keyed<ii0>> initKeyed;
    public final Provider<Set<Keyed<ii0>>> initSet;
    public final Provider<hi0> initProvider;
    public final Provider<hp0> logProvider;
    /**
     * Top of the graph, returned by getPolicyChecker; its ax0 takes the same eleven inputs, in the
     * same order, that getSnapshot passes to jx0.
     */
    public final Provider<zw0> componentProvider;

    /**
     * Wires every provider in dependency order: a field must be assigned before a later line
     * passes it on, and Java rejects reading a blank final field through this before its
     * assignment, so a reorder that breaks a dependency fails at compile time. No a() is called
     * anywhere in the constructor; the providers are only connected here.
     */
    public AdComponent(AppContainer appModule, da0 dataModule, DataModule clock, zo0 activityHolder) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.eventBus = new t2.b_2(4);
        // Local only; used once, as the first argument of interstitialKeyed's w80.
        b3.a_2 eventBusModule = new b3.a_2(11);
        this.clock = clock;
        this.activityHolder = activityHolder;
        this.scheduler = new StatsHolder(3);
        this.lifecycleTracker = new y.d_2(6);
        this.networkClient = new ie0(clock);
        Provider<Context> appContext = dataModule.R;
        Provider<o3.c_2> optionsProvider = appModule.r0;
        Provider requestFactoryUnscoped = new e5.d_2(appContext, this.networkClient, optionsProvider, 18);
        Object uninitialized = pt1.c;
        // Wrapping step used throughout: a provider that is already a pt1 is kept as it is, and
        // any other is wrapped once, so a pt1 never ends up inside a second pt1.
        this.requestFactory = !(requestFactoryUnscoped instanceof pt1) ? new pt1<>(requestFactoryUnscoped) : requestFactoryUnscoped;
        x80 keyedRequestsUnscoped = new x80(this.eventBus, this.requestFactory);
        // When the local has a concrete class type such as x80, it is cast to Object first so the
        // instanceof pt1 test compiles. The double cast through raw Provider then asserts the
        // generic type with no runtime check, so a wrong element type would only show up as a
        // ClassCastException where the value is used.
        this.keyedRequests = (Object) keyedRequestsUnscoped instanceof pt1 ? (Provider<Keyed<dg0>>) (Provider) keyedRequestsUnscoped : new pt1<>(keyedRequestsUnscoped);
        Provider<tv> videoSource = appModule.s0;
        ma0 videoStatesUnscoped = new ma0(videoSource, 11);
        this.videoStates = (Object) videoStatesUnscoped instanceof pt1 ? (Provider<yv>) (Provider) videoStatesUnscoped : new pt1<>(videoStatesUnscoped);
        ma0 jsonUnscoped = new ma0(this.networkClient, 12);
        this.jsonProvider = (Object) jsonUnscoped instanceof pt1 ? (Provider<JSONObject>) (Provider) jsonUnscoped : new pt1<>(jsonUnscoped);
        Provider<e40> environment = appModule.j;
        Provider<String> requestIdProvider = dataModule.c0;
        // Alias for videoStates; passed to adLoader and adResponseProvider below.
        Provider<yv> states = this.videoStates;
        Provider<JSONObject> json;
        // The assignment json = this.jsonProvider inside the argument list both passes
        // jsonProvider and keeps it in json, which then becomes responseJson for adResponseSet and
        // rewardSet.
        Provider adRequestUnscoped = new vb0(this.networkClient, environment, json = this.jsonProvider, requestIdProvider, 0);
        this.adRequestProvider = !(adRequestUnscoped instanceof pt1) ? new pt1<>(adRequestUnscoped) : adRequestUnscoped;
        Provider<Context> context = dataModule.e;
        Provider adRequestBuilderUnscoped = new y20(context, this.adRequestProvider, 2);
        this.adRequestBuilder = !(adRequestBuilderUnscoped instanceof pt1) ? new pt1<>(adRequestBuilderUnscoped) : adRequestBuilderUnscoped;
        // Static value from n71, passed only to adLoader.
        kc0 loaderOption = n71.a;
        Provider adLoaderUnscoped = new e5.d_2(this.adRequestProvider, states, loaderOption, 4);
        this.adLoader = !(adLoaderUnscoped instanceof pt1) ? new pt1<>(adLoaderUnscoped) : adLoaderUnscoped;
        Provider<Executor> executor = appModule.q;
        Provider<t5.c_2> parserProvider = appModule.s;
        // Depends on states, adRequestBuilder and adLoader, so it must follow them; it then feeds
        // adResponseSet, rewardSet, adSet, qeSet and logProvider.
        gl0 adResponseUnscoped = new gl0(states, this.adRequestBuilder, executor, this.adLoader, parserProvider, 1);
        this.adResponseProvider = (Object) adResponseUnscoped instanceof pt1 ? (Provider<ub0>) (Provider) adResponseUnscoped : new pt1<>(adResponseUnscoped);
        // Static c90 value passed as the second argument of most Keyed and set providers below,
        // and of nativeProvider and eventProvider.
        c90 listenerExecutor = o71.a;
        Provider<JSONObject> responseJson;
        // First of four e5.d_2 providers over adResponseProvider, listenerExecutor and
        // jsonProvider, with tag 6 here, 5 for rewardSet, 8 for adSet and 7 for qeSet; only the
        // trailing int differs, so each int must stay with its field.
        Provider adResponseSetUnscoped = new e5.d_2(this.adResponseProvider, listenerExecutor, responseJson = json, 6);
        this.adResponseSet = !(adResponseSetUnscoped instanceof pt1) ? new pt1<>(adResponseSetUnscoped) : adResponseSetUnscoped;
        // snapshotProvider, interstitialProvider and interstitialKeyed are assigned without the
        // pt1 check; snapshotProvider is also reused by rendererProvider2.
        this.snapshotProvider = new pk0(activityHolder);
        this.interstitialProvider = new mp0(this.snapshotProvider);
        this.interstitialKeyed = (Provider<Keyed<dg0>>) (Provider) new w80(eventBusModule, this.interstitialProvider);
        int setFactoryValue = yt1.c;
        // yt1 takes two lists. The first holds providers of single Keyed values and the second
        // holds providers of whole sets, as the field types of keyedRequests and adResponseSet
        // show. Each ArrayList is sized to exactly the adds that follow: here 2 individual
        // providers (keyedRequests, interstitialKeyed) and 3 set providers (i2, j2,
        // adResponseSet).
        ArrayList interstitialIndividual = new ArrayList<>(2);
        ArrayList interstitialCollections = new ArrayList<>(3);
        interstitialCollections.add(dataModule.i2);
        interstitialCollections.add(dataModule.j2);
        interstitialIndividual.add(this.keyedRequests);
        interstitialCollections.add(this.adResponseSet);
        interstitialIndividual.add(this.interstitialKeyed);
        this.interstitialSet = new yt1<>(interstitialIndividual, interstitialCollections);
        // Consumes the merged interstitialSet; getBannerConfig, buildAdRequest and trackerProvider
        // all read the result.
        Provider sessionUnscoped = new ma0(this.interstitialSet, 19);
        this.sessionProvider = !(sessionUnscoped instanceof pt1) ? new pt1<>(sessionUnscoped) : sessionUnscoped;
        // fi0.a is a static provider that still passes through the pt1 check. The result feeds
        // bannerKeyed, customKeyed2, videoKeyed, appKeyed2, tokenKeyed, adKeyed2, overlayKeyed and
        // buildAdRequest.
        Provider policyUnscoped = fi0.a;
        this.policyProvider = !(policyUnscoped instanceof pt1) ? new pt1<>(policyUnscoped) : policyUnscoped;
        Provider<Executor> bannerExecutor = appModule.q;
        // Same v80 constructor as customKeyed2 (8), videoKeyed (10) and adKeyed2 (9), each over
        // policyProvider and appModule.q; the trailing int is the only argument that differs.
        v80 bannerKeyedUnscoped = new v80(this.policyProvider, bannerExecutor, 7);
        this.bannerKeyed = (Object) bannerKeyedUnscoped instanceof pt1 ? (Provider<Keyed<nf0>>) (Provider) bannerKeyedUnscoped : new pt1<>(bannerKeyedUnscoped);
        // bannerProvider and bannerConfigProvider read the clock module without pt1; the alias
        // banners goes to nativeProvider, nativeTrackerProvider and rendererProvider.
        this.bannerProvider = new le0(clock);
        this.bannerConfigProvider = new ke0(clock);
        Provider<ru0> analytics = appModule.S;
        Provider<f91> timing = appModule.T;
        Provider<x51> banners = this.bannerProvider;
        // Uses bannerConfigProvider rather than bannerProvider, together with analytics S, timing
        // T and networkClient; its only consumer is nativeProvider.
        Provider rewardUnscoped = new vb0(analytics, timing, this.networkClient, this.bannerConfigProvider, 28);
        this.rewardProvider = !(rewardUnscoped instanceof pt1) ? new pt1<>(rewardUnscoped) : rewardUnscoped;
        this.viewProvider = (Provider<View>) (Provider) new va0(activityHolder);
        Provider<Context> nativeContext = dataModule.e;
        Provider<Executor> nativeExecutor = appModule.q;
        Provider<ScheduledExecutorService> scheduledExecutor = appModule.o;
        Provider<e91> nativeConfig = dataModule.A1;
        // Captured here and added to nativeSet further down as one of its individual providers.
        Provider<Keyed<nf0>> bannerListeners = this.bannerKeyed;
        Provider<p6_2> preferences = appModule.Q;
        Provider<qo> queue = dataModule.K1;
        Provider<gs1> settings = appModule.m0;
        // Alias used later as the first argument of rewardSet.
        Provider<ub0> adResponses = this.adResponseProvider;
        // Takes twelve inputs plus the trailing 0. nativeKeyed, rewardKeyed2, appKeyed3,
        // rendererKeyed2 and overlayKeyed2 read it afterwards, each pairing it with
        // listenerExecutor.
        Provider nativeUnscoped = new mb0(nativeContext, listenerExecutor, nativeExecutor, scheduledExecutor, banners, this.networkClient, nativeConfig, this.rewardProvider, this.viewProvider, preferences, queue, settings, 0);
        this.nativeProvider = !(nativeUnscoped instanceof pt1) ? new pt1<>(nativeUnscoped) : nativeUnscoped;
        this.nativeKeyed = (Provider<Keyed<nf0>>) (Provider) new y20(this.nativeProvider, listenerExecutor, 5);
        Provider<Context> trackerContext = dataModule.e;
        Provider<f61> features = appModule.l0;
        Provider<kq0> quality = appModule.U;
        Provider<ru0> trackerAnalytics = appModule.S;
        // nativeTrackerProvider and rendererProvider are only ever used as a pair. customKeyed,
        // appKeyed, mediaKeyed and eventKeyed are each an e5.d_2 over both plus listenerExecutor,
        // told apart only by the tags 16, 15, 14 and 13.
        Provider nativeTrackerUnscoped = new ro0(trackerContext, features, quality, banners, this.networkClient, trackerAnalytics, 1);
        this.nativeTrackerProvider = !(nativeTrackerUnscoped instanceof pt1) ? new pt1<>(nativeTrackerUnscoped) : nativeTrackerUnscoped;
        Provider<Context> rendererContext = dataModule.e;
        Provider<f61> rendererFeatures = appModule.l0;
        Provider<ru0> rendererAnalytics = appModule.S;
        Provider<k81> platform = appModule.p;
        Provider<String> tag = dataModule.l;
        lo0 rendererUnscoped = new lo0(rendererContext, rendererFeatures, banners, this.networkClient, rendererAnalytics, platform, tag, 2);
        this.rendererProvider = (Object) rendererUnscoped instanceof pt1 ? (Provider<st0>) (Provider) rendererUnscoped : new pt1<>(rendererUnscoped);
        Provider customKeyedUnscoped = new e5.d_2(this.nativeTrackerProvider, listenerExecutor, this.rendererProvider, 16);
        this.customKeyed = !(customKeyedUnscoped instanceof pt1) ? new pt1<>(customKeyedUnscoped) : customKeyedUnscoped;
        Provider<Executor> customExecutor = appModule.q;
        Provider customKeyed2Unscoped = new v80(this.policyProvider, customExecutor, 8);
        this.customKeyed2 = !(customKeyed2Unscoped instanceof pt1) ? new pt1<>(customKeyed2Unscoped) : customKeyed2Unscoped;
        Provider<Executor> videoExecutor = appModule.q;
        Provider videoKeyedUnscoped = new v80(this.policyProvider, videoExecutor, 10);
        this.videoKeyed = !(videoKeyedUnscoped instanceof pt1) ? new pt1<>(videoKeyedUnscoped) : videoKeyedUnscoped;
        // One individual provider (videoKeyed) and one set provider (dataModule.t2).
        ArrayList videoIndividual = new ArrayList<>(1);
        ArrayList videoCollections = new ArrayList<>(1);
        videoCollections.add(dataModule.t2);
        videoIndividual.add(this.videoKeyed);
        this.videoSet = new yt1<>(videoIndividual, videoCollections);
        // Built from videoSet and networkClient; its only consumer is rewardKeyed.
        Provider videoStateUnscoped = new y20(this.videoSet, this.networkClient, 11);
        this.videoStateProvider = !(videoStateUnscoped instanceof pt1) ? new pt1<>(videoStateUnscoped) : videoStateUnscoped;
        this.rewardKeyed = (Provider<Keyed<cg0>>) (Provider) new y20(this.videoStateProvider, listenerExecutor, 3);
        this.rewardKeyed2 = (Provider<Keyed<cg0>>) (Provider) new y20(this.nativeProvider, listenerExecutor, 6);
        Provider rewardSetUnscoped = new e5.d_2(adResponses, listenerExecutor, responseJson, 5);
        this.rewardSet = !(rewardSetUnscoped instanceof pt1) ? new pt1<>(rewardSetUnscoped) : rewardSetUnscoped;
        // Six individual providers (p2, q2, customKeyed, customKeyed2, rewardKeyed, rewardKeyed2)
        // and three set providers (r2, s2, rewardSet), which match the capacities 6 and 3.
        ArrayList rewardIndividual = new ArrayList<>(6);
        ArrayList rewardCollections = new ArrayList<>(3);
        rewardIndividual.add(this.dataModule.p2);
        rewardIndividual.add(this.dataModule.q2);
        rewardCollections.add(this.dataModule.r2);
        rewardCollections.add(this.dataModule.s2);
        rewardIndividual.add(this.customKeyed);
        rewardIndividual.add(this.customKeyed2);
        rewardIndividual.add(this.rewardKeyed);
        rewardIndividual.add(this.rewardKeyed2);
        rewardCollections.add(this.rewardSet);
        this.rewardSet2 = new yt1<>(rewardIndividual, rewardCollections);
        // The bg0 returned by getCustomRenderer; it also feeds rewardAdProvider, componentProvider
        // and getSnapshot.
        ma0 bannerSessionUnscoped = new ma0(this.rewardSet2, 18);
        this.bannerSessionProvider = (Object) bannerSessionUnscoped instanceof pt1 ? (Provider<bg0>) (Provider) bannerSessionUnscoped : new pt1<>(bannerSessionUnscoped);
        Provider<ScheduledExecutorService> rewardScheduler = this.appModule.o;
        // rewardAdProvider reaches three merged sets through activityHolder-based providers:
        // bannerSet (nk0, 2), mediaSet (nk0, 0) and overlaySet (lk0, 0). buildAdRequest also wraps
        // its value in a Keyed.
        Provider rewardAdUnscoped = new vb0(this.bannerSessionProvider, this.networkClient, rewardScheduler, listenerExecutor, 4);
        this.rewardAdProvider = !(rewardAdUnscoped instanceof pt1) ? new pt1<>(rewardAdUnscoped) : rewardAdUnscoped;
        this.bannerSet = (Provider<Set<Keyed<nf0>>>) (Provider) new nk0(activityHolder, this.rewardAdProvider, 2);
        Provider<Context> policyContext = this.dataModule.e;
        Provider<b61> policyBase = this.dataModule.j;
        // Assigned without pt1; its only consumer is adViewProvider.
        this.policyConfigProvider = new ok0(activityHolder, policyContext, policyBase);
        this.viewProvider2 = new mk0(activityHolder);
        Provider<Context> adViewContext = this.dataModule.e;
        Provider<t20> adViewTemplate = this.appModule.G;
        Provider<com.google.android.gms.internal.ads.m_2> gmsAds = this.dataModule.k;
        // Combines policyConfigProvider and viewProvider2 with context, template G and
        // dataModule.k; nativeKeyed2 and buildAdRequest read it.
        Provider adViewUnscoped = new gl0(this.policyConfigProvider, adViewContext, adViewTemplate, this.viewProvider2, gmsAds, 4);
        this.adViewProvider = !(adViewUnscoped instanceof pt1) ? new pt1<>(adViewUnscoped) : adViewUnscoped;
        this.nativeKeyed2 = (Provider<Keyed<nf0>>) (Provider) new hd0(activityHolder, this.adViewProvider, listenerExecutor);
        // Five individual providers (k2, o2, bannerListeners, nativeKeyed, nativeKeyed2) and three
        // set providers (l2, m2, bannerSet).
        ArrayList nativeIndividual = new ArrayList<>(5);
        ArrayList nativeCollections = new ArrayList<>(3);
        nativeIndividual.add(this.dataModule.k2);
        nativeCollections.add(this.dataModule.l2);
        nativeCollections.add(this.dataModule.m2);
        nativeIndividual.add(this.dataModule.o2);
        nativeIndividual.add(bannerListeners);
        nativeIndividual.add(this.nativeKeyed);
        nativeCollections.add(this.bannerSet);
        nativeIndividual.add(this.nativeKeyed2);
        this.nativeSet = new yt1<>(nativeIndividual, nativeCollections);
        // Read by rendererStateProvider, adViewerProvider, logProvider, componentProvider,
        // getInterstitialSet and getSnapshot, so it must be built before all of them.
        ma0 snapshotConfigUnscoped = new ma0(this.nativeSet, 20);
        this.snapshotConfigProvider = (Object) snapshotConfigUnscoped instanceof pt1 ? (Provider<mg0>) (Provider) snapshotConfigUnscoped : new pt1<>(snapshotConfigUnscoped);
        Provider appKeyedUnscoped = new e5.d_2(this.nativeTrackerProvider, listenerExecutor, this.rendererProvider, 15);
        this.appKeyed = !(appKeyedUnscoped instanceof pt1) ? new pt1<>(appKeyedUnscoped) : appKeyedUnscoped;
        Provider<Executor> appExecutor = this.appModule.q;
        Provider appKeyed2Unscoped = new y20(this.policyProvider, appExecutor, 7);
        this.appKeyed2 = !(appKeyed2Unscoped instanceof pt1) ? new pt1<>(appKeyed2Unscoped) : appKeyed2Unscoped;
        this.appKeyed3 = (Provider<Keyed<yi>>) (Provider) new v80(this.nativeProvider, listenerExecutor, 4);
        // Five individual providers (u2, v2, appKeyed, appKeyed2, appKeyed3) and two set providers
        // (w2, x2).
        ArrayList appIndividual = new ArrayList<>(5);
        ArrayList appCollections = new ArrayList<>(2);
        appIndividual.add(this.dataModule.u2);
        appIndividual.add(this.dataModule.v2);
        appCollections.add(this.dataModule.w2);
        appCollections.add(this.dataModule.x2);
        appIndividual.add(this.appKeyed);
        appIndividual.add(this.appKeyed2);
        appIndividual.add(this.appKeyed3);
        this.appSet = new yt1<>(appIndividual, appCollections);
        // Returned by getAdsCache and also passed to logProvider, componentProvider and
        // getSnapshot.
        Provider adsCacheUnscoped = new ma0(this.appSet, 17);
        this.adsCache = !(adsCacheUnscoped instanceof pt1) ? new pt1<>(adsCacheUnscoped) : adsCacheUnscoped;
        Provider<f91> sessionTiming = this.appModule.T;
        // Built from networkClient and timing T, then exposed as a Keyed through sessionKeyed with
        // listenerExecutor.
        Provider sessionConfigUnscoped = new y20(this.networkClient, sessionTiming, 12);
        this.sessionConfigProvider = !(sessionConfigUnscoped instanceof pt1) ? new pt1<>(sessionConfigUnscoped) : sessionConfigUnscoped;
        this.sessionKeyed = (Provider<Keyed<wj0>>) (Provider) new y20(this.sessionConfigProvider, listenerExecutor, 4);
        ArrayList sessionIndividual = new ArrayList<>(1);
        ArrayList sessionCollections = new ArrayList<>(1);
        sessionCollections.add(this.dataModule.y2);
        sessionIndividual.add(this.sessionKeyed);
        this.sessionSet = new yt1<>(sessionIndividual, sessionCollections);
        // sj0 is reused below with other trailing ints: 0 for tokenProvider, 5 for
        // trackerProvider, 3 for trackerSet and 2 for sessionOutputProvider.
        Provider sessionStateUnscoped = new sj0(this.sessionSet, 1);
        this.sessionStateProvider = !(sessionStateUnscoped instanceof pt1) ? new pt1<>(sessionStateUnscoped) : sessionStateUnscoped;
        Provider<Executor> tokenExecutor = this.appModule.q;
        Provider tokenKeyedUnscoped = new y20(this.policyProvider, tokenExecutor, 10);
        this.tokenKeyed = !(tokenKeyedUnscoped instanceof pt1) ? new pt1<>(tokenKeyedUnscoped) : tokenKeyedUnscoped;
        ArrayList tokenIndividual = new ArrayList<>(1);
        ArrayList tokenCollections = new ArrayList<>(1);
        tokenCollections.add(this.dataModule.z2);
        tokenIndividual.add(this.tokenKeyed);
        this.tokenSet = new yt1<>(tokenIndividual, tokenCollections);
        // The rj0 token reaches logProvider, componentProvider and getSnapshot.
        Provider tokenUnscoped = new sj0(this.tokenSet, 0);
        this.tokenProvider = !(tokenUnscoped instanceof pt1) ? new pt1<>(tokenUnscoped) : tokenUnscoped;
        // Same ue0 constructor as adKeyed, with eventBus first; here it is paired with
        // requestFactory and tag 1.
        ue0 rendererKeyedUnscoped = new ue0(this.eventBus, this.requestFactory, 1);
        this.rendererKeyed = (Object) rendererKeyedUnscoped instanceof pt1 ? (Provider<Keyed<rg0>>) (Provider) rendererKeyedUnscoped : new pt1<>(rendererKeyedUnscoped);
        this.rendererKeyed2 = (Provider<Keyed<rg0>>) (Provider) new v80(this.nativeProvider, listenerExecutor, 6);
        Provider<Context> renderer2Context = this.dataModule.e;
        Provider<e40> renderer2Environment = this.appModule.j;
        Provider<com.google.android.gms.internal.ads.m_2> renderer2Ads = this.dataModule.k;
        // rendererProvider2 also reuses snapshotProvider; rendererKeyed3 (lk0, 1) and adKeyed3
        // (nk0, 1) both wrap it with activityHolder.
        gl0 renderer2Unscoped = new gl0(renderer2Context, this.snapshotProvider, this.networkClient, renderer2Environment, renderer2Ads, 3);
        this.rendererProvider2 = (Object) renderer2Unscoped instanceof pt1 ? (Provider<vk0>) (Provider) renderer2Unscoped : new pt1<>(renderer2Unscoped);
        this.rendererKeyed3 = (Provider<Keyed<rg0>>) (Provider) new lk0(activityHolder, this.rendererProvider2, 1);
        Provider<Context> rendererAppContext = this.dataModule.R;
        Provider<e40> rendererEnvironment = this.appModule.j;
        Provider<b61> rendererBase = this.dataModule.j;
        // Alias for rendererKeyed3; this alias is what goes into rendererSet.
        Provider<Keyed<rg0>> rendererListeners = this.rendererKeyed3;
        this.rendererKeyed4 = new ed0(activityHolder, rendererAppContext, rendererEnvironment, this.networkClient, rendererBase);
        // Eight individual providers (A2, B2, C2, G2, rendererKeyed, rendererKeyed2,
        // rendererListeners, rendererKeyed4) and three set providers (D2, E2, F2).
        ArrayList rendererIndividual = new ArrayList<>(8);
        ArrayList rendererCollections = new ArrayList<>(3);
        rendererIndividual.add(this.dataModule.A2);
        rendererIndividual.add(this.dataModule.B2);
        rendererIndividual.add(this.dataModule.C2);
        rendererCollections.add(this.dataModule.D2);
        rendererCollections.add(this.dataModule.E2);
        rendererCollections.add(this.dataModule.F2);
        rendererIndividual.add(this.dataModule.G2);
        rendererIndividual.add(this.rendererKeyed);
        rendererIndividual.add(this.rendererKeyed2);
        rendererIndividual.add(rendererListeners);
        rendererIndividual.add(this.rendererKeyed4);
        this.rendererSet = new yt1<>(rendererIndividual, rendererCollections);
        // Read by componentProvider, buildAdRequest and getSnapshot.
        Provider rendererConfigUnscoped = new ma0(this.rendererSet, 21);
        this.rendererConfigProvider = !(rendererConfigUnscoped instanceof pt1) ? new pt1<>(rendererConfigUnscoped) : rendererConfigUnscoped;
        // Built from snapshotConfigProvider, and adKeyed on the next step depends on it, so these
        // three must stay in this order; buildAdRequest reads it too.
        Provider rendererStateUnscoped = new ma0(this.snapshotConfigProvider, 15);
        this.rendererStateProvider = !(rendererStateUnscoped instanceof pt1) ? new pt1<>(rendererStateUnscoped) : rendererStateUnscoped;
        this.adKeyed = new ue0(this.eventBus, this.rendererStateProvider, 0);
        Provider<Executor> adExecutor = this.appModule.q;
        Provider adKeyed2Unscoped = new v80(this.policyProvider, adExecutor, 9);
        this.adKeyed2 = !(adKeyed2Unscoped instanceof pt1) ? new pt1<>(adKeyed2Unscoped) : adKeyed2Unscoped;
        Provider adSetUnscoped = new e5.d_2(this.adResponseProvider, listenerExecutor, this.jsonProvider, 8);
        this.adSet = !(adSetUnscoped instanceof pt1) ? new pt1<>(adSetUnscoped) : adSetUnscoped;
        this.adKeyed3 = (Provider<Keyed<x4.m_2>>) (Provider) new nk0(activityHolder, this.rendererProvider2, 1);
        // Three individual providers (adKeyed, adKeyed2, adKeyed3) and two set providers (L2,
        // adSet).
        ArrayList adIndividual = new ArrayList<>(3);
        ArrayList adCollections = new ArrayList<>(2);
        adCollections.add(this.dataModule.L2);
        adIndividual.add(this.adKeyed);
        adIndividual.add(this.adKeyed2);
        adCollections.add(this.adSet);
        adIndividual.add(this.adKeyed3);
        this.adSet2 = new yt1<>(adIndividual, adCollections);
        // Returned by getVideoState and also used by trackerStateProvider, logProvider,
        // componentProvider and getSnapshot.
        Provider videoConfigUnscoped = new ma0(this.adSet2, 24);
        this.videoConfigProvider = !(videoConfigUnscoped instanceof pt1) ? new pt1<>(videoConfigUnscoped) : videoConfigUnscoped;
        // A list with no members uses Collections.emptyList() instead of an ArrayList. That list
        // is immutable, so adding an individual provider here means switching to an ArrayList
        // sized to the new count.
        List videoOptionsIndividual = Collections.emptyList();
        ArrayList videoOptionsCollections = new ArrayList<>(1);
        videoOptionsCollections.add(this.dataModule.M2);
        this.videoSet2 = new yt1<>(videoOptionsIndividual, videoOptionsCollections);
        // gk0 reads only videoSet2; componentProvider and getSnapshot consume the result.
        Provider adConfigUnscoped = new gk0(this.videoSet2);
        this.adConfigProvider = !(adConfigUnscoped instanceof pt1) ? new pt1<>(adConfigUnscoped) : adConfigUnscoped;
        Provider mediaKeyedUnscoped = new e5.d_2(this.nativeTrackerProvider, listenerExecutor, this.rendererProvider, 14);
        this.mediaKeyed = !(mediaKeyedUnscoped instanceof pt1) ? new pt1<>(mediaKeyedUnscoped) : mediaKeyedUnscoped;
        this.mediaSet = new nk0(activityHolder, this.rewardAdProvider, 0);
        // One individual provider (mediaKeyed) and one set provider (mediaSet); the merged
        // mediaProvider goes to componentProvider and getSnapshot.
        ArrayList mediaIndividual = new ArrayList<>(1);
        ArrayList mediaCollections = new ArrayList<>(1);
        mediaIndividual.add(this.mediaKeyed);
        mediaCollections.add(this.mediaSet);
        this.mediaSet2 = new yt1<>(mediaIndividual, mediaCollections);
        Provider mediaUnscoped = new ma0(this.mediaSet2, 26);
        this.mediaProvider = !(mediaUnscoped instanceof pt1) ? new pt1<>(mediaUnscoped) : mediaUnscoped;
        Provider<Executor> overlayExecutor = this.appModule.q;
        Provider overlayKeyedUnscoped = new y20(this.policyProvider, overlayExecutor, 8);
        this.overlayKeyed = !(overlayKeyedUnscoped instanceof pt1) ? new pt1<>(overlayKeyedUnscoped) : overlayKeyedUnscoped;
        this.overlayKeyed2 = (Provider<Keyed<zf0>>) (Provider) new v80(this.nativeProvider, listenerExecutor, 5);
        this.overlaySet = new lk0(activityHolder, this.rewardAdProvider, 0);
        // Two individual providers (overlayKeyed, overlayKeyed2) and two set providers (N2,
        // overlaySet); overlayProvider, assigned without pt1, feeds only eventProvider.
        ArrayList overlayIndividual = new ArrayList<>(2);
        ArrayList overlayCollections = new ArrayList<>(2);
        overlayCollections.add(this.dataModule.N2);
        overlayIndividual.add(this.overlayKeyed);
        overlayIndividual.add(this.overlayKeyed2);
        overlayCollections.add(this.overlaySet);
        this.overlaySet2 = new yt1<>(overlayIndividual, overlayCollections);
        this.overlayProvider = new yf0(this.overlaySet2);
        Provider eventKeyedUnscoped = new e5.d_2(this.nativeTrackerProvider, listenerExecutor, this.rendererProvider, 13);
        this.eventKeyed = !(eventKeyedUnscoped instanceof pt1) ? new pt1<>(eventKeyedUnscoped) : eventKeyedUnscoped;
        ArrayList eventIndividual = new ArrayList<>(1);
        List eventCollections = Collections.emptyList();
        eventIndividual.add(this.eventKeyed);
        this.eventSet = new yt1<>(eventIndividual, eventCollections);
        Provider<ScheduledExecutorService> eventScheduler = this.appModule.o;
        // Combines overlayProvider and eventSet with listenerExecutor and the scheduled executor
        // o; componentProvider and getSnapshot read it.
        vb0 eventUnscoped = new vb0(this.overlayProvider, this.eventSet, listenerExecutor, eventScheduler, 5);
        this.eventProvider = (Object) eventUnscoped instanceof pt1 ? (Provider<xf0>) (Provider) eventUnscoped : new pt1<>(eventUnscoped);
        // Start of the chain returned by getRewardConfig: sessionProvider, then trackerProvider,
        // then trackerSet, then trackerSet2 (no individual providers, one set provider), then
        // trackerConfigProvider, and finally trackerStateProvider together with
        // videoConfigProvider.
        Provider trackerUnscoped = new sj0(this.sessionProvider, 5);
        this.trackerProvider = !(trackerUnscoped instanceof pt1) ? new pt1<>(trackerUnscoped) : trackerUnscoped;
        this.trackerSet = (Provider<Set<Keyed<wk0>>>) (Provider) new sj0(this.trackerProvider, 3);
        List trackerIndividual = Collections.emptyList();
        ArrayList trackerCollections = new ArrayList<>(1);
        trackerCollections.add(this.trackerSet);
        this.trackerSet2 = new yt1<>(trackerIndividual, trackerCollections);
        Provider trackerConfigUnscoped = new ma0(this.trackerSet2, 29);
        this.trackerConfigProvider = !(trackerConfigUnscoped instanceof pt1) ? new pt1<>(trackerConfigUnscoped) : trackerConfigUnscoped;
        Provider trackerStateUnscoped = new y20(this.videoConfigProvider, this.trackerConfigProvider, 13);
        this.trackerStateProvider = !(trackerStateUnscoped instanceof pt1) ? new pt1<>(trackerStateUnscoped) : trackerStateUnscoped;
        // Start of the chain returned by getNativeAdTracker: adViewerProvider, then ptKeyed (lk0,
        // 2), then ptSet (one individual provider, no set providers), then sessionOutputProvider.
        Provider adViewerUnscoped = new y20(this.snapshotConfigProvider, this.networkClient, 18);
        this.adViewerProvider = !(adViewerUnscoped instanceof pt1) ? new pt1<>(adViewerUnscoped) : adViewerUnscoped;
        this.ptKeyed = (Provider<Keyed<pt>>) (Provider) new lk0(activityHolder, this.adViewerProvider, 2);
        ArrayList outputIndividual = new ArrayList<>(1);
        List outputCollections = Collections.emptyList();
        outputIndividual.add(this.ptKeyed);
        this.ptSet = new yt1<>(outputIndividual, outputCollections);
        sj0 sessionOutputUnscoped = new sj0(this.ptSet, 2);
        this.sessionOutputProvider = (Object) sessionOutputUnscoped instanceof pt1 ? (Provider<zj0>) (Provider) sessionOutputUnscoped : new pt1<>(sessionOutputUnscoped);
        // qeSet feeds qeSet2 (no individual providers; R2 and qeSet as set providers), which feeds
        // contextProvider, an e5.d_2 with tag 19 whose only consumer is logProvider.
        Provider qeSetUnscoped = new e5.d_2(this.adResponseProvider, listenerExecutor, this.jsonProvider, 7);
        this.qeSet = !(qeSetUnscoped instanceof pt1) ? new pt1<>(qeSetUnscoped) : qeSetUnscoped;
        List extraIndividual = Collections.emptyList();
        ArrayList extraCollections = new ArrayList<>(2);
        extraCollections.add(this.dataModule.R2);
        extraCollections.add(this.qeSet);
        this.qeSet2 = new yt1<>(extraIndividual, extraCollections);
        Provider<Context> outputContext = this.dataModule.R;
        e5.d_2 contextUnscoped = new e5.d_2(outputContext, this.qeSet2, this.networkClient, 19);
        this.contextProvider = (Object) contextUnscoped instanceof pt1 ? (Provider<oj0>) (Provider) contextUnscoped : new pt1<>(contextUnscoped);
        Provider<Context> timerContext = this.dataModule.R;
        Provider<e40> timerEnvironment = this.appModule.j;
        Provider<StatsHolder> stats = this.appModule.t0;
        // timerProvider feeds both factoryProvider and logProvider, so it must be built before
        // them.
        Provider timerUnscoped = new ed0(this.lifecycleTracker, timerContext, timerEnvironment, this.networkClient, stats);
        this.timerProvider = !(timerUnscoped instanceof pt1) ? new pt1<>(timerUnscoped) : timerUnscoped;
        Provider<Context> factoryContext = this.dataModule.R;
        hd0 factoryUnscoped = new hd0(this.scheduler, factoryContext, this.timerProvider);
        this.factoryProvider = (Object) factoryUnscoped instanceof pt1 ? (Provider<w4.b_2>) (Provider) factoryUnscoped : new pt1<>(factoryUnscoped);
        Provider<Executor> initExecutor = this.appModule.q;
        // Uses appModule.q as its second argument, where the other lk0 providers take another
        // provider; the chain continues through initSet (1 and 1) to initProvider, which is read
        // only by logProvider.
        this.initKeyed = (Provider<Keyed<ii0>>) (Provider) new lk0(activityHolder, initExecutor, 3);
        ArrayList initIndividual = new ArrayList<>(1);
        ArrayList initCollections = new ArrayList<>(1);
        initCollections.add(this.dataModule.S2);
        initIndividual.add(this.initKeyed);
        this.initSet = new yt1<>(initIndividual, initCollections);
        Provider initUnscoped = new ma0(this.initSet, 25);
        this.initProvider = !(initUnscoped instanceof pt1) ? new pt1<>(initUnscoped) : initUnscoped;
        Provider<wg0> watcher = this.dataModule.Q2;
        Provider<ni0> notifier = this.dataModule.K2;
        Provider<Executor> logExecutor = this.appModule.q;
        Provider<p6_2> logPreferences = this.appModule.Q;
        Provider<ru0> logAnalytics = this.appModule.S;
        Provider<f91> logTiming = this.appModule.T;
        Provider<kq0> logQuality = this.appModule.U;
        Provider<k81> logPlatform = this.appModule.p;
        // Takes seventeen inputs plus the trailing 1, drawn from nearly every branch built above,
        // so it has to come near the end; getSessionState returns it.
        Provider logUnscoped = new kl0(this.adsCache, this.snapshotConfigProvider, watcher, this.videoConfigProvider, notifier, logExecutor, this.contextProvider, this.adResponseProvider, this.factoryProvider, this.timerProvider, logPreferences, this.initProvider, logAnalytics, logTiming, logQuality, logPlatform, this.tokenProvider,
                1);
        this.logProvider = !(logUnscoped instanceof pt1) ? new pt1<>(logUnscoped) : logUnscoped;
        Provider<ni0> componentNotifier = this.dataModule.K2;
        // Gets dataModule.K2 as its seventh input, which is the only one not assigned in this
        // constructor.
        Provider componentUnscoped = new ax0(this.adsCache, this.tokenProvider, this.bannerSessionProvider, this.snapshotConfigProvider, this.rendererConfigProvider, this.eventProvider, componentNotifier, this.adConfigProvider, this.videoConfigProvider, this.sessionOutputProvider, this.mediaProvider);
        this.componentProvider = !(componentUnscoped instanceof pt1) ? new pt1<>(componentUnscoped) : componentUnscoped;
    }

    @Override
    public final mf0 getAdsCache() {
        // Returns the mf0 built by ma0 (17) from appSet.
        return this.adsCache.a();
    }

    @Override
    public final bg0 getCustomRenderer() {
        // Despite the method name, returns bannerSessionProvider's bg0, which is built from
        // rewardSet2.
        return this.bannerSessionProvider.a();
    }

    @Override
    public final fg0 getBannerConfig() {
        // Returns sessionProvider's fg0, built from interstitialSet.
        return this.sessionProvider.a();
    }

    @Override
    public final mg0 getInterstitialSet() {
        // Returns the mg0 built from nativeSet.
        return this.snapshotConfigProvider.a();
    }

    @Override
    public final fh0 getVideoState() {
        // Returns the fh0 built from adSet2.
        return this.videoConfigProvider.a();
    }

    @Override
    public final zj0 getNativeAdTracker() {
        // Returns the zj0 at the end of the adViewerProvider, ptKeyed and ptSet chain.
        return this.sessionOutputProvider.a();
    }

    @Override
    public final qk0 getRewardConfig() {
        // Returns the qk0 built from videoConfigProvider together with trackerConfigProvider.
        return this.trackerStateProvider.a();
    }

    /**
     * Builds a new xo0 on every call instead of going through a provider. It pulls values straight
     * from clock, dataModule and activityHolder, checks the required ones for null, and combines
     * them with current values from the providers. It builds a dk request config first, then two
     * listener sets by hand, then the final xo0.
     */
    @Override
    public final xo0 buildAdRequest() {
        // clock.k, clock.l and clock.j are read as fields, not through providers; a null k or l
        // throws NullPointerException with the given message before anything else is built.
        x51 banners = (x51) this.clock.k;
        Objects.requireNonNull(banners, "Cannot return null from a non-@Nullable @Provides method");
        SessionState session = (SessionState) this.clock.l;
        Objects.requireNonNull(session, "Cannot return null from a non-@Nullable @Provides method");
        fg0 sessionInfo = this.sessionProvider.a();
        qg0 rendererConfig = this.rendererConfigProvider.a();
        t41 options = this.dataModule.b.o;
        // clock.l is read and checked three times (session, requestSession, finalSession); each
        // read sees the field's value at that moment.
        SessionState requestSession = (SessionState) this.clock.l;
        Objects.requireNonNull(requestSession, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = (String) this.clock.j;
        bv0 reporter = this.dataModule.x1.a();
        u51 bannerConfig = this.clock.c();
        // Combines the session, the request id from clock.j, which is not null-checked, a bv0 from
        // dataModule.x1 and the result of clock.c().
        jf0 requestInfo = new jf0(requestSession, requestId, reporter, bannerConfig);
        ei0 policy = this.policyProvider.a();
        int setConstant = ef1.k;
        // Builder use as seen here: n receives a whole set (rewardBuilder.n gets a Set below), m
        // receives a single Keyed, and o produces the ef1; the capacity 2 matches the two calls.
        df1 keyedBuilder = new df1<>(2);
        keyedBuilder.n(this.dataModule.b.g);
        mr0 monitor = this.dataModule.y.a();
        // j40.a pairs with the monitor from dataModule.y, while the reward listeners below use
        // j40.f.
        oh1 executor = j40.a;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        keyedBuilder.m(new Keyed<>(monitor, executor));
        ef1 keyedSet = keyedBuilder.o();
        sg0 listenerSet = new sg0(keyedSet);
        // Eight inputs: both clock values, sessionInfo, rendererConfig, dataModule.b.o,
        // requestInfo, the ei0 policy and the listener set just built.
        dk adConfig = new dk(banners, session, sessionInfo, rendererConfig, options, requestInfo, policy, listenerSet);
        Context context = this.dataModule.R.a();
        kk0 holder = this.activityHolder;
        // The holder's b field is passed on without a check, while its a field must be non-null.
        l70 snapshot = holder.b;
        uk0 adHolder = holder.a;
        Objects.requireNonNull(adHolder, "Cannot return null from a non-@Nullable @Provides method");
        df1 rewardBuilder = new df1<>(2);
        zo0 activity = this.activityHolder;
        xe0 rewardAd = this.rewardAdProvider.a();
        Objects.requireNonNull(activity);
        oh1 rewardExecutor = j40.f;
        // rewardAd is wrapped in a one-element immutable set so it can go through n, while adView
        // goes through m as a single Keyed; both use rewardExecutor.
        Set rewardListeners = Collections.singleton(new Keyed<>(rewardAd, rewardExecutor));
        Objects.requireNonNull(rewardListeners, "Cannot return null from a non-@Nullable @Provides method");
        rewardBuilder.n(rewardListeners);
        xk0 adView = this.adViewProvider.a();
        rewardBuilder.m(new Keyed<>(adView, rewardExecutor));
        ef1 rewardSet = rewardBuilder.o();
        gj0 rewardListenerSet = new gj0(rewardSet);
        xf0 events = this.eventProvider.a();
        wg0 watcher = this.dataModule.Q2.a();
        me0 rendererState = this.rendererStateProvider.a();
        SessionState finalSession = (SessionState) this.clock.l;
        Objects.requireNonNull(finalSession, "Cannot return null from a non-@Nullable @Provides method");
        // Comes from appModule.x0 and becomes the last argument of xo0.
        db1 db = this.appModule.x0.a();
        xo0 result = new xo0(adConfig, context, snapshot, adHolder, rewardListenerSet, events, watcher, rendererState, finalSession, db);
        return result;
    }

    @Override
    public final hp0 getSessionState() {
        // Returns logProvider's hp0, the kl0 built from seventeen inputs.
        return this.logProvider.a();
    }

    @Override
    public final zw0 getPolicyChecker() {
        // Returns componentProvider's zw0.
        return this.componentProvider.a();
    }

    @Override
    public final jx0 getSnapshot() {
        // Assembles a new jx0 on each call from the same eleven inputs, in the same order, that
        // componentProvider's ax0 receives as providers. Here each a() is called now, so jx0 gets
        // values rather than providers; keep both argument lists in step when either changes.
        mf0 cache = this.adsCache.a();
        rj0 token = this.tokenProvider.a();
        bg0 bannerSession = this.bannerSessionProvider.a();
        mg0 snapshotConfig = this.snapshotConfigProvider.a();
        qg0 rendererConfig = this.rendererConfigProvider.a();
        xf0 events = this.eventProvider.a();
        ni0 notifier = this.dataModule.K2.a();
        fk0 adConfig = this.adConfigProvider.a();
        fh0 videoConfig = this.videoConfigProvider.a();
        zj0 sessionOutput = this.sessionOutputProvider.a();
        li0 media = this.mediaProvider.a();
        jx0 snapshot = new jx0(cache, token, bannerSession, snapshotConfig, rendererConfig, events, notifier, adConfig, videoConfig, sessionOutput, media);
        return snapshot;
    }
}
