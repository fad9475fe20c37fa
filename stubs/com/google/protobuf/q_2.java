// Replaces protobuf-lite's GeneratedMessageLite as obfuscated in the Firestore copy mutation/ServerTimestampTransform.java:
// a builder holds the message instance j; n() readies it for a change, l() builds it.
package com.google.protobuf;

public abstract class q_2 {
    public static abstract class a_2 {
        public q_2 j;

        public a_2(q_2 instance) {
            this.j = instance;
        }

        public void n() {
        }

        public q_2 l() {
            return j;
        }
    }
}
