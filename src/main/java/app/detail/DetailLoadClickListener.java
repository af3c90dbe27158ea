package app.detail;

import android.content.Context;
import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment;

import p.o.b.j_2;

/**
 * Passes a wait message, then starts SetWallpaperCoroutine with this fragment. The clicked view is
 * unused.
 */
public final class DetailLoadClickListener implements View.OnClickListener {
    public DetailLoadClickListener(DetailImgStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailImgStatusFragment fragment = this.fragment;
        Context requireContext = fragment.x0();
        j_2.d(requireContext, "requireContext()");

        l.e.b.c.a.L0(requireContext, "please wait...");

        l.e.b.c.a.j0(j.r.m_2.b(fragment), null, null, new SetWallpaperCoroutine(fragment, null), 3, null);
    }

    public final DetailImgStatusFragment fragment;

}
