/*
 * Builds a ping command line, runs it as a child process and pulls figures out of its text report.
 * createSimplePingCommand turns a count and a millisecond timeout into the command, first swapping
 * the host for an address from the JVM's hosts file when one is configured. ping runs that command
 * and returns a PingResult holding stdout and, on failure, an error text. The parse methods then
 * read that stdout with the three precompiled patterns: parseIpFromPing returns the address, while
 * the loss and delay parsers write into a caller's PingBean and leave it untouched when output is
 * null or has no match.
 */
package com.yh.network.tools.utils;

import com.yh.network.tools.bean.PingBean;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the system ping and reads its report: the address the host resolved to, the packet loss
 * and the round-trip times.
 */
public class Ping {

    /**
     * Takes the first dotted quad in parentheses; each part is one to three digits with no range
     * check, so only the shape is matched.
     */
    private static final Pattern IP = Pattern.compile("\\((\\d{1,3}(?:\\.\\d{1,3}){3})\\)");
    private static final Pattern LOSS = Pattern.compile("([\\d.]+)% packet loss");
    /**
     * The fourth group is optional, so both "= a/b/c/d ms" and a three-value "= a/b/c ms" match;
     * in the latter, group 4 is null.
     */
    private static final Pattern RTT = Pattern.compile("= ([\\d.]+)/([\\d.]+)/([\\d.]+)(?:/([\\d.]+))? ms");

    /** The output of one ping run. */
    public static class PingResult {
        private final boolean success;
        private final String output;
        private final String error;

        PingResult(boolean success, String output, String error) {
            this.success = success;
            this.output = output;
            this.error = error;
        }

        public boolean isSuccess() {
            return success;
        }

        /** What ping printed. */
        public String getSuccess() {
            return output;
        }

        public String getError() {
            return error;
        }
    }

    /** count echo requests, each waiting at most timeoutMs (at least a second), to host. */
    public static String createSimplePingCommand(int count, int timeoutMs, String host) {
        // Ceil, then floor at one: 1500 ms gives 2 s, 200 ms gives 1 s, and 0 or negative timeouts
        // also give 1 s, since -W takes whole seconds.
        int seconds = Math.max(1, (int) Math.ceil(timeoutMs / 1000.0));
        // Runtime.exec(String) splits this string on whitespace, so each part has to be free of
        // spaces.
        return "ping -c " + count + " -W " + seconds + " " + address(host);
    }

    /**
     * The address for host in the hosts file that the JVM's "jdk.net.hosts.file" setting names (the
     * JVM resolves names from that file when it is set), or host itself for ping to resolve.
     */
    static String address(String host) {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) {
            return host;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Drops everything after '#', then splits on whitespace: field 0 is the address
                // and the rest are names; a blank or comment-only line yields one field and is
                // skipped.
                String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
                for (int i = 1; i < fields.length; i++) {
                    // Names match case-insensitively and the first matching line wins.
                    if (fields[i].equalsIgnoreCase(host)) {
                        return fields[0];
                    }
                }
            }
        } catch (Exception e) {
            // A missing or unreadable file only prints the trace and falls through to returning
            // host unchanged.
            e.printStackTrace();
        }
        return host;
    }

    /** Runs the command; success when ping got at least one answer. Null when it cannot run. */
    public static PingResult ping(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // Stdout is read to its end before stderr is read, so both calls return only once ping
            // has closed its streams.
            String out = read(process, false);
            String err = read(process, true);
            // Waits at most 30 s more for the exit status; on timeout the output read so far is
            // kept and the error text is "timeout".
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroy();
                return new PingResult(false, out, "timeout");
            }
            boolean ok = process.exitValue() == 0;
            // Exit 0 means success with a null error; otherwise the error is stderr, or stdout
            // when stderr is empty, so a failed run still carries its report.
            return new PingResult(ok, out, ok ? null : (err.isEmpty() ? out : err));
        } catch (Exception e) {
            // Any exception, including one from exec when the command cannot start, yields a
            // failed result with empty output and the exception's message; this method never
            // returns null.
            return new PingResult(false, "", e.getMessage());
        } finally {
            // Destroys the process on every path, including after a normal exit.
            if (process != null) {
                process.destroy();
            }
        }
    }

    private static String read(Process process, boolean error) throws Exception {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                error ? process.getErrorStream() : process.getInputStream()));
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines are rejoined with '\n' whatever the original line endings were.
            sb.append(line).append('\n');
        }
        return sb.toString();
    }

    /** The address in "PING host (1.2.3.4) ...", or "" when absent. */
    public static String parseIpFromPing(String output) {
        if (output == null) {
            return "";
        }
        Matcher m = IP.matcher(output);
        return m.find() ? m.group(1) : "";
    }

    /** Puts the loss ("50% packet loss" → 50) into bean. */
    public static void parseLossFromPing(String output, PingBean bean) {
        if (output == null) {
            return;
        }
        Matcher m = LOSS.matcher(output);
        if (m.find()) {
            // The captured number is the percentage as printed, so "0.5% packet loss" sets 0.5,
            // not a fraction.
            bean.setPing_loss_rate(Float.parseFloat(m.group(1)));
        }
    }

    /** Puts min/avg/max/mdev of "rtt min/avg/max/mdev = a/b/c/d ms" into bean. */
    public static void parseDelayFromPing(String output, PingBean bean) {
        if (output == null) {
            return;
        }
        Matcher m = RTT.matcher(output);
        if (m.find()) {
            bean.setPing_min(Float.parseFloat(m.group(1)));
            bean.setPing_avg(Float.parseFloat(m.group(2)));
            bean.setPing_max(Float.parseFloat(m.group(3)));
            // Only the four-value form sets stddev; otherwise the bean keeps whatever stddev it
            // already had.
            if (m.group(4) != null) {
                bean.setPing_stddev(Float.parseFloat(m.group(4)));
            }
        }
    }
}
