// Stand-in for Google's userinfo endpoint (https://www.googleapis.com/oauth2/v3/userinfo), played on
// this machine for the stand-in account: a request with the stand-in access token gets
// {"email": ...} with the account's e-mail, the system property "shiftsync.google.account"
// (default user@example.com; empty: no account, so every request gets 401), and any other token
// gets 401. Every other https address goes to the JDK's own handler as before.
package com.google.android.gms.auth.api.identity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

final class UserinfoEndpoint extends URLStreamHandler {
    static final String ADDRESS = "https://www.googleapis.com/oauth2/v3/userinfo";
    private static boolean installed;
    private final URL anyHttps;

    private UserinfoEndpoint(URL anyHttps) {
        this.anyHttps = anyHttps;
    }

    /** Once per process: the JDK takes one stream handler factory. */
    static synchronized void install() {
        if (installed) return;
        installed = true;
        try {
            // Made before the factory is set, so it keeps the JDK's https handler.
            URL anyHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new UserinfoEndpoint(anyHttps) : null);
        } catch (IOException | Error alreadySet) {
            // Another factory is in place: the address is left to it.
        }
    }

    private static String email() {
        return System.getProperty("shiftsync.google.account", "user@example.com");
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        if (!ADDRESS.equals(url.toString())) return new URL(anyHttps, url.toString()).openConnection();
        return new HttpURLConnection(url) {
            @Override
            public int getResponseCode() {
                boolean granted = ("Bearer " + Identity.STANDIN_ACCESS_TOKEN).equals(getRequestProperty("Authorization"));
                return granted && !email().isEmpty() ? HTTP_OK : HTTP_UNAUTHORIZED;
            }

            @Override
            public InputStream getInputStream() throws IOException {
                if (getResponseCode() != HTTP_OK) throw new IOException("Server returned HTTP response code: 401 for URL: " + url);
                return text("{\"email\":\"" + email() + "\"}");
            }

            @Override
            public InputStream getErrorStream() {
                return getResponseCode() == HTTP_OK ? null : text("{\"error\":\"invalid_token\"}");
            }

            private InputStream text(String json) {
                return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
    }
}
