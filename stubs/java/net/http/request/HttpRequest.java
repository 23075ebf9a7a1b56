// Stand-in for the rxhttp-like HTTP library (not served by any registry): builds a request to the
// configured base URL with form fields; newRequest gives a form POST (FormRequest).
package net.http.request;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class HttpRequest {

    private static String baseUrl = "";

    final String path;
    final Map<String, String> fields = new LinkedHashMap<>();

    HttpRequest(String path) {
        this.path = path;
    }

    /** Sets the server address that request paths are relative to, e.g. "http://host:port/". */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** A form POST to base URL + path. */
    public static HttpRequest newRequest(String path) {
        return new FormRequest(path);
    }

    /** Adds a form field (value as String.valueOf). */
    public HttpRequest add(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    String url() {
        return baseUrl + path;
    }
}
