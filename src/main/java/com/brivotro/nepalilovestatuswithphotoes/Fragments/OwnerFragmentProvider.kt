/*
 * Supplies a fixed fragment, given at construction, as a no-argument function returning it.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
