/*
 * Carries the one required CatModel navigation argument for the AapaMau destination, stored in a
 * Bundle under the key "intcatData". fromBundle is the entry point. It checks that the key is
 * present, that CatModel is Parcelable or Serializable, and that the stored value is non-null, and
 * only then wraps it. Equality, hashing and the text form all derive from that single field.
 */
package app.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AapaMauFragmentArgs implements NavArgs {

    public final CatModel intcatData;

    public AapaMauFragmentArgs(CatModel catModel) {
        Intrinsics.checkNotNullParameter(catModel, "intcatData");
        this.intcatData = catModel;
    }

    public static final AapaMauFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a parcelled CatModel can be rebuilt.
        // Without it, unparcelling an app-defined class can fail.
        bundle.setClassLoader(AapaMauFragmentArgs.class.getClassLoader());
        CatModel catModel;
        if (bundle.containsKey("intcatData")) {
            // Both tests are on the declared class, not on the stored value, so the same branch is
            // taken on every call and one cast serves either kind.
            if (Parcelable.class.isAssignableFrom(CatModel.class) || Serializable.class.isAssignableFrom(CatModel.class)) {
                catModel = (CatModel) bundle.get("intcatData");
                // A key that is present but holds null is rejected with its own message, apart
                // from the missing-key case below.
                if (catModel == null) {
                    throw new IllegalArgumentException("Argument \"intcatData\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CatModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"intcatData\" is missing and does not have an android:defaultValue");
        }
        return new AapaMauFragmentArgs(catModel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AapaMauFragmentArgs)) {
            return false;
        }
        AapaMauFragmentArgs other = (AapaMauFragmentArgs) obj;

        if (!Intrinsics.areEqual(this.intcatData, other.intcatData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only CatModel's hash, matching equals, which compares only that field.
        return this.intcatData.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("AapaMauFragmentArgs(intcatData=");
        s.append(this.intcatData);
        s.append(')');
        return s.toString();
    }
}
