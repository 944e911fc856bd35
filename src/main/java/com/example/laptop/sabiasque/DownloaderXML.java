/*
 * Fetches a URL with an HTTP GET and streams the response body into Facts.xml at the root of
 * external storage, the same path both activities pass to FactsXmlPullParser. Failures are only
 * logged, so callers get no signal that the download failed.
 */
package com.example.laptop.sabiasque;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloaderXML {

    public static void downloadFromUrl(String url) {
        try {
            URL myURL = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) myURL.openConnection();
            // Both limits are 10000 ms; a stalled connect or read raises an IOException, which is
            // caught and logged below.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setDoInput(true);
            connection.setRequestMethod("GET");
            connection.connect();
            InputStream entrada = connection.getInputStream();
            // Any existing file at this path is overwritten from its start.
            File xml = new File(Environment.getExternalStorageDirectory() + "/Facts.xml");
            FileOutputStream fileOut = new FileOutputStream(xml);
            try {
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // len bytes just filled, not the whole 1024-byte buffer.
                while ((len = entrada.read(buffer)) > 0)
                    fileOut.write(buffer, 0, len);
            } finally {
                // Runs even when a read or write throws, so both streams and the connection are
                // released on every path past this point.
                entrada.close();
                fileOut.close();
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            Log.e("Error URL ",e.getMessage());
        } catch (IOException e) {
            Log.e("Error connection ", e.getMessage());
        }
    }

}
