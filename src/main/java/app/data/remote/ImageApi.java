/*
 * Retrofit interface with one suspending GET of the static/nmayai_response path, returning the
 * full Response.
 */
package app.data.remote;

import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ImageApi {
	@GET("static/nmayai_response")
	Object getImage(Continuation<? super Response<ImageResponseModel>> continuation);
}
