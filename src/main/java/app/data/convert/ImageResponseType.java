package app.data.convert;

import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

/**
 * Subclass that fixes ImageResponseModel as the type argument for parsing.
 */
public final class ImageResponseType extends l.e.d.b0.a<ImageResponseModel> {
}
