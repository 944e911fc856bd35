/*
 * Checks DownloaderXML.downloadFromUrl under Robolectric. A local HTTP server serves a fixed XML
 * body, and the test expects the same bytes in Facts.xml under external storage. A malformed URL
 * must produce a log entry instead of an exception, and must leave no file behind.
 */
package com.example.laptop.sabiasque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloaderXMLTest {

    @Test
    public void writesResponseBodyToFactsXml() throws Exception {
        final byte[] body = "<CURIOSIDADES><LEYES><FACT>Nueva</FACT></LEYES></CURIOSIDADES>"
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port; the real port is read back from getAddress when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Facts.xml", exchange -> {
            // The declared length equals the body length, so the client reads exactly these bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            DownloaderXML.downloadFromUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/Facts.xml");
        } finally {
            // Stopped in finally so the server is released even if the download throws; the file
            // check below relies on the download having finished when downloadFromUrl returned.
            server.stop(0);
        }
        File xml = new File(Environment.getExternalStorageDirectory(), "Facts.xml");
        assertEquals(new String(body, StandardCharsets.UTF_8),
                new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void badUrlIsLoggedNotThrown() {
        DownloaderXML.downloadFromUrl("no es una url");

        // The tag ends with a space, and the lookup must match it exactly.
        assertFalse(ShadowLog.getLogsForTag("Error URL ").isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Facts.xml").exists());
    }
}
