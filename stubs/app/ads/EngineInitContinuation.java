// Replaces the ad SDK internal step that hands the loaded engine source to the executor of app/ads/JsEngineInitializer.java.
package app.ads;

public final class EngineInitContinuation implements AsyncTransform<String, NativeJavascriptExecutor> {
    public final NativeJavascriptExecutor engine;

    public EngineInitContinuation(NativeJavascriptExecutor engine) {
        this.engine = engine;
    }

    @Override
    public AdFuture<NativeJavascriptExecutor> apply(String source) {
        return com.google.android.gms.internal.ads.a0_2.A(engine);
    }
}
