/*
 * Abstract base for the fragment-level component. It joins the two fragment callback interfaces
 * with Hilt's fragment component and the entry point that supplies fragment view model factories.
 */
package app.di;

import app.detail.AapaMauFragmentCallback;
import app.detail.ChaFragmentCallback;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements
    AapaMauFragmentCallback,
    ChaFragmentCallback,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
