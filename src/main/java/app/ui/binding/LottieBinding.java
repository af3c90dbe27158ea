/*
 * Holds a root ConstraintLayout and the LottieAnimationView within it, both passed in by the
 * caller rather than looked up by id.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding {
	public final ConstraintLayout rootView;
	public final LottieAnimationView animation;
	
	public LottieBinding(
		ConstraintLayout rootView,
		LottieAnimationView animation,
		ImageView image
	) {
		this.rootView = rootView;
		this.animation = animation;
	}
}
