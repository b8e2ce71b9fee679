package com.ixvera.ui.base.widget.selectorimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.util.ArrayList;

/**
 * PictureSelector crop step without a crop screen: the picked image is cut to its centred square
 * and written to the selector's destination as a JPEG. The result goes back to the selector's
 * fragment as a crop result (request code as given, RESULT_OK, the output uri and size), or as
 * Crop.RESULT_CROP_ERROR with the error.
 */
public class ImageCropEngine implements CropFileEngine {
    /**
     * Longer side the source is scaled down to before cutting.
     */
    private static final int MAX_SIDE = 2048;

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
                            int requestCode) {
        Context context = fragment.requireContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent result = new Intent();
            int resultCode;
            try {
                Bitmap source = ImageFiles.decode(context, srcUri, MAX_SIDE);
                if (source == null) {
                    throw new IOException("not an image: " + srcUri);
                }
                int side = Math.min(source.getWidth(), source.getHeight());
                int x = (source.getWidth() - side) / 2;
                int y = (source.getHeight() - side) / 2;
                Bitmap square = Bitmap.createBitmap(source, x, y, side, side);
                ImageFiles.writeJpeg(context, square, destinationUri, 90);
                result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side);
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side);
                result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x);
                result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y);
                result.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                result.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            final int code = resultCode;
            main.post(() -> {
                // The selector may have been closed while the image was being cut.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, result);
                }
            });
        }).start();
    }
}
