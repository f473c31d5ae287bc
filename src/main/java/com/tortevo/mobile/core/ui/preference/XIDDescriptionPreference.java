/*
 * Shows a fixed row made from an inflated layout whose text is HTML from a string resource. Every
 * image tag in it is drawn as the small XID logo.
 */
package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;

public class XIDDescriptionPreference extends Preference {

    public XIDDescriptionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        final Context ctx = getContext();

        // Inflated fresh on each call without reusing convertView; passing false sizes the view by
        // the parent without attaching it.
        final View xidDescription = LayoutInflater.from(ctx).inflate(R.layout.view_xid_description, parent, false);

        final TextView textView = (TextView) xidDescription.findViewById(R.id.xid_description);

        String taggedDescription = ctx.getString(R.string.xid_description_preferences);

        // The getter is called for each image tag and ignores its source. Each one gets the same
        // logo, bounded to the register_xid_small width and height dimensions.
        Spanned description = Html.fromHtml(taggedDescription, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = ctx.getResources().getDrawable(R.drawable.xid_logo_small);
                int w = (int) ctx.getResources().getDimension(R.dimen.register_xid_small_width);
                int h = (int) ctx.getResources().getDimension(R.dimen.register_xid_small_height);
                drawable.setBounds(0, 0, w, h);
                return drawable;
            }
        }, null);

        textView.setText(description);

        return xidDescription;
    }

    @Override
    protected void onClick() {
    }
}
