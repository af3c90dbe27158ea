/*
 * Maps a tapped category name to a navigation from the home screen. Four fixed names each open
 * their own screen with no arguments. Any other name is wrapped in a new CatModel and sent to the
 * detail screen as the "intcatData" argument. It is a one-argument Kotlin function object: callers
 * pass the name and get Unit back.
 */
package app.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChaCategoryHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChaFragment fragment;

    @Override
    public Unit invoke(String category) {
        NavController navController;
        int actionId;
        Intrinsics.checkNotNullParameter(category, "category");
        // Matching is exact and case-sensitive; "english", for example, falls to the default
        // branch and opens the detail screen with that name.
        switch (category) {
            case "Random":
                navController = NavHostFragment.findNavController(fragment);
                actionId = R.id.action_homeFragment_to_randomFragment;
                break;
            case "Repeat Text":
                navController = NavHostFragment.findNavController(fragment);
                actionId = R.id.action_homeFragment_to_repeatTextFragment;
                break;
            case "English":
                navController = NavHostFragment.findNavController(fragment);
                actionId = R.id.action_homeFragment_to_englishStatusFragment;
                break;
            case "Favourite":
                navController = NavHostFragment.findNavController(fragment);
                actionId = R.id.action_homeFragment_to_favouriteFragment;
                break;
            default:
                // Only the name varies here; the first argument is fixed at 1 and the drawable at
                // bg_14.
                CatModel catModel = new CatModel(1, R.drawable.bg_14, category);
                NavController detailController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Packs the model the same way as EnglishStatusToDetailedAction.getArguments: same
                // key, Parcelable first, then Serializable, with the test on the class.
                if (Parcelable.class.isAssignableFrom(CatModel.class)) {
                    bundle.putParcelable("intcatData", catModel);
                } else if (Serializable.class.isAssignableFrom(CatModel.class)) {
                    bundle.putSerializable("intcatData", (Serializable) (Object) catModel);
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(CatModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                detailController.navigate(R.id.action_homeFragment_to_detailedFragment, bundle);
                // Returns early because the shared navigate call below serves only the four fixed
                // screens, which take no bundle.
                return Unit.INSTANCE;
        }
        navController.navigate(actionId, null);
        return Unit.INSTANCE;
    }

    public ChaCategoryHandler(ChaFragment chaFragment) {
        // An arity of 1 tells the Kotlin Lambda base that invoke takes one parameter.
        super(1);
        this.fragment = chaFragment;
    }
}
