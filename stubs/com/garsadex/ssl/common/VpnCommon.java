// Stand-in for the Garsadex SSL VPN SDK (com.garsadex.ssl), which no registry here serves:
// an IPv4 address as a number.
package com.garsadex.ssl.common;

public class VpnCommon {
    /** "a.b.c.d" as a*2^24 + b*2^16 + c*2^8 + d, or -1 when it is not such an address. */
    public static long ipToLong(String ip) {
        if (ip == null) {
            return -1;
        }
        String[] parts = ip.split("\\.");
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        try {
            for (String part : parts) {
                int b = Integer.parseInt(part);
                if (b < 0 || b > 255) {
                    return -1;
                }
                value = (value << 8) | b;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return value;
    }
}
