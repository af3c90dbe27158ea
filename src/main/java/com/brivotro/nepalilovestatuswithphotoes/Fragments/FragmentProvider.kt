/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import androidx.fragment.app.Fragment

/**
 * Each call returns the instance given at construction.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
