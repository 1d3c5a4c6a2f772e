/*
 * StubServer: test stand-in for the app's three HTTP back ends (mall, business district, supplier).
 * A small JDK HTTP server on 127.0.0.1 (free port) that answers each request with the JSON a test
 * registered for its path and records every request. It holds no answers of its own.
 *
 * One instance serves all three APIs: a test points each API's base URL at its own prefix
 * (testsupport.TestServer sets the system properties the app reads):
 *   amall.url.mall     = http://127.0.0.1:PORT/mall/      (net.BBMApiStores)
 *   amall.url.beichat  = http://127.0.0.1:PORT/beichat/   (netpublic.apibeichat.ApiUtilBeiChat)
 *   amall.url.supplier = http://127.0.0.1:PORT/supplier/  (netpublic.apisupplier.ApiUtil)
 *
 * Path mapping: a request's key is its URL path without the leading slash and without the query
 * string, i.e. the API prefix + the path in the interface's @GET/@POST, e.g.
 *   POST http://127.0.0.1:PORT/beichat/banner            -> key "beichat/banner"
 *   GET  http://127.0.0.1:PORT/supplier/supplier/notice?page=1 -> key "supplier/supplier/notice"
 * Answers come (a) from register(key, json) or register(key, json, headers), or (b) from
 * load(folder): every file folder/<key>.json, e.g. folder/beichat/banner.json answers
 * "beichat/banner"; a file folder/<key>.headers beside it ("Name: value" lines) gives the answer's
 * response headers (e.g. the "token" header of a login). A later registration replaces an earlier
 * one. A key with nothing registered gets 404. Answers are sent with Content-Type application/json.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StubServer {

    /** One received request. */
    public static class Recorded {
        public final String method;
        /** key: path without leading slash, without query, e.g. "beichat/banner" */
        public final String path;
        /** raw query string, or null */
        public final String query;
        /** header name (case-insensitive) -> values */
        public final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final String body;
        /** query parameters, url-encoded form fields and multipart text parts: name -> values */
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        /** multipart parts: name -> text value, or the file name for a file part */
        public final Map<String, String> parts = new LinkedHashMap<>();

        Recorded(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers.putAll(headers);
            this.body = new String(body, StandardCharsets.UTF_8);
            addForm(query);
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) addForm(this.body);
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
            if (type != null && type.startsWith("multipart/") && boundary.find()) addParts(boundary.group(1), body);
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** first value of a query/form/multipart parameter, or null */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        private void addForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                String key = i < 0 ? pair : pair.substring(0, i), value = i < 0 ? "" : pair.substring(i + 1);
                put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void addParts(String boundary, byte[] raw) {
            // ISO-8859-1 keeps one char per byte, so file bytes survive the split
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2)); // drop CRLF
                if (file.find()) {
                    parts.put(name.group(1), file.group(1));
                } else {
                    String text = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    parts.put(name.group(1), text);
                    put(name.group(1), text);
                }
            }
        }

        private void put(String name, String value) {
            params.computeIfAbsent(name, x -> new ArrayList<>()).add(value);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + params;
        }
    }

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> answerHeaders = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();

    public StubServer() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /** http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answer requests whose key is path (leading slash optional) with json. */
    public StubServer register(String path, String json) {
        return register(path, json, Map.of());
    }

    /** Answer requests whose key is path with json, sent with these response headers. */
    public StubServer register(String path, String json, Map<String, String> headers) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        answers.put(key, json);
        answerHeaders.put(key, headers);
        return this;
    }

    /** Register every folder/<key>.json file for its key, with the headers of folder/<key>.headers if there is one. */
    public StubServer load(Path folder) {
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String key = folder.relativize(f).toString().replace('\\', '/');
                key = key.substring(0, key.length() - 5);
                Path headersFile = f.resolveSibling(f.getFileName().toString().replaceAll("\\.json$", ".headers"));
                Map<String, String> headers = new LinkedHashMap<>();
                for (String line : Files.exists(headersFile) ? Files.readAllLines(headersFile) : List.<String>of()) {
                    int i = line.indexOf(':');
                    if (i > 0) headers.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                }
                register(key, Files.readString(f), headers);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** every request received so far, oldest first */
    public List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** the latest request whose key ends with pathSuffix, or null */
    public Recorded last(String pathSuffix) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(pathSuffix)) return requests.get(i);
        }
        return null;
    }

    /** forget all answers and recorded requests */
    public void reset() {
        answers.clear();
        answerHeaders.clear();
        requests.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String key = exchange.getRequestURI().getPath().substring(1);
        requests.add(new Recorded(exchange.getRequestMethod(), key, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body));
        String json = answers.get(key);
        byte[] out = (json != null ? json : "no answer registered for " + key).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", json != null ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        answerHeaders.getOrDefault(key, Map.of()).forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(json != null ? 200 : 404, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }
}
