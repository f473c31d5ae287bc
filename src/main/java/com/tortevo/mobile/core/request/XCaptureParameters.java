/*
 * Builds the multipart/form-data body for uploading a captured image. The image file goes through
 * BitmapUtils with 1024 by 1024 bounds to get JPEG bytes, which are sent as the "image" part named
 * snap.jpg, followed by the optional machineType and share fields.
 */
package com.tortevo.mobile.core.request;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.util.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class XCaptureParameters {
    /**
     * Width and height bounds handed to BitmapUtils for the uploaded image.
     */
    private static final int XCAPTURE_IMAGE_MAX_WIDTH = 1024;
    private static final int XCAPTURE_IMAGE_MAX_HEIGHT = 1024;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private final File imageFile;
    private final WorkoutMachineType type;
    private final Integer share;


    public XCaptureParameters(File imageFile, WorkoutMachineType type, Integer share) {
        this.imageFile = imageFile;
        this.type = type;
        this.share = share;
    }

    /**
     * Create RequestBody for multipart/form-data
     */

    @NonNull
    public RequestBody getRequestBody() throws TortevoException, IOException {
        byte[] tempImageData = BitmapUtils.resizeIfNeededAndConvertToJpeg(imageFile, XCAPTURE_IMAGE_MAX_WIDTH, XCAPTURE_IMAGE_MAX_HEIGHT);
        // A null result means no image bytes were produced, which surfaces as a TortevoException
        // carrying HTTP 500 rather than as an upload without an image.
        if (tempImageData == null) {
            throw new TortevoException(HttpURLConnection.HTTP_INTERNAL_ERROR, new TortevoError("error", "Error loading xCapture", null, null), false);
        }
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JPEG, tempImageData);
        Timber.d("[Check for body length] %d", requestBody.contentLength());
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "snap.jpg", requestBody);
        // A null field is left out of the form entirely rather than sent empty; share is sent as
        // its decimal text, so 1 becomes "1".
        if (type != null) {
            multipartBodyBuilder.addFormDataPart("machineType",
                    type.getCode());
        }
        if (share != null) {
            multipartBodyBuilder.addFormDataPart("share", share.toString());
        }
        return multipartBodyBuilder.build();
    }
}
