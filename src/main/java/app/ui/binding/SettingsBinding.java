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
 * Views of this screen: container, banner ad, three cards, two text inputs, a back button, the result
 * and the new-line switch. Arguments are matched by position, so every caller must pass them in
 * this exact order.
 */
public final class SettingsBinding {
	public final LinearLayout container;
	public final AdView adView;
	public final CardView textCard;
	public final CardView countCard;
	public final EditText countInput;
	public final EditText textInput;
	public final ImageView backButton;
	public final TextView result;
	public final CardView resultCard;
	public final SwitchCompat newLineSwitch;
	
	public SettingsBinding(
		LinearLayout container,
		AdView adView,
		CardView textCard,
		CardView countCard,
		EditText countInput,
		EditText textInput,
		ImageView backButton,
		LinearLayout buttonRow,
		TextView result,
		CardView resultCard,
		SwitchCompat newLineSwitch,
		Toolbar toolbar,
		TextView heading
	) {
		this.container = container;
		this.adView = adView;
		this.textCard = textCard;
		this.countCard = countCard;
		this.countInput = countInput;
		this.textInput = textInput;
		this.backButton = backButton;
		this.result = result;
		this.resultCard = resultCard;
		this.newLineSwitch = newLineSwitch;
	}
}
