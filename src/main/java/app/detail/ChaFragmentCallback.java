/*
 * Single-method callback that hands a ChaFragment to its implementer.
 */
package app.detail;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;

public interface ChaFragmentCallback {
    void onFragment(ChaFragment chaFragment);
}
