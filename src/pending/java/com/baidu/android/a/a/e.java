package com.baidu.android.a.a;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

/**
 * Non-blocking HTTP server bound to the loopback address.
 */
public class e {
    /**
     * Created in a(int), closed and nulled by d().
     */
    private Selector d;
    private ServerSocketChannel e;
    /**
     * Handler from the constructor; c() calls c.a(session) on accept, c.b(session) on a full
     * request, and c.a(session, ex) if that call throws.
     */
    private d c;
    // true while the server is running
    boolean a = false;
    // port the server listens on
    private int b;

    public e(d sessionHandler) {
        this.c = sessionHandler;
    }

    /**
     * Returns once it sees the flag a false after handling a key; IOException from select()
     * propagates to the caller.
     */
    final void c() throws IOException, ClosedChannelException {
        // This one buffer serves every read and write, so each write event sends at most 200
        // response bytes.
        ByteBuffer buffer = ByteBuffer.allocate(200);

        while(true) {
            this.d.select();
            Set readyKeys = this.d.selectedKeys();
            Iterator keys = readyKeys.iterator();

            while(keys.hasNext()) {
                SelectionKey key = (SelectionKey)keys.next();
                // Removed by hand because the Selector never clears its selected set, and the key
                // would otherwise be handled again after the next select.
                keys.remove();

                try {
                    if (key.isAcceptable()) {
                        ServerSocketChannel guard = (ServerSocketChannel)key.channel();
                        SocketChannel clientChannel = guard.accept();
                        clientChannel.configureBlocking(false);
                        // 5 is OP_READ|OP_WRITE, so the key is reported writable while the request
                        // is still arriving. Until a response is set, c_2.b(buffer) copies 0
                        // bytes, and the write branch returns early.
                        SelectionKey clientKey = clientChannel.register(this.d, 5);
                        // A new session starts with a 60000 ms idle timeout and method -1.
                        c_2 session = new c_2();
                        clientKey.attach(session);
                        this.c.a(session);
                    }

                    SocketChannel channel;
                    c_2 session;
                    if (key.isReadable()) {
                        channel = (SocketChannel)key.channel();
                        session = (c_2)key.attachment();
                        // A session that is closed or idle past its timeout is closed here rather
                        // than read.
                        if (!session.e() && !session.f()) {
                            int readBytes = 0;
                            ((Buffer) buffer).clear();

                            int receivedBytes;
                            // Reads until read returns 0 (nothing more for now) or -1 (end of
                            // stream).
                            while((receivedBytes = channel.read(buffer)) > 0) {
                                channel.read(buffer);
                                ((Buffer) buffer).flip();
                                // After the flip, the bytes from position to limit are appended to
                                // the session's request text.
                                session.a(buffer);
                                readBytes += receivedBytes;
                                ((Buffer) buffer).clear();
                            }

                            // The peer closed its side, so the connection is closed and the write
                            // branch is skipped.
                            if (receivedBytes == -1) {
                                session.d();
                                channel.close();
                                continue;
                            }

                            // This continue also skips the write branch for this key.
                            if (readBytes == 0) {
                                continue;
                            }

                            // Resets the idle clock so the timeout counts from the last data
                            // received.
                            session.g();
                            // For POST, b() is true only after Content-Length bytes of body have
                            // arrived, or when that header cannot be parsed.
                            if (readBytes != 0 && session.b()) {
                                // b() also returns true for a closed session, and this check keeps
                                // the handler from running on one.
                                if (!session.e()) {
                                    try {
                                        this.c.b(session);
                                    } catch (Exception ex) {
                                        this.c.a(session, ex);
                                    }
                                }

                                // 4 is OP_WRITE alone, so nothing more is read and the response is
                                // sent from here on.
                                key.interestOps(4);
                            }
                        } else {
                            session.d();
                            channel.close();
                            continue;
                        }
                    }

                    if (key.isWritable()) {
                        channel = (SocketChannel)key.channel();
                        session = (c_2)key.attachment();
                        if (!session.e() && !session.f()) {
                            ((Buffer) buffer).clear();
                            ((Buffer) buffer).rewind();
                            // No response has been set yet, or the response is already fully
                            // handed out.
                            if (session.b(buffer) <= 0) {
                                continue;
                            }

                            session.g();
                            ((Buffer) buffer).flip();
                            // Example: 200 bytes are copied out and the channel takes 120, so 80
                            // remain and h(80) moves the session's position back by 80.
                            channel.write(buffer);
                            // Bytes the channel did not take go back to the session and are written
                            // on the next OP_WRITE, so the connection is closed only once the whole
                            // response has been written.
                            session.h(((Buffer) buffer).remaining());
                            // One response per connection: once every response byte has been
                            // taken, the session and the channel are closed.
                            if (session.c()) {
                                session.d();
                                channel.close();
                            }
                        } else {
                            session.d();
                            channel.close();
                            continue;
                        }
                    }
                } catch (Exception ex) {
                    // Any failure on a key cancels it and closes its channel, and the loop goes on
                    // with the other keys.
                    key.cancel();

                    try {
                        key.channel().close();
                    } catch (Exception ignored) {
                    }
                }

                // Keys not reached after the flag is cleared stay in the selected set.
                if (!this.a) {
                    break;
                }
            }

            if (!this.a) {
                break;
            }
        }

    }

