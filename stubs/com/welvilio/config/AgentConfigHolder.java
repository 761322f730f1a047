// Stand-in for the APM agent's server settings (com.welvilio.config.AgentConfigHolder): no app key, no
// config server, no earlier crash; its log is the in-memory AgentLog.
package com.welvilio.config;

import com.welvilio.logging.AgentLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class AgentConfigHolder {
    private static final AgentConfigHolder INSTANCE = new AgentConfigHolder();
    public static final AgentLog log = AgentLog.getInstance();

    public final AtomicBoolean debugEnabled = com.welvilio.core.AgentConfigHolder.getInstance().debugEnabled;

    public static AgentConfigHolder getInstance() {
        return INSTANCE;
    }

    public boolean hasPreviousCrash() {
        return false;
    }

    public String getAppKey() {
        return "";
    }

    public String getConfigUrl() {
        return "";
    }
}
