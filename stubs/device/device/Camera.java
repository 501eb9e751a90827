// Stand-in for the phone's camera and its gallery (test scope: it answers through Robolectric's instrumentation
// and shadows). It answers what the app asks of a camera app, from the app's own request: a photo
// (MediaStore.ACTION_IMAGE_CAPTURE) is written to the request's EXTRA_OUTPUT, or handed back as a small bitmap
// under "data" without one; a video (ACTION_VIDEO_CAPTURE) is a short clip written to EXTRA_OUTPUT or added to
// the media store; a pick from the gallery (ACTION_PICK, ACTION_GET_CONTENT) of a video or a picture hands back the
// media store's first one; each with RESULT_OK. The app's own android.hardware.Camera (Lens) focuses at once and
// takes a photo. The media store (content://media) holds two pictures and one video that it fills at install.
// Pictures are plain solid shapes (JPEG); the video is a one-second motion-JPEG AVI of the same shapes.
package device;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowInstrumentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class Camera {
    static final Color[] COLORS = {new Color(0xE5, 0x39, 0x35), new Color(0x1E, 0x88, 0xE5), new Color(0x43, 0xA0, 0x47)};

    private final Application app;
    private final File dir;
    /** The media store's pictures and videos, in the order the gallery lists them. */
    public final List<File> pictures = new ArrayList<>();
    public final List<File> videos = new ArrayList<>();
    /** How many photos and videos the camera has taken. */
    public int taken;

    private Camera(Application app) {
        this.app = app;
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
    }

    /** Puts the camera app and the filled gallery on the phone: they answer the app's requests from now on. */
    public static Camera install(Application app) {
        Camera camera = new Camera(app);
        camera.pictures.add(camera.write("IMG_0001.jpg", jpeg(0, 160, 120)));
        camera.pictures.add(camera.write("IMG_0002.jpg", jpeg(1, 160, 120)));
        camera.videos.add(camera.write("VID_0001.avi", video(2)));
        ContentProviderController.of(camera.new Store()).create("media");
        ShadowInstrumentation.getInstrumentation().addMonitor(camera.new Answers());
        return camera;
    }

    private File write(String name, byte[] data) {
        File file = new File(dir, name);
        try {
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private void write(Uri to, byte[] data) {
        try (OutputStream out = app.getContentResolver().openOutputStream(to)) {
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A picture of one plain shape on white: a circle, a square or a triangle, each in its own colour. */
    static byte[] jpeg(int shape, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(COLORS[shape % 3]);
        int side = Math.min(width, height) * 2 / 3;
        int x = (width - side) / 2;
        int y = (height - side) / 2;
        if (shape % 3 == 0) {
            g.fillOval(x, y, side, side);
        } else if (shape % 3 == 1) {
            g.fillRect(x, y, side, side);
        } else {
            g.fillPolygon(new int[]{x, x + side / 2, x + side}, new int[]{y + side, y, y + side}, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-second clip of five frames of a shape (motion JPEG in an AVI file). */
    static byte[] video(int shape) {
        int frames = 5;
        int width = 160;
        int height = 120;
        List<byte[]> jpegs = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            jpegs.add(jpeg(shape + i, width, height));
        }
        ByteBuffer movi = le(8 * frames + jpegs.stream().mapToInt(j -> (j.length + 1) & ~1).sum());
        ByteBuffer index = le(16 * frames);
        for (byte[] j : jpegs) {
            index.put(ascii("00dc")).putInt(0x10).putInt(movi.position() + 4).putInt(j.length);
            movi.put(ascii("00dc")).putInt(j.length).put(j);
            movi.position((movi.position() + 1) & ~1);
        }
        ByteBuffer avih = le(56).putInt(200000).putInt(0).putInt(0).putInt(0x10).putInt(frames).putInt(0).putInt(1)
                .putInt(0).putInt(width).putInt(height);
        ByteBuffer strh = le(56).put(ascii("vidsMJPG")).putInt(0).putInt(0).putInt(0).putInt(1).putInt(frames).putInt(0)
                .putInt(frames).putInt(0).putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0)
                .putShort((short) width).putShort((short) height);
        ByteBuffer strf = le(40).putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24)
                .put(ascii("MJPG")).putInt(width * height * 3);
        byte[] strl = list("strl", chunk("strh", strh.array()), chunk("strf", strf.array()));
        byte[] hdrl = list("hdrl", chunk("avih", avih.array()), strl);
        byte[] body = concat(ascii("AVI "), hdrl, list("movi", movi.array()), chunk("idx1", index.array()));
        return chunk("RIFF", body);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] chunk(String id, byte[] data) {
        return le(8 + ((data.length + 1) & ~1)).put(ascii(id)).putInt(data.length).put(data).array();
    }

    private static byte[] list(String type, byte[]... parts) {
        return chunk("LIST", concat(ascii(type), concat(parts)));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /** The camera app and the gallery: each request the app starts for a result is answered here, others pass. */
    private class Answers extends Instrumentation.ActivityMonitor {
        @Override
        public Instrumentation.ActivityResult onStartActivity(Intent intent) {
            String action = String.valueOf(intent.getAction());
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            boolean video = String.valueOf(intent.getType()).startsWith("video/")
                    || String.valueOf(intent.getData()).startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString());
            boolean picture = String.valueOf(intent.getType()).startsWith("image/")
                    || String.valueOf(intent.getData()).startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
            Intent data = new Intent();
            if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                byte[] photo = jpeg(taken++, 640, 480);
                if (output == null) {
                    data.putExtra("data", BitmapFactory.decodeByteArray(photo, 0, photo.length));
                } else {
                    write(output, photo);
                }
            } else if (action.equals(MediaStore.ACTION_VIDEO_CAPTURE)) {
                if (output == null) {
                    videos.add(write("VID_" + (1001 + taken) + ".avi", video(taken++)));
                    output = uri(videos, videos.size() - 1);
                } else {
                    write(output, video(taken++));
                }
                data.setData(output);
            } else if ((action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)) && (video || picture)) {
                data.setData(uri(video ? videos : pictures, 0));
            } else {
                return null;
            }
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
        }
    }

    private Uri uri(List<File> files, int i) {
        Uri kind = files == videos ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return Uri.withAppendedPath(kind, String.valueOf(i + 1));
    }

    /** The media store as the app reads it: rows of _id, _data (the file), bucket_display_name, date_added, mime_type. */
    private class Store extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean video = uri.getPath().contains("/video/");
            List<File> files = video ? videos : pictures;
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "bucket_display_name", "date_added", "mime_type"};
            MatrixCursor rows = new MatrixCursor(columns);
            for (int i = 0; i < files.size(); i++) {
                if (uri.getLastPathSegment().equals("media") || uri.getLastPathSegment().equals(String.valueOf(i + 1))) {
                    MatrixCursor.RowBuilder row = rows.newRow();
                    row.add("_id", i + 1).add("_data", files.get(i).getAbsolutePath()).add("bucket_display_name", "Camera")
                            .add("date_added", files.get(i).lastModified() / 1000).add("mime_type", getType(uri));
                }
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return uri.getPath().contains("/video/") ? "video/avi" : "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone's camera as the app opens it (android.hardware.Camera): it focuses at once and each photo is a picture. */
    @Implements(android.hardware.Camera.class)
    public static class Lens extends ShadowCamera {
        @RealObject
        private android.hardware.Camera camera;

        @Implementation
        protected void autoFocus(android.hardware.Camera.AutoFocusCallback callback) {
            callback.onAutoFocus(true, camera);
        }

        @Implementation
        protected void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw,
                                   android.hardware.Camera.PictureCallback postview, android.hardware.Camera.PictureCallback taken) {
            taken.onPictureTaken(jpeg(0, 640, 480), camera);
        }
    }
}
