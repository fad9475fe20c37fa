/*
 * Builds a graph of au1 providers in its constructor, combining bindings read from the
 * AppContainer parent and the j90 module with new factories, and then serves four zl0 methods from
 * that graph. Each binding takes earlier bindings as inputs, so the statements must keep their
 * dependency order. Groups of providers are collected into yt1 sets, and each set is handed to one
 * consumer factory such as ma0, sj0, y20 or vb0. The deferredProvider placeholder breaks a cycle:
 * the event bindings receive it while it is empty, and it is pointed at the ul0 binding that
 * consumes them only as the last step.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * All fields are public, final and assigned once in the constructor; the overridden methods at the
 * end only call a() on them or on dataModule.S2.
 */
public final class AdComponent2 extends zl0 {
    public final AppContainer parentComponent;
    /**
     * Holds the j90 argument, which the constructor calls dataModule2; buildRequestInfo and
     * buildSignalInfo read S2 through it. The DataModule argument is used only inside the
     * constructor and is not kept.
     */
    public final j90 dataModule;
    /**
     * One t2.b_2 instance, shared by gmaProvider, fetchSource and loaderSource.
     */
    public final t2.b_2 lazyCache;
    public final au1<s51> adSignalProvider;
    public final au1 adLoaderProvider;
    public final au1<nj0<dg0>> gmaProvider;
    /**
     * Set-typed fields like this one hold yt1 objects that are assigned directly and never wrapped
     * in pt1.
     */
    public final au1<Set<nj0<dg0>>> bannerProviders;
    public final au1<fg0> requestProvider;
    public final au1<ei0> executorProvider;
    public final au1<nj0<nf0>> adRequestProvider;
    public final au1<x51> signalProvider;
    public final au1<u51> pingProvider;
    public final au1<d61> viewabilityProvider;
    public final au1<View> rootViewProvider;
    public final au1<lb0> webViewProvider;
    public final au1<nj0<nf0>> interstitialProvider;
    public final au1<Set<nj0<nf0>>> interstitialProviders;
    public final au1<mg0> adCacheProvider;
    public final au1<eq0> networkProvider;
    public final au1<st0> schedulerProvider;
    public final au1<nj0<yi>> dispatchProvider;
    public final au1<nj0<yi>> reportProvider;
    public final au1<nj0<yi>> logProvider;
    public final au1<Set<nj0<yi>>> logProviders;
    public final au1<mf0> consentProvider;
    public final au1<nj0<cg0>> bidderProvider;
    public final au1<nj0<cg0>> rewardedBidderProvider;
    public final au1<nj0<ih0>> videoProvider;
    public final au1<py0> clockProvider;
    public final au1<nj0<ih0>> nativeVideoProvider;
    public final au1<Set<nj0<ih0>>> nativeVideoProviders;
    public final au1<hh0> bannerProvider;
    public final au1<nj0<cg0>> bidderAdapter;
    public final au1<nj0<cg0>> bidderSignalAdapter;
    public final au1<Set<nj0<cg0>>> bidderAdapters;
    public final au1<bg0> adFormatProvider;
    public final au1<wj0> metadataProvider;
    public final au1<nj0<wj0>> metadataSource;
    public final au1<Set<nj0<wj0>>> metadataSources;
    public final au1<vj0> metadataResolver;
    public final au1<nj0<tj0>> settingsSource;
    public final au1<Set<nj0<tj0>>> settingsSources;
    public final au1<rj0> settingsProvider;
    public final au1<nj0<rg0>> fetchSource;
    public final au1<nj0<rg0>> cachedFetchSource;
    public final au1<Set<nj0<rg0>>> fetchSources;
    public final au1<qg0> sessionProvider;
    public final au1<me0> timingProvider;
    public final au1<nj0<x4.m_2>> loaderSource;
    public final au1<nj0<x4.m_2>> retryLoaderSource;
    public final au1<Set<nj0<x4.m_2>>> loaderSources;
    public final au1<fh0> bannerLoaderProvider;
    public final au1<xl0> storageProvider;
    public final au1<uo0> jsonProvider;
    public final au1<nj0<r4.p_2.a_2>> bundleSource;
    public final au1<Set<nj0<r4.p_2.a_2>>> bundleSources;
    public final au1<fk0> trackingProvider;
    public final au1<nj0<mi0>> trackingSource;
    public final au1<Set<nj0<mi0>>> trackingSources;
    public final au1<li0> trackingResolver;
    public final au1<nj0<zf0>> parserSource;
    public final au1<nj0<zf0>> fallbackParserSource;
    public final au1<Set<nj0<zf0>>> parserSources;
    public final au1<wf0> parserProvider;
    public final au1<nj0<rf0>> configSource;
    public final au1<Set<nj0<rf0>>> configSources;
    public final au1<xf0> configProvider;
    public final au1<String> packageName;
    public final au1<jf0> sdkInfoProvider;
    public final au1<Set<nj0<ug0>>> clientSources;
    public final au1<sg0> clientProvider;
    public final au1<dk> bidManager;
    public final au1<uw> sizeProvider;
    public final au1<vw> touchProvider;
    public final au1<yw> sensorProvider;
    public final au1<wm0> bannerSizeProvider;
    public final au1<dm0> renderProvider;
    public final au1<cm0> clickProvider;
    public final au1<pm0> visibilityProvider;
    public final au1<tm0> displayProvider;
    public final au1<pl0> cookieProvider;
    public final au1<vl0> fileProvider;
    public final au1<km0> webViewBridge;
    /**
     * Holds an ot1 placeholder rather than a factory of its own; its target is set by ot1.b as the
     * final constructor step.
     */
    public final au1<tl0> deferredProvider;
    public final au1<co0> eventLogger;
    public final au1<bo0> eventBridge;
    public final au1<eo0> eventSink;
    public final au1<ao0> eventSource;
    public final au1<do0> sessionTracker;
    public final au1<o20> mediaProvider;

