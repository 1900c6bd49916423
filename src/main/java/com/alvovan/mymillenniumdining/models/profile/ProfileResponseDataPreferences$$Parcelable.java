/*
 * Copies a ProfileResponseDataPreferences, with its list of choices, into an Android Parcel and
 * back, so the bean can be passed where a Parcelable is required. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and hand it to the static write or read. These pass that
 * same collection down to ProfileResponseDataPreferencesValues$$Parcelable for every choice, so an
 * object met twice in one parcel is written once and read back as one shared instance. read takes
 * values in exactly the order write emits them, so a field added, removed or moved on one side
 * must change on the other.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfileResponseDataPreferences: id, name, type, member_value, then the
 * values as a count (-1 for null) followed by each value.
 */
public class ProfileResponseDataPreferences$$Parcelable implements Parcelable, ParcelWrapper<ProfileResponseDataPreferences> {

    private ProfileResponseDataPreferences profileResponseDataPreferences;

    /**
     * Android calls this to rebuild the wrapper; a new IdentityCollection per parcel means keys
     * and shared instances never carry over between two parcels.
     */
    public static final Creator<ProfileResponseDataPreferences$$Parcelable> CREATOR = new Creator<ProfileResponseDataPreferences$$Parcelable>() {
        @Override
        public ProfileResponseDataPreferences$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfileResponseDataPreferences$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileResponseDataPreferences$$Parcelable[] newArray(int i) {
            return new ProfileResponseDataPreferences$$Parcelable[i];
        }
    };

    public ProfileResponseDataPreferences$$Parcelable(ProfileResponseDataPreferences profileResponseDataPreferences) {
        this.profileResponseDataPreferences = profileResponseDataPreferences;
    }

    @Override
    public ProfileResponseDataPreferences getParcel() {
        return profileResponseDataPreferences;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(profileResponseDataPreferences, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already written, or null (key 0), is written
     * as its key alone.
     */
    public static void write(ProfileResponseDataPreferences profileResponseDataPreferences, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(profileResponseDataPreferences);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the object and returns its new key. The key is written ahead of the
            // fields so read can register the rebuilt object under the matching key.
            parcel.writeInt(identityCollection.put(profileResponseDataPreferences));
            parcel.writeInt(profileResponseDataPreferences.getId());
            parcel.writeString(profileResponseDataPreferences.getName());
            parcel.writeString(profileResponseDataPreferences.getType());
            parcel.writeString(profileResponseDataPreferences.getMember_value());
            // A null list is written as -1 and an empty one as 0, so read can restore the two
            // cases apart.
            if (profileResponseDataPreferences.getValues() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileResponseDataPreferences.getValues().size());
                for (ProfileResponseDataPreferencesValues item : profileResponseDataPreferences.getValues()) {
                    // Passing the same collection lets a choice already written in this parcel
                    // appear again as its key only.
                    ProfileResponseDataPreferencesValues$$Parcelable.write(item, parcel, i, identityCollection);
                }
            }
        }
    }

    /**
     * Mirrors write. A known key returns the instance already read from this parcel.
     */
    public static ProfileResponseDataPreferences read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileResponseDataPreferences) identityCollection.get(readInt);
        }
        // The new object is put under a reserved key before any of its fields are read, so the
        // collection already holds it while its choices are being read.
        int reserve = identityCollection.reserve();
        ProfileResponseDataPreferences profileResponseDataPreferences = new ProfileResponseDataPreferences();
        identityCollection.put(reserve, profileResponseDataPreferences);
        profileResponseDataPreferences.setId(parcel.readInt());
        profileResponseDataPreferences.setName(parcel.readString());
        profileResponseDataPreferences.setType(parcel.readString());
        profileResponseDataPreferences.setMember_value(parcel.readString());
        // Example: a count of 3 reads three choices; 0 sets an empty list; -1 skips setValues and
        // leaves values null.
        int valuesSize = parcel.readInt();
        if (valuesSize >= 0) {
            java.util.ArrayList<ProfileResponseDataPreferencesValues> valuesList = new java.util.ArrayList<ProfileResponseDataPreferencesValues>(valuesSize);
            for (int index = 0; index < valuesSize; index++) {
                valuesList.add(ProfileResponseDataPreferencesValues$$Parcelable.read(parcel, identityCollection));
            }
            profileResponseDataPreferences.setValues(valuesList);
        }
        // Also stored under the key read from the parcel, which any later reference to this
        // preference in the same parcel carries.
        identityCollection.put(readInt, profileResponseDataPreferences);
        return profileResponseDataPreferences;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
