package app.di;

import app.detail.AapaMauFragmentCallback;
import app.detail.ChaFragmentCallback;

/**
 * FragmentComponent extends this, which gives it the two fragment callback interfaces.
 */
public abstract class FragmentComponentBase implements
    AapaMauFragmentCallback,
    ChaFragmentCallback,
    m.a.a.b.b.b,
    m.a.b.a {
}
