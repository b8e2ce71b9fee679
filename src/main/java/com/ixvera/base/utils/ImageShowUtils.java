/*
 * Builds a full-screen black dialog that holds a ViewPager with one ImageView page per list
 * element. The adapter creates each page on demand, starts a Glide load into it and makes it close
 * the dialog when tapped. The pager is moved to the start position and then shown in the dialog.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen image viewer over the top activity.
 */
public class ImageShowUtils {

    /**
     * Pages through the images (anything Glide loads: URLs, paths, resource ids), starting at
     * position; a tap closes the viewer.
     */
    public static void showImage(List<Object> images, int position) {
        // The viewer attaches to whichever activity is on top, so callers pass no context; that
        // activity is also the one Glide and the views use.
        Activity activity = ActivityUtils.getTopActivity();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so the match is by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(activity);
                // A tap on any page dismisses the whole dialog.
                image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(images.get(index)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // ViewPager keeps only pages near the current one; a removed page is rebuilt and
                // reloaded when the user swipes back to it.
                container.removeView((View) object);
            }
        });
        // Called after the adapter is set so the position can take effect; ViewPager clamps it
        // into the page range.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
