/*
 * Writes a ProfileResponseData into an Android Parcel and rebuilds it from one. write and read
 * walk the same six properties in a fixed order: preferences, cities, member, countries, titles
 * and moreinfo. Each element goes to its own $$Parcelable helper, and one IdentityCollection is
 * threaded through the whole pass. That shared map lets an instance already seen be written as
 * just its identity int. Lists are prefixed by their size, or by -1 for null, so any change to the
 * order or the markers on one side must be mirrored on the other.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one ProfileResponseData so it can be passed to Android APIs that take a Parcelable;
 * getParcel hands the wrapped object back.
 */
public class ProfileResponseData$$Parcelable
    implements Parcelable, ParcelWrapper<com.alvovan.mymillenniumdining.models.profile.ProfileResponseData>
{

    private ProfileResponseData profileResponseData$$0;

    public ProfileResponseData$$Parcelable(ProfileResponseData profileResponseData$$2) {
        profileResponseData$$0 = profileResponseData$$2;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Starts a fresh IdentityCollection for each top-level write, so identity numbers are shared
     * only within one parcel pass.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(profileResponseData$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Static so that other wrappers can write a nested ProfileResponseData into the same parcel
     * with their shared identity map. The identity int always goes first, and the property data
     * follows only the first time the instance is met.
     */
    public static void write(ProfileResponseData profileResponseData$$0, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0)
    {
        // getKey returns -1 for an instance not yet in the map; any other value means this object
        // was already registered in this pass.
        int identity$$0 = identityMap$$0 .getKey(profileResponseData$$0);
        if (identity$$0 != -1) {
            // A repeat costs a single int, and read() returns the instance it stored under that
            // number instead of building a duplicate.
            parcel$$0 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields.
            parcel$$0 .writeInt(identityMap$$0 .put(profileResponseData$$0));
             {
                java.util.List<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences> list$$0 = profileResponseData$$0 .getPreferences();
                // A null list is written as -1, and read() turns any negative count back into
                // null. An empty list writes 0 and comes back as an empty ArrayList, so null and
                // empty stay distinct. Example: a two-entry list writes 2, then both entries
                // through their helper.
                if (list$$0 == null ) {
                    parcel$$0 .writeInt(-1);
                } else {
                    parcel$$0 .writeInt(list$$0 .size());
                     {
                        java.util.Iterator<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences> iterator$$0 = list$$0 .iterator();
                        while (iterator$$0 .hasNext()) {
                            com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences preferences$$0 = (com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences) iterator$$0 .next();
                             {
                                // Each element goes through its type's static write with the same
                                // identity map, so nested objects share numbering with this one.
                                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences$$Parcelable.write(preferences$$0, parcel$$0, flags, identityMap$$0);
                            }
                        }
                    }
                }
            }
             {
                java.util.List<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities> list$$1 = profileResponseData$$0 .getCities();
                if (list$$1 == null ) {
                    parcel$$0 .writeInt(-1);
                } else {
                    parcel$$0 .writeInt(list$$1 .size());
                     {
                        java.util.Iterator<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities> iterator$$1 = list$$1 .iterator();
                        while (iterator$$1 .hasNext()) {
                            com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities cities$$0 = (com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities) iterator$$1 .next();
                             {
                                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities$$Parcelable.write(cities$$0, parcel$$0, flags, identityMap$$0);
                            }
                        }
                    }
                }
            }
             {
                // member gets no size or null marker here. Its helper's write is called even when
                // member is null, and read() calls its helper's read unconditionally, so the two
                // sides stay in step.
                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataMember member$$0 = profileResponseData$$0 .getMember();
                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataMember$$Parcelable.write(member$$0, parcel$$0, flags, identityMap$$0);
            }
             {
                java.util.List<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries> list$$2 = profileResponseData$$0 .getCountries();
                if (list$$2 == null ) {
                    parcel$$0 .writeInt(-1);
                } else {
                    parcel$$0 .writeInt(list$$2 .size());
                     {
                        java.util.Iterator<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries> iterator$$2 = list$$2 .iterator();
                        while (iterator$$2 .hasNext()) {
                            com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries countries$$0 = (com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries) iterator$$2 .next();
                             {
                                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries$$Parcelable.write(countries$$0, parcel$$0, flags, identityMap$$0);
                            }
                        }
                    }
                }
            }
             {
                java.util.List<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles> list$$3 = profileResponseData$$0 .getTitles();
                if (list$$3 == null ) {
                    parcel$$0 .writeInt(-1);
                } else {
                    parcel$$0 .writeInt(list$$3 .size());
                     {
                        java.util.Iterator<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles> iterator$$3 = list$$3 .iterator();
                        while (iterator$$3 .hasNext()) {
                            com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles titles$$0 = (com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles) iterator$$3 .next();
                             {
                                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles$$Parcelable.write(titles$$0, parcel$$0, flags, identityMap$$0);
                            }
                        }
                    }
                }
            }
             {
                // moreinfo reuses the preferences element type and helper. It is written last, so
                // read() must fill it last.
                java.util.List<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences> list$$4 = profileResponseData$$0 .getMoreinfo();
                if (list$$4 == null ) {
                    parcel$$0 .writeInt(-1);
                } else {
                    parcel$$0 .writeInt(list$$4 .size());
                     {
                        java.util.Iterator<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences> iterator$$4 = list$$4 .iterator();
                        while (iterator$$4 .hasNext()) {
                            com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences preferences$$1 = (com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences) iterator$$4 .next();
                             {
                                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences$$Parcelable.write(preferences$$1, parcel$$0, flags, identityMap$$0);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the wrapped object, or the rebuilt one when this wrapper came from CREATOR.
     */
    public ProfileResponseData getParcel() {
        return profileResponseData$$0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild wrappers. Each createFromParcel starts
     * its own IdentityCollection, mirroring writeToParcel.
     */
    public static final android.os.Parcelable.Creator<com.alvovan.mymillenniumdining.models.profile.ProfileResponseData$$Parcelable> CREATOR = new Creator<com.alvovan.mymillenniumdining.models.profile.ProfileResponseData$$Parcelable>() {


        public com.alvovan.mymillenniumdining.models.profile.ProfileResponseData$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ProfileResponseData$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public ProfileResponseData$$Parcelable[] newArray(int size) {
            return new ProfileResponseData$$Parcelable[size];
        }

    }
    ;

    /**
     * Consumes the parcel in exactly the order write() produces it: the identity int, then
     * preferences, cities, member, countries, titles and moreinfo.
     */
    public static ProfileResponseData read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        // A known identity means the parcel holds only a back-reference here, not field data.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved but unfilled slot would mean returning an object that is still being
            // built, so this throws ParcelerRuntimeException instead.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProfileResponseData) identityMap$$1 .get(identity$$1));
        } else {
            // Reserves a key and stores the empty instance under it before reading children, so
            // the instance is in the map while its fields are still being filled.
            int key$$0 = identityMap$$1 .reserve();
            ProfileResponseData profileResponseData$$1 = new ProfileResponseData();
            identityMap$$1 .put(key$$0, profileResponseData$$1);
            // This is the count prefix: a negative value means the list was null; otherwise it is
            // both the ArrayList capacity and the number of elements to read.
            int int$$1 = parcel$$1 .readInt();
            java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences> list$$5;
            if (int$$1 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences>(int$$1);
                 {
                    int int$$0 = 0;
                    while (int$$0 < int$$1) {
                        list$$5 .add(com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences$$Parcelable.read(parcel$$1, identityMap$$1));
                        int$$0++;
                    }
                }
            }
            // Setting through the bean property keeps null as null rather than replacing it with
            // an empty list.
            profileResponseData$$1 .setPreferences(list$$5);
            int int$$3 = parcel$$1 .readInt();
            java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities> list$$6;
            if (int$$3 < 0) {
                list$$6 = null;
            } else {
                list$$6 = new java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities>(int$$3);
                 {
                    int int$$2 = 0;
                    while (int$$2 < int$$3) {
                        list$$6 .add(com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities$$Parcelable.read(parcel$$1, identityMap$$1));
                        int$$2++;
                    }
                }
            }
            profileResponseData$$1 .setCities(list$$6);
             {
                com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataMember member$$1;
                // Read without a count prefix, matching write(); the helper decides how a null
                // member is represented.
                member$$1 = com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataMember$$Parcelable.read(parcel$$1, identityMap$$1);
                profileResponseData$$1 .setMember(member$$1);
            }
            // The same count convention applies to countries, titles and moreinfo below.
            int int$$5 = parcel$$1 .readInt();
            java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries> list$$7;
            if (int$$5 < 0) {
                list$$7 = null;
            } else {
                list$$7 = new java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries>(int$$5);
                 {
                    int int$$4 = 0;
                    while (int$$4 < int$$5) {
                        list$$7 .add(com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries$$Parcelable.read(parcel$$1, identityMap$$1));
                        int$$4++;
                    }
                }
            }
            profileResponseData$$1 .setCountries(list$$7);
            int int$$7 = parcel$$1 .readInt();
            java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles> list$$8;
            if (int$$7 < 0) {
                list$$8 = null;
            } else {
                list$$8 = new java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles>(int$$7);
                 {
                    int int$$6 = 0;
                    while (int$$6 < int$$7) {
                        list$$8 .add(com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles$$Parcelable.read(parcel$$1, identityMap$$1));
                        int$$6++;
                    }
                }
            }
            profileResponseData$$1 .setTitles(list$$8);
            int int$$9 = parcel$$1 .readInt();
            java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences> list$$9;
            if (int$$9 < 0) {
                list$$9 = null;
            } else {
                list$$9 = new java.util.ArrayList<com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences>(int$$9);
                 {
                    int int$$8 = 0;
                    while (int$$8 < int$$9) {
                        list$$9 .add(com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences$$Parcelable.read(parcel$$1, identityMap$$1));
                        int$$8++;
                    }
                }
            }
            profileResponseData$$1 .setMoreinfo(list$$9);
            // Stores the finished instance under the identity read from the parcel, so later
            // back-references with that number return this same object.
            identityMap$$1 .put(identity$$1, profileResponseData$$1);
            return profileResponseData$$1;
        }
    }

}
