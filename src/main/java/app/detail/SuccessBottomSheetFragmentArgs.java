/*
 * Navigation argument holder for a bottom sheet, carrying one required string, intUriData.
 * fromBundle reads it from the arguments Bundle and rejects a missing or null value. equals,
 * hashCode and toString all depend only on that string.
 */
package app.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessBottomSheetFragmentArgs implements NavArgs {
    public final String intUriData;

    public SuccessBottomSheetFragmentArgs(String intUriData) {
        Intrinsics.checkNotNullParameter(intUriData, "intUriData");
        this.intUriData = intUriData;
    }

    @Override
    public String toString(){
        // For intUriData abc, this gives SuccessBottomSheetFragmentArgs(intUriData=abc).
        return new StringBuilder("SuccessBottomSheetFragmentArgs(intUriData=").append(this.intUriData).append(')').toString();
    }

    @Override
    public int hashCode() {
        String string = this.intUriData;
        // A null string would hash to 0; the constructor's check keeps intUriData non-null, so in
        // practice this is the string's own hash.
        return string != null ? string.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another instance with an equal
        // intUriData matches.
        if (this != o) {
            if (o instanceof SuccessBottomSheetFragmentArgs) {
                SuccessBottomSheetFragmentArgs other = (SuccessBottomSheetFragmentArgs)o;
                if (Intrinsics.areEqual(this.intUriData, other.intUriData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final SuccessBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unparcel its contents with this app's classes
        // before any key is read.
        bundle.setClassLoader(SuccessBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("intUriData")) {
            // getString returns null both for an explicit null and for a value of another type
            // under this key, and both cases end in the exception below.
            String intUriData = bundle.getString("intUriData");
            if (intUriData == null) {
                throw new IllegalArgumentException("Argument \"intUriData\" is marked as non-null but was passed a null value.");
            } else {
                return new SuccessBottomSheetFragmentArgs(intUriData);
            }
        } else {
            // A Bundle without the key fails here, because the argument has no default value to
            // fall back on.
            throw new IllegalArgumentException("Required argument \"intUriData\" is missing and does not have an android:defaultValue");
        }
    }
}
