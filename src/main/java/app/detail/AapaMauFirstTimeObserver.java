/*
 * Reacts to a first-time flag for AapaMauFragment. When the observed value is true, it shows a
 * long toast hint and launches SaveFirstTimeContinuation with false on the IO dispatcher in the
 * view model's scope. A false value does nothing.
 */
package app.detail;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.SaveFirstTimeContinuation;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;
import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AapaMauFirstTimeObserver implements Observer<Object> {
    public AapaMauFirstTimeObserver(AapaMauFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object isFirstTimeDetail) {
        Intrinsics.checkNotNullExpressionValue(isFirstTimeDetail, "isFirstTimeDetail");
        // The value must be a Boolean: the unboxing cast throws ClassCastException for any other
        // type, and null is already rejected by the check above.
        if ((boolean) isFirstTimeDetail) {
            Toast.makeText(fragment.requireContext(), "Tab on status to change background", Toast.LENGTH_LONG).show();
            MainViewModel mainViewModel = (MainViewModel) fragment.mainViewModel.getValue();
            // viewModelScope ties the launched work to the view model, so the work is not tied to
            // the fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveFirstTimeContinuation(mainViewModel, false));
        }
    }

    public final AapaMauFragment fragment;

}
