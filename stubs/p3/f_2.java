// Replaces the ad SDK internal value holder built as new p3.f_2(6) by app/ads/FactoryProvider.java.
package p3;

public class f_2 {
    public final int size;

    public f_2(int size) {
        this.size = size;
    }
}
