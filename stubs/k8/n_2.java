// Replaces an obfuscated firebase-components/heartbeat internal that only heartbeat/* names:
// Lazy: asks its provider once, on the first get.
package k8;

public class n_2<T> implements t9.b_2<T> {
    private t9.b_2<T> provider;
    private volatile T instance;

    public n_2(t9.b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return instance;
    }
}
