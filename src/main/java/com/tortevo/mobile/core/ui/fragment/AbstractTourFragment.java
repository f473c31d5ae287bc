package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.PicassoUtils;

/**
 * One page of a tour: an image above a title and a text. The image is loaded from the icon URL
 * when there is one, showing the placeholder drawable meanwhile; otherwise the placeholder is the
 * image.
 */
public abstract class AbstractTourFragment extends Fragment {

    private static final String ARG_ICON = "ARG_ICON";
    private static final String ARG_PLACEHOLDER_ICON = "ARG_PLACEHOLDER_ICON";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_TEXT = "ARG_TEXT";

    /**
     * Subclasses must set this bundle as their arguments, because onCreateView reads them without
     * a null check. A placeholder of 0 means none.
     */
    @NonNull
    protected static Bundle buildContentArgumentsBundle(@Nullable String icon, @DrawableRes int placeholderIcon,
                                                        String title, String text) {
        Bundle args = new Bundle();
        args.putString(ARG_ICON, icon);
        args.putInt(ARG_PLACEHOLDER_ICON, placeholderIcon);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TEXT, text);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour_page, container, false);
        Bundle args = getArguments();

        ImageView image = (ImageView) view.findViewById(R.id.tour_page_image);
        String icon = args.getString(ARG_ICON);
        // A missing key also reads as 0, which counts as no placeholder.
        int placeholderIcon = args.getInt(ARG_PLACEHOLDER_ICON);
        // A URL is loaded; anything else (a resource name) means the built-in image is shown.
        if (icon != null && (icon.startsWith("http://") || icon.startsWith("https://"))) {
            // Picasso rejects a zero placeholder resource, hence the two load calls.
            if (placeholderIcon != 0) {
                PicassoUtils.with(getContext()).load(icon).placeholder(placeholderIcon).into(image);
            } else {
                PicassoUtils.with(getContext()).load(icon).into(image);
            }
        } else if (placeholderIcon != 0) {
            // With neither a URL nor a placeholder, the image the layout declares stays.
            image.setImageResource(placeholderIcon);
        }

        ((TextView) view.findViewById(R.id.tour_page_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.tour_page_text)).setText(args.getString(ARG_TEXT));
        return view;
    }
}
