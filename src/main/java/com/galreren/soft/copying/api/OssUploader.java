/*
 * Holds the shared OSS client and the state of the single current multipart video upload, and
 * posts a video URL to the server. uploadFile refuses anything but an active Wi-Fi connection and
 * builds a new object key and initiate request unless resuming. It then starts a
 * MultipartUploadTask, which reads and updates the static part list, part number, offset and
 * upload id. Because that state is static, one upload is tracked at a time, and a resume continues
 * whichever upload last ran. uploadVideo is a separate form post of a video path and a key id.
 */
package com.galreren.soft.copying.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PartETag;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.x;

/**
 * Api wrappers about OssUploader.
 */
public class OssUploader {

    /**
     * Uploaded parts
     */
    static List<PartETag> partETags = new ArrayList<>();

    /**
     * Set by uploadFile on a fresh start; MultipartUploadTask passes it to initMultipartUpload.
     */
    static InitiateMultipartUploadRequest uploadRequest;

    /**
     * Location
     */
    static String uploadObjectKey;

    /**
     * part number
     */
    static int uploadPartNumber;

    /**
     * offset
     */
    static long uploadOffset;

    /**
     * Returned by initMultipartUpload and reused for every part and for the completion request.
     */
    static String uploadId;

    /**
     * Created once in the static initializer, with an OSSAuthCredentialsProvider built from
     * ApiUrls.aliyunOssUrl.
     */
    static OSSClient ossClient;

    static {
        String endpoint = ApiUrls.ossEndpoint;
        String aliyunOssUrl = ApiUrls.aliyunOssUrl;

        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(
                aliyunOssUrl);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        ossClient = new OSSClient(CopyingApp.getInstance()
                .getApplicationContext(), endpoint, credentialProvider);
    }

    /**
     * 文件上传, only over wifi
     *
     * @param file     file
     * @param callback callback
     *
     * @return always null
     */
    public static String uploadFile(File file, boolean resume,
                                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback,
                                    OSSProgressCallback<PutObjectRequest> progressCallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) CopyingApp
                .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No network, or any type other than Wi-Fi, fails at once through callback.onFailure with
        // a fresh ClientException, and no task is started.
        if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI) {
            ClientException clientException = new ClientException();
            callback.onFailure(null, clientException, null);
            return null;
        }

        Date date = new Date();
        // The key prefix is year and month folders taken from the current date, in the form
        // yyyy/MM/.
        String months = new SimpleDateFormat("yyyy/MM/").format(date);

        // On resume, the key and initiate request from the earlier call are kept, so the task
        // continues the same object.
        if (!resume) {
            // The object key is that prefix, the user id, an underscore, the current time in
            // milliseconds and ".mp4".
            uploadObjectKey = months
                    + CopyingApp.getUserData().getId() + "_"
                    + System.currentTimeMillis() + ".mp4";
            uploadRequest = new InitiateMultipartUploadRequest(
                    ApiUrls.keyInfoVideoTag, uploadObjectKey);
        }

        new MultipartUploadTask(callback, progressCallback,
                file, resume).execute();
        // The outcome arrives only through the two callbacks.
        return null;
    }

    /**
     * Upload Video.
     */
    public static void uploadVideo(String videoUrl, TaskCallback callback, Object keyId) {
        TokenFormRequest params = new TokenFormRequest(
                ApiUrls.keyVideoUrl);
        // The posted URL is ApiUrls.videoHost with videoUrl appended as is.
        params.addParameter("videoUrl", ApiUrls.videoHost + videoUrl);
        params.addParameter("keyId", keyId);
        x.http().post(params, new VideoCallback(callback));
    }
}
