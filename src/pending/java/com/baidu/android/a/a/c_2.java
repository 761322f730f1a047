package com.baidu.android.a.a;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * State of one client connection: collects the request text and hands out the response bytes.
 */
public class c_2 {
    // raw request text received so far
    private StringBuilder d;
    // response bytes still to be written
    private ByteBuffer c;
    // idle timeout in milliseconds, 0 disables it
    private long a_4;
    // time of the last activity
    private long b;
    // request method, -1 until known
    private int f;
    private a e;
    // set once the connection is closed
    private boolean g;

    c_2() {
        this.a_4 = 60000L;
        this.b = System.currentTimeMillis();
        this.f = -1;
        this.g = false;
    }

    /**
     * Maps a method name to 0 for GET, 1 for POST and 2 for HEAD. Any other text also yields 0,
     * never -1.
     */
    public static int a(String requestString) {
        int method = 0;
        if (requestString.startsWith("GET")) {
            method = 0;
        } else if (requestString.startsWith("POST")) {
            method = 1;
        } else if (requestString.startsWith("HEAD")) {
            method = 2;
        }

        return method;
    }

    /**
     * Copies bytes while both buffers have room, four at a time and then the leftover single
     * bytes. It returns the number copied, and 0 if either buffer is null.
     */
    public static int a(ByteBuffer src, ByteBuffer dest) {
        int copied = 0;
        if (src != null && dest != null) {
            while(src.remaining() >= 4 && dest.remaining() >= 4) {
                int value = src.getInt();
                dest.putInt(value);
                copied += 4;
            }

            while(src.remaining() > 0 && dest.remaining() > 0) {
                byte value = src.get();
                dest.put(value);
                ++copied;
            }

            return copied;
        } else {
            return copied;
        }
    }

    /**
     * Appends the unread bytes to the request text, decoded with the platform charset. The
     * buffer's position is not advanced. Returns 0 once the session is closed.
     */
    public int a(ByteBuffer buffer) {
        if (this.g) {
            return 0;
        } else {
            int length = buffer.remaining();
            if (length <= 0) {
                return 0;
            } else {
                if (this.d == null) {
                    this.d = new StringBuilder();
                }

                // array() requires a heap buffer with an accessible array.
                this.d.append(new String(buffer.array(), buffer.position(), length));
                return length;
            }
        }
    }

    public a a() {
        return this.e;
    }

    public void a(long timeoutMillis) {
        this.a_4 = timeoutMillis;
    }

    public void a(b builder) {
        // The response is encoded with the platform charset. Its bytes are handed out in order
        // across successive calls to b(ByteBuffer).
        this.c = ByteBuffer.wrap(builder.toString().getBytes());
        ((Buffer) this.c).rewind();
    }

    public int b(ByteBuffer output) {
        return this.g ? 0 : a(this.c, output);
    }

    // Hands back the last n bytes taken by b(ByteBuffer) so they are handed out again.
    void h(int n) {
        ((Buffer) this.c).position(this.c.position() - n);
    }

    /**
     * Returns true once a complete request has been received (or the session is closed).
     */
    public boolean b() {
        if (this.g) {
            return true;
        } else if (this.d == null) {
            return false;
        } else {
            String requestString = this.d.toString();
            if (this.f == -1) {
                this.f = a(requestString);
                // This never happens, because a(String) never returns -1.
                if (this.f == -1) {
                    return false;
                }
            }

            int index;
            switch(this.f) {
                case 0:
                case 2:
                    // GET and HEAD are complete only when the text ends with a blank line, so any
                    // trailing bytes keep the request incomplete.
                    if (requestString.endsWith("\r\n\r\n")) {
                        this.e = new a(this.d.toString());
                        return true;
                    }

                    return false;
                case 1:
                    if (this.e == null) {
                        index = requestString.indexOf("\r\n\r\n");
                        if (index != -1) {
                            // The headers are cut up to and including the blank line, and the body
                            // becomes whatever is left after removing those chars. Example:
                            // with the blank line at index 40, 44 chars are removed, leaving
                            // only the body.
                            String headers = requestString.substring(0, index + 4);
                            this.e = new a(headers);
                            this.d.delete(0, headers.length());
                        }
                    }

                    if (this.e != null) {
                        try {
                            index = Integer.parseInt(this.e.a("Content-Length"));
                            // This compares the body's bytes with Content-Length, which is counted in
                            // bytes. A missing header throws NumberFormatException and so also
                            // ends the wait.
                            byte[] body = this.d.toString().getBytes();
                            if (body.length >= index) {
                                this.e.a(body);
                                this.d = new StringBuilder();
                                return true;
                            }
                        } catch (NumberFormatException ex) {
                            com.baidu.frontia.a.b.a.a.a("HttpSession", "Content-Length Parse Error \uff1a", ex);
                            return true;
                        }
                    }
                    // falls through
            default:
                return false;
            }
        }
    }

    public boolean c() {
        if (this.g) {
            return true;
        } else {
            // Done only after a response has been set and fully drained.
            return this.c != null && !this.c.hasRemaining() ? true : false;
        }
    }

    public void d() {
        this.g = true;
    }

    public boolean e() {
        return this.g;
    }

    /**
     * True when no activity has happened within the timeout. Example: with 60000 ms, the session
     * expires 60 s after the last g().
     */
    public boolean f() {
        if (this.a_4 == 0L) {
            return false;
        } else {
            return System.currentTimeMillis() - this.b > this.a_4 ? true : false;
        }
    }

    void g() {
        this.b = System.currentTimeMillis();
    }
}
