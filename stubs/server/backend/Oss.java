// Backend stand-in: the object store the app uploads videos to (Aliyun OSS's multipart upload, on its own port
// since object paths and headers are its own) and the credential URL the OSS client asks first. Uploaded
// objects are kept in the backend's uploads under "/" + key: served back by the backend, where the app's video
// host points, and from here.
package backend;

import com.alibaba.fastjson.JSONObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class Oss {

    /** Parts of the uploads in progress, by upload id and part number. */
    private static final Map<String, TreeMap<Integer, byte[]>> PARTS = new HashMap<>();

    private Oss() {
    }

    /** Starts the store on its own port and points the app's OSS endpoint and credential URL at it. */
    static void start(BackendServer b) {
        try {
            // a plain socket server: the OSS client reads its answer headers by their exact names
            ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (true) {
                    try (Socket s = server.accept()) {
                        serve(b, s.getInputStream(), s.getOutputStream());
                    } catch (IOException | RuntimeException e) {
                        // the next request is served all the same
                    }
                }
            }, "oss-stand-in");
            accept.setDaemon(true);
            accept.start();
            // a host name, not an address: the OSS client then asks for /<key> (as on a bound domain)
            String url = "http://localhost:" + server.getLocalPort();
            System.setProperty("copying.ossEndpoint", url);
            System.setProperty("copying.aliyunOssUrl", url + "/sts");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized void serve(BackendServer b, InputStream in, OutputStream out) throws IOException {
        String[] request = line(in).split(" ");
        int length = 0;
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            if (h.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(h.substring(15).trim());
            }
        }
        byte[] body = new byte[length];
        for (int n = 0, r = 0; n < length && r >= 0; n += Math.max(r, 0)) {
            r = in.read(body, n, length - n);
        }
        URI uri = URI.create(request[1]);
        String path = uri.getPath();
        String query = String.valueOf(uri.getQuery());
        String key = path.substring(1);
        String answer = null;
        String etag = "";
        if (path.equals("/sts")) {
            JSONObject sts = new JSONObject(true);
            sts.put("StatusCode", 200);
            sts.put("AccessKeyId", "stand-in");
            sts.put("AccessKeySecret", "stand-in");
            sts.put("SecurityToken", "stand-in");
            sts.put("Expiration", "2099-01-01T00:00:00Z");
            answer = sts.toJSONString();
        } else if (query.contains("uploads")) {
            String id = BackendServer.newToken();
            PARTS.put(id, new TreeMap<>());
            answer = "<InitiateMultipartUploadResult><Bucket>key-info-video</Bucket><Key>" + key + "</Key><UploadId>" + id
                    + "</UploadId></InitiateMultipartUploadResult>";
        } else if (query.contains("partNumber=")) {
            PARTS.get(param(query, "uploadId")).put(Integer.parseInt(param(query, "partNumber")), body);
            etag = "ETag: \"part" + param(query, "partNumber") + "\"\r\n";
        } else if (query.contains("uploadId=")) {
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (byte[] part : PARTS.remove(param(query, "uploadId")).values()) {
                whole.write(part);
            }
            // served back by the backend under the app's video host (its URL + "/" + key) and here
            b.uploads.put(path, whole.toByteArray());
            answer = "<CompleteMultipartUploadResult><Location>" + path + "</Location><Bucket>key-info-video</Bucket><Key>" + key
                    + "</Key><ETag>\"whole\"</ETag></CompleteMultipartUploadResult>";
        }
        byte[] data = answer != null ? answer.getBytes(StandardCharsets.UTF_8) : b.uploads.getOrDefault(path, new byte[0]);
        String type = answer == null ? "video/mp4" : answer.startsWith("{") ? "application/json" : "application/xml";
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + data.length + "\r\n" + etag
                + "x-oss-request-id: stand-in\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n' && c >= 0; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }
}
