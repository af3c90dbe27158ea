package app.ui.binding;

import android.view.View;

// SKELETON: completed by the status-screen work.
public final class FragmentAapaMauBinding {
	public final View root;
	public final View actionButton;

	public FragmentAapaMauBinding(View root, View actionButton) {
		this.root = root;
		this.actionButton = actionButton;
	}
}
