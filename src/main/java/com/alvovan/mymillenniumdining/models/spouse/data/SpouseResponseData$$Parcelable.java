/*
 * Turns a SpouseResponseData into an Android Parcel and back for Parceler. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read. These
 * keep one fixed order: identity key, success, code, a data presence flag, then the data fields.
 * Within one pass the IdentityCollection is shared state: write records each instance it has
 * written so a repeat becomes a key, and read records each instance it builds so the same key
 * returns it. A field added to write must be read at the same position, or every later value
 * shifts.
 */
package com.alvovan.mymillenniumdining.models.spouse.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SpouseResponseData: success, code, then the spouse details inline.
 */
public class SpouseResponseData$$Parcelable implements Parcelable, ParcelWrapper<SpouseResponseData> {

    /**
     * Held as given and not copied; getParcel returns this same reference.
     */
    private SpouseResponseData spouseResponseData;

    /**
     * Android looks this field up by name when unmarshalling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<SpouseResponseData$$Parcelable> CREATOR = new Creator<SpouseResponseData$$Parcelable>() {
        @Override
        public SpouseResponseData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a new IdentityCollection, so keys seen in another parcel
            // never match here.
            return new SpouseResponseData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SpouseResponseData$$Parcelable[] newArray(int i) {
            // Returns an array of nulls of length i; Android fills it.
            return new SpouseResponseData$$Parcelable[i];
        }
    };

    public SpouseResponseData$$Parcelable(SpouseResponseData spouseResponseData) {
        this.spouseResponseData = spouseResponseData;
    }

    @Override
    public SpouseResponseData getParcel() {
        return spouseResponseData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags i are passed on, but write never reads them.
        write(spouseResponseData, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already written, or null (key 0), is written
     * as its key alone.
     */
    public static void write(SpouseResponseData spouseResponseData, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey gives -1 when this instance has not yet been written in this pass; any other
        // value marks a repeat, so only the key is written.
        int key = identityCollection.getKey(spouseResponseData);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key goes first so read can tell a new record from a repeat before it reads any
            // field.
            parcel.writeInt(identityCollection.put(spouseResponseData));
            // Written as 1 or 0; read treats only 1 as true.
            parcel.writeInt(spouseResponseData.getSuccess() ? 1 : 0);
            parcel.writeInt(spouseResponseData.getCode());
            // SpouseResponseDataData has no wrapper of its own, so its fields follow inline after a
            // presence flag: -1 for no data, 1 otherwise.
            SpouseResponseDataData data = spouseResponseData.getData();
            if (data == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // These 18 strings go in this exact order because read calls the setters in the
                // same order; swapping two lines here would, say, put the business number into the
                // phone country code on read.
                parcel.writeString(data.getPhone_country_code());
                parcel.writeString(data.getBusiness_number());
                parcel.writeString(data.getLast_name());
                parcel.writeString(data.getMobile_country_code());
                parcel.writeString(data.getNationality_name());
                parcel.writeString(data.getBusiness_country_code());
                parcel.writeString(data.getDob());
                parcel.writeString(data.getWedding_anniversay());
                parcel.writeString(data.getPhone_number());
                parcel.writeString(data.getTitle_name());
                parcel.writeString(data.getMobile_number());
                parcel.writeString(data.getFirst_name());
                parcel.writeString(data.getEmail());
                parcel.writeString(data.getCard());
                parcel.writeString(data.getCan_see_usage());
                parcel.writeString(data.getCan_see_vouchers());
                parcel.writeString(data.getCan_redeem_coins());
                parcel.writeString(data.getCan_redeem_points());
                // Two ints follow the strings, then status, so a present data block is 18 strings
                // and 3 ints after the flag.
                parcel.writeInt(data.getNationality_id());
                parcel.writeInt(data.getTitle_id());
                // getStatus throws on a null status, which travels as -1.
                int status;
                try {
                    // true is written as 1 and false as 0, so a status written as 1 reads back as
                    // the text "1".
                    status = data.getStatus() ? 1 : 0;
                } catch (NullPointerException e) {
                    status = -1;
                }
                parcel.writeInt(status);
            }
        }
    }

    /**
     * Mirrors write. A known key returns the instance already read from this parcel.
     */
    public static SpouseResponseData read(Parcel parcel, IdentityCollection identityCollection) {
        // This is the key that write put first.
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            // A reserved key belongs to an instance that is still being built, so meeting it again
            // means the parcel refers back into an unfinished object, and read stops with an
            // exception.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SpouseResponseData) identityCollection.get(readInt);
        }
        // A key is reserved and the new instance stored under it before any field is read, so it
        // is registered while its fields are still being filled.
        int reserve = identityCollection.reserve();
        SpouseResponseData spouseResponseData = new SpouseResponseData();
        identityCollection.put(reserve, spouseResponseData);
        // Fields are read in write's order: success, code, presence flag, then data.
        spouseResponseData.setSuccess(parcel.readInt() == 1);
        spouseResponseData.setCode(parcel.readInt());
        // Any flag other than -1 means data follows; with -1, getData stays null.
        if (parcel.readInt() != -1) {
            SpouseResponseDataData data = new SpouseResponseDataData();
            data.setPhone_country_code(parcel.readString());
            data.setBusiness_number(parcel.readString());
            data.setLast_name(parcel.readString());
            data.setMobile_country_code(parcel.readString());
            data.setNationality_name(parcel.readString());
            data.setBusiness_country_code(parcel.readString());
            data.setDob(parcel.readString());
            data.setWedding_anniversay(parcel.readString());
            data.setPhone_number(parcel.readString());
            data.setTitle_name(parcel.readString());
            data.setMobile_number(parcel.readString());
            data.setFirst_name(parcel.readString());
            data.setEmail(parcel.readString());
            data.setCard(parcel.readString());
            data.setCan_see_usage(parcel.readString());
            data.setCan_see_vouchers(parcel.readString());
            data.setCan_redeem_coins(parcel.readString());
            data.setCan_redeem_points(parcel.readString());
            data.setNationality_id(parcel.readInt());
            data.setTitle_id(parcel.readInt());
            // A status of -1 leaves status unset; otherwise it is restored as the text "1" or "0"
            // through setStatus.
            int status = parcel.readInt();
            if (status != -1) {
                data.setStatus(status == 1 ? "1" : "0");
            }
            spouseResponseData.setData(data);
        }
        // The finished instance is also stored under the key read from the parcel, so a later
        // occurrence of that key in the same pass returns this object.
        identityCollection.put(readInt, spouseResponseData);
        return spouseResponseData;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
