// Replaces the ad SDK internal parameter merge rule; DEFAULT keeps the new value.
package app.ads;

public interface ParamMerger {
    ParamMerger DEFAULT = (oldValue, newValue) -> newValue;

    String merge(String oldValue, String newValue);
}
