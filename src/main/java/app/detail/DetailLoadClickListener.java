/*
 * On a click, tells the user to wait and starts SetWallpaperCoroutine for DetailImgStatusFragment
 * in the fragment's lifecycle scope.
 */
package app.detail;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.util.ToastsKt;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DetailLoadClickListener implements View.OnClickListener {
    public DetailLoadClickListener(DetailImgStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();

        // The toast comes first because launch returns at once while the coroutine's work may take
        // time.
        ToastsKt.showMessage(context, "please wait...");

        // The lifecycle scope cancels the coroutine if the fragment is destroyed before the
        // coroutine finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetWallpaperCoroutine(fragment));
    }

    public final DetailImgStatusFragment fragment;

}
