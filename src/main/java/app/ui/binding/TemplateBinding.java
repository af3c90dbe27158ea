/*
 * Holds two native ad TemplateViews, passed in small-then-medium order.
 */
package app.ui.binding;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateBinding {
	public final TemplateView smallAd;
	public final TemplateView mediumAd;
	
	public TemplateBinding(TemplateView smallAd, TemplateView mediumAd) {
		this.smallAd = smallAd;
		this.mediumAd = mediumAd;
	}
}
