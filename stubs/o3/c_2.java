// Replaces the ad SDK internal value holder built as new o3.c_2(10) by app/ads/FactoryProvider.java.
package o3;

public class c_2 {
    public final int size;

    public c_2(int size) {
        this.size = size;
    }
}
