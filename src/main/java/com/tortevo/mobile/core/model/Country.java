/*
 * Country holds a country's English display name, its id and its phone dialing code, and can
 * travel between Android components as a Parcelable. The name is always derived from the id
 * through Formatter, while the dialing code is either given or looked up by id in
 * CountryCodes.data. Formatter also turns a Country into display strings and flag image paths.
 * Parcel writing and reading must keep the same field order: name, id, phoneCode.
 */
package com.tortevo.mobile.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.common.base.MoreObjects;
import com.tortevo.mobile.guest_pass.coutry_codes.CountryCodes;

import java.util.Locale;

import timber.log.Timber;

public class Country implements Parcelable {

    String name;
    String id;
    String phoneCode;

    /**
     * The dialing code comes from a linear scan of CountryCodes.data; an id with no entry gets an
     * empty code rather than an exception.
     */
    public Country(@NonNull String countryId) {
        this(countryId, Formatter.getPhoneCodeFromCountryId(countryId));
    }

    /**
     * The array is read code first, id second, the same "code,id" order that
     * getPhoneCodeFromCountryId splits from each entry; e.g. {"44", "GB"} gives id "GB" and code
     * "44". An array shorter than two throws ArrayIndexOutOfBoundsException.
     */
    public Country(@NonNull String[] contryDetails) {
        this(contryDetails[1], contryDetails[0]);
    }

    public Country(@NonNull String countryId, @NonNull String phoneCode) {
        // Only the id and code are taken from callers; the name is always computed, so it follows
        // the JVM locale data.
        name = Formatter.getCountryName(countryId);
        this.phoneCode = phoneCode;
        id = countryId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(phoneCode);
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing the order on either
     * side silently swaps values.
     */
    private Country(Parcel in) {
        name = in.readString();
        id = in.readString();
        phoneCode = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            Country country = (Country) o;

            // Null-safe comparison of all three fields in turn; result stays false unless name, id
            // and phoneCode all match.
            if ((name != null) ? name.equals(country.name) : country.name == null) {
                if ((id != null) ? id.equals(country.id) : country.id == null) {
                    result = (phoneCode != null) ? phoneCode.equals(country.phoneCode) : country.phoneCode == null;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual 31 multiplier, so equal
        // countries hash equally.
        int result = (name != null) ? name.hashCode() : 0;
        result = 31 * result + ((id != null) ? id.hashCode() : 0);
        result = 31 * result + ((phoneCode != null) ? phoneCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("name", name)
                .add("id", id)
                .add("phoneCode", phoneCode)
                .toString();
    }

    public static class Formatter {
        private static final String PHONE_PATTERN = "+%s";
        private static final String NAME_PATTERN = "%s (+%s)";
        private static final String FLAG_PATH = "file:///android_asset/flags/%s_flag.png";
        private static final String RELATIVE_FLAG_PATH = "flags/%s_flag.png";

        private static String getCountryName(String countryId) {
            // An empty language with the id as region yields a locale whose display country, asked
            // for in US English, is the country name; e.g. "de" gives "Germany".
            Locale loc = new Locale("", countryId);
            return loc.getDisplayCountry(Locale.US).trim();
        }

        public static String getPhoneNumberWithPlus(Country data) {
            return String.format(PHONE_PATTERN, data.getPhoneCode());
        }

        public static String getCountryNameWithNumber(Country data) {
            return String.format(NAME_PATTERN, data.getName(), data.getPhoneCode());
        }

        public static String getImagePath(Country data) {
            final String pngName = data.getId().toLowerCase();
            return String.format(FLAG_PATH, pngName);
        }

        public static String getRelativeFlagPath(Country data) {
            // Same file as getImagePath but relative to the assets root instead of a file URL.
            final String pngName = data.getId().toLowerCase();
            return String.format(RELATIVE_FLAG_PATH, pngName);
        }

        public static String getPhoneCodeFromCountryId(String countryId) {
            String result;
            String[] codes = CountryCodes.data;
            // Each entry is split on commas with the code at index 0 and the id at index 1; the id
            // match ignores case and the first matching entry wins.
            for (int i = 0; i < codes.length; i++) {
                String[] splitedCodes = codes[i].split(",");
                if (splitedCodes[1].equalsIgnoreCase(countryId)) {
                    result = splitedCodes[0];
                    return result;
                }
            }
            // No entry matched; callers get an empty string, not null.
            Timber.d("ERROR!!! Country code wasn't fount");
            result = "";
            return result;
        }
    }

}
