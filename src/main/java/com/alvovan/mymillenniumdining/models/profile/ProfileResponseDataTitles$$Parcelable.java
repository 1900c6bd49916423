/*
 * Copies a ProfileResponseDataTitles, id then name, into an Android Parcel and back. writeToParcel
 * and the CREATOR each create an IdentityCollection that the static write and read use to give
 * every object a key. A title seen twice in one parcel is therefore written once and restored as
 * one instance. The field order in read must match write.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfileResponseDataTitles: id and name, in that order.
 */
public class ProfileResponseDataTitles$$Parcelable implements Parcelable, ParcelWrapper<ProfileResponseDataTitles> {

    private ProfileResponseDataTitles profileResponseDataTitles;

    /**
     * Each rebuild uses a new IdentityCollection, so keys only have to match within a single
     * parcel.
     */
    public static final Creator<ProfileResponseDataTitles$$Parcelable> CREATOR = new Creator<ProfileResponseDataTitles$$Parcelable>() {
        @Override
        public ProfileResponseDataTitles$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfileResponseDataTitles$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileResponseDataTitles$$Parcelable[] newArray(int i) {
            // Array form required by the Creator contract; its slots start null.
            return new ProfileResponseDataTitles$$Parcelable[i];
        }
    };

    public ProfileResponseDataTitles$$Parcelable(ProfileResponseDataTitles profileResponseDataTitles) {
        this.profileResponseDataTitles = profileResponseDataTitles;
    }

    @Override
    public ProfileResponseDataTitles getParcel() {
        return profileResponseDataTitles;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(profileResponseDataTitles, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already written, or null (key 0), is written
     * as its key alone.
     */
    public static void write(ProfileResponseDataTitles profileResponseDataTitles, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(profileResponseDataTitles);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Writing the new key before the fields lets read register the title before it reads
            // them.
            parcel.writeInt(identityCollection.put(profileResponseDataTitles));
            parcel.writeInt(profileResponseDataTitles.getId());
            parcel.writeString(profileResponseDataTitles.getName());
        }
    }

    /**
     * Mirrors write. A known key returns the instance already read from this parcel.
     */
    public static ProfileResponseDataTitles read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // A key already read in this parcel returns the object built for it, with no fields left
        // to read.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileResponseDataTitles) identityCollection.get(readInt);
        }
        // A key is reserved and the empty bean put under it before any field is read, in the same
        // way as the other wrappers.
        int reserve = identityCollection.reserve();
        ProfileResponseDataTitles profileResponseDataTitles = new ProfileResponseDataTitles();
        identityCollection.put(reserve, profileResponseDataTitles);
        profileResponseDataTitles.setId(parcel.readInt());
        profileResponseDataTitles.setName(parcel.readString());
        // Also mapped under the key from the parcel, which any later repeat of this title in the
        // same parcel carries.
        identityCollection.put(readInt, profileResponseDataTitles);
        return profileResponseDataTitles;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
