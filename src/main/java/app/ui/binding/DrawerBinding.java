/*
 * Inflates the home fragment layout and wraps its drawer, its main content and its navigation
 * views for typed access. inflate finds the DrawerLayout and the two child views by id, then
 * builds a ContentBinding and an InnerLayoutBinding from them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brivotro.nepalilovestatuswithphotoes.R;

public final class DrawerBinding {
	public final DrawerLayout root;
	public final DrawerLayout drawerLayout;
	public final ContentBinding homeView;
	public final InnerLayoutBinding navView;
	
	public DrawerBinding(
		DrawerLayout root,
		DrawerLayout drawerLayout,
		ContentBinding homeView,
		InnerLayoutBinding navView
	) {
		this.root = root;
		this.drawerLayout = drawerLayout;
		this.homeView = homeView;
		this.navView = navView;
	}

	/**
	 * Inflates fragment_home, whose root DrawerLayout holds the home content and the drawer menu.
	 */
	public static DrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
		// findViewById also matches the inflated view itself, so this works when the DrawerLayout
		// is the layout root.
		DrawerLayout drawer = view.findViewById(R.id.drawerLayout);
		// The drawer is passed twice, as root and as drawerLayout, so both fields refer to the
		// same view; an id absent from fragment_home yields null.
		return new DrawerBinding(drawer, drawer, ContentBinding.bind(view.findViewById(R.id.homeView)),
				new InnerLayoutBinding(view.findViewById(R.id.navView)));
	}
}
