/*
 * Creates plain threads that all carry the name "heartbeat-information-executor";
 * HeartbeatController's executor is built with it as its thread factory.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();
    @Override
    public final Thread newThread(Runnable runnable) {
        int state = HeartbeatController.STATE_NONE;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
