/*
 * Defines the binder protocol for passing a result code and an optional Bundle back to a
 * ResultReceiver. Stub is the receiving side: it registers itself under the descriptor string and
 * decodes transaction 1 into the owner's onReceiveResult call. Proxy only wraps a remote IBinder.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    public static abstract class Stub extends Binder implements IResultReceiver {
        // Class-initialization marker, read by ResultReceiver.
        public static final int g;

        static {
            g = 0;
        }

        public static class Proxy implements IResultReceiver {
            public IBinder g;

            public Proxy(IBinder binder) {
                this.g = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.g;
            }
        }

        public Stub() {
            // Registering this stub under the descriptor lets queryLocalInterface in the same
            // process return the stub itself instead of a Proxy.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            if (code != 1) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    // Unknown codes are left to Binder's default handling.
                    return super.onTransact(code, parcel, parcel2, flags);
                }
                // Replies to the descriptor query with the same string the constructor registered.
                parcel2.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            // Rejects a parcel whose token doesn't match. The next line reads the result code,
            // then a flag int; a nonzero flag means a Bundle follows, zero gives null. The cast
            // means only b_2 stubs can handle code 1.
            parcel.enforceInterface("android.support.v4.os.IResultReceiver");
            ((ResultReceiver.b_2) this).owner.onReceiveResult(parcel.readInt(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
