// Replaces the ad SDK internal three-int settings value built by app/ads/FactoryProvider.java.
package app.ads;

public class bq0 {
    public final int a;
    public final int b;
    public final int c;

    public bq0(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
