/*
 * Parcelable carrier for a result-delivery binder between processes. Unparcelling wraps the
 * incoming binder: the in-process stub is used directly when it can be found, and a Proxy is used
 * otherwise. Writing creates a local b_2 stub on first use, so results sent to it arrive at this
 * object's onReceiveResult. Field g is the state both paths share.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel source) {
            return new ResultReceiver(source);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    // Stays null when the parcel held a null binder, until writeToParcel creates a local stub.
    public IResultReceiver g;

    @Override
    public int describeContents() {
        return 0;
    }

    public ResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        // Reading the field triggers the stub's class initialization.
        int initMarker = IResultReceiver.Stub.g;
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // A binder from this process yields the registered stub, so calls skip marshalling. A
            // binder from another process gets a Proxy.
            receiver = local != null && local instanceof IResultReceiver ? (IResultReceiver) local : new IResultReceiver.Stub.Proxy(binder);
        }
        this.g = receiver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Locks so that two threads writing at once cannot each create their own stub.
        synchronized (this) {
            if (this.g == null) {
                // A stub is created only when g is null; an instance unparcelled with a non-null g
                // writes that same binder back out.
                this.g = new b_2();
            }
            dest.writeStrongBinder(this.g.asBinder());
        }
    }

    // Does nothing by default; a subclass must override it to act on results.
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public class b_2 extends IResultReceiver.Stub {
        // Receiver that incoming results are delivered to.
        final ResultReceiver owner = ResultReceiver.this;
    }
}
