// Stand-in for Firebase Remote Config's value (remote-config service, not served): one value and where it came from.
package com.google.firebase.remoteconfig;

import java.util.Locale;

public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public long asLong() {
        if (value == null) {
            return 0L;
        }
        return Long.parseLong(value.trim());
    }

    public double asDouble() {
        if (value == null) {
            return 0d;
        }
        return Double.parseDouble(value.trim());
    }

    /** "true", "1", "yes", "on" (any case) read as true, "false", "0", "no", "off" or "" as false; anything else is refused. */
    public boolean asBoolean() {
        if (value == null) {
            return false;
        }
        String text = value.trim().toLowerCase(Locale.ROOT);
        switch (text) {
            case "true": case "1": case "yes": case "on":
                return true;
            case "false": case "0": case "no": case "off": case "":
                return false;
            default:
                throw new IllegalArgumentException("[" + value + "] is not a boolean");
        }
    }
}
