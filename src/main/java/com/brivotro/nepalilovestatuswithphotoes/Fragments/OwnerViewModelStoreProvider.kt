/*
 * Supplies the ViewModelStore of an owner, calling ownerProducer on each invocation rather than
 * caching the owner or store.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The producer runs again on every call, so a different owner may give a different store.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
