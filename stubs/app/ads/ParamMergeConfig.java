// Replaces the ad SDK internal merge rules per parameter name, read by app/ads/AdTimingLogger.java.
package app.ads;

import java.util.Map;

public final class ParamMergeConfig {
    public final Map<String, ParamMerger> mergers;

    public ParamMergeConfig(Map<String, ParamMerger> mergers) {
        this.mergers = mergers;
    }
}
