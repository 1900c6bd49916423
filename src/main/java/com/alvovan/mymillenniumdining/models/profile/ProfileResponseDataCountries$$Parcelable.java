/*
 * Turns a ProfileResponseDataCountries into an Android Parcel and back. The static write and read
 * take the IdentityCollection of the enclosing parcel, so a country shared by several objects is
 * written once and rebuilt as a single instance. writeToParcel and CREATOR start their own
 * collection for a standalone transfer. After the identity key, each country is just its int id
 * followed by its name.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfileResponseDataCountries: id and name, in that order.
 */
public class ProfileResponseDataCountries$$Parcelable implements Parcelable, ParcelWrapper<ProfileResponseDataCountries> {

    /**
     * The wrapped country, possibly null; getParcel returns this exact reference.
     */
    private ProfileResponseDataCountries profileResponseDataCountries;

    public static final Creator<ProfileResponseDataCountries$$Parcelable> CREATOR = new Creator<ProfileResponseDataCountries$$Parcelable>() {
        @Override
        public ProfileResponseDataCountries$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per top-level read, because keys refer only to objects in this
            // parcel.
            return new ProfileResponseDataCountries$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileResponseDataCountries$$Parcelable[] newArray(int i) {
            return new ProfileResponseDataCountries$$Parcelable[i];
        }
    };

    public ProfileResponseDataCountries$$Parcelable(ProfileResponseDataCountries profileResponseDataCountries) {
        this.profileResponseDataCountries = profileResponseDataCountries;
    }

    @Override
    public ProfileResponseDataCountries getParcel() {
        return profileResponseDataCountries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(profileResponseDataCountries, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already written, or null (key 0), is written
     * as its key alone.
     */
    public static void write(ProfileResponseDataCountries profileResponseDataCountries, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 when the country is new to this collection; otherwise only the key is written and the
        // fields are skipped.
        int key = identityCollection.getKey(profileResponseDataCountries);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key comes first so read can register the object early; id 12 with its name
            // becomes key, 12, name.
            parcel.writeInt(identityCollection.put(profileResponseDataCountries));
            parcel.writeInt(profileResponseDataCountries.getId());
            // Last value written, so it must also be the last value read.
            parcel.writeString(profileResponseDataCountries.getName());
        }
    }

    /**
     * Mirrors write. A known key returns the instance already read from this parcel.
     */
    public static ProfileResponseDataCountries read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            // A reserved key signals an instance still under construction, so the read throws
            // instead of returning it.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileResponseDataCountries) identityCollection.get(readInt);
        }
        // Storing the empty country under a reserved key before its fields lets a nested reference
        // to it resolve.
        int reserve = identityCollection.reserve();
        ProfileResponseDataCountries profileResponseDataCountries = new ProfileResponseDataCountries();
        identityCollection.put(reserve, profileResponseDataCountries);
        // Reads id as an int and then name, mirroring write; adding a field means changing both
        // methods at the same position.
        profileResponseDataCountries.setId(parcel.readInt());
        profileResponseDataCountries.setName(parcel.readString());
        // Also filed under the key read from the parcel so that later references with that key
        // return this object.
        identityCollection.put(readInt, profileResponseDataCountries);
        return profileResponseDataCountries;
    }

    @Override
    public int describeContents() {
        // Zero: the contents carry no file descriptors.
        return 0;
    }
}
