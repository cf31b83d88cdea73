// Stand-in for the image and update hosts that the app reads from (not reachable here): a small
// HTTP server on 127.0.0.1 that serves the files of one folder by the request's path, whatever the
// host. Every http:// URL of the app reaches it through the JVM's standard proxy settings.
package imagehost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ImageHost {

    /** The folder shipped beside this file. */
    public static final File SHIPPED = new File("stubs/imagehost/www");

    /** Serves dir on a free port of 127.0.0.1 and points http.proxyHost/http.proxyPort at it. */
    public static HttpServer start(File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath());
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        return server;
    }
}
