package com.tortevo.mobile.core.fonts;

/**
 * Tells whether the brand ships its own fonts in the assets.
 */
public interface IFontsUseCase {

    boolean areCustomFontsEnabled();
}
