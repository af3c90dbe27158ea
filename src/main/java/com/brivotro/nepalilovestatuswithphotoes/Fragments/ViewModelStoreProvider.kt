package com.brivotro.nepalilovestatuswithphotoes.Fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner produced by [ownerProducer].
 */
class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invoke; the owner is never cached here.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
