/*
 * Copies one ProfileResponseDataPreferencesValues, its id then its name, into an Android Parcel
 * and back. It runs on its own through writeToParcel and the CREATOR with a fresh
 * IdentityCollection. It also runs inside ProfileResponseDataPreferences$$Parcelable, whose write
 * and read call the static methods here for each choice and pass their own collection. The write
 * side and the read side must keep the same field order.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfileResponseDataPreferencesValues: id and name, in that order.
 */
public class ProfileResponseDataPreferencesValues$$Parcelable implements Parcelable, ParcelWrapper<ProfileResponseDataPreferencesValues> {

    private ProfileResponseDataPreferencesValues profileResponseDataPreferencesValues;

    /**
     * Rebuilds the wrapper from a parcel whose first int is the identity key that write put there.
     */
    public static final Creator<ProfileResponseDataPreferencesValues$$Parcelable> CREATOR = new Creator<ProfileResponseDataPreferencesValues$$Parcelable>() {
        @Override
        public ProfileResponseDataPreferencesValues$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfileResponseDataPreferencesValues$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileResponseDataPreferencesValues$$Parcelable[] newArray(int i) {
            return new ProfileResponseDataPreferencesValues$$Parcelable[i];
        }
    };

    public ProfileResponseDataPreferencesValues$$Parcelable(ProfileResponseDataPreferencesValues profileResponseDataPreferencesValues) {
        this.profileResponseDataPreferencesValues = profileResponseDataPreferencesValues;
    }

    @Override
    public ProfileResponseDataPreferencesValues getParcel() {
        return profileResponseDataPreferencesValues;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(profileResponseDataPreferencesValues, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already written, or null (key 0), is written
     * as its key alone.
     */
    public static void write(ProfileResponseDataPreferencesValues profileResponseDataPreferencesValues, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(profileResponseDataPreferencesValues);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put comes first, so read can tell a new object from a repeat before
            // reading any field.
            parcel.writeInt(identityCollection.put(profileResponseDataPreferencesValues));
            parcel.writeInt(profileResponseDataPreferencesValues.getId());
            parcel.writeString(profileResponseDataPreferencesValues.getName());
        }
    }

    /**
     * Mirrors write. A known key returns the instance already read from this parcel.
     */
    public static ProfileResponseDataPreferencesValues read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // A key already seen in this parcel marks a repeat: the earlier object is returned and no
        // fields are read, matching write, which wrote none for it.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileResponseDataPreferencesValues) identityCollection.get(readInt);
        }
        // The object is put under the reserved key before its fields are read, so the collection
        // already knows it while it is being filled.
        int reserve = identityCollection.reserve();
        ProfileResponseDataPreferencesValues profileResponseDataPreferencesValues = new ProfileResponseDataPreferencesValues();
        identityCollection.put(reserve, profileResponseDataPreferencesValues);
        profileResponseDataPreferencesValues.setId(parcel.readInt());
        profileResponseDataPreferencesValues.setName(parcel.readString());
        // Stored again under the parcel's own key, the one a later repeat of this choice will be
        // written as.
        identityCollection.put(readInt, profileResponseDataPreferencesValues);
        return profileResponseDataPreferencesValues;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }
}
