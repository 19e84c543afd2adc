package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the SDK models that travel in extras, bundles and the config's Parcel: Serializable, and
 * Parcelable by writing that serialized form (subclasses inherit CREATOR).
 */
public abstract class ParcelableModel implements Parcelable, Serializable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<ParcelableModel> CREATOR = new Creator<ParcelableModel>() {
        @Override
        public ParcelableModel createFromParcel(Parcel in) {
            return (ParcelableModel) in.readSerializable();
        }

        @Override
        public ParcelableModel[] newArray(int size) {
            return new ParcelableModel[size];
        }
    };
}
