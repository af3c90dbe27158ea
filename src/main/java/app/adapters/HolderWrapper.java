/*
 * Keeps a reference to one RecyclerView view holder, given at construction, in a native ad loaded
 * listener.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class HolderWrapper implements NativeAd.OnNativeAdLoadedListener {
    public final RecyclerView.ViewHolder holder;

    public HolderWrapper(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
