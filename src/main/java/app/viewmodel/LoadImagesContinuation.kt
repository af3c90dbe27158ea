/*
 * Exposes MainViewModel's fetchImage as the suspend extension loadImages.
 */
package app.viewmodel

import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel

suspend fun MainViewModel.loadImages() = fetchImage()
