/*
 * Lets the user pick an avatar, stored as a string: either the index of one of twenty built-in
 * avatars or a photo URL. onCreateView puts a thumbnail of the current value in the row's widget
 * frame, and onBindView refreshes it. The dialog is a horizontal strip of image buttons whose tags
 * hold the value each one stands for. A click stores that tag, persists it and rebinds the row.
 * The Facebook photo URL is kept in the profile preferences so a later instance can offer it
 * again.
 */
package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Gender;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.social.ui.FacebookHelper;

import timber.log.Timber;

public class AvatarPreference extends DialogPreference {
    private static final String FB_PHOTO_URL = "FB_PHOTO_URL";
    /**
     * A unique object used as the thumbnail's tag, so onBindView can find the view that
     * onCreateView added without an id.
     */
    private final Object widgetTag = new Object();

    private String value;
    /**
     * TRANSGENDER passes isCompatibleGender against any avatar gender, so no button is hidden
     * until a filter is set.
     */
    private Gender gender = Gender.TRANSGENDER;// show all avatars by default
    /**
     * Field initializers run after the superclass constructor, so getContext() is already set
     * here; the value is null when nothing has been saved.
     */
    private String facebookPhotoUrl = loadFBPhotoUrl();
    /**
     * Stays null until a dialog with the Facebook button has been built; setFacebookPhotoUrl
     * updates it in place when it exists.
     */
    private ImageButton facebookPhoto;

    public AvatarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Used to filter the avatars by a particular Gender
     */
    public void setGenderFilter(Gender gender) {
        this.gender = gender;
    }

    /**
     * Used to set the Facebook photo URL for the avatar to be used in the dialog view
     */
    public void setFacebookPhotoUrl(String photoUrl) {
        facebookPhotoUrl = photoUrl;
        saveFBPhotoUrl(photoUrl);
        if (facebookPhoto != null) {
            // Both the image and the tag are replaced, so clicking the open button selects the new
            // URL rather than the old one.
            setAvatar(facebookPhoto, photoUrl);
            facebookPhoto.setTag(photoUrl);
        }
    }

    /**
     * Save the Facebook Photo URL
     */
    public void saveFBPhotoUrl(String photoUrl) {
        SharedPreferences profilePrefs = PreferenceUtils.getProfilePreferences(getContext());
        SharedPreferences.Editor editor = profilePrefs.edit();
        editor.putString(FB_PHOTO_URL, photoUrl);
        editor.apply();
    }

    /**
     * Load the Facebook Photo URL
     */
    public String loadFBPhotoUrl() {
        return PreferenceUtils.getProfilePreferences(getContext()).getString(FB_PHOTO_URL, null);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        // The platform's slot at the end of the preference row; without it the row shows no
        // thumbnail.
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (widgetFrame == null) {
            Timber.d("can't find widgetFrame");
        } else {
            ImageView widget = createImageView(value);
            widget.setTag(widgetTag);

            final float sizeInDip = 48;
            // Converts 48 dp to pixels for a square thumbnail; at a display density of 2.0 this
            // gives 96 px.
            int sizeInPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    sizeInDip,
                    getContext().getResources().getDisplayMetrics()
            );

            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(sizeInPx, sizeInPx);
            widgetFrame.removeAllViews();
            widgetFrame.addView(widget, params);
            widgetFrame.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The tag is a plain Object, whose equals is identity, so only this preference's own
        // thumbnail matches.
        ImageView widget = (ImageView) view.findViewWithTag(widgetTag);
        if (widget == null) {
            Timber.d("can't find widget");
        } else {
            setAvatar(widget, value);
        }
    }

