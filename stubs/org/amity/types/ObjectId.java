// Stand-in for org.amity.types.ObjectId (not served): a 12-byte id made of the creation time in seconds, a random per-process value and a rising counter, shown as 24 hex digits.
package org.amity.types;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObjectId {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] PROCESS = new byte[5];
    private static final AtomicInteger COUNTER = new AtomicInteger(RANDOM.nextInt());

    static {
        RANDOM.nextBytes(PROCESS);
    }

    private final byte[] bytes = new byte[12];

    public ObjectId() {
        int seconds = (int) (System.currentTimeMillis() / 1000);
        int count = COUNTER.getAndIncrement();
        bytes[0] = (byte) (seconds >>> 24);
        bytes[1] = (byte) (seconds >>> 16);
        bytes[2] = (byte) (seconds >>> 8);
        bytes[3] = (byte) seconds;
        System.arraycopy(PROCESS, 0, bytes, 4, 5);
        bytes[9] = (byte) (count >>> 16);
        bytes[10] = (byte) (count >>> 8);
        bytes[11] = (byte) count;
    }

    /** A new id. */
    public static ObjectId get() {
        return new ObjectId();
    }

    public String toHexString() {
        StringBuilder hex = new StringBuilder(24);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    @Override
    public String toString() {
        return toHexString();
    }
}
