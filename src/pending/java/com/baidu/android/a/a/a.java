/*
 * Parses raw HTTP request text into a method code, a header map, a decoded query-parameter map and
 * an optional body. The string constructor splits the text on CRLF, reads the method and URI from
 * the first line, decodes the query string, and then loads the "Name: value" lines. c_2.b() builds
 * one of these from the buffered header text and attaches a POST body later through a(byte[]).
 * Headers are read with a(String), parameters with a(), and toString prints the headers followed
 * by the body.
 */
package com.baidu.android.a.a;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * HTTP request parsed from raw request text: method, headers, query parameters and body.
 */
public class a {
    // request method as returned by c_2.a(String)
    private int a;
    // headers, including the request URI under "URI"
    private Map<String, String> b;
    // decoded query parameters
    private Map<String, String> c;
    // request body
    private byte[] d;

    public a() {
        this.a = -1;
        this.b = new HashMap();
        this.c = new HashMap();
    }

    public a(String requestString) {
        this.a = -1;
        this.b = new HashMap();
        this.c = new HashMap();
        // Null input leaves the method at -1 and both maps empty.
        if (requestString != null) {
            String[] lines = requestString.split("\r\n");
            // split drops trailing empty strings, so "GET / HTTP/1.1\r\n\r\n" yields a single line
            // and is left unparsed; at least one header line is required.
            if (lines.length < 2) {
                return;
            }

            String[] startLine = lines[0].split(" ");
            if (startLine.length < 2) {
                return;
            }

            // Method names are matched by prefix, and any method other than POST or HEAD maps to
            // 0, the same code as GET.
            this.a = c_2.a(startLine[0]);
            String uri = startLine[1];
            if (uri == null) {
                return;
            }

            this.b.put("URI", uri);
            int pos = uri.indexOf("?");

            try {
                this.c = new HashMap();
                if (pos != -1) {
                    String urlParamsText = uri.substring(pos + 1);
                    String[] members = urlParamsText.split("&");
                    int count = members.length;

                    for(int i = 0; i < count; ++i) {
                        String str = members[i];
                        // Each pair is decoded before it is split, so "a%3Db=c" becomes "a=b=c",
                        // giving key "a" and value "b=c".
                        String member = URLDecoder.decode(str, "utf-8");
                        int eq = member.indexOf("=");
                        // Rejects "=x" (empty key) and "x=" (empty value), and skips pairs that
                        // have no "=". A repeated key keeps its last value.
                        if (eq > 0 && eq != member.length() - 1) {
                            this.c.put(member.substring(0, eq), member.substring(eq + 1));
                        }
                    }
                }
            } catch (Exception e) {
                // A malformed escape such as "%zz" makes the decoder throw. The method, the URI
                // and any parameters parsed so far are kept, but no other headers are read.
                return;
            }

            // Starts at 1 to skip the request line.
            for(int n = 1; n < lines.length; ++n) {
                // Splitting on ": " cuts a value at a second separator, so "X: a: b" stores "a".
                String[] field = lines[n].split(": ");
                if (field.length >= 2) {
                    field[0] = field[0].trim();
                    field[1] = field[1].trim();
                    // Keys are case-sensitive, and a repeated header replaces the earlier one.
                    this.b.put(field[0], field[1]);
                }
            }

        }
    }

    /**
     * Returns null for an absent header; "URI" holds the raw request target, including the query
     * string.
     */
    public String a(String key) {
        return (String)this.b.get(key);
    }

    public Map<String, String> a() {
        return this.c;
    }

    public void a(byte[] body) {
        this.d = body;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = this.b.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            sb.append(key + " : " + value + "\n");
        }

        // The body is turned back into text with the platform default charset.
        if (this.d != null) {
            sb.append(new String(this.d));
        }

        return sb.toString();
    }
}
