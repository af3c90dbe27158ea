/*
 * Single-method callback that hands an AapaMauFragment to its implementer.
 */
package app.detail;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;

public interface AapaMauFragmentCallback {
    void onFragment(AapaMauFragment aapaMauFragment);
}
