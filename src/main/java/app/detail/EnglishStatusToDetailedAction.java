/*
 * Navigation direction from the English status screen to the detail screen, carrying one non-null
 * CatModel. getArguments stores it under "intcatData", using Parcelable if CatModel implements it
 * and Serializable otherwise. This is the same key AapaMauFragmentArgs.fromBundle reads. equals
 * and hashCode use only the model, so two directions with equal models are equal.
 */
package app.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnglishStatusToDetailedAction implements NavDirections {

    public final CatModel intcatData;

    public EnglishStatusToDetailedAction(CatModel catModel) {
        // Null is refused here, so getArguments and hashCode can use the field without checking
        // it.
        Intrinsics.checkNotNullParameter(catModel, "intcatData");
        this.intcatData = catModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_englishStatusFragment_to_detailedFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on CatModel's class, so every call takes the same branch. A class that is
        // neither Parcelable nor Serializable throws when the bundle is built, not when it is
        // read.
        if (Parcelable.class.isAssignableFrom(CatModel.class)) {
            bundle.putParcelable("intcatData", this.intcatData);
        } else {
            if (!Serializable.class.isAssignableFrom(CatModel.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CatModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("intcatData", (Serializable) (Object) this.intcatData);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnglishStatusToDetailedAction)) {
            return false;
        }
        EnglishStatusToDetailedAction other = (EnglishStatusToDetailedAction) obj;

        if (!Intrinsics.areEqual(this.intcatData, other.intcatData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.intcatData.hashCode();
    }

    @Override
    public String toString() {
        // The text names the navigation action, not this class.
        StringBuilder s = new StringBuilder("ActionEnglishStatusFragmentToDetailedFragment(intcatData=");
        s.append(this.intcatData);
        s.append(')');
        return s.toString();
    }
}
