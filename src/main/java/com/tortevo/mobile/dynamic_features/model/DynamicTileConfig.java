/*
 * Immutable tile description holding a title, url, icon and an optional LocaleUrl. Jackson
 * deserializes it through the AutoValue-generated Builder, reading the keys "title", "url", "icon"
 * and "locale_url". All four properties are nullable and the builder presets none of them, so an
 * empty JSON object still builds.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_DynamicTileConfig.Builder.class)
public abstract class DynamicTileConfig implements ILocaleUrlConfig {
   private static final String FIELD_TITLE = "title";
   private static final String FIELD_URL = "url";
   private static final String FIELD_ICON = "icon";

   @JsonProperty(FIELD_TITLE)
   @Nullable
   public abstract String title();

   @Override
   @JsonProperty(FIELD_URL)
   @Nullable
   public abstract String url();

   @JsonProperty(FIELD_ICON)
   @Nullable
   public abstract String icon();

   @NonNull
   public static Builder builder() {
      return new AutoValue_DynamicTileConfig.Builder();
   }

   @AutoValue.Builder
   public static abstract class Builder {
      @JsonProperty(FIELD_TITLE)
      abstract Builder title(String title);
      @JsonProperty(FIELD_URL)
      abstract Builder url(String url);
      @JsonProperty(FIELD_ICON)
      abstract Builder icon(String icon);
      /**
       * The matching getter is ILocaleUrlConfig.localeUrl(), and this setter reuses that
       * interface's key constant.
       */
      @JsonProperty(ILocaleUrlConfig.LOCALE_URL)
      public abstract Builder localeUrl(LocaleUrl localeUrl);
      public abstract DynamicTileConfig build();
   }
}
