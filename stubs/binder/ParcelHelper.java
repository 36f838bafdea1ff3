package binder;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for the play-services parcel helper. */
public final class ParcelHelper {

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
