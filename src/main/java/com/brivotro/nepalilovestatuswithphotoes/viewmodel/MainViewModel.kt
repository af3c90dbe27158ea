/*
 * Fetches an image result from a remote API into LiveData, and exposes stored recent images and a
 * preference flag as LiveData. fetchImage first sets Empty, then sets either an offline error or
 * the mapped response. A non-null result value is also saved as a RecentImage on the IO
 * dispatcher. fetchImage sets LiveData.value directly, so it must be called on the main thread.
 */
package com.brivotro.nepalilovestatuswithphotoes.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.convert.PreferencesStore
import app.data.convert.Wrapper
import app.data.ImageDataSources
import app.data.local.RecentImage
import app.util.isOnline
import app.viewmodel.insertRecentQuotesIntoDB
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class MainViewModel(
    val repository: ImageDataSources,
    application: Application
) : AndroidViewModel(application) {

    val localSource = PreferencesStore(application)

    val connectionState = localSource.isFirstTime.asLiveData()

    /**
     * Built once at construction from getAll via asLiveData, which collects only while the
     * LiveData has active observers.
     */
    @JvmField var cachedData = repository.localDataSource.dao.getAll().asLiveData()
    var imageResult:MutableLiveData<Wrapper<ImageResponseModel>> = MutableLiveData()

    suspend fun fetchImage() {
        // Setting Empty first clears the previous result for observers before the new outcome
        // arrives.
        imageResult.value = Wrapper.Empty()
        if (!isOnline(getApplication())) {
            imageResult.value = Wrapper.Error("No Internet Connection.")
            return
        } else {
            try {
                val response = repository.remoteDataSource.api.getImage()
                imageResult.value = toResult(response)
                imageResult.value!!.value?.let {
                    val entity = RecentImage(it)
                    // The save is launched in viewModelScope on IO, so the database write stays
                    // off the main thread and fetchImage does not wait for it.
                    viewModelScope.launch(Dispatchers.IO) {
                       insertRecentQuotesIntoDB(entity)
                    }

                }

            } catch (e: Exception) {
                // Any exception from the call or the mapping ends up as this one message,
                // including the exception from a null body in toResult.
                imageResult.value = Wrapper.Error("Image not found.")
            }
        }
    }


    fun toResult(response: Response<ImageResponseModel>): Wrapper<ImageResponseModel> {
        // Checks run in order: a message containing timeout wins even over a 2xx code, then 402,
        // then success. For example, a 404 falls through, and its HTTP status message becomes the
        // error text.
        if (response.raw().message.contains("timeout"))
            return Wrapper.Error("Timeout")
        else if (response.raw().code == 402)
            return Wrapper.Error("API key Limited.")
        else if (response.isSuccessful)
            return Wrapper.Success(response.body()!!)
        return Wrapper.Error( response.raw().message)
    }

    companion object {
        /**
         * The static entry GetImageSafeCallContinuation resumes through: the guarded fetch.
         */
        @JvmStatic
        suspend fun accessGetImageSafeCall(viewModel: MainViewModel) = viewModel.fetchImage()
    }
}
