// Stands in for the bundled xUtils' RequestParams (org.xutils.http.g), handing each call to the real RequestParams.
package org.xutils.http;

import java.io.File;

import org.xutils.http.body.RequestBody;

public class g extends RequestParams {
    public g() {
    }

    public g(String uri) {
        super(uri);
    }

    public void b(String uri) {
        setUri(uri);
    }

    public void b(String name, String value) {
        addBodyParameter(name, value);
    }

    public void b(String name, File value) {
        addBodyParameter(name, value);
    }

    public void a(String name, File value, String contentType, String fileName) {
        setMultipart(true);
        addBodyParameter(name, value, contentType, fileName);
    }

    public void a(String name, Object value) {
        // a file goes as a multipart file part, as the bundled copy sends it
        if (value instanceof File) {
            setMultipart(true);
            addBodyParameter(name, (File) value);
        } else {
            addParameter(name, value);
        }
    }

    public void a(RequestBody body) {
        setRequestBody(body);
    }
}
