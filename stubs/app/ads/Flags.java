// Replaces the ad SDK internal flag table, as the small app/ads copies read it.
package app.ads;

public final class Flags {
    public static final FlagDefinition<Boolean> threadTimingEnabled = new FlagDefinition<>("thread_timing_enabled", false);
    public static final FlagDefinition<Integer> minAdapterInitVersion = new FlagDefinition<>("min_adapter_init_version", 0);
    public static final FlagDefinition<Long> adapterInitTimeoutSeconds = new FlagDefinition<>("adapter_init_timeout_seconds", 30L);
    public static final FlagDefinition<String> jsEngineSource = new FlagDefinition<>("js_engine_source", "");
}
