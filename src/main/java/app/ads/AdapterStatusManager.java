/*
 * Tracks a readiness status per adapter name in a concurrent map, seeded with a not-ready entry
 * for MobileAds, and drives a single start of adapter initialization. When enabled, initialize
 * starts the work once under the object's lock: it notifies the reporter and listeners, hooks a
 * task onto initResult, schedules a timeout task and waits for the application ID. When
 * initialization is off, it instead marks MobileAds ready and completes initResult with false.
 * getApplicationIdFuture supplies the ID at once or through a listener queued on the settings
 * store.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.internal.AdServices;
import app.settings.AppIdListener;
import app.settings.SettingsStore;
import app.settings.SettingsStoreImpl;

public final class AdapterStatusManager {
    public final AdapterInitHelper initHelper;
    public final Context context;
    public final WeakReference<Context> contextRef;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public final Executor backgroundExecutor;
    public final AdListenerHub listenerHelper;
    public boolean initStarted = false;
    public boolean initDone = false;
    public boolean timedOut = false;

    public final SettableAdFuture<Boolean> initResult = new SettableAdFuture<>();
    public final InitStatusReporter statusReporter;
    public final Map<String, AdapterStatus> adapterStatuses = new ConcurrentHashMap<String, AdapterStatus>();
    public final VersionInfo dispatcher;
    public boolean isEnabled = true;
    public final long startTime;


    public AdapterStatusManager(
        Executor backgroundExecutor,
        Context context,
        WeakReference<Context> contextRef,
        Executor executor,
        AdapterInitHelper initHelper,
        ScheduledExecutorService scheduler,
        InitStatusReporter statusReporter,
        VersionInfo dispatcher,
        AdListenerHub listenerHelper) {

        this.initHelper = initHelper;
        this.context = context;
        this.contextRef = contextRef;
        this.executor = executor;
        this.scheduler = scheduler;
        this.backgroundExecutor = backgroundExecutor;
        this.statusReporter = statusReporter;
        this.dispatcher = dispatcher;
        this.listenerHelper = listenerHelper;
        this.startTime = AdServices.instance.clock.currentTimeMillis();


        adapterStatuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatus("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    /**
     * Stores under key error a status built from unknownError, code and message, replacing any
     * earlier entry; these read back as ready, latency and description.
     */
    public static void setAdapterStatus(AdapterStatusManager instance, String error, boolean unknownError, String message, int code) {
        instance.adapterStatuses.put(error, new AdapterStatus(error, unknownError, code, message));
    }

    /**
     * Builds a new AdapterStatus for each entry in a new list; the order is the map's iteration
     * order, which is not sorted.
     */
    public final List<AdapterStatus> getAdapterStatuses() {
        List<AdapterStatus> statuses = new ArrayList<AdapterStatus>();

        for (String str : this.adapterStatuses.keySet()) {
            AdapterStatus statusParcel = this.adapterStatuses.get(str);
            statuses.add(new AdapterStatus(str, statusParcel.ready, statusParcel.latency, statusParcel.description));
        }
        return statuses;
    }

    public final void initialize() {
        final FlagDefinition<Integer> disableIsShadowEnqueued = Flags.minAdapterInitVersion;
        // Runs only when the adapter-init disable flag is off, the dispatcher's apkVersion reaches
        // minAdapterInitVersion, and isEnabled is set.
        if (!((Boolean) InitFlags.disableAdapterInit.getValue())
            && this.dispatcher.apkVersion
                >= FlagRegistry.instance.values.get(disableIsShadowEnqueued).intValue()
            && this.isEnabled) {

            if (this.initStarted) {
                return;
            }

            synchronized (this) {
                // Checked again under the lock, so a caller that passed the first check while
                // another was starting returns here.
                if (this.initStarted) {
                    return;
                }

                this.statusReporter.markInitStarted();
                listenerHelper.dispatch(InitListener::onInitStarted);
                // AdapterInitTask(this, 1) runs on executor once initResult completes.
                this.initResult.executionList.add(new AdapterInitTask(this, 1), this.executor);
                this.initStarted = true;

                AdFuture<String> appIdFuture = getApplicationIdFuture();
                // AdapterInitTask(this, 0) is scheduled to run after adapterInitTimeoutSeconds.
                this.scheduler.schedule(new AdapterInitTask(this, 0), FlagRegistry.instance.values.get(Flags.adapterInitTimeoutSeconds).longValue(),
                        TimeUnit.SECONDS);

                CallbackListener task = new CallbackListener(appIdFuture, new AppIdCallback(this));

                // appIdFuture is observed by a CallbackListener that pairs it with AppIdCallback,
                // running on executor.
                appIdFuture.addListener(task, this.executor);
            }
        } else {
            // Guarded by initStarted, so on the disabled path only the first call changes
            // anything.
            if (!this.initStarted) {
                this.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatus("com.google.android.gms.ads.MobileAds", true, 0, ""));
                this.initResult.set(Boolean.FALSE);
                this.initStarted = true;
                this.initDone = true;
            }
        }
    }

    public final synchronized AdFuture<String> getApplicationIdFuture() {
        AdServices services = AdServices.instance;
        String applicationIdEmpty = ((SettingsStoreImpl) services.appState.getSettingsStore())
            .getAppSettings()
            .applicationId;
        // A non-empty stored ID is passed to a0_2.A and returned at once. Otherwise an
        // AppIdListener holding this manager and a new future is queued on the store, and that
        // future is returned.
        if (!TextUtils.isEmpty(applicationIdEmpty)) {
            return com.google.android.gms.internal.ads.a0_2.A(applicationIdEmpty);
        }
        // Completed once the settings store has loaded.
        SettableAdFuture<String> future = new SettableAdFuture<>();
        SettingsStore store = services.appState.getSettingsStore();
        AppIdListener listener = new AppIdListener(this, future);
        ((SettingsStoreImpl) store).pendingListeners.add(listener);
        return future;
    }

    public final void putAdapterStatus(String error, boolean unknownError, String message, int code) {
        this.adapterStatuses.put(error, new AdapterStatus(error, unknownError, code, message));
    }
}
