// Replaces the ad SDK internal runnable that hands one message of app/ads/MessageDispatcher.java to its listener.
package app.ads;

public final class j51 implements Runnable {
    public final MessageDispatcher dispatcher;
    public final String message;

    public j51(MessageDispatcher dispatcher, String message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        dispatcher.listener.a(message);
    }
}
