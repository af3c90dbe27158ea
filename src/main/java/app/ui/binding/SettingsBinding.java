package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;

/**
 * Views of this screen: container, banner ad, three cards, two text inputs, an image, a label and
 * a toggle. Arguments are matched by position, so every caller must pass them in this exact order.
 */
public final class SettingsBinding {
	public final LinearLayout container;
	public final AdView adView;
	public final CardView cardOne;
	public final CardView cardTwo;
	public final EditText searchInput;
	public final EditText titleInput;
	public final ImageView image;
	public final TextView label;
	public final CardView cardThree;
	public final SwitchCompat toggle;
	
	public SettingsBinding(
		LinearLayout container,
		AdView adView,
		CardView cardOne,
		CardView cardTwo,
		EditText searchInput,
		EditText titleInput,
		ImageView image,
		LinearLayout layout,
		TextView label,
		CardView cardThree,
		SwitchCompat toggle,
		Toolbar toolbar,
		TextView searchListHeading
	) {
		this.container = container;
		this.adView = adView;
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.searchInput = searchInput;
		this.titleInput = titleInput;
		this.image = image;
		this.label = label;
		this.cardThree = cardThree;
		this.toggle = toggle;
	}
}