    private void setAvatar(ImageView v, String val) {
        // Empty or null shows the placeholder. "7" parses as an index and loads
        // Participant.getAvatarUrl("7"), and "07" is normalised to the same "7". Any non-numeric
        // string, such as a URL, throws NumberFormatException and is loaded as given.
        if (TextUtils.isEmpty(val)) {
            v.setImageResource(R.drawable.no_avatar);
        } else {
            String url;
            try {
                int index = Integer.parseInt(val);
                url = Participant.getAvatarUrl("" + index);
            } catch (NumberFormatException e) {
                url = val;
            }

            PicassoUtils.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.no_avatar)
                    .into(v);
        }
    }

    @Override
    protected View onCreateDialogView() {
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.setPadding(6, 6, 6, 6);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(layout);

        // Offered only when the account is linked and a URL is known; the tag is the URL, so
        // picking it stores the URL as the value.
        if (FacebookHelper.isLinked() && facebookPhotoUrl != null) {
            facebookPhoto = new ImageButton(getContext());
            setAvatar(facebookPhoto, facebookPhotoUrl);
            facebookPhoto.setTag(facebookPhotoUrl);
            facebookPhoto.setOnClickListener(mClickListener);
            layout.addView(facebookPhoto);
        }

        // Stays -1 when value is null or a URL, since parseInt throws for both, so no numbered
        // button is marked selected.
        int index = -1;
        try {
            index = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // suppress
        }
        // All twenty buttons are created even when hidden, so button i always carries tag "i" and
        // is the one matched against the index.
        for (int i = 0; i < 20; i++) {
            ImageButton v = new ImageButton(getContext());
            if (i == index)
                v.setSelected(true);
            Gender avatarsGender = getAvatarGender(i);
            if (!isCompatibleGender(gender, avatarsGender)) {
                v.setVisibility(View.GONE);
            }
            setAvatar(v, "" + i);
            v.setTag("" + i);
            v.setOnClickListener(mClickListener);
            layout.addView(v);
        }
        if (shouldPersist()) {
            value = getPersistedString(null);
        }
        return scrollView;
    }

    /**
     * Checks whether two genders can be used on the same UI view
     */
    private boolean isCompatibleGender(Gender g1, Gender g2) {
        // Matches if either side is TRANSGENDER or both are equal; with a FEMALE filter, a MALE
        // avatar fails and its button is set GONE.
        return (g1 == Gender.TRANSGENDER) || (g2 == Gender.TRANSGENDER) || g1 == g2;
    }

    /**
     * Returns the gender of the avatar at the given index: avatars alternate
     * in groups of five, starting with female.
     */
    private Gender getAvatarGender(int idx) {
        // Index 7 gives 7/5 = 1, which is odd, so MALE; indexes 0–4 and 10–14 are female, and 5–9
        // and 15–19 are male.
        return ((idx / 5) % 2 == 0 ? Gender.FEMALE : Gender.MALE);
    }

    private ImageView createImageView(String val) {
        ImageView v = new ImageView(getContext());
        setAvatar(v, val);
        return v;
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String val = (String) v.getTag();
            if (val != null) {
                value = val;
                getDialog().dismiss();
                // Closing through dismiss is not a positive-button close, so this explicit call
                // with true is what persists the choice; notifyChanged then rebinds the row
                // thumbnail.
                onDialogClosed(true);
                notifyChanged();
            }
        }
    };

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        super.onSetInitialValue(restoreValue, defaultValue);
        if (restoreValue) {
            // Restoring falls back to "0", the first built-in avatar; otherwise defaultValue must
            // be a String or the cast throws.
            value = shouldPersist() ? getPersistedString("0") : "0";
        } else {
            value = (String) defaultValue;
        }
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // A listener that returns false keeps the choice from being stored.
        if (positiveResult && callChangeListener(value)) {
            persistString(value);
        }
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        String persistedString;
        try {
            persistedString = super.getPersistedString(defaultReturnValue);
        } catch (ClassCastException cce) {
            int val;
            try {
                val =Integer.parseInt(defaultReturnValue);
            } catch (NumberFormatException nfe) {
                val = 0;
            }
            persistedString = String.valueOf(getPersistedInt(val));
        }
        return persistedString;
    }
}
