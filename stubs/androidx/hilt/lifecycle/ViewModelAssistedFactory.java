// Stand-in for the androidx.hilt (1.0.0-alpha) interface ViewModelAssistedFactory: builds a view model
// from a SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {

    T create(SavedStateHandle handle);
}
