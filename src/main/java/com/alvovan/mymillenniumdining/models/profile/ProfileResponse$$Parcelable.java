/*
 * Turns a ProfileResponse into an Android Parcel and back. writeToParcel and CREATOR each start a
 * fresh IdentityCollection for one top-level transfer. The static write and read take that
 * collection so they can be nested inside other wrappers. The nested data goes through
 * ProfileResponseData$$Parcelable with the same collection, so an object reached twice is written
 * once and read back as one instance.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfileResponse, in the form of the other wrappers beside it: write and
 * read visit success, code and data in the same order.
 */
public class ProfileResponse$$Parcelable implements Parcelable, ParcelWrapper<ProfileResponse> {

    /**
     * The wrapped instance, returned as is by getParcel; it may be null, which write encodes as a
     * bare key.
     */
    private ProfileResponse profileResponse;

    public static final Creator<ProfileResponse$$Parcelable> CREATOR = new Creator<ProfileResponse$$Parcelable>() {
        @Override
        public ProfileResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own collection, so keys only point at objects inside
            // this one parcel.
            return new ProfileResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileResponse$$Parcelable[] newArray(int i) {
            return new ProfileResponse$$Parcelable[i];
        }
    };

    public ProfileResponse$$Parcelable(ProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }

    @Override
    public ProfileResponse getParcel() {
        return profileResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(profileResponse, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already written, or null (key 0), is written
     * as its key alone.
     */
    public static void write(ProfileResponse profileResponse, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 means this collection has not seen the instance; any other value is a back-reference
        // written as that key alone.
        int key = identityCollection.getKey(profileResponse);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the next key, which goes first so read can register the instance before
            // its nested data; success true and code 200 give the ints key, 1, 200, then the
            // data's own entries.
            parcel.writeInt(identityCollection.put(profileResponse));
            parcel.writeInt(profileResponse.getSuccess() ? 1 : 0);
            parcel.writeInt(profileResponse.getCode());
            // Must stay after success and code, because read consumes the data last.
            ProfileResponseData$$Parcelable.write(profileResponse.getData(), parcel, i, identityCollection);
        }
    }

    /**
     * Mirrors write. A known key returns the instance already read from this parcel.
     */
    public static ProfileResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                // A key still reserved is being built further up this read, so the read stops
                // rather than return an unfinished object.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileResponse) identityCollection.get(readInt);
        }
        // The new instance is stored under a reserved key before its fields are read, so a nested
        // back-reference to it resolves.
        int reserve = identityCollection.reserve();
        ProfileResponse profileResponse = new ProfileResponse();
        identityCollection.put(reserve, profileResponse);
        // Reads must follow the write order exactly; only 1 reads as true, and any other int gives
        // false.
        profileResponse.setSuccess(parcel.readInt() == 1);
        profileResponse.setCode(parcel.readInt());
        profileResponse.setData(ProfileResponseData$$Parcelable.read(parcel, identityCollection));
        // Also stored under the key read from the parcel, so later back-references with that key
        // return this same instance.
        identityCollection.put(readInt, profileResponse);
        return profileResponse;
    }

    @Override
    public int describeContents() {
        // Zero: the contents hold no file descriptors.
        return 0;
    }
}
