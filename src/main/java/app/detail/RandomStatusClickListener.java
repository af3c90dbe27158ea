/*
 * On each click, shows one status picked at random from the fragment's status list in its
 * random-text view.
 */
package app.detail;

import android.view.View;
import android.widget.TextView;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MugumuguFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;

import java.util.ArrayList;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomStatusClickListener implements View.OnClickListener {
    public final MugumuguFragment fragment;

    @Override
    public final void onClick(View view) {
        TextView randText = fragment.getRandText();
        ArrayList<StatusModel> statusModels = fragment.statusModels;
        // If the list was never set, the Kotlin uninitialized-property error naming "statusModel"
        // is raised. The throw null after it never runs, since that call always throws.
        if (statusModels != null) {
            int size = statusModels.size();
            // A new Random is made on each click. nextInt needs a positive bound, so an empty list
            // throws IllegalArgumentException; with 3 items the index is 0, 1 or 2.
            int index = new Random().nextInt(size);

            randText.setText(statusModels.get(index).getStatus());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusModel");
            throw null;
        }
    }

    public RandomStatusClickListener(MugumuguFragment mugumuguFragment) {
        this.fragment = mugumuguFragment;
    }
}
