/*
 * Supplies the Gson type token used to read an ImageResponseModel.
 */
package app.data.convert;

import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;
import com.google.gson.reflect.TypeToken;

public final class ImageResponseType extends TypeToken<ImageResponseModel> {
}
