/*
 * Holds one company record with a nested address, and converts it between JSON (fromJSON),
 * database rows (the cursor constructor) and ContentValues for writing back. Address coordinates
 * come from two sources. Server lat/lng are parsed by AddressDeserializer. Geocoder lat/lng are
 * filled by identifyLocation and saved separately by toLocationContentValues, together with a hash
 * of the address text. getValidLat/getValidLng prefer the server pair and fall back to the
 * geocoder pair, while isLocationLoaded uses the stored hash to judge whether geocoder coordinates
 * still match the address. INVALID_LOCATION marks every unset coordinate.
 */
package com.tortevo.mobile.core.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Geocoder;
import android.location.Location;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.common.base.Joiner;
import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.StringUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class Company implements Serializable {

	/**
	 * Builds a new ObjectMapper on each call. It ignores JSON keys that have no matching property
	 * and reads working hours with Hours.WorkingHoursDeserializer; Address is read through its own
	 * annotated AddressDeserializer. Parse errors surface as IOException.
	 */
	public static Company fromJSON(String json) throws IOException
	{
		ObjectMapper mapper = new ObjectMapper();

        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        SimpleModule simpleModule = new SimpleModule();
        simpleModule.addDeserializer(Hours.WorkingHours.class, new Hours.WorkingHoursDeserializer());
        mapper.registerModule(simpleModule);
		
		Company cmp = mapper.readValue(json, Company.class);
		return cmp;
	}

    /**
     * Linear search for the first child whose uuid equals the given one, ignoring case, so "ABC"
     * matches "abc"; returns null when no child matches.
     */
    @Nullable
    public static Company fromChildren(String uuid, CompanyChildren children) {
        Company company = null;
        for (Company child : children.getChildren()) {
            if (child.getUuid().equalsIgnoreCase(uuid)) {
                company = child;
                break;
            }
        }
        return company;
    }


	public static Company fromCursor(Cursor cursor) {
		return new Company(cursor);
	}
	
	private String uuid;

    private String name;
    private String externalMappingId;
    private int favoriteId = -1; // -1 - means not set

    // basic information
    private String phone;
    private String email;
    private String url;
    private String brandName;
    private String chainName;
    private String chainUuid;
    private String mms;

    // class info
    private String classUrl;

    /**
     * Set from either the "workingHours" or the "workingHoursFreeText" JSON key; both setters
     * replace this same field.
     */
    private Hours.WorkingHours workingHours;

    private Address address;

    // gym status info
    private String status;
    private String statusTillDate;

    private String portalUrl;

	public String getUuid() {
		return uuid;
	}
	
	public String getName() {
		return name;
	}

    public String getExternalMappingId() {
        return externalMappingId;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Joins state and name with ", ", turning an empty state into null so skipNulls drops it.
     * State "TX" and name "Downtown" give "TX, Downtown", while state "XX" (read back as "") gives
     * just "Downtown". Reads address, so address must be non-null.
     */
    public String getDetailedName() {
        String state = TextUtils.isEmpty(address.getState()) ?
				null :
				address.getState();

        return Joiner.on(", ").skipNulls().join(state, name);
    }
	
	public String getPhone() {
		return phone;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getUrl() {
		return url;
	}

    public Hours.WorkingHours getWorkingHours() {
        return workingHours;
    }

    public void setExternalMappingId(String externalMappingId) {
        this.externalMappingId = externalMappingId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only replaces the hour list inside the existing workingHours object, which must already be
     * set; a null or empty list leaves it untouched.
     */
    public void setWorkingHoursList(List<Hours> hoursList) {
        if(hoursList != null && !hoursList.isEmpty()) {
            workingHours.setHoursList(hoursList);
        }
    }

	@JsonSetter("workingHours")
    public void setWorkingHours(Hours.WorkingHours workingHours) {
        this.workingHours = workingHours;
    }
	
	/**
	 * Wraps free-form text in a single Hours entry tagged Weekday.TEXT and replaces workingHours.
	 * A null value keeps whatever hours were already set. When both working-hours keys are
	 * present, the one Jackson applies last wins.
	 */
	@JsonSetter("workingHoursFreeText")
    public void setFreeTextWorkingHours(String workingHours) {
        if(workingHours != null) {
            Hours.WorkingHours hours = new Hours.WorkingHours();
            Hours hour = new Hours(Hours.Weekday.TEXT, workingHours);
            hours.addWorkingHours(hour);
            this.workingHours = hours;
        }
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getChainUuid() {
        return chainUuid;
    }

    public void setChainUuid(String chainUuid) {
        this.chainUuid = chainUuid;
    }

    public String getMms() {
        return mms;
    }

    public void setMms(String showMms) {
        this.mms = showMms;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }

    /**
     * The JSON key is "clubInfoClassUrl", while the database column is "classUrl".
     */
    @JsonProperty("clubInfoClassUrl")
    public String getClassUrl() {
        return classUrl;
    }

    @JsonProperty("clubInfoClassUrl")
    public void setClassUrl(String classUrl) {
        this.classUrl = classUrl;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The JSON key and the database column are both "statusTillDate", despite the accessor names.
     */
    @JsonProperty("statusTillDate")
    public String getStatusFromDate() {
        return statusTillDate;
    }

    @JsonProperty("statusTillDate")
    public void setStatusFromDate(String statusTillDate) {
        this.statusTillDate = statusTillDate;
    }

	/**
	 * Prints the raw state field, so an unknown state shows here as "XX" even though getState
	 * returns "" for it.
	 */
	@Override
	public String toString()
	{
		return "Company{" +
				"uuid='" + uuid + '\'' +
				", name='" + name + '\'' +
				", externalMappingId='" + externalMappingId + '\'' +
				", favoriteId=" + favoriteId +
				", addressLine1='" + address.addressLine1 + '\'' +
				", addressLine2='" + address.addressLine2 + '\'' +
				", city='" + address.city + '\'' +
				", country='" + address.country + '\'' +
				", postalCode='" + address.postalCode + '\'' +
				", state='" + address.state + '\'' +
				", timezone='" + address.timezone + '\'' +
				", mms='" + mms + '\'' +
				'}';
	}

    /**
     * Needed by ObjectMapper.readValue in fromJSON, which creates the Company before applying the
     * setters.
     */
    public Company() {}

    /**
     * Reads each column by name. The names mirror the keys written by toContentValues and
     * toLocationContentValues, so renaming a column means changing both sides. Numeric reads pass
     * -1 or INVALID_LOCATION as the fallback value, so missing coordinates read as unset.
     */
    private Company(Cursor cursor) {
        uuid = CursorUtils.getString(cursor, "id");

        name = CursorUtils.getString(cursor, "name");
        externalMappingId = CursorUtils.getString(cursor, "external_mapping_id");
        favoriteId = CursorUtils.getInt(cursor, "favourite_id", -1);

        address = new Address();
        address.addressLine1 = CursorUtils.getString(cursor, "address_line_1");
        address.addressLine2 = CursorUtils.getString(cursor, "address_line_2");
        address.city = CursorUtils.getString(cursor, "city");
        address.country = CursorUtils.getString(cursor, "country");
        address.postalCode = CursorUtils.getString(cursor, "postal_code");
        address.state = CursorUtils.getString(cursor, "state");
        address.timezone = CursorUtils.getString(cursor, "timezone");

        address.lat = CursorUtils.getDouble(cursor, "lat", Address.INVALID_LOCATION);
        address.lng = CursorUtils.getDouble(cursor, "lng", Address.INVALID_LOCATION);
        address.geocoderLat = CursorUtils.getDouble(cursor, "geocoder_lat", Address.INVALID_LOCATION);
        address.geocoderLng = CursorUtils.getDouble(cursor, "geocoder_lng", Address.INVALID_LOCATION);
        // The hash written by toLocationContentValues; isLocationLoaded compares it with the hash
        // of the current address text.
        address.storedHash = CursorUtils.getInt(cursor, "address_hash");

        phone = CursorUtils.getString(cursor, "phone");
        portalUrl = CursorUtils.getString(cursor, "portalUrl");
        url = CursorUtils.getString(cursor, "url");
        email = CursorUtils.getString(cursor, "email");
        classUrl = CursorUtils.getString(cursor, "classUrl");

        brandName = CursorUtils.getString(cursor, "brandName");
        chainName = CursorUtils.getString(cursor, "chainName");
        chainUuid = CursorUtils.getString(cursor, "chainUuid");
        mms = CursorUtils.getString(cursor, "mms");
        status = CursorUtils.getString(cursor, "status");
        statusTillDate = CursorUtils.getString(cursor, "statusTillDate");
    }

    /**
     * Writes everything except the geocoder coordinates and the address hash, which
     * toLocationContentValues writes separately. Address columns are merged in with putAll, using
     * the same names the cursor constructor reads.
     */
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        cv.put("id", uuid);
        cv.put("name", name);
        cv.put("external_mapping_id", externalMappingId);
        cv.put("favourite_id", favoriteId);

        cv.put("phone", phone);
        cv.put("url", url);
        cv.put("portalUrl", portalUrl);
        cv.put("email", email);

        cv.put("brandName", brandName);
        cv.put("chainName", chainName);
        cv.put("chainUuid", chainUuid);
        cv.put("mms", mms);
        cv.put("classUrl", classUrl);

        cv.put("status", status);
        cv.put("statusTillDate", statusTillDate);

        cv.putAll(address.toContentValues());

        return cv;
    }

    /**
     * Row values for geocoding results, keyed by id. Stores the geocoder coordinates and the
     * hashCode of getConstructCompanyAddress(), so a later read can tell whether the address text
     * has changed since geocoding.
     */
    public ContentValues toLocationContentValues() {
        ContentValues cv = new ContentValues();

        cv.put("id", uuid);
        cv.put("address_hash", address.getConstructCompanyAddress().hashCode());
        cv.put("geocoder_lat", address.geocoderLat);
        cv.put("geocoder_lng", address.geocoderLng);

        return cv;
    }

    /**
     * Compares companies by detailedName attribute
     */
    public static final Comparator<Company> BY_DETAILED_NAME = new Comparator<Company>() {
        @Override
        public int compare(Company comp1, Company comp2) {
            // When either company is null, the pair compares as equal; otherwise the detailed
            // names decide, through StringUtils.compareToNullSafe.
            if (comp1 != null && comp2 != null) {
                return StringUtils.compareToNullSafe(comp1.getDetailedName(), comp2.getDetailedName());
            }

            return 0;
        }
    };

    /**
     * Reads the address object token by token: each pass takes the field name, moves to its value
     * and copies known keys into the matching field. Unknown keys are skipped with skipChildren,
     * so nested objects or arrays under them are consumed whole. A JSON null for lat or lng leaves
     * that coordinate at INVALID_LOCATION. Geocoder fields are never read from JSON.
     */
    public static class AddressDeserializer extends JsonDeserializer<Address> {

        @Override
        public Address deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            Address address = new Address();
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String key = jp.getCurrentName();
                // Moves from the field name to its value; getValueAsString and getDoubleValue then
                // read that value token.
                jp.nextToken();
                if(Address.ADDRESS_LINE1.equals(key)) {
                    address.addressLine1 = jp.getValueAsString();
                } else if(Address.ADDRESS_LINE2.equals(key)) {
                    address.addressLine2 = jp.getValueAsString();
                } else if(Address.CITY.equals(key)) {
                    address.city = jp.getValueAsString();
                } else if(Address.COUNTRY.equals(key)) {
                    address.country = jp.getValueAsString();
                } else if(Address.POSTAL_CODE.equals(key)) {
                    address.postalCode = jp.getValueAsString();
                } else if(Address.STATE.equals(key)) {
                    address.state = jp.getValueAsString();
                } else if(Address.TIME_ZONE.equals(key)) {
                    address.timezone = jp.getValueAsString();
                } else if(Address.LAT.equals(key)) {
                    if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                        address.lat = jp.getDoubleValue();
                    }
                } else if(Address.LNG.equals(key)) {
                    if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                        address.lng = jp.getDoubleValue();
                    }
                } else {
                    jp.skipChildren();
                }
            }
            return address;
        }
    }

    /**
     * Makes Jackson use AddressDeserializer wherever an Address is read, including Company's
     * address property.
     */
    @JsonDeserialize(using = AddressDeserializer.class)
    public static class Address implements Serializable {

        /**
         * JSON keys matched by AddressDeserializer; STATE maps the key "stateOrProvince" onto the
         * state field.
         */
        public static final String ADDRESS_LINE1 = "addressLine1";
        public static final String ADDRESS_LINE2 = "addressLine2";
        public static final String CITY = "city";
        public static final String COUNTRY = "country";
        public static final String POSTAL_CODE = "postalCode";
        public static final String STATE = "stateOrProvince";
        private static final String STATE_UNKNOWN = "XX";
        public static final String TIME_ZONE = "timezone";
        public static final String LAT = "lat";
        public static final String LNG = "lng";

        public static final int ZOOM_CLUB_FOUND = 15;
        public static final int ZOOM_CLUB_NOT_FOUND = 3;

        /**
         * Marker for an unset coordinate. Real latitudes and longitudes stay within ±180, so 999
         * cannot collide with a real value.
         */
        public static final int INVALID_LOCATION = 999;
        public static final double LAT_DEFAULT = 37.99472997;
        public static final double LNG_DEFAULT = -95.8562915;

        private String addressLine1;
        private String addressLine2;
        private String city;
        private String country;
        private String postalCode;
        private String state;
        private String timezone;

        /**
         * Server-supplied coordinates, set from JSON or from the lat/lng columns.
         */
        private double lat = INVALID_LOCATION;
        private double lng = INVALID_LOCATION;

        // from geocoder
        private double geocoderLat = INVALID_LOCATION;
        /**
         * Written by identifyLocation and saved only through toLocationContentValues.
         */
        private double geocoderLng = INVALID_LOCATION;

        // database stored hash code
        private int storedHash;

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }
        //
		// "XX" marks an unknown state and is returned as ""
		//
        public String getState() {
            return STATE_UNKNOWN.equals(state) ? "" : state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns "" instead of null, so callers can use the timezone without a null check.
         */
        public String getTimezone() {
            return timezone != null ?
                    timezone :
                    "";
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        /**
         * Uses the server latitude only when both server lat and lng are set. Otherwise it returns
         * the geocoder latitude, which may itself be INVALID_LOCATION, so check isLocationValid
         * first.
         */
        public double getValidLat() {
            return isServerLocationValid() ? lat : geocoderLat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * Makes the same server-pair test as getValidLat, so latitude and longitude always come
         * from the same source.
         */
        public double getValidLng() {
            return isServerLocationValid() ? lng : geocoderLng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setGeocoderLat(double geocoderLat) {
            this.geocoderLat = geocoderLat;
        }

        public void setGeocoderLng(double geocoderLng) {
            this.geocoderLng = geocoderLng;
        }

        public void setStoredHash(int hash) {
            this.storedHash = hash;
        }

        /**
         * Stores the raw state, so "XX" survives a round trip and getState keeps mapping it to "".
         * Timezone is only put when non-null, so an update built from these values leaves a stored
         * timezone untouched.
         */
        public ContentValues toContentValues() {
            ContentValues cv = new ContentValues();

            cv.put("address_line_1", addressLine1);
            cv.put("address_line_2", addressLine2);
            cv.put("city", city);
            cv.put("country", country);
            cv.put("postal_code", postalCode);
            cv.put("state", state);
            if (timezone != null) {
                cv.put("timezone", timezone);
            }

            cv.put("lat", lat);
            cv.put("lng", lng);

            return cv;
        }

        /**
         * Goes through the getters, so a state of "XX" counts as empty.
         */
        public boolean isDataEmpty() {
            return TextUtils.isEmpty(getAddressLine1()) &&
                   TextUtils.isEmpty(getAddressLine2()) &&
                   TextUtils.isEmpty(getCity()) &&
                   TextUtils.isEmpty(getState()) &&
                   TextUtils.isEmpty(getPostalCode()) &&
                   TextUtils.isEmpty(getCountry());
        }

        /**
         * Null parts become "" because Guava's Joiner without skipNulls throws on null. Empty
         * parts still leave doubled spaces: line1 "1 Main St", line2 null, city "Springfield",
         * state "XX", postal "12345", country "US" give "1 Main St  Springfield  12345 US". The
         * hash of this string is stored by toLocationContentValues, so changing the format makes
         * every stored hash stop matching in isLocationLoaded.
         */
        public String getConstructCompanyAddress() {
            return Joiner.on(" ").join(
                    ensureNotNullString(getAddressLine1()),
                    ensureNotNullString(getAddressLine2()),
                    ensureNotNullString(getCity()),
                    ensureNotNullString(getState()),
                    ensureNotNullString(getPostalCode()),
                    ensureNotNullString(getCountry()));
        }

        private String ensureNotNullString(String str) {
            return str == null ? "" : str;
        }

        /**
         * Picks the format by which parts exist. City "Austin", state "TX" and postal "78701" give
         * "Austin, TX 78701"; no city gives "TX 78701"; a city with neither state nor postal code
         * gives "Austin". String.format ignores unused arguments, so all three are passed every
         * time.
         */
        public String getStateDescription() {
            String pattern = "%1$s, %2$s %3$s";

            if (TextUtils.isEmpty(city)) {
                pattern = "%2$s %3$s";
            } else if (TextUtils.isEmpty(getState()) && TextUtils.isEmpty(postalCode)) {
                pattern = "%1$s";
            }

            return String.format(pattern,
                    ensureNotNullString(city),
                    ensureNotNullString(getState()),
                    ensureNotNullString(postalCode));
        }

        private boolean isServerLocationValid() {
            return lat != INVALID_LOCATION && lng != INVALID_LOCATION;
        }

        private boolean isGeocoderLocationValid() {
            return geocoderLat != INVALID_LOCATION && geocoderLng != INVALID_LOCATION;
        }

        /**
         * True when either coordinate pair is fully set, which is what getValidLat/getValidLng
         * rely on.
         */
        public boolean isLocationValid() {
            return isServerLocationValid() || isGeocoderLocationValid();
        }

        /**
         * Check if location from geocoder is actual for current company address
         */
        public boolean isLocationLoaded() {
            // Because && binds tighter than ||, this reads: server pair valid, OR (geocoder pair
            // valid AND a non-zero hash was stored AND it equals the hash of the current address
            // text). A storedHash of 0 is treated as never stored.
            return isServerLocationValid() ||
                   isGeocoderLocationValid() && storedHash != 0 && storedHash == getConstructCompanyAddress().hashCode();
        }

        /**
         * Returns the distance in meters from Location.distanceTo, or -1 when currentLocation is
         * null or no coordinate pair is valid.
         */
        public float getDistanceTo(Location currentLocation) {
            float res = -1;

            if (currentLocation != null && isLocationValid()) {
                // The provider is copied only to construct the target Location; distanceTo uses
                // just the coordinates.
                Location location = new Location(currentLocation.getProvider());
                location.setLatitude(getValidLat());
                location.setLongitude(getValidLng());

                res = currentLocation.distanceTo(location);
            }

            return res;
        }

        /**
         * Converts meters to kilometers before passing them to DistanceMetric.KM.convert with
         * targetMetric, so 2500 m becomes 2.5. A negative result from getDistanceTo shows the
         * group_ex_location_not_found string instead.
         */
        public String getReadableDistanceTo(Context context, Location currentLocation, DistanceMetric targetMetric) {
            String distance;
            float distanceInMeters = getDistanceTo(currentLocation);
            if (distanceInMeters >= 0) {
                double distanceInKilometers = DistanceMetric.KM.convert(distanceInMeters / 1000, targetMetric);

                distance = targetMetric.getDistanceString(context.getResources(), distanceInKilometers);
            } else {
                distance = context.getString(R.string.group_ex_location_not_found);
            }

            return distance;
        }

        /**
         * Identifies latitude and longitude of the company address with the geocoder.
         */
        public void identifyLocation(Geocoder geocoder) throws IOException{
            double gcLat = INVALID_LOCATION;
            double gcLng = INVALID_LOCATION;

            // Asks the geocoder for at most five matches for the joined address text and keeps
            // only the first. If the call throws IOException, the method exits before touching the
            // fields, so the previous geocoder coordinates remain. A null or empty result instead
            // resets both to INVALID_LOCATION.
            final List<android.location.Address> companyLocation = geocoder.getFromLocationName(getConstructCompanyAddress(), 5);
            if (companyLocation != null && !companyLocation.isEmpty()) {
                gcLat = companyLocation.get(0).getLatitude();
                gcLng = companyLocation.get(0).getLongitude();
            }

            geocoderLat = gcLat;
            geocoderLng = gcLng;

            Timber.d("[Geocoder] Get coordinates for %s. lat %s, lng %s",
                    getConstructCompanyAddress(),
                    gcLat,
                    gcLng);
        }

        @Override
        public String toString()
        {
            return getAddressLine1() + ", " +
                   getAddressLine2() + ", " +
                   getCity() + ". " +
                   getCountry();
        }
    }
}
