/*
 * Runs a loopback HTTP server for each test and calls MultiCallback against it. Wrapped around a
 * TransportBackend, MultiCallback performs an upload and returns a TransportBackend.Response;
 * wrapped around a map, it groups cursor rows into sets keyed by event id. The server's handlers
 * record what arrived in received, and the test thread reads it once apply has returned.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;

import app.AppTestCase;

import backend.TransportBackend;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import store.EventStore;

/** MultiCallback's library side: the datatransport upload and the grouping of event metadata rows. */
public class TransportUploadTest extends AppTestCase {
    private HttpServer server;
    /**
     * Filled by the /ok handler on the server's thread: index 0 holds the API key header and index
     * 1 the unzipped body.
     */
    private final String[] received = new String[2];

    @Before
    public void startTheServer() throws Exception {
        // Port 0 lets the system pick a free port, which each URL reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", exchange -> {
            received[0] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            received[1] = read(new GZIPInputStream(exchange.getRequestBody()));
            // The wait time is sent as a JSON string, so the client has to parse it into the 1234
            // long that the first test expects.
            byte[] answer = "{\"nextRequestWaitMillis\":\"1234\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().set("Location", "http://127.0.0.1/elsewhere");
            // A length of -1 sends no body, so only the code and the Location header reach the
            // client.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/broken", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopTheServer() {
        // Stops at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void uploadPostsTheGzipJsonAndReadsTheServersWaitTime() throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("events", Arrays.asList(1, 2));
        TransportBackend.Response response = upload("/ok", body);
        assertEquals(200, response.code);
        assertEquals(1234L, response.nextRequestMillis);
        assertEquals("key", received[0]);
        assertEquals(2, new JSONObject(received[1]).getJSONArray("events").length());
    }

    @Test
    public void redirectsAndErrorsBecomeTheirResponses() throws Exception {
        TransportBackend.Response moved = upload("/moved", new HashMap<>());
        assertEquals(302, moved.code);
        assertEquals(new URL("http://127.0.0.1/elsewhere"), moved.redirect);
        TransportBackend.Response broken = upload("/broken", new HashMap<>());
        assertEquals(503, broken.code);
        assertNull(broken.redirect);
        // The /ok handler always answers 200, so the 400 for a bare Object body is produced on the
        // client side.
        assertEquals(400, upload("/ok", new Object()).code);
    }

    @Test
    public void metadataRowsAreGroupedById() {
        MatrixCursor rows = new MatrixCursor(new String[]{"event_id", "name", "value"});
        rows.addRow(new Object[]{1L, "a", "x"});
        rows.addRow(new Object[]{2L, "c", "z"});
        // Row 1L appears again after row 2L, so grouping must find the existing set rather than
        // rely on adjacent rows: id 1 ends with {a=x, b=y} and id 2 with {c=z}.
        rows.addRow(new Object[]{1L, "b", "y"});
        Map<Long, java.util.Set<EventStore.Metadata>> grouped = new HashMap<>();
        new MultiCallback(grouped, 0).apply(rows);
        assertEquals(new HashSet<>(Arrays.asList(new EventStore.Metadata("a", "x"), new EventStore.Metadata("b", "y"))), grouped.get(1L));
        assertEquals(new HashSet<>(Arrays.asList(new EventStore.Metadata("c", "z"))), grouped.get(2L));
    }

    private TransportBackend.Response upload(String path, Object body) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        // MultiCallback's apply returns an Object, which is cast here to the upload response.
        return (TransportBackend.Response) new MultiCallback(new TransportBackend(), 2).apply(new TransportBackend.Request(url, "key", body));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read reports the end of the stream with -1, at most 4096 bytes per pass.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
