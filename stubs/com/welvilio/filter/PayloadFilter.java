// Stand-in for the APM agent's payload filter (com.welvilio.filter.PayloadFilter): a payload passes
// when it is not blank.
package com.welvilio.filter;

public class PayloadFilter {
    public static boolean matches(String payload) {
        return payload != null && payload.trim().length() > 0;
    }
}
