/*
 * On a click, copies the text and count inputs into AapawahintoFragment's text and countText
 * fields and then calls applyFilter, the same steps that the checked-change listener runs.
 */
package app.detail;

import android.view.View;

import app.ui.binding.SettingsBinding;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AapawahintoSaveClickListener implements View.OnClickListener {
    public AapawahintoSaveClickListener(AapawahintoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsBinding settingsBinding = fragment.binding;
        // A null binding makes this throw before any field is updated.
        Intrinsics.checkNotNull(settingsBinding);
        fragment.text = settingsBinding.textInput.getText().toString();
        fragment.countText = settingsBinding.countInput.getText().toString();
        // Runs only after both fields are updated, so the filter works on fresh input.
        fragment.applyFilter();
    }

    public final AapawahintoFragment fragment;

}
