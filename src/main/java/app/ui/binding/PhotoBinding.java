/*
 * Holds a root ConstraintLayout and a PhotoView, the library's zoomable image view, both supplied
 * by the caller.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding {
	
	public final ConstraintLayout rootView;
	public final PhotoView photo;
	
	public PhotoBinding(ConstraintLayout rootView, PhotoView photo) {
		this.rootView = rootView;
		this.photo = photo;
	}
}
