package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Home screen views: root layout, banner ad, header image and the list. Arguments are positional,
 * so callers must keep this order.
 */
public final class HomeBinding {
	public final ConstraintLayout rootView;
	public final AdView adView;
	public final ImageView image;
	public final RecyclerView list;
	
	public HomeBinding(
		ConstraintLayout rootView,
		AdView adView,
		ImageView image,
		RecyclerView list,
		Toolbar toolbar
	) {
		this.rootView = rootView;
		this.adView = adView;
		this.image = image;
		this.list = list;
	}
}
