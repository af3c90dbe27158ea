package app.ui.binding;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Pairs the two drawer layouts with the bindings for the content and inner layout.
 */
public final class DrawerBinding {
	public final DrawerLayout drawer;
	public final DrawerLayout rightDrawer;
	public final ContentBinding content;
	public final InnerLayoutBinding innerLayout;
	
	public DrawerBinding(
		DrawerLayout drawer,
		DrawerLayout rightDrawer,
		ContentBinding content,
		InnerLayoutBinding innerLayout
	) {
		this.drawer = drawer;
		this.rightDrawer = rightDrawer;
		this.content = content;
		this.innerLayout = innerLayout;
	}
}
