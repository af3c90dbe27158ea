/*
 * Holds the image detail screen's views exactly as passed to its constructor. Unlike the inflating
 * bindings, it has no inflate or bind method, so whoever builds it does the lookups. root is a
 * ConstraintLayout and rvDetailImage a ViewPager2.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;

/**
 * Views of the image detail screen: banner, back, download, wallpaper and share buttons, and the pager.
 */
public final class FragmentDetailImgStatusBinding {
	public final ConstraintLayout root;
	public final AdView adView;
	public final ImageView ivBackBtn;
	public final ImageView ivDownloadImage;
	public final ImageView ivSetWallpaper;
	public final ImageView ivShareImage;
	public final ViewPager2 rvDetailImage;

	public FragmentDetailImgStatusBinding(ConstraintLayout root, AdView adView, ImageView ivBackBtn,
			ImageView ivDownloadImage, ImageView ivSetWallpaper, ImageView ivShareImage, ViewPager2 rvDetailImage) {
		this.root = root;
		this.adView = adView;
		this.ivBackBtn = ivBackBtn;
		this.ivDownloadImage = ivDownloadImage;
		this.ivSetWallpaper = ivSetWallpaper;
		this.ivShareImage = ivShareImage;
		this.rvDetailImage = rvDetailImage;
	}
}
