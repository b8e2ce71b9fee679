package com.ixvera.ui.base.widget.selectorimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images followed by an add tile. The add tile opens PictureSelector's gallery
 * (with the current pictures already ticked) for the activity, which must hand its
 * onActivityResult to this view; the new selection then replaces the grid.
 */
public class PictureSelectorImageView extends RecyclerView {
    private static final int SPAN_COUNT = 3;

    private final List<LocalMedia> selectList = new ArrayList<>();
    private boolean isCamera = true;

    public PictureSelectorImageView(@NonNull Context context) {
        this(context, null);
    }

    public PictureSelectorImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(new ImageAdapter());
    }

    /**
     * Whether the gallery shows its take-a-photo entry; it does unless set to false.
     */
    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    /**
     * A new list, in grid order, of the picked images' paths (the compressed file when there is
     * one).
     */
    public List<String> getSelectImageUrlList() {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectList) {
            paths.add(media.getAvailablePath());
        }
        return paths;
    }

    /**
     * Takes the gallery's result; results for other requests, or cancelled ones, are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK) {
            return;
        }
        selectList.clear();
        selectList.addAll(PictureSelector.obtainSelectorList(data));
        getAdapter().notifyDataSetChanged();
    }

    private void openGallery() {
        PictureSelector.create(ActivityUtils.getActivityByContext(getContext()))
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(isCamera)
                .setCompressEngine(new ImageCompressEngine())
                .setSelectedData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One square cell per picked image, and the add tile last.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new SquareImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            if (position < selectList.size()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(imageView).load(selectList.get(position).getAvailablePath()).into(imageView);
                imageView.setOnClickListener(null);
            } else {
                Glide.with(imageView).clear(imageView);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(android.R.drawable.ic_input_add);
                imageView.setOnClickListener(v -> openGallery());
            }
        }

        @Override
        public int getItemCount() {
            return selectList.size() + 1;
        }
    }

    /**
     * A cell as tall as it is wide.
     */
    private static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    /**
     * PictureSelector compression: each picked image is scaled down until its longer side is at
     * most 1280 px, turned upright and saved as a JPEG (quality 80) in the app's cache folder.
     * The work runs off the main thread; each result is reported on the main thread, keyed by the
     * source path as the selector knows it, with null when the image could not be compressed.
     */
    public static class ImageCompressEngine implements CompressFileEngine {
        private static final int MAX_SIDE = 1280;
        private static final int QUALITY = 80;

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Context appContext = context.getApplicationContext();
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                for (Uri uri : source) {
                    String key = PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
                    String compressed = compress(appContext, uri);
                    main.post(() -> call.onCallback(key, compressed));
                }
            }).start();
        }

        private static String compress(Context context, Uri uri) {
            try {
                Bitmap bitmap = ImageFiles.decode(context, uri, MAX_SIDE);
                if (bitmap == null) {
                    return null;
                }
                // The external cache is under Android/data/, where the selector accepts results on
                // Android 10 and later.
                File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
                ImageFiles.writeJpeg(context, bitmap, Uri.fromFile(out), QUALITY);
                return out.getAbsolutePath();
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
    }
}
