// Replacement for the app's ad-config server (kptal/open2020.php), which can't be had here.
// A POST with the form field packagename is answered from data/<packagename>.json as
// {"success":1,"data":[<that object>]}; an unknown package gets {"success":0}.
// Run alone: java stubs/configserver/ConfigServer.java [port] [data folder]
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static final int PORT = 8089;

    public static HttpServer start(int port, Path dataFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/kptal/open2020.php", exchange -> answer(exchange, dataFolder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataFolder) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String body = "{\"success\":0}";
        Path file = dataFolder.resolve(field(form, "packagename") + ".json");
        if ("POST".equals(exchange.getRequestMethod()) && Files.isRegularFile(file)) {
            body = "{\"success\":1,\"data\":[" + Files.readString(file) + "]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String field(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/configserver/data").toAbsolutePath().normalize();
        start(port, data);
        System.out.println("Config server on http://127.0.0.1:" + port + "/kptal/open2020.php, data in " + data);
    }
}
