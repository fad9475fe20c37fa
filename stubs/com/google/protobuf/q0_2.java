// Replaces the protobuf well-known Timestamp message as obfuscated in mutation/ServerTimestampTransform.java (I() = newBuilder,
// r = setSeconds, q = setNanos).
package com.google.protobuf;

public final class q0_2 extends q_2 {
    public long seconds;
    public int nanos;

    public static b_2 I() {
        return new b_2();
    }

    public static final class b_2 extends q_2.a_2 {
        public b_2() {
            super(new q0_2());
        }

        public b_2 r(long seconds) {
            ((q0_2) j).seconds = seconds;
            return this;
        }

        public b_2 q(int nanos) {
            ((q0_2) j).nanos = nanos;
            return this;
        }

        @Override
        public q0_2 l() {
            return (q0_2) j;
        }
    }
}
