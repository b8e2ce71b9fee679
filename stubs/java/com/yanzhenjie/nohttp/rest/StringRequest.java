/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.StringRequest: NoHttp is not served by any
 * registry here; only the members this app calls.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A request whose body is read as text, in the charset of its Content-Type (UTF-8 by default).
 */
public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected String parseResponse(byte[] body, String contentType) {
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    charset = Charset.forName(part.substring("charset=".length()).replace("\"", ""));
                }
            }
        }
        return new String(body, charset);
    }
}
