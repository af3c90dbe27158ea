/*
 * Declares a two-call binder interface and a client-side Proxy that sends those calls through a
 * remote IBinder. Each Proxy method takes a request and a reply Parcel from the pool, writes the
 * interface token and then its argument, and makes a blocking transact with its own code. It then
 * rethrows any exception the remote side recorded and reads one int as the boolean result. Both
 * parcels go back to the pool whatever happens.
 */
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long value) throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {
        // Class-initialization marker.
        public static final int g;

        static {
            g = 0;
        }

        public static class Proxy implements ICustomTabsService {
            /**
             * Remote binder that every call is sent through, also returned by asBinder.
             */
            public IBinder g;

            public Proxy(IBinder binder) {
                this.g = binder;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                boolean result;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be an ICustomTabsCallback.Stub; any other implementation
                    // fails this cast before anything is sent.
                    parcel.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Code 3 selects newSession on the remote side, and flags 0 makes the call
                    // wait for the reply.
                    this.g.transact(3, parcel, parcel2, 0);
                    // Must come before reading the result, so an exception written by the remote
                    // side surfaces here instead of being read as the int.
                    parcel2.readException();
                    // Any nonzero int counts as true, for example 1 or -1.
                    if (parcel2.readInt() != 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                    return result;
                } finally {
                    // Runs in finally so both parcels are recycled even when transact or
                    // readException throws.
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean warmup(long value) throws RemoteException {
                boolean result;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeLong(value);
                    // Code 2 selects warmup; the long written just above is its only argument.
                    this.g.transact(2, parcel, parcel2, 0);
                    parcel2.readException();
                    if (parcel2.readInt() != 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                    return result;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.g;
            }
        }
    }
}
