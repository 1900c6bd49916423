/*
 * Flattens a ProfileResponseDataMember into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to track instances already handled. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read methods. Those two methods must walk the member's properties in exactly the same order
 * and with the same types. Each member is preceded by an int key, so an instance already recorded
 * in the collection is written as its key alone and read back as that same object. The wrapped
 * member is held in one field and handed out unchanged by getParcel.
 */
package com.alvovan.mymillenniumdining.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileResponseDataMember$$Parcelable implements Parcelable, ParcelWrapper<ProfileResponseDataMember> {

    /**
     * The wrapped bean, set by the constructor; getParcel returns it and writeToParcel serializes
     * it.
     */
    private ProfileResponseDataMember profileResponseDataMember;

    /**
     * Android calls this to rebuild the wrapper on the receiving side. createFromParcel reads one
     * member with a new IdentityCollection, so key lookups start empty for every parcel read.
     */
    public static final Creator<ProfileResponseDataMember$$Parcelable> CREATOR = new Creator<ProfileResponseDataMember$$Parcelable>() {
        @Override
        public ProfileResponseDataMember$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfileResponseDataMember$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Returns an array of length i whose slots are all null, as the Parcelable contract
        // expects for typed arrays.
        @Override
        public ProfileResponseDataMember$$Parcelable[] newArray(int i) {
            return new ProfileResponseDataMember$$Parcelable[i];
        }
    };

    public ProfileResponseDataMember$$Parcelable(ProfileResponseDataMember profileResponseDataMember) {
        this.profileResponseDataMember = profileResponseDataMember;
    }

    @Override
    public ProfileResponseDataMember getParcel() {
        return profileResponseDataMember;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(profileResponseDataMember, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the key first. If getKey finds the instance (any result other than -1), only that int
     * is written and the fields are skipped. Otherwise put records the instance and its returned
     * key is written, followed by 48 values: 45 strings and 3 ints. This sequence is the wire
     * format that read depends on, so adding, removing or reordering a line here needs the same
     * change in read.
     */
    public static void write(ProfileResponseDataMember profileRequestDataMember, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(profileRequestDataMember);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(profileRequestDataMember));
            parcel.writeString(profileRequestDataMember.getCountry());
            parcel.writeString(profileRequestDataMember.getBilling_building());
            parcel.writeString(profileRequestDataMember.getGender());
            parcel.writeString(profileRequestDataMember.getCity());
            parcel.writeString(profileRequestDataMember.getNationality_id());
            parcel.writeString(profileRequestDataMember.getBilling_mobile_number());
            parcel.writeString(profileRequestDataMember.getTitle());
            parcel.writeString(profileRequestDataMember.getBilling_area());
            parcel.writeString(profileRequestDataMember.getBuilding());
            parcel.writeString(profileRequestDataMember.getApartment_num());
            parcel.writeString(profileRequestDataMember.getPoints());
            parcel.writeString(profileRequestDataMember.getLand_mark());
            parcel.writeString(profileRequestDataMember.getBusiness_country_code());
            parcel.writeString(profileRequestDataMember.getBilling_floor());
            parcel.writeString(profileRequestDataMember.getStreet());
            parcel.writeString(profileRequestDataMember.getBilling_email());
            parcel.writeString(profileRequestDataMember.getBilling_city_id());
            parcel.writeInt(profileRequestDataMember.getId());
            parcel.writeString(profileRequestDataMember.getFloor());
            parcel.writeString(profileRequestDataMember.getFirst_name());
            parcel.writeString(profileRequestDataMember.getEmail());
            parcel.writeString(profileRequestDataMember.getArea());
            parcel.writeString(profileRequestDataMember.getPhone_country_code());
            parcel.writeString(profileRequestDataMember.getExpiry_date());
            parcel.writeString(profileRequestDataMember.getBusiness_number());
            parcel.writeString(profileRequestDataMember.getTitle_id());
            parcel.writeString(profileRequestDataMember.getBilling_country());
            parcel.writeString(profileRequestDataMember.getLast_name());
            parcel.writeString(profileRequestDataMember.getPhoto());
            parcel.writeString(profileRequestDataMember.getMobile_country_code());
            parcel.writeString(profileRequestDataMember.getGender_id());
            parcel.writeString(profileRequestDataMember.getBilling_company_name());
            // getProfile_complete turns the stored text into an int after stripping any percent
            // sign, so "85%" is written as 85 and a null or empty value as 0. Text that is still
            // not a number, such as "n/a", makes parseInt throw NumberFormatException here and the
            // write stops.
            parcel.writeInt(profileRequestDataMember.getProfile_complete());
            parcel.writeString(profileRequestDataMember.getBilling_street());
            parcel.writeString(profileRequestDataMember.getBilling_city());
            parcel.writeString(profileRequestDataMember.getMarital_status());
            parcel.writeString(profileRequestDataMember.getNationality());
            parcel.writeString(profileRequestDataMember.getBilling_apartment_num());
            parcel.writeString(profileRequestDataMember.getDob());
            parcel.writeString(profileRequestDataMember.getMarital_status_id());
            // The boolean goes over as 1 or 0. getCanChangeName is true only for a stored "1", so
            // any other server value is written as 0.
            parcel.writeInt(profileRequestDataMember.getCanChangeName() ? 1 : 0);
            parcel.writeString(profileRequestDataMember.getPhone_number());
            parcel.writeString(profileRequestDataMember.getMobile_number());
            parcel.writeString(profileRequestDataMember.getBilling_mobile_code());
            parcel.writeString(profileRequestDataMember.getCard());
            parcel.writeString(profileRequestDataMember.getCountry_id());
            parcel.writeString(profileRequestDataMember.getBilling_country_id());
            parcel.writeString(profileRequestDataMember.getCity_id());
        }
    }

    /**
     * Reads the leading key. A key already in the collection returns the instance stored for it,
     * except that a key which is still only reserved makes the method throw. For a new key it
     * reserves a slot and registers a fresh bean there before reading any field. It then fills
     * each property in the order write used, and finally stores the finished bean under the key
     * read from the parcel.
     */
    public static ProfileResponseDataMember read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileResponseDataMember) identityCollection.get(readInt);
        }
        int reserve = identityCollection.reserve();
        ProfileResponseDataMember profileRequestDataMember = new ProfileResponseDataMember();
        identityCollection.put(reserve, profileRequestDataMember);

        profileRequestDataMember.setCountry(parcel.readString());
        profileRequestDataMember.setBilling_building(parcel.readString());
        profileRequestDataMember.setGender(parcel.readString());
        profileRequestDataMember.setCity(parcel.readString());
        profileRequestDataMember.setNationality_id(parcel.readString());
        profileRequestDataMember.setBilling_mobile_number(parcel.readString());
        profileRequestDataMember.setTitle(parcel.readString());
        profileRequestDataMember.setBilling_area(parcel.readString());
        profileRequestDataMember.setBuilding(parcel.readString());
        profileRequestDataMember.setApartment_num(parcel.readString());
        profileRequestDataMember.setPoints(parcel.readString());
        profileRequestDataMember.setLand_mark(parcel.readString());
        profileRequestDataMember.setBusiness_country_code(parcel.readString());
        profileRequestDataMember.setBilling_floor(parcel.readString());
        profileRequestDataMember.setStreet(parcel.readString());
        profileRequestDataMember.setBilling_email(parcel.readString());
        profileRequestDataMember.setBilling_city_id(parcel.readString());
        profileRequestDataMember.setId(parcel.readInt());
        profileRequestDataMember.setFloor(parcel.readString());
        profileRequestDataMember.setFirst_name(parcel.readString());
        profileRequestDataMember.setEmail(parcel.readString());
        profileRequestDataMember.setArea(parcel.readString());
        profileRequestDataMember.setPhone_country_code(parcel.readString());
        profileRequestDataMember.setExpiry_date(parcel.readString());
        profileRequestDataMember.setBusiness_number(parcel.readString());
        profileRequestDataMember.setTitle_id(parcel.readString());
        profileRequestDataMember.setBilling_country(parcel.readString());
        profileRequestDataMember.setLast_name(parcel.readString());
        profileRequestDataMember.setPhoto(parcel.readString());
        profileRequestDataMember.setMobile_country_code(parcel.readString());
        profileRequestDataMember.setGender_id(parcel.readString());
        profileRequestDataMember.setBilling_company_name(parcel.readString());
        // setProfile_complete stores the int as text, so a value that arrived as "85%" comes out
        // of the parcel as "85". The getter returns 85 either way.
        profileRequestDataMember.setProfile_complete(parcel.readInt());
        profileRequestDataMember.setBilling_street(parcel.readString());
        profileRequestDataMember.setBilling_city(parcel.readString());
        profileRequestDataMember.setMarital_status(parcel.readString());
        profileRequestDataMember.setNationality(parcel.readString());
        profileRequestDataMember.setBilling_apartment_num(parcel.readString());
        profileRequestDataMember.setDob(parcel.readString());
        profileRequestDataMember.setMarital_status_id(parcel.readString());
        // Any int other than 1 becomes false, which setCanChangeName stores as "0".
        profileRequestDataMember.setCanChangeName(parcel.readInt() == 1);
        profileRequestDataMember.setPhone_number(parcel.readString());
        profileRequestDataMember.setMobile_number(parcel.readString());
        profileRequestDataMember.setBilling_mobile_code(parcel.readString());
        profileRequestDataMember.setCard(parcel.readString());
        profileRequestDataMember.setCountry_id(parcel.readString());
        profileRequestDataMember.setBilling_country_id(parcel.readString());
        profileRequestDataMember.setCity_id(parcel.readString());
        // Registers the finished bean under the key the writer used, so a repeat of this key later
        // in the same read returns this same instance.
        identityCollection.put(readInt, profileRequestDataMember);
        return profileRequestDataMember;
    }

    /**
     * 0 means the flattened data carries no file descriptors, so no special-content flag is
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
