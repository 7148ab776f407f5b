/*
 * Acts as a Parcelable.Creator whose behavior is fixed by the kind given at construction. Only
 * kind 12 is handled; any other kind is accepted by the constructor and throws
 * IllegalStateException on the first createFromParcel or newArray call.
 */
package rg;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvozo.bloodsugarpro.reminder.model.Date;

/**
 * Parcelable.Creator chosen by kind. Kind 12 reads a reminder Date written as day, month, year.
 */
public final class CreatorFactory<T> implements Parcelable.Creator<T> {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final T createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 12:
                // Java evaluates the three readInt calls left to right, so they fill the Date
                // constructor's parameters in parcel order.
                return (T) new Date(parcel.readInt(), parcel.readInt(), parcel.readInt());
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }

    @Override
    public final T[] newArray(int size) {
        switch (this.kind) {
            case 12:
                return (T[]) new Date[size];
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }
}
