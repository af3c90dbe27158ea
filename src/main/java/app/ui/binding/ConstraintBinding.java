/*
 * Holds the root ConstraintLayout of a layout, exposed as rootView.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding {
	public final ConstraintLayout rootView;
	public ConstraintBinding(
		ConstraintLayout rootView,
		ConstraintLayout layout
	) {
		this.rootView = rootView;
	}
}
