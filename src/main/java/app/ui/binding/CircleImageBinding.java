/*
 * Holds a root ConstraintLayout and the CircleImageView avatar inside it; both views are supplied
 * by the caller, not looked up here.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleImageBinding {
	public final ConstraintLayout rootView;
	public final CircleImageView avatar;
	
	public CircleImageBinding(ConstraintLayout rootView, CircleImageView avatar) {
		this.rootView = rootView;
		this.avatar = avatar;
	}
}
