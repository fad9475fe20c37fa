// Replaces the ad SDK internal async function of a future's value, taken by the futures helper a0_2.G.
package app.ads;

public interface AsyncTransform<I, O> {
    AdFuture<O> apply(I input);
}
