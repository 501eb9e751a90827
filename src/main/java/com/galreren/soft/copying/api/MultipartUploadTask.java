/*
 * Uploads a file to OSS in 128 KiB parts on a background thread and keeps all progress in
 * OssUploader's static fields, so a later task with resume set picks up at the stored offset. A
 * fresh run clears the part list, starts a multipart upload from OssUploader.uploadRequest, and
 * resets the part number and offset. Each part is then sent, its ETag recorded and progress
 * published; finally the parts are completed into one object. OssUploader.uploadFile must have set
 * uploadObjectKey and uploadRequest beforehand. Failure is signalled through progress as -1, and
 * success reaches the completed callback from onPostExecute.
 */
package com.galreren.soft.copying.api;

import android.os.AsyncTask;
import android.os.Environment;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.PartETag;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.UploadPartRequest;
import com.alibaba.sdk.android.oss.model.UploadPartResult;
import com.galreren.utils.ApiUrls;

import java.io.File;
import java.io.FileInputStream;

/**
 * Progress values are longs: either bytes done and total size, or a lone -1 for failure.
 */
final class MultipartUploadTask extends AsyncTask<Void, Long, CompleteMultipartUploadResult> {

    final OSSCompletedCallback callback;
    final OSSProgressCallback progressCallback;
    final File file;
    final boolean resume;

    MultipartUploadTask(OSSCompletedCallback callback, OSSProgressCallback progressCallback, File file, boolean resume) {
        this.callback = callback;
        this.progressCallback = progressCallback;
        this.file = file;
        this.resume = resume;
    }

    @Override
    protected CompleteMultipartUploadResult doInBackground(Void... voids) {
        FileInputStream fileInputStream = null;
        try {
            // Makes sure the external Download directory exists; the upload itself reads only the
            // given file.
            File file1 = new File(Environment.getExternalStorageDirectory() + "/Download");
            if (!file1.exists()) {
                file1.mkdirs();
            }

            fileInputStream = new FileInputStream(file);
            long fileSize = file.length();
            // Not resuming: forget any parts from a previous run and obtain a new upload id.
            if (!resume) {
                OssUploader.partETags.clear();
                InitiateMultipartUploadResult initiateMultipartUploadResult =
                        OssUploader.ossClient.initMultipartUpload(OssUploader.uploadRequest);
                OssUploader.uploadPartNumber = 1;
                OssUploader.uploadOffset = 0;
                OssUploader.uploadId = initiateMultipartUploadResult.getUploadId();
            } else {
                // resuming: skip what was already uploaded
                fileInputStream.skip(OssUploader.uploadOffset);
            }
            // Each pass sends one part. A 307200-byte file is sent as parts of 131072, 131072 and
            // 45056 bytes; the offset goes 0, 131072, 262144, 307200 and the part numbers run 1 to
            // 3.
            while (OssUploader.uploadOffset < fileSize) {
                // The last part takes whatever remains, so it can be shorter than 128 KiB.
                long readLength = Math.min(128 * 1024, fileSize - OssUploader.uploadOffset);
                byte[] partData = IOUtils.readStreamAsBytesArray(
                        fileInputStream, (int) readLength);

                UploadPartRequest uploadPartRequest = new UploadPartRequest(
                        ApiUrls.keyInfoVideoTag, OssUploader.uploadObjectKey, OssUploader.uploadId,
                        OssUploader.uploadPartNumber);
                uploadPartRequest.setPartContent(partData);

                UploadPartResult uploadPartResult = OssUploader.ossClient
                        .uploadPart(uploadPartRequest);
                // Any status other than 200 jumps to the catch block. Offset and part number still
                // point at the failed part, so a resumed run sends that part again.
                if (200 != uploadPartResult.getStatusCode()) {
                    throw new Exception();
                }
                // The completion request lists these numbered ETags, one per part sent.
                OssUploader.partETags
                        .add(new PartETag(OssUploader.uploadPartNumber, uploadPartResult
                                .getETag()));
                OssUploader.uploadOffset += readLength;
                OssUploader.uploadPartNumber++;
                // Delivered to onProgressUpdate on the main thread as bytes sent so far and the
                // file size.
                publishProgress(OssUploader.uploadOffset, fileSize);
            }
            fileInputStream.close();

            CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest(
                    ApiUrls.keyInfoVideoTag, OssUploader.uploadObjectKey, OssUploader.uploadId,
                    OssUploader.partETags);

            CompleteMultipartUploadResult completeMultipartUploadResult = OssUploader.ossClient
                    .completeMultipartUpload(completeMultipartUploadRequest);

            return completeMultipartUploadResult;
        } catch (Exception e) {
            // -1 signals failure to onProgressUpdate
            publishProgress(-1l);
            // If opening the file failed, fileInputStream is still null here; that exception, or
            // one from closing, is swallowed.
            try {
                fileInputStream.close();
            } catch (Exception e2) {
            }
        }
        // Reached only after a failure, which the -1 progress has already reported.
        return null;
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        // values[0] is a Long, unboxed for the comparison with -1.
        if (values[0] == -1) {
            // Failure carries no request or exceptions, only nulls.
            callback.onFailure(null, null, null);
        } else {
            // values[1] is the file size from the same publishProgress call.
            progressCallback.onProgress(null, values[0], values[1]);
        }
    }


    @Override
    protected void onPostExecute(CompleteMultipartUploadResult completeMultipartUploadResult) {
        // Only a 200 completion counts as success. A null result comes from the failure path,
        // which has already been signalled through progress, so it is skipped here.
        if (completeMultipartUploadResult != null && 200 == completeMultipartUploadResult.getStatusCode()) {
            String key = completeMultipartUploadResult.getObjectKey();
            // The success callback gets a PutObjectRequest built only to carry the object key,
            // with an empty bucket and file path, and a null result.
            PutObjectRequest putObjectRequest = new PutObjectRequest("", key, "");
            callback.onSuccess(putObjectRequest, null);
        } else if (completeMultipartUploadResult != null) {
            callback.onFailure(null, null, null);
        }
    }

}
