/*
 * Stand-in for the app's backend (which can't be had here): one small HTTP server that takes the form
 * POSTs (authinfo = {ServiceID:NNNNNN}, datainfo = a JSON object) and the multipart uploads that the app
 * sends to http://<host>:8091/MZjksc/base/..., dispatches on ServiceID and answers with the JSON envelope
 * the app reads (ResponseCode, ResponseMessage, ResponseData). Every answer is computed from what was
 * sent and from what the server holds: its reference data (backend/data.json) and what clients stored.
 * A GET serves what the answers link: uploaded files, and for a link in the reference data a plain page made
 * from its record's title and text, a placeholder picture, or a placeholder video (backend/placeholder.mp4,
 * one second of one colour).
 * The app reaches it through the JVM's http.proxyHost / http.proxyPort settings (see pointAppHere), so
 * the host names in the app stay as written.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInBackend {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Files clients uploaded (store table "files": FileID, Bytes in base64) are served under this path. */
    public static final String FILE_PATH = "/MZjksc/base/file/";
    /** Where an uploaded file is served back (any host reaches the stand-in). */
    public static final String FILE_URL = "http://file.example:8091" + FILE_PATH;
    /** The reference data files whose links a GET serves. */
    private static final String[] DATA_FILES = {"data", "account", "home", "pregnancy", "child", "social", "consult", "document"};
    private static final Pattern SERVICE_ID = Pattern.compile("ServiceID\\s*:\\s*\"?(\\d+)");

    /** One ServiceID's work: reads the request, returns the reply envelope. */
    public interface Service {
        JsonObject handle(Request request);
    }

    /** What a client sent: the form fields (datainfo parsed) and the uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> fields;
        public final Map<String, byte[]> files;
        public final JsonObject data;

        Request(String path, Map<String, String> fields, Map<String, byte[]> files) {
            this.path = path;
            this.fields = fields;
            this.files = files;
            JsonObject parsed = new JsonObject();
            String datainfo = fields.get("datainfo");
            if (datainfo != null && datainfo.trim().startsWith("{")) {
                parsed = new JsonParser().parse(datainfo).getAsJsonObject();
            }
            this.data = parsed;
        }

        /** A datainfo field as text, "" when it wasn't sent. */
        public String get(String name) {
            JsonElement e = data.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private final JsonObject reference;
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Map<String, Service> services = new HashMap<>();
    /** What clients stored: users and their records. */
    public final Store store = new Store();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;

    public StandInBackend() {
        InputStream in = StandInBackend.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IllegalStateException("backend/data.json is not on the class path");
        }
        reference = new JsonParser().parse(new InputStreamReader(in, UTF8)).getAsJsonObject();
        services.put("100018", this::versionCheck);
        services.put("100016", this::childRegions);
        AccountServices.register(this);
        HomeServices.register(this);
        PregnancyServices.register(this);
        ChildServices.register(this);
        MediaServices.register(this);
        SocialServices.register(this);
        ConsultServices.register(this);
        DocumentServices.register(this);
    }

    /** Sets the work of one ServiceID. */
    public void register(String serviceId, Service service) {
        services.put(serviceId, service);
    }

    /** Reference data shipped with the stand-in: backend/NAME.json, read once. */
    public synchronized JsonObject data(String name) {
        JsonObject d = data.get(name);
        if (d == null) {
            InputStream in = StandInBackend.class.getResourceAsStream(name + ".json");
            if (in == null) {
                throw new IllegalStateException("backend/" + name + ".json is not on the class path");
            }
            d = new JsonParser().parse(new InputStreamReader(in, UTF8)).getAsJsonObject();
            data.put(name, d);
        }
        return d;
    }

    /** Starts listening on 127.0.0.1 (port 0: any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Points the JVM's HTTP clients (OkHttp among them) at this server, whatever host they name. */
    public void pointAppHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** What the server has written to its log (requests, SMS codes it "sent"). */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    synchronized void log(String line) {
        log.add(line);
        System.out.println("[backend] " + (line.length() > 300 ? line.substring(0, 300) + " ...(" + line.length() + " chars)" : line));
    }

    /** Keeps uploaded bytes in the store's "files" table and returns the URL they are served at. */
    public String keep(byte[] bytes) {
        JsonObject f = new JsonObject();
        f.addProperty("FileID", store.newId());
        f.addProperty("Bytes", java.util.Base64.getEncoder().encodeToString(bytes));
        store.add("files", f);
        return FILE_URL + Store.text(f, "FileID");
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(FILE_PATH)) {
            JsonObject f = store.find("files", "FileID", path.substring(FILE_PATH.length()));
            send(ex, f == null ? 404 : 200, null, f == null ? new byte[0] : java.util.Base64.getDecoder().decode(Store.text(f, "Bytes")));
            return;
        }
        if ("GET".equals(ex.getRequestMethod())) {
            linked(ex, path);
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields, files);
        } else {
            parseForm(new String(body, UTF8), fields);
        }
        JsonObject reply = answer(new Request(path, fields, files));
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(UTF8));
    }

    /** A link of the reference data: an .html page from its record's title and text, or a placeholder picture or video. */
    private void linked(HttpExchange ex, String path) throws IOException {
        String[] key = new String[1];
        JsonObject record = null;
        for (int i = 0; record == null && i < DATA_FILES.length; i++) {
            record = holder(data(DATA_FILES[i]), path, key);
        }
        if (record == null) {
            send(ex, 404, null, new byte[0]);
        } else if (path.endsWith(".html")) {
            send(ex, 200, "text/html; charset=utf-8", page(record, key[0]).getBytes(UTF8));
        } else if (path.matches(".*\\.(jpg|jpeg|png|gif)")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
            g.fillRect(0, 0, 120, 90);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else if (path.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", readAll(StandInBackend.class.getResourceAsStream("placeholder.mp4")));
        } else {
            send(ex, 404, null, new byte[0]);
        }
    }

    /** The innermost object of the data that links this path (key[0]: the field that holds the link), or null. */
    private static JsonObject holder(JsonElement e, String path, String[] key) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                JsonObject found = holder(item, path, key);
                if (found != null) {
                    return found;
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonElement v = field.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("http") && java.net.URI.create(v.getAsString()).getPath().equals(path)) {
                    key[0] = field.getKey();
                    return e.getAsJsonObject();
                }
                JsonObject found = v.isJsonPrimitive() ? null : holder(v, path, key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A plain page: the record's title, then its text (the text named like the link's field when it has one). */
    private static String page(JsonObject record, String linkKey) {
        String title = "";
        List<String[]> text = new ArrayList<>();
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            String name = field.getKey();
            if (!field.getValue().isJsonPrimitive()) {
                continue;
            }
            if (title.isEmpty() && name.matches(".*(Title|Tile|Name)")) {
                title = field.getValue().getAsString();
            } else if (name.matches(".*(Abstract|Describe|Items|description|Content)")) {
                text.add(new String[]{name, field.getValue().getAsString()});
            }
        }
        String prefix = linkKey.replaceAll("(Url|URL)$", "");
        boolean named = text.stream().anyMatch(t -> t[0].startsWith(prefix));
        StringBuilder body = new StringBuilder(title.isEmpty() ? "" : "<h1>" + html(title) + "</h1>");
        for (String[] t : text) {
            if (!named || t[0].startsWith(prefix)) {
                title = title.isEmpty() ? t[1] : title;
                body.append("<p>").append(html(t[1])).append("</p>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body>" + body + "</body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Dispatches one request on its ServiceID. */
    public JsonObject answer(Request request) {
        String auth = request.fields.get("authinfo");
        Matcher m = SERVICE_ID.matcher(auth == null ? "" : auth);
        String sid = m.find() ? m.group(1) : "";
        log(request.path + " ServiceID " + sid + " " + request.data);
        // an upload without authinfo is dispatched on its path
        Service service = services.get(sid.isEmpty() ? request.path : sid);
        if (service == null) {
            return envelope("100", "未知的服务: " + sid, null);
        }
        return service.handle(request);
    }

    public static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", code);
        o.addProperty("ResponseMessage", message);
        if (data != null) {
            o.add("ResponseData", data);
        }
        return o;
    }

    /** 100018: ResponseRemark is 1 when the sent VersionCode is older than the one held, else 0. */
    private JsonObject versionCheck(Request r) {
        JsonObject versions = reference.getAsJsonObject("versions");
        String key = r.get("Apptype") + "/" + r.get("OS");
        if (!versions.has(key)) {
            return envelope("100", "没有此应用的版本信息", null);
        }
        int held = versions.get(key).getAsInt();
        int sent = r.get("VersionCode").isEmpty() ? 0 : Integer.parseInt(r.get("VersionCode"));
        JsonObject o = envelope("200", "成功", new JsonPrimitive(String.valueOf(held)));
        o.addProperty("ResponseRemark", sent < held ? "1" : "0");
        return o;
    }

    /** 100016: the child regions of Reg_RegionCode, or of RegionCode when that alone is sent (none: an empty list). */
    private JsonObject childRegions(Request r) {
        String parent = r.get("Reg_RegionCode").isEmpty() ? r.get("RegionCode") : r.get("Reg_RegionCode");
        JsonArray children = new JsonArray();
        for (JsonElement e : reference.getAsJsonArray("regions")) {
            JsonObject region = e.getAsJsonObject();
            if (region.get("Reg_RegionCode").getAsString().equals(parent)) {
                children.add(region);
            }
        }
        // an empty list tells the app's pickers that the region chosen is the last level
        return envelope("200", "成功", children);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> fields) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String text = new String(body, Charset.forName("ISO-8859-1"));
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(Charset.forName("ISO-8859-1"));
            if (head.contains("filename=")) {
                // several files may share a field name (a question's pictures): each is kept
                String key = name.group(1);
                for (int i = 2; files.containsKey(key); i++) {
                    key = name.group(1) + "#" + i;
                }
                files.put(key, bytes);
            } else {
                fields.put(name.group(1), new String(bytes, UTF8));
            }
        }
    }
}
