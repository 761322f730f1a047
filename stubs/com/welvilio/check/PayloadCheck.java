// Stand-in for the APM agent's payload check (com.welvilio.check.PayloadCheck): a payload passes when
// it looks like JSON (an object or an array).
package com.welvilio.check;

public class PayloadCheck {
    public static boolean matches(String payload) {
        String p = payload == null ? "" : payload.trim();
        return p.startsWith("{") || p.startsWith("[");
    }
}
