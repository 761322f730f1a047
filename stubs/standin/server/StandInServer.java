/*
 * Stand-in for the company's back-end servers, which can't be had here. It runs on this machine
 * (loopback only) as an HTTP proxy: the app keeps its own base URLs, and the JVM's proxy settings
 * (http(s).proxyHost / http(s).proxyPort, set by useAsProxy) send its requests here. HTTPS requests
 * arrive as CONNECT tunnels; the server answers them with a certificate for the asked host, signed
 * by a root that useAsProxy puts in the JVM's trust store setting.
 * Answers come from the files under stubs/standin/server/data: a request for
 * http(s)://any.host/a/b is answered with data/a/b.json; the login checks the user's name and
 * MD5 password against data/users.json and the one user in each file of data/users/; a picture
 * that the data names (http://files.example/a/b.jpg) is answered with the file data/a/b.jpg. A request
 * whose query holds a value v (?attributeCode=v) takes data/a/b/v.json first where it exists; so does
 * the store that the request's session chose with user/choseLocation (?locationCode=v), as the
 * company's servers answer a session for its current store.
 * The report server (paths ending in WebReport/ReportServer) tells its calls apart by the op and cmd
 * parameters, not by path: such a request, with op and cmd in its query or form body, is answered
 * with data/.../WebReport/ReportServer/<op>_<cmd>.json (or <op>.json when it has no cmd); a request
 * for one entry or session (an id or sessionID field) takes <op>_<cmd>_<that value>.json first
 * where it exists. It is listed in requests() under the name of the file that answers it.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInServer {

    public static final File DATA = new File("stubs/standin/server/data");

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /** One root for every server of the run, so that clients made for an earlier server trust the next. */
    private static final HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0)
            .commonName("Stand-in root").build();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> bodies = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> queries = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, List<String>> headers = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<Socket> clients = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The store each session (by its X-AUTH-TOKEN) chose last with user/choseLocation. */
    private final Map<String, String> stores = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.pool.execute(server::accept);
        return server;
    }

    /** Points the JVM's proxy and trust store settings at this server. */
    public StandInServer useAsProxy() throws Exception {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in-root", root.certificate());
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The requests answered so far, as "METHOD path". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The body of the last request that was made as "METHOD path", or null. */
    public String body(String request) {
        return bodies.get(request);
    }

    /** The decoded query of the last request that was made as "METHOD path" ("" if it had none), or null. */
    public String query(String request) {
        return queries.get(request);
    }

    /** The value of the named header (any case) of the last request made as "METHOD path", or null. */
    public String header(String request, String name) {
        for (String line : headers.getOrDefault(request, Collections.emptyList())) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    public void stop() throws IOException {
        for (String name : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(name);
        }
        socket.close();
        // connections kept alive by the app's clients would otherwise still reach this server
        for (Socket client : clients) {
            client.close();
        }
        pool.shutdownNow();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                clients.add(client);
                pool.execute(() -> serve(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket plain = client) {
            InputStream in = new BufferedInputStream(plain.getInputStream());
            OutputStream out = plain.getOutputStream();
            String line = readLine(in);
            if (line != null && line.startsWith("CONNECT ")) {
                String host = line.split(" ")[1].split(":")[0];
                readHeaders(in);
                // Unlike a real proxy, this never connects to the named host. The tunnel ends
                // here, and TLS is ended with a certificate made on the spot for that host.
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                HeldCertificate leaf = new HeldCertificate.Builder().addSubjectAlternativeName(host)
                        .signedBy(root).build();
                HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                        .heldCertificate(leaf, root.certificate()).build();
                try (SSLSocket tls = (SSLSocket) certificates.sslSocketFactory()
                        .createSocket(plain, host, plain.getPort(), true)) {
                    tls.setUseClientMode(false);
                    InputStream tlsIn = new BufferedInputStream(tls.getInputStream());
                    while (exchange(readLine(tlsIn), tlsIn, tls.getOutputStream())) {
                        // keep the connection for the next request
                    }
                }
            } else {
                while (exchange(line, in, out)) {
                    line = readLine(in);
                }
            }
        } catch (IOException ended) {
            // the client closed the connection
        } finally {
            clients.remove(client);
        }
    }

    /** Answers one request; returns false when the connection is to close. */
    private boolean exchange(String requestLine, InputStream in, OutputStream out) throws IOException {
        if (requestLine == null || requestLine.isEmpty()) {
            return false;
        }
        String[] parts = requestLine.split(" ");
        List<String> headers = readHeaders(in);
        int length = 0;
        for (String header : headers) {
            if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                // Only a Content-Length body is read. A chunked request body, which HTTP/1.1
                // allows, is not decoded here, so its bytes would be read as the next request
                // line.
                length = Integer.parseInt(header.substring(15).trim());
            }
        }
        byte[] body = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        URI uri = URI.create(parts[1]);
        String path = uri.getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        if (path.endsWith("WebReport/ReportServer")) {
            path += "/" + opAndCmd(new File(DATA, path), (uri.getRawQuery() == null ? "" : uri.getRawQuery()) + "&"
                    + new String(body, StandardCharsets.UTF_8));
        }
        requests.add(parts[0] + " " + path);
        bodies.put(parts[0] + " " + path, new String(body, StandardCharsets.UTF_8));
        queries.put(parts[0] + " " + path, uri.getQuery() == null ? "" : uri.getQuery());
        this.headers.put(parts[0] + " " + path, headers);
        String session = String.valueOf(header(parts[0] + " " + path, "X-AUTH-TOKEN"));
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        if (path.equals("user/choseLocation") && query.startsWith("locationCode=")) {
            stores.put(session, query.substring(13).split("&")[0]);
        }
        int status = 200;
        String answer;
        String type = java.net.URLConnection.guessContentTypeFromName(path);
        File picture = new File(DATA, path);
        byte[] bytes = null;
        if (path.endsWith("user/userLogin")) {
            answer = login(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("image/") && picture.isFile()
                && picture.getCanonicalPath().startsWith(DATA.getCanonicalPath())) {
            // a picture that the data names (a photo's fileUrl) is answered with its own bytes
            bytes = Files.readAllBytes(picture.toPath());
            answer = null;
        } else {
            File file = new File(DATA, path + ".json");
            // a path that answers by a query value (a code table's attributeCode) or by the session's
            // store takes data/a/b/<value>.json first
            for (String pair : (query + "&locationCode=" + stores.get(session)).split("&")) {
                File byValue = new File(DATA, path + "/" + pair.substring(pair.indexOf('=') + 1) + ".json");
                if (byValue.isFile()) {
                    file = byValue;
                    break;
                }
            }
            if (!path.isEmpty() && file.isFile() && file.getCanonicalPath().startsWith(DATA.getCanonicalPath())) {
                answer = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } else {
                status = 404;
                answer = "{\"code\":404,\"message\":\"no such path: " + path + "\"}";
            }
        }
        if (bytes == null) {
            bytes = answer.getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        // Every answer here is 200 or 404, and the only headers it carries are Content-Type and
        // Content-Length.
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + bytes.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
        // The connection always stays open for the next request. A client's Connection: close
        // header is not looked at, and the loop ends only when the client closes the connection or
        // sends an empty request line.
        return true;
    }

    private String login(String body) throws IOException {
        JsonObject request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        String username = text(request, "username");
        String password = text(request, "password");
        JsonArray users = JsonParser.parseString(new String(
                Files.readAllBytes(new File(DATA, "users.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        File[] more = new File(DATA, "users").listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : more == null ? new File[0] : more) {
            users.add(JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (username.equals(text(user, "username")) && password.equalsIgnoreCase(text(user, "passwordMd5"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200000);
                answer.addProperty("message", "success");
                answer.add("response", user.get("response"));
                return answer.toString();
            }
        }
        return "{\"code\":400001,\"message\":\"用户名或密码错误\",\"desc\":\"用户名或密码错误\"}";
    }

    /**
     * "op_cmd" (or "op") from the query and form fields of a report server request, followed by
     * "_" and its id or sessionID where a file of that name is given.
     */
    private static String opAndCmd(File dir, String fields) throws IOException {
        Map<String, String> values = new java.util.HashMap<>();
        for (String field : fields.split("&")) {
            String[] pair = field.split("=", 2);
            values.put(pair[0], pair.length < 2 ? "" : java.net.URLDecoder.decode(pair[1], "UTF-8"));
        }
        String name = values.getOrDefault("op", "");
        if (!values.getOrDefault("cmd", "").isEmpty()) {
            name += "_" + values.get("cmd");
        }
        for (String key : new String[]{"id", "sessionID"}) {
            String one = name + "_" + values.get(key);
            if (values.containsKey(key) && new File(dir, one + ".json").isFile()) {
                return one;
            }
        }
        return name;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static List<String> readHeaders(InputStream in) throws IOException {
        List<String> headers = new ArrayList<>();
        for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
            headers.add(line);
        }
        return headers;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Bare LF is accepted as a line end, and every CR is dropped, even in mid-line. This is
        // more lenient than the CRLF that HTTP asks for.
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return line.size() == 0 ? null : line.toString("UTF-8");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }
}
