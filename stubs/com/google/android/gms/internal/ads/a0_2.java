// Replaces the ad SDK internal futures helper (obfuscated a0_2): A = immediate, E = submit, G = transform asynchronously.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.ads.AdFuture;
import app.ads.AsyncTransform;
import app.ads.SettableAdFuture;

public final class a0_2 {
    public static <T> AdFuture<T> A(T value) {
        SettableAdFuture<T> future = new SettableAdFuture<>();
        future.set(value);
        return future;
    }

    public static <T> AdFuture<T> E(Callable<T> callable, Executor executor) {
        SettableAdFuture<T> future = new SettableAdFuture<>();
        executor.execute(() -> {
            try {
                future.set(callable.call());
            } catch (Exception e) {
                future.setException(e);
            }
        });
        return future;
    }

    public static <I, O> AdFuture<O> G(AdFuture<I> input, AsyncTransform<I, O> transform, Executor executor) {
        SettableAdFuture<O> output = new SettableAdFuture<>();
        // Guava takes any future; this cast needs SettableAdFuture.
        SettableAdFuture<I> source = (SettableAdFuture<I>) input;
        input.addListener(() -> {
            if (source.getFailure() != null) {
                output.setException(source.getFailure());
                return;
            }
            // Guava fails the output if the function throws or the inner future fails; not here.
            AdFuture<O> next = transform.apply(source.getNow());
            next.addListener(() -> output.set(((SettableAdFuture<O>) next).getNow()), Runnable::run);
        }, executor);
        return output;
    }
}
