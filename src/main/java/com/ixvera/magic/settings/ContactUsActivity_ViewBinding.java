/*
 * Looks up the tv_content TextView in a ContactUsActivity layout and stores it in the activity's
 * tvContent field, then clears that field again on unbind.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the content text. No click listeners are set here.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // With only the activity given, the window's decor view is the root that the bound id is
    // searched in.
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    // target is nulled before the field, so a second unbind fails here instead of quietly clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
