/*
 * Turns a ProfileResponseDataCities into an Android Parcel and back. writeToParcel and CREATOR
 * each open a fresh IdentityCollection. Containing wrappers call the static write and read with
 * their shared collection, so a city reached from several places is written once and restored as
 * one object. Fields are written as an int followed by two strings, and read must consume them in
 * that same sequence.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfileResponseDataCities: id, name and country_id, in that order.
 */
public class ProfileResponseDataCities$$Parcelable implements Parcelable, ParcelWrapper<ProfileResponseDataCities> {

    /**
     * The wrapped city; it may be null, and getParcel hands back this same reference.
     */
    private ProfileResponseDataCities profileResponseDataCities;

    public static final Creator<ProfileResponseDataCities$$Parcelable> CREATOR = new Creator<ProfileResponseDataCities$$Parcelable>() {
        @Override
        public ProfileResponseDataCities$$Parcelable createFromParcel(Parcel parcel) {
            // Keys are local to one parcel, so every top-level read starts a new collection.
            return new ProfileResponseDataCities$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileResponseDataCities$$Parcelable[] newArray(int i) {
            return new ProfileResponseDataCities$$Parcelable[i];
        }
    };

    public ProfileResponseDataCities$$Parcelable(ProfileResponseDataCities profileResponseDataCities) {
        this.profileResponseDataCities = profileResponseDataCities;
    }

    @Override
    public ProfileResponseDataCities getParcel() {
        return profileResponseDataCities;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(profileResponseDataCities, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already written, or null (key 0), is written
     * as its key alone.
     */
    public static void write(ProfileResponseDataCities profileResponseDataCities, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 marks a city this collection has not written yet; any other key, including the one
        // reserved for null, is written alone.
        int key = identityCollection.getKey(profileResponseDataCities);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The fresh key precedes the fields; a city with id 7 and country id "3" is written as
            // key, 7, its name, "3".
            parcel.writeInt(identityCollection.put(profileResponseDataCities));
            parcel.writeInt(profileResponseDataCities.getId());
            parcel.writeString(profileResponseDataCities.getName());
            // Kept as a string even though it names a country id, so it goes through writeString,
            // not writeInt.
            parcel.writeString(profileResponseDataCities.getCountry_id());
        }
    }

    /**
     * Mirrors write. A known key returns the instance already read from this parcel.
     */
    public static ProfileResponseDataCities read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                // Raised when the key is still reserved, meaning the instance is referenced while
                // it is only partly read.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileResponseDataCities) identityCollection.get(readInt);
        }
        // Registering the empty city under a reserved key before reading fields lets a nested
        // reference to it resolve.
        int reserve = identityCollection.reserve();
        ProfileResponseDataCities profileResponseDataCities = new ProfileResponseDataCities();
        identityCollection.put(reserve, profileResponseDataCities);
        // Same order as write: the int id, then name, then country_id; swapping two reads would
        // put a string in the wrong field.
        profileResponseDataCities.setId(parcel.readInt());
        profileResponseDataCities.setName(parcel.readString());
        profileResponseDataCities.setCountry_id(parcel.readString());
        // Stored again under the key from the parcel so that later back-references find this
        // instance.
        identityCollection.put(readInt, profileResponseDataCities);
        return profileResponseDataCities;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
}
