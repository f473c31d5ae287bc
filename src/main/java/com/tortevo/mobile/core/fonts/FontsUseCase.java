/*
 * Reports whether custom fonts are bundled by checking the root of the app's assets for an entry
 * named "fonts".
 */
package com.tortevo.mobile.core.fonts;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.io.IOException;
import java.util.Arrays;

import timber.log.Timber;

@ApplicationScope
public class FontsUseCase implements IFontsUseCase {

    @NonNull
    private final Resources resources;

    public FontsUseCase(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    public boolean areCustomFontsEnabled() {
        boolean hasFonts = false;
        // An IOException from listing assets is logged and the method returns false, so a failed
        // lookup counts as no custom fonts.
        try {
            hasFonts = Arrays.asList(resources.getAssets().list("")).contains("fonts");
        } catch (IOException e) {
            Timber.e("Error retrieving custom fonts, %s", e.getMessage());
        }
        return hasFonts;
    }
}
