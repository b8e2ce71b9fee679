/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.Request: NoHttp is not served by any registry
 * here; only the members this app calls.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One HTTP request sent with HttpURLConnection: GET carries its params in the query; POST sends
 * the body set by setDefineRequestBody, else multipart/form-data when a file was added, else
 * url-encoded form fields. Answers with any HTTP status are read (error bodies too).
 */
public abstract class Request<T> {

    private static final int TIMEOUT_MILLIS = 10000;

    private final String url;
    private final RequestMethod method;
    /** Each key may carry several values: Strings and FileBinary. */
    private final Map<String, List<Object>> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String definedBody;
    private String definedContentType;
    private Object cancelSign;
    private volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /**
     * Adds every entry as a text field (its toString(); null as "").
     */
    public void add(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            addValue(entry.getKey(), value == null ? "" : value.toString());
        }
    }

    /**
     * Adds a file part under key; a key may carry several files.
     */
    public void add(String key, FileBinary binary) {
        addValue(key, binary);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * Sends body as the whole request body with this Content-Type instead of the params.
     */
    public void setDefineRequestBody(String body, String contentType) {
        this.definedBody = body;
        this.definedContentType = contentType;
    }

    public void setCancelSign(Object sign) {
        this.cancelSign = sign;
    }

    Object getCancelSign() {
        return cancelSign;
    }

    void cancel() {
        canceled = true;
    }

    boolean isCanceled() {
        return canceled;
    }

    /**
     * Turns the body bytes into the result; contentType is the reply's Content-Type or null.
     */
    protected abstract T parseResponse(byte[] body, String contentType);

    private void addValue(String key, Object value) {
        List<Object> values = params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
    }

    /**
     * Runs the request on the calling thread; transport errors are thrown.
     */
    T execute() throws IOException {
        String target = url;
        if (method == RequestMethod.GET) {
            String query = encodeForm();
            if (!query.isEmpty()) {
                target = url + (url.contains("?") ? "&" : "?") + query;
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == RequestMethod.POST) {
                connection.setDoOutput(true);
                if (definedBody != null) {
                    writeBody(connection, definedContentType, definedBody.getBytes(StandardCharsets.UTF_8));
                } else if (hasFile()) {
                    writeMultipart(connection);
                } else {
                    writeBody(connection, "application/x-www-form-urlencoded; charset=utf-8",
                            encodeForm().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = in == null ? new byte[0] : readAll(in);
            return parseResponse(body, connection.getContentType());
        } finally {
            connection.disconnect();
        }
    }

    private boolean hasFile() {
        for (List<Object> values : params.values()) {
            for (Object value : values) {
                if (value instanceof FileBinary) {
                    return true;
                }
            }
        }
        return false;
    }

    private String encodeForm() throws IOException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                if (value instanceof String) {
                    if (builder.length() > 0) {
                        builder.append('&');
                    }
                    builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=')
                            .append(URLEncoder.encode((String) value, "UTF-8"));
                }
            }
        }
        return builder.toString();
    }

    private static void writeBody(HttpURLConnection connection, String contentType, byte[] body) throws IOException {
        connection.setRequestProperty("Content-Type", contentType);
        connection.setFixedLengthStreamingMode(body.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
    }

    private void writeMultipart(HttpURLConnection connection) throws IOException {
        String boundary = "----NoHttpBoundary" + UUID.randomUUID().toString().replace("-", "");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setChunkedStreamingMode(8192);
        try (OutputStream out = connection.getOutputStream()) {
            for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
                for (Object value : entry.getValue()) {
                    StringBuilder head = new StringBuilder();
                    head.append("--").append(boundary).append("\r\n");
                    head.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
                    if (value instanceof FileBinary) {
                        String fileName = ((FileBinary) value).getFile().getName();
                        String mimeType = URLConnection.guessContentTypeFromName(fileName);
                        head.append("; filename=\"").append(fileName).append("\"\r\n");
                        head.append("Content-Type: ")
                                .append(mimeType == null ? "application/octet-stream" : mimeType).append("\r\n\r\n");
                        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                        Files.copy(((FileBinary) value).getFile().toPath(), out);
                    } else {
                        head.append("\r\n\r\n").append(value);
                        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
