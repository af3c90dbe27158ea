/*
 * Row model for the recent_images table: an int id plus the ImageResponseModel stored in the
 * quotesList column.
 */
package app.data.local;

import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

public final class RecentImage {
	
	public int id;
	public ImageResponseModel quotesList;
	
	public RecentImage(ImageResponseModel quotesList) {
		this.quotesList = quotesList;
	}
}
