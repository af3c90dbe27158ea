/*
 * Finds the drawer menu's seven entry rows and its version text under a given view, once, in the
 * constructor. Each entry must be a LinearLayout and the version a TextView, or the implicit cast
 * fails. An id absent from the view leaves that field null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotro.nepalilovestatuswithphotoes.R;

/**
 * The drawer menu: its entries and the app version line.
 */
public final class InnerLayoutBinding {
	public final LinearLayout llHome;
	public final LinearLayout llFavourite;
	public final LinearLayout llContactUs;
	public final LinearLayout llAboutUs;
	public final LinearLayout llRateApp;
	public final LinearLayout llShareApp;
	public final LinearLayout llPrivacyPolicy;
	public final TextView tvAppVersionInfo;

	public InnerLayoutBinding(View view) {
		llHome = view.findViewById(R.id.ll_home);
		llFavourite = view.findViewById(R.id.ll_favourite);
		llContactUs = view.findViewById(R.id.ll_contactUs);
		llAboutUs = view.findViewById(R.id.ll_aboutUs);
		llRateApp = view.findViewById(R.id.ll_rateApp);
		llShareApp = view.findViewById(R.id.ll_shareApp);
		llPrivacyPolicy = view.findViewById(R.id.ll_privacyPolicy);
		tvAppVersionInfo = view.findViewById(R.id.tv_appVersionInfo);
	}
}
