package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of [fragment], failing when it has none.
 */
class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Read on every call, so arguments set after construction are seen.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
