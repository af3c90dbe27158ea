package app.detail;

import android.widget.Toast;

import app.viewmodel.SaveFirstTimeContinuation;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;
import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel;

import p.o.b.j_2;

/**
 * Shows the background hint on the first detail visit.
 */
public final class AapaMauFirstTimeObserver implements j.r.g0 {
    public AapaMauFirstTimeObserver(AapaMauFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        AapaMauFragment fragment = this.fragment;
        j_2.d(it, "isFirstTimeDetail");
        // Only true shows the toast and passes false to SaveFirstTimeContinuation. False does
        // nothing.
        if ((boolean) it) {
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(fragment.x0(), "Tab on status to change background", 1).show();
            MainViewModel mainViewModel = (MainViewModel) fragment.mainViewModel.getValue();
            l.e.b.c.a.j0(j.i.b.e.M(mainViewModel), q.a.o0.b_3, null, new SaveFirstTimeContinuation(mainViewModel, false, null), 2, null);
        }
    }

    public final AapaMauFragment fragment;

}
