/*
 * Receives the App Set ID reply from the remote service over Binder and settles the task held by
 * the AppSetCallback subclass. Transaction 1 carries a status and an ID parcel. On success the ID
 * and scope become an AppSetInfo and are set as the task result. On failure the status is wrapped
 * in an exception. Any other transaction code returns false.
 */
package app.appset.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appset.AppSetIdParcel;
import appset.AppSetInfo;

import com.google.android.gms.common.api.Status;

import errors.ApiException;
import errors.ResolvableApiException;

import tasks.TaskResultSource;

public abstract class AppSetCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z = true;
        // Codes above LAST_CALL_TRANSACTION (0x00FFFFFF) are system transactions and go to Binder
        // first. If Binder does not handle one, it falls through to the code check below and
        // returns false. Codes in the user range must carry this interface's descriptor token, or
        // enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        Status status;
        if (i == 1) {
            // Each parcelable is preceded by a presence flag
            status = parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel);
            AppSetIdParcel appSetIdParcel = parcel.readInt() == 0 ? null : AppSetIdParcel.CREATOR.createFromParcel(parcel);
            // The stub casts itself, so it only works when the concrete instance is an
            // AppSetCallback; any other subclass would throw ClassCastException here.
            AppSetCallback appSetCallback = (AppSetCallback) this;
            AppSetInfo appSetInfo = null;
            if (appSetIdParcel != null) {
                appSetInfo = new AppSetInfo(appSetIdParcel.id, appSetIdParcel.scope);
            }
            Exception exception;
            // A status.a_4 of zero or below resolves the task with appSetInfo, which stays null
            // when no ID parcel was sent. A positive value fails the task with
            // ResolvableApiException when status.c is set, otherwise with ApiException.
            if (status.a_4 <= 0) {
                appSetCallback.taskCompletionSource.setResult(appSetInfo);
            } else {
                TaskResultSource taskResultSource = appSetCallback.taskCompletionSource;
                if (status.c != null) {
                    exception = new ResolvableApiException(status);
                } else {
                    exception = new ApiException(status);
                }
                taskResultSource.setException(exception);
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
