/*
 * Holds the home screen's content views, found by id under one root. bind looks each one up with
 * findViewById and lets the parameter types fix the cast. An id absent from the layout leaves its
 * field null, and a view of another type under that id fails with ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.R;
import com.google.android.gms.ads.AdView;
import com.todkars.shimmer.ShimmerRecyclerView;

/**
 * The home screen's content: toolbar with the drawer button, category grid, image strip and banner.
 */
public final class ContentBinding {
	public final AdView adView;
	public final Toolbar appbarToolbar;
	public final ImageView ivDrawer;
	public final RecyclerView rvCategory;
	public final ShimmerRecyclerView rvImageStatus;

	public ContentBinding(AdView adView, Toolbar appbarToolbar, ImageView ivDrawer, RecyclerView rvCategory,
			ShimmerRecyclerView rvImageStatus) {
		this.adView = adView;
		this.appbarToolbar = appbarToolbar;
		this.ivDrawer = ivDrawer;
		this.rvCategory = rvCategory;
		this.rvImageStatus = rvImageStatus;
	}

	/**
	 * view can be any ancestor of these ids, since findViewById searches its whole subtree.
	 */
	public static ContentBinding bind(View view) {
		return new ContentBinding(view.findViewById(R.id.adView), view.findViewById(R.id.appbarToolbar),
				view.findViewById(R.id.iv_drawer), view.findViewById(R.id.rv_category),
				view.findViewById(R.id.rv_imageStatus));
	}
}