    /**
     * Closing the selector also deregisters every key; exceptions here are swallowed.
     */
    final void d() {
        try {
            if (this.d != null) {
                this.d.close();
                this.d = null;
            }

            if (this.e != null) {
                this.e.close();
                this.e = null;
            }

            // restart on the same port if the server was still marked running
            boolean hugelyUnlikely = false;
            // The flag is still set only when d() was not called through a(), and in that case the
            // server restarts on the stored port b.
            if (this.a) {
                hugelyUnlikely = true;
            }

            if (hugelyUnlikely) {
                // Cleared first, so that a(int) does not return early and actually rebinds.
                this.a = false;
                this.a(this.b);
            }
        } catch (Exception ignored) {
        }

    }

    public void a() {
        // Cleared before d() so that no restart happens.
        this.a = false;
        this.d();
    }

    public boolean a(int port) {
        // Stored even while running, which sets the port a later restart uses, although no rebind
        // happens now.
        this.b = port;
        if (this.a) {
            return true;
        } else {
            try {
                this.e = ServerSocketChannel.open();
                ServerSocket serverSocket = this.e.socket();
                // The dotted string is turned into four address bytes, so only loopback clients
                // can connect.
                String ip="127.0.0.1";
                String[] temps = ip.split("\\.");
                byte[] bytes = new byte[4];
                for(int i=0;i<4;i++) {
                    bytes[i]=(byte) (Integer.parseInt(temps[i]) & 0xff);
                }
                InetAddress addr = InetAddress.getByAddress(bytes);
                InetSocketAddress address = new InetSocketAddress(addr, this.b);
                // Set before bind so that a restart can rebind a port still held in TIME_WAIT.
                serverSocket.setReuseAddress(true);
                serverSocket.bind(address);
                this.e.configureBlocking(false);
                this.d = Selector.open();
                // 16 is OP_ACCEPT.
                this.e.register(this.d, 16);
            } catch (Exception ex) {
                // A failure to open or bind returns false and leaves the flag cleared.
                return false;
            }

            try {
                (new Thread(new f(this))).start();
            } catch (Exception ex) {
                Log.e("nebular HttpServer", "error: " + ex.getMessage());
                this.a = false;
                return false;
            }

            // The flag is set only after the thread has started; a failure to start returns false
            // instead.
            this.a = true;
            return true;
        }
    }

    public boolean b() {
        return this.a;
    }
}
