/*
 * On a click, shows a wait toast and starts ShareImageCoroutine for DetailImgStatusFragment in the
 * fragment's lifecycle scope. No dispatcher is added, so the coroutine starts on that scope's
 * main-thread dispatcher.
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

public final class DetailShareClickListener implements View.OnClickListener {
    public DetailShareClickListener(DetailImgStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        ToastsKt.showMessage(context, "Please wait loading app to send..");
        // Each click launches its own coroutine; nothing here stops a second share from starting
        // while one is still running.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareImageCoroutine(fragment));
    }

    public final DetailImgStatusFragment fragment;

}
