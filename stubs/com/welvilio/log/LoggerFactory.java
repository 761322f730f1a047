// Stand-in for the APM agent's logger factory (com.welvilio.log.LoggerFactory).
package com.welvilio.log;

public class LoggerFactory {
    private static final Logger2 LOGGER = new Logger2("Agent");

    public static Logger2 getLogger() {
        return LOGGER;
    }
}
