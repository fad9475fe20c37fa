// Replaces the ad SDK internal flag registry: the value of each flag (overridden, else its default).
package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Values values = new Values();

    public static final class Values {
        private final Map<FlagDefinition<?>, Object> overrides = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(FlagDefinition<T> flag) {
            return overrides.containsKey(flag) ? (T) overrides.get(flag) : flag.defaultValue;
        }
    }
}
