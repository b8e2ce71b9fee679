/*
 * Connects the fragment's banner field to the Banner view with id banner in the given view tree,
 * and sets the field back to null on unbind.
 */
package com.mellato.magicforest.image_text;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellato.magicforest.R;
import com.youth.banner.Banner;

public class ImageTextFragment_ViewBinding implements Unbinder {
  private ImageTextFragment target;

  public ImageTextFragment_ViewBinding(ImageTextFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ImageTextFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
