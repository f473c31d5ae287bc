/*
 * Declares the connected-service value type: four nullable properties and one boolean flag, a
 * builder, and the JSON mapping that Jackson uses to read the type through that builder. getId
 * makes the service name the key under which StoredModel stores the value. The property name
 * constants are shared by the accessor and builder annotations, so reading and writing use the
 * same keys.
 */
package com.tortevo.mobile.account_linking.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.core.model.StoredModel;

@JsonDeserialize(builder = $AutoValue_ConnectedService.Builder.class)
// Parcelable's getStability() (API 30+) is no column of the services table.
@JsonIgnoreProperties({"stability"})
public abstract class ConnectedService implements Parcelable, StoredModel<String> {

    public final static String SERVICE_NAME = "serviceName";
    public final static String NAME = "name";
    public final static String STATUS = "status";
    public final static String PICTURE_URL = "pictureUrl";
    public final static String EXTERNAL_BROWSER = "openInExternalBrowser";

    public static Builder builder() {
        return new $AutoValue_ConnectedService.Builder();
    }

    @JsonIgnore
    @Override
    public String getId() {
        return serviceName();
    }

    @JsonProperty(SERVICE_NAME)
    @Nullable
    public abstract String serviceName();

    @JsonProperty(NAME)
    @Nullable
    public abstract String name();

    @JsonProperty(STATUS)
    @Nullable
    public abstract ServiceStatus status();

    @JsonProperty(PICTURE_URL)
    @Nullable
    public abstract String pictureUrl();

    @JsonProperty(EXTERNAL_BROWSER)
    public abstract boolean openInExternalBrowser();

    public static abstract class Builder {
        /**
         * Defaults the flag to false, so JSON without openInExternalBrowser still builds
         * successfully.
         */
        public Builder() {
            openInExternalBrowser(false);
        }

        @JsonProperty(SERVICE_NAME)
        public abstract Builder serviceName(@Nullable String value);

        @JsonProperty(NAME)
        public abstract Builder name(@Nullable String value);

        @JsonProperty(STATUS)
        public abstract Builder status(@Nullable ServiceStatus value);

        @JsonProperty(PICTURE_URL)
        public abstract Builder pictureUrl(@Nullable String value);

        @JsonProperty(EXTERNAL_BROWSER)
        public abstract Builder openInExternalBrowser(boolean openInExternalBrowser);

        public abstract ConnectedService build();
    }

}
