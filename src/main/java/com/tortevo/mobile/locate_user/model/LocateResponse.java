/*
 * Holds the reply to a locate request as two parts, auth credentials and an array of users, built
 * either by Jackson from the JSON keys "auth" and "data" or read back from an Android Parcel. Each
 * nested type writes its fields to the Parcel in a fixed order, and its protected Parcel
 * constructor reads them back in that same order, reached through the public CREATOR that Android
 * looks up by name. All fields are final and no setters exist, so values are fixed once
 * constructed.
 */
package com.tortevo.mobile.locate_user.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class LocateResponse implements Parcelable {

    private final Auth auth;
    private final Data data;

    /**
     * Jackson calls this constructor, mapping the JSON keys to arguments; a key absent from the
     * JSON is passed as null.
     */
    @JsonCreator
    public LocateResponse(@JsonProperty("auth") Auth auth,
                          @JsonProperty("data")Data data) {
        this.auth = auth;
        this.data = data;
    }

    public Auth getAuth() {
        return auth;
    }

    public Data getData() {
        return data;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeParcelable records each object's class name before its fields, and the order auth
        // then data must match the Parcel constructor; a null value is written as null and read
        // back as null.
        dest.writeParcelable(this.auth, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected LocateResponse(@NonNull Parcel in) {
        // Each nested type's own class loader is passed so readParcelable can resolve the class
        // name written above.
        this.auth = in.readParcelable(Auth.class.getClassLoader());
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Android finds this field by name when unmarshalling a LocateResponse, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Parcelable.Creator<LocateResponse> CREATOR = new Parcelable.Creator<LocateResponse>() {
        @Override
        @NonNull
        public LocateResponse createFromParcel(@NonNull Parcel source) {
            return new LocateResponse(source);
        }

        @Override
        @NonNull
        public LocateResponse[] newArray(int size) {
            // newArray only allocates; the elements start as null.
            return new LocateResponse[size];
        }
    };

    /**
     * Token and secret strings taken from the JSON auth object.
     */
    public static final class Auth implements Parcelable {
        private final String token;
        private final String secret;

        @JsonCreator
        public Auth(@JsonProperty("token") String token,
                    @JsonProperty("secret") String secret) {
            this.token = token;
            this.secret = secret;
        }

        public String getToken() {
            return token;
        }

        public String getSecret() {
            return secret;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Strings go out as token then secret and are read back in that order; a null string
            // survives the round trip as null.
            dest.writeString(this.token);
            dest.writeString(this.secret);
        }

        protected Auth(@NonNull Parcel in) {
            this.token = in.readString();
            this.secret = in.readString();
        }

        public static final Parcelable.Creator<Auth> CREATOR = new Parcelable.Creator<Auth>() {
            @NonNull
            @Override
            public Auth createFromParcel(@NonNull Parcel source) {
                return new Auth(source);
            }

            @NonNull
            @Override
            public Auth[] newArray(int size) {
                return new Auth[size];
            }
        };
    }

    /**
     * Wraps the users array from the JSON data object.
     */
    public static final class Data implements Parcelable {
        private final User[] users;

        @JsonCreator
        public Data(@JsonProperty("users") User[] users) {
            this.users = users;
        }

        public User[] getUsers() {
            return users;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // writeTypedArray writes the length, then each User through its own writeToParcel,
            // without class names; a null array is written as length -1, and createTypedArray
            // reads that back as null.
            dest.writeTypedArray(this.users, 0);
        }

        protected Data(@NonNull Parcel in) {
            // User.CREATOR is used directly because the array carries no class names; a two-user
            // array, for example, reads back as a new array of two Users in the same order.
            this.users = in.createTypedArray(User.CREATOR);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            @NonNull
            public Data createFromParcel(@NonNull Parcel source) {
                return new Data(source);
            }

            @Override
            @NonNull
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * One located user, with the id and name given in the JSON.
         */
        public static final class User implements Parcelable {
            private final String id;
            private final String name;

            @JsonCreator
            public User(@JsonProperty("id") String id,
                        @JsonProperty("name") String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // id is written before name, mirroring the Parcel constructor below.
                dest.writeString(this.id);
                dest.writeString(this.name);
            }

            protected User(@NonNull Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
            }

            public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
                @Override
                @NonNull
                public User createFromParcel(@NonNull Parcel source) {
                    return new User(source);
                }

                @Override
                @NonNull
                public User[] newArray(int size) {
                    return new User[size];
                }
            };
        }
    }
}
