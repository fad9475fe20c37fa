/*
 * Hands string messages to an executor, one j51 task per message holding this dispatcher; postAll
 * submits them in list order, and an empty list submits nothing.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.Executor;

public final class MessageDispatcher {
  public final Executor executor;
  public final d40 listener;

  public final void post(String message) {
    this.executor.execute(new j51(this, message));
  }

  public final void postAll(List<String> messages) {
    for (String message : messages) {
      post(message);
    }
  }

  public MessageDispatcher(Executor executor, d40 listener) {
    this.executor = executor;
    this.listener = listener;
  }
}
