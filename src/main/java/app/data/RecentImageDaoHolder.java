/*
 * Wraps an ImageDao in an immutable holder for the local data source.
 */
package app.data;

import app.data.local.ImageDao;

public final class RecentImageDaoHolder {
	
	public final ImageDao dao;
	
	public RecentImageDaoHolder(ImageDao recentImageDao) {
		dao = recentImageDao;
	}
}