    // Wires the bindings; any binding that is not already a pt1 is wrapped in one before it is stored.
    public AdComponent2(AppContainer parentComponent, j90 dataModule2, DataModule dataModule, vd0 displayModule, xm0 contextModule) {
        // Fields of parentComponent such as q, S, T, Q and j are read directly as inputs
        // throughout the constructor.
        this.parentComponent = parentComponent;
        this.dataModule = dataModule2;
        // The same object goes to x80 and to both ue0 bindings below, so those three bindings
        // share it.
        lazyCache = new t2.b_2(4);
        // Built from the DataModule argument and stored unwrapped; it feeds many later bindings,
        // among them adLoaderProvider, viewabilityProvider, webViewProvider, metadataProvider,
        // clickProvider and bidManager.
        adSignalProvider = new ie0(dataModule);
        // e5.d_2 recurs with different trailing integers (13 to 16, 18 and 22 to 24); for the
        // dispatch, bidder, tracking and config bindings the three inputs are identical, so that
        // integer alone tells them apart.
        au1 factory = new e5.d_2(dataModule2.d0, adSignalProvider, parentComponent.r0, 18);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        adLoaderProvider = factory;

        // gmaProvider depends on adLoaderProvider and the shared lazyCache; it is the only
        // individual member of bannerProviders.
        factory = new x80(lazyCache, adLoaderProvider);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        gmaProvider = factory;

        // Capacities match the contents: one individual provider, gmaProvider, and two
        // set-contributing providers, s2 and t2, from the j90 module.
        ArrayList elements = new ArrayList<>(1);
        ArrayList setProviders = new ArrayList<>(2);
        setProviders.add(dataModule2.s2);
        setProviders.add(dataModule2.t2);
        elements.add(gmaProvider);
        // yt1 takes the individual providers first and the set-contributing providers second, in
        // every set built below.
        bannerProviders = new yt1(elements, setProviders);

        // ma0 takes the set as its only input here; elsewhere it also takes adCacheProvider, with
        // trailing integers 15, 17 to 21, 24 and 26 across its uses.
        factory = new ma0(bannerProviders, 19);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        requestProvider = factory;

        // fi0.a is a static value; the resulting executorProvider is shared by eight bindings
        // below, bidManager among them.
        factory = fi0.a;
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        executorProvider = factory;

        // v80 and y20 are each paired with executorProvider, parentComponent.q and a trailing
        // integer from 7 to 10, giving seven distinct bindings that differ only by class and
        // integer.
        factory = new v80(executorProvider, parentComponent.q, 7);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        adRequestProvider = factory;

        // signalProvider and pingProvider come straight from the DataModule argument, without pt1.
        signalProvider = new le0(dataModule);
        pingProvider = new ke0(dataModule);

        factory = new vb0(parentComponent.S, parentComponent.T, adSignalProvider, pingProvider, 28);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        viewabilityProvider = factory;

        // The raw double cast assigns va0 to the typed field without a compile-time type check;
        // the same pattern recurs for the unwrapped adapter bindings below.
        rootViewProvider = (au1<View>) (au1) new va0(displayModule);
        // DISPLAY_ROOT is the static o71.a, passed to many factories below and cast to a raw au1
        // for webViewBridge.
        c90 DISPLAY_ROOT = o71.a;

        // webViewProvider is later adapted five times, into interstitialProvider, logProvider,
        // bidderSignalAdapter, cachedFetchSource and fallbackParserSource, each pairing it with
        // DISPLAY_ROOT.
        factory = new mb0(dataModule2.d, DISPLAY_ROOT, parentComponent.q, parentComponent.o, signalProvider, adSignalProvider, dataModule2.C1, viewabilityProvider, rootViewProvider, parentComponent.Q, dataModule2.R1, parentComponent.m0, 0);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        webViewProvider = factory;

        interstitialProvider = (au1<nj0<nf0>>) (au1) new y20(webViewProvider, DISPLAY_ROOT, 5);
        // Worked count: three individual providers (u2, adRequestProvider, interstitialProvider)
        // and two set providers (v2, w2), matching the capacities 3 and 2.
        elements = new ArrayList<>(3);
        setProviders = new ArrayList<>(2);
        elements.add(dataModule2.u2);
        setProviders.add(dataModule2.v2);
        setProviders.add(dataModule2.w2);
        elements.add(adRequestProvider);
        elements.add(interstitialProvider);
        interstitialProviders = new yt1(elements, setProviders);

        // adCacheProvider is read by timingProvider and by both info builders.
        factory = new ma0(interstitialProviders, 20);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        adCacheProvider = factory;

        // networkProvider and schedulerProvider share five inputs and are then passed together,
        // with DISPLAY_ROOT, into four e5.d_2 bindings.
        factory = new ro0(dataModule2.d, parentComponent.l0, parentComponent.U, signalProvider, adSignalProvider, parentComponent.S, 1);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        networkProvider = factory;

        factory = new lo0(dataModule2.d, parentComponent.l0, signalProvider, adSignalProvider, parentComponent.S, parentComponent.p, dataModule2.k, 2);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        schedulerProvider = factory;

        factory = new e5.d_2(networkProvider, DISPLAY_ROOT, schedulerProvider, 15);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        dispatchProvider = factory;

        factory = new y20(executorProvider, parentComponent.q, 7);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        reportProvider = factory;

        logProvider = (au1<nj0<yi>>) (au1) new v80(webViewProvider, DISPLAY_ROOT, 4);
        // Five individual providers (x2, y2, dispatchProvider, reportProvider, logProvider) and
        // two set providers (z2, A2).
        elements = new ArrayList<>(5);
        setProviders = new ArrayList<>(2);
        elements.add(dataModule2.x2);
        elements.add(dataModule2.y2);
        setProviders.add(dataModule2.z2);
        setProviders.add(dataModule2.A2);
        elements.add(dispatchProvider);
        elements.add(reportProvider);
        elements.add(logProvider);
        logProviders = new yt1(elements, setProviders);

        // consentProvider is the first argument to kx0 and ox0 and also an input to
        // bannerSizeProvider.
        factory = new ma0(logProviders, 17);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        consentProvider = factory;

        factory = new e5.d_2(networkProvider, DISPLAY_ROOT, schedulerProvider, 16);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        bidderProvider = factory;

        factory = new v80(executorProvider, parentComponent.q, 8);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        rewardedBidderProvider = factory;

        factory = new v80(executorProvider, parentComponent.q, 10);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        videoProvider = factory;

        // clockProvider, from the static fm0.a, is used both by nativeVideoProvider and directly
        // by ul0.
        factory = fm0.a;
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        clockProvider = factory;

        nativeVideoProvider = (au1<nj0<ih0>>) (au1) new y20(clockProvider, DISPLAY_ROOT, 15);
        // Two individual providers and one set provider, F2; the resulting set feeds
        // bannerProvider through y20 rather than ma0.
        elements = new ArrayList<>(2);
        setProviders = new ArrayList<>(1);
        setProviders.add(dataModule2.F2);
        elements.add(videoProvider);
        elements.add(nativeVideoProvider);
        nativeVideoProviders = new yt1(elements, setProviders);

        factory = new y20(nativeVideoProviders, adSignalProvider, 11);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        bannerProvider = factory;

        bidderAdapter = (au1<nj0<cg0>>) (au1) new y20(bannerProvider, DISPLAY_ROOT, 3);
        bidderSignalAdapter = (au1<nj0<cg0>>) (au1) new y20(webViewProvider, DISPLAY_ROOT, 6);
        // Six individual providers (B2, C2, bidderProvider, rewardedBidderProvider, bidderAdapter,
        // bidderSignalAdapter) and two set providers (D2, E2).
        elements = new ArrayList<>(6);
        setProviders = new ArrayList<>(2);
        elements.add(dataModule2.B2);
        elements.add(dataModule2.C2);
        setProviders.add(dataModule2.D2);
        setProviders.add(dataModule2.E2);
        elements.add(bidderProvider);
        elements.add(rewardedBidderProvider);
        elements.add(bidderAdapter);
        elements.add(bidderSignalAdapter);
        bidderAdapters = new yt1(elements, setProviders);

        factory = new ma0(bidderAdapters, 18);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        adFormatProvider = factory;

        // metadataProvider is adapted into metadataSource, grouped with G2, and the group is
        // passed to sj0 with integer 1.
        factory = new y20(adSignalProvider, parentComponent.T, 12);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        metadataProvider = factory;

        metadataSource = (au1<nj0<wj0>>) (au1) new y20(metadataProvider, DISPLAY_ROOT, 4);
        elements = new ArrayList<>(1);
        setProviders = new ArrayList<>(1);
        setProviders.add(dataModule2.G2);
        elements.add(metadataSource);
        metadataSources = new yt1(elements, setProviders);

        factory = new sj0(metadataSources, 1);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        metadataResolver = factory;

        factory = new y20(executorProvider, parentComponent.q, 10);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        settingsSource = factory;

        elements = new ArrayList<>(1);
        setProviders = new ArrayList<>(1);
        setProviders.add(dataModule2.H2);
        elements.add(settingsSource);
        settingsSources = new yt1(elements, setProviders);

        // sj0 also appears with 1, 7 and 8; with 0 it builds settingsProvider from the one-element
        // settingsSources plus H2.
        factory = new sj0(settingsSources, 0);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        settingsProvider = factory;

        // ue0 is used twice over lazyCache: here with adLoaderProvider and 1, and for loaderSource
        // with timingProvider and 0; only this one is wrapped.
        factory = new ue0(lazyCache, adLoaderProvider, 1);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        fetchSource = factory;

        cachedFetchSource = (au1<nj0<rg0>>) (au1) new v80(webViewProvider, DISPLAY_ROOT, 6);
        // Six individual providers (I2, J2, K2, O2, fetchSource, cachedFetchSource) and three set
        // providers (L2, M2, N2); O2 is added after the set list is filled but still goes into
        // elements.
        elements = new ArrayList<>(6);
        setProviders = new ArrayList<>(3);
        elements.add(dataModule2.I2);
        elements.add(dataModule2.J2);
        elements.add(dataModule2.K2);
        setProviders.add(dataModule2.L2);
        setProviders.add(dataModule2.M2);
        setProviders.add(dataModule2.N2);
        elements.add(dataModule2.O2);
        elements.add(fetchSource);
        elements.add(cachedFetchSource);
        fetchSources = new yt1(elements, setProviders);

        factory = new ma0(fetchSources, 21);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        sessionProvider = factory;

        // timingProvider depends on adCacheProvider, so the interstitial chain must be built
        // first.
        factory = new ma0(adCacheProvider, 15);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        timingProvider = factory;

        loaderSource = new ue0(lazyCache, timingProvider, 0);

        factory = new v80(executorProvider, parentComponent.q, 9);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        retryLoaderSource = factory;

        elements = new ArrayList<>(2);
        setProviders = new ArrayList<>(1);
        setProviders.add(dataModule2.T2);
        elements.add(loaderSource);
        elements.add(retryLoaderSource);
        loaderSources = new yt1(elements, setProviders);

        factory = new ma0(loaderSources, 24);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        bannerLoaderProvider = factory;

        // storageProvider comes from the display module and is shared by jsonProvider,
        // cookieProvider, webViewBridge, all five event bindings and ul0.
        storageProvider = new hm0(displayModule);
        jsonProvider = new vo0(storageProvider);
        bundleSource = new cn0(contextModule, jsonProvider, parentComponent.q);
        elements = new ArrayList<>(1);
        setProviders = new ArrayList<>(1);
        setProviders.add(dataModule2.U2);
        elements.add(bundleSource);
        bundleSources = new yt1(elements, setProviders);

        factory = new gk0(bundleSources);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        trackingProvider = factory;

        factory = new e5.d_2(networkProvider, DISPLAY_ROOT, schedulerProvider, 14);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        trackingSource = factory;

        // trackingSources and configSources have a single individual provider and
        // Collections.emptyList() for set providers, so no j90 set contributes to them.
        elements = new ArrayList<>(1);
        elements.add(trackingSource);
        trackingSources = new yt1(elements, Collections.emptyList());

        factory = new ma0(trackingSources, 26);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        trackingResolver = factory;

        factory = new y20(executorProvider, parentComponent.q, 8);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        parserSource = factory;

        fallbackParserSource = (au1<nj0<zf0>>) (au1) new v80(webViewProvider, DISPLAY_ROOT, 5);
        elements = new ArrayList<>(2);
        setProviders = new ArrayList<>(1);
        setProviders.add(dataModule2.V2);
        elements.add(parserSource);
        elements.add(fallbackParserSource);
        parserSources = new yt1(elements, setProviders);
        // parserProvider is stored unwrapped and consumed only by configProvider.
        parserProvider = new yf0(parserSources);

        factory = new e5.d_2(networkProvider, DISPLAY_ROOT, schedulerProvider, 13);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        configSource = factory;

        elements = new ArrayList<>(1);
        elements.add(configSource);
        configSources = new yt1(elements, Collections.emptyList());

        factory = new vb0(parserProvider, configSources, DISPLAY_ROOT, parentComponent.o, 5);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        configProvider = factory;

        // packageName, from the DataModule argument, feeds sdkInfoProvider and the three e5.d_2
        // event bindings.
        packageName = new je0(dataModule);
        sdkInfoProvider = new kf0(adSignalProvider, packageName, dataModule2.p0, pingProvider);
        elements = new ArrayList<>(1);
        setProviders = new ArrayList<>(1);
        setProviders.add(dataModule2.X2);
        elements.add(dataModule2.Y2);
        // clientSources holds one individual provider, Y2, and one set provider, X2, both from the
        // j90 module.
        clientSources = new yt1(elements, setProviders);
        clientProvider = new tg0(clientSources);
        // bidManager takes eight inputs, including requestProvider and sessionProvider, is stored
        // unwrapped and becomes the first input of ul0.
        bidManager = new se0(signalProvider, adSignalProvider, requestProvider, sessionProvider, dataModule2.W2, sdkInfoProvider, executorProvider, clientProvider);
        sizeProvider = new ym0(contextModule);
        touchProvider = new zm0(contextModule);
        sensorProvider = new bn0(contextModule);

        // bannerSizeProvider combines the three contextModule providers with adFormatProvider,
        // consentProvider and settingsProvider plus module and parent values; renderProvider then
        // adapts it with contextModule.
        factory = new e5.t_2(sizeProvider, touchProvider, sensorProvider, adFormatProvider, consentProvider, settingsProvider, dataModule2.d0, adSignalProvider, parentComponent.j, dataModule2.e, 2);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        bannerSizeProvider = factory;

        renderProvider = (au1<dm0>) (au1) new w80(contextModule, bannerSizeProvider);

        // clickProvider is sj0 over adSignalProvider with 8 and is passed to webViewBridge and
        // ul0.
        factory = new sj0(adSignalProvider, 8);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        clickProvider = factory;

        // an0 over contextModule with 0 and 1 yields visibilityProvider and displayProvider.
        visibilityProvider = new an0(contextModule, 0);
        displayProvider = (au1<tm0>) (au1) new an0(contextModule, 1);
        cookieProvider = new ql0(storageProvider);

        factory = new sj0(cookieProvider, 7);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        fileProvider = factory;

        // webViewBridge is unwrapped and used by sessionTracker and ul0; DISPLAY_ROOT is cast to a
        // raw au1 here because its local type is c90.
        webViewBridge = new lm0(dataModule2.p, dataModule2.e, clickProvider, storageProvider, visibilityProvider, displayProvider, parentComponent.q, (au1) DISPLAY_ROOT, fileProvider);
        // Filled in at the end, once the bindings that depend on it exist.
        deferredProvider = new ot1<>();

        // eventLogger, eventBridge and eventSink are one e5.d_2 over the same inputs, told apart
        // only by 23, 22 and 24; each captures deferredProvider while it still has no target.
        factory = new e5.d_2(packageName, deferredProvider, storageProvider, 23);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        eventLogger = factory;

        factory = new e5.d_2(packageName, deferredProvider, storageProvider, 22);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        eventBridge = factory;

        factory = new e5.d_2(packageName, deferredProvider, storageProvider, 24);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        eventSink = factory;

        factory = new y20(deferredProvider, storageProvider, 17);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        eventSource = factory;

        factory = new vb0(dataModule2.d, storageProvider, webViewBridge, deferredProvider, 9);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        sessionTracker = factory;

        mediaProvider = new gm0(displayModule, dataModule2.d, dataModule2.e);

        // ul0 takes nineteen inputs, among them all five bindings that captured deferredProvider,
        // which is why the placeholder had to exist before them.
        factory = new ul0(bidManager, parentComponent.q, storageProvider, renderProvider, webViewBridge, clickProvider, dataModule2.D0, eventLogger, eventBridge, eventSink, eventSource, sessionTracker, mediaProvider, parentComponent.Q, parentComponent.j, dataModule2.d, fileProvider, clockProvider, parentComponent.y0);
        if (!(factory instanceof pt1)) {
            factory = new pt1(factory);
        }
        // Points deferredProvider at the wrapped ul0 binding, closing the cycle; it must stay
        // last, after every binding that captured the placeholder.
        ot1.b(deferredProvider, factory);
    }

