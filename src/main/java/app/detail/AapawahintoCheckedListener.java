/*
 * On any checked change, whatever isChecked is, copies the text and count inputs into
 * AapawahintoFragment's text and countText fields and reruns its applyFilter.
 */
package app.detail;

import android.widget.CompoundButton;

import app.ui.binding.SettingsBinding;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AapawahintoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public AapawahintoCheckedListener(AapawahintoFragment fragment) {
    this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsBinding settingsBinding = fragment.binding;
        // Throws if the fragment's binding is null, before either field changes.
        Intrinsics.checkNotNull(settingsBinding);
        fragment.text = settingsBinding.textInput.getText().toString();
        fragment.countText = settingsBinding.countInput.getText().toString();
        // Both fields are set first so that applyFilter sees the current input values.
        fragment.applyFilter();
    }

    public final AapawahintoFragment fragment;

}
