package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Home screen views: root layout, banner ad, back button and the category list. Arguments are
 * positional, so callers must keep this order.
 */
public final class HomeBinding {
	public final ConstraintLayout rootView;
	public final AdView adView;
	public final ImageView backButton;
	public final RecyclerView categoryList;
	
	public HomeBinding(
		ConstraintLayout rootView,
		AdView adView,
		ImageView backButton,
		RecyclerView categoryList,
		Toolbar toolbar
	) {
		this.rootView = rootView;
		this.adView = adView;
		this.backButton = backButton;
		this.categoryList = categoryList;
	}
}