    @Override
    public final fg0 getRequestState() {
        // Returns requestProvider's value, which ma0 builds from bannerProviders.
        return requestProvider.a();
    }

    @Override
    public final kx0 buildRequestInfo() {
        // Calls a() on ten providers left to right in argument order and passes the results to
        // kx0; S2 comes from the j90 module because no field here holds it.
        return new kx0(consentProvider.a(), settingsProvider.a(), adFormatProvider.a(), adCacheProvider.a(), sessionProvider.a(), dataModule.S2.a(), bannerLoaderProvider.a(), trackingProvider.a(), trackingResolver.a(), configProvider.a());
    }

    @Override
    public final ox0 buildSignalInfo() {
        // Takes the same ten values in the same order as buildRequestInfo but builds an ox0; each
        // call invokes a() on every provider again.
        return new ox0(consentProvider.a(), settingsProvider.a(), adFormatProvider.a(), adCacheProvider.a(), sessionProvider.a(), dataModule.S2.a(), bannerLoaderProvider.a(), trackingProvider.a(), trackingResolver.a(), configProvider.a());
    }

    @Override
    public final tl0 getControllerState() {
        // Goes through the placeholder, so it answers with the ul0 binding set by ot1.b at the end
        // of the constructor.
        return deferredProvider.a();
    }
}
